package app.state

import android.view.View

/**
 * A holder whose content view can be swapped in place.
 */
interface StateHolder {
    fun showContent(contentView: View?, matchParent: Boolean)
}
