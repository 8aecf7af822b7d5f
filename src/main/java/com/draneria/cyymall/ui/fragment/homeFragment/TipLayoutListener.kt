/*
 * Checks a tip view once after layout, when its width is known. Text wider than the content area
 * switches the view to the fragment's marquee, and animation 1 starts an endless pulse.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import android.view.ViewTreeObserver
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.cyymall.ui.custom_view.CyyTextView

/**
 * 金刚区角标文字排好版后执行一次：放不下时改为跑马灯，animation 为 1 时角标持续跳动。
 */
class TipLayoutListener(
    private val tipView: CyyTextView,
    private val tipText: String?,
    private val fragment: HomeFragment,
    private val animation: Int?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so the listener runs only once even when a check below returns early.
        tipView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (!fragment.isAdded || tipView.text?.toString() != tipText) return
        val textWidth = tipView.paint.measureText(tipText ?: "")
        // Example: text measuring 120 px in a 100 px view with 8 px padding on each side has 84 px
        // to fit in, so marquee is enabled.
        if (textWidth > tipView.width - tipView.paddingLeft - tipView.paddingRight) {
            fragment.enableMarquee(tipView)
        }
        if (animation == 1) {
            YoYo.with(Techniques.Pulse).repeat(YoYo.INFINITE).playOn(tipView)
        }
    }
}
