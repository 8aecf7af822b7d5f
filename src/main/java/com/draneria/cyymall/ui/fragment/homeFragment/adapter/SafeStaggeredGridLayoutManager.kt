/*
 * A staggered grid layout manager that prints and drops an IndexOutOfBoundsException thrown during
 * layout. It also reduces the per-span visible positions to a single first and last position.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流布局：数据在布局过程中被替换时 RecyclerView 会抛 IndexOutOfBoundsException，这里吞掉该次布局。
 * 另给出单个的首个/末个可见位置（取各列中的最小/最大值）。
 */
class SafeStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    fun findFirstVisibleItemPosition(): Int {
        // Spans with no visible item report -1 (NO_POSITION) and are dropped before the minimum is
        // taken. For example, [4, -1] gives 4, and with nothing left the result is NO_POSITION.
        return findFirstVisibleItemPositions(null).filter { it >= 0 }.minOrNull() ?: RecyclerView.NO_POSITION
    }

    fun findLastVisibleItemPosition(): Int {
        // No filter is needed here: -1 only wins the maximum when every span reports it.
        return findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
    }
}
