/*
 * Keeps per-view data in view tags, namely a boolean flag and a lazily attached ViewState, and
 * resets that state across a whole view tree or across a group's direct children.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import app.ids.ViewIds

var View.boolTag: Boolean
    get() = getTag(boolTagKey) as? Boolean ?: false
    set(boolean) {
        setTag(boolTagKey, boolean)
    }


private val stateTagKey = ViewIds.STATE_TAG_KEY
private val boolTagKey = ViewIds.BOOL_TAG_KEY




fun View.resetViewTree() {
    allViews.forEach {
        it.getOrCreateState().reset()
    }
}
/**
 * This touches only direct children, not the group itself or deeper descendants.
 */
fun ViewGroup.resetViewGroupTree() {
    children.forEach {
        it.getOrCreateState().reset()
    }
}





internal fun View.getOrCreateState(): ViewState {
    // A state is created and stored on first access, so later calls return the same instance.
    return getTag(stateTagKey) as ViewState? ?: ViewState().also {
        setTag(stateTagKey, it)
    }
}
