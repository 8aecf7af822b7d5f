/*
 * Sends tracking events for a home list screen from a background HandlerThread, so the UI thread
 * only queues messages. Adapters are registered under a key. Scroll messages carrying a key and
 * visible positions become exposure batches by comparison with the last range seen. Bind and click
 * messages carry their data in arg1, arg2 and a Pair or bean in obj, and each becomes a single
 * event. Adapter registration and position resets are posted to the same queue, so they apply in
 * order with messages sent around them.
 */
package com.example.cyymall.ui.activity.standalone.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.cart.model.TrackPoint
import app.home.addExposure
import app.home.addItemExposure
import app.holder.HomeMultiAdapter
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.popop.PopupBean
import com.example.cyymall.ui.activity.standalone.HomeChildStandAloneFragment

class HomeChildStandFragmentTrack {
    private val handlerThreadLazy = lazy { createHandlerThread() }
    private val handlerLazy = lazy { createHandler(this) }
    fun getHandler() = handlerLazy.value
    fun getHandlerThread() = handlerThreadLazy.value
    fun setVisible(isVisible: Boolean) {
        getHandler().setVisible(isVisible)
    }

    fun putAdapter(key: String, adapter: HomeMultiAdapter) {
        // Posted rather than written directly, so the plain map is only changed on the worker
        // thread, where handleVisibleRange reads it.
        getHandler().post { getHandler().getAdapters()[key] = adapter }
    }

    /**
     * The stored range is shared by every key. Zeroing it makes the next scroll message expose
     * that list's whole visible range, as on first entry.
     */
    fun resetPositions() {
        getHandler().post {
            getHandler().setFirstVisibleItem(0)
            getHandler().setLastVisibleItem(0)
        }
    }

    fun sendScrollMessage(key: String, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        getHandler().sendMessage(Message.obtain().apply {
            what = CHILD_LIST_SCROLL
            obj = key
            arg1 = firstVisibleItemPosition
            arg2 = lastVisibleItemPosition
        })
    }

    /**
     * Handled as an ad event. arg2 becomes a one-based productIndex, so position 0 is reported as
     * "1"; pageNum rides in arg1, but that branch never reads it.
     */
    fun sendItemClickMessage(key: String, pageNum: Int, position: Int, commodityBean: CommodityBean) {
        val message = Message.obtain().apply {
            arg1 = pageNum
            what = COMMODITY_AD_BIND
            arg2 = position
            obj = Pair(key, commodityBean)
        }
        getHandler().sendMessage(message)
    }

    init {
        getHandlerThread().start()
    }

    fun release() {
        // quitSafely still delivers messages that are already due, so scrolls and clicks queued
        // before this call are reported.
        getHandlerThread().quitSafely()
    }

    class HomeChildTrackHandler(looper: Looper) : Handler(looper) {
        private var showBanner = true

        // 当前可见的第一个和最后一个项
        private var lastVisibleItem = 0

        private var firstVisibleItem = 0


        /**
         * The adapter is chosen by key, but the previous range is not kept per key. A scroll in
         * one list is therefore compared with the range last stored for any list. Items leaving at
         * an edge go to addItemExposure, and items arriving go to addExposure with true. With no
         * adapter for the key, the range is still stored and nothing is sent.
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
                val adapter = adapters[key]
                if (adapter != null) {
                    if (firstVisibleItem < firstVisible) {
                        addItemExposure(adapter, firstVisibleItem, exposureItems, key)
                    } else if (firstVisibleItem > firstVisible) {
                        addExposure(adapter, firstVisible, exposureItems, key, true)
                    }
                    // 处理最后一个可见项
                    if (lastVisibleItem < lastVisible) {
                        addExposure(adapter, lastVisible, exposureItems, key, true)
                    } else if (lastVisibleItem > lastVisible) {
                        addItemExposure(adapter, lastVisibleItem, exposureItems, key)
                    }
                    // lastVisibleItem is 0 only before the first range or after resetPositions, so
                    // the whole range is exposed. lastVisible itself was added by the branch
                    // above.
                    if (lastVisibleItem == 0) {
                        // 首次进入列表页曝光可见
                        for (i in firstVisible until lastVisible) {
                            addExposure(adapter, i, exposureItems, key, true)
                        }
                    }
                }
                // 更新可见项的范围
                firstVisibleItem = firstVisible
                lastVisibleItem = lastVisible

                if (exposureItems.isNotEmpty()) {
                    TrackSdk.getInstance().sendAll(exposureItems)
                }
            } catch (e: Exception) {
                // Positions are not reset here. A failure before the update keeps the previous
                // range, while a failure in sendAll keeps the new one.
                e.printStackTrace()
            }
        }

        private val adapters = mutableMapOf<String, HomeMultiAdapter>()
        private var visible = true

        fun getAdapters() = adapters

        fun setFirstVisibleItem(position: Int) {
            firstVisibleItem = position
        }

        fun setLastVisibleItem(position: Int) {
            lastVisibleItem = position
        }

        fun setVisible(visible: Boolean) {
            this.visible = visible
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CHILD_LIST_SCROLL -> {
                    handleVisibleRange(
                        key = msg.obj as String,
                        firstVisible = msg.arg1,
                        lastVisible = msg.arg2,
                    )

                }
                CHILD_BANNER_BIND -> {
                    // At run time the cast only checks for Pair. first is a flag passed as the
                    // event's last argument, and second supplies the carousel id.
                    val showBanner = msg.obj as Pair<Boolean, BannerBean>
                    // While this handler's showBanner is false, messages flagged true are dropped.
                    // The same field also chooses the 1 or 0 passed with the event.
                    if (!this.showBanner) {
                        if (showBanner.first) return
                    }
                    val position = msg.arg1
                    val id = msg.arg2
                    TrackSdk.getInstance().sendEventWithCode(
                        HomeChildStandAloneFragment::class.java.simpleName,
                        "MiddleBox",
                        "carouselAd",
                        "carouselImageW",
                        "MiddleBox$position",
                        "MiddleBox$id",
                        mapOf(
                            "carouselId" to showBanner.second.id.toString(),
                        ),
                        if (this.showBanner) 1 else 0,
                        showBanner.first
                    )
                }
                CONTACT_US_BIND -> {
                    // The area code serves as both ids. A null AreaBean gives an empty productId,
                    // while sku ids are joined with commas, for example "7,9".
                    val pair = msg.obj as Pair<Area, AreaBean?>
                    val position = msg.arg1
                    TrackSdk.getInstance().sendEventWithCode(
                        HomeChildStandAloneFragment::class.java.simpleName,
                        "ActivityBox",
                        "ad",
                        "resource",
                        pair.first.code,
                        pair.first.code,
                        mapOf(
                            "policy" to pair.second?.strategyId.toString(),
                            "policyName" to pair.second?.areaTitle.toString(),
                            "productId" to pair.second?.areaSkus?.map { it.id }?.joinToString(",").orEmpty()
                        ),
                        position,
                        position == 0
                    )

                }
                // Popup events carry empty ids and use position 0 as their flag.
                PUP_ITEM_BIND -> {
                    val popupBean = msg.obj as PopupBean
                    val position = msg.arg1
                    TrackSdk.getInstance().sendEventWithFlag(
                        HomeChildStandAloneFragment::class.java.simpleName,
                        "Pop",
                        "popad",
                        "popImage",
                        "",
                        "",
                        position == 0,
                        mapOf("popId" to popupBean.id.toString())
                    )

                }
                // The index in arg2 is reported one-based, and the event is attributed to
                // HomeFragment's name.
                COMMODITY_ITEM_BIND -> {
                    val pair = msg.obj as Pair<String, CommodityBean>
                    val key = pair.first
                    val commodityItem = pair.second
                    val position = msg.arg2
                    TrackSdk.getInstance().sendEvent(
                        HomeFragment::class.java.simpleName,
                        "MiddleBox",
                        "productList",
                        "content",
                        mapOf(
                            "productId" to commodityItem.id.toString(),
                            "groupId" to key,
                            "productIndex" to (position + 1).toString()
                        )
                    )
                }
                // Same fields as COMMODITY_ITEM_BIND, plus the bean's policy fields turned to text
                // with toString.
                COMMODITY_AD_BIND -> {
                    val pair = msg.obj as Pair<String, CommodityBean>
                    val key = pair.first
                    val commodityItem = pair.second
                    val position = msg.arg2
                    TrackSdk.getInstance().sendEvent(
                        HomeFragment::class.java.simpleName,
                        "MiddleBox",
                        "ad",
                        "resource",
                        mapOf(
                            "productId" to commodityItem.id.toString(),
                            "policy" to commodityItem.strategyId.toString(),
                            "policyName" to commodityItem.areaTitle.toString(),
                            "groupId" to key,
                            "productIndex" to (position + 1).toString()
                        )
                    )
                }
            }
        }
    }

    private fun createHandlerThread() = HandlerThread("HomeFragmentTrack")

    companion object {

        // Called lazily on the first getHandler, after init has started the thread, so its looper
        // is ready.
        private fun createHandler(track: HomeChildStandFragmentTrack): HomeChildTrackHandler {
            return HomeChildTrackHandler(track.getHandlerThread().looper)
        }


        // Codes must stay distinct because handleMessage dispatches on what alone; an unknown code
        // is ignored.
        private const val COMMODITY_AD_BIND = 1001
        private const val COMMODITY_ITEM_BIND = 1000
        private const val CHILD_LIST_SCROLL = 999
        private const val CHILD_BANNER_BIND = 998
        private const val PUP_ITEM_BIND = 996
        private const val CONTACT_US_BIND = 997


        @JvmStatic
        fun newInstance() = HomeChildStandFragmentTrack()

    }
}
