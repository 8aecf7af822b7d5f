/*
 * Extends HorizontalScrollView with a settable scrollListener property; its onScreenStateChanged
 * and onScrollChanged overrides call the superclass with the same arguments and do nothing more.
 */
package com.draneria.cyymall

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class ObservableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(
    context, attrs
) {

    interface ScrollListener {
    }

    var scrollListener: ScrollListener? = null

    public override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)


    }

    public override fun onScrollChanged(
        horizontalPosition: Int,
        verticalPosition: Int,
        oldHorizontalPosition: Int,
        oldVerticalPosition: Int
    ) {
        super.onScrollChanged(
            horizontalPosition,
            verticalPosition,
            oldHorizontalPosition,
            oldVerticalPosition
        )

    }

}
