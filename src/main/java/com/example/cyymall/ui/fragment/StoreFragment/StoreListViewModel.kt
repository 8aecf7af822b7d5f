/*
 * Drives the store-list screen: each method sends one request through RetrofitUilts, wrapped in a
 * BaseObserver with an inline ResponseCallback, and posts the result into a LiveData field that
 * the UI observes. Several calls also switch the loading indicator on or off through
 * showOrHideLoading. initShopBean should run first, because it reads the cached shop from the
 * "bsm_sp" store and sets myShopId, which getSite and siteList send as the shop id. Paging state
 * lives in pageNum and hasNextPage, and the region filters in province, city and county, all of
 * which getShopList reads on every call. Reading provinceData, siteList or user starts a request.
 */
package com.example.cyymall.ui.fragment.StoreFragment

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.GetShopReq
import com.example.cyymall.nets.responseBean.DayBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.example.networklibrary.response.ResPageBean

import app.common.CartListUtils
import app.common.GsonUtils
import app.common.SpUtils

import kotlin.jvm.JvmField

class StoreListViewModel : CyyBaseViewModel() {
    @JvmField
    var myShopId: Int = 0
    var phone: String? = null

    @JvmField
    var shopList = MutableLiveData<List<ShopBean>>()
    var siteBeanList = MutableLiveData<List<SiteBean>>()
    var commodityList = MutableLiveData<Any>()
    var userLiveData = MutableLiveData<UserBean>()

    @JvmField
    var siteBeanLiveData = MutableLiveData<SiteBean>()

    @JvmField
    var shopBeanLiveData = MutableLiveData<ShopBean>()

    @JvmField
    var businessMgPhone: String? = null

    @JvmField
    var businessMgId: String? = null

    @JvmField
    var pageNum = 1

    @JvmField
    var hasNextPage = false

    @JvmField
    var province: String? = null

    @JvmField
    var city: String? = null

    @JvmField
    var county: String? = null

    @JvmField
    var provinceList = MutableLiveData<List<*>>()

    @JvmField
    var dayLiveData = MutableLiveData<Int>()
    var groupId = 0

    @JvmField
    var type = 0
    /**
     * Fire-and-forget: ShopVisitCallback discards whatever comes back.
     */
    fun shopVisit(shopId: Int) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).shopVisit(shopId, BaseObserver(ShopVisitCallback()))
    }

    /**
     * Posts noOrderDays from the frozen-shop response; a null body or a failure leaves dayLiveData
     * unchanged.
     */
    fun getDay(shopId: Int) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).frozenShopPop(shopId, BaseObserver(object : ResponseCallback<DayBean?> {
            override fun onSuccess(bean: DayBean?, status: Int){
                if (bean != null) {
                    dayLiveData.postValue(bean.noOrderDays)
                }
            }

            override fun onFault(code: String?, bean: DayBean?, message: String?){
            }
        }))

    }

    /**
     * Reading this property starts the request and yields Unit. Both outcomes hide the loading
     * indicator, although this getter never shows it.
     */
    val provinceData: Unit
        get() {
            RetrofitUilts.getInstance(AppHelper.getApplication()).listThree(BaseObserver(object : ResponseCallback<List<*>?> {
                override fun onSuccess(list: List<*>?, status: Int){
                    showOrHideLoading(false)
                    if (list != null) {
                        provinceList.postValue(list)
                    }
                }

                override fun onFault(code: String?, list: List<*>?, message: String?){
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            }))
        }

    /**
     * Requests page pageNum with a fixed size of 10, filtered by the stored region and by
     * shopName. The empty name set first is replaced by shopName before the request is sent.
     */
    fun getShopList(shopName: String?) {
        showOrHideLoading(true)
        val req = GetShopReq()
        req.setShopName("")
        req.pageNum = pageNum
        req.deliveryAddressProvince = province
        req.deliveryAddressCity = city
        req.deliveryAddressArea = county
        req.setShopName(shopName)
        req.pageSize = 10
        RetrofitUilts.getInstance(AppHelper.getApplication()).getShopList(req, BaseObserver(object : ResponseCallback<ResPageBean<ShopBean>?> {

            override fun onSuccess(resPageBean: ResPageBean<ShopBean>?, status: Int){
                showOrHideLoading(false)
                if (resPageBean != null) {
                    hasNextPage = resPageBean.isHasNextPage
                    shopList.postValue(resPageBean.list)
                    // For example, the first success sends page 1 and leaves pageNum at 2 for the
                    // next call.
                    pageNum++
                }
            }

            override fun onFault(code: String?, resPageBean: ResPageBean<ShopBean>?, message: String?){
                showOrHideLoading(false)
            }
        }))
    }

    /**
     * Caches the whole site list as JSON under "siteList", then has CartListUtils choose a default
     * site. That site is stored under "site", set on the session and published. A null or empty
     * list returns early and leaves the cache untouched.
     */
    fun getSite() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteListNew(myShopId.toString(), BaseObserver(object : ResponseCallback<List<SiteBean>?> {
            override fun onSuccess(responses: List<SiteBean>?, status: Int){
                if (null == responses || responses.size == 0) {
                    return
                }
                SpUtils.getInstance("bsm_sp").put("siteList", GsonUtils.listToJson(responses))
                val defaultBean = CartListUtils.selectDefaultSite(responses)

                SpUtils.getInstance("bsm_sp").put("site", GsonUtils.toJson(defaultBean))
                AppHelper.getSession().setSite(defaultBean)
                // setValue delivers at once and must be called on the main thread, unlike the
                // postValue used elsewhere.
                siteBeanLiveData.setValue(defaultBean)
            }

            override fun onFault(code: String, responses: List<SiteBean>?, errorMsg: String){
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
            }
        }))
    }

    /**
     * Sends myShopId as an Int and posts the response as it is, null included.
     */
    val siteList: Unit
        get() {
            showOrHideLoading(true)
            RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(myShopId, BaseObserver<ResListBean<SiteBean?>?>(object : ResponseCallback<List<SiteBean>?> {

                override fun onSuccess(responses: List<SiteBean>?, status: Int){
                    showOrHideLoading(false)
                    siteBeanList.postValue(responses)
                }

                override fun onFault(code: String?, responses: List<SiteBean>?, message: String?){
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            }))
        }

    /**
     * On success, posts the user and caches any non-null result under "userInfo". On failure, the
     * branch depends on the stored phone.
     */
    val user: Unit
        get() {
            showOrHideLoading(true)
            RetrofitUilts.getInstance(AppHelper.getApplication()).getUser(BaseObserver(object : ResponseCallback<UserBean?> {
                override fun onSuccess(userBean: UserBean?, status: Int){
                    showOrHideLoading(false)
                    userLiveData.postValue(userBean)
                    if (userBean != null) {
                        SpUtils.getInstance("bsm_sp").put("userInfo", GsonUtils.toJson(userBean))
                    }
                }

                override fun onFault(code: String?, userBean: UserBean?, message: String?){
                    showOrHideLoading(false)
                    // With no stored phone, whatever body arrived with the failure is posted,
                    // possibly null.
                    if (TextUtils.isEmpty(phone)) {
                        userLiveData.postValue(userBean)
                    } else {
                        // Fall back to the user cached locally
                        val userBean1 = GsonUtils.fromJsonClass<UserBean>(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean::class.java)
                        userLiveData.postValue(userBean1)
                    }
                }
            }))
        }

    /**
     * Loads phone before the user request, so the failure branch of user can check it.
     */
    fun initData() {
        if (SpUtils.getInstance("bsm_sp") != null) {
            phone = SpUtils.getInstance("bsm_sp").getString("phone", "")
        }
        // Evaluating the property is what sends the request.
        user
    }

    /**
     * type falls back to 0 when the intent lacks the extra or is null.
     */
    fun initShopBean(intent: Intent?) {
        if (intent != null) {
            type = intent.getIntExtra("type", 0)
        }
        if (SpUtils.getInstance("bsm_sp") != null) {
            phone = SpUtils.getInstance("bsm_sp").getString("phone", "")
        }
        // If the cached "shop" entry does not parse to a ShopBean, myShopId and shopBeanLiveData
        // keep their previous values.
        val shopBean: ShopBean? = GsonUtils.fromJsonClass<ShopBean>(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean::class.java)
        if (shopBean != null) {
            myShopId = shopBean.getId()
            shopBeanLiveData.postValue(shopBean)
        }
    }
}
