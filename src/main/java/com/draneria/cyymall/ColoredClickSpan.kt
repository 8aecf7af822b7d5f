/*
 * Runs the action on tap and removes the underline. When color is non-null the text is painted
 * that color; null keeps the current color.
 */
package com.draneria.cyymall

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 带颜色的点击 Span
 */
class ColoredClickSpan(
    private val action: () -> Unit,
    private val color: Int?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
    
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        color?.let { ds.color = it }
    }
}
