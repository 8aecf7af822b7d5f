/*
 * A text span that puts the given Typeface on the paint both when the covered text is measured and
 * when it is drawn.
 */
package com.draneria.cyymall

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 自定义字体 Span：把所覆盖文字的字体换成给定的 Typeface
 */
class CustomTypefaceSpan(
    private val typeface: Typeface?
) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        // A null typeface keeps the paint's own font.
        typeface ?: return
        paint.typeface = typeface
    }
}
