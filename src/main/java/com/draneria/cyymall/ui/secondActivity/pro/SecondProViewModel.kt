/*
 * Holds the state and network calls for a paged AreaSku list in one area, along with its tab
 * groups, area info, property details and add-to-cart. Callers set mArea, mUserBean, mShopBean and
 * mSiteBean first, and the load methods return silently while the ones they check are null.
 * loadData resets to page 1 and loadMoreData advances currentPage, then both call homepageAreaSku.
 * That method builds the request from the selected tab's activity code and currentSpuName, then
 * either replaces childData or appends to it. Results reach observers through LiveData fields,
 * while add-to-cart reports through toasts, a tracking event and an EventBus post.
 */
package com.draneria.cyymall.ui.secondActivity.pro

import androidx.lifecycle.MutableLiveData
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AddCartBean
import com.example.cyymall.nets.requestBean.AddCartReq
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.HomeAreaSkuGroupReq
import com.example.cyymall.nets.requestBean.HomeAreaSkuReq
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaGroup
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
import app.config.HomeRefreshEvent
import app.track.TrackSdk
import app.cart.model.AddCarMultiRequest
import app.cart.model.AddCarRequest
import org.greenrobot.eventbus.EventBus

class SecondProViewModel : CyyBaseViewModel() {


    /**
     * Only its uuid is read here, as the first part of each trackId, and loadData(true) replaces
     * that uuid.
     */
    var mAreabean: AreaBean? = null
    var mUserBean: UserBean? = null

    var mSiteBean: SiteBean? = null
    var mShopBean: ShopBean? = null
    var mArea: Area? = null

    /**
     * homepageAreaSku replaces this list on page 1 and appends to it on later pages, publishing a
     * new list instance on each success.
     */
    val childData = MutableLiveData<MutableList<AreaSku>>()
    /**
     * Taken from isHasNextPage of the latest SKU response and reset to true by loadData.
     */
    var hasMoreData = true
    var areaBean = MutableLiveData<AreaBean>()
    var mPropertyValueDetailBean = MutableLiveData<PropertyValueDetailBean>()
    var groupList = MutableLiveData<MutableList<AreaGroup>>()
    /**
     * Index into groupList whose activityCode filters the SKU request, where 0 selects the first
     * tab.
     */
    var currentSelectedTab = MutableLiveData<Int>(0)

    /**
     * Sent as spuName and also appended to the SKU request's trackId.
     */
    var currentSpuName:String = ""

    var fromPage:String? = ""

    /**
     * Adds num units of one SKU to the cart in append mode. If the site or shop is missing, it
     * returns before the loader is shown.
     */
    fun addOrderCart(bean: SpecBean, num: Int) {
        if (mSiteBean == null) return
        if (mShopBean == null) return
        showOrHideLoading(true)
        val body = mutableListOf<AddCartBean>()
        val addCartBean = AddCartBean()
        addCartBean.skuQty = num
        addCartBean.setSelectFlag(true)
        addCartBean.setListPrice(bean.listPrice)
        addCartBean.setSalePrice(bean.salePrice)
        addCartBean.setSkuCode(bean.skuCode)
        addCartBean.setSkuSaleUnit(bean.skuSaleUnitName)
        addCartBean.setSkuName(bean.skuName)
        addCartBean.setUnitRate(bean.unitRate)
        body.add(addCartBean)

        var addCartReq = AddCartReq()
        addCartReq.setSiteId(mSiteBean!!.id)
        addCartReq.setShopId(mShopBean!!.id)
        addCartReq.setCartItemList(body)
        addCartReq.setCartModel("append")
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .addOrderCart(addCartReq, BaseObserver(object : ResponseCallback<CartBean> {
                override fun onSuccess(data: CartBean?, code: Int) {
                    showOrHideLoading(false)

                    // The tracking event is built from the same AddCartBean that was sent, with
                    // unit rate and quantity converted to strings.
                    val trackSdk = TrackSdk.getInstance()
                    val addCarRequest = AddCarRequest()
                    addCarRequest.setSkuCode(addCartBean.skuCode)
                    addCarRequest.setSkuName(addCartBean.skuName)
                    addCarRequest.setSkuSaleUnit(addCartBean.skuSaleUnit)
                    addCarRequest.setSkuSpecNum(addCartBean.unitRate.toString())
                    addCarRequest.setSkuQty(addCartBean.skuQty.toString())
                    addCarRequest.setSkuFrom("source_two_shopCar_Source")
                    trackSdk.sendWithCommon(AddCarMultiRequest.fromItem(addCarRequest))
                    CyyIconToast.show("加入购物车成功", R.mipmap.p)
                    val event = HomeRefreshEvent()
                    EventBus.getDefault().post(event)
                }

                override fun onFault(
                    errorCode: String?,
                    data: CartBean?,
                    errorMsg: String?
                ) {
                    // A failure shows the server message as an error toast and posts no refresh
                    // event.
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }

            }))
    }

    /**
     * Fetches detail for one property value and delivers it with postValue. Failures are ignored,
     * so observers receive nothing.
     */
    fun getPropertyValueDetail(propValueId: Int) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getPropertyValueDetail(
            propValueId, BaseObserver(object : ResponseCallback<PropertyValueDetailBean> {

                override fun onSuccess(data: PropertyValueDetailBean?, code: Int) {
                    mPropertyValueDetailBean.postValue(data)
                }

                override fun onFault(
                    errorCode: String?,
                    data: PropertyValueDetailBean?,
                    errorMsg: String?
                ) {

                }
            }))
    }


    /**
     * A successful call with a null list leaves groupList unchanged, while a failure publishes an
     * empty list.
     */
    fun homepageAreaGroup() {
        val area = mArea
        if (area == null) return
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .homepageAreaSkuGroupList(
                HomeAreaSkuGroupReq(area.code, mShopBean!!.id, mSiteBean!!.id),
                BaseObserver(object : ResponseCallback<List<AreaGroup>> {
                    override fun onSuccess(list: List<AreaGroup>?, code: Int) {
                        if (list != null) {
                            groupList.setValue(list.toMutableList())
                        }
                    }

                    override fun onFault(
                        errorCode: String?,
                        data: List<AreaGroup>?,
                        errorMsg: String?
                    ) {
                        groupList.setValue(ArrayList())
                    }
                }))
    }

    /**
     * This 1-based page is used by both homepageAreaInfo and homepageAreaSku, and each of them
     * requests 10 items per page.
     */
    var currentPage = 1


    /**
     * Null data and failures leave areaBean unchanged.
     */
    fun homepageAreaInfo() {
        if (mUserBean == null) return
        if (mShopBean == null) return
        val area = mArea
        if (area == null) return
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .homepageAreaInfo(
                HomeAreaInfoReq(
                    area.code, currentPage,
                    10, mShopBean!!.id, mSiteBean!!.id, trackId = mAreabean?.uuid + area.code
                ), BaseObserver(object : ResponseCallback<AreaBean> {
                    override fun onSuccess(data: AreaBean?, code: Int) {
                        if (data != null) {
                            areaBean.setValue(data)
                        }
                    }

                    override fun onFault(
                        errorCode: String?,
                        data: AreaBean?,
                        errorMsg: String?
                    ) {

                    }
                }))
    }


    fun  homepageAreaSku(){
        var tabData = groupList.getValue()
        // An empty or missing groupList counts as having no tabs, which makes activityCode empty.
        if(tabData?.size ?: 0 <= 0){
            tabData = null
        }
        var activityCode = tabData?.let { it[currentSelectedTab.getValue() ?: 0].activityCode } ?: ""

        val area = mArea
        if (area == null) return
        // Example: with area code A1, activity code B2 and an empty name filter, trackId is the
        // uuid followed by A1B2.
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .homepageAreaSku(
                HomeAreaSkuReq(
                    area.code, currentPage,
                    10, mShopBean!!.id, mSiteBean!!.id, trackId = mAreabean?.uuid + area.code+activityCode+currentSpuName,
                    activityCode, spuName = currentSpuName
                ), BaseObserver(object : ResponseCallback<ResPageBean<AreaSku>> {
                    override fun onSuccess(data: ResPageBean<AreaSku>?, code: Int) {
                        showOrHideLoading(false)
                        // Example: page 1 returns 10 items and reports a next page, so childData
                        // holds those 10 and hasMoreData is true. Page 2 then returns 4, which are
                        // appended and published as a new list of 14.
                        if (data != null && data.list.isNotEmpty()) {
                            var newList = mutableListOf<AreaSku>()
                            val data = if (currentPage == 1) {
                                // 第一页：直接使用新数据
                                hasMoreData = data.isHasNextPage
                                newList.addAll(data.list)
                                newList
                            } else {
                                val existingList = childData.value ?: mutableListOf()
                                // 后续页：添加到现有列表
                                val newList = data.list

                                // existingList is the list that childData already holds, so it is
                                // changed in place before the copy is published.
                                existingList.addAll(newList)
                                hasMoreData = data.isHasNextPage
                                val data1 = mutableListOf<AreaSku>()
                                data1.addAll(existingList)
                                data1
                            }
                            childData.setValue(data)
                        } else {
                            // On page 1, an empty or null result publishes an empty list and
                            // leaves hasMoreData as loadData set it. On later pages the current
                            // items are republished and hasMoreData follows the response, becoming
                            // false when the response is null.
                            if (currentPage == 1) {
                                childData.setValue(ArrayList())
                            } else {
                                val existingList = childData.value ?: mutableListOf()
                                val newList = mutableListOf<AreaSku>()
                                newList.addAll(existingList)
                                hasMoreData = data != null && data.isHasNextPage
                                childData.setValue(newList)
                            }
                        }
                    }

                    override fun onFault(
                        errorCode: String?,
                        data: ResPageBean<AreaSku>?,
                        errorMsg: String?
                    ) {
                        showOrHideLoading(false)
                        // A failure on page 1 empties the list. On a later page the items stay and
                        // are republished so the load-more ends, and the page counter steps back so
                        // the same page is requested again.
                        if (currentPage == 1) {
                            childData.setValue(ArrayList())
                        } else {
                            currentPage--
                            childData.setValue(childData.value)
                        }
                    }
                }))
    }

    /**
     * With forceRefresh, mAreabean gets a new uuid, so every later trackId changes. The page and
     * hasMoreData are reset even when a guard below stops the request.
     */
    fun loadData(forceRefresh:Boolean = false){
        if(forceRefresh){
            mAreabean?.setUuid(AppHelper.generateRandomId())
        }
        currentPage = 1
        hasMoreData = true
        if (mUserBean == null) return
        if (mShopBean == null) return
        val area = mArea
        if (area == null) return
        homepageAreaSku()

    }

    fun loadMoreData() {
        // The page advances only once the guards let the request go out.
        if (mUserBean == null) return
        if (mShopBean == null) return
        val area = mArea
        if (area == null) return
        currentPage++
        homepageAreaSku()
    }
}
