/*
 * Span set by SpannableBuilder.appendIcon. It runs the action on tap, removes the underline and
 * applies the given color when that color is non-null.
 */
package com.draneria.cyymall

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 图标点击 Span
 */
class IconClickSpan(
    private val action: () -> Unit,
    private val color: Int?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
    
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false // 去掉下划线
        // 保持图标颜色
        color?.let { ds.color = it }
    }
}
