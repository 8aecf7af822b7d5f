/*
 * Collects home-page tracking events on the calling thread and hands them as Messages to a
 * TrackHandler on a dedicated HandlerThread, which turns each one into TrackSdk calls.
 * Constructing the class starts the thread, the handler is built lazily from that thread's looper
 * on first use, and release quits the thread. Each send method packs its payload into what, arg1,
 * arg2 and obj, and handleMessage unpacks it by what. The handler holds the previous visible range
 * and the adapters, which it reads on its own thread, while putAdapter and the flag setters write
 * to it directly from the caller's thread.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.holder.HomeMultiAdapter
import app.cart.model.TrackPoint as ExposureData
import app.home.exposure.reportItemExposure
import app.home.exposure.trackItemExposure
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.popop.PopupBean
import kotlin.jvm.JvmStatic

/**
 * Description: 运营位埋点
 */
class HomeFragmentTrack {
    /**
     * Last visibility passed to setVisible, so repeated calls with the same value send nothing.
     */
    var visible=false
    /**
     * Created lazily but forced at once by init, so the thread is always started before any
     * handler use.
     */
    private val threadLazy = lazy { createThread() }
    /**
     * Calling thread.looper blocks until the started HandlerThread has a looper. If the thread is
     * not alive it returns null, so the handler must never be touched before init starts the
     * thread, nor first touched after release ends it.
     */
    private val handlerLazy = lazy { createHandler(this) }
    private val handler: TrackHandler
        get() = handlerLazy.value
    private val thread
        get() = threadLazy.value

    /**
     * Starting here means the looper already exists when handlerLazy first reads thread.looper.
     */
    init {
        thread.start()
    }

    /**
     * quitSafely lets messages already due be handled, then stops the looper, so messages sent
     * afterwards are not handled.
     */
    fun release() {
        thread.quitSafely()
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragmentTrack()
        private fun createThread() = HandlerThread("HomeFragmentTrack")
        /**
         * Reading track.thread resolves threadLazy first, so the handler is bound to this
         * instance's own thread.
         */
        private fun createHandler(track: HomeFragmentTrack) =
            TrackHandler(track.thread.looper)
    }

    /**
     * Reports only on a change: calling true, true, false sends two messages, not three.
     */
    fun setVisible(isVisible:Boolean,pair:Pair<Area,AreaBean?>){
        if(isVisible!=visible){
            visible=isVisible
            sendVisibilityChange(isVisible,pair)
        }
    }

    fun setHandlerVisibleFlag(isVisible:Boolean){
        handler.setVisibleFlag(isVisible)
    }
    /**
     * Written straight from the calling thread; the handler reads it when a banner message
     * arrives, not when it was sent.
     */
    fun setHandlerBannerFlag(isVisible:Boolean){
        handler.setBannerFlag(isVisible)
    }

    /**
     * The key must match the one later passed to sendVisibleRange for this adapter; a repeated key
     * replaces the earlier adapter.
     */
    fun putAdapter(key: String, adapter: HomeMultiAdapter) {
        handler.adapters[key] = adapter
    }

    /**
     * These fields are written on the tracker thread through a posted runnable. The resulting zero
     * lastVisible makes the next range report track the whole range.
     */
    fun resetVisibleRange() {
        handler.post {
            handler.setFirstVisible(0)
            handler.setLastVisible(0)
        }
    }

    /**
     * A negative first is dropped by the handler without changing the stored range.
     */
    fun sendVisibleRange(key: String, first: Int, last: Int) {
        val msg = Message.obtain().apply {
            what = TrackHandler.REPORT_VISIBLE_RANGE
            obj = key
            arg1 = first
            arg2 = last
        }
        handler.sendMessage(msg)
    }

    fun sendVisibilityChange(isVisible: Boolean,pair:Pair<Area,AreaBean?>) {
        val msg = Message.obtain().apply {
            what = TrackHandler.REPORT_VISIBILITY_CHANGE
            obj=pair
            // 0 = visible, 1 = hidden
            arg1= if (isVisible) 0 else 1
        }
        handler.sendMessage(msg)
    }

    fun sendProductClick(key: String, pageNum: Int, position: Int, commodityBean: CommodityBean) {
        val msg = Message.obtain().apply {
            what = TrackHandler.REPORT_PRODUCT_CLICK
            arg1 = pageNum
            arg2 = position
            obj = key to commodityBean
        }
        handler.sendMessage(msg)
    }

    fun sendProductExpose(key: String, pageNum: Int, position: Int, commodityBean: CommodityBean) {
        val msg = Message.obtain().apply {
            what = TrackHandler.REPORT_PRODUCT_EXPOSE
            arg1 = pageNum
            arg2 = position
            obj = key to commodityBean
        }
        handler.sendMessage(msg)
    }

    /**
     * from goes into arg1 and to into arg2, the reverse of the parameter order.
     */
    fun sendBannerExpose(to: Int, from: Int, bannerBean: BannerBean, isVisible: Boolean) {
        val msg = Message.obtain().apply {
            what = TrackHandler.REPORT_BANNER_EXPOSE
            arg1 = from
            arg2 = to
            obj = isVisible to bannerBean
        }
        handler.sendMessage(msg)
    }

    fun sendPopupExpose(popupBean: PopupBean, isVisible: Boolean) {
        val msg = Message.obtain().apply {
            what = TrackHandler.REPORT_POPUP
            // Same encoding as the visibility message: 0 means visible, 1 hidden.
            arg1 = if (isVisible) 0 else 1
            obj = popupBean
        }
        handler.sendMessage(msg)
    }

    class TrackHandler(looper: Looper) : Handler(looper) {
        /**
         * Previous range starts at 0 and 0, so the first real report is treated like one after
         * resetVisibleRange.
         */
        private var firstVisible: Int = 0
        private var lastVisible: Int = 0
        /**
         * Keyed by the same string that range, click and expose messages carry.
         */
        val adapters = mutableMapOf<String, HomeMultiAdapter>()
        private var visibleFlag=true
        private var bannerFlag=true

        companion object {
            /**
             * Each value is distinct so the when in handleMessage picks one branch; other codes
             * are ignored.
             */
            const val REPORT_VISIBLE_RANGE = 999
            const val REPORT_BANNER_EXPOSE = 998
            const val REPORT_VISIBILITY_CHANGE = 997
            const val REPORT_POPUP = 996
            const val REPORT_PRODUCT_CLICK = 1000
            const val REPORT_PRODUCT_EXPOSE = 1001
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                REPORT_VISIBLE_RANGE -> {
                    val first = msg.arg1
                    val last = msg.arg2
                    val key = msg.obj as String
                    reportVisibleRange(key, first, last)
                }

                REPORT_VISIBILITY_CHANGE -> {
                    // When pair.second is null the templates yield the text "null" for policy and
                    // policyName, and productId becomes an empty string.
                    val pair=msg.obj as Pair<Area,AreaBean?>
                    // arg1 is both decoded here and passed raw to sendEventWithCode.
                    val isVisible = msg.arg1 == 0
                    val trackSdk= TrackSdk.getInstance()
                    trackSdk.sendEventWithCode(
                        HomeFragment::class.java.simpleName,
                        "ActivityBox",
                        "ad",
                        "resource",
                        pair.first.code,
                        pair.first.code,
                        mutableMapOf(
                            "policy" to "${pair.second?.strategyId}",
                            "policyName" to "${pair.second?.areaTitle}",
                            "productId" to (pair.second?.areaSkus?.map { it.id }?.joinToString(",") ?: "")
                        ),
                        msg.arg1,
                        isVisible
                    )
                }
                REPORT_BANNER_EXPOSE -> {
                    val from = msg.arg1
                    val to = msg.arg2
                    val pair=msg.obj as Pair<Boolean,BannerBean>
                    // With bannerFlag false a visible banner is skipped, but a hidden one is still
                    // sent with flag value 0.
                    if(!bannerFlag&&pair.first) return
                    TrackSdk.getInstance().sendEventWithCode(
                        HomeFragment::class.java.simpleName,
                        "MiddleBox",
                        "carouselAd",
                        "carouselImageW",
                        "MiddleBox${from}",
                        "MiddleBox${to}",
                       mutableMapOf(
                           "carouselId" to "${pair.second.id}"
                       ),
                        if(bannerFlag) 1 else 0,
                        pair.first
                    )
                }

                REPORT_POPUP -> {
                    val popupBean = msg.obj as PopupBean
                    val isVisible = msg.arg1 == 0
                    // Popups carry no codes, so both code arguments are empty strings.
                    TrackSdk.getInstance().sendEventWithFlag(
                        HomeFragment::class.java.simpleName,
                        "Pop",
                        "popad",
                        "popImage",
                        "",
                        "",
                        isVisible,
                        mutableMapOf("popId" to "${popupBean.id}")
                    )
                }

                REPORT_PRODUCT_CLICK -> {
                    val pair = msg.obj as Pair<String, CommodityBean>
                    val key = pair.first
                    val commodityBean = pair.second
                    // Index is reported 1-based: position 4 becomes productIndex "5".
                    val position = msg.arg2
                    TrackSdk.getInstance().sendEvent(
                        HomeFragment::class.java.simpleName,
                        "MiddleBox",
                        "productList",
                        "content",
                        mutableMapOf(
                            "productId" to "${commodityBean.id}",
                            "groupId" to "${key}",
                            "productIndex" to "${position + 1}"
                        )
                    )
                }

                REPORT_PRODUCT_EXPOSE -> {
                    val pair = msg.obj as Pair<String, CommodityBean>
                    val key = pair.first
                    val commodityBean = pair.second
                    // Same 1-based index as the click branch; policy fields come from the
                    // commodity itself, not from an area.
                    val position = msg.arg2
                    TrackSdk.getInstance().sendEvent(
                        HomeFragment::class.java.simpleName,
                        "MiddleBox",
                        "ad",
                        "resource",
                        mutableMapOf(
                            "productId" to "${commodityBean.id}",
                            "policy" to "${commodityBean.strategyId}",
                            "policyName" to "${commodityBean.areaTitle}",
                            "groupId" to "${key}",
                            "productIndex" to "${position + 1}"
                        )
                    )
                }
            }

        }

        fun setBannerFlag(flag: Boolean) {
            bannerFlag =flag
        }

        fun setVisibleFlag(flag: Boolean) {
            visibleFlag=flag
        }

        // Compares the new visible range with the previous one and reports items entering or leaving it
        private fun reportVisibleRange(key: String, first: Int, last: Int) {
            // Returns before touching firstVisible or lastVisible, so an invalid range leaves the
            // previous one in place.
            if (first < 0) return
            try {
                // An unchanged range produces no exposure data.
                if(firstVisible==first&&last==lastVisible) return
                val exposureData = mutableListOf<ExposureData>()
                // Moving from 2..8 to 3..9 reports item 2 as leaving and tracks item 9 as
                // entering. Without an adapter for the key nothing is collected, but the range is
                // still stored below.
                adapters[key]?.let { adapter ->
                    if (firstVisible < first) {
                        reportItemExposure(adapter, firstVisible, exposureData, key)
                    } else if (firstVisible > first) {
                        trackItemExposure(adapter, first, exposureData, key, true)
                    }

                    if (lastVisible < last) {
                        trackItemExposure(adapter, last, exposureData, key, true)
                    } else if (lastVisible > last) {
                        reportItemExposure(adapter, lastVisible, exposureData, key)
                    }
                    // After a reset or on the first report, every position from first to last
                    // minus one is tracked here, and last itself by the branch above: a range 0..5
                    // tracks 0 through 5.
                    if(lastVisible==0){
                        (first until last).forEach { i->
                            trackItemExposure(adapter, i, exposureData, key, true)
                        }
                    }
                }
                // Stored even when no adapter matched, so the next report compares against this
                // range.
                firstVisible = first
                lastVisible = last
                // All entries from one range change go to the SDK in a single batch.
                if (exposureData.isNotEmpty()) {
                    TrackSdk.getInstance().sendAll(exposureData)
                }
            }catch (e:Exception){
                // Exceptions are only printed, so one failed report leaves the handler thread
                // running and the next message still handled.
                e.printStackTrace()
            }
        }

        /**
         * Called from the runnable posted by resetVisibleRange, so it runs on the handler thread
         * like reportVisibleRange.
         */
        fun setFirstVisible(position: Int) {
            firstVisible=position
        }

        fun setLastVisible(position: Int) {
            lastVisible=position
        }

    }
}
