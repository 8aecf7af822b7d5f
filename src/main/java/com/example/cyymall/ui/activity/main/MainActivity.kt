/*
 * Runs the app's main screen: a bottom navigator whose tabs switch pages of a pager that the user
 * cannot swipe, plus a filter panel that slides in from the right. MainViewModel supplies data
 * through LiveData, and startObserver routes each stream to a handle method that sets badges,
 * builds the pager, opens another screen or fills the filter list. EventBus subscribers let other
 * screens reload data, set badges, switch tabs, and show, hide or clear the filter panel. The
 * panel's buttons post FilterQueryEvent with a close, reset or query action. Tab changes made from
 * code go through selectMainTab, which keeps the navigator and the pager on the same position.
 */
package com.example.cyymall.ui.activity.main

import app.config.AddCartEvent
import app.config.BooleanHolder
import app.config.CartUpdateEvent
import app.config.BadgeEvent
import app.config.ClearFilterEvent
import app.config.FilterQueryEvent
import app.config.HideFilterPanelEvent
import app.config.HomeRefreshEvent
import app.config.ShowFilterEvent
import config.ApiConfig
import app.config.ScrollStateEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityMainBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesIdBean
import com.example.cyymall.nets.responseBean.message.MessageTypeBean
import com.example.cyymall.nets.responseBean.version.AppVersionBean
import com.example.cyymall.ui.activity.balance.BalanceActivity
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.coupon.MyCouponActivity
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.logistics.LogisticsActivity
import com.example.cyymall.ui.activity.message.MessageActivity
import com.example.cyymall.ui.activity.order.OrderActivity
import com.example.cyymall.ui.activity.order.OrderDetailActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.AppVersionDialog
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterPropertyAdapter
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import app.common.GsonUtils
import app.common.ListUtils
import app.common.AppInfoUtils
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.StatusBarUtils2
import app.common.AppUpdater
import app.common.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.track.TrackSdk
import java.util.ArrayList
import kotlin.math.max
import pager.FragmentListAdapter
import task.PendingTaskHolder
import router.MessageInterceptor

class MainActivity : CyyBaseVMActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Time of the back press that last showed the exit toast. It starts at zero, so the first
     * press always shows the toast.
     */
    private var exitTime: Long = 0
    /**
     * Both badge views are only stored and returned through their getters and setters; nothing
     * else in this class reads them.
     */
    private var badge: View? = null
    private var badge1: View? = null
    /**
     * Kept in a field so the listeners built in initDialog(AppVersionBean) can dismiss it. Each
     * call replaces it with a new dialog.
     */
    private var dialog: AppVersionDialog? = null

    /**
     * 底部按钮与Fragment的水平滑动切换
     */
    private var fragmentAdapter: FragmentListAdapter? = null

    /**
     * 消息权限弹窗
     */
    private var permissionDialog: CyyDialog? = null

    /**
     * 筛选面板适配器
     */
    private var filterPropertyAdapter: FilterPropertyAdapter? = null

    private var currentMenuId: Long = 0

    /**
     * Because the subscription is sticky, the last posted event is also delivered when this
     * activity registers. The reload is deferred 500 ms on the main thread's Handler.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: HomeRefreshEvent?) {
        Handler().postDelayed({ viewModel!!.initData() }, 500)
    }

    /**
     * Puts the event's count on the HOME tab, the same badge that handleMessageNum drives.
     * setBNV_Badge1 ignores negative counts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: BadgeEvent?) {
        if (event != null) {
            setBNV_Badge1(MainTab.HOME.position, event.count)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: ShowFilterEvent?) {
        if (event != null) {
            showFilterPanel()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: HideFilterPanelEvent?) {
        if (event != null) {
            hideFilterPanel()
        }
    }

    /**
     * Clears the adapter's selection and the stock toggle, keeping the icon in step with
     * viewModel.stockFlag. Unlike the reset button, it posts no FilterQueryEvent and leaves the
     * panel as it is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: ClearFilterEvent?) {
        if (event != null) {
            filterPropertyAdapter?.clearAllSelection()
            viewModel!!.stockFlag = false
            binding!!.filterPanel.ivStock.setImageResource(R.mipmap.ic_unchecked)
        }
    }



    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)

    }

    /**
     * First loads data, then reads the launching intent, then records the shop visit. onNewIntent
     * repeats the first two steps for intents that arrive later.
     */
    override fun initData() {
        viewModel!!.initData()
        viewModel!!.getData(intent)
        viewModel!!.shopVisit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The pager adapter is not installed here. That happens in handleFragments once
        // fragmentLiveData delivers a non-empty list.
        viewModel!!.initFragment()
        initBottomNavigator()
        // The notification prompt that follows runs only while notifications are off
        // (isNotificationEnabled is not 1) and the close_location flag is unset. initDialog sets
        // that flag before it shows anything, so the prompt appears at most once while the
        // preference is kept.
        StatusBarUtils2.setStatusBarColor(this, 0, false)
        //通知权限未开启且尚未提示过时弹框
        if (JPushInterface.isNotificationEnabled(this) != 1 && !SpUtils.getInstance("bsm_sp")
                .getBoolean("close_location", false)
        ) {
            //设置弹框
            initDialog()
        }
        // 初始化筛选面板
        initFilterPanel()
    }

    override fun startObserver() {
        // Each LiveData below is observed with this activity as lifecycle owner, so its handler
        // runs on the main thread only while the activity is active.
        viewModel!!.goCommodityLiveData.observe(this) { isGo: Boolean -> handleGoCommodity(isGo) }
        // 跳转“我的”
        viewModel!!.goMyLiveData.observe(this) { isGo: Boolean -> handleGoMy(isGo) }
        // fragment
        viewModel!!.fragmentLiveData.observe(this) { fs: List<Fragment> -> handleFragments(fs) }
        viewModel!!.appVersionBeanMutableLiveData.observe(this) { bean: AppVersionBean? ->
            handleAppVersion(
                bean
            )
        }
        viewModel!!.cartBeanMutableLiveData.observe(this) { bean: CartBean? ->
            handleCart(
                bean
            )
        }
        viewModel!!.skuIdData.observe(this) { skuId: String? ->
            handleSkuId(
                skuId
            )
        }
        viewModel!!.activityIdData.observe(this) { id: String? ->
            handleActivityId(
                id
            )
        }
        viewModel!!.idData.observe(this) { id: String? -> handleId(id) }
        viewModel!!.messageNum.observe(this) { num: Int? -> handleMessageNum(num) }
        viewModel!!.messageType.observe(this) { type: String? ->
            handleMessageType(
                type
            )
        }
        // 筛选面板属性数据观察
        viewModel!!.allPropertiesBeanLiveData.observe(this) { bean: AllPropertiesBean? ->
            handleProperties(
                bean
            )
        }
    }

    override fun valveEventBus(): Boolean {
        return true
    }


    /**
     * 退出APP
     */
    fun exitApp() {
        // Two presses within 2000 ms close the screen. Example: a press at 10,000 ms shows the
        // toast and stores 10,000. A press at 11,500 ms gives 1,500, so finish() runs. A press at
        // 12,500 ms gives 2,500, which shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            CyyIconToast.show("再按一次退出", 0, CyyIconToast.LEVEL_ERROR)
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    fun getBadge(): View? {
        return badge
    }

    fun setBadge(badge: View?) {
        this.badge = badge
    }

    fun getBadge1(): View? {
        return badge1
    }

    fun setBadge1(badge1: View?) {
        this.badge1 = badge1
    }

    /**
     * getIntent() still returns the launch intent, so the new intent b is passed to getData
     * directly. The 500 ms delay matches the one used by the HomeRefreshEvent handler.
     */
    override fun onNewIntent(b: Intent) {
        super.onNewIntent(b)
        Handler().postDelayed({
            viewModel!!.initData()
            viewModel!!.getData(b)
        }, 500)
    }

    override fun onBackPressed() {
        // Skips super, so Back never closes the screen on its own. It always goes through the
        // double-press check.
        exitApp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 监听滚动状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollStateChanged(event: ScrollStateEvent) {
        // Unlike the other subscribers, this one is not sticky, so only events posted while the
        // activity is registered reach it.
        EventTracker.logEvent(
            "MainActivity",
            "收到滚动状态变化: 是否超过阈值=" + event.isOverThreshold + ", 滚动距离=" + event.scrollDistance + ", 屏幕高度=" + event.screenHeight
        )
        // Past the threshold, the HOME item is turned into a back-to-top button. Its icon changes,
        // and its click listener now posts a BooleanHolder and restores the normal state instead
        // of selecting a tab.
        if (event.isOverThreshold) {
            // 超过阈值，显示特殊item
            val homeItem =
                binding!!.bottomNavigator.getItemView(MainTab.HOME.position)
            if (homeItem != null) {
                // 更新图标
                val iconView = homeItem.iconView
                if (iconView != null) {
                    iconView.setImageResource(R.mipmap.ic_back_top)
                }

                // 更新点击事件，点击后发送事件并取消特殊状态
                homeItem.setOnClickListener {
                    EventBus.getDefault().post(BooleanHolder())
                    resetBottomNavigationState()
                }
            }
        } else {
            // 未超过阈值，重置为普通状态
            resetBottomNavigationState()
        }
    }

    /**
     * 监听添加商品事件，刷新购物车角标
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: AddCartEvent?) {
        // Any cart addition triggers a fresh cart request from the view model. The event's
        // contents are not read.
        viewModel!!.orderCart()
    }

    /**
     * 监听切换底部标签事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartUpdateEvent) {
        // The event carries a tab position. MainTab.fromPosition may return null for an unknown
        // position, and selectMainTab ignores null.
        selectMainTab(MainTab.fromPosition(event.mainTab))
    }

    /**
     * Items are added in MainTab.getMainTabs() order. Every other part of this class assumes a
     * navigator index equals the MainTab position and the pager page index.
     */
    private fun initBottomNavigator() {
        val bottomNavigationView = binding!!.bottomNavigator
        for (tab in MainTab.getMainTabs()) {
            bottomNavigationView.addItem(
                getString(tab.titleResId),
                tab.defaultIconResId,
                tab.selectedIconResId
            )
        }
        bottomNavigationView.setOnItemSelectedListener(object : CyyBottomNavigationView.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                val tab = MainTab.fromPosition(position)
                if (tab != null) {
                    // Each bottom tap is reported with that tab's page name and target before the
                    // page changes.
                    TrackSdk.getInstance().sendEvent(tab.trackPageName, "", "bottomMenu", tab.trackTarget, null)
                    binding!!.pager.setCurrentItem(position, false)
                    // Tabs that ask for it reload all view model data each time they are selected.
                    // selectMainTab applies the same rule for switches made from code.
                    if (tab.isRefreshCartOnSelected()) {
                        viewModel!!.initData()
                    }
                }
            }
        })
        // HOME is selected at start, and initAdapter also puts the pager on HOME, so both begin on
        // the same position.
        bottomNavigationView.selectedItemPosition = MainTab.HOME.position
    }


    private fun initDialog() {
        //申请通知权限（弹框自定义）
        SpUtils.getInstance("bsm_sp").put("close_location", true)
        if (permissionDialog == null) {
            // The dialog is built only once and then reused. The title and both buttons are set
            // again on every call.
            permissionDialog = CyyDialog(mContext, R.style.DialogStyle)
                .setMessageStyle(
                    "通知可能包括提醒、声音和图标标记。这些可在\"设置\"中配置",
                    16,
                    ColorUtils.getColor(R.color.dialog_message),
                    true
                )
        }
        permissionDialog!!.setTitle("CyyMall想给您发送通知")
        permissionDialog!!.setNoOnclickListener("取消", ColorUtils.getColor(R.color.dialog_cancel)) {
            permissionDialog!!.dismiss()
        }.setYesOnclickListener("去设置", ColorUtils.getColor(R.color.dialog_confirm)) {
            // Opens the system notification settings page for this app and closes the prompt.
            JPushInterface.goToAppNotificationSettings(this)
            permissionDialog!!.dismiss()
        }.show()
    }

    /**
     * 初始化筛选面板
     */
    private fun initFilterPanel() {
        // 初始化适配器
        filterPropertyAdapter = FilterPropertyAdapter()
        // The adapter owns the selection state that the confirm and reset buttons read. The
        // buttons below change that state and viewModel.stockFlag, then post a FilterQueryEvent
        // for other subscribers.
        binding!!.filterPanel.rvProperty.adapter = filterPropertyAdapter

        // 初始化RecyclerView
        binding!!.filterPanel.rvProperty.layoutManager = LinearLayoutManager(this)

        // 设置选项点击事件
        filterPropertyAdapter?.setOnOptionClickListener { item,index,isSelected ->
            // 埋点：记录用户点击选项
            EventTracker.logEvent("FilterPanel", "选项点击: " + item.name + ", 选中: " + isSelected)
        }

        // 设置关闭按钮点击事件
        binding!!.filterPanel.ivClose.setOnClickListener { v: View ->
            if (v.getId() == R.id.a_main_menu_top_option) {
                //发送关闭事件
                val filterQueryEvent = FilterQueryEvent()
                // The close action carries no selection or stock flag, and the panel then slides
                // out.
                filterQueryEvent.action = "close"
                EventBus.getDefault().post(filterQueryEvent)
                hideFilterPanel()
            }
        }
        // 面板自身消费点击，避免穿透
        binding!!.filterPanel.llContent.setOnClickListener { v -> }

        // 设置重置按钮点击事件
        binding!!.filterPanel.tvReset.setOnClickListener { v: View ->
            resetFilterSelection()
            // Reset clears both the adapter selection and the stock flag. It posts reset so
            // listeners can drop their filter, then hides the panel.
            viewModel!!.stockFlag = false
            binding!!.filterPanel.ivStock.setImageResource(R.mipmap.ic_unchecked)
            //发送重置事件
            val filterQueryEvent = FilterQueryEvent()
            filterQueryEvent.action = "reset"
            EventBus.getDefault().post(filterQueryEvent)
            hideFilterPanel()
        }

        // 设置确认筛选按钮点击事件
        binding!!.filterPanel.tvConfirm.setOnClickListener { v ->
            val result: MutableList<AllPropertiesIdBean> = confirmFilterSelection()
            //发送筛选查询事件
            val filterQueryEvent = FilterQueryEvent()
            // The stock flag is copied as is. When there is a selection, each selected group adds
            // one inner list of property ids to propertyIds, and tag ids from all groups go into
            // one flat tagIds list. Example: group A with properties p1 and p2, group B with only
            // tag t1, gives propertyIds [[p1,p2],[]] and tagIds [t1].
            filterQueryEvent.action = "query"
            filterQueryEvent.stockFlag = viewModel!!.stockFlag
            if (ListUtils.isNotEmpty(result)) {
                filterQueryEvent.propertyIds.clear()
                filterQueryEvent.tagIds.clear()
                for (allPropertiesIdBean in result) {
                    val propertiesChoiceBeans = allPropertiesIdBean.getPropertyList()
                    // 记录属性ID
                    val attributes: MutableList<String> = ArrayList()
                    for (propertiesChoiceBean in propertiesChoiceBeans) {
                        attributes.add(propertiesChoiceBean.getId())
                    }
                    for (tag in allPropertiesIdBean.getTagList()) {
                        filterQueryEvent.tagIds.add(tag.getId())
                    }
                    // 添加分类属性列表
                    filterQueryEvent.propertyIds.add(attributes)
                }
            }
            // Posted even with no selection, so a query can filter by stock alone.
            // confirmFilterSelection has already started hiding the panel.
            EventBus.getDefault().post(filterQueryEvent)
        }

        // 设置 库存开关 点击事件
        binding!!.filterPanel.llStock.setOnClickListener { v ->
            viewModel!!.stockFlag = !viewModel!!.stockFlag
            // The icon always follows the flag after each toggle.
            if (viewModel!!.stockFlag) {
                binding!!.filterPanel.ivStock.setImageResource(R.mipmap.ic_checked)
            } else {
                binding!!.filterPanel.ivStock.setImageResource(R.mipmap.ic_unchecked)
            }
        }
    }


    /**
     * 刷新属性数据
     */
    private fun handleProperties(bean: AllPropertiesBean?) {
        // Marks every second-level choice of property groups as property and of tag groups as tag.
        // It then appends the groups to the bean's combined list, properties first. Example:
        // properties [Brand, Origin] and tags [New] give [Brand, Origin, New], and the adapter is
        // given that same list.
        if (bean != null) {
            if (ListUtils.isNotEmpty(bean.getPropertyList())) {
                for (propertiesChoiceBean in bean.getPropertyList()) {
                    for (secondChoice in propertiesChoiceBean.getChildren()) {
                        secondChoice.setType("property")
                    }
                }
                val list = bean.getAllList()
                list.addAll(bean.getPropertyList())
            }
            if (ListUtils.isNotEmpty(bean.getTagList())) {
                for (propertiesChoiceBean in bean.getTagList()) {
                    for (secondChoice in propertiesChoiceBean.getChildren()) {
                        secondChoice.setType("tag")
                    }
                }
                val list = bean.getAllList()
                list.addAll(bean.getTagList())
            }
            // 更新属性列表
            filterPropertyAdapter?.setList(bean.getAllList())
            // 刷新库存开关显示状态
            if (bean.isStockFlag()) {
                // The stock row is shown only when the response enables it; otherwise it takes no
                // space.
                binding!!.filterPanel.llStock.visibility = View.VISIBLE
            } else {
                binding!!.filterPanel.llStock.visibility = View.GONE
            }
        }
    }

    private fun handleGoCommodity(isGo: Boolean) {
        if (isGo) {
            selectMainTab(MainTab.COMMODITY)
        }
    }

    private fun handleGoMy(isGo: Boolean) {
        if (isGo) {
            selectMainTab(MainTab.MY)
        }
    }

    private fun handleFragments(fs: List<Fragment>?) {
        // A null or empty list is ignored, so the pager stays without an adapter until a non-empty
        // list arrives.
        if (fs != null && fs.size != 0) {
            initAdapter(fs)
        }
    }

    private fun initAdapter(fs: List<Fragment>) {
        fragmentAdapter = FragmentListAdapter(supportFragmentManager, lifecycle, fs)
        binding!!.pager.adapter = fragmentAdapter
        // HORIZONTAL is 0, the same value as ViewPager2's horizontal orientation.
        binding!!.pager.orientation = HORIZONTAL
        // Swiping is off, so pages change only through the navigator or selectMainTab.
        binding!!.pager.isUserInputEnabled = false
        // Keeps every other tab's page alive. Example: 5 tabs give 4, and 1 tab gives 1, since the
        // limit cannot be below 1.
        binding!!.pager.offscreenPageLimit = max(1, MainTab.getMainTabs().size - 1)
        binding!!.pager.setCurrentItem(MainTab.HOME.position, false)
        // A task saved before the pager existed runs once, after the pager sits on HOME. It is
        // then cleared so a later fragment list does not run it again.
        PendingTaskHolder.pendingTask?.invoke()
        PendingTaskHolder.pendingTask = null
    }

    /**
     * An empty sku id does nothing. A logged-in user gets the detail screen, with the site's
     * cut-off time or "" when the site or its cut-off is missing. Otherwise the login screen opens
     * and the sku id is not kept.
     */
    private fun handleSkuId(skuId: String?) {
        if (TextUtils.isEmpty(skuId)) {
            return
        }
        if (viewModel!!.userBean != null) {
            if (viewModel!!.siteBean != null && !TextUtils.isEmpty(
                    viewModel!!.siteBean.getCutOffAt()
                )
            ) {
                CommodityNavigator.navigateToDetailById(
                    mContext,
                    viewModel!!.shopId,
                    viewModel!!.siteId,
                    skuId,
                    viewModel!!.siteBean.getCutOffAt()
                )
            } else {
                CommodityNavigator.navigateToDetailById(
                    mContext,
                    viewModel!!.shopId,
                    viewModel!!.siteId,
                    skuId,
                    ""
                )
            }
        } else {
            startActivity(Intent().setClass(this, LoginActivity::class.java))
        }
    }

    /**
     * Logged-in users get the activity web page built from the H5 base URL, their phone and this
     * id as the type parameter. Others are sent to login.
     */
    private fun handleActivityId(activityId: String?) {
        if (TextUtils.isEmpty(activityId)) {
            return
        }
        if (viewModel!!.userBean != null) {
            ActivityCenterWebView.IntoActivityCenterActivity(
                this, 8, ApiConfig.getH5BaseUrl()
                        + "activity?phone=" + viewModel!!.phone + "&type=" + activityId
            )
        } else {
            startActivity(Intent().setClass(this, LoginActivity::class.java))
        }
    }

    /**
     * Opens the single-coupon web page for this id. It follows the same login rule as the other id
     * handlers.
     */
    private fun handleId(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (viewModel!!.userBean != null) {
            PayActivity.IntoPayActivity(
                mContext, "", 11, viewModel!!.shopId, ApiConfig.getH5BaseUrl()
                        + "couponSingle?phone=" + viewModel!!.phone + "&id=" + id
            )
        } else {
            startActivity(Intent().setClass(this, LoginActivity::class.java))
        }
    }

    private fun handleMessageNum(num: Int?) {
        // Null and zero both clear the HOME badge. Negative counts fall through to setBNV_Badge1,
        // which ignores them.
        if (num == null || num == 0) {
            setBNV_Badge1(MainTab.HOME.position, 0)
            return
        }
        setBNV_Badge1(MainTab.HOME.position, num)
    }

    private fun handleMessageType(type: String?) {
        // type is a JSON message payload. Empty input, a parse failure or a null result stops here
        // without an error.
        if (TextUtils.isEmpty(type)) {
            return
        }
        EventTracker.logError("", "type=$type")
        var bean: MessageTypeBean?
        try {
            bean = GsonUtils.fromJson(type, MessageTypeBean::class.java)
        } catch (e: RuntimeException) {
            bean = null
        }
        if (bean == null) {
            return
        }
        // The interceptor sees every parsed message first. When it returns true, the default
        // routing below is skipped.
        if (MessageInterceptor.intercept(mContext, bean)) {
            return
        }
        // Each template type opens one screen, and types not listed do nothing. Example:
        // order.delivery with a non-empty order id opens logistics for that order; with an empty
        // id nothing opens.
        when (bean.getTemplateType()) {
            "coupon.get", "coupon.expire" -> {
                MyCouponActivity.IntoCouponActivity(
                    mContext, viewModel!!.siteId, viewModel!!.shopId, 0
                )
            }

            "order.delivery", "order.delivery.complete" -> {
                if (!TextUtils.isEmpty(bean.getOrderId())) {
                    LogisticsActivity.IntoLogisticsActivity(mContext, bean.getOrderId())
                }
            }

            "goods.short" -> {
                if (!TextUtils.isEmpty(bean.getOrderId())) {
                    OrderDetailActivity.IntoOrderDetailActivity(
                        mContext, bean.getOrderId(),
                        "", 100
                    )
                }
            }

            "order.price.adjust" -> {
                OrderActivity.IntoOrderActivity(
                    mContext, 1, 100,
                    viewModel!!.shopId
                )
            }

            "news.ground" -> {
                // Opens search with the message's sku name as keyword. The cut-off time is
                // attached only when site data exists.
                val intent = Intent()
                intent.setClass(mContext, CommoditySearchActivity::class.java)
                intent.putExtra("shopId", viewModel!!.shopId)
                intent.putExtra("siteId", viewModel!!.siteId)
                intent.putExtra("type", 1)
                if (viewModel!!.siteBean != null) {
                    intent.putExtra("driver_time", viewModel!!.siteBean.getCutOffAt())
                }
                intent.putExtra("kewWord", bean.getSkuName())
                startActivity(intent)
            }

            "integral.recharge", "integral.use" -> {
                PayActivity.IntoPayActivity(
                    mContext, "", 6, viewModel!!.shopId, ApiConfig.getH5BaseUrl()
                            + "integral?phone=" + viewModel!!.phone
                )
            }

            "shop.apply.result" -> {
                // ok switches to the commodity tab and swallows any exception. fail opens the
                // after-sales page only when shop data exists. Any other result does nothing.
                if ("ok" == bean.getVerifyResult()) {
                    try {
                        selectMainTab(MainTab.COMMODITY)
                    } catch (ignored: Exception) {
                    }
                } else if ("fail" == bean.getVerifyResult() && viewModel!!.shopBean != null) {
                    PayActivity.IntoPayActivity(
                        mContext,
                        "",
                        6,
                        viewModel!!.shopId,
                        ApiConfig.getH5BaseUrl() + "customerCenter/sales?phone=" + viewModel!!.phone
                                + "&afsMgId=" + viewModel!!.shopBean.getAfsMgId()
                    )
                }
            }

            "coupon.delete" -> if (viewModel!!.shopBean != null) {
                // Needs shop data for the business id, so without it the message is ignored.
                PayActivity.IntoPayActivity(
                    mContext, "", 6, viewModel!!.shopId, ApiConfig.getH5BaseUrl()
                            + "customerService?phone=" + viewModel!!.phone +
                            "&businessId=" + viewModel!!.shopBean.getBusinessMgId()
                )
            }

            "point.recharge", "point.use" -> {
                // Point messages open the balance screen in mode 2, and balance messages below use
                // mode 1.
                BalanceActivity.IntoBalanceActivity(mContext, 2)
            }

            "balance.recharge", "balance.use" -> {
                BalanceActivity.IntoBalanceActivity(mContext, 1)
            }

            "reserve.goods.arrived", "reserve.goods.take" -> {
                startActivity(
                    Intent().setClass(mContext, ReserveActivity::class.java)
                        .putExtra("status", 1)
                )
            }

            "system.upgrade", "goods.adjust.price", "promotion" -> {
                // Falls back to an empty cut-off time when no site data is loaded.
                if (viewModel!!.siteBean != null) {
                    MessageActivity.IntoMessageActivity(
                        mContext,
                        viewModel!!.shopId,
                        viewModel!!.siteId,
                        viewModel!!.siteBean.getCutOffAt()
                    )
                } else {
                    MessageActivity.IntoMessageActivity(
                        mContext, viewModel!!.shopId,
                        viewModel!!.siteId, ""
                    )
                }
            }

            "order.evaluate.notice" -> {
                EvaluateListActivity.IntoEvaluateActivity(
                    mContext,
                    viewModel!!.shopId,
                    false
                )
            }
        }
    }

    /**
     * The badge counts cart lines, not quantities. Example: three lines of two units each show 3.
     * A null bean or an empty or null list shows 0.
     */
    private fun handleCart(bean: CartBean?) {
        // 刷新购物车角标
        if (bean == null) {
            setBNV_Badge(MainTab.CART.position, 0)
            return
        }
        //购物车
        if (bean.getCartItemList() == null || bean.getCartItemList().size == 0) {
            setBNV_Badge(MainTab.CART.position, 0)
        } else {
            setBNV_Badge(MainTab.CART.position, bean.getCartItemList().size)
        }
    }

    /**
     * Negative counts are dropped. Zero is passed on, and the navigator decides how to show it.
     */
    @SuppressLint("RestrictedApi")
    private fun setBNV_Badge1(i: Int, num: Int) {
        if (num < 0) {
            return
        }
        binding!!.bottomNavigator.setBadge(i, num)
    }

    /**
     * Same logic as setBNV_Badge1. This one is used for the CART badge.
     */
    @SuppressLint("RestrictedApi")
    private fun setBNV_Badge(i: Int, num: Int) {
        if (num < 0) {
            return
        }
        binding!!.bottomNavigator.setBadge(i, num)
    }

    private fun handleAppVersion(bean: AppVersionBean?) {
        if (bean == null) {
            return
        }
        // The installed versionCode is compared with the server's newVersion parsed as an Int. The
        // dialog opens only when the server version is higher and popFlag is set. Example:
        // newVersion 105 against 104 opens it. A value that is not numeric, such as 1.0.5, throws,
        // and the catch shows a format warning toast.
        if (AppInfoUtils.getPackageInfo(mContext) != null) {
            val version = AppInfoUtils.getPackageInfo(mContext).versionCode
            try {
                if (bean.getNewVersion().toInt() > version && bean.isPopFlag()) {
                    initDialog(bean)
                }
            } catch (ignored: Exception) {
                CyyIconToast.show("后台版本号设置格式异常", 0, CyyIconToast.LEVEL_WARN)
            }
        }
        // The bean is logged whether or not the dialog was shown.
        EventTracker.logError(this, GsonUtils.toJson(bean))
    }

    private fun initDialog(b: AppVersionBean) {
        // Shows the bean's remark as release notes. Confirming dismisses the dialog and starts the
        // download through AppUpdater.
        dialog = AppVersionDialog(mContext, R.style.DialogStyle)
            .setData(b.getRemark())
        dialog!!.setYesOnclickListener(object : AppVersionDialog.onYesOnclickListener {
            override fun onYesOnclick() {
                dialog!!.dismiss()
                AppUpdater.downloadAppUpdate(this@MainActivity, b)
            }
        })
        dialog!!.setNoOnclickListener(object : AppVersionDialog.onNoOnclickListener {
            override fun onNoClick() {
                dialog!!.dismiss()
            }
        })
        dialog!!.show()
        // With forceFlag the cancel button is hidden after show(), so the only choice is to
        // update.
        if (b.getForceFlag()) {
            dialog!!.setTvCancelGone()
        }
        val window = dialog!!.window
        val params = window!!.attributes
        // Stretches the dialog window to the full screen width.
        params.width = (DisplayUtils.getScreenWidth(mContext))
        window.attributes = params
    }

    private fun selectMainTab(tab: MainTab?) {
        // Null tabs and negative positions are ignored. Otherwise the navigator and pager both
        // move, without animation, to the same index.
        if (tab == null) {
            return
        }
        val position = tab.position
        if (position < 0) {
            return
        }
        binding!!.bottomNavigator.selectedItemPosition = position
        binding!!.pager.setCurrentItem(position, false)
        if (tab.isRefreshCartOnSelected()) {
            viewModel!!.initData()
        }
    }

    /**
     * 隐藏筛选面板
     */
    fun hideFilterPanel() {
        // Hiding does nothing unless the panel is visible. The content slides right by its own
        // width over 300 ms, and the root becomes GONE only in the end action, so it stays visible
        // while the slide runs.
        if (binding!!.filterPanel.getRoot().visibility != View.VISIBLE) {
            return
        }

        // 面板向右滑出动画，结束后隐藏
        binding!!.filterPanel.llContent.animate()
            .translationX(binding!!.filterPanel.llContent.width.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { binding!!.filterPanel.getRoot().visibility = View.GONE }
            .start()
    }

    /**
     * 显示筛选面板
     */
    fun showFilterPanel() {
        // Showing does nothing if the panel is already visible. Otherwise the content is first
        // moved off the right edge by its width and then slides to 0 over 300 ms.
        if (binding!!.filterPanel.getRoot().visibility == View.VISIBLE) {
            // 面板已经显示则不处理
            return
        }
        binding!!.filterPanel.getRoot().visibility = View.VISIBLE
        // 面板滑入动画
        // 设置初始位置（从右侧开始）
        binding!!.filterPanel.llContent.translationX =
            binding!!.filterPanel.llContent.width.toFloat()
        binding!!.filterPanel.llContent.animate()
            .translationX(0f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * 确认筛选选择
     */
    private fun confirmFilterSelection(): MutableList<AllPropertiesIdBean> {
        // Returns a new list that is never null, holding copies of the adapter's selected groups.
        // Calling it also starts hiding the panel.
        val results: MutableList<AllPropertiesIdBean> = ArrayList()
        // 埋点：记录确认筛选操作
        EventTracker.logEvent("FilterPanel", "确认筛选")

        // 从适配器获取所有选中的选项
        if (filterPropertyAdapter != null) {
            val selectedOptions = filterPropertyAdapter!!.getAllSelection()
            if (selectedOptions != null && !selectedOptions.isEmpty()) {
                results.addAll(selectedOptions)
            }
        }

        // 关闭面板
        hideFilterPanel()
        return results
    }

    /**
     * 重置筛选选择
     */
    private fun resetFilterSelection() {
        // Clears only the adapter. Callers handle the stock flag and event posting themselves.
        if (filterPropertyAdapter != null) {
            filterPropertyAdapter!!.clearAllSelection()
        }
    }

    private fun resetBottomNavigationState() {
        val bottomNavigationView = binding!!.bottomNavigator
        val defaultTab = MainTab.HOME
        // Undoes the back-to-top state: it restores the HOME icons and a click listener that
        // selects HOME through selectMainTab. The current selection is left as it was.
        val itemView = bottomNavigationView.getItemView(defaultTab.position)

        // 不管是普通状态还是特殊状态，都使用默认图标
        itemView?.setIconResource(defaultTab.defaultIconResId, defaultTab.selectedIconResId)

        // 重置点击事件
        itemView?.setOnClickListener { selectMainTab(MainTab.HOME) }
        // 更新选中状态
        bottomNavigationView.selectedItemPosition = binding!!.bottomNavigator.selectedItemPosition
    }

    companion object {
        private const val HORIZONTAL = 0
    }
}
