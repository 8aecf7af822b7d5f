/*
 * Shows a small centered loading popup built on BasePopupWindow with the q5 layout, a transparent
 * background and alpha fade-in and fade-out animations. A tap outside does not close it, while the
 * back key does.
 */
package com.example.cyymall.mvvm

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.Animation
import com.example.cyymall.R
import app.common.DisplayUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class CyyLoadingDialog(context : Context) : BasePopupWindow(context){

    init {
        // Both dimensions are capped at 80dp converted to pixels, so larger layout content is held
        // within that square.
        val size = DisplayUtils.dpToPxRounded(80f)
        setMaxWidth(size)
        setMaxHeight(size)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.q5)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.AnimationBuilder()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.AnimationBuilder()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }
}
