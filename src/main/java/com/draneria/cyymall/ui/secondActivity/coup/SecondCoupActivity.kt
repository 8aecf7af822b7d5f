/*
 * Shows a coupon zone page with a strip of coupon cards above a paged product list, backed by
 * SecondCoupViewModel. launch packs shop, user, site and area beans into the intent, and initView
 * copies each present one into the view model. initData starts the first load. The LiveData
 * observers set the title, rebuild the coupon cards, feed the adapter and drive the
 * pull-to-refresh and load-more states. Product clicks come back through the adapter listener and
 * either open the detail page or the shared spec popup, whose callbacks are handled by
 * SpecPopupListener.
 */
package com.draneria.cyymall.ui.secondActivity.coup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.AppExecutor
import app.common.CartListUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.GsonUtils
import app.common.SpUtils
import app.common.StatusBarUtils2
import app.config.AllCouponEvent
import app.config.CartUpdateEvent
import app.track.TrackSdk
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivitySecondCoupBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleBigBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleSmallBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.BatchVo
import com.example.cyymall.nets.responseBean.commodity.Property
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.main.MainActivity
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.TypefaceUtil
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONException
import org.json.JSONObject

/**
 * 优惠券专区页面：展示专区优惠券与商品列表。
 */
class SecondCoupActivity : CyyBaseVMActivity<ActivitySecondCoupBinding, SecondCoupViewModel>(),
    SecondCoupAdapter.OnSkuClickListener {

    /**
     * These keys are shared between launch, which writes the extras, and initView, which reads
     * them back.
     */
    companion object {
        const val SHOPBEAN = "SHOPBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val USERBEAN = "USERBEAN"
        const val AREA = "AREA"
        /**
         * Any bean may be null. A null extra reads back as null, so initView skips it and the view
         * model keeps whatever it had.
         */
        fun launch(
            activity: Activity,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            areaBean: AreaBean?
        ) {
            activity.startActivity(Intent().setClass(
                activity,
                SecondCoupActivity::class.java
            ).apply {
                putExtra(SHOPBEAN, shopBean)
                putExtra(USERBEAN, userBean)
                putExtra(SITEBEAN, siteBean)
                putExtra(AREA, areaBean)
            })
        }
    }

    /**
     * Created on first use and reused for every buy click. Its pay listener holds this activity,
     * which lets SpecPopupListener dismiss this same instance.
     */
    internal val specPopup: SpecPopup by lazy {
        SpecPopup(this, "source_two_shopCar_Source").apply {
            setPayListener(SpecPopupListener(this@SecondCoupActivity))
        }
    }

    /**
     * 供规格弹窗监听器访问 ViewModel
     */
    internal val coupViewModel: SecondCoupViewModel
        get() = viewModel

    /**
     * The state view inflated from header_second_coup stays hidden until an empty result sets
     * isStateViewEnable. Its action button closes the page and posts TYPE_FINISH_COUPON.
     */
    private val mSecondCoupAdapter: SecondCoupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SecondCoupAdapter(mutableListOf()).apply {
            setStateViewLayout(this@SecondCoupActivity,R.layout.header_second_coup)
            stateView?.let{
                it.findViewById<CyyTextView>(R.id.tv_header_action)!!.setOnClickListener {
                    finish()
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_FINISH_COUPON))
                }
            }
        }
    }

    /**
     * Stays true until initData has started the first load, so onResume does not issue a second,
     * duplicate load before then.
     */
    private var isFirstLoad = true

    /**
     * The loading indicator shown here is not hidden anywhere in this class.
     */
    override fun initData() {
        showOrHideLoading(true)
        viewModel.loadData()
        isFirstLoad = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtils2.setFullScreen(this, false)

        // Each extra is applied only when it is present and has the expected type. Otherwise the
        // matching setter is never called.
        intent?.getSerializableExtra(SHOPBEAN)?.let { if (it is ShopBean) viewModel.setMShopBean(it) }
        intent?.getSerializableExtra(SITEBEAN)?.let { if (it is SiteBean) viewModel.setMSiteBean(it) }
        intent?.getSerializableExtra(USERBEAN)?.let { if (it is UserBean) viewModel.setMUserBean(it) }
        intent?.getSerializableExtra(AREA)?.let { if (it is AreaBean) viewModel.setMArea(it) }
        // 初始化RecyclerView
        setupRecyclerView()

        // 初始化刷新布局
        setupRefreshLayout()

        // 设置右边按钮点击监听器
        binding.titleBar.setRightTextClickListener {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and finishes the
            // activities above it, this one included, instead of stacking a new home screen.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            // The event is posted sticky, so a subscriber that registers after this point still
            // receives TYPE_GO_HOME.
            EventBus.getDefault().postSticky(CartUpdateEvent(CartUpdateEvent.TYPE_GO_HOME))
        }
    }

    override fun startObserver() {
        // 观察区域信息
        viewModel.getAreaBean().observe(this) { areaBean ->
            binding.titleBar.setCenterText(areaBean?.areaTitle)
        }

        // 观察属性详情结果
        viewModel.getMPropertyValueDetailBean().observe(this) {
            handlePropertyDetailResult(it)
        }

        viewModel.getChildData().observe(this) { sections ->
            if (sections.isNotEmpty()) {
                // Each result holds every page loaded so far, so it replaces what the adapter
                // holds.
                mSecondCoupAdapter.submitList(sections)
                // For a non-empty page the refresh header is closed and load-more is re-enabled.
                // The footer is then either reset for further paging or switched to its end state,
                // depending on getHasMoreData.
                with(binding.refreshLayout) {
                    finishRefresh()
                    setEnableLoadMore(true)
                    if (viewModel.getHasMoreData()) {
                        finishLoadMore()
                        setNoMoreData(false)
                    } else {
                        finishLoadMoreWithNoMoreData()
                    }
                }
            } else {
                // An empty result turns load-more off and shows the header state view over an
                // empty list, so the footer cannot trigger paging.
                with(binding.refreshLayout) {
                    finishRefresh()
                    setEnableLoadMore(false)
                }
                mSecondCoupAdapter.isStateViewEnable = true
                mSecondCoupAdapter.submitList(mutableListOf())
            }
        }

        //礼券汇总
        viewModel.getAreaCouponList().observe(this) { areaBeans ->
            if (areaBeans.isNotEmpty()) {
                // An empty coupon list skips the rebuild, which leaves the previous cards and the
                // card view's visibility unchanged.
                createStyle2Layout(binding,areaBeans)
            }
        }
    }

    /**
     * Clears contentLayout and rebuilds it on every call. With one coupon it adds a single wide
     * card. With two or more it adds a row of small cards whose width and margins depend on the
     * count.
     */
    private fun createStyle2Layout(binding: ActivitySecondCoupBinding,areaBeans: List<AreaCoupon>?) {
        if (!areaBeans.isNullOrEmpty()) {
            binding.cardView.visibility = View.VISIBLE

            // 计算每个卡片的宽度
            val size = if(areaBeans.size + 1 > 4)  4 else areaBeans.size + 1
            // size is the coupon count plus one, capped at 4, and the margin is 24 + size × 16 dp.
            // With 2 coupons: size 3, 72 dp, so cardWidth = (screen − 72 dp) / 2. With 3 coupons:
            // size 4, 88 dp, divided by 3. With 5 or more coupons the result equals fourCardWidth.
            val marginTotal = DisplayUtils.dpToPxRounded(24 + size * 16f)
            val cardWidth =
                (DisplayUtils.getScreenWidth() - marginTotal) / (if (areaBeans.size > 4) 4 else areaBeans.size)

            // 计算四个卡片的宽度
            val fourCardWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(88f)) / 4
            // Used only by the single-card branch: the screen width minus 11 dp on each side.
            val width = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(11f * 2))

            if (areaBeans.size == 1) {
                val areaBean = areaBeans[0]
                binding.contentLayout.removeAllViews()

                val itemView = ItemActivityCoupSingleBigBinding.inflate(LayoutInflater.from(this), null, false)
                val batchVo = areaBean.batchVo
                setCouponText(batchVo, itemView.tvBalance)
                // 设置优惠信息
                when {
                    // These are the same rules as setCouponThreshold. An empty threshold type or
                    // "none" shows 0.01 yuan, "item.amount" shows a formatted yuan amount, and any
                    // other type treats the amount as a piece count.
                    batchVo.thresholdType.isNullOrEmpty() ->
                        itemView.tagText.text = "满0.01元可用"
                    "item.amount" == batchVo.thresholdType ->
                        itemView.tagText.text = "满${CartListUtils.formatPlainNumber(batchVo.thresholdAmount)}元可用"
                    "none" == batchVo.thresholdType ->
                        itemView.tagText.text = "满0.01元可用"
                    else -> itemView.tagText.text = "满${batchVo.thresholdAmount}件可用"
                }
                // 设置有效期
                if (!areaBean.useTimeEnd.isNullOrEmpty() && areaBean.useTimeEnd.length > 10) {
                    // The end time is shown only when it is longer than 10 characters. Otherwise
                    // the badge keeps its layout text.
                    itemView.badgeText.text = "截至${areaBean.useTimeEnd}"
                }

                // 设置使用范围
                if ("all" == batchVo.skuModel.type) {
                    // A "all" sku model type marks a store-wide coupon. Any other value is shown
                    // as limited to specific products.
                    itemView.countText.text = "全场商品使用"
                } else {
                    itemView.countText.text = "指定商品使用"
                }

                // 点击事件
                itemView.oldPriceText.setOnClickListener {
                    // A store-wide coupon posts AllCouponEvent and TYPE_FINISH_COUPON, then closes
                    // this page. Any other coupon opens the search page with its sku codes, the
                    // site and shop ids, type 2, and a cut-off time. With no sku codes, the search
                    // page opens with no extras.
                    if ("all" == areaBean.batchVo.skuModel.type) {
                        EventBus.getDefault().post(AllCouponEvent())
                        EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_FINISH_COUPON))
                        finish()
                    } else {
                        val followedList = java.util.ArrayList<String>()
                        val list = areaBean.batchVo.skuModel.skuList
                        if (!list.isNullOrEmpty()) {
                            for (sku in list) {
                                followedList.add(sku.skuCode)
                            }
                            // The cut-off time comes from the site cached under "site" in the
                            // "bsm_sp" preferences, not from the view model's site. If parsing
                            // yields null, the driver_time extra is left out.
                            val siteBean = GsonUtils.fromJsonClass<SiteBean>(
                                SpUtils.getInstance("bsm_sp").getString("site"),
                                SiteBean::class.java
                            )
                            val intent = Intent()
                            intent.putExtra("list", followedList)
                            intent.putExtra("siteId", viewModel.getMSiteBean()?.id)
                            intent.putExtra("shopId", viewModel.getMShopBean()?.id)
                            intent.putExtra("type", 2)
                            if (siteBean != null) {
                                intent.putExtra("driver_time", siteBean.cutOffAt)
                            }
                            intent.setClass(this@SecondCoupActivity, CommoditySearchActivity::class.java)
                            startActivity(intent)
                        } else {
                            val intent1 = Intent()
                            intent1.setClass(this@SecondCoupActivity, CommoditySearchActivity::class.java)
                            startActivity(intent1)
                        }
                    }
                }

                // The multi-card branch adds padding to contentLayout. Resetting it here keeps a
                // later single-card render from inheriting that padding.
                binding.contentLayout.setPadding(0, 0, 0, 0)
                // The height is width / 3.38. For example, a 1080 px screen at density 3 gives
                // width 1080 − 66 = 1014 px and height 300 px.
                binding.contentLayout.addView(
                    itemView.root,
                    LinearLayout.LayoutParams(
                        width, (width/3.38).toInt()
                    )
                )
            } else {
                // 清除现有内容
                binding.contentLayout.removeAllViews()
                // 为每张优惠券创建卡片视图
                for (areaBean in areaBeans) {
                    val itemView = ItemActivityCoupSingleSmallBinding.inflate(LayoutInflater.from(mContext), null, false)
                    val batchVo = areaBean.batchVo
                    // In this branch a count below 3 means exactly two coupons, which get the wide
                    // background. Three or more get the narrow one.
                    itemView.contentLayout.setBackgroundResource(if (areaBeans.size < 3)  R.mipmap.coupon_bg_wide else R.mipmap.coupon_bg_narrow)

                    setCouponText(batchVo, itemView.tvBalance)
                    setCouponThreshold(batchVo,itemView.tvBalanceInfo)

                    // 点击事件
                    itemView.tagText.setOnClickListener {
                        // This uses the same store-wide versus specific-product handling as the
                        // single card, but the listener sits on tagText.
                        if ("all" == areaBean.batchVo.skuModel.type) {
                            EventBus.getDefault().post(AllCouponEvent())
                            EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_FINISH_COUPON))
                            finish()
                        } else {
                            val followedList = java.util.ArrayList<String>()
                            val list = areaBean.batchVo.skuModel.skuList
                            if (list == null || list.isEmpty()) {
                                val intent = Intent()
                                intent.setClass(
                                    this@SecondCoupActivity,
                                    CommoditySearchActivity::class.java
                                )
                                startActivity(intent)
                            } else {
                                for (sku in list) {
                                    followedList.add(sku.skuCode)
                                }

                                val siteBean = GsonUtils.fromJsonClass<SiteBean>(
                                    SpUtils.getInstance("bsm_sp").getString("site"),
                                    SiteBean::class.java
                                )
                                val intent = Intent()
                                intent.putExtra("list", followedList)
                                intent.putExtra("siteId", viewModel.getMSiteBean()?.id)
                                intent.putExtra("shopId", viewModel.getMShopBean()?.id)
                                intent.putExtra("type", 2)
                                if (siteBean != null) {
                                    intent.putExtra("driver_time", siteBean.cutOffAt)
                                }
                                intent.setClass(
                                    this@SecondCoupActivity,
                                    CommoditySearchActivity::class.java
                                )
                                startActivity(intent)
                            }
                        }
                    }

                    // 四张及以上使用较窄的卡片和间距
                    val params = LinearLayout.LayoutParams(
                        if(areaBeans.size >= 4) fourCardWidth else cardWidth,
                        (fourCardWidth / 0.8f).toInt() // 固定高度
                    ).apply {
                        // Four or more coupons use fourCardWidth and 6 dp side margins. Fewer use
                        // cardWidth and 8 dp. The height is fourCardWidth / 0.8 in every case, so
                        // all cards are equally tall, e.g. 248 px wide fourCardWidth gives 310 px.
                        marginStart = DisplayUtils.dpToPxRounded(if(areaBeans.size >= 4) 6f else 8f)
                        marginEnd = marginStart
                    }

                    binding.contentLayout.addView(
                        itemView.root,
                        params
                    )

                    // Runs once per card, but it sets the same padding each time: 8 dp start and
                    // 14 dp top and bottom.
                    binding.contentLayout.setPadding(DisplayUtils.dpToPxRounded(8f), DisplayUtils.dpToPxRounded(14f), 0, DisplayUtils.dpToPxRounded(14f))
                }
            }
        } else {
            // Also hides the strip when called with a null list.
            binding.cardView.visibility = View.GONE
        }
    }

    /**
     * 设置优惠卷内容
     */
    private fun setCouponText(cartBatchVO: BatchVo, tvBalance: CyyTextView) {
        // A zero face value with freeFareFlag 1 shows only the free-shipping label instead of an
        // amount.
        if (cartBatchVO.parValue == 0.00 && cartBatchVO.freeFareFlag == 1) {
            tvBalance.text = "包邮"
        } else {
            // Decides by the decimal string of the Double. 5.0 prints as "5.0", which ends in "0",
            // so it shows "5". 5.5 prints as "5.5" and is kept as is.
            val parValue = if (("" + cartBatchVO.parValue).endsWith("0")) {
                cartBatchVO.parValue.toInt().toString()
            } else {
                cartBatchVO.parValue.toString()
            }
            when {
                "reduce" == cartBatchVO.mold -> {
                    // A "reduce" mold shows a yen sign before the amount, enlarged by 1.25. Any
                    // other mold shows the number followed by the discount suffix.
                    SpannableBuilder(tvBalance.context)
                        .appendText("¥", size = 1f, typeface = TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                        .appendText(parValue, size = 1.25f, typeface = TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                        .applyTo(tvBalance)
                }
                else -> {
                    SpannableBuilder(tvBalance.context)
                        .appendText(parValue , size = 1.25f, typeface = TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                        .appendText("折" , size = 1f, typeface = TypefaceUtil.getTypeface(mContext, TypefaceUtil.FontType.BOLD))
                        .applyTo(tvBalance)
                }
            }
        }
    }

    /**
     * 设置使用门槛
     */
    private fun setCouponThreshold(cartBatchVO: BatchVo, tvBalanceInfo: CyyTextView) {
        // An empty threshold type or "none" means no real threshold. "item.amount" is a money
        // amount, and every other type reads thresholdAmount as a piece count.
        when {
            cartBatchVO.thresholdType.isNullOrEmpty() ->
                tvBalanceInfo.text = "满0.01元可用"
            "item.amount" == cartBatchVO.thresholdType ->
                tvBalanceInfo.text = "满${CartListUtils.formatPlainNumber(cartBatchVO.thresholdAmount)}元可用"
            "none" == cartBatchVO.thresholdType ->
                tvBalanceInfo.text = "满0.01元可用"
            else -> tvBalanceInfo.text = "满${cartBatchVO.thresholdAmount}件可用"
        }
    }
    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Two vertical staggered columns with gap handling off, so items are never shifted to
            // fill gaps after scrolling.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            isNestedScrollingEnabled = true
        }
    }

    /**
     * 设置刷新布局
     */
    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            // 刷新布局开关配置
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Load-more is allowed even when the first page does not fill the screen, so a short
            // page can still request the next one.
            setEnableLoadMoreWhenContentNotFull(true)
            // 设置刷新监听器
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("HomeChildFragment", "onLoadMore")
                    // When nothing is left to load, the footer is just closed so its loading state
                    // does not hang.
                    if (viewModel.getHasMoreData()) {
                        viewModel.loadMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("HomeChildFragment", "onRefresh")
                    // A pull-to-refresh passes true to loadData. The initial load and the resume
                    // reload use the no-argument call.
                    viewModel.loadData(true)
                }
            })
        }

        // initView calls this after setupRecyclerView, so this single-column LinearLayoutManager
        // replaces the staggered grid set there.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mSecondCoupAdapter
        // This activity receives the adapter's item, buy and property clicks through the
        // OnSkuClickListener callbacks.
        mSecondCoupAdapter.setListener(this)
    }

    fun refreshData() {
       // autoRefresh animates the header and then calls onRefresh, which reloads the list.
       binding.refreshLayout.autoRefresh()
    }

    override fun onPropertyClick(property: Property) {
        EventTracker.logEvent("SecondCoupActivity","点击属性: ${property.propertyValueName}")
        // The result comes back through the getMPropertyValueDetailBean observer, which passes it
        // to handlePropertyDetailResult.
        viewModel.getPropertyValueDetail(property.propertyValueId)
    }

    /**
     * 处理属性详情结果
     */
    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean?) {
        // remark must hold a JSON object with imgUrl, imgRatio and text. A missing key becomes an
        // empty string, and malformed JSON is caught so that no popup is shown.
        if (detailBean == null || TextUtils.isEmpty(detailBean.remark)) return

        try {
            val json = JSONObject(detailBean.remark)
            val imgUrl = json.optString("imgUrl", "")
            val imgRatio = json.optString("imgRatio", "")
            val text = json.optString("text", "") // 从JSON中获取文本内容

            showQualityPopup(imgUrl, detailBean.propertyName, text, imgRatio)
        } catch (e: JSONException) {
            // 解析失败时忽略
        }
    }

    /**
     * 显示质量弹窗
     */
    private fun showQualityPopup(imgUrl: String, title: String, content: String, imgRatio: String) {
        // A new dialog is built on every click and shown under the tag "qualityDialog".
        QualityPopupDialog.newInstance().apply {
            setImageUrl(imgUrl)
            setImageRatio(imgRatio)
            setTitle(title)
            setContent(content)
        }.also { dialog ->
            dialog.show(supportFragmentManager, "qualityDialog")
        }
    }

    override fun onItemClick(areaSku: AreaSku, position: Int) {
        // 检查站点与门店信息
        if (viewModel.getMSiteBean() == null || viewModel.getMShopBean() == null || viewModel.getMSiteBean() == null) {
            // Without both a site and a shop, the click is ignored: no tracking event and no
            // navigation.
            return
        }
        TrackSdk.getInstance().sendEvent(
            HomeFragment::class.java.simpleName,
            "",
            "ad",
            "moreDetail",
            mutableMapOf<String, String>().apply {
                // toString on a null area yields the text "null" for both values. productIndex is
                // 1-based, so position 0 is sent as "1".
                put("policy", viewModel.getMArea()?.strategyId.toString())
                put("policyName", viewModel.getMArea()?.areaTitle.toString())
                put("productId", areaSku.id.toString())
                put("groupId", "")
                put("productIndex", (position + 1).toString())
            }
        )

        // Opens the detail page with the shop id, site id, sku id and the site's cut-off time.
        viewModel.getMShopBean()?.let { shopBean ->
            viewModel.getMSiteBean()?.let { area ->
                CommodityNavigator.navigateToDetailById(
                    this,
                    shopBean.id,
                    area.id,
                    areaSku.id.toString(),
                    area.cutOffAt
                )
            }
        }
    }

    override fun onBuyClick(areaSku: AreaSku) {
        // 检查站点与门店信息
        val area = viewModel.getMSiteBean()
        val shopBean = viewModel.getMShopBean()
        if (area == null || shopBean == null) {
            return
        }

        // openAddToCart returns whether the popup should be shown. Only then is it opened.
        if(specPopup.openAddToCart(area.cutOffAt,shopBean.id, area.id, areaSku.id.toString(),areaSku.productType)){
            showSpecPopup()
        }
    }

    private fun showSpecPopup() {
        // Skips showing when the popup is already open, so repeated taps do not show it twice.
        if (specPopup != null && !specPopup.isShowing) {
            specPopup.showPopupWindowAfterRouteCheck()
        }
    }

    override fun onResume() {
        super.onResume()
        // After the first load, returning to the page reloads only if the last result was empty. A
        // null value, meaning no result posted yet, does not trigger a reload.
        if(!isFirstLoad){
            if(viewModel.getChildData().value?.isEmpty() == true) viewModel.loadData()
        }
    }

    /**
     * The RichText cache tied to the adapter is cleared on the AppExecutor task rather than on the
     * main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清除缓存
        AppExecutor.getInstance().submitTask { RichText.clear(mSecondCoupAdapter) }
    }
}
