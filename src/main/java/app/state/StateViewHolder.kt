/*
 * Provides a RecyclerView holder whose root is a FrameLayout used as a swappable container. The
 * initial view is attached at construction, and showContent replaces it later. Both go through
 * attachChildView, so the container holds at most one child.
 */
package app.state

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class StateViewHolder(
    parent: ViewGroup,
    itemView: View?,
    matchParent: Boolean,
    val stateLayout: FrameLayout = FrameLayout(parent.context).apply {
        // 让 FrameLayout 占满整个 item 高度
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        attachChildView(itemView, matchParent)
    }
) : RecyclerView.ViewHolder(stateLayout), StateHolder {

    override fun showContent(contentView: View?, matchParent: Boolean) {
        stateLayout.attachChildView(contentView, matchParent)
    }

    companion object {
        /**
         * A null view clears the container. The same sole child is left as is. Any other view
         * becomes the only child.
         */
        fun ViewGroup.attachChildView(
            contentView: View?,
            matchParent: Boolean
        ) {
            if (contentView == null) {
                removeAllViews()
                return
            }
            // The early return avoids re-adding the view already shown. Otherwise the view is
            // detached from its previous parent, since addView rejects a view that still has one.
            if (childCount == 1 && getChildAt(0) == contentView) return
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            // Views without layout params are centred at their wrapped size.
            if (contentView.layoutParams == null) {
                contentView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            // The container copies the child's width and height, e.g. a WRAP_CONTENT child makes
            // it wrap despite its MATCH_PARENT setup.
            if (matchParent) {
                layoutParams = layoutParams.apply {
                    height = contentView.layoutParams.height
                    width = contentView.layoutParams.width
                }
            }
            removeAllViews()
            addView(contentView)
        }
    }
}
