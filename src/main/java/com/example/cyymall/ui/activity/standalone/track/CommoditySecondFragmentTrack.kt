/*
 * Reports product exposure for a scrolling commodity list from a background HandlerThread, so the
 * UI thread only queues messages. The UI calls sendScrollMessage with a comma-separated group key
 * and the first and last visible positions. The nested handler takes these in order on the worker
 * looper and compares them with the range it saw last. It then builds track points for the edge
 * items that changed and sends them in one batch. setAdapter must be called before anything can be
 * reported, and release stops the worker thread.
 */
package com.example.cyymall.ui.activity.standalone.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.cart.model.TrackPoint
import app.track.TrackSdk
import com.example.cyymall.ui.activity.standalone.CommoditySecondFragment
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter

class CommoditySecondFragmentTrack {
    private val handlerThreadLazy = lazy { createHandlerThread() }
    /**
     * Built lazily from the worker thread's looper. The thread is already running by then because
     * init, declared after both lazy fields, starts it during construction.
     */
    private val handlerLazy = lazy { createHandler(this) }

    fun release() {
        getHandlerThread().quit()
        getHandler().removeCallbacksAndMessages(null)
    }

    fun getHandler() = handlerLazy.value
    fun getHandlerThread() = handlerThreadLazy.value

    fun setAdapter(adapter: NewCommodityAdapter) {
        getHandler().setAdapter(adapter)
    }

    init {
        getHandlerThread().start()
    }

    fun sendScrollMessage(key: String, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        getHandler().sendMessage(Message.obtain().apply {
            what = CHILD_LIST_SCROLL
            obj = key
            arg1 = firstVisibleItemPosition
            arg2 = lastVisibleItemPosition
        })
    }

    class CommodityTrackHandler(looper: Looper) : Handler(looper) {
        // 当前可见的第一个和最后一个项
        private var lastVisibleItem = 0
        private var firstVisibleItem = 0


        private var adapter: NewCommodityAdapter? = null

        /**
         * Only the boundary items of a change are reported. Moving from (3, 8) to (5, 10) exposes
         * item 3 unforced and item 10 forced, and items skipped in between are not visited. A
         * negative first position or an unchanged range returns without touching state.
         */
        fun handleVisibleRange(
            key: String,
            firstVisible: Int,
            lastVisible: Int,
        ) {
            if (firstVisible < 0) return
            try {
                if (firstVisibleItem == firstVisible && lastVisible == lastVisibleItem) return
                val exposureItems = mutableListOf<TrackPoint>()
                val adapter = adapter
                if (adapter != null) {
                    if (firstVisibleItem < firstVisible) {
                        addProductExposure(adapter, firstVisibleItem, exposureItems, key)
                    } else if (firstVisibleItem > firstVisible) {
                        addProductExposure(adapter, firstVisible, exposureItems, key, true)
                    }
                    // 处理最后一个可见项
                    if (lastVisibleItem < lastVisible) {
                        addProductExposure(adapter, lastVisible, exposureItems, key, true)
                    } else if (lastVisibleItem > lastVisible) {
                        addProductExposure(adapter, lastVisibleItem, exposureItems, key)
                    }
                    // lastVisibleItem is 0 before the first range and after a failure, so the
                    // whole range is exposed. The loop stops before lastVisible because the branch
                    // above already added it.
                    if (lastVisibleItem == 0) {
                        // 首次进入列表页曝光可见
                        for (i in firstVisible until lastVisible) {
                            addProductExposure(adapter, i, exposureItems, key, true)
                        }
                    }
                }
                // 更新可见项的范围
                firstVisibleItem = firstVisible
                // The range is stored even while the adapter is null, so items visible before
                // setAdapter are only reported once the range changes again.
                lastVisibleItem = lastVisible

                if (exposureItems.isNotEmpty()) {
                    TrackSdk.getInstance().sendAll(exposureItems)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Zeroing makes the next call treat the list as newly entered and expose its full
                // visible range.
                firstVisibleItem = 0
                lastVisibleItem = 0
            }
        }

        fun setAdapter(adapter: NewCommodityAdapter) {
            this.adapter = adapter
        }

        /**
         * Only items whose itemType equals COMMODITY_ITEM produce a point. The key is split on
         * commas into up to three group ids, and missing parts are sent as empty strings: "12,34"
         * gives "12", "34" and "". A null commodityBean turns productId and productName into the
         * text "null".
         */
        fun addProductExposure(adapter: NewCommodityAdapter, i: Int, exposureItems: MutableList<TrackPoint>, key: String, force: Boolean = false) {
            val item = adapter.getItem(i)
            if (item != null && item.itemType == COMMODITY_ITEM) {
                if (exposureItems.firstOrNull { it.fromUri == "SECTION_PRODUCT$i" } != null) return
                item.toString()
                val split = key.split(",")
                var trackPoint = TrackSdk.getInstance().createTrackExposure(
                    CommoditySecondFragment::class.java.simpleName,
                    "COM_PRODUCT",
                    "productList",
                    "content",
                    "COM_PRODUCT$i",
                    "COM_PRODUCT$i",
                    force,
                    mapOf(
                        "productId" to item.commodityBean?.skuCode.toString(),
                        "oneGroupId" to if (split.size > 0) split[0] else "",
                        "twoGroupId" to if (split.size > 1) split[1] else "",
                        "threeGroupId" to if (split.size > 2) split[2] else "",
                        "productName" to item.commodityBean?.spuName.toString()
                    )
                )
                exposureItems.add(trackPoint)
            }
        }


        /**
         * Runs on the worker thread and handles only CHILD_LIST_SCROLL. obj must be a String,
         * because this cast happens outside handleVisibleRange's try.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CHILD_LIST_SCROLL -> {
                    handleVisibleRange(
                        key = msg.obj as String,
                        firstVisible = msg.arg1,
                        lastVisible = msg.arg2,
                    )

                }
            }
        }
    }

    private fun createHandlerThread() = HandlerThread("CommoditySecondFragmentTrack")

    companion object {

        private fun createHandler(track: CommoditySecondFragmentTrack): CommodityTrackHandler {
            return CommodityTrackHandler(track.getHandlerThread().looper)
        }


        private const val CHILD_LIST_SCROLL = 999
        const val COMMODITY_ITEM = 2

        @JvmStatic
        fun newInstance() = CommoditySecondFragmentTrack()

    }

}
