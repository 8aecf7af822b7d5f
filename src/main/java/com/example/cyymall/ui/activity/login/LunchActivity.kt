/*
 * Runs the launch screen: it gets privacy consent, shows a countdown ad, and then opens
 * MainActivity exactly once. On first launch, initData shows FirstUserPopup and waits; accepting
 * saves "agreeApp" and goes on, while declining shows a confirm dialog. With consent already
 * saved, it arms a 5 s fallback and asks the view model for ads. The observed banner list either
 * shows an ad with a countdown or navigates at once. Every exit (countdown end, skip, ad click,
 * fallback, empty list) funnels into jumpMain, whose hasNavigated flag makes repeated calls
 * harmless.
 */
package com.example.cyymall.ui.activity.login

import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent2
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityLunchBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.ui.MyApplication
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.main.MainActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.popup.FirstUserPopup
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.SpUtils
import app.common.StatusBarUtils2

import analytics.AbstractDimensionRequest
import config.ApiConfig
import org.greenrobot.eventbus.EventBus
import task.PendingTaskHolder
import app.holder.BannerImageAdapter2

import androidx.lifecycle.Observer

/**
 * desc: 启动页
 */
class LunchActivity : CyyBaseVMActivity<ActivityLunchBinding, LunchViewModel>() {

    override fun getViewBinding(): ActivityLunchBinding =
        ActivityLunchBinding.inflate(layoutInflater)

    /** 3s延时倒计时控制器 */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only inside jumpMain; once true, every later jumpMain call and any late showAd call
     * return without doing anything.
     */
    private var hasNavigated = false
    /**
     * The ad the countdown was sized from; a banner click replaces it with the clicked item before
     * handleAdClick reads it.
     */
    private var currentAd: BannerBean? = null
    /**
     * Countdown length in ms; showAd overwrites the 3000 default with the ad's countdown seconds
     * times 1000.
     */
    private var countDownTime: Long = 3000L
    /**
     * Main-looper handler, so the fallback runs on the UI thread and onDestroy can drop it with
     * removeCallbacksAndMessages.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable instance so jumpMain can cancel exactly this post with removeCallbacks.
     */
    private val navigationFallback = Runnable { jumpMain() }


    /***************************************** 处理UI的方法  *********************************************/
    /////////// 内部处理banner点击事件 ///////////
    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
       {
           onBannerClick(it)
       }
    }

    /**
     * Stops the countdown so onFinish cannot fire during the click handling, then navigates before
     * acting on the ad.
     */
    private fun handleAdClick() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Captured before jumpMain so the click target stays fixed while navigation happens.
        val ad = currentAd
        jumpMain()
        // Runs after MainActivity has been started and this activity finished, so any page the ad
        // opens is started on top of MainActivity.
        ad?.let(innerBannerCallBock)
    }

    private var dialog: CyyDialog? = null
    private var popup: FirstUserPopup? = null
    private fun initDialog() {
        dialog = CyyDialog(this, R.style.DialogStyle)
        dialog!!.setMessageStyle(
            "您需要同意CyyMall《用户协议》与《隐私政策》，才可以继续使用我们的服务哦",
            16,
            ColorUtils.getColor(R.color.dialog_message),
            true
        )
        dialog!!.setNoOnclickListener("暂不", object : CyyDialog.onNoOnclickListener {
                override fun onNoClick() {
                    // Declining here closes the launch screen, so the app does not get past
                    // consent.
                    finish()
                    dialog!!.dismiss()
                }
            })
            .setYesOnclickListener("去同意", object : CyyDialog.onYesOnclickListener {
                override fun onYesClick() {
                    // Accepting here shows the agreement popup again instead of moving on.
                    showPopup()
                    dialog!!.dismiss()
                }
            })
            .show()
        dialog!!.setTitleVisibleOrGone(1)
    }

    private fun showPopup() {
        // popup must already exist: initData calls initPopup before any path can reach showPopup.
        if (!popup!!.isShowing) {
            popup!!.showPopupWindow()
        }
    }

    private fun initPopup() {
        popup = FirstUserPopup(this)
        popup!!.setAgreeListener(object : FirstUserPopup.AgreeListener {
            override fun onAgree() {
                // Consent is saved before the SDKs start, so later launches skip the popup and go
                // through the ad path.
                popup!!.dismiss()
                //存储数据到SharedPreferences，表示用户已同意
                val sharedPreferences: SpUtils = SpUtils.sp("bsm_sp")
                sharedPreferences.put("agreeApp", true)
                // jumpMain finishes the activity, but the SDK setup below still runs in the same
                // callback and uses mContext.
                jumpMain()
                AbstractDimensionRequest.instance.init(mContext, this@LunchActivity)
                //初始化微信
                val wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
                MyApplication.wxApi = wxApi
                wxApi.registerApp("YOUR_WECHAT_APP_ID")
                //初始化极光
                JCollectionAuth.setAuth(mContext, true)
                JPushInterface.init(mContext)
            }

            override fun onDisagree() {
                popup!!.dismiss()
                // Declining builds a new CyyDialog each time, and it sends the user back to this
                // popup or closes the app.
                initDialog()
            }
        })
    }

    private fun startCountDown() {
        // Any timer left from an earlier call is cancelled so two countdowns cannot both call
        // jumpMain.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label never shows 0 while time remains, e.g. 2400 ms left gives
                // 2 + 1 = "跳过 3s".
                val seconds = ((millisUntilFinished / 1000L) + 1).toInt()
                binding.skipText.setText("跳过 ${seconds}s")
            }

            override fun onFinish() {
                // If the ad's countdown is 0 the timer finishes at once, so the ad is left almost
                // immediately.
                jumpMain()
            }
        }

        // Skip cancels and clears the timer first so its onFinish cannot call jumpMain a second
        // time.
        binding.skipText.setOnClickListener {
            countDownTimer?.cancel()
            countDownTimer = null
            jumpMain()
        }

        countDownTimer?.start()
    }

    /********************************** 逻辑处理方法  *************************************/
    override fun initData() {
        StatusBarUtils2.applyStatusBarDark(this, false)
        StatusBarUtils2.applyStatusBarStyle(this, false)
        StatusBarUtils2.setStatusBarColor2(this, Color.TRANSPARENT)
        initPopup()
        //读取用户是否已同意
        val sharedPreferences: SpUtils = SpUtils.sp("bsm_sp")
        val agreeApp: Boolean = sharedPreferences.getBoolean("agreeApp", false)
        // Without saved consent no ad request or fallback is started; the popup callbacks decide
        // what happens next.
        if (!agreeApp) {
            showPopup()
            return
        }

        // If the ad request never delivers, the app still leaves this screen after
        // NAVIGATION_TIMEOUT_MS.
        handler.postDelayed(navigationFallback, NAVIGATION_TIMEOUT_MS)
        viewModel.getAdvertiseList()
    }

    private fun onBannerListChanged(data: List<BannerBean>?) {
        // A null or empty list both count as "no ad" and navigate immediately.
        val list = data?.takeIf { it.isNotEmpty() }
        if (list != null) {
            showAd(list)
        } else {
            jumpMain()
        }
    }

    private fun showAd(bannerList: List<BannerBean>) {
        // Guards against a list arriving after navigation has already happened, for example after
        // the fallback fired.
        if (hasNavigated || bannerList.isEmpty()) return
        currentAd = bannerList[0]
        //设置banner
        val adapter = BannerImageAdapter2(bannerList)
        if (currentAd != null) {
            countDownTime = currentAd!!.countdown * 1000L
        }
        
        binding.bannerView.apply {
            setAdapter(adapter)
            setIndicator(CircleIndicator(context))
            //是否轮播
            if (currentAd != null && currentAd!!.isCarousel == 0) {
                isAutoLoop(true)
            } else {
                isAutoLoop(false)
            }
            //设置轮播时间
            setLoopTime(3000L)
            if (currentAd != null) {
                // Replaces the 3000 ms default with the ad's carouselTime in seconds, e.g. 4
                // becomes 4000 ms.
                setLoopTime(currentAd!!.carouselTime * 1000L)
            }
            setOnBannerListener(OnBannerListener<BannerBean> { data, _ ->
                currentAd = data
                handleAdClick()
            })
            start()
        }
        //设置跳过
        binding.frameContainer.visibility = View.VISIBLE
        val layoutParams: ViewGroup.LayoutParams = binding.skipText.layoutParams
        // The cast requires skipText's parent to be a FrameLayout, otherwise it throws
        // ClassCastException.
        val layoutParams2: FrameLayout.LayoutParams =
            layoutParams as FrameLayout.LayoutParams
        layoutParams2.topMargin = DisplayUtils.dpToPxRounded(64f)
        binding.skipText.layoutParams = (layoutParams2)
        startCountDown()
    }

    private fun onBannerClick(item: BannerBean) {
        // Links without a URL, or matching none of the prefixes below, do nothing beyond the
        // navigation already done.
        if (TextUtils.isEmpty(item.linkUrl)) return
        if (item.linkUrl.contains("/pages/home/home")) {
            //跳转商城首页
            PendingTaskHolder.addTask {
                EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.HOME))
            }
        } else if (item.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
            // Splits on "=": "/…goods-detail?id=123" gives ["/…goods-detail?id", "123"], so
            // Parm[1] is the id; a trailing "=" leaves an empty last part, which is dropped.
            val Parm = item.linkUrl
                .split("=")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

            if (Parm.size > 1) {
                CommodityNavigator.navigateToDetailById(
                    mContext,
                    viewModel.myShopId,
                    viewModel.mySiteId,
                    Parm[1],
                    viewModel.cutOffAt
                )
            }
        }else if (item.linkUrl.startsWith("/pages/goods/goods")) {
            // Both stay -1 when the link does not have the expected shape, and those -1 values are
            // still posted.
            var menuId = -1     // 二级
            var id = -1         // 商品
            val Parm = item.linkUrl
                .split("=")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // For "/pages/goods/goods?id=12&menuId=4", "=" gives three parts: menuId = 4, and
            // splitting "12&menuId" on "&" gives id = 12. Non-numeric parts make toInt throw.
            if(Parm.size == 3){
                menuId = Parm[2].toInt()
                val Parm2 = Parm[1]
                    .split("&")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if(Parm2.size > 1){
                    id = Parm2[0].toInt()
                }
            }

            PendingTaskHolder.addTask {
                EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.GOODS))
            }
            PendingTaskHolder.addTaskWithArgs {
                EventBus.getDefault().post(CommodityRefreshEvent2(id, menuId))
            }
        }else if (item.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
            val Parm = item.linkUrl
                .split("=")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Parm[1] becomes the activity type passed in the query, e.g. "...?type=5" sends
            // type=5.
            if(Parm.size > 1){
                ActivityCenterWebView.IntoActivityCenterActivity(mContext,"",8,viewModel.myShopId,ApiConfig.baseUrl() + "activity?phone="+ SpUtils.sp("bsm_sp").getString("phone","") + "&type=" + Parm[1])
            }
        }else if (item.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
            val Parm = item.linkUrl
                .split("=")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Only links with exactly one "=" are followed; Parm[1] becomes the coupon id.
            if(Parm.size == 2){
                PayActivity.IntoPayActivity(mContext,"",9,viewModel.myShopId,ApiConfig.baseUrl() + "couponSingle?phone="+ SpUtils.sp("bsm_sp").getString("phone","") + "&id=" + Parm[1])
            }
        }
    }

    private fun jumpMain() {
        // Also skips navigation while the activity is finishing or destroyed, e.g. when the
        // fallback fires late.
        if (hasNavigated || isFinishing || isDestroyed) return
        hasNavigated = true
        // Cancels the other triggers so none of them calls back in after this point.
        handler.removeCallbacks(navigationFallback)
        countDownTimer?.cancel()
        countDownTimer = null
        // 取出 Scheme 参数
        val uri = intent.data
        android.util.Log.e("TAG", "jumpMain: $uri")

        var type: String? = ""
        var id: String? = ""
        var activityId: String? = ""
        var skuId: String? = ""
        if (uri != null) {
            // 参数位于 fragment 中 ? 之后
            val host = uri.fragment
            // Deep-link parameters are read from the URI fragment after "?", e.g.
            // "#/x?type=A2017&activityId=7". A null fragment yields "?null", which has no
            // parameters, so all four values come back null.
            val idx = host?.substringAfter("?")
            val queryUri = Uri.parse("?" + idx)
            type = queryUri?.getQueryParameter("type")
            id = queryUri?.getQueryParameter("id")
            activityId = queryUri?.getQueryParameter("activityId")
            skuId = queryUri?.getQueryParameter("skuId")
        }
        // Priority is skuId, then id, then a plain launch; only the plain launch looks at type.
        if(!TextUtils.isEmpty(skuId)){
            val intent = Intent().setClass(this, MainActivity::class.java).putExtra("skuId", skuId)
            startActivity(intent)
        }else if(!TextUtils.isEmpty(id)){
            val intent = Intent().setClass(this, MainActivity::class.java).putExtra("id", id)
            startActivity(intent)
        }else{
            val intent = Intent().setClass(this, MainActivity::class.java)
            startActivity(intent)
            // For type "A2017" the activity center opens on top of MainActivity, using activityId
            // as its type.
            if("A2017" == type){
                //跳转活动中心
                ActivityCenterWebView.IntoActivityCenterActivity(this,8,ApiConfig.baseUrl() + "activity?phone="+ viewModel.phone + "&type=" + activityId)
            }
        }
        // Finishing removes the launch screen from the back stack whichever branch ran.
        finish()
    }

    companion object {
        /**
         * Only used by the fallback posted in initData.
         */
        private const val NAVIGATION_TIMEOUT_MS = 5000L
    }

    override fun startObserver() {
        // The LiveData value is cast to a nullable list, so a null value takes the no-ad path.
        viewModel.bannerData.observe(this, Observer {
            @Suppress("UNCHECKED_CAST")
            onBannerListChanged(it as List<BannerBean>?)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        binding.bannerView.stop()
        // Passing null removes every pending callback, including the fallback, so it cannot run
        // after destruction.
        handler.removeCallbacksAndMessages(null)
    }
}
