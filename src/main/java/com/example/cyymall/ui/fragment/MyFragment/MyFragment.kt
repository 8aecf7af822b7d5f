/*
 * Runs the account screen: initView wires fixed click routing once, and startObserver turns each
 * LiveData published by the view model into header, badge, banner, popup and grid content. Each
 * onResume rechecks the notification hint and then either shows a first-run guide or calls
 * viewModel.initData; closing the guide triggers that same load, so data arrives only after the
 * guide is dismissed. Most entries share one gate order: with no user they open login, with
 * shopNum == -1 they open the store application, and otherwise they open a native screen or an H5
 * page through PayActivity. viewModel.isTourist is written only by the userLiveData observer and
 * read by the gated handlers, so gating follows the last user emission. EventBus registration
 * lasts from construction to onDestroy, and the two sticky handlers only set flags on the view
 * model.
 */
package com.example.cyymall.ui.fragment.MyFragment

import scroll.ScrollViewHelper

import app.config.CommodityRefreshEvent
import app.config.NoticeRefreshEvent

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.api.JPushInterface

import com.bumptech.glide.Glide
import com.draneria.cyymall.SpannableBuilder
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentMyBinding
import com.example.cyymall.databinding.ItemMyFragmentAccountBinding
import com.example.cyymall.databinding.ItemMyfragmentFunctionBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.my.FunctionBoxBean
import com.example.cyymall.nets.responseBean.popop.PopupItemBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.ui.activity.balance.BalanceActivity
import com.example.cyymall.ui.activity.balance.GiftBalanceActivity
import com.example.cyymall.ui.activity.coupon.MyCouponActivity
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity
import com.example.cyymall.ui.activity.function.MyInformationActivity
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity
import com.example.cyymall.ui.activity.function.feedback.FeedBackActivity
import com.example.cyymall.ui.activity.function.new_product.SubmitNewProduceActivity
import com.example.cyymall.ui.activity.function.setting.SystemSettingActivity
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.function.store.StoreManageActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.message.MessageActivity
import com.example.cyymall.ui.activity.order.OrderActivity
import com.example.cyymall.ui.activity.refund.RefundListActivity
import com.example.cyymall.ui.activity.reserve.ReserveOrderListActivity
import com.example.cyymall.ui.custom_view.CenterLayoutManager
import com.example.cyymall.ui.custom_view.CyyDialogBuilder
import com.example.cyymall.ui.fragment.MyFragment.adapter.AccountAdapter
import com.example.cyymall.ui.fragment.MyFragment.adapter.FunctionAdapter
import com.example.cyymall.ui.fragment.MyFragment.adapter.RechargeAdapter
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity
import com.example.cyymall.ui.popup.GuidePopupWindow
import com.example.cyymall.ui.popup.PopPopup
import com.example.cyymall.ui.popup.RouteDispatcher
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.AppHelper
import com.example.cyymall.utils.TypefaceUtil
import com.youth.banner.indicator.CircleIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.common.CartListUtils
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.GuideHelper
import app.common.ImageLoader
import app.common.SpUtils

import app.track.TrackSdk

import config.ApiConfig

import java.util.ArrayList
import java.util.LinkedHashMap

import org.greenrobot.eventbus.ThreadMode

import androidx.core.app.NotificationManagerCompat
/**
 * The base class supplies binding and viewModel; this class overrides getViewBinding, initView,
 * startObserver and initData to hook into it.
 */
class MyFragment : CyyBaseVMFragment<FragmentMyBinding, MyViewModel>() {

    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Index of the banner page used for exposure events; it starts at 0 and is used directly to
     * index bannerList, so it must stay below the current list size. It is public and the fragment
     * itself is handed to BannerPageListener, so it may change from there.
     */
    var lastPositon: Int = 0

    /**
     * Horizontal layout manager of the recharge strip; the recharge click handler's
     * smoothScrollToPosition goes through it.
     */
    private var manager: CenterLayoutManager? = null

    /**
     * Created in initAdapter before its click listener is set, which is why the listener can
     * dereference it with !!; filled from templateBeanMutableLiveData.
     */
    private var rechargeAdapter: RechargeAdapter? = null

    /**
     * Built in initPopup; showPopup and the popup observer dereference it with !!, so initPopup
     * must have run before a popup bean is observed.
     */
    private var popPopup: PopPopup? = null

    /**
     * Assigned only when the hosting activity exists and is not finishing at the time onResume
     * decides to show the guide.
     */
    private var guidePopup: GuidePopupWindow? = null

    /**
     * 用户手动关闭通知提示条后，本次会话内不再展示。
     */
    private var notifyHintClosedThisSession = false

    /**
     * Registers at construction, before any view exists; EventBus delivers a pending sticky event
     * at registration, and the handlers drop it while isAdded is false. The matching unregister is
     * in onDestroy, so events keep arriving while the view is destroyed.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * attachToRoot is false; the container only supplies layout params and the base class attaches
     * the root.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentMyBinding.inflate(inflater, container, false)

    companion object {
        @JvmStatic
        fun newInstance(extras: Bundle?) = MyFragment().apply {
            arguments = extras ?: Bundle()
        }
    }


    /**
     * Left empty; loading happens in onResume or in the guide's close callback through
     * viewModel.initData.
     */
    override fun initData() {
    }

    /**
     * Shows the guide from GuideHelper and hooks its close event. When the guide is shown, the
     * data load is moved to its close callback instead of running right away.
     */
    private fun initGuidePopup() {
        if (activity != null) {
            // The !! rests on the non-null activity check just above.
            if (!activity?.isFinishing!!) {
                guidePopup = GuideHelper.showMyGuide(requireActivity(), false)
                if (guidePopup != null) {
                    guidePopup?.setOnGuideCloseListener(object :
                        GuidePopupWindow.CloseListener {
                        override fun onClose() {
                            EventTracker.logEvent("MyFragment","引导弹窗已关闭")
                            // This is the deferred load for the guide path; onResume skips
                            // initData when it chooses the guide.
                            viewModel.initData()
                        }
                    })

                }
            }
        }
    }


    /**
     * Builds the horizontal recharge strip. A click records the index in viewModel.selectRecharge,
     * scrolls it into view, marks it selected through CartListUtils, redraws the list and opens
     * the H5 recharge page with the chosen amount.
     */
    private fun initAdapter() {
        rechargeAdapter = RechargeAdapter()

        rechargeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (viewModel.isTourist) {
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnItemClickListener
            }

            viewModel.selectRecharge = position
            binding.toolList.smoothScrollToPosition(position)
            CartListUtils.selectRechargeAt(rechargeAdapter!!.data, position)
            // A full redraw is used because both the newly selected tile and the one selected
            // before change their look.
            rechargeAdapter!!.notifyDataSetChanged()

            // An amount of -1 marks the custom-amount tile. Example: a tile with rechargeAmt 500
            // opens "<h5 base>recharge?phone=<phone>&amt=500&entry=regular", while the -1 tile
            // opens the same path with amt=-1&entry=custom.
            if ((rechargeAdapter!!.data[position]).rechargeAmt == -1
            ) {//自定义金额
                PayActivity.IntoPayActivity(
                    activity, "", 6, viewModel.shopId, ApiConfig.getH5BaseUrl() + "recharge?phone=" + viewModel.phone + "&amt=" + "-1&entry=custom"
                )
            } else {
                PayActivity.IntoPayActivity(
                    activity,
                    "",
                    6,
                    viewModel.shopId,
                    ApiConfig.getH5BaseUrl() + "recharge?phone=" + viewModel.phone + "&amt=" + (rechargeAdapter!!.data[position]).rechargeAmt + "&entry=regular"
                )
            }
        }

        // The layout manager and adapter are attached only after the click listener is in place.
        manager = CenterLayoutManager(activity)
        manager?.orientation = LinearLayoutManager.HORIZONTAL
        binding.toolList.layoutManager = manager
        binding.toolList.adapter = rechargeAdapter
    }


    /**
     * The hint is rechecked on every resume because the user may have changed the notification
     * switch in system settings and come back. The guide is chosen only when GuideHelper reports
     * it as due for "key_my_guide" and the user status is 2; every other case loads data at once.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationSwitchUI()
        if (GuideHelper.shouldShowGuide("key_my_guide")) {
            if (AppHelper.getUserStatus() == 2) {
                initGuidePopup()
            } else {
                viewModel.initData()
            }
        } else {
            viewModel.initData()
        }
    }

    /**
     * 通知总开关关闭且本次会话未手动关闭提示条时，展示“打开消息通知”提示条，点击可打开系统通知设置。
     */
    private fun updateNotificationSwitchUI() {
        // Reads the app-wide notification switch from the system, not any single channel.
        val noticeEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // Either an enabled switch or a dismissal earlier in this fragment instance keeps the bar
        // hidden; the flag is not persisted, so a new fragment instance shows the bar again.
        if (noticeEnabled || notifyHintClosedThisSession) {
            binding.pendingPaymentLayout.visibility = View.GONE
            return
        }
        // pendingPaymentLayout is reused as the notification bar: rewardsText is its action, wired
        // to openAppNotificationSettings, and pendingShipmentText is its close control.
        binding.pendingPaymentLayout.visibility = View.VISIBLE
        binding.pendingPaymentText.text = "打开消息通知，及时获取订单信息"
        binding.pendingPaymentText.setTextColor(ColorUtils.getColor(R.color.l))
        binding.rewardsText.text = "去开启"
    }

    /**
     * Listeners, popup and recharge adapter are set up before the lifecycle observer, so the views
     * they touch are ready before any banner exposure event.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        initPopup()
        initAdapter()
        // Tied to viewLifecycleOwner, so it is dropped with the view. It reports the current
        // banner as shown on resume and hidden on pause, so exposure follows screen visibility.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // The emptiness check protects the lastPositon index lookup, which would throw
                    // on an empty list.
                    if (viewModel.bannerList.value != null && viewModel.bannerList.value!!.isNotEmpty()) {
                        createPoint(lastPositon, viewModel.bannerList.value!![lastPositon], true)
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    if (viewModel.bannerList.value != null && viewModel.bannerList.value!!.isNotEmpty()) {
                        createPoint(lastPositon, viewModel.bannerList.value!![lastPositon], false)
                    }
                }

                else -> {}
            }
        })

        // Dismisses the notice marquee: clearing isSelected stops the TextView marquee,
        // isGetNotice is cleared on the view model, and the notice row is hidden.
        binding.avatarImage.setOnClickListener {
            binding.rewardsLabel.isSelected = false
            viewModel.isGetNotice = false
            binding.pendingReceiptLayout.visibility = View.GONE
        }
        // Logs the push registration ID at error level under the tag "TAG".
        Log.e("TAG", "registrationID: " + JPushInterface.getRegistrationID(context))
    }

    /**
     * Skips the call when the popup is already on screen, so repeated emissions do not show it
     * twice.
     */
    private fun showPopup() {
        if (!popPopup!!.isShowing) {
            popPopup!!.showPopupWindow()
        }
    }


    /**
     * Both callbacks write close_my_popup=false into the "bsm_sp" store. The popup observer reads
     * that key with a default of true, so after one close or banner click the popup stays
     * suppressed until the key is written again.
     */
    private fun initPopup() {

        popPopup = PopPopup(activity)
        popPopup!!.setListener(object : PopPopup.PopListener{
            override fun onPopClosed(popUpId: Int) {
                SpUtils.getInstance("bsm_sp").putBoolean("close_my_popup",false)
            }

            override fun onBannerClick(popupItemBean: PopupItemBean, position: Int) {
                SpUtils.getInstance("bsm_sp").putBoolean("close_my_popup",false)
                // cutOffAt comes from a nullable siteBean, so the dispatcher may receive null for
                // it.
                RouteDispatcher.dispatchUrl(requireContext(), popupItemBean.popLink, viewModel.shopId, viewModel.siteId, viewModel.phone, viewModel.siteBean?.cutOffAt)
            }

        })
    }

    /**
     * Fills the store header from a ShopBean and wires its clicks. It runs on every non-null shop
     * emission; setOnClickListener replaces the earlier listener instead of adding another.
     */
    private fun initStoreShopBox(shopBean: ShopBean) {
        binding.versionText.text = shopBean.shopName
        binding.pendingReceiptText.text = "NO." + shopBean.id
        // The address parts are joined without separators and a trailing icon token is appended to
        // the same text.
        binding.nicknameText.setOriginalText(
            shopBean.deliveryAddressProvince + shopBean.deliveryAddressCity + shopBean.deliveryAddressArea + shopBean.deliveryAddressDetail + " {icon:e60a,11,#FFFF7A43}"
        )
        binding.nicknameText.setOnClickListener {
            startActivity(
                Intent().setClass(
                    requireActivity(), ReceivingInfoActivity::class.java
                )
            )
        }
        binding.serviceIcon.setOnClickListener {
            startActivity(
                Intent().setClass(
                    requireActivity(), StoreManageActivity::class.java
                )
            )
        }
        // Loads the logo through the application context with an 8dp radius argument.
        ImageLoader.loadImageThumbnail(
            AppHelper.getApplication(),
            shopBean.shopLogo,
            binding.serviceIcon,
            DisplayUtils.dpToPxRounded(8f)
        )
        // Both the switch label and the store name open the store list.
        binding.logoutText.setOnClickListener {
            StoreListActivity.toStoreListActivity(requireActivity())
        }
        binding.versionText.setOnClickListener {
            StoreListActivity.toStoreListActivity(requireActivity())
        }


        // Each entry below is built the same way: a 14dp image, a regular-weight label and a
        // trailing icon code, applied to the target TextView.
        SpannableBuilder(requireActivity())
            .appendImage(R.mipmap.N0, DisplayUtils.dpToPxRounded(14f), DisplayUtils.dpToPxRounded(14f), 0, null)
            .appendText("门店账单 ", null, null, TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.REGULAR), false, false, false)
            .appendIcon("e602")
            .applyTo(binding.cacheText)

        binding.cacheText.setOnClickListener {
            TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","store","storebill",null)
            // businessMgId is read from shopBeanLiveData when clicked, not when the box was built,
            // so the page always gets the latest shop's value.
            PayActivity.IntoPayActivity(
                activity, "", 6, viewModel.shopId, ApiConfig.getH5BaseUrl() + "dataDcreening?phone=${viewModel.phone}&businessId=${viewModel.shopBeanLiveData.value!!.businessMgId}"
            )
        }
        SpannableBuilder(requireActivity())
            .appendImage(R.mipmap.P0, DisplayUtils.dpToPxRounded(14f), DisplayUtils.dpToPxRounded(14f), 0, null)
            .appendText("门店管理 ", null, null, TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.REGULAR), false, false, false)
            .appendIcon("e602")
            .applyTo(binding.aboutText)

        binding.aboutText.setOnClickListener {
            TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","store","storeManagement",null)
            startActivity(
                Intent().setClass(
                    requireActivity(), StoreManageActivity::class.java
                )
            )
        }
        SpannableBuilder(requireActivity())
            .appendImage(R.mipmap.O0, DisplayUtils.dpToPxRounded(14f), DisplayUtils.dpToPxRounded(14f), 0, null)
            .appendText("客户经理", null, null, TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.REGULAR), false, false, false)
            .appendIcon("e602")
            .applyTo(binding.feedbackText)
        binding.feedbackText.setOnClickListener {
            TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","store","accountManager",null)
            // Same pattern as the store bill entry, with the customerService path in place of
            // dataDcreening.
            PayActivity.IntoPayActivity(
                activity, "", 6, viewModel.shopId, ApiConfig.getH5BaseUrl() + "customerService?phone=${viewModel.phone}&businessId=${viewModel.shopBeanLiveData.value!!.businessMgId}"
            )
        }
    }


    /**
     * 依次尝试打开系统「应用通知」设置页，全部失败时提示用户手动开启。
     */
    private fun openAppNotificationSettings() {
        // Tries settings intents from most to least specific and stops at the first one that
        // starts; the dialog appears only when every attempt threw.
        val ctx = requireContext()
        val packageName = ctx.packageName
        val uid = ctx.applicationInfo.uid
        val candidates = ArrayList<Intent>()
        // Standard notification-settings screen that reads the package from EXTRA_APP_PACKAGE.
        candidates.add(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        })
        // Same action with the app_package and app_uid extras, which some settings screens read
        // instead of EXTRA_APP_PACKAGE.
        candidates.add(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra("app_package", packageName)
            putExtra("app_uid", uid)
        })
        // Falls back to the app details page, addressed by a package: URI.
        candidates.add(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
        candidates.add(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
        // Last resort: the top-level settings screen, which carries no app data.
        candidates.add(Intent(Settings.ACTION_SETTINGS))

        // startActivity throws when no activity handles an intent, so each failure moves on to the
        // next candidate.
        for (intent in candidates) {
            try {
                startActivity(intent)
                return
            } catch (_: Exception) {
            }
        }
        // Reached only when every candidate threw; it asks the user to enable notifications by
        // hand.
        CyyDialogBuilder.Builder(requireContext())
            .setMessage("无法自动打开系统通知设置，请手动在系统设置中开启通知权限。")
            .setYesButton("知道了", null)
            .setNeutralVisible(false)
            .build()
            .show()
    }


    /**
     * Wires the scroll fade and every fixed entry. The entries follow the gate order tourist →
     * login, then shopNum == -1 → store application, then the target; the profile entries skip the
     * store check.
     */
    fun initListener() {
        // Sets up the scroll view through ScrollViewHelper before the fade listener is attached.
        ScrollViewHelper.setUp(binding.scrollView)

        // The favorite bar fades in over one head-image height once the scroll passes the head
        // image's top. Example: headImage.y = 200 and scrollY = 300 give progress 0.5; scrollY ≤
        // 200 gives 0 and hides the bar, and scrollY ≥ 400 gives 1. If headImage.y is 0 the ratio
        // is 0/0, so progress > 0 is false and the bar stays hidden.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val maxDistance =
                binding.headImage.y  // 获取开始/结束动画的边界值
            val scrolledDistance = scrollY.toFloat() - maxDistance  // 计算滚动距离（超过边界后开始计算）
            val progress = (scrolledDistance.coerceIn(0f, maxDistance) / maxDistance).coerceIn(0f, 1f)


            // 控制整个容器的透明度
            binding.favoriteLayout.alpha = progress
            binding.favoriteLayout.visibility = if (progress > 0) View.VISIBLE else View.GONE

        }

        // Opens the message center. Without siteBean the click does nothing, because the cut-off
        // time comes from it.
        binding.userInfoLayout.setOnClickListener {
            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            if (viewModel.siteBean != null) {
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","topArea","message",null)
                MessageActivity.IntoMessageActivity(
                    requireActivity(),
                    viewModel.shopId,
                    viewModel.siteId,
                    viewModel.siteBean!!.cutOffAt
                )
            }

        }

        // Same handler and tracking event as userInfoLayout; both header rows lead to the message
        // center.
        binding.memberLayout.setOnClickListener {
            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            if (viewModel.siteBean != null) {
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","topArea","message",null)
                MessageActivity.IntoMessageActivity(
                    requireActivity(),
                    viewModel.shopId,
                    viewModel.siteId,
                    viewModel.siteBean!!.cutOffAt
                )
            }

        }

        // The profile entries check only for a tourist, so users without a store still reach their
        // own information.
        binding.couponLayout.setOnClickListener {
            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }


            startActivity(
                Intent().setClass(
                    requireActivity(), MyInformationActivity::class.java
                )
            )

        }
        binding.favoriteLayout.setOnClickListener {
            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }


            startActivity(
                Intent().setClass(
                    requireActivity(), MyInformationActivity::class.java
                )
            )

        }

        // The four order entries make the same call and differ only in the first argument: 0 here,
        // then 1, 2 and 3 below.
        binding.pendingShipmentLayout.setOnClickListener {

            if (viewModel.isTourist) {
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }

            OrderActivity.IntoOrderActivity(
                activity, 0, 100, viewModel.shopId
            )

        }

        binding.historyLayout.setOnClickListener {


            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }

            OrderActivity.IntoOrderActivity(
                activity, 1, 100, viewModel.shopId
            )

        }

        binding.serviceLayout.setOnClickListener {
            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }

            OrderActivity.IntoOrderActivity(
                activity, 2, 100, viewModel.shopId
            )

        }

        binding.addressLayout.setOnClickListener {

            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }
            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }

            // Hides the unread dot that deliveryAbnormalHasUnreadLiveData controls before opening
            // this order list; a later emission can show it again.
            binding.userIdText.visibility = View.GONE
            OrderActivity.IntoOrderActivity(
                activity, 3, 100, viewModel.shopId
            )

        }



        // Opens reserve orders; whether this entry is visible at all is set by the countLiveData
        // and isReserve observers.
        binding.settingsLayout.setOnClickListener {
            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            ReserveOrderListActivity.IntoReserveOrderListActivity(
                requireActivity(), viewModel.siteId, viewModel.shopId
            )
        }

        binding.walletLayout.setOnClickListener {

            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }
            RefundListActivity.IntoRefundListActivity(
                activity, viewModel.shopId
            )


        }

        // A user status of 3 shows the frozen-store dialog instead of the evaluation list.
        binding.orderLayout.setOnClickListener {

            if (viewModel.isTourist) {
                startActivity(Intent().setClass(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnClickListener
            }

            if (AppHelper.getUserStatus() == 3) {
                // The customer-service page gets shop id 0 when the session has no shop, and
                // memberId is appended only when the session has a user; the second button opens
                // the store list.
                CyyDialogBuilder.Builder(requireContext())
                    .setCloseVisible(true)
                    .setMessage("您账号下，存在因长时间未使用已冻结的门店，您可以联系客服进行门店解冻")
                    .setMessageTextSizeSp(16f)
                    .setNeutralVisible(false)
                    .setYesButton("联系客服", ColorUtils.getColor(R.color.l)) { dialog ->
                        PayActivity.IntoPayActivity(
                            context, "", 6,
                            if (AppHelper.getSession().getShop() == null) 0 else AppHelper.getSession().getShop().id,
                            "${ApiConfig.getH5BaseUrl()}customerCenter/sales?phone=${AppHelper.getSession().getUser().memberPhone}&entry=kf"+
                                    if(AppHelper.getSession().getUser() != null){
                                        "&memberId=${AppHelper.getSession().getUser().id}"
                                    }else{
                                        ""
                                    }
                        )
                    }
                    .setNoButton("查看门店") { dialog ->
                        StoreListActivity.toStoreListActivity(context)
                    }
                    .build()
                    .show()
            } else {
                EvaluateListActivity.IntoEvaluateActivity(
                    activity, viewModel.shopId, false
                )
            }
        }

        // Action button of the notification bar shown by updateNotificationSwitchUI.
        binding.rewardsText.setOnClickListener {
            openAppNotificationSettings()
        }

        // Sets the flag first so that later onResume calls keep the bar hidden for the life of
        // this fragment instance.
        binding.pendingShipmentText.setOnClickListener {
            notifyHintClosedThisSession = true
            binding.pendingPaymentLayout.visibility = View.GONE
        }


    }

    /**
     * Sends one banner exposure event, or its end when isVisible is false. Position 2 gives the
     * key "MyFragmentBanner2" in both id slots, and the banner's id is sent as carouselId.
     */
    fun createPoint(position: Int, bannerBean: BannerBean, isVisible: Boolean) {
        TrackSdk.getInstance().sendEventWithFlag(
            MyFragment::class.java.getSimpleName(),
            "MyFragmentBanner",
            "carouselAd",
            "carouselImage",
            "MyFragmentBanner" + position,
            "MyFragmentBanner" + position,
            isVisible,
            LinkedHashMap<String, String>().apply {
                put("carouselId", bannerBean.id.toString())
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun startObserver() {

        // The same count drives two badges. Null or 0 hides both, above 99 shows "99+"; for
        // example 120 → "99+" and 7 → "7".
        viewModel.messageNum.observe(this) { number ->
            if (number!= null && number != 0) {
                binding.favoriteCountText.visibility = View.VISIBLE
                binding.historyCountText.visibility = View.VISIBLE
                if (number > 99) {
                    binding.favoriteCountText.text = "99+"
                    binding.historyCountText.text = "99+"
                } else {
                    binding.favoriteCountText.text = number.toString()
                    binding.historyCountText.text = number.toString()
                }
            }else{
                binding.favoriteCountText.visibility = View.GONE
                binding.historyCountText.visibility = View.GONE
            }
        }

        viewModel.msgLiveData.observe(this) {


            // An empty or missing notice hides the row; setting isSelected starts the TextView
            // marquee.
            if (it == null || TextUtils.isEmpty(it.content)) {
                binding.pendingReceiptLayout.visibility = View.GONE
            } else {
                binding.pendingReceiptLayout.visibility = View.VISIBLE
                binding.rewardsLabel.text = it.content
                binding.rewardsLabel.isSelected = true
            }

        }

        // A null shop hides the title bar but leaves the last store box content in place.
        viewModel.shopBeanLiveData.observe(this) {

            if (it != null) {
                initStoreShopBox(it)
                binding.titleBar.visibility = View.VISIBLE
            } else {
                binding.titleBar.visibility = View.GONE
            }

        }
        viewModel.templateBeanMutableLiveData.observe(this) {
            // Each template emission replaces the whole recharge list.
            rechargeAdapter?.setList(it?.list)
        }
        viewModel.accountList.observe(this) {

            // The panel is cleared first so each emission rebuilds it instead of appending;
            // inflate with attachToRoot true adds each box to the panel.
            binding.ordersPanel.removeAllViews()
            if (it != null && it.isNotEmpty()) {
                for (functionBoxBean in it) {
                    val accountBinding = ItemMyFragmentAccountBinding.inflate(
                        LayoutInflater.from(context), binding.ordersPanel, true
                    )
                    // Entries must be non-null here; a null entry throws on the !!.
                    createAccountBox(functionBoxBean!!, accountBinding)
                }

            }
        }
        viewModel.functionList.observe(this) {

            binding.balancePanel.removeAllViews()

            if (it != null) {
                // Null boxes and boxes with no functions are dropped, so no empty titled sections
                // are inflated.
                val filteredList = it.filter { box ->
                    box != null && !box.functionList.isNullOrEmpty()
                }
                for (functionBoxBean in filteredList) {
                    if (functionBoxBean != null) {
                        val functionBinding = ItemMyfragmentFunctionBinding.inflate(
                            LayoutInflater.from(context), binding.balancePanel, true
                        )
                        createFunctionBox(functionBoxBean, functionBinding)
                    }
                }
            }
        }

        // The reserve entry shows when reserving is allowed or any reserve order exists. Example:
        // isReserve false with allCount 3 → visible; with allCount 0 → hidden. Null counts leave
        // only isReserve to decide, and isReserve must already hold a value because of the !!.
        viewModel.countLiveData.observe(this) {
            if (it == null) {
                if (viewModel.isReserve.value!!) {
                    //可以预定
                    binding.settingsLayout.visibility = View.VISIBLE
                } else {
                    binding.settingsLayout.visibility = View.GONE
                }

                return@observe
            }
            // The badge shows orderTakeCount as is, with no cap, and hides it at 0.
            if (it.orderTakeCount == 0) {
                binding.reserveBadge.visibility = View.GONE
            } else {
                binding.reserveBadge.text = it.orderTakeCount.toString() + ""
                binding.reserveBadge.visibility = View.VISIBLE
            }
            if (viewModel.isReserve.value!!) {
                //可以预定
                binding.settingsLayout.visibility = View.VISIBLE
            } else {
                if (it.allCount == 0) {
                    binding.settingsLayout.visibility = View.GONE
                } else {
                    binding.settingsLayout.visibility = View.VISIBLE
                }


            }
        }
        // The reserve rule may answer after the counts, so the entry is decided again by the same
        // rule with the last counts.
        viewModel.isReserve.observe(this) {
            // Missing counts are treated as an allCount of 0.
            if (it || (viewModel.countLiveData.value?.allCount ?: 0) != 0) {
                binding.settingsLayout.visibility = View.VISIBLE
            } else {
                binding.settingsLayout.visibility = View.GONE
            }
        }
        // A null value leaves the badge as it was; above 99 it shows "99+".
        viewModel.evaluateNumLiveData.observe(this) {

            if (it != null) {
                if (it > 0) {
                    binding.pointsCircle.visibility = View.VISIBLE
                    if (it > 99) {
                        binding.pointsCircle.text = "99+"
                    } else {
                        binding.pointsCircle.text = it.toString() + ""
                    }
                } else {
                    binding.pointsCircle.visibility = View.GONE
                }
            }
        }

        // The mapping does not follow the view names: waitPaymentCount → pendingReviewBadge,
        // waitShipCount → refundBadge, shippedCount → pendingShipmentBadge, afsOrderCount →
        // pendingReceiptBadge. Null hides all four, and the counts are not capped.
        viewModel.orderCountBeanMutableLiveData.observe(this) {

            if (it == null) {
                binding.pendingReviewBadge.visibility = View.GONE
                binding.refundBadge.visibility = View.GONE
                binding.pendingShipmentBadge.visibility = View.GONE
                binding.pendingReceiptBadge.visibility = View.GONE
                return@observe
            }

            if (it.waitPaymentCount > 0) {
                binding.pendingReviewBadge.visibility = View.VISIBLE
                binding.pendingReviewBadge.text = it.waitPaymentCount.toString() + ""
            } else {
                binding.pendingReviewBadge.visibility = View.GONE
            }

            if (it.waitShipCount > 0) {
                binding.refundBadge.visibility = View.VISIBLE
                binding.refundBadge.text = it.waitShipCount.toString() + ""
            } else {
                binding.refundBadge.visibility = View.GONE
            }

            if (it.shippedCount > 0) {
                binding.pendingShipmentBadge.visibility = View.VISIBLE
                binding.pendingShipmentBadge.text = it.shippedCount.toString() + ""
            } else {
                binding.pendingShipmentBadge.visibility = View.GONE
            }

            if (it.afsOrderCount > 0) {
                binding.pendingReceiptBadge.visibility = View.VISIBLE
                binding.pendingReceiptBadge.text = it.afsOrderCount.toString() + ""
            } else {
                binding.pendingReceiptBadge.visibility = View.GONE
            }


        }

        viewModel.deliveryAbnormalHasUnreadLiveData.observe(this) {

            // Null is treated like false and hides the dot.
            if (it == true) {
                binding.userIdText.visibility = View.VISIBLE
            } else {
                binding.userIdText.visibility = View.GONE
            }
        }

        // This is the only place isTourist is set: a null user means tourist mode with the login
        // labels shown. Otherwise the nickname and masked phone are shown, and the same avatar URL
        // loads into both the head image and the background.
        viewModel.userLiveData.observe(this) {

            if (it == null) {
                viewModel.isTourist = true
                binding.userInfoLayout.visibility = View.GONE
                binding.balanceLabel.visibility = View.VISIBLE
                binding.walletLabel.visibility = View.GONE
                binding.refundLabel.visibility = View.GONE
                binding.userInfoLayout.visibility = View.GONE
                binding.memberLayout.visibility = View.GONE
                binding.balanceText.visibility = View.VISIBLE
                binding.walletText.visibility = View.GONE
                binding.memberLayout.visibility = View.GONE
            } else {
                viewModel.isTourist = false
                // With shopId 0 the two message-center rows stay hidden even for a logged-in user.
                binding.userInfoLayout.visibility =
                    if (viewModel.shopId != 0) View.VISIBLE else View.GONE
                binding.memberLayout.visibility =
                    if (viewModel.shopId != 0) View.VISIBLE else View.GONE
                binding.balanceLabel.visibility = View.GONE
                binding.walletLabel.visibility = View.VISIBLE
                binding.refundLabel.visibility = View.VISIBLE
                binding.walletLabel.text = it.memberNick
                binding.refundLabel.text = CartListUtils.maskPhoneNumber(it.memberPhone)

                // Glide is given the application context, so the load is not tied to the
                // fragment's lifecycle.
                Glide.with(requireActivity().applicationContext)
                    .load(ApiConfig.getImageBaseUrl() + it.headerImg)
                    .placeholder(R.mipmap.U0)
                    .into(binding.headImage)

                binding.balanceText.visibility = View.GONE
                binding.walletText.visibility = View.VISIBLE
                binding.walletText.text = it.memberNick

                Glide.with(requireActivity().applicationContext)
                    .load(ApiConfig.getImageBaseUrl() + it.headerImg)
                    .placeholder(R.mipmap.U0)
                    .into(binding.backgroundImage)

            }


        }

        // Shows the popup only when isPop is "1", popPage is "mine" and the close flag is still
        // true; the flag reads as true when never written.
        viewModel.popupBeanMutableLiveData.observe(this){
            if(it != null){
                val isClose = SpUtils.getInstance("bsm_sp").getBoolean("close_my_popup",true)
                if("1" == it.isPop && "mine" == it.popPage && isClose){
                    // The popup is shown before its list is set, so it is filled after becoming
                    // visible.
                    showPopup()
                    popPopup!!.setList(it.popImgVos , viewModel.shopId, viewModel.siteId , it.id)
                }
            }

        }

        // Null or empty lists hide the banner. Otherwise the loop settings come from the first
        // element, the adapter and click listener are replaced, an exposure event is sent for
        // lastPositon, and playback starts.
        viewModel.bannerList.observe(this) {


            if (it.isNullOrEmpty()) {
                binding.banner.visibility = View.GONE
                return@observe
            }
            val visible = View.VISIBLE
            binding.banner.visibility = visible
            setSize()

            // Index 0 exists because the empty case returned above.
            val isCarousel = it?.get(0)!!.isCarousel
            val carouselTime: Int? = it?.get(0)?.carouselTime

            if (carouselTime != null) {
                // carouselTime is in seconds; 3 gives a 3000 ms loop time.
                binding.banner.setLoopTime(carouselTime * 1000L)
            }
            val bannerAdapter = BannerAdapter2(it, this)
            binding.banner.setAdapter(bannerAdapter)

            binding.banner.setOnBannerListener(BannerClickListener(it,this))

            // isCarousel 0 turns auto-loop on, and any other value turns it off.
            if (isCarousel == 0) {
                binding.banner.isAutoLoop(true)//启动自动轮播
            } else {
                binding.banner.isAutoLoop(false)//关闭自动轮播
            }
            binding.banner.setIndicator(CircleIndicator(context));//设置指示器
            binding.banner.setScrollBarFadeDuration(3000);
            binding.banner.setIndicatorSelectedColor(Color.GREEN);//指示器选中颜色

            // lastPositon must be a valid index in the newly emitted list.
            createPoint(lastPositon, it[lastPositon], true)
            binding.banner.addOnPageChangeListener(BannerPageListener(this@MyFragment,it))
            binding.banner.start()
        }
    }

    /**
     * Sizes the banner to the screen width less 12dp on each side, with a 7:2 aspect ratio.
     * Example: a 1080px screen at density 3 gives width 1080 − 72 = 1008 and height 1008 * 2 / 7 =
     * 288. The cast requires the banner's parent to be a LinearLayout.
     */
    private fun setSize() {
        val layoutParams = binding.banner.layoutParams as LinearLayout.LayoutParams
        layoutParams.width =
            DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPxRounded(24f)
        layoutParams.leftMargin = DisplayUtils.dpToPxRounded(12f)
        layoutParams.rightMargin = DisplayUtils.dpToPxRounded(12f)
        layoutParams.height = (layoutParams.width * 2 / 7)
        binding.banner.layoutParams = layoutParams
    }

    /**
     * Builds one four-column account grid. A click passes the tourist and store gates, then routes
     * by skipType "h5" or by functionType; types not listed do nothing.
     */
    private fun createAccountBox(
        accountBoxBean: FunctionBoxBean, accountBinding: ItemMyFragmentAccountBinding
    ): View {


        val functionAdapter = AccountAdapter()
        functionAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )

                return@setOnItemClickListener
            }
            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnItemClickListener
            }
            // H5 items need a loaded shop for businessMgId and do nothing without one. linkUrl is
            // joined directly to "phone=", so it must already end in "?" or "&"; for example
            // "points?" gives ".../points?phone=<phone>&businessId=<id>".
            if ("h5" == functionAdapter.getItem(position).skipType) {
                if(viewModel.shopBeanLiveData.value == null ){
                    return@setOnItemClickListener
                }
                PayActivity.IntoPayActivity(
                    activity,
                    "",
                    6,
                    viewModel.shopId,
                    ApiConfig.getH5BaseUrl() + functionAdapter.getItem(position).linkUrl + "phone=${viewModel.phone}&businessId=${viewModel.shopBeanLiveData.value!!.businessMgId}"
                )
            } else if ("member.balance" == functionAdapter.getItem(position).functionType) {
                BalanceActivity.IntoBalanceActivity(activity, 1)
            } else if ("member.gift" == functionAdapter.getItem(position).functionType) {
                GiftBalanceActivity.IntoBalanceActivity(activity, 2)
            } else if ("member.coupon" == functionAdapter.getItem(position).functionType) {
                MyCouponActivity.IntoCouponActivity(activity, viewModel.siteId, viewModel.shopId, 0)
            }
        }

        // Four columns per row; the vertical orientation is set again explicitly.
        val mLayoutManager = GridLayoutManager(activity, 4)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        accountBinding.listRecyclerView.layoutManager = mLayoutManager

        accountBinding.listRecyclerView.adapter = functionAdapter
        functionAdapter.setList(accountBoxBean.functionList)

        return accountBinding.root
    }


    /**
     * Builds one titled function grid whose height is set by calculateRecyclerViewHeight. In the
     * click handler the settings item is checked before the login gate, so tourists can still open
     * settings.
     */
    private fun createFunctionBox(
        accountBoxBean: FunctionBoxBean, b: ItemMyfragmentFunctionBinding
    ): View {

        val functionAdapter = FunctionAdapter()
        functionAdapter.setOnItemClickListener { adapter, view, position ->
            if ("more.common.setting" == functionAdapter.getItem(position).functionType) {
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","help","settings",null)
                startActivity(
                    Intent().setClass(
                        requireActivity(), SystemSettingActivity::class.java
                    )
                )
                return@setOnItemClickListener
            }

            if (viewModel.isTourist) {
                startActivity(
                    Intent().setClass(
                        requireActivity(), LoginActivity::class.java
                    )
                )

                return@setOnItemClickListener
            }

            if (viewModel.shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                return@setOnItemClickListener
            }

            // The after-sales page uses afsMgId instead of businessMgId and adds memberId only
            // once the user has loaded.
            if("more.sale.service" == functionAdapter.getItem(position).functionType){

                if (viewModel.isTourist) {
                    startActivity(
                        Intent().setClass(
                            requireActivity(), LoginActivity::class.java
                        )
                    )

                    return@setOnItemClickListener
                }


                if (viewModel.shopNum == -1) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity())
                    return@setOnItemClickListener
                }

                if(viewModel.shopBeanLiveData.value == null ){
                    return@setOnItemClickListener
                }

                var url = StringBuilder();
                url.append(ApiConfig.getH5BaseUrl() + "customerCenter/sales?phone=${viewModel.phone}&afsMgId=${viewModel.shopBeanLiveData.value!!.afsMgId}")


                if(viewModel.userLiveData.value != null ){
                    url.append("&memberId=${viewModel.userLiveData.value!!.id}")
                }
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","help","sale",null)
                PayActivity.IntoPayActivity(
                    requireActivity(),
                    "",
                    6,
                    viewModel.shopId,
                    url.toString()
                )
                return@setOnItemClickListener

            }else if("more.bank.transfer" == functionAdapter.getItem(position).functionType){
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","banktransfer",null)
                PayActivity.IntoPayActivity(
                    activity,
                    "",
                    6,
                    viewModel.shopId,
                    ApiConfig.getH5BaseUrl() + "recharge?phone=" + viewModel.phone + "&amt=-1" + "&entry=custom"
                )
                return@setOnItemClickListener
            }else if ("h5" == functionAdapter.getItem(position).skipType) {
                if(viewModel.shopBeanLiveData.value == null ){
                    return@setOnItemClickListener
                }
                if(TextUtils.equals(functionAdapter.getItem(position).functionType,"more.sale.center")){
                    TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","saleTool","customerCenter",null)
                }else if(TextUtils.equals(functionAdapter.getItem(position).functionType,"more.quotation")){
                    TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","saleTool","menuQuotation",null)
                }else if(TextUtils.equals(functionAdapter.getItem(position).functionType,"more.common.question")){
                    TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","help","frequentlyQuestions",null)
                }else if(TextUtils.equals(functionAdapter.getItem(position).functionType,"more.common.question")){
                    TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","help","frequentlyQuestions",null)
                }else if(TextUtils.equals(functionAdapter.getItem(position).functionType,"more.sale.manager")){
                    TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","help","accountManager",null)
                }else if(TextUtils.equals(functionAdapter.getItem(position).functionType,"more.pick.coupon")){
                    TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","couponCenter",null)
                }else if(TextUtils.equals(functionAdapter.getItem(position).functionType,"more.shop.bill")){
                    TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","storebill",null)
                }

                PayActivity.IntoPayActivity(
                    activity,
                    "",
                    6,
                    viewModel.shopId,
                    ApiConfig.getH5BaseUrl() + functionAdapter.getItem(position).linkUrl + "phone=${viewModel.phone}&businessId=${viewModel.shopBeanLiveData.value!!.businessMgId}"
                )
                return@setOnItemClickListener
            }else if("more.order" == functionAdapter.getItem(position).functionType){
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","orderCenter",null)
                OrderActivity.IntoOrderActivity(requireActivity(),0,200,viewModel.shopId)

            }
            // These checks are separate ifs that compare against distinct types, so at most one
            // matches; a type matched nowhere does nothing.
            if("more.shop.manager" == functionAdapter.getItem(position).functionType){
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","storeManagement",null)
                startActivity(Intent().setClass(requireActivity(), StoreManageActivity::class.java))
            }
            if("more.shop.apply" == functionAdapter.getItem(position).functionType){
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","newstoreapplication",null)
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
            }
            if("more.advice" == functionAdapter.getItem(position).functionType){
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","feedback",null)
                startActivity(Intent().setClass(requireActivity(), FeedBackActivity::class.java))
            }
            if("more.new.sku" == functionAdapter.getItem(position).functionType){
                TrackSdk.getInstance().sendEvent(MyFragment::class.java.getSimpleName(),"","common","newproductdemand",null)
                startActivity(Intent().setClass(requireActivity(), SubmitNewProduceActivity::class.java))
            }
        }


        val mLayoutManager = GridLayoutManager(activity, 4)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        b.functionList.layoutManager = mLayoutManager
        b.functionList.adapter = functionAdapter
        // The grid sits inside the scroll view, so it does not scroll on its own and gets its
        // height from calculateRecyclerViewHeight.
        b.functionList.isNestedScrollingEnabled = false
        b.titleText.text = accountBoxBean.moduleName

        // Registered before setList so that the notification from the first fill reaches it. Only
        // onChanged is handled, so range inserts or removals would not resize the grid.
        functionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val recyclerView = b.functionList
                calculateRecyclerViewHeight(recyclerView, functionAdapter, mLayoutManager)
            }
        })

        functionAdapter.setList(accountBoxBean.functionList)

        return b.root
    }

    /**
     * Sets the grid height to rows × the height of one measured item. Rows round up: 6 items in 4
     * columns → (6 + 3) / 4 = 2, 9 items → 3. All rows are assumed to be as tall as an item of
     * position 0's view type.
     */
    private fun calculateRecyclerViewHeight(
        recyclerView: RecyclerView?, adapter: FunctionAdapter, layoutManager: GridLayoutManager
    ) {

        if (adapter.itemCount != 0) {
            val spanCount = layoutManager.spanCount
            val rowCount = (adapter.itemCount + spanCount - 1) / spanCount
            if (rowCount != 0) {
                // Posted so that recyclerView.width is measured before it is used for the column
                // width.
                recyclerView!!.post {
                    // A throwaway view holder is created only for measuring and is never bound or
                    // attached.
                    val itemView = adapter.onCreateViewHolder(
                        recyclerView, adapter.getItemViewType(0)
                    ).itemView
                    // Exact column width and unspecified height, so measuredHeight is the item's
                    // natural height at that width.
                    itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            recyclerView.width / spanCount, View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )


                    var totalHeight = rowCount * itemView.measuredHeight
                    val layoutParams = recyclerView.layoutParams
                    layoutParams.height = totalHeight
                    recyclerView.layoutParams = layoutParams
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init, so the fragment receives events for its whole life
        // until destruction.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky and delivered on the main thread. It only sets isGetNotice; an event delivered before
     * the fragment is added is dropped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: CommodityRefreshEvent) {
        if (!isAdded) return

        viewModel.isGetNotice = true
    }

    /**
     * Shares its name with the handler above; EventBus picks the handler by parameter type, so
     * this one receives only NoticeRefreshEvent and sets isNotGetPopup.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: NoticeRefreshEvent) {
        if (!isAdded || viewModel == null) return

        viewModel.isNotGetPopup = true
    }

}
