/*
 * Keeps the state of a product-list screen: the shop, site, user and area set by the caller, plus
 * the paging state made of currentPage and hasMoreData. loadData resets to page 1 and starts the
 * area-info and SKU requests, and loadMoreData moves on one page. Their results are published to
 * childData, areaBean and areaCouponList for the screen to observe. addOrderCart sends one item to
 * the cart, then records a tracking event and posts HomeRefreshEvent on success. Shop, site, user
 * and area must be set before loading, because the requests dereference them.
 */
package com.draneria.cyymall.ui.secondActivity.coup

import androidx.lifecycle.MutableLiveData
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AddCartBean
import com.example.cyymall.nets.requestBean.AddCartReq
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.HomeAreaSkuReq
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean
import org.greenrobot.eventbus.EventBus
import app.config.HomeRefreshEvent
import app.track.TrackSdk
import app.cart.model.AddCarMultiRequest
import app.cart.model.AddCarRequest

class SecondCoupViewModel : CyyBaseViewModel() {
    /**
     * Success paths publish a new ArrayList each time, so an observer never gets the same instance
     * back after new data.
     */
    private val childData = MutableLiveData<MutableList<AreaSku>>()
    private val areaCouponList = MutableLiveData<MutableList<AreaCoupon>>()
    private val areaBean = MutableLiveData<AreaBean>()
    private var mPropertyValueDetailBean = MutableLiveData<PropertyValueDetailBean>()
    /**
     * Only assigned in loadData(true); reading it before the first refresh throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uuid: String
    /**
     * Its uuid prefixes the trackId of both list requests. With mArea or its uuid null, string
     * concatenation puts the text null in its place.
     */
    private var mArea: AreaBean? = null
    private var mShopBean: ShopBean? = null
    private var mSiteBean: SiteBean? = null
    private var mUserBean: UserBean? = null
    private var groupList = MutableLiveData<Any>()
    /**
     * Shared by homepageAreaInfo and homepageAreaSku. It is reset to 1 by loadData, raised by
     * loadMoreData and lowered again when a later page fails.
     */
    private var currentPage = 1
    private var hasMoreData = true

    fun getGroupList(): MutableLiveData<Any> {
        return groupList
    }

    fun getHasMoreData(): Boolean {
        return hasMoreData
    }

    fun getAreaCouponList(): MutableLiveData<MutableList<AreaCoupon>> {
        return areaCouponList
    }

    fun getAreaBean(): MutableLiveData<AreaBean> {
        return areaBean
    }

    /**
     * Returns with no message and no loading indicator if site or shop is missing.
     */
    fun addOrderCart(bean: SpecBean, num: Int) {
        if (mSiteBean == null) {
            return
        }
        if (mShopBean == null) {
            return
        }
        // Both callbacks hide the indicator again, so it does not stay up after a failure.
        showOrHideLoading(true)
        val requestBean = AddCartReq()
        val beanList: MutableList<AddCartBean> = ArrayList()
        val cartBean = AddCartBean()
        // One cart line is built from the spec; num is the quantity sent.
        cartBean.skuQty = num
        cartBean.setSelectFlag(true)
        cartBean.listPrice = (bean.listPrice)
        cartBean.salePrice = (bean.salePrice)
        cartBean.skuCode = (bean.skuCode)
        cartBean.skuSaleUnit = (bean.skuSaleUnitName)
        cartBean.skuName = (bean.skuName)
        cartBean.unitRate = (bean.unitRate)
        beanList.add(cartBean)
        requestBean.siteId = mSiteBean!!.id
        requestBean.shopId = mShopBean!!.id
        requestBean.cartItemList = beanList
        requestBean.cartModel = "append"
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(requestBean,
            BaseObserver(object : ResponseCallback<CartBean> {
                    override fun onFault(code: String?, bean: CartBean?, errorText: String?) {
                        CyyIconToast.show(errorText, 0, CyyIconToast.LEVEL_ERROR)
                        showOrHideLoading(false)
                    }

                    // The tracking event is built from the request's cartBean fields, not from the
                    // returned CartBean, so it is sent even when the response body is null.
                    override fun onSuccess(bean: CartBean?, code: Int) {
                        showOrHideLoading(false)
                        TrackSdk.getInstance().sendWithCommon(AddCarMultiRequest.fromItem(AddCarRequest().apply {
                            setSkuCode(cartBean.skuCode)
                            setSkuName(cartBean.skuName)
                            setSkuSaleUnit(cartBean.skuSaleUnit)
                            // The tracking request takes the unit rate and the quantity as
                            // strings.
                            setSkuSpecNum(cartBean.unitRate.toString())
                            setSkuQty(cartBean.skuQty.toString())
                            setSkuFrom("source_two_shopCar_Source")
                        }))
                        CyyIconToast.show("加入购物车成功", R.mipmap.p)
                        val eventBus = HomeRefreshEvent()
                        // Posted on the default bus, so any registered subscriber to
                        // HomeRefreshEvent can refresh after the item is added.
                        EventBus.getDefault().post(eventBus)
                    }
            }))
    }

    fun getChildData(): MutableLiveData<MutableList<AreaSku>> {
        return childData
    }

    fun getPropertyValueDetail(propValueId: Int) {
        // No loading indicator is shown for this request. On failure a default message is used
        // when errorText is null.
        val baseObserver = BaseObserver<ResponseBodyBean<PropertyValueDetailBean>>(object : ResponseCallback<PropertyValueDetailBean> {
            override fun onFault(code: String?, bean: PropertyValueDetailBean?, errorText: String?) {
                CyyIconToast.show(errorText ?: "获取属性详情失败", 0, CyyIconToast.LEVEL_ERROR)
            }

            override fun onSuccess(bean: PropertyValueDetailBean?, code: Int) {
                // postValue works from any thread and delivers on the main thread. A null bean is
                // posted as well. The getter is used, so the value goes to whichever LiveData is
                // set when the response arrives.
                getMPropertyValueDetailBean().postValue(bean)
            }
        })
        RetrofitUilts.getInstance(AppHelper.getApplication()).getPropertyValueDetail(propValueId, baseObserver)
    }

    /**
     * Reads mShopBean and mSiteBean with !!, so both must be set first. It uses the shared
     * currentPage with a page size of 10.
     */
    fun homepageAreaInfo(area: Area) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).homepageAreaInfo(
            HomeAreaInfoReq(
                areaCode = area.code,
                pageNum = currentPage,
                pageSize = 10,
                shopId = mShopBean!!.id,
                siteId = mSiteBean!!.id,
                trackId = mArea?.uuid + area.code
            ),
                BaseObserver(object : ResponseCallback<AreaBean> {
                override fun onFault(code: String?, bean: AreaBean?, errorText: String?) {
                    showOrHideLoading(false)
                }

                override fun onSuccess(bean: AreaBean?, code: Int) {
                    showOrHideLoading(false)
                    if (bean == null) return
                    // Uses setValue, which LiveData only allows on the main thread.
                    areaBean.value = bean
                    val areaCouponList = bean.areaCoupons
                    // When the response has no coupons, the previous coupon list stays published.
                    if (areaCouponList != null) {
                        getAreaCouponList().value = areaCouponList.toMutableList()
                    }
                }
            }))
    }

    /**
     * Always requests Area.UP, whatever area was passed to homepageAreaInfo. It sends nothing
     * while mArea is null.
     */
    fun homepageAreaSku() {
        if (mArea != null) {
            RetrofitUilts.getInstance(AppHelper.getApplication()).homepageAreaSku(
                HomeAreaSkuReq(
                    areaCode = Area.UP.code,
                    pageNum = currentPage,
                    pageSize = 10,
                    shopId = mShopBean!!.id,
                    siteId = mSiteBean!!.id,
                    trackId = mArea?.uuid + Area.UP.code,
                    "",
                    ""),
                BaseObserver(object : ResponseCallback<ResPageBean<AreaSku>> {
                    override fun onFault(code: String?, bean: ResPageBean<AreaSku>?, errorText: String?) {
                        showOrHideLoading(false)
                        // A failure on the first page publishes an empty list; a failed later page
                        // steps the page back so it is requested again, and republishes the items
                        // shown so the load-more ends. hasMoreData keeps its last value.
                        if (currentPage == 1) {
                            getChildData().value = ArrayList<AreaSku>()
                        } else {
                            currentPage -= 1
                            getChildData().value = getChildData().value
                        }
                    }

                    override fun onSuccess(bean: ResPageBean<AreaSku>?, code: Int) {
                        showOrHideLoading(false)
                        // Example: page 1 returns 10 items with hasNextPage true, so 10 items are
                        // published and hasMoreData is true. Page 2 then returns 4 items, so 14
                        // are published.
                        if (bean != null && bean.list.isNotEmpty()) {
                            if (currentPage == 1) {
                                // 第一页，直接替换数据
                                val newList = ArrayList<AreaSku>()
                                hasMoreData = bean.isHasNextPage
                                newList.addAll(bean.list)
                                getChildData().value = newList
                            } else {
                                // 加载更多，追加数据
                                val currentList = getChildData().value ?: ArrayList<AreaSku>()
                                currentList.addAll(bean.list)
                                val newList = ArrayList<AreaSku>()
                                newList.addAll(currentList)
                                hasMoreData = bean.isHasNextPage
                                getChildData().value = newList
                            }
                        } else {
                            // An empty first page clears the list and sets hasMoreData to false.
                            if (currentPage == 1) {
                                // 第一页数据为空，清空列表
                                hasMoreData = false
                                getChildData().value = ArrayList<AreaSku>()
                            } else {
                                // 加载更多时没有新数据
                                val currentList = getChildData().value ?: ArrayList<AreaSku>()
                                val newList = ArrayList<AreaSku>()
                                newList.addAll(currentList)
                                // A null response body is read as having no next page.
                                hasMoreData = bean?.isHasNextPage ?: false
                                getChildData().value = newList
                            }
                        }
                    }
                }))
        }
    }

    /**
     * Page and hasMoreData are reset before the guard, so they are reset even when no request goes
     * out. Without isRefresh, the uuid and so the trackId stay unchanged.
     */
    fun loadData(isRefresh: Boolean = false) {
        if (isRefresh) {
            uuid = AppHelper.generateRandomId()
            // If mArea is null, only the field is updated and the trackId falls back as described
            // at mArea.
            mArea?.uuid = uuid
        }
        currentPage = 1
        hasMoreData = true
        // mSiteBean must also be set, since both requests dereference it with !!.
        if (mUserBean != null && mShopBean != null) {
            homepageAreaInfo(Area.UP)
            homepageAreaSku()
        }
    }

    /**
     * The page advances only when the guard lets the request go out. hasMoreData is not checked here, so
     * callers should check getHasMoreData first.
     */
    fun loadMoreData() {
        if (mUserBean != null && mShopBean != null) {
            // Raised before the request; the onFault path of homepageAreaSku lowers it again.
            currentPage += 1
            homepageAreaSku()
        }
    }

    fun getMArea(): AreaBean? {
        return mArea
    }

    fun setMArea(area: AreaBean?) {
        mArea = area
    }

    fun getMPropertyValueDetailBean(): MutableLiveData<PropertyValueDetailBean> {
        return mPropertyValueDetailBean
    }

    /**
     * Replacing the instance means observers of the old LiveData receive nothing further, and
     * getPropertyValueDetail publishes to the new one.
     */
    fun setMPropertyValueDetailBean(bean: MutableLiveData<PropertyValueDetailBean>) {
        mPropertyValueDetailBean = bean
    }

    fun getMShopBean(): ShopBean? {
        return mShopBean
    }

    fun setMShopBean(shop: ShopBean?) {
        mShopBean = shop
    }

    fun getMSiteBean(): SiteBean? {
        return mSiteBean
    }

    fun setMSiteBean(mSiteBean: SiteBean?) {
        this.mSiteBean = mSiteBean
    }

    fun getMUserBean(): UserBean? {
        return mUserBean
    }

    fun setMUserBean(mUserBean: UserBean?) {
        this.mUserBean = mUserBean
    }

    /**
     * As with the property detail LiveData, observers must watch the instance set here to see
     * later values.
     */
    fun setGroupList(groupList: MutableLiveData<Any>) {
        this.groupList = groupList
    }

    /**
     * Overrides the value set from the last response until the next load changes it.
     */
    fun setHasMoreData(hasMoreData: Boolean) {
        this.hasMoreData = hasMoreData
    }
}
