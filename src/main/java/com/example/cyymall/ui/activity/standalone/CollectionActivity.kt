/*
 * Shows a collection page for one home-page group passed in the launch intent, with a horizontal
 * tab strip of sub-groups above a hosted CollectionStandFragment. On start it copies session shop,
 * site and phone into HomeViewModel and requests the group list; when that list arrives, the
 * fragment is created for the first group and a tab view is built per group. Selecting a tab
 * restyles the strip, stores the index in the view model and tells the fragment to reload with
 * that group. The fragment's buy and label callbacks come back here through debounced handlers,
 * which open the spec popup, login or store application, or a property-detail request shown in a
 * quality dialog.
 */
package com.example.cyymall.ui.activity.standalone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.draneria.cyymall.ui.fragment.homeFragment.HomeViewModel
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityCollectionBinding
import com.example.cyymall.databinding.ItemHomeChildTabCustomviewBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.group.GroupSettingActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.AppHelper
import com.example.cyymall.utils.TypefaceUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.common.CartListUtils
import app.common.DebounceUtils
import app.common.DisplayUtils
import app.config.CommodityRefreshEvent2

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class CollectionActivity : CyyBaseVMActivity<ActivityCollectionBinding, HomeViewModel>() {
    /**
     * Read lazily from the extra that start() writes; the cast is to a non-null type, so a missing
     * extra throws on first access, which happens in initView.
     */
    val tabType: HomePageGroupBean by lazy {
        intent.getSerializableExtra(KEY_TAB_TYPE) as HomePageGroupBean
    }

    // Fragment 引用
    private var collectionFragment: CollectionStandFragment? = null

    // Tab View 集合
    private val tabViewsCollect = mutableListOf<View>()

    // 视图状态
    private var isFullStyle = false // false为半屏，true为满屏

    // 下单弹窗
    private val specPopup: SpecPopup by lazy {
        // Lazy so the popup is built only on first purchase; the listener can refer to specPopup
        // itself because the lazy value is already set when a callback fires, and each callback
        // dismisses it before acting.
        SpecPopup(this, "home_shopCar_second_Source").apply {
            setPayListener(object : SpecPopup.PayListener {
                override fun add(bean: SpecBean, position: Int) {
                    specPopup.dismiss()
                    viewModel.addOrderCart(bean, position)
                }

                // Opens ReserveActivity with status 1, while jumpDyd opens the same screen without
                // that extra.
                override fun jump() {
                    specPopup.dismiss()
                    startActivity(
                        Intent(
                            this@CollectionActivity,
                            ReserveActivity::class.java
                        ).putExtra("status", 1)
                    )
                }

                override fun jumpDyd() {
                    specPopup.dismiss()
                    startActivity(
                        Intent(
                            this@CollectionActivity,
                            ReserveActivity::class.java
                        )
                    )
                }

            })
        }
    }

    /**
     * Intentionally empty; all loading starts from initView.
     */
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        
        // 初始化标题
        binding.titleBar.setCenterText(tabType.groupName)
        // 设置标题栏文字点击事件（切换半屏/满屏）
        binding.titleBar.setRightTextClickListener {
            // The half/full flag lives only in this activity, so the background and the fragment's
            // style are both driven from it on each tap.
            isFullStyle = !isFullStyle
            // 切换背景色
            binding.root.setBackgroundResource(
                if (isFullStyle) R.color.collection_bg_full else R.color.collection_bg_half
            )
            // 通知 Fragment 切换样式
            collectionFragment?.setStyle(isFullStyle)
        }
        // 初始化搜索框
        binding.searchView.setOnSearchClickListener(object : CyySearchView.OnSearchClickListener {
            override fun onSearchClick(text: String?) {
                // A null query is sent as an empty string, and the key is set before the reload is
                // requested; clearing the box reloads with an empty key the same way.
                collectionFragment?.setSearchKey(text ?: "")
                collectionFragment?.loadCollectionData()
            }

            override fun onSearchClear() {
                collectionFragment?.setSearchKey("")
                collectionFragment?.loadCollectionData()
            }

        })

        // With no session the ids fall back to 0 and the phone to null; myShopId 0 is later what
        // routes a buyer to store application.
        viewModel.myShopId = AppHelper.getSession()?.shop?.id ?: 0
        viewModel.mySiteId = AppHelper.getSession()?.site?.id ?: 0
        viewModel.phone = AppHelper.getSession()?.user?.memberPhone
        // Any user status other than 2 is treated as a visitor.
        viewModel.isVisitor.value = AppHelper.getUserStatus() != 2
        // The result arrives through the groupList observer in startObserver, which builds the
        // fragment and the tabs.
        viewModel.fetchGroupList()
    }

    /** 防重复点击 - 购买回调 */
    private fun handleBuyCallback(commodityBean: CommodityBean, position: Int) {
        // Debounced per commodity id, so repeated taps on the same product are dropped while taps
        // on different products are not.
        if (!DebounceUtils.isRepeated(commodityBean.id)) {
            val user = AppHelper.getSession().user
            val site = AppHelper.getSession()?.site
            // Both user and site are required; openAddToCart decides whether the popup should
            // actually be shown.
            if (user != null && site != null) {
                if (specPopup.openAddToCart(
                        site.cutOffAt,
                        viewModel.myShopId,
                        viewModel.mySiteId,
                        commodityBean.id.toString(),
                        commodityBean.productType
                    )
                ) {
                    showSpecPopup()
                }
            } else {
                // Without a user the login screen opens; with a user but no site, store
                // application opens only when myShopId is 0, otherwise nothing happens.
                if (user == null) {
                    startActivity(Intent(this@CollectionActivity, LoginActivity::class.java))
                } else if (viewModel.myShopId == 0) {
                    StoreApplyActivity.intoStoreApplyActivity(this@CollectionActivity)
                }
            }
        }
    }

    /** 防重复点击 - 查看更多 */
    private fun handleCheckMoreCallback(area: Area, areaBean: AreaBean) {
        if (!DebounceUtils.isRepeated(area.hashCode())) {
            handleCheckMoreClick(area, areaBean)
        }
    }

    /** 防重复点击 - 点击标签 */
    private fun handleLabelCallback(propertyTag: PropertyTag) {
        if (!DebounceUtils.isRepeated(propertyTag.hashCode())) {
            handleLabelClick(propertyTag)
        }
    }


    /** 查看更多点击 - 跳转到二级页面 */
    fun handleCheckMoreClick(area: Area, areaBean: AreaBean) {
        // LEFT and RIGHT open the second-level product page with the current session objects; UP
        // does nothing.
        when (area) {
            Area.LEFT, Area.RIGHT -> {
                SecondProActivity.start(
                    this, AppHelper.getSession().user, AppHelper.getSession().shop,
                    AppHelper.getSession().site, areaBean, area
                )
            }

            Area.UP -> {
            }
        }
    }

    /** 标签点击 */
    fun handleLabelClick(propertyTag: PropertyTag?) {
        if (propertyTag != null) {
            // A value id of 0 means there is no detail to fetch; a null id is still passed to the
            // request.
            if (propertyTag.propertyValueId != null && propertyTag.propertyValueId == 0) {
                return
            }
            viewModel.getPropertyValueDetail(
                propertyTag.propertyValueId,
                propertyTag.propertyName
            )
        }
    }
    /**
     * The fragment must exist before the tabs are built, because setupTabsCollect ends by
     * selecting a tab, which calls refreshData on the fragment.
     */
    override fun startObserver() {
        // 监听属性值详情数据
        viewModel.mPropertyValueDetailBean.observe(this) { data ->
            if (data != null) {
                handlePropertyDetailResult(data)
            }
        }
        // 监听分组列表数据
        viewModel.groupList.observe(this) { data ->
            if (data != null) {
                // 初始化默认的 Fragment（第一个分组）
                setupFragment(data[0])
                // 初始化 Tab 列表
                setupTabsCollect(data)
            }
        }
    }
    /** 处理商品属性弹窗详情结果并显示 */
    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean?) {
        // remark is expected to be a JSON object; keys it lacks become empty strings, so
        // {"text":"A"} gives a dialog with no image URL and content "A".
        if (detailBean != null && !TextUtils.isEmpty(detailBean.remark)) {
            try {
                val obj = JSONObject(detailBean.remark)
                val imgSrc = obj.optString("imgUrl", "")
                val imgRatio = obj.optString("imgRatio", "")
                val text = obj.optString("text", "")
                // The property name is passed as the dialog title and the JSON text as its body.
                showQualityPopup(
                    imgSrc,
                    detailBean.propertyName,
                    text,
                    imgRatio
                )
            } catch (e: JSONException) {
                // remark 不是合法 JSON 时不显示弹窗
            }
        }
    }

    /** 显示品质弹窗 */
    private fun showQualityPopup(
        imgUrl: String,
        text: String,
        content: String,
        imgRatio: String
    ) {
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(imgUrl)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(text)
        dialog.setContent(content)
        dialog.show(supportFragmentManager, "qualityDialog")
    }

    /** 显示规格弹窗 */
    private fun showSpecPopup() {
        // Guards against reopening the popup while it is already visible.
        if (!specPopup.isShowing) {
            specPopup.showPopupWindowAfterRouteCheck()
        }
    }

    /** 设置初始 Fragment */
    private fun setupFragment(groupBean: GroupBean) {
        if (tabType == null) {
            CyyIconToast.show("参数错误", 0, CyyIconToast.LEVEL_ERROR)
            finish()
            return
        }
        
        // 创建 Fragment
        val fragment = CollectionStandFragment.newInstance(
            tabType,
            AppHelper.getSession()?.user,
            AppHelper.getSession()?.shop,
            AppHelper.getSession()?.site,
            groupBean,
            true
        )
        // Callbacks are wired as function references before the transaction; replace() means a new
        // groupList emission swaps out any earlier fragment.
        this.collectionFragment = fragment
        collectionFragment?.buyCallBack = ::handleBuyCallback
        collectionFragment?.clickLableCallBack = ::handleLabelCallback
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, collectionFragment!!)
            .commit()
    }

    /** 设置 Tab 列表 */
    private fun setupTabsCollect(tabTitles: List<GroupBean>) {
        // 显示 Tab 区域
        binding.constraintLayout.visibility = View.VISIBLE

        // 清空之前的 Tab
        binding.linearLayout.removeAllViews()
        // Cleared together with the layout so list indices keep matching tab positions and
        // groupList indices.
        tabViewsCollect.clear()
        binding.textView.setOnClickListener {
            // Group settings open only when a favorite group id other than -1 is found in the
            // list; the id is looked up again for the call.
            if (CartListUtils.getFavoriteGroupId(tabTitles) != -1) {
                GroupSettingActivity.IntoGroupSettingActivity(
                    this, viewModel.myShopId, viewModel.mySiteId, CartListUtils.getFavoriteGroupId(
                        tabTitles
                    )
                )
            }
        }
        // One tab view is inflated per group, in list order.
        tabTitles.forEachIndexed { index, group_bean ->
            val tabBinding =
                ItemHomeChildTabCustomviewBinding.inflate(LayoutInflater.from(this), null, false)
            // 使用 label_view 显示标题
            tabBinding.labelView.text = group_bean.groupName

            // 设置初始选中状态
            if (index == viewModel.currentSelectedTabCollect) {
                // Initial styling mirrors selectTabCollect, which runs again once every tab is
                // added.
                tabBinding.divider.visibility = View.VISIBLE
                tabBinding.labelView.setTextColor(getColor(R.color.tab_text_selected))
                tabBinding.labelView.setFontType(TypefaceUtil.FontType.BOLD)
            } else {
                tabBinding.divider.visibility = View.GONE
                tabBinding.labelView.setTextColor(getColor(R.color.tab_text_normal))
                tabBinding.labelView.setFontType(TypefaceUtil.FontType.MEDIUM)
            }

            // 设置点击事件
            tabBinding.root.setOnClickListener {
                // Tapping the already selected tab does not reload the fragment.
                if (viewModel.currentSelectedTabCollect != index) {
                    selectTabCollect(index)
                }
            }

            // 添加到 tabViews
            tabViewsCollect.add(tabBinding.root)

            // 添加到 LinearLayout
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The first tab has no start margin and every tab has an 18dp end margin, so
                // adjacent labels are 36dp apart.
                if (index != 0) marginStart = DisplayUtils.dpToPxRounded(18f)
                marginEnd = DisplayUtils.dpToPxRounded(18f)
            }
            binding.linearLayout.addView(tabBinding.root, layoutParams)
        }

        // 在所有 View 添加完成后选中当前 Tab
        selectTabCollect(viewModel.currentSelectedTabCollect)
    }

    /** 选中指定 Tab */
    private fun selectTabCollect(position: Int) {
        // Out-of-range positions, including any position on an empty strip, are ignored.
        if (position < 0 || position >= tabViewsCollect.size) return

        // 重置所有标签的样式
        tabViewsCollect.forEachIndexed { index, view ->
            val labelView = view.findViewById<CyyTextView>(R.id.label_view)!!
            // Every tab view must contain label_view and divider; a missing one throws here.
            val divider = view.findViewById<View>(R.id.divider)!!

            if (index == position) {
                // 选中状态
                labelView.setTextColor(getColor(R.color.tab_text_selected))
                divider.visibility = View.VISIBLE
                labelView.setFontType(TypefaceUtil.FontType.BOLD)
            } else {
                // 未选中状态
                labelView.setTextColor(getColor(R.color.tab_text_normal))
                divider.visibility = View.GONE
                labelView.setFontType(TypefaceUtil.FontType.MEDIUM)
            }
        }

        // The selected index is kept in the view model and used to pick the group from the same
        // list the tabs were built from.
        viewModel.currentSelectedTabCollect = position

        //切换分组id
        collectionFragment?.refreshData(viewModel.groupList.value?.get(position))

        // 滚动到选中标签并居中
        scrollTabToCenterCollect(position)
    }

    /** 将指定 Tab 滚动到中心位置 */
    private fun scrollTabToCenterCollect(position: Int) {
        // Repeats the bounds check since this method is private but could be reached on its own.
        if (position < 0 || position >= tabViewsCollect.size) return

        val targetView = tabViewsCollect[position]

        // 取目标 Tab 的位置和宽度
        val tabLeft = targetView.left
        val tabWidth = targetView.width
        // The visible width of the scroll container, not the device screen, is what centering
        // uses.
        val screenWidth = binding.scrollView.width

        // 计算滚动偏移量，使目标 Tab 居中
        val scrollX = tabLeft - (screenWidth - tabWidth) / 2

        // 滚动到目标位置
        binding.scrollView.smoothScrollTo(scrollX, 0)
    }

    override fun onStart() {
        super.onStart()
        // Registered for the visible period only; the check avoids registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart so events stop arriving once the activity is no longer visible.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; the handler does nothing when an event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommodityEvent(event: CommodityRefreshEvent2) {
        // 事件处理，目前为空实现
    }

    /**
     * Drops the fragment reference so later callbacks through collectionFragment become no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        collectionFragment = null
    }

    // 伴生对象（存放静态参数 + 跳转方法）
    companion object {
        /**
         * Shared by start() and the tabType reader so both use the same extra name.
         */
        private const val KEY_TAB_TYPE = "tab_type"

        // 静态跳转方法
        @JvmStatic
        fun start(context: Context, tabType: HomePageGroupBean?) {
            // A null group is ignored, so this entry never launches the activity without its
            // extra.
            if (tabType == null) return

            // The bean is stored as a Serializable extra, matching getSerializableExtra in
            // tabType.
            val intent = Intent(context, CollectionActivity::class.java).apply {
                putExtra(KEY_TAB_TYPE, tabType)
            }
            context.startActivity(intent)
        }
    }
}
