package com.example.cyymall.mvvm

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.Animation
import com.example.cyymall.R
import app.common.DisplayUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.a_2
import razerdp.util.animation.c_2

class CyyLoadingDialog(context : Context) : BasePopupWindow(context){

    init {
        // Caps the popup at an 80dp square, centred.
        val size = DisplayUtils.dpToPxRounded(80f)
        setMaxWidth(size)
        setMaxHeight(size)
        setPopupGravity(Gravity.CENTER)
        // Outside taps do not close it, but back does; the transparent background leaves only the
        // layout visible.
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.q5)
    }

    override fun onCreateDismissAnimation(): Animation {
        return c_2()
            .b(a_2.q)
            .c()
    }

    override fun onCreateShowAnimation(): Animation {
        return c_2()
            .b(a_2.p)
            .e()
    }
}
