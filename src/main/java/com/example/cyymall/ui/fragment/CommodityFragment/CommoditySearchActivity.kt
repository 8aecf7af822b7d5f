/*
 * Runs the product search screen: a keyword box with history and hot-search chips, a paged result
 * list with sales and price sorting, a slide-in panel that filters by property, tag and stock, and
 * promotional and recently-bought modules above the results. Clicks and text actions do not query
 * anything directly. They change query fields on the view model (pageNum, type, sortName,
 * sortSaleType, sortPriceType, propertyIds, tagIds, stockFlag, filterFlag) and then call getData.
 * The view model answers through LiveData, and the observers in startObserver render those
 * answers. A fresh query always runs resetData before getData, because the commodityList observer
 * replaces the list only when pageNum is 1 and appends otherwise. The chip row of applied filters
 * is kept in step with the panel and with the id lists by onFilterConfirm and by the chip-removal
 * listener.
 */
package com.example.cyymall.ui.fragment.CommodityFragment

import app.config.CartCountEvent
import app.config.CartUpdateEvent
import app.config.DismissEvent
import app.home.delegate.CategoryChildAdapter as AreaSkuAdapter
import app.adapter.HotSearchAdapter
import app.adapter.TagAdapter2
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppExecutor
import app.common.DebounceUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.GsonUtils
import app.common.ImageLoader
import app.common.ListUtils
import app.common.SpaceItemDecoration
import app.common.StatusBarUtils2
import app.track.TrackSdk
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.blankj.utilcode.util.ScreenUtils
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityCommoditySearchBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.SearchBean
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean.PropertyListBean.ChildrenBean
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesIdBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.custom_view.CyyHorizontalScrollView
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterPropertyAdapter
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterSelectedAdapter
import com.example.cyymall.ui.fragment.CommodityFragment.track.CommoditySearchTrack
import com.example.cyymall.ui.fragment.StoreFragment.adapter.BuyCommodityAdapter
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.utils.AppHelper
import com.example.cyymall.utils.TypefaceUtil
import com.google.gson.internal.`$Gson$Types`
import com.zzhoujay.richtext.RichText
import java.lang.reflect.Type
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Every query parameter lives on SearchViewModel, so the listeners here only update those fields
 * and call getData, and the results come back through the observers registered in startObserver.
 */
class CommoditySearchActivity : CyyBaseVMActivity<ActivityCommoditySearchBinding, SearchViewModel>() {
    /**
     * Holds the results list's manager first, then is overwritten in initAdapter with
     * hotRecycler's manager. That is why scroll and visibility code reads
     * binding.recyclerView.layoutManager instead of this field.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private var commodityAdapter: StoreCommodityAdapter? = null
    /**
     * Stays null until initListener builds it with the source tag "search_shopCar_Source", so
     * every use goes through a safe call.
     */
    var specPopup: SpecPopup? = null
    /**
     * Built again on each initDeleteDialog call; the lambdas read this field to dismiss the dialog
     * that is currently shown.
     */
    private var dialog: CyyDialog? = null
    private var hotAdapter: HotSearchAdapter? = null
    private var buyCommodityAdapter: BuyCommodityAdapter? = null
    private var filterPropertyAdapter: FilterPropertyAdapter? = null
    private var selectedAdapter: FilterSelectedAdapter? = null

    override fun initData() {
        // Passes the launching Intent to the view model, which reads its own inputs from it.
        viewModel.initData(intent)
    }
    override fun getViewBinding(): ActivityCommoditySearchBinding {
        return ActivityCommoditySearchBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // Focuses the box and asks for the keyboard; flag 1 is InputMethodManager.SHOW_IMPLICIT.
        binding.searchEditText.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.searchEditText, 1)
        specPopup = SpecPopup(mContext,"search_shopCar_Source")
        specPopup?.setPayListener(object : SpecPopup.PayListener {
            // Closes the popup first, then adds the chosen spec and quantity to the order cart.
            override fun add(bean: SpecBean, num: Int) {
                specPopup?.dismiss()
                viewModel.addOrderCart(bean, num)
            }

            // Both jump callbacks open ReserveActivity; this one adds the extra status=1 and
            // jumpDyd adds no extra.
            override fun jump() {
                specPopup?.dismiss()
                startActivity(
                    Intent().setClass(mContext, ReserveActivity::class.java).putExtra(
                        "status", 1
                    )
                )
            }

            override fun jumpDyd() {
                specPopup?.dismiss()
                startActivity(
                    Intent().setClass(mContext, ReserveActivity::class.java)
                )
            }

        })
        // Turns on history delete mode: the isDelete observer hides priceIcon, shows tabPriceText
        // and tabSalesText, and makes history chips closable. tabSalesText turns the mode off
        // again.
        binding.priceIcon.setOnClickListener(View.OnClickListener {
            viewModel.isDelete.postValue(true)
        })
        binding.tabSalesText.setOnClickListener(View.OnClickListener {
            viewModel.isDelete.postValue(false)
        })

        // Despite its name, tabPriceText asks for confirmation and then clears all search history.
        binding.tabPriceText.setOnClickListener(View.OnClickListener {
            initDeleteDialog()
        })
        binding.cancelText.setOnClickListener(View.OnClickListener { v -> onSearchClick(v) })
        // All three callbacks set sortIcon (the clear button) from whether the text is empty.
        // beforeTextChanged sees the old text, and the later two see the new text, so the final
        // state follows the new text. For example, deleting the last letter "a" first shows the
        // icon, then hides it.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.sortIcon.visibility = View.VISIBLE
                } else {
                    binding.sortIcon.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.sortIcon.visibility = View.VISIBLE
                } else {
                    binding.sortIcon.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    binding.sortIcon.visibility = View.VISIBLE
                } else {
                    binding.sortIcon.visibility = View.GONE
                }
            }

        })
        // The IME search key runs a search only when the box has text: it clears the shown
        // results, switches to keyword mode on page 1, hands the keyword to setData, leaves delete
        // mode and hides the keyboard. It returns true on that key even when the box is empty, so
        // the action counts as handled; other actions return false.
        binding.searchEditText.setOnEditorActionListener { textView, actionid, _ ->
            if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.searchEditText.text)) {
                    commodityAdapter?.data?.clear()
                    commodityAdapter?.notifyDataSetChanged()
                    viewModel.type = 1
                    viewModel.pageNum = 1
                    viewModel.setData(binding.searchEditText.text.toString())
                    viewModel.isDelete.postValue(false)
                    hide()
                }
                true
            } else false
        }
        binding.salesTab.setOnClickListener(View.OnClickListener { onSalesSortClick() })
        // 价格筛选
        binding.priceTab.setOnClickListener(View.OnClickListener { togglePriceSelectBox() })
        // resultsLayout is the price drop-down; a tap on it closes it without changing the sort.
        binding.resultsLayout.setOnClickListener(View.OnClickListener { hidePriceSelectBoxIfShowing() })
        // 不限
        binding.confirmText.setOnClickListener { applyPriceSort("") }
        // 从高到低
        binding.resetText.setOnClickListener { applyPriceSort("DESC") }
        // 从低到高
        binding.applyText.setOnClickListener { applyPriceSort("ASC") }
        // sortIcon is the clear button shown by the TextWatcher; see onClearSearchClick.
        binding.sortIcon.setOnClickListener(View.OnClickListener {
            onClearSearchClick()
        })
        binding.viewModeIcon.setOnClickListener(View.OnClickListener {
            // viewModeIcon is only visible when the hot list has more than 10 entries, as set in
            // the searchBean observer.
            hotAdapter?.updatePage()
        })
        binding.backIcon.setOnClickListener(View.OnClickListener { finish() })
        binding.cartButton.setOnClickListener(View.OnClickListener {
            // Tells cart listeners to refresh before this screen closes.
            EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.REFRESH))
            finish()
        })
        // titleText resets both sort and filters, tabFilterText opens the panel, and categoryText
        // resets only the filters and keeps the current sort.
        binding.titleText.setOnClickListener { onResetSortClick() }
        binding.tabFilterText.setOnClickListener { onFilterButtonClick() }
        binding.categoryText.setOnClickListener { onResetFilterClick() }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for a further page only when the last response reported one. Otherwise it
                // stops the spinner at once, because no response would arrive to stop it.
                if (viewModel.hasNextPage) {
                    viewModel.pageNum++
                    getData()
                }else{
                    binding.refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // resetData sets pageNum to 1 and clears the list, so the commodityList observer
                // replaces rows and then finishes the refresh animation.
                resetData()
                getData()
            }

        })

        // 全部采购
        binding.tabAllText.setOnClickListener(View.OnClickListener {
            // tabAllText and purchaseButton open the same purchase screen with the current site,
            // shop and time.
            PurchaseActivity.IntoPurchaseActivity(mContext, viewModel.siteId, viewModel.shopId,viewModel.time)
        })

        // 采购单
        binding.purchaseButton.setOnClickListener(View.OnClickListener {
            PurchaseActivity.IntoPurchaseActivity(mContext, viewModel.siteId, viewModel.shopId,viewModel.time)
        })

    }

    /**
     * 重置排序和筛选条件。
     */
    private fun onResetSortClick() {
        // Clears the applied-filter chips and hides their row (priceRangeLayout) before the query
        // state is reset.
        selectedAdapter?.let {
            it.data.clear()
            it.notifyDataSetChanged()
        }
        binding.priceRangeLayout.visibility = View.GONE
        // Sort fields are cleared before resetFilterData runs, so it sees no active sort and
        // restores titleText's bold default style. resetFilterData(false) then issues the single
        // reload.
        resetSortingData()
        resetFilterData(false)
    }

    /**
     * 打开筛选面板。
     */
    private fun onFilterButtonClick() {
        // Closes the price drop-down so it is not left open under the sliding panel.
        hidePriceSelectBoxIfShowing()
        showFilterPanel()
    }

    /**
     * 重置筛选条件。
     */
    private fun onResetFilterClick() {
        hidePriceSelectBoxIfShowing()
        // Unlike onResetSortClick, this keeps the sort fields, so the reload inside
        // resetFilterData still uses the current sort.
        selectedAdapter?.let {
            it.data.clear()
            it.notifyDataSetChanged()
        }
        binding.priceRangeLayout.visibility = View.GONE
        resetFilterData(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Listeners, adapters and the filter panel are all created before super.initView runs.
        StatusBarUtils2.setFullScreen(this, true)


        initListener()
        initAdapter()
        initFilterPanel()
        try {
            // Posted so the search for the horizontal scroller runs after contentScroll is laid
            // out. Exceptions raised while posting are swallowed.
            binding.contentScroll.post { attachTouchListener() }
        } catch (e: Exception) {

        }
        super.initView(savedInstanceState)
    }
    /**
     * Gets the result adapter in initAdapter, receives visible ranges and area-module policies,
     * and is released in onDestroy.
     */
    val track:CommoditySearchTrack = CommoditySearchTrack.newInstance()
    override fun onDestroy() {
        super.onDestroy()
        // Releases the tracker, then clears RichText state keyed by the result adapter on a
        // background executor.
        track.release()
        AppExecutor.getInstance().submitTask {
            RichText.clear(commodityAdapter)
        }


        // Pairs with the registration in the init block.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Reports the result rows now on screen as hidden, plus each promotional module that is
        // visible.
        if(binding.recyclerView.visibility == View.VISIBLE) {
            track.postVisibilityChange(
                false,
                (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            )
        }
        if(binding.clActivityLeft.visibility == View.VISIBLE){
            track.postAreaPolicy(false,Pair(Area.LEFT,viewModel.childDataLeft.value))
        }
        if(binding.clActivityRight.visibility == View.VISIBLE){
            track.postAreaPolicy(false,Pair(Area.RIGHT,viewModel.childDataRight.value))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the on-screen result rows as visible again and posts the policies of the visible
        // promotional modules.
        if(binding.recyclerView.visibility == View.VISIBLE) {
            track.postVisibilityChange(
                true,
                (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            )
        }
        if(binding.clActivityLeft.visibility == View.VISIBLE){
            track.postAreaPolicy(false,Pair(Area.LEFT,viewModel.childDataLeft.value))
        }
        if(binding.clActivityRight.visibility == View.VISIBLE){
            track.postAreaPolicy(false,Pair(Area.RIGHT,viewModel.childDataRight.value))
        }
    }

    override fun valveEventBus(): Boolean {
        return true
    }

    /**
     * A sticky subscription also gets the last DismissEvent sent with postSticky when this object
     * registers. Any such event closes the screen, even one posted before it opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: DismissEvent?) {
        finish()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: CartCountEvent?) {
        // A null event is ignored. A count of 0 or less hides the badge, and a positive count is
        // shown as text, for example 3 shows "3".
        event ?: return
        if (event.count > 0) {
            binding.tabNewText.text = event.count.toString()
            binding.tabNewText.visibility = View.VISIBLE
        } else {
            binding.tabNewText.visibility = View.GONE
        }
    }

    private fun initAdapter() {
        // Builds five adapters: history chips, hot-search chips, search results, recently bought
        // goods and applied-filter chips.
        historyAdapter = TagAdapter2()
        // The close button on a history chip deletes that keyword through the view model. A null
        // or empty history list makes the click do nothing.
        historyAdapter?.setListener { layoutPosition ->
            val historyList = viewModel.historyList.value
            if (historyList != null && historyList.size > 0) {
                viewModel.deleteData(historyList[layoutPosition])
            }
        }
        // hotTagsFlowLayout is bound to historyAdapter below. A click uses the id argument as an
        // index into viewModel.dataList, empties the results, logs a history event, hides the
        // keyboard, fills the box and hands the keyword to setData.
        binding.hotTagsFlowLayout.setOnItemClickListener { parent, view, position, id ->
            commodityAdapter!!.data.clear()
            commodityAdapter!!.notifyDataSetChanged()
            val keyword = viewModel.dataList!![id]
            TrackSdk.getInstance().sendEvent(
                this::class.java.simpleName,
                "",
                "search",
                "history",
                mapOf("historyKeyword" to keyword.toString())
            )
            hide()
            viewModel.isDelete.postValue(false)
            binding.searchEditText.setText(keyword)
            viewModel.setData(keyword)

        }
        binding.hotTagsFlowLayout.adapter = historyAdapter
        hotAdapter = HotSearchAdapter()
        // historyFlowLayout is bound to hotAdapter. A hot keyword is handled like a history click,
        // except that setData runs before the box text is set and a "hit" event is logged.
        binding.historyFlowLayout.setOnItemClickListener { parent, view, position, id ->
            val hotSearchBean = hotAdapter!!.getItem(id)
            commodityAdapter!!.data.clear()
            commodityAdapter!!.notifyDataSetChanged()
            viewModel.isDelete.postValue(false)
            viewModel.setData(hotSearchBean.keyword)
            binding.searchEditText.setText(hotSearchBean.keyword)
            TrackSdk.getInstance().sendEvent(
                this::class.java.simpleName,
                "",
                "search",
                "hit",
                mapOf("hitKeyword" to hotSearchBean.keyword.toString())
            )

        }
        binding.historyFlowLayout.adapter = hotAdapter
        // The result adapter gets type 0; its buy button and property tags call back through the
        // listener below.
        commodityAdapter = StoreCommodityAdapter(true)
        commodityAdapter?.setType(0)
        commodityAdapter?.setListener(object : StoreCommodityAdapter.StoreCommodityListener {
            override fun buyClick(bean: CommodityBean?, position: Int) {
                if (bean != null) {
                    // productIndex is 1-based: the item at adapter position 0 is reported as "1".
                    TrackSdk.getInstance().sendEvent(
                        this@CommoditySearchActivity::class.java.simpleName,
                        "",
                        "resultPage",
                        "openAddPage",
                        mapOf(
                            "keyword" to binding.searchEditText.text.toString(),//搜索关键词
                            "productId" to commodityAdapter?.getItem(position)?.id.toString(),
                            "productIndex" to (position + 1).toString()
                        )
                    )

                    // The spec popup is shown only when openAddToCart returns true, and showPopup
                    // skips it if it is already showing.
                    if (
                        specPopup?.openAddToCart(
                            viewModel.time,
                            viewModel.shopId,
                            viewModel.siteId,
                            bean.id.toString(),
                            bean.productType
                        ) == true
                    )
                        showPopup()
                }

            }

            override fun onPropertyTagClick(propertyTag: PropertyTag) {
                handleLabelClick(propertyTag)
            }
        })
        // A row tap logs the keyword, product id and 1-based index, then opens that product's
        // detail page with the current shop, site and time.
        commodityAdapter?.setOnItemClickListener { adapter, view, id ->
            TrackSdk.getInstance().sendEvent(
                this::class.java.simpleName,
                "",
                "search",
                "resultPage",
                mapOf(
                    "keyword" to binding.searchEditText.text.toString(),//搜索关键词
                    "productId" to commodityAdapter?.getItem(id)?.id.toString(),
                    "productIndex" to (id+1).toString()
                )
            )
            CommodityNavigator.navigateToDetailFromCommodity(
                mContext,
                viewModel.shopId,
                viewModel.siteId,
                commodityAdapter!!.getItem(id),
                viewModel.time
            )



        }
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager?.orientation = LinearLayoutManager.VERTICAL
        // Adds 25dp between result rows.
        val itemDecoration =
            SpaceItemDecoration(
                DisplayUtils.dpToPx(
                    this, 25f
                )
            )
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = commodityAdapter
        // The adapter was created above, so the non-null assertion holds here.
        track.setAdapter(commodityAdapter!!)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll callback reports the first and last visible positions, so
                // impressions follow the list as it moves.
                track.postVisibleRange(
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                )

            }
        })

        buyCommodityAdapter = BuyCommodityAdapter()
        // Goods in the recently-bought list use the same spec popup as the results but log
        // nothing; a row tap opens the detail page.
        buyCommodityAdapter!!.setListener(
        object : BuyCommodityAdapter.CommodityClickListener {
            override fun onCommodityClick(commodityBean: CommodityBean?) {
                commodityBean?.let {
                    if (
                        specPopup?.openAddToCart(
                            viewModel.time,
                            viewModel.shopId,
                            viewModel.siteId,
                            it.id.toString(),
                            it.productType
                        ) == true
                    )
                        showPopup()
                }
            }

        })
        buyCommodityAdapter?.setOnItemClickListener { adapter, view, id ->
            CommodityNavigator.navigateToDetailFromCommodity(
                mContext,
                viewModel.shopId,
                viewModel.siteId,
                buyCommodityAdapter!!.getItem(id),
                viewModel.time
            )

        }
        // A new LinearLayoutManager is needed because one manager cannot serve two RecyclerViews.
        mLayoutManager = LinearLayoutManager(this)
        mLayoutManager?.orientation = LinearLayoutManager.VERTICAL
        binding.hotRecycler.layoutManager = mLayoutManager
        binding.hotRecycler.adapter = buyCommodityAdapter
        selectedAdapter = FilterSelectedAdapter()
        selectedAdapter?.setOnOptionClickListener(object : FilterSelectedAdapter.OptionClickListener {
            override fun onOptionClick(item: ChildrenBean?, position: Int) {
                // The stock chip is matched by its text, the same text onFilterConfirm gives it.
                // Removing it turns off stockFlag and resets the panel's stock icon.
                if (item?.name == "仅看有货商品"){
                    viewModel.stockFlag = false
                    binding.filterPanel.stockIcon.setImageResource(R.mipmap.R0)
                }
                // Removes the chip, then every occurrence of its id from each property group in
                // propertyIds and from tagIds.
                selectedAdapter?.removeAt(position)
                if (ListUtils.isNotEmpty(viewModel.propertyIds)) {
                    viewModel.propertyIds!!.forEach { ids ->
                        ids.removeAll { id -> id == item?.id }
                    }


                }
                if (ListUtils.isNotEmpty(viewModel.tagIds)){
                    viewModel.tagIds!!.removeAll { id -> id == item?.id }
                }
                //取消选中状态
                filterPropertyAdapter?.let { adapter ->
                    val parent = adapter.data.firstOrNull { parentItem ->
                        parentItem.children?.any { child -> child.id == item?.id && child.name == item?.name } == true
                    }
                    val match = parent?.children?.firstOrNull { child -> child.id == item?.id }
                    match?.isSelected = false
                    adapter.notifyDataSetChanged()
                }
                // When the last chip is gone, resetFilterData clears all filter state and reloads.
                // Otherwise the query runs again with the remaining ids.
                if (ListUtils.isEmpty(selectedAdapter?.data)){
                    binding.priceRangeLayout.visibility = View.GONE
                    resetFilterData()
                }else{
                    getData()
                }
            }
        })
        binding.selectedFilterRecycler.adapter = selectedAdapter

    }
    /**
     * A null tag, or a property value id that is null or 0, is ignored. Otherwise the detail
     * request's answer reaches handlePropertyDetailResult through the mPropertyValueDetailBean
     * observer.
     */
    fun handleLabelClick(item: PropertyTag?) {
        if (item == null) {
            return
        }
        if (item.propertyValueId != null && item.propertyValueId != 0) {
            viewModel.getPropertyValueDetail(item.propertyValueId!!, item.propertyName)
        }
    }
    fun showPopup() {
        // Avoids reopening a popup that is already on screen.
        if (specPopup?.isShowing != true) {
            specPopup?.showPopupWindowAfterRouteCheck()
        }
    }

    private fun initDeleteDialog() {
        // Confirming dismisses the dialog and then asks the view model to clear all history;
        // cancelling only dismisses it.
        dialog = CyyDialog(mContext, R.style.b).setMessage("确认删除全部搜索历史吗？")
        dialog?.setNoOnclickListener(getString(R.string.b)
        ) { dialog!!.dismiss() }
            ?.setYesOnclickListener(getString(R.string.A)) {
                dialog!!.dismiss()
                viewModel.clearData()
            }?.show()
    }

    /**
     * Built lazily, so both promotional adapters share one instance. The interface members are
     * delegated to CommoditySearchActivityCallback, and proClick adds a click log that is skipped
     * when areaCode is "0".
     */
    private val mProClickListener: HomeChildFragment.ProClickCallBack by lazy {
        object : HomeChildFragment.ProClickCallBack by CommoditySearchActivityCallback(this@CommoditySearchActivity) {
            fun proClick(model: AreaSku) {
                if (model.areaCode == "0"){
                    return
                }
                TrackSdk.getInstance().sendEvent(
                    this@CommoditySearchActivity::class.java.simpleName,
                    "",
                    "ad",
                    "resourceClick",
                    mapOf(
                        "policy" to model.areaCode.toString(),
                        "policyName" to model.areaTitle.toString()
                    )
                )
            }
        }
    }

    override fun startObserver() {
        // Marks each child as "property" or "tag" so the panel's flat allList, property groups
        // first and then tag groups, still records where each option came from. isStockFlag
        // decides whether the in-stock toggle is shown.
        viewModel.allPropertiesBeanLiveData.observe(this) { bean ->
            bean?.let {
                if (ListUtils.isNotEmpty(it.propertyList)){
                    it.propertyList.forEach { propertyListBean ->
                        propertyListBean.children.forEach { childrenBean ->
                            childrenBean.type = "property"
                        }
                    }
                    it.allList.addAll(it.propertyList)
                }
                if (ListUtils.isNotEmpty(it.tagList)){
                    it.tagList.forEach { propertyListBean ->
                        propertyListBean.children.forEach { childrenBean ->
                            childrenBean.type = "tag"
                        }
                    }
                    it.allList.addAll(it.tagList)
                }
                filterPropertyAdapter?.setList(it.allList)
                if (it.isStockFlag){
                    binding.filterPanel.stockLayout.visibility = View.VISIBLE
                }else{
                    binding.filterPanel.stockLayout.visibility = View.GONE
                }
            }
        }
        // The badge counts entries in cartItemList, not their quantities; an empty list hides it.
        viewModel.cartBeanMutableLiveData.observe(this) {
            it?.let {
                if (it.cartItemList.size > 0) {
                    binding.tabNewText.text = it.cartItemList.size.toString()
                    binding.tabNewText.visibility = View.VISIBLE
                } else {
                    binding.tabNewText.visibility = View.GONE
                }
            }
        }

        // A null value hides the left module and reflows the row. A value shows the module, logs
        // it as shown, wires its "more" click to SecondProActivity with the session's user, shop
        // and site, and fills a new adapter.
        viewModel.childDataLeft.observe(this) {
            it?.let { areaBean ->
                track.postAreaPolicy(true,Pair(Area.LEFT,areaBean))
                binding.clActivityLeft.visibility = View.VISIBLE
                updateActivityBoxOrder()
                var areaSkus: List<AreaSku>? = areaBean.areaSkus
                binding.clActivityLeft.setOnClickListener(View.OnClickListener {
                    TrackSdk.getInstance().sendEvent(
                        this::class.java.simpleName,
                        "",
                        "ad",
                        "resourceMore",
                        mapOf(
                            "policy" to areaBean.strategyId.toString(),
                            "policyName" to areaBean.areaTitle.toString()
                        )
                    )
                    SecondProActivity.startWithFromPage(
                        this, AppHelper.getSession().user,
                        AppHelper.getSession().shop,
                        AppHelper.getSession().site, areaBean, Area.LEFT,"searchPage"
                    )
                })
                ImageLoader.loadImageDefault(this, areaBean.areaImgUrl, binding.refreshIcon)
                val mProductsGridAdapter = AreaSkuAdapter(mProClickListener)
                binding.resultRecycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mProductsGridAdapter
                    isNestedScrollingEnabled = false
                }
                if (!areaSkus.isNullOrEmpty()) {
                    // Caps the module at 10 items; for example 14 SKUs become the first 10 through
                    // a subList view of the same list.
                    areaSkus = areaSkus.let { if (it.size > 10) it.subList(0, 10) else it }
                    // Stamping areaCode changes the SKU objects themselves, and the shared
                    // proClick reads that field.
                    areaSkus?.forEach {
                        // 给每个item设置指定的区域标识
                        it.areaCode = Area.LEFT.code
                    }
                    mProductsGridAdapter.submitList(areaSkus)


                }
            } ?: run {
                // 处理空值情况
                binding.clActivityLeft.visibility = View.GONE
                updateActivityBoxOrder()

            }
        }
        // The right module mirrors the left one, but its image goes to closeIcon, its items go to
        // categoryRecycler and it is stamped with Area.RIGHT.code.
        viewModel.childDataRight.observe(this) {
            it?.let { areaBean ->
                track.postAreaPolicy(true,Pair(Area.RIGHT,areaBean))

                binding.clActivityRight.visibility = View.VISIBLE
                updateActivityBoxOrder()
                var areaSkus: List<AreaSku>? = areaBean.areaSkus
                binding.clActivityRight.setOnClickListener(View.OnClickListener {
                    TrackSdk.getInstance().sendEvent(
                        this::class.java.simpleName,
                        "",
                        "ad",
                        "resourceMore",
                        mapOf(
                            "policy" to areaBean.strategyId.toString(),
                            "policyName" to areaBean.areaTitle.toString()
                        )
                    )
                    SecondProActivity.startWithFromPage(
                        this, AppHelper.getSession().user,
                        AppHelper.getSession().shop,
                        AppHelper.getSession().site, areaBean, Area.RIGHT,"searchPage"
                    )
                })
                ImageLoader.loadImageDefault(this, areaBean.areaImgUrl, binding.closeIcon)
                val mProductsGridAdapter = AreaSkuAdapter(mProClickListener)
                binding.categoryRecycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mProductsGridAdapter
                    isNestedScrollingEnabled = false
                }
                if (!areaSkus.isNullOrEmpty()) {
                    areaSkus = areaSkus.let { if (it.size > 10) it.subList(0, 10) else it }
                    areaSkus?.forEach {
                        // 给每个item设置指定的区域标识
                        it.areaCode = Area.RIGHT.code
                    }
                    mProductsGridAdapter.submitList(areaSkus)


                }
            } ?: run {
                // 处理空值情况
                binding.clActivityRight.visibility = View.GONE
                updateActivityBoxOrder()

            }
        }
        viewModel.mPropertyValueDetailBean.observe(this) {
            // A null detail is ignored.
            it?:return@observe
            handlePropertyDetailResult(it)

        }
        // postValue delivers on the main thread later, so the history chips and the three toggle
        // views change together on the next pass.
        viewModel.isDelete.observe(this) {
            it?.let {
                val adapter = historyAdapter ?: return@observe
                adapter.setClosable(it)
                if (it) {
                    binding.priceIcon.visibility = View.GONE
                    binding.tabPriceText.visibility = View.VISIBLE
                    binding.tabSalesText.visibility = View.VISIBLE
                } else {
                    binding.priceIcon.visibility = View.VISIBLE
                    binding.tabPriceText.visibility = View.GONE
                    binding.tabSalesText.visibility = View.GONE
                }
            }
        }

        viewModel.searchBeanMutableLiveData.observe(this) {
            it?.let {
                val json = it.templateData

                // templateData is a JSON array parsed into SearchBean objects through
                // searchBeanListType.
                viewModel.list = GsonUtils.fromJson2(json, searchBeanListType)
                viewModel.list?.takeIf { it.isNotEmpty() }?.let { list ->
                    binding.salesSortLayout.visibility = View.VISIBLE
                    binding.historyFlowLayout.visibility = View.VISIBLE
                    // viewModeIcon appears only past 10 hot keywords: 11 entries show it, 10 hide
                    // it.
                    if (list.size > 10) {
                        binding.viewModeIcon.visibility = View.VISIBLE
                    } else {
                        binding.viewModeIcon.visibility = View.GONE
                    }
                    initAdapter(list)
                } ?: run {
                    binding.salesSortLayout.visibility = View.GONE
                    binding.historyFlowLayout.visibility = View.GONE
                }
            } ?: run {
                binding.salesSortLayout.visibility = View.GONE
                binding.historyFlowLayout.visibility = View.GONE
            }
        }
        viewModel.myBuyCommodityList.observe(this) { myCommodity ->
            if (myCommodity == null || myCommodity.isEmpty()) {
                binding.clBuy.visibility = View.GONE
                updateActivityBoxOrder()
                return@observe
            }
            binding.clBuy.visibility = View.VISIBLE
            buyCommodityAdapter!!.setList(myCommodity)
            updateActivityBoxOrder()
            // The row is reflowed again from a coroutine in lifecycleScope, which is cancelled
            // with the activity.
            lifecycleScope.launch{
                updateActivityBoxOrder()
            }
        }
        viewModel.commodityList.observe(this) {
            // Stops whichever spinner started this request, for pull-to-refresh or for load-more.
            if (binding.refreshLayout.isRefreshing()) {
                // 刷新载入完成
                binding.refreshLayout.finishRefresh()
            } else if (binding.refreshLayout.isLoading()) {
                // 加载完成
                binding.refreshLayout.finishLoadMore()
            }

            binding.categoryLayout.visibility = View.VISIBLE
            // Each response restarts impression tracking and reposts the visible promotional
            // modules.
            track.reset()
            if(binding.clActivityLeft.visibility == View.VISIBLE){
                track.postAreaPolicy(false,Pair(Area.LEFT,viewModel.childDataLeft.value))
            }
            if(binding.clActivityRight.visibility == View.VISIBLE){
                track.postAreaPolicy(false,Pair(Area.RIGHT,viewModel.childDataRight.value))
            }
            // Hides the history and hot-search area with INVISIBLE, so it keeps its space in the
            // layout.
            binding.contentScroll.visibility = View.INVISIBLE
            if (it != null && it.size != 0) {
                // On page 1 the list is replaced; on later pages rows are appended. An empty later
                // page leaves the list as it is.
                if (viewModel.pageNum == 1) {
                    commodityAdapter!!.setList(it)
                } else {
                    commodityAdapter!!.addData(it)
                }
            } else {
                if (viewModel.pageNum == 1) {
                    // When filters are active, the empty view offers a button that clears the
                    // chips and filters and reloads through resetFilterData. Otherwise the plain
                    // empty layout is shown.
                    if (viewModel.filterFlag) {
                        commodityAdapter?.setEmptyView(R.layout.O3)
                        commodityAdapter?.emptyLayout?.let { emptyView ->
                            emptyView.findViewById<TextView>(R.id.v5)?.setOnClickListener {
                                selectedAdapter?.let { adapter ->
                                    adapter.data.clear()
                                    adapter.notifyDataSetChanged()
                                }
                                binding.priceRangeLayout.visibility = View.GONE
                                resetFilterData()
                            }
                        }

                    } else {

                        commodityAdapter?.setEmptyView(R.layout.N3)
                    }
                }
            }

        }
        viewModel.historyList.observe(this) {
            // Without history, both the history chips and priceSortLayout are hidden.
            if (it == null || it.size == 0) {
                binding.hotTagsFlowLayout.visibility = View.GONE
                binding.priceSortLayout.visibility = View.GONE
            } else {
                binding.priceSortLayout.visibility = View.VISIBLE
                binding.hotTagsFlowLayout.visibility = View.VISIBLE
                historyAdapter!!.setDataList(it)
            }
        }
        viewModel.keyLiveData.observe(this) { s ->
            if (TextUtils.isEmpty(s)) return@observe
            // The hint is also the fallback keyword used by onSearchClick when the box is empty.
            binding.searchEditText.hint = s
        }
        viewModel.keyWordLiveData.observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            // A keyword pushed by the view model fills the box and starts a keyword search on page
            // 1.
            binding.searchEditText.setText(it)
            viewModel.type = 1
            viewModel.pageNum = 1;
            viewModel.setData(binding.searchEditText.text.toString())
        }
    }

    /**
     * A new MutableList<SearchBean> type is built on every read, so Gson can rebuild the generic
     * element type.
     */
    private val searchBeanListType: Type
        get() = `$Gson$Types`.newParameterizedTypeWithOwner(
            null,
            MutableList::class.java,
            SearchBean::class.java
        )

    /**
     * Set in initAdapter; the isDelete observer returns early while it is still null.
     */
    private var historyAdapter: TagAdapter2? = null

    init {
        // Registered when the object is constructed and unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun initAdapter(list: List<SearchBean?>?) {
        // Passes the parsed hot-search list to the hot chips.
        hotAdapter!!.setDataList(list)
    }

    private fun hide() {
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        if (inputMethodManager != null) {
            // The keyboard is hidden only when the search box holds focus, through that box's
            // window token.
            if (binding.searchEditText.isFocused) {
                inputMethodManager.hideSoftInputFromWindow(
                    binding.searchEditText.windowToken,
                    0
                )
            }
        }
    }

    /**
     * 搜索按钮点击事件。
     *
     * @param view 搜索按钮视图
     */
    private fun onSearchClick(view: View) {
        // Repeated taps on the same view id within the debounce window are ignored.
        if (DebounceUtils.isRepeated(view.id)) return
        hide()
        viewModel.isDelete.postValue(false)
        // An empty box searches with the hint instead: with the hint "milk", the box shows "milk"
        // and setData receives "milk". Both branches clear the results, start again on page 1 in
        // keyword mode and log the keyword.
        if (TextUtils.isEmpty(binding.searchEditText.text)) {
            viewModel.pageNum = 1
            viewModel.type = 1
            commodityAdapter?.data?.clear()
            commodityAdapter?.notifyDataSetChanged()
            binding.searchEditText.setText(binding.searchEditText.hint?.toString() ?: "")
            viewModel.setData(binding.searchEditText.hint?.toString() ?: "")
            TrackSdk.getInstance().sendEvent(
                "",
                "",
                "search1_model1",
                "button1",
                mapOf("searchKeyword" to binding.searchEditText.hint.toString())
            )
        } else {
            viewModel.pageNum = 1
            viewModel.type = 1
            commodityAdapter?.data?.clear()
            commodityAdapter?.notifyDataSetChanged()
            viewModel.setData(binding.searchEditText.text.toString())
            TrackSdk.getInstance().sendEvent(
                "",
                "",
                "search1_model1",
                "button1",
                mapOf("searchKeyword" to binding.searchEditText.text.toString())
            )
        }
    }

    /**
     * 点击销量后按销量降序排序，再点击一次清空销量排序并恢复默认样式。
     */
    private fun onSalesSortClick() {
        hidePriceSelectBoxIfShowing()
        // Any sales tap clears the price sort and its icon, because only one sort field is sent.
        binding.filterIcon.setImageResource(R.mipmap.m)
        viewModel.sortName = "salesNum"
        viewModel.sortPriceType = ""
        // Toggles between "" and "DESC": the first tap sorts by sales descending, and a second tap
        // clears both the sort name and the direction. Any other value matches neither branch.
        if (TextUtils.isEmpty(viewModel.sortSaleType)) {
            viewModel.sortSaleType = "DESC"
            binding.titleText.setTextColor(resources.getColor(R.color.s))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            applyTvSaleSelectedStyle()
        } else if ("DESC" == viewModel.sortSaleType) {
            viewModel.sortSaleType = ""
            viewModel.sortName = ""
            resetTvSaleStyle()
            // The default title style comes back only when no filter is active, since an active
            // filter keeps the title unhighlighted.
            if (!viewModel.filterFlag) {
                binding.titleText.setTextColor(resources.getColor(R.color.k))
                binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
        // The new sort always starts again from page 1.
        resetData()
        getData()
    }

    /**
     * 清空输入框并处理收缩态的隐藏与重置。
     */
    private fun onClearSearchClick() {
        hidePriceSelectBoxIfShowing()
        // Hides the results area and shows history and hot searches again, after reporting the
        // on-screen rows as hidden.
        binding.sortIcon.visibility = View.GONE
        binding.categoryLayout.visibility = View.GONE
        track.postVisibilityChange(false,(binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),(binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
        binding.contentScroll.visibility = View.VISIBLE
        binding.searchEditText.setText("")
        viewModel.sortPriceType = ""
        viewModel.sortName = ""
        viewModel.sortSaleType = ""
        binding.filterIcon.setImageResource(R.mipmap.m)
        resetTvSaleStyle()
        viewModel.type = 1
        viewModel.pageNum = 1
        selectedAdapter?.let { adapter ->
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        binding.priceRangeLayout.visibility = View.GONE
        // Passing true clears all filter state without a request, because there is no keyword left
        // to search.
        resetFilterData(true)
    }

    /**
     * 展开或收起价格选择弹窗，弹窗顶部与 brandLayout 在屏幕上的位置对齐。
     */
    private fun togglePriceSelectBox() {
        // A second tap closes the open drop-down and changes nothing else.
        if (binding.resultsLayout.visibility == View.VISIBLE) {
            binding.resultsLayout.visibility = View.GONE
            return
        }
        updatePriceSelectBoxState()
        val position = IntArray(2)
        // The drop-down's top margin is set to brandLayout's screen Y, clamped at 0; for example,
        // y=420 gives a margin of 420 and y=-10 gives 0.
        binding.brandLayout.getLocationOnScreen(position)
        val parentTop = position[1]
        val layoutParams = binding.resultsLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = Math.max(parentTop, 0)
        binding.resultsLayout.layoutParams = layoutParams
        binding.resultsLayout.visibility = View.VISIBLE
    }

    /**
     * 根据当前价格排序方式更新各选项的文本颜色。
     */
    private fun updatePriceSelectBoxState() {
        // Exactly one option is highlighted: DESC marks resetText, ASC marks applyText, and any
        // other value, including "", marks confirmText.
        val defaultColor = resources.getColor(R.color.g)
        val highlightColor = resources.getColor(R.color.k)
        binding.confirmText.setTextColor(defaultColor)
        binding.resetText.setTextColor(defaultColor)
        binding.applyText.setTextColor(defaultColor)
        val sortPriceType = viewModel.sortPriceType
        if ("DESC" == sortPriceType) {
            binding.resetText.setTextColor(highlightColor)
            return
        }
        if ("ASC" == sortPriceType) {
            binding.applyText.setTextColor(highlightColor)
            return
        }
        binding.confirmText.setTextColor(highlightColor)
    }

    /**
     * 若价格选择弹窗处于展开状态则收起。
     */
    private fun hidePriceSelectBoxIfShowing() {
        if (binding.resultsLayout.visibility != View.VISIBLE) return
        binding.resultsLayout.visibility = View.GONE
    }

    /**
     * 按指定方向进行价格排序，传空字符串时取消价格排序。
     */
    private fun applyPriceSort(targetSortPriceType: String) {
        hidePriceSelectBoxIfShowing()
        // An empty direction clears sortName, so the request carries no sort; any direction sorts
        // on priceMin.
        viewModel.sortName = if (TextUtils.isEmpty(targetSortPriceType)) "" else "priceMin"
        // The sales sort is cleared because only one sort can be active.
        viewModel.sortSaleType = ""
        viewModel.sortPriceType = targetSortPriceType
        resetTvSaleStyle()
        if ("ASC" == targetSortPriceType) {
            binding.filterIcon.setImageResource(R.mipmap.z0)
            binding.titleText.setTextColor(resources.getColor(R.color.s))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else if ("DESC" == targetSortPriceType) {
            binding.filterIcon.setImageResource(R.mipmap.y0)
            binding.titleText.setTextColor(resources.getColor(R.color.s))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else {
            binding.filterIcon.setImageResource(R.mipmap.m)
            if (!viewModel.filterFlag) {
                binding.titleText.setTextColor(resources.getColor(R.color.k))
                binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
        resetData()
        getData()
    }

    /**
     * 重置页码和商品列表数据。
     */
    private fun resetData() {
        viewModel.pageNum = 1
        // hasNextPage is cleared so a load-more during the reload does not ask for page 2 of the
        // old query.
        viewModel.hasNextPage = false
        commodityAdapter?.data?.clear()
        commodityAdapter?.notifyDataSetChanged()
    }

    /**
     * 将销量筛选文本恢复为未选中状态。
     */
    private fun resetTvSaleStyle() {
        // sortDefaultText is the label that onSalesSortClick highlights.
        binding.sortDefaultText.setTextColor(resources.getColor(R.color.s))
        binding.sortDefaultText.setFontType(TypefaceUtil.FontType.REGULAR)
    }

    /**
     * 将销量筛选文本设置为选中样式。
     */
    private fun applyTvSaleSelectedStyle() {
        binding.sortDefaultText.setTextColor(resources.getColor(R.color.k))
        binding.sortDefaultText.setFontType(TypefaceUtil.FontType.BOLD)
    }

    /**
     * 恢复默认排序状态。
     */
    private fun resetSortingData() {
        // Issues no request; each caller runs getData itself or through resetFilterData.
        viewModel.sortPriceType = ""
        viewModel.sortName = ""
        viewModel.sortSaleType = ""
        resetData()
        binding.filterIcon.setImageResource(R.mipmap.m)
        resetTvSaleStyle()
        hidePriceSelectBoxIfShowing()
    }

    /**
     * type 为 1 时按输入的关键词搜索，否则按商品编码查询商品列表。
     */
    private fun getData() {
        // Every search entry in this class sets type to 1. Any other value, set elsewhere, fetches
        // by SKU codes and ignores the box text.
        if (viewModel.type == 1) {
            viewModel.getSkuList(binding.searchEditText.text.toString())
        } else {
            viewModel.getListBySkuCodes()
        }
    }


    /**
     * 初始化筛选面板。
     */
    private fun initFilterPanel() {
        filterPropertyAdapter = FilterPropertyAdapter()
        binding.filterPanel.propertyRecycler.adapter = filterPropertyAdapter
        binding.filterPanel.propertyRecycler.layoutManager = LinearLayoutManager(this)

        // 标签项点击事件
        filterPropertyAdapter?.setOnOptionClickListener { item, position, isSelected ->
            EventTracker.logEvent("FilterPanel", "选项点击: ${item.name}, 选中: $isSelected")

        }

        // 筛选面板点击事件
        binding.filterPanel.maskView.setOnClickListener { view ->
            if (view.id == R.id.A5) {
                hideFilterPanel()
            }
        }
        binding.filterPanel.contentLayout.setOnClickListener { }
        binding.filterPanel.resetButton.setOnClickListener { onFilterResetClick() }
        binding.filterPanel.confirmButton.setOnClickListener { onFilterConfirm() }

        // 仅看有货按钮
        binding.filterPanel.stockLayout.setOnClickListener{
            // Only flips the flag and its icon; the query changes when the panel is confirmed.
            viewModel.stockFlag = !viewModel.stockFlag
            if (viewModel.stockFlag){
                binding.filterPanel.stockIcon.setImageResource(R.mipmap.E)
            }else {
                binding.filterPanel.stockIcon.setImageResource(R.mipmap.R0)
            }
        }
    }

    /**
     * 清空已选筛选项和面板中的选择，重置筛选条件后收起面板。
     */
    private fun onFilterResetClick() {
        selectedAdapter?.let {
            it.data.clear()
            it.notifyDataSetChanged()
        }
        binding.priceRangeLayout.visibility = View.GONE
        // Panel selections are cleared before resetFilterData clears the ids and reloads.
        resetFilterSelection()
        resetFilterData(false)
        hideFilterPanel()
    }

    /**
     * 重置筛选选项。
     */
    private fun resetFilterSelection() {
        filterPropertyAdapter?.clearAllSelection()
    }
    /**
     * isDelete true skips the reload; onClearSearchClick is the only caller here that passes true.
     */
    private fun resetFilterData(isDelete : Boolean = false) {
        viewModel.propertyIds?.clear()
        viewModel.tagIds?.clear()
        binding.tabFilterText.setTextColor(resources.getColor(R.color.s))
        binding.tabFilterText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        // The default title style comes back only when neither a sales sort nor a price sort is
        // active.
        if (TextUtils.isEmpty(viewModel.sortSaleType) && TextUtils.isEmpty(viewModel.sortPriceType)) {
            binding.titleText.setTextColor(resources.getColor(R.color.k))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            resetTvSaleStyle()
        }
        viewModel.stockFlag = false
        binding.filterPanel.stockIcon.setImageResource(R.mipmap.R0)
        // Clearing filterFlag makes an empty page 1 show the plain empty view.
        viewModel.filterFlag = false
        resetData()
        if (!isDelete)
        getData()
        // Unselects every option in the panel, so a later confirm starts from nothing.
        filterPropertyAdapter?.let { adapter ->
            adapter.data.forEach { parent ->
                parent.children?.forEach { child ->
                    child.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 处理属性值详情查询回调。
     *
     * @param detailBean 属性值详情
     */
    private fun handlePropertyDetailResult(detailBean: PropertyValueDetailBean) {
        // remark must be a JSON object. Missing imgUrl, imgRatio or text keys become "", and
        // malformed JSON shows no popup.
        if (TextUtils.isEmpty(detailBean.remark)) {
            return
        }
        try {
            val remarkJson = JSONObject(detailBean.remark)
            val imgUrl = remarkJson.optString("imgUrl", "")
            val imgRatio = remarkJson.optString("imgRatio", "")
            val text = remarkJson.optString("text", "")

            // The title comes from propertyName, not from the JSON.
            showQualityPopup(
                imgUrl = imgUrl,
                text = detailBean.propertyName,
                content = text,
                imgRatio = imgRatio
            )
        } catch (e: JSONException) {

        }
    }

    /**
     * 显示 QualityPopup 质量弹窗
     *
     * @param imgUrl 图片URL
     * @param text 标题
     * @param content 内容文本
     * @param imgRatio 图片比例
     */
    private fun showQualityPopup(
        imgUrl: String,
        text: String,
        content: String,
        imgRatio: String) {
        // Each call shows a new dialog under the tag "qualityDialog".
        val dialog = QualityPopupDialog.newInstance()
        dialog.setImageUrl(imgUrl)
        dialog.setImageRatio(imgRatio)
        dialog.setTitle(text)
        dialog.setContent(content)
        dialog.show(supportFragmentManager,"qualityDialog")

    }


    /**
     * 显示筛选面板。
     */
    fun showFilterPanel() {
        if (binding.filterPanel.root.visibility == View.VISIBLE) {
            return
        }
        binding.filterPanel.root.visibility = View.VISIBLE
        // The content starts one width to the right, off-screen, and slides to 0 over 300ms with
        // deceleration.
        binding.filterPanel.contentLayout.setTranslationX(binding.filterPanel.contentLayout.width.toFloat())
        binding.filterPanel.contentLayout.animate().translationX(0f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * 隐藏筛选面板。
     */
    fun hideFilterPanel() {
        if (binding.filterPanel.root.visibility != View.VISIBLE) {
            return
        }
        // The panel slides out over 300ms and is set to GONE only when the animation ends, so it
        // stays VISIBLE while moving.
        binding.filterPanel.contentLayout.animate().translationX(binding.filterPanel.contentLayout.width.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                binding.filterPanel.root.visibility = View.GONE
            }
            .start()
    }

    /**
     * 确认筛选。
     */
    private fun onFilterConfirm() {
        // This call also closes the panel.
        val selectedValues = confirmFilterSelection()
        viewModel.propertyIds?.clear()
        viewModel.tagIds?.clear()

        if (ListUtils.isNotEmpty(selectedValues)){
            // Each selected group's property ids form one inner list, while tag ids are flattened.
            // For example, groups with properties [a,b] and [c] plus tag t give propertyIds
            // [[a,b],[c]] and tagIds [t].
            selectedValues.forEach { parent ->
                val ids = ArrayList<String>()
                parent?.propertyList?.forEach { it ->
                    ids.add(it.id)
                }
                parent?.tagList?.forEach { it ->
                    viewModel.tagIds?.add(it.id)
                }
                if (ids.isNotEmpty()){
                    viewModel.propertyIds?.add(ids)
                }
            }
        }

        // 1. 判断是否有选择的属性和标签
        val hasPropertyOrTag = ListUtils.isNotEmpty(selectedValues)

        // 2. 判断是否选择了仅看有货
        val hasStockFilter = viewModel.stockFlag

        // The filter tab is highlighted when any group is selected or the stock toggle is on, and
        // the title loses its highlight.
        if (hasPropertyOrTag || hasStockFilter) {
            // 如果选择了任意一个，都将 tabFilterText 设置为高亮并加粗
            binding.tabFilterText.setTextColor(resources.getColor(R.color.k))
            binding.tabFilterText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            binding.titleText.setTextColor(resources.getColor(R.color.s))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            viewModel.filterFlag = true
        } else {
            // 如果两个都没有选择，恢复默认样式
            binding.tabFilterText.setTextColor(resources.getColor(R.color.s))
            binding.tabFilterText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.titleText.setTextColor(resources.getColor(R.color.k))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            viewModel.filterFlag = false
        }

        // Resets to page 1 and requests with the rebuilt ids and the current sort.
        resetData()
        getData()


        // The chip list is rebuilt from the same selection as the ids, so chips and ids match
        // after a confirm.
        val existingData = selectedAdapter?.data

        if (ListUtils.isNotEmpty(existingData)) {
            existingData?.clear()
        }

        // 3. 提取 selectedValues 中的所有 ChildrenBean
        val newItems = mutableListOf<ChildrenBean>()
        selectedValues.forEach { propertyListBean ->
            newItems.addAll(propertyListBean.propertyList)
            newItems.addAll(propertyListBean.tagList)
        }

        // 4. 将新项添加到现有数据集中
        existingData?.addAll(newItems)

        // 5. stockFlag 为 true 时添加“仅看有货商品”项
        if (viewModel.stockFlag) {
            existingData?.add(ChildrenBean("仅看有货商品"))
        }

        // The chip row shows only when at least one chip exists, including the stock chip.
        if (ListUtils.isNotEmpty(existingData)){
            binding.priceRangeLayout.visibility = View.VISIBLE
            selectedAdapter?.setList(existingData)
        }else{
            binding.priceRangeLayout.visibility = View.GONE
        }
    }


    /**
     * 确认筛选选项。
     */
    private fun confirmFilterSelection(): List<AllPropertiesIdBean> {
        val result = ArrayList<AllPropertiesIdBean>()
        EventTracker.logEvent("FilterPanel", "确认筛选")
        // Copies the adapter's selection into a new list. A missing adapter or an empty selection
        // gives an empty list.
        filterPropertyAdapter?.getAllSelection()?.takeIf { it.isNotEmpty() }?.let { result.addAll(it) }
        hideFilterPanel()
        return result
    }




    /**
     * 尝试为核心内容容器附加横向滚动手势拦截。
     */
    private fun attachTouchListener() {
        // Uses the first CyyHorizontalScrollView inside contentScroll; if there is none, nothing
        // is attached.
        val scrollView = findHorizontalScrollViewInLayout(binding.contentScroll)
        scrollView?.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While a finger is down or moving, the parent chain is asked not to
                    // intercept, so the vertical container does not take horizontal swipes.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // Releases the request when the gesture ends or is cancelled, so vertical
                    // scrolling works again.
                    view.parent.requestDisallowInterceptTouchEvent(false)

                }
            }
            // Returns false so the scroll view still handles the touch itself.
            false
        }
    }

    /**
     * 在核心内容区域内查找横向滚动容器。
     */
    private fun findHorizontalScrollViewInLayout(view: View?): CyyHorizontalScrollView? {
        if (view == null) return null
        // Searches depth-first in child order and returns the first match, or null when the tree
        // has none.
        if (view is CyyHorizontalScrollView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val target = findHorizontalScrollViewInLayout(view.getChildAt(i))
                if (target != null) return target
            }
        }
        return null
    }

    /**
     * 判断当前触点是否命中横向滚动容器。
     */
    private fun findHorizontalScrollViewInMotion(view: View, motionEvent: MotionEvent): Boolean {
        if (view is CyyHorizontalScrollView) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.width
            val bottom = top + view.height

            // Hit-tests raw screen coordinates with inclusive edges: for a view at x 0 with width
            // 300, rawX 300 counts as inside.
            return motionEvent.rawX >= left && motionEvent.rawX <= right &&
                    motionEvent.rawY >= top && motionEvent.rawY <= bottom
        } else if (view is ViewGroup) {
            // Returns true as soon as any descendant scroller contains the touch point.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (findHorizontalScrollViewInMotion(child, motionEvent)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 将可见的购买模块、左侧活动模块和右侧活动模块依次放入 llBox；
     * 只有一个模块时占满屏宽（减去两侧边距）。
     */
    private fun updateActivityBoxOrder() {
        val container = binding.llBox
        val views = mutableListOf<View>()
        // Views are collected in a fixed order (bought, left, right), so that order holds
        // whichever modules are visible.
        if (binding.clBuy.visibility == View.VISIBLE)
            views.add(binding.clBuy)
        if (binding.clActivityLeft.visibility == View.VISIBLE)
            views.add(binding.clActivityLeft)
        if (binding.clActivityRight.visibility == View.VISIBLE)
            views.add(binding.clActivityRight)
        // All children are removed before the visible ones are added back; with none visible the
        // row is left empty.
        container.removeAllViews()
        if (views.isEmpty()) {
            return
        }
        container.layoutParams?.let {
            // The container is set to the full screen width before its children are sized.
            it.width = ScreenUtils.getScreenWidth()
            container.layoutParams = it
        }
        // True only when exactly one module is visible. That module then takes the ScreenUtils.getScreenWidth() width
        // minus 32dp instead of 197dp. For example, with only clLeft visible its width is ScreenUtils.getScreenWidth()
        // − 32dp and its start margin is 16dp.
        val hasConsecutiveTwo = views.size == 1
        views.forEachIndexed { index, child ->
            val layoutParams = child.layoutParams as? LinearLayout.LayoutParams
            // Each module is 197dp wide when several are visible.
            layoutParams?.width = DisplayUtils.dpToPxRounded(197f)
            if (hasConsecutiveTwo) {
                layoutParams?.width = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(32f)
            }
            // The second module gets an 8dp start margin and the others 16dp; with all three
            // visible the margins are 16, 8 and 16dp.
            if (index == 1) {
                layoutParams?.marginStart = DisplayUtils.dpToPxRounded(8f)
            } else {
                layoutParams?.marginStart = DisplayUtils.dpToPxRounded(16f)
            }
            container.addView(child, layoutParams)
        }
    }


}
