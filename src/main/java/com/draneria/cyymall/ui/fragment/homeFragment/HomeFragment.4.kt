package com.draneria.cyymall.ui.fragment.homeFragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.common.DebounceUtils
import app.common.EventTracker
import app.common.GuideHelper
import app.common.SpUtils
import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent2
import app.track.TrackSdk
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.popop.PopupItemBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.login.WebViewActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity
import com.example.cyymall.ui.popup.GuidePopupWindow
import com.example.cyymall.ui.popup.PopPopup
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.CyyLinkJumpUtil
import org.greenrobot.eventbus.EventBus
import config.ApiConfig
import org.json.JSONException
import org.json.JSONObject

class HomeFragment :
    CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        private const val TAG = "HomeFragment"
    }

    private var popPopup: PopPopup? = null
    private var guidePopup: GuidePopupWindow? = null
    private lateinit var dialog: CyyDialog
    override fun createViewModel(): HomeViewModel? {
        // The view model is built with TAG as its argument.
        val viewModel = HomeViewModel(TAG)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        initUI()
        initObservable()
    }

    override fun onResume() {
        super.onResume()
        // Guarded so a fragment that is added but hidden does not refresh on every resume of its
        // host.
        if (this.isAdded && this.isVisible) {
            viewModel?.refreshData()
        }
    }

    override fun loadData() {

        viewModel?.refreshData()

    }

    private fun initUI() {
        createTopBanner()
        createKingArea()
        createMiddleBanner()
        createMiddleSingleCouMultiPro()
        setupViewPager()
        optimizeScrolling()
        // This container always opens login, whatever the current state.
        binding.gridContainer.setOnClickListener {

            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.badgeText.setOnClickListener {
            // The phone comes from the "bsm_sp" store and is "" when none was saved.
            WebViewActivity.IntoWebViewActivity(
                requireActivity(),
                "资质证照",
                ApiConfig.getProtocol_IP() + "certificate?phone=" + SpUtils.getInstance("bsm_sp")
                     .getString("phone", "")
            )
        }
        binding.iconRow.setOnClickListener {
            //打开开店
            StoreApplyActivity.intoStoreApplyActivity(requireActivity())
        }
        binding.logoImage.run {
            setOnClickListener {
                binding.labelText.isSelected = false
                // Dismissing the notice bar is the counterpart of the no-data case above: it
                // clears the flag, unselects the label and hides the bar.
                viewModel.setGetNotice(false)
                binding.brandContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Lazy, so one lambda instance is created and reused for every banner callback.
     */
    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
        { bean: BannerBean ->
            onInnerBannerCallBack(this, bean)
        }
    }


    private fun initObservable() {
        //公告滚动
        viewModel.arrayListMutableLiveData.observe(requireActivity(), Observer { beans ->
            if (beans != null && !beans.isEmpty()) {
                innerTextSwitcher?.setText(
                    beans
                )
                innerTextSwitcher?.startAutoScroll()
            } else {
                // 如果没有获取到数据
                innerTextSwitcher?.setText(arrayListOf(""))
                innerTextSwitcher?.stopAutoScroll()
                // The single empty entry keeps the switcher non-empty while scrolling is stopped.
                // The notice flag is set to true only in this no-data case.
                viewModel.setGetNotice(true)
            }
        })

        //金刚区
        viewModel.kingBannerLiveData.observe(requireActivity(), Observer { beans ->
            val list = beans
            // With no columns the grid is hidden and the container takes the page background, so
            // no empty white strip is shown.
            if (list.isNullOrEmpty()) {
                binding.topGrid?.visibility = View.GONE
                binding.topGridContainer.setBackgroundResource(R.color.colorBackGround)
            } else {
                binding.topGridContainer.setBackgroundResource(R.color.colorWhite)
                binding.topGrid?.visibility = View.VISIBLE
                topGridAdapter.setList(beans)
            }
        })
        //频道配置导航
        viewModel.frontLinkBean?.observe(requireActivity(), Observer { frontLinkBean ->
            try {
                if (frontLinkBean != null) {

                    if ("product" == frontLinkBean.getFrontLink()
                            .getLinkType() && frontLinkBean.getFrontLink()
                            .getLinkParams() != null && frontLinkBean.getFrontLink()
                            .getLinkParams().getId() != null
                    ) {
                        CommodityNavigator.navigateToDetailById(
                            activity,
                            viewModel.getMyShopId(),
                            viewModel.getMySiteId(),
                            frontLinkBean.getFrontLink().getLinkParams().getId(),
                            (viewModel.getSiteBeanLiveData().value)!!.cutOffAt
                        )
                    } else if ("webview" == frontLinkBean.getFrontLink().getLinkType()) {
                        if (frontLinkBean.getZoneLink() != null) {
                            val intent = Intent(
                                requireContext(),
                                if ("https://shop.example/#/pages/cqz/cqz?level_type=2" == frontLinkBean.getZoneLink()) StoreUuListActivity::class.java else WebViewActivity::class.java
                            )
                            intent.putExtra("url", frontLinkBean.getZoneLink())

                            intent.putExtra(
                                "title",
                                if (frontLinkBean.getZoneName() != null) frontLinkBean.getZoneName() else ""
                            )
                            startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                EventTracker.logError(TAG, "处理频道导航失败: " + e.message)
            }
        })
        //品质代采
        viewModel.mutableLiveDataPropertyValueDetailBean.observe(
            requireActivity(),
            Observer<PropertyValueDetailBean?> { detailBean ->
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getRemark())) {
                    try {
                        // remark holds a JSON object; missing keys become "" through optString.
                        // Malformed JSON is swallowed, so no popup is shown.
                        val remarkJson = JSONObject(detailBean.getRemark())
                        val imageUrl = remarkJson.optString("imgUrl", "")
                        val imageRatio = remarkJson.optString("imgRatio", "")
                        val description = remarkJson.optString("text", "")
                        showQualityPopup(
                            imageUrl, detailBean.getPropertyName(), description, imageRatio
                        )
                    } catch (e: JSONException) {
                    }
                }
            })
    }




    private fun handleKingAreaClick(item: KingAndAdRespon.KingZoneList.Column) {
        try {
            // 第一种跳转类型：金刚区ID
            val kingAreaId = item.getId().toInt()

            // 创建跳转参数
            val jumpParams = CyyLinkJumpUtil.JumpParams(
                kingAreaId,
                requireActivity(),
                viewModel.getMyShopId(),
                item.zoneName,
                viewModel.getMySiteId(),
                if (viewModel.getSiteBeanLiveData().getValue() != null) viewModel.getSiteBeanLiveData()
                    .getValue()!!.cutOffAt else null,
                viewModel.getPhone(),
                item.frontLink.linkType,
                item.frontLink.linkParams
            )

            // 执行跳转逻辑
            if (item.zoneLink == null || item.zoneLink.isEmpty() || !CyyLinkJumpUtil
                    .jump(jumpParams)
            ) {
                // 如果有二级跳转
                if ("product" == item.frontLink?.linkType) {
                    // 商品跳转
                    val productId = item.frontLink.linkParams?.id
                    if (productId != null) {
                        CommodityNavigator.navigateToDetailById(
                            requireActivity(),
                            viewModel.getMyShopId(),
                            viewModel.getMySiteId(),
                            productId,
                            if (viewModel.getSiteBeanLiveData()
                                    .getValue() != null
                            ) viewModel.getSiteBeanLiveData().getValue()!!.cutOffAt else null
                        )
                    }
                } else if ("webview" == item.frontLink?.linkType) {
                    //跳转到webview
                    val webLink = item.zoneLink
                    // Only a null link is skipped here; the title falls back to "" when zoneName
                    // is null.
                    if (webLink != null) {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("url", webLink)
                        intent.putExtra(
                            "title",
                            if (item.zoneName != null) item.zoneName else ""
                        )
                        startActivity(intent)
                    }
                } else {
                    // Link types other than product and webview do nothing but log.
                    EventTracker.logEvent(
                        TAG, "未处理的跳转类型: " + (if (item.frontLink?.linkType != null) item.frontLink.linkType else "null")
                    )
                }
            }
        } catch (e: Exception) {
            EventTracker.logError(TAG, "处理金刚区点击事件失败: " + e.message)
        }
    }


    // 显示品质弹窗的方法
    private fun handlePropertyDetailResult(propertyDetail: PropertyValueDetailBean?) {
        if (propertyDetail != null && !TextUtils.isEmpty(propertyDetail.getRemark())) {
            try {
                // Same parsing and silent failure as the property-detail observer.
                val remarkJson = JSONObject(propertyDetail.getRemark())
                val imgUrl = remarkJson.optString("imgUrl", "")
                val imgRatio = remarkJson.optString("imgRatio", "")
                val text = remarkJson.optString("text", "")

                showQualityPopup(imgUrl, propertyDetail.getPropertyName(), text, imgRatio)
            } catch (e: JSONException) {

                // 解析错误不弹窗
            }
        }
    }
    private fun initDjDialog(phone: String, day: Int) {
        // A new dialog replaces the previous one on every call.
        dialog = CyyDialog(requireActivity(), R.style.cyy_dialog)
        // day is inserted into the message as given.
        dialog.setMessage("您好，系统检测您超过" + day + "天未下单，已自动冻结该门店。 " + "请联系您的客户经理解冻更新，获取您的最新权益!")
        dialog.setNoOnclickListener(getString(R.string.switch_store)) {
            StoreListActivity.toStoreListActivity(requireActivity())
            dialog.dismiss()
        }.setYesOnclickListener("联系客服") {
            // The home cart update is posted before the customer-service page opens.
            EventBus.getDefault()
                .post(CartUpdateEvent(CartUpdateEvent.TYPE_HOME))

            PayActivity.IntoPayActivity(
                requireActivity(),
                "",
                3,
                viewModel.myShopId,
                ApiConfig.getProtocol_IP() + "customerService?phone=" + phone + "&businessId=" + (viewModel.shopBeanLiveData
                    .value as ShopBean?)!!.businessMgId
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun initGuidePopup() {
        // 检查所有条件
        if (activity == null || requireActivity()
               .isFinishing == true
        ) {
            return
        }

        guidePopup = GuideHelper.showHomeGuide(requireActivity(), false)
        // Closing the guide triggers a fresh data load.
        guidePopup?.setOnGuideCloseListener(object : GuidePopupWindow.CloseListener {
            override fun onClose() {
                EventTracker.logEvent(
                    TAG, "引导弹窗已关闭"
                )
                // 刷新数据
                viewModel.refreshData()
            }
        })
    }


    private fun initPopup() {
        // Each call builds a new popup and a new listener.
        popPopup = PopPopup(requireActivity())
        popPopup!!.setListener(object : PopPopup.PopupCallBack {

            override fun onBannerClick(bean: PopupItemBean, position: Int) {
                // Repeated taps on the same item, keyed by the bean's hashCode, are dropped before
                // any tracking or navigation.
                if (DebounceUtils.isRepeated(bean.hashCode())) {
                    return
                }
                val url = bean.popLink
                // The flag is reset on every popup click, whatever the url, and again on close.
                SpUtils.getInstance("bsm_sp").put("close_shop_popup", false)
                if (!TextUtils.isEmpty(url)) {
                    // Branch order matters: any url containing the home path anywhere is matched
                    // here before the prefix checks below.
                    if (url.contains("/pages/home/home")) {
                        TrackSdk.getInstance().sendEvent(
                            HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                                "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                "operate" to "detail", // 操作（detail 详情 close关闭）
                                "productId" to "" // 商品ID
                            )
                        )
                        EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_HOME))
                    } else if (url!!.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                        //商品详情

                        val strs = url!!.split("=")
                        if (strs.size > 1) {

                            TrackSdk.getInstance().sendEvent(
                                HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                                    "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                    "operate" to "detail", // 操作（detail 详情 close关闭）
                                    "productId" to strs[1] // 商品ID
                                )
                            )
                            CommodityNavigator.navigateToDetailById(
                                context, viewModel.myShopId, viewModel.mySiteId, strs[1],
                                if (viewModel.siteBeanLiveData
                                        .value != null
                                ) viewModel.siteBeanLiveData.value!!.cutOffAt else null
                            )

                        }
                    } else if (url!!.startsWith("/pages/goods/goods")) {

                        val strs = url!!.split("=")
                        var groupId = -1
                        var sellerId = -1
                        // Both ids parse only from exactly two "=".
                        // "/pages/goods/goods?groupId=5&sellerId=7" splits into ["…?groupId",
                        // "5&sellerId", "7"], giving sellerId 7 and groupId 5. Any other shape
                        // leaves both at -1. A non-numeric part throws NumberFormatException,
                        // which nothing here catches.
                        if (strs.size == 3) {
                            sellerId = strs[2].toInt()
                            val groupParts = strs[1].split("&")
                            if (groupParts.size > 1) {
                                groupId = groupParts[0].toInt()
                            }

                        }


                        // This branch has no product id to report, so productId is sent empty.
                        TrackSdk.getInstance().sendEvent(
                            HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                                "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                "operate" to "detail", // 操作（detail 详情 close关闭）
                                "productId" to "" // 商品ID
                            )
                        )
                        // The refresh event carries the parsed ids, which are -1 when the url did
                        // not match; the cart update then follows with TYPE_GOODS.
                        EventBus.getDefault()
                            .post(CommodityRefreshEvent2(
                                groupId,
                                sellerId
                            ))
                        EventBus.getDefault()
                            .post(CartUpdateEvent(CartUpdateEvent.TYPE_GOODS))
                    } else if (url!!.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                        //活动

                        val strs =
                            url.split("=")
                        if (strs.size > 1) {

                            TrackSdk.getInstance().sendEvent(
                                HomeFragment::class.java.simpleName, "", "popad",
                                "popImage", mapOf(
                                    "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                    "operate" to "detail", // 操作（detail 详情 close关闭）
                                    "productId" to "" // 商品ID
                                )
                            )
                            ActivityCenterWebView.IntoActivityCenterActivity(
                                context,
                                "",
                                8,
                                viewModel.myShopId,
                                ApiConfig.getProtocol_IP() + "activity?phone=" + viewModel.phone + "&type=" + strs[1]
                            )
                        }
                    } else if (url!!.startsWith("/packageHome/pages/coupon-single/coupon-single")) {

                        val strs =
                            url.split("=")
                        // Needs exactly one "=" so that strs[1] is the whole coupon id.
                        if (strs.size == 2) {

                            TrackSdk.getInstance().sendEvent(
                                HomeFragment::class.java.simpleName, "", "popad",
                                "popImage", mapOf(
                                    "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                    "operate" to "detail", // 操作（detail 详情 close关闭）
                                    "productId" to "" // 商品ID
                                )
                            )
                            PayActivity.IntoPayActivity(
                                context,
                                "",
                                9,
                                viewModel.myShopId,
                                ApiConfig.getProtocol_IP() + "couponSingle?phone=" + viewModel.phone + "&id=" + strs[1]
                            )
                        }
                    }
                }
            }

            // The close is tracked with operate "close"; the popup list is passed on only when it
            // has a value.
            override fun onPopClosed(position: Int) {
                TrackSdk.getInstance().sendEvent(
                    HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                        "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                        "operate" to "close", // 操作（detail 详情 close关闭）
                        "productId" to "" // 商品ID
                    )
                )
                val popupBeans = viewModel.popupBeanMutableLiveData.value
                if (popupBeans != null) {
                    track.trackPopup(
                        popupBeans, false
                    )
                }
                SpUtils.getInstance("bsm_sp").put("close_shop_popup", false)
            }
        })
    }

    private fun optimizeScrolling() {

        // With focus disabled the list cannot take focus and pull a scrolling parent to it.
        // Setting itemAnimator to null turns off item change animations when the data is replaced.
        listOf(popupContainer).forEach { recyclerView ->
            recyclerView.isFocusable = false
            recyclerView.isFocusableInTouchMode = false
            // The overscroll effect shows only when the content is larger than the view.
            recyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            recyclerView.itemAnimator = null

        }
    }

}
