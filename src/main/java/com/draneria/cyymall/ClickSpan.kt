/*
 * Runs the given action on tap. updateDrawState skips the super call, so the text gets no
 * underline and keeps its current color.
 */
package com.draneria.cyymall

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 通用点击 Span
 */
class ClickSpan(
    private val action: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
    
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
