/*
 * Reports product exposure for a commodity list by tracking which adapter positions scroll into
 * and out of view. Callers pass a key and the first and last visible positions to
 * postVisibleRange. That call queues a message on a background HandlerThread, where TrackHandler
 * compares the new range with the previous one and builds exposure points for the edge positions
 * that changed. It then sends them as one batch. An adapter must be bound, since without one no
 * points are built, and release stops the thread.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityFragment
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter
import app.track.TrackSdk
import app.cart.model.TrackPoint

class CommodityFragmentTrack private constructor() {

    /**
     * Both thread and handler are built on first access, and building the handler reads the
     * thread's looper.
     */
    private val threadLazy = lazy { createThread() }

    private val handlerLazy = lazy { createHandler(this) }

    private val thread by threadLazy

    private val handler by handlerLazy

    companion object {

        private fun createThread() = HandlerThread("HomeFragmentTrack")

        private fun createHandler(track: CommodityFragmentTrack) =
            TrackHandler(track.thread.looper)

        @JvmStatic
        fun newInstance() = CommodityFragmentTrack()
    }

    init {
        // Runs after the property initializers, so the thread is alive before any method first
        // touches handler and its looper can be obtained.
        thread.start()
    }

    /**
     * Quits the background looper and clears any queued range updates.
     */
    fun release() {
        thread.quit()
        handler.removeCallbacksAndMessages(null)
    }

    fun bindAdapter(adapter: NewCommodityAdapter) {
        handler.setAdapter(adapter)
    }

    /**
     * Packs the key into obj and the positions into arg1 and arg2; handling is asynchronous on the
     * background thread, so the caller never waits for tracking.
     */
    fun postVisibleRange(
        key: String, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int,
    ) {
        val message = Message.obtain()
        // 999: visible range update
        message.what = 999
        message.obj = key
        message.arg1 = firstVisibleItemPosition
        message.arg2 = lastVisibleItemPosition
        handler.sendMessage(message)
    }
    class TrackHandler(looper: Looper) : Handler(looper) {

        private var adapter: NewCommodityAdapter? = null

        /**
         * Range from the previous update, read and written only on the handler thread; both start
         * at 0, and lastLastVisible == 0 is treated below as the first report.
         */
        var lastFirstVisible = 0

        var lastLastVisible = 0

        fun setAdapter(newAdapter: NewCommodityAdapter) {
            this.adapter = newAdapter
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                999 -> {
                    val firstVisibleItemPosition = msg.arg1
                    val lastVisibleItemPosition = msg.arg2
                    updateRange(
                        msg.obj as String,
                        firstVisibleItemPosition, lastVisibleItemPosition
                    )
                }

                else -> {}
            }
        }

        private fun updateRange(
            key: String,
            firstVisibleItemPosition: Int, lastVisibleItemPosition: Int,
        ) {
            // A negative first position, such as RecyclerView's NO_POSITION, means there is no
            // range yet, so nothing is stored or sent.
            if (firstVisibleItemPosition < 0) {
                return
            }
            try {
                // An unchanged range produces no work, so repeated reports of the same scroll
                // position send nothing.
                if (lastFirstVisible != firstVisibleItemPosition || lastVisibleItemPosition != lastLastVisible) {
                    val list = mutableListOf<TrackPoint>()
                    adapter?.let {
                        // Each edge adds only one boundary index: going from 0..5 to 2..7 adds
                        // index 0 as not visible and index 7 as visible, while 1 and 6 get no
                        // point.
                        if (lastFirstVisible < firstVisibleItemPosition) {
                            addProductExposure(
                                it,
                                lastFirstVisible,
                                list,
                                key
                            )
                        } else if (lastFirstVisible > firstVisibleItemPosition) {
                            addProductExposure(
                                it,
                                firstVisibleItemPosition,
                                list,
                                key,
                                true
                            )
                        }
                        if (lastLastVisible < lastVisibleItemPosition) {
                            addProductExposure(
                                it,
                                lastVisibleItemPosition,
                                list,
                                key,
                                true
                            )
                        } else if (lastLastVisible > lastVisibleItemPosition) {
                            addProductExposure(
                                it,
                                lastLastVisible,
                                list,
                                key
                            )
                        }
                        // On a first report of 3..6, the loop adds 3, 4 and 5 as visible; the
                        // growing-bottom check above has already added 6, and the moved-top check
                        // has added 0 as not visible.
                        if (lastLastVisible == 0) {
                            for (i in firstVisibleItemPosition until lastVisibleItemPosition) {
                                addProductExposure(
                                    it,
                                    i,
                                    list,
                                    key,
                                    true
                                )
                            }
                        }
                    }
                    // Stored even when no adapter is bound, so later updates compare against this
                    // range.
                    lastFirstVisible = firstVisibleItemPosition
                    lastLastVisible = lastVisibleItemPosition
                    if (list.isNotEmpty()) {
                        TrackSdk.getInstance().sendAll(list)
                    }
                }
            } catch (e: Exception) {
                // Resetting to 0/0 makes the next update take the first-report path again and
                // re-send the whole visible range.
                e.printStackTrace()
                lastFirstVisible = 0
                lastLastVisible = 0
            }
        }

        /**
         * Adds at most one exposure point per call, and only for a product row; a missing item or
         * another item type adds nothing, and visiable false marks a position leaving view.
         */
        private fun addProductExposure(
            adapter: NewCommodityAdapter,
            index: Int,
            list: MutableList<TrackPoint>,
            policy: String,
            visiable: Boolean = false,
        ) {
            adapter.getItem(index)?.let {
                // item type 2: product
                if (it.itemType == 2) {
                    val find = list.find { track ->
                        track.fromUri == "SECTION_PRODUCT$index"
                    }
                    if (find != null) {
                        return
                    }
                    it.toString()
                    // Up to three group ids come from the comma-separated key: "a,b" gives
                    // oneGroupId "a", twoGroupId "b" and an empty threeGroupId, and any fourth
                    // part is ignored.
                    val groupArr = policy.split(",")
                    list.add(
                        TrackSdk.getInstance()
                            .createTrackExposure(
                                CommodityFragment::class.java.simpleName,
                                "COM_PRODUCT",
                                "productList",
                                "content", "COM_PRODUCT${index}", "COM_PRODUCT${index}", visiable,
                                mutableMapOf<String, String>().apply {
                                    // A null commodityBean or skuCode is recorded as the text
                                    // "null".
                                    put(
                                        "productId",
                                        it.commodityBean?.skuCode.toString(),
                                    )
                                    put(
                                        "oneGroupId",
                                        if (groupArr.size > 0) groupArr[0] else "",
                                    )
                                    put(
                                        "twoGroupId",
                                        if (groupArr.size > 1) groupArr[1] else "",
                                    )
                                    put(
                                        "threeGroupId",
                                        if (groupArr.size > 2) groupArr[2] else "",
                                    )
                                    put("productName", it.commodityBean?.spuName.toString())
                                }
                            )
                    )
                }
            }
        }
    }
}
