/*
 * Reports search-result exposure events to TrackSdk off the main thread. Callers post
 * visible-range, visibility and area-policy messages, and a TrackHandler running on a dedicated
 * HandlerThread turns each one into TrackPoints or a single event. The handler keeps the last
 * reported first and last positions, so updateRange reports only the items that cross the edges of
 * the range. No item can be reported until setAdapter has been called. reset zeroes the stored
 * range and release stops the thread.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.cart.model.TrackPoint
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter

class CommoditySearchTrack {
    companion object {
        @JvmStatic
        fun newInstance(): CommoditySearchTrack {
            return CommoditySearchTrack()
        }

        private fun createThread(): HandlerThread {
            return HandlerThread("HomeFragmentTrack")
        }

        private fun createHandler(track: CommoditySearchTrack): TrackHandler {
            return TrackHandler(track.getThread().looper)
        }

    }

    /**
     * Both lazies must be declared above init, because property initializers run in order and init
     * reads threadLazy through getThread.
     */
    private val threadLazy = lazy { createThread() }
    /**
     * The handler is built on first use from the thread's looper; init has already started the
     * thread, so a looper exists to bind to.
     */
    private val handlerLazy = lazy { createHandler(this) }

    init {
        getThread().start()
    }

    /**
     * Once the looper has quit it handles no more messages, so anything posted after release is
     * not reported.
     */
    fun release() {
        getThread().quit()
        getHandler().removeCallbacksAndMessages(null)
    }

    fun getHandler(): TrackHandler {
        return handlerLazy.value
    }

    fun getThread(): HandlerThread {
        return threadLazy.value
    }

    /**
     * Runs on the caller's thread, not through the queue; zeroing the range makes the next
     * updateRange report every item from first to last as visible.
     */
    fun reset() {
        getHandler().clearRange()
    }

    fun setAdapter(adapter: StoreCommodityAdapter) {
        getHandler().setAdapter(adapter)
    }

    /**
     * Handled on the track thread by updateRange, with first and last carried in arg1 and arg2.
     */
    fun postVisibleRange(first: Int, last: Int) {
        val msg = Message.obtain()
        msg.what = 0x03e7
        msg.arg1 = first
        msg.arg2 = last
        getHandler().sendMessage(msg)
    }

    /**
     * Reports every index from first up to, but not including, last with the given visibility,
     * without touching the stored range.
     */
    fun postVisibilityChange(isVisible: Boolean, first: Int, last: Int) {
        val msg = Message.obtain()
        msg.what = 0x03e6
        msg.arg1 = first
        msg.arg2 = last
        msg.obj = isVisible
        getHandler().sendMessage(msg)
    }

    fun postAreaPolicy(isVisible: Boolean, data: Pair<Area, AreaBean?>) {
        val msg = Message.obtain()
        msg.what = 0x03e5
        msg.obj = data
        // Visibility travels in arg1 as 0 for visible and 1 otherwise; handleMessage reads it back
        // from that code.
        msg.arg1 = if (isVisible) 0 else 1

        getHandler().sendMessage(msg)
    }

    class TrackHandler(looper: Looper) : Handler(looper) {
        /**
         * The last range passed to updateRange; 0 and 0 mean nothing has been reported yet, which
         * triggers the full-range loop.
         */
        private var firstPos = 0
        private var lastPos = 0
        private var adapter: StoreCommodityAdapter? = null

        /**
         * Example: with a stored range of 2 to 8 and a new range of 3 to 9, item 2 is reported as
         * no longer visible and item 9 as visible, and then 3 and 9 are stored.
         */
        fun updateRange(first: Int, last: Int) {
            // A negative first position is ignored and leaves the stored range unchanged.
            if (first < 0) return
            try {
                if (this.firstPos == first && this.lastPos == last) return
                val trackPoints = mutableListOf<TrackPoint>()
                this.adapter?.let { adapter ->
                    // Only the item at each moved edge of the visible range is reported
                    if (this.firstPos < first) {
                        adapter.addExposure(this.firstPos, trackPoints)
                    } else if (this.firstPos > first) {
                        adapter.addExposure(first, trackPoints, true)
                    }

                    if (this.lastPos < last) {
                        adapter.addExposure(last, trackPoints, true)
                    } else if (this.lastPos > last) {
                        adapter.addExposure(this.lastPos, trackPoints)
                    }
                    // With no previous range, e.g. a new range of 0 to 5, this loop adds items 0
                    // to 4 and the last-edge branch has already added 5, so the whole range is
                    // reported visible.
                    if (this.lastPos == 0) {
                        for (i in first until last) {
                            adapter.addExposure(i, trackPoints, true)
                        }
                    }

                }
                this.firstPos = first
                this.lastPos = last
                // Points go out in one batch, and only when at least one was created.
                if (trackPoints.isNotEmpty()) {
                    TrackSdk.getInstance().sendAll(trackPoints)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // On any exception the range is zeroed, so the next call starts as if nothing had
                // been reported.
                firstPos = 0
                lastPos = 0
            }


        }

        fun clearRange() {
            this.firstPos = 0
            this.lastPos = 0
        }

        fun setAdapter(adapter: StoreCommodityAdapter) {
            this.adapter = adapter
        }

        /**
         * Skips an index when getItemOrNull returns null or when the index is already in this
         * batch, matched by its fromUri tag, so an item reached by two branches is reported once.
         */
        private fun StoreCommodityAdapter.addExposure(
            index: Int, trackPoints: MutableList<TrackPoint>,
            isVisible: Boolean = false
        ) {
            this.getItemOrNull(index)?.let { item ->
                if (trackPoints.any { it.fromUri == "SEARCH_PRODUCT$index" }) return
                trackPoints.add(
                    TrackSdk.getInstance().createTrackExposure(
                        HomeFragment::class.java.simpleName,
                    "SEARCH_PRODUCT",
                        "search",
                        "resultPage",
                        "SEARCH_PRODUCT$index",
                        "SEARCH_PRODUCT$index",
                        isVisible,
                        mutableMapOf(
                            "productId" to item.id.toString(),
                            "productName" to item.spuName.toString()
                        )
                    )
                )
            }

        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0x03e7 -> {
                    updateRange(msg.arg1, msg.arg2)
                }
                0x03e6 -> {
                    val isVisible = msg.obj as Boolean
                    val trackPoints = mutableListOf<TrackPoint>()
                    // Unlike updateRange, this records no range, and without an adapter nothing is
                    // sent.
                    for (i in msg.arg1 until msg.arg2) {
                        val adapter = adapter
                        if (adapter != null) {
                            adapter.addExposure(i, trackPoints, isVisible)
                        }
                    }
                    if (trackPoints.isNotEmpty()) {
                        TrackSdk.getInstance().sendAll(trackPoints)
                    }
                }
                0x03e5 -> {
                    val data = msg.obj as Pair<Area, AreaBean?>
                    val isVisible = msg.arg1
                    // An arg1 of 0 is passed through as 0 and sets eventId to true; any other
                    // value is passed through with eventId false.
                    val eventId = if (isVisible == 0) true else false
                    // productId joins the area's SKU ids with commas, or is empty when AreaBean or
                    // its SKU list is null.
                    TrackSdk.getInstance().sendEventWithCode(
                        CommoditySearchActivity::class.java.simpleName,
                        "ActivityBox",
                        "ad",
                        "resource",
                        data.first.code,
                        data.first.code,
                        mutableMapOf(
                            "policy" to data.second?.strategyId.toString(),
                            "policyName" to data.second?.areaTitle.toString(),
                            "productId" to (data.second?.areaSkus?.map { it.id }?.joinToString(
                                ","
                            ) ?: "")
                        ),
                        isVisible,
                        eventId
                    )
                }
            }

        }
    }
}
