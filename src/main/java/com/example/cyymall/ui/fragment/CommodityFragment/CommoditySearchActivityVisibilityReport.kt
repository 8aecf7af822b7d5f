/*
 * After a one-second delay, reads the first and last visible positions from the recycler view's
 * linear layout manager and posts them to track as visible.
 */
package com.example.cyymall.ui.fragment.CommodityFragment

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

internal suspend fun CommoditySearchActivity.reportVisibleRange() {
    delay(1000)
    track.postVisibilityChange(
        true,
        (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
        (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    )
}
