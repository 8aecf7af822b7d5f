/*
 * Shows one product area of a shop as a searchable, refreshable product list, with an optional
 * strip of group tabs above it. The launching intent carries the shop, site, user and area beans,
 * and initView copies them into the view model. initData then asks the view model for the area
 * info and its groups, and the LiveData observers in startObserver render each reply. If the
 * groups are non-empty, tabs are built, and a tab click sets currentSelectedTab, whose observer
 * recolours the tabs, resets paging and loads that group's products. Adapter callbacks open the
 * product detail, the spec popup for adding to the cart, or a quality dialog built from a
 * property's JSON remark.
 */
package com.draneria.cyymall.ui.secondActivity.pro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivitySecondProBinding
import com.example.cyymall.databinding.ItemHomeTabCustomviewBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaGroup
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.BatchVo
import com.example.cyymall.nets.responseBean.commodity.Property
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.main.MainActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.TypefaceUtil
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.common.AppExecutor
import app.common.CartListUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.StatusBarUtils2
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import org.json.JSONException
import org.json.JSONObject
import app.track.TrackSdk
import app.config.CartUpdateEvent
import androidx.core.content.ContextCompat
/**
 * Implements the adapter's listener, so item, buy and property taps in the list come back to
 * onItemClick, onBuyClick and onPropertyClick.
 */
class SecondProActivity :
    CyyBaseVMActivity<ActivitySecondProBinding, SecondProViewModel>(),
    SecondProAdapter.OnItemActionListener {
    /**
     * Cleared at the end of initData, so onResume only re-requests the groups on resumes after the
     * first one.
     */
    private var isFirstLoad = true

    companion object {
        /**
         * Extra keys shared by start, startWithFromPage and initView; a key changed in one place
         * must change in all of them.
         */
        const val USERBEAN: String = "USERBEAN"
        const val AREA: String = "AREA"
        const val SHOPBEAN: String = "SHOPBEAN"
        const val SITEBEAN: String = "SITEBEAN"
        const val AREABEAN: String = "AREABEAN"

        fun start(
            activity: Activity,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            areaBean: AreaBean?,
            area: Area
        ) {
            // Null beans are still put as extras; the safe casts in initView then yield null and
            // leave the matching view model field as it was.
            val intent = Intent().setClass(activity, SecondProActivity::class.java)
            intent.putExtra(SHOPBEAN, shopBean)
            intent.putExtra(USERBEAN, userBean)
            intent.putExtra(SITEBEAN, siteBean)
            intent.putExtra(AREABEAN, areaBean)
            intent.putExtra(AREA, area)
            activity.startActivity(intent)
        }

        /**
         * 增加fromPage参数的启动方法
         *
         * @param fromPage 页面来源标识，用于区分不同的页面，搜索商品引用等
         */
        fun startWithFromPage(
            activity: Activity,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            areaBean: AreaBean?,
            area: Area,
            fromPage: String
        ) {
            // Same extras as start plus "fromPage". initView copies it into viewModel.fromPage,
            // and onItemClick checks it against "searchPage" to pick the page name it reports.
            val intent = Intent().setClass(activity, SecondProActivity::class.java)
            intent.putExtra(SHOPBEAN, shopBean)
            intent.putExtra(USERBEAN, userBean)
            intent.putExtra(SITEBEAN, siteBean)
            intent.putExtra(AREABEAN, areaBean)
            intent.putExtra(AREA, area)
            intent.putExtra("fromPage", fromPage)
            activity.startActivity(intent)
        }
    }

    /**
     * Created on first access, so the popup and its listener exist only once a buy tap or a pay
     * callback needs them.
     */
    internal val specPopup: SpecPopup by lazy {
        SpecPopup(this, "source_two_shopCar_Source").apply {
            setPayListener(SpecPopupListener(this@SecondProActivity))
        }
    }

    /**
     * Every callback dismisses the popup before acting. add forwards to addOrderCart only for a
     * non-null bean, so a null bean just closes the popup.
     */
    class SpecPopupListener(private val activity: SecondProActivity) : SpecPopup.PayListener {
        override fun add(bean: SpecBean?, quantity: Int) {
            activity.specPopup.dismiss()
            if (bean == null) return
            activity.viewModel.addOrderCart(bean, quantity)
        }

        /**
         * Opens ReserveActivity with status 1, while jumpDyd opens it with no extra.
         */
        override fun jump() {
            activity.specPopup.dismiss()
            activity.startActivity(
                Intent(
                    activity,
                    ReserveActivity::class.java
                ).putExtra("status", 1)
            )
        }

        override fun jumpDyd() {
            activity.specPopup.dismiss()
            activity. startActivity(Intent(activity, ReserveActivity::class.java))
        }
    }

    // 标签项视图，用于选中和滚动
    private val tabViews = mutableListOf<View>()

    /**
     * The lazy is unsynchronized. setupRefreshLayout creates the adapter during initView on the
     * main thread, before the background task in onDestroy reads it.
     */
    private val mSecondProAdapter: SecondProAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SecondProAdapter(mutableListOf()).apply {
            // The state view is the empty-list layout. Its button closes this screen and posts the
            // cart tab position for whatever listens on the EventBus.
            setStateViewLayout(this@SecondProActivity, R.layout.z3)
            stateView?.findViewById<CyyTextView>(R.id.v5)?. setOnClickListener {
                finish()
                EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TAB_POSITION_CART))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils2.setFullScreen(this, false)
        // 存下来
        (intent?.getSerializableExtra(SHOPBEAN) as? ShopBean)?.let { viewModel.mShopBean = it }
        (intent?.getSerializableExtra(SITEBEAN) as? SiteBean)?.let { viewModel.mSiteBean = it }
        (intent?.getSerializableExtra(USERBEAN) as? UserBean)?.let { viewModel.mUserBean = it }
        (intent?.getSerializableExtra(AREABEAN) as? AreaBean)?.let { viewModel.mAreabean = it }
        (intent?.getSerializableExtra(AREA) as? Area)?.let { viewModel.mArea = it }

        // 获取页面来源参数，用于识别是否来自搜索页面
        val fromPage = intent.getStringExtra("fromPage")
        // With no extra, fromPage keeps the view model's default, so onItemClick reports
        // HomeFragment as the page.
        if (fromPage != null) {
            viewModel.fromPage = fromPage
        }

        // 设置
        setupRecyclerView()
        // setupRefreshLayout also attaches the adapter and its listener, so it must run before any
        // observer submits a list.
        setupRefreshLayout()
        
        binding.titleBar.setRightTextClickListener {
            val intent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and finishes the
                // activities above it, this one included, instead of stacking a new one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            // 发送粘性事件
            EventBus.getDefault().postSticky(CartUpdateEvent(CartUpdateEvent.TAB_POSITION_HOME))
        }
        
        binding.searchView.setOnSearchClickListener(object : CyySearchView.OnSearchClickListener {
            override fun onSearchClick(query: String?) {
                // A null query becomes "", the same value onSearchClear sets. Both reload with
                // loadData(true).
                viewModel.currentSpuName = query.orEmpty()
                viewModel.loadData(true)
            }

            override fun onSearchClear() {
                viewModel.currentSpuName = ""
                viewModel.loadData(true)
            }
        })
    }

    override fun initData() {
        // The loading indicator is turned on here; neither observer in this class turns it off.
        showOrHideLoading(true)
        // The group reply arrives through groupList, which decides between building tabs and
        // loading products directly.
        viewModel.homepageAreaGroup()
        viewModel.homepageAreaInfo()
        
        // 标记首次加载已完成
        isFirstLoad = false
    }

    override fun startObserver() {
        viewModel.areaBean.observe(this) {
            binding.titleBar.setCenterText(it?.areaTitle)
        }
        
        // A new index recolours the tabs, resets paging and reloads products through selectTab;
        // the value is assumed non-null.
        viewModel.currentSelectedTab.observe(this, FunctionObserver<Int?> { tabIndex ->
            selectTab(tabIndex!!)
        })
        
        viewModel.groupList.observe(this, FunctionObserver<List<AreaGroup?>?> { tabTitles ->
            binding.refreshLayout.finishRefresh()
            if (tabTitles?.isNotEmpty() == true) {
                binding.horizontalScroll.visibility = View.VISIBLE
                setupTabs(tabTitles)
            } else {
                // With no groups there are no tabs to select, so the products are requested
                // straight away.
                binding.horizontalScroll.visibility = View.GONE
                viewModel.homepageAreaSku()
            }
        })

        // A null detail is ignored; otherwise its remark JSON becomes a quality popup.
        viewModel.mPropertyValueDetailBean.observe(this) { detailBean ->
            if (detailBean == null) return@observe
            handlePropertyDetailResult(detailBean)
        }

        viewModel.childData.observe(this) { products ->
            if (products.isNotEmpty()) {
                // Load more is re-enabled here because an earlier empty result turns it off.
                binding.refreshLayout.setEnableLoadMore(true)
                mSecondProAdapter.submitList(products)
                binding.refreshLayout.finishRefresh()

                // hasMoreData is set by the view model's paging. While true the footer is reset
                // for another page, and when false it shows the no-more-data state.
                if (viewModel.hasMoreData) {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setNoMoreData(false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()

                }
            } else {
                //没有数据
                mSecondProAdapter.isStateViewEnable = true
                binding.refreshLayout.setEnableLoadMore(false)
                mSecondProAdapter.submitList(null)
            }
        }
    }

    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean) {
        // The remark must be a JSON object, e.g. {"imgUrl":"u","imgRatio":"3:4","text":"t"} gives
        // image u, ratio 3:4 and content t. A missing key gives "".
        if (TextUtils.isEmpty(detailBean.remark)) return
        // Malformed JSON is caught and no popup is shown.
        try {
            val json = JSONObject(detailBean.remark)
            val imgUrl = json.optString("imgUrl", "")
            val imgRatio = json.optString("imgRatio", "")
            val content = json.optString("text", "")
            showQualityPopup(imgUrl, detailBean.propertyName, content, imgRatio)
        } catch (e: JSONException) {
        }
    }

    override fun onItemClick(areaSku: AreaSku, position: Int) {
        // Both the shop and the site are required for the detail page; if either is missing the
        // tap does nothing.
        viewModel.mSiteBean ?: return
        val shopBean = viewModel.mShopBean ?: return
        val siteBean = viewModel.mSiteBean ?: return
        //需要跳转到详情界面
        val name =
            if (viewModel.fromPage == "searchPage") CommoditySearchActivity::class.java.simpleName
            else HomeFragment::class.java.simpleName
        // The event reports the area's strategy id and title. A null area becomes the text "null"
        // through toString().
        TrackSdk.getInstance().sendEvent(
            name, "", "ad", "moreDetail", buildMap {
                put("policy", viewModel.mAreabean?.strategyId.toString())
                put("policyName", viewModel.mAreabean?.areaTitle.toString())
                put("productId", areaSku.id.toString())
                put("groupId", "")
                // Reported 1-based, so the first row at position 0 is sent as "1".
                put("productIndex", (position + 1).toString())
            }
        )
        // siteBean.cutOffAt travels with the product id to the detail page.
        CommodityNavigator.navigateToDetailById(
            this,
            shopBean.id,
            siteBean.id,
            areaSku.id.toString(),
            siteBean.cutOffAt
        )
    }

    override fun onBuyClick(areaSku: AreaSku) {
        val siteBean = viewModel.mSiteBean ?: return
        val shopBean = viewModel.mShopBean ?: return
        // The popup is shown only when openAddToCart returns true for this SKU.
        val result = specPopup.openAddToCart(
            siteBean.cutOffAt,
            shopBean.id,
            siteBean.id,
            areaSku.id.toString(),
            areaSku.productType
        )
        if (result) {
            showSpecPopup()
        }
    }

    override fun onPropertyClick(property: Property) {
        EventTracker.logEvent(
            "SecondCoupActivity",
            "点击属性: ${property.propertyValueName}"
        )
        val id = property.propertyValueId
        // The detail comes back asynchronously through mPropertyValueDetailBean, which the
        // observer turns into the quality popup.
        viewModel.getPropertyValueDetail(id)
    }

    private fun showSpecPopup() {
        // Returns early while the popup is visible, so a second buy tap does not show it again.
        if (specPopup == null || specPopup.isShowing) {
            return
        }

        specPopup.showPopupWindowAfterRouteCheck()
    }

    private fun setupRecyclerView() {
        // Two vertical staggered columns. GAP_HANDLING_NONE keeps items in their laid-out spans
        // rather than moving them to fill gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.recyclerView.apply {
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = true
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Lets a load-more start even when the first page does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("HomeChildFragment", "onLoadMore")
                    // With no further page the footer is finished at once, so it does not keep
                    // spinning.
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("HomeChildFragment", "onRefresh")
                    // A pull refresh reloads from the start with the current search text.
                    viewModel.loadData(true)
                }
            })
        }
        // 设置线性布局管理器
        binding.recyclerView.layoutManager = LinearLayoutManager(this@SecondProActivity)
        // 设置适配器
        binding.recyclerView.adapter = mSecondProAdapter
        
        // 设置事件监听器
        mSecondProAdapter.setListener(this@SecondProActivity)
    }

    private fun setupTabs(tabTitles: List<AreaGroup?>) {
        // Old tab views and their references are dropped, so tabViews holds only this build's
        // views.
        binding.firstLayout.removeAllViews()
        tabViews.clear()

        for ((index, tabBean) in tabTitles.withIndex()) {
            // Null groups are skipped and get no view.
            if (tabBean != null) {
                val itemHomeTabCustomviewBinding = ItemHomeTabCustomviewBinding.inflate(LayoutInflater.from(this), null, false)
                val view = itemHomeTabCustomviewBinding.root
                view.setBackgroundResource(R.drawable.j)
                itemHomeTabCustomviewBinding.text.text = tabBean.activityName
                // Each tab is coloured against the current selection, with no selection treated as
                // not selected.
                val index1 = viewModel.currentSelectedTab.value

                if (index1 == null || 
                    index != index1) {
                    itemHomeTabCustomviewBinding.text.setTextColor(
                        ContextCompat.getColor(this, R.color.s)
                    )
                } else {
                    itemHomeTabCustomviewBinding.text.setTextColor(
                        ContextCompat.getColor(this, R.color.k)
                    )
                }

                // A click writes currentSelectedTab only when the index changes, so tapping the
                // selected tab does not reload its products.
                view.setOnClickListener {
                    val index2 = viewModel.currentSelectedTab.value
                    if (index2 == null ||
                        index2 != index
                    ) {
                        viewModel.currentSelectedTab.value = index
                    }
                }
                tabViews.add(view)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 6dp between tabs.
                layoutParams.marginEnd = DisplayUtils.dpToPxRounded(6f)
                binding.firstLayout.addView(view, layoutParams)
            }
            // 设置默认选中
            val tab = viewModel.currentSelectedTab.value
            selectTab(tab ?: 0)
        }
    }

    private fun selectTab(position: Int) {
        // Positions outside the built tabs are ignored, so nothing is reloaded for them.
        if (position in tabViews.indices) {
            tabViews.forEachIndexed { index, view ->
                val textView = view.findViewById<CyyTextView>(android.R.id.text1)!!
                if (index == position) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.k))
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.s))
                }
            }
            
            // Paging restarts at page 1 with hasMoreData true before homepageAreaSku, so the new
            // group loads its first page.
            viewModel.currentPage = 1
            viewModel.hasMoreData = true
            viewModel.homepageAreaSku()
            // 滚动选中的tab居中显示
            scrollTabToCenter(position)
        }
    }

    /**
     * 滚动tab到居中位置
     */
    private fun scrollTabToCenter(position: Int) {
        // Positions outside the built tabs are ignored.
        if (position < 0 || position >= tabViews.size) return
        
        val targetView = tabViews[position]
        val targetLeft = targetView.left
        val targetWidth = targetView.width
        val scrollViewWidth = binding.horizontalScroll.width
        // Integer centring, e.g. left 300, width 100 and strip width 400 give 300 - (400 - 100) /
        // 2 = 150. The views must already be laid out, or left and width are 0.
        val scrollX = targetLeft - (scrollViewWidth - targetWidth) / 2
        binding.horizontalScroll.smoothScrollTo(scrollX, 0)
    }


    private fun setCouponText(
        batchVo: BatchVo,
        tvBalance: CyyTextView
    ) {
        if (batchVo.parValue == 0.0 && batchVo.freeFareFlag == 1) {
            tvBalance.setText("包邮")
            return
        }
        val mold = batchVo.mold
        when (mold == "reduce") {
            true -> {
                tvBalance.context.let {
                    SpannableBuilder(it)
                        .appendText(
                            "¥",
                            typeface = TypefaceUtil.getTypeface(
                                mContext,
                                TypefaceUtil.FontType.BOLD
                            ),
                            size = 1f
                        )
                        .appendText(
                            batchVo.parValue.toString(),
                            size = 1.25f,
                            typeface = TypefaceUtil.getTypeface(
                                mContext,
                                TypefaceUtil.FontType.BOLD
                            )
                        )
                        .applyTo(tvBalance)
                }
            }

            false -> {
                tvBalance.context.let {
                    SpannableBuilder(it)
                        .appendText(
                            batchVo.parValue.toString(),
                            size = 1.25f,
                            typeface = TypefaceUtil.getTypeface(
                                mContext,
                                TypefaceUtil.FontType.BOLD
                            )
                        )
                        .appendText(
                            "折",
                            typeface = TypefaceUtil.getTypeface(
                                mContext,
                                TypefaceUtil.FontType.BOLD
                            ),
                            size = 1f
                        )
                        .applyTo(tvBalance)
                }
            }
        }
    }

    private fun setCouponThreshold(
        batchVo: BatchVo,
        tvBalanceInfo: CyyTextView
    ) {
        if (TextUtils.isEmpty(batchVo.thresholdType)) {
            tvBalanceInfo.text = "满0.01元可用"
            return
        }
        if ("item.amount" == batchVo.thresholdType) {
            tvBalanceInfo.text =
                "满" + CartListUtils.formatPlainNumber(batchVo.thresholdAmount) + "元可用"
        } else if ("none" == batchVo.thresholdType) {
            tvBalanceInfo.text = "满0.01元可用"
        } else {
            tvBalanceInfo.text = "满" + batchVo.thresholdAmount + "件可用"
        }
    }

    /**
     * 刷新数据的公共方法
     */
    fun refreshData() {
        // Starts the refresh animation, which triggers onRefresh and so loadData(true).
        binding.refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        
        // 仅在非首次加载时执行刷新
        if (!isFirstLoad && viewModel.childData.value?.isEmpty() == true) {
            // 调用商品分组接口重新获取最新数据
            viewModel.homepageAreaGroup()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's RichText resources are cleared on AppExecutor's task rather than in the
        // onDestroy call itself.
        AppExecutor.getInstance().submitTask(Runnable {
            RichText.clear(mSecondProAdapter)
        })
    }

    /**
     * text is the property name and becomes the dialog title; content is the remark's "text"
     * value.
     */
    private fun showQualityPopup(
        imgUrl: String,
        text: String,
        content: String,
        imgRatio: String,
    ) {
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(imgUrl)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(text)
        dialog.setContent(content)
        dialog.show(supportFragmentManager, "qualityDialog")
    }

    /**
     * Wraps a Kotlin lambda as a LiveData Observer. Equality and hashCode come from the wrapped
     * function, so two wrappers around the same function compare equal.
     */
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) :
        Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            // Anything that is not both an Observer and a FunctionAdapter is never equal, since
            // only such objects expose a function delegate to compare.
            if (other !is Observer<*> || other !is FunctionAdapter) {
                return false
            }
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> = function
    }
}
