/*
 * Holds the home screen's state as LiveData and fills it from network requests made through
 * RetrofitUilts, each wrapped in a BaseObserver with a ResponseCallback. refreshData starts the
 * flow by calling getUser. Depending on the user's status, that either goes through getShop and
 * checkStatus to pick a shop, or switches to visitor mode and calls queryHomePageData.
 * queryHomePageData fires the banner, menu, notice and activity-area requests, which all read the
 * shared fields myShopId, mySiteId and isVisitor, so those must be set first. Login, shop and site
 * choices are kept both in the "bsm_sp" preferences and in the AppHelper session. clearData wipes
 * both when a request fails with code A00004 or A00001.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import cn.jpush.android.api.JPushInterface
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AddCartBean
import com.example.cyymall.nets.requestBean.AddCartReq
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.CategoryReq
import com.example.cyymall.nets.requestBean.DeviceReq
import com.example.cyymall.nets.requestBean.GetShopReq
import com.example.cyymall.nets.requestBean.GroupListReq
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.HomeGroupReq
import com.example.cyymall.nets.requestBean.KingAndADReq
import com.example.cyymall.nets.requestBean.MessageReq
import com.example.cyymall.nets.requestBean.NoticeReq
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.DayBean
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.PromptContentListBean
import com.example.cyymall.nets.responseBean.SitNoticeNew
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.responseBean.popop.PopupBean
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResListBean
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean
import app.common.CartListUtils
import app.common.GsonUtils
import app.common.SpUtils
import app.config.CartClearEvent
import app.config.CommodityRefreshEvent
import app.config.HomeRefreshEvent
import app.cart.model.AddCarMultiRequest
import app.cart.model.AddCarRequest
import app.track.TrackSdk

/**
 * Most requests report through LiveData fields that the screen observes rather than through return
 * values, so every public method here returns Unit.
 */
class HomeViewModel : CyyBaseViewModel() {
    val isRefreshing = MutableLiveData<Boolean>()
    val isLoadingMore = MutableLiveData<Boolean>()
    var siteBeanList = MutableLiveData<List<SiteBean>>()
    var shopBeanLiveData = MutableLiveData<ShopBean>()
    var shopList = MutableLiveData<List<ShopBean>>()
    var dayLiveData = MutableLiveData<Int>()
    var siteBeanLiveData = MutableLiveData<SiteBean>()
    /**
     * queryHomePageData copies tempSelectedTab into this field and then resets tempSelectedTab to
     * 0, so a pending tab choice applies to exactly one home load.
     */
    var currentSelectedTab = MutableLiveData<Int>(0)
    var currentSelectedTabCollect = 0
    var menuList = MutableLiveData<List<HomePageGroupBean>>()
    var groupList = MutableLiveData<List<GroupBean>>()
    var popupBeanMutableLiveData = MutableLiveData<PopupBean>()
    var messageNum = MutableLiveData<Int>()
    var mPropertyValueDetailBean = MutableLiveData<PropertyValueDetailBean>()
    /**
     * A value of 0 means no shop or site has been chosen yet. getNoReadCount and queryPop then
     * leave the id out of the request, and fetchGroupList and queryReserveRule return without
     * sending anything.
     */
    var myShopId = 0
    var mySiteId = 0
    var shopInvalid = MutableLiveData<Boolean>()
    var promptListLiveData = MutableLiveData<List<String>>()
    /**
     * A one-shot switch: the next queryPop call clears it and returns without fetching, so only
     * that one popup request is skipped.
     */
    var isNotGetPopup = false
    /**
     * When false, queryHomePageData fetches only the "home_top" notice and skips "home_foot".
     */
    var isGetNotice = true
    /**
     * Reassigned on every homepageAreaInfo call, so it holds the id of the latest activity-area
     * request; reading it before the first call throws.
     */
    lateinit var uuid:String
    val activityData = MutableLiveData<AreaBean>()
    val bannerData = MutableLiveData<List<BannerBean>>()
    val kingZoneList = MutableLiveData<KingAndAdRespon.KingZoneList>()
    /**
     * Stays true until queryHomePageData first runs. The visitor branches in getUser and getShop
     * reload the page while it is true, even if isVisitor is already true.
     */
    var isFirstLoad = true
    /**
     * Starts as true and is never set to null here, which is what lets the many isVisitor.value!!
     * reads elsewhere in this class avoid a null-pointer exception.
     */
    val isVisitor = MutableLiveData<Boolean>(true)
    var tempSelectedTab = 0
    /**
     * Read once at construction. When it is empty, getUser's fault handler takes the visitor path,
     * and queryPop signs with the device id instead.
     */
    var phone: String? = null

    init {
        isRefreshing.value = false
        isLoadingMore.value = false
        currentSelectedTab.value = 0
        isVisitor.value = true
        // The null check guards the preferences lookup; if it fails, phone stays null and is
        // treated the same as empty.
        if (SpUtils.getInstance("bsm_sp") != null) {
            phone = SpUtils.getInstance("bsm_sp").getString("phone", "")
        }
    }

    /**
     * Both notice fields receive null when the server returns no notice for that location, so the
     * screen can hide the banner.
     */
    var msgFootLiveData = MutableLiveData<SitNoticeNew?>()
    var msgTopLiveData = MutableLiveData<SitNoticeNew?>()
    var kingAreaLiveData = MutableLiveData<Any>()

    /**
     * A null response posts an empty list, so observers never see null from a successful call; on
     * failure the previous keywords remain.
     */
    fun querySearchKeyword() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).querySearchKeywordList(
            BaseObserver(object : ResponseCallback<PromptContentListBean> {
            override fun onSuccess(t: PromptContentListBean?, status: Int) {
                var resList = t?.promptContentList
                promptListLiveData.postValue(resList ?:  ArrayList<String>())
            }

            override fun onFault(code: String?, t: PromptContentListBean?, errorMsg: String?) {
            }
        }))
    }


    /**
     * 首页活动专区信息
     */
    fun homepageAreaInfo(area: Area) {

        // The new id is copied into requestUuid so the response is tagged with the id of the
        // request that produced it, even if a later call has already overwritten uuid. The
        // request's last argument is that id followed by the area code.
        uuid = AppHelper.generateRandomId()
        val requestUuid = uuid
        val observer = BaseObserver<ResponseBodyBean<AreaBean>>(object : ResponseCallback<AreaBean> {
            override fun onSuccess(respon: AreaBean?, status: Int) {
                if (null != respon) {
                    respon?.uuid = requestUuid
                    // Each SKU gets the area's strategyId and areaTitle copied onto it, so a
                    // single SKU carries its own context when it is used alone.
                    respon?.areaSkus?.forEach {
                        it.strategyId = respon.strategyId
                        it.areaTitle = respon.areaTitle
                    }
                    activityData.value = respon
                } else {
                    activityData.value = null
                }
            }

            // A failed request leaves activityData at its previous value.
            override fun onFault(code: String?, respon: AreaBean?, errorMsg: String?) {

            }
        })
        RetrofitUilts.getInstance(AppHelper.getApplication()).homepageAreaInfo(
            HomeAreaInfoReq(area.code, 1, 10, myShopId, mySiteId, uuid+area.code),
            observer
        )
    }



    /**
     * kingAndAd
     */
    fun getKingAndAd() {
        // The advert request always uses position "shopTop". Visitors send target "tourist" signed
        // with the device id. Shop users send target "shop" signed with the member phone, or the
        // device id when the session has no user or no phone.
        val instance: RetrofitUilts = RetrofitUilts.getInstance()
        val request = KingAndADReq()
        val adResponseX = KingAndADReq.AdDTO()
        if (isVisitor.value!!) {
            adResponseX.advertisePosition = "shopTop"
            adResponseX.publishTarget = "tourist"
            adResponseX.channel = "az.app.cyy"
            adResponseX.sign = AppHelper.getDeviceId()
        } else {
            adResponseX.advertisePosition ="shopTop"
            adResponseX.publishTarget = "shop"
            adResponseX.channel =  "az.app.cyy"
            adResponseX.sign = AppHelper.getSession().getUser()?.memberPhone ?: AppHelper.getDeviceId()
        }

        request.adDTO = adResponseX
        instance.kingAndAd(request, BaseObserver(object : ResponseCallback<KingAndAdRespon> {
            override fun onSuccess(t: KingAndAdRespon?, status: Int) {
                t?.let { respon->
                    if (null != respon) {
                        // A missing ad list posts an empty list, and onFault does the same, so old
                        // banners are cleared. kingZoneList, however, is only replaced when the
                        // response includes a new one.
                        if (respon.adList != null) {
                            bannerData.postValue(respon.adList!!)
                        } else {
                            bannerData.postValue(ArrayList())
                        }
                        if (respon.kingZoneListX != null) {
                            kingZoneList.value = respon.kingZoneListX
                        }
                    }
                }

            }

            override fun onFault(code: String?, t: KingAndAdRespon?, errorMsg: String?) {
                bannerData.postValue(ArrayList())
            }
        }))
    }

    /**
     * 加载首页数据
     */
    fun queryHomePageData() {
        // isFirstLoad is cleared before any request is sent, so a visitor-path callback that
        // arrives during this load will not trigger a second full reload. The top notice is always
        // fetched; the activity area is fetched only for shop users.
        isFirstLoad = false
        currentSelectedTab.value = tempSelectedTab
        tempSelectedTab = 0
        getKingAndAd()
        fetchMenuList()
        getSiteMsg("home_top")
        if (isGetNotice) {
            getSiteMsg("home_foot")
        }
        if (!isVisitor.value!!) {
            homepageAreaInfo(Area.UP)
        }
    }

    /**
     * 判断是否为游客模式
     */

    fun getUser() {
        // A successful user lookup registers the device and saves the user. A status other than 3
        // continues to getShop; status 3 is handled as visitor mode, which clears the cached cart
        // count and posts CartClearEvent.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getUser(
            BaseObserver(object : ResponseCallback<UserBean> {
            override fun onSuccess(user: UserBean?, status: Int) {
                user?.let {
                    updateDevice(user)
                    SpUtils.getInstance("bsm_sp").putString("userInfo", GsonUtils.toJson(user))
                    AppHelper.getSession().setUser(user)
                    if (AppHelper.getUserStatus() != 3) {
                        getShop()
                    } else {
                        // The page is reloaded only when switching from shop mode to visitor mode,
                        // or on the first load, so repeated refreshes in visitor mode do not fetch
                        // everything twice.
                        if(isVisitor.value != true || isFirstLoad){
                            isVisitor.value = true
                            queryHomePageData()
                        }
                        queryPop()
                        SpUtils.getInstance("bsm_sp").putString("cart_count", "")
                        EventBus.getDefault().post(CartClearEvent())
                    }
                }?:run {
                    isVisitor.postValue(true)
                }
            }

            override fun onFault(code: String, errorCode: UserBean?, errorMsg: String) {
                // With no stored phone, any failure is treated as visitor mode. With a phone, only
                // code A00004 logs the user out; other failure codes change nothing.
                if (TextUtils.isEmpty(phone)){
                    if(isVisitor.value != true || isFirstLoad){
                        isVisitor.value = true
                        queryHomePageData()
                    }
                    queryPop()
                    return
                }
                if ("A00004" == code) {
                    shopInvalid.postValue(true)
                    isVisitor.postValue(true)
                    clearData()
                }
            }

        }))
    }

    /**
     * Sends the member id and the JPush registration id with platform "android". The result is
     * ignored through NoOpCallback.
     */
    fun updateDevice(bean: UserBean) {
        val request = DeviceReq()
        request.memberId = bean.id.toInt()
        request.platform = "android"
        request.registrationId = JPushInterface.getRegistrationID(AppHelper.getApplication())
        RetrofitUilts.getInstance(AppHelper.getApplication()).updateDevice(request, BaseObserver(NoOpCallback()))
    }

    /**
     * Resets the session and each cached login, shop and site entry. It sets the three
     * close_*_popup flags to true and stores the search history as an empty JSON list rather than
     * an empty string.
     */
    private fun clearData()  {
        CyyIconToast.show("登录失效，请重新登录", 0, CyyIconToast.LEVEL_ERROR)
        AppHelper.getSession().clear()
        SpUtils.getInstance("bsm_sp").putString("site", "")
        SpUtils.getInstance("bsm_sp").putString("shop", "")
        SpUtils.getInstance("bsm_sp").putString("userInfo", "")
        SpUtils.getInstance("bsm_sp").putInt("noShop", 0)
        SpUtils.getInstance("bsm_sp").putInt("successLogin", 0)
        SpUtils.getInstance("bsm_sp").putString("phone", "")
        SpUtils.getInstance("bsm_sp").putString("appToken", "")
        SpUtils.getInstance("bsm_sp").putString("siteList", "")
        SpUtils.getInstance("bsm_sp").putBoolean("close_shop_popup", true)
        SpUtils.getInstance("bsm_sp").putBoolean("close_commodity_popup", true)
        SpUtils.getInstance("bsm_sp").putBoolean("close_my_popup", true)
        val searchHistory: MutableList<String> = ArrayList()
        SpUtils.getInstance("bsm_sp").putString("searchHistory", GsonUtils.listToJson(searchHistory))

    }

    /**
     * The site list is cached only when it is non-empty, but it is posted to siteBeanList in every
     * case, even as null or empty. The loading indicator is hidden on both success and failure.
     */
    fun getSiteList() {
        showOrHideLoading(true)
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(myShopId,
            BaseObserver(object : ResponseCallback<List<SiteBean>> {
            override fun onSuccess(siteBeans: List<SiteBean>?, status: Int) {
                showOrHideLoading(false)
                if (null != siteBeans && siteBeans.isNotEmpty()) {
                    SpUtils.getInstance("bsm_sp").putString("siteList", GsonUtils.listToJson(siteBeans))
                }
                siteBeanList.postValue(siteBeans)
            }

            override fun onFault(code: String?, siteBeans: List<SiteBean>?, errorMsg: String?) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                showOrHideLoading(false)
            }
        }))
    }

    /**
     * If the server returns the requested site, that site is kept and the home data, unread count
     * and popup are loaded. If it returns a different site, that site replaces the old one in
     * preferences and the session, a toast names it, and CommodityRefreshEvent is posted. A null
     * response does nothing.
     */
    fun storeValidate(shop: Int, site: Int) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).storeValidate(shop, site,
            BaseObserver(object : ResponseCallback<SiteBean> {
            override fun onSuccess(siteBeans: SiteBean?, status: Int) {
                siteBeans?:return
                if(siteBeans.id == site){
                    mySiteId = siteBeans.id
                    AppHelper.getSession().setSite(siteBeans)
                    if(isFirstLoad){
                        queryHomePageData()
                    }
                    getNoReadCount()
                    queryPop()
                    siteBeanLiveData.postValue(siteBeans)
                }else{
                    mySiteId = siteBeans.id
                    SpUtils.getInstance("bsm_sp").putString("site", GsonUtils.toJson(siteBeans))
                    AppHelper.getSession().setSite(siteBeans)
                    CyyIconToast.showInfo("原站点已失效，已为您切换至" + siteBeans.siteName)
                    EventBus.getDefault().post(CommodityRefreshEvent())
                    siteBeanLiveData.postValue(siteBeans)
                }
            }

            override fun onFault(code: String?, siteBeans: SiteBean?, errorMsg: String) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
            }
        }))
    }

    /**
     * A cached shop with a non-zero id is re-validated through checkStatus, and a cached shop with
     * id 0 means visitor mode. With no cached shop, the first page of up to 10 shops is fetched
     * instead.
     */
    fun getShop() {
        val json = SpUtils.getInstance("bsm_sp").getString("shop")
        val shop = GsonUtils.fromJsonClass(json, ShopBean::class.java)
        if (null != shop) {
            if ( 0 != shop.id) {
                checkStatus(shop)
            } else {
                isVisitor.postValue(true)
            }
        } else {
            val request = GetShopReq()
            request.shopName = ""
            request.pageNum = 1
            request.pageSize = 10
            RetrofitUilts.getInstance(AppHelper.getApplication()).getShopList(request,
                BaseObserver(object : ResponseCallback<ResPageBean<ShopBean>> {
                override fun onSuccess(t: ResPageBean<ShopBean>, status: Int) {
                    var resList = t.list

                    // An empty page is turned into null so it takes the same visitor path as a
                    // missing list.
                    if (resList?.isEmpty() == true) {
                        resList = null
                    }
                    if (resList!=null) {
                        shopList.postValue(resList.toList())
                        // Only a single result is selected automatically. With two or more shops,
                        // the list is posted to shopList and myShopId is left unchanged, leaving
                        // the choice to whoever observes that list.
                        if (resList.size==1) {
                            myShopId = t.list[0]?.id ?: 0
                            AppHelper.getSession().setShop(t.list[0])
                            shopBeanLiveData.value = t.list[0]
                            isVisitor.postValue(myShopId == 0)
                        }
                    } else {
                        if(isVisitor.value != true || isFirstLoad){
                            isVisitor.value = true
                            queryHomePageData()
                        }
                        queryPop()
                    }

                }

                override fun onFault(code: String, shopBeanList: ResPageBean<ShopBean>?, errorMsg: String) {
                    isVisitor.postValue(true)

                }
            }))
        }
    }

    /**
     * A site already in the session is re-checked with storeValidate. Otherwise the site list is
     * fetched, CartListUtils.selectDefaultSite picks one, and the whole home load runs for it. An
     * empty list leaves everything unchanged.
     */
    fun getSite() {
        val site = AppHelper.getSession().getSite()
        if (null != site) {
            storeValidate(myShopId, site.id)
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteListNew(
                myShopId.toString(), BaseObserver(object :
                ResponseCallback<List<SiteBean>> {
                override fun onSuccess(t: List<SiteBean>, status: Int) {
                    if (t.size != 0) {
                        SpUtils.getInstance("bsm_sp").putString("siteList", GsonUtils.listToJson(t));

                        val selected: SiteBean = CartListUtils.selectDefaultSite(t)
                        mySiteId = selected.id
                        AppHelper.getSession().setSite(selected)
                        SpUtils.getInstance("bsm_sp").putString("site", GsonUtils.toJson(selected))
                        getNoReadCount()
                        queryHomePageData()
                        queryPop()
                        queryReserveRule()
                        EventBus.getDefault().post(HomeRefreshEvent())
                        siteBeanLiveData.postValue(selected)
                    }
                }

                override fun onFault(
                    code: String,
                    siteBeans: List<SiteBean>,
                    errorMsg: String
                ) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                }
            }))
        }
    }

    /**
     * Each id is sent only when non-zero. A null count is not posted, so the badge keeps its last
     * value.
     */
    fun getNoReadCount() {
        val request = MessageReq()
        if (myShopId!=0){
            request.shopId = myShopId
        }
        if (mySiteId!=0) {
            request.siteId = mySiteId
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).noReadCount(request,
            BaseObserver(object : ResponseCallback<Int> {
            override fun onSuccess(t: Int?, status: Int) {
                t?.let {
                    messageNum.postValue(t)
                }
            }

            override fun onFault(code: String, t: Int?, errorMsg: String) {

            }
        }))
    }

    /**
     * 判断店铺状态
     */

    fun checkStatus(shopBean: ShopBean) {
        // On success the returned shop is cached and set in the session, and myShopId is taken
        // from the argument shopBean rather than from the response. A "frozen" status also
        // triggers getDay to load the number of days without an order.
        RetrofitUilts.getInstance(AppHelper.getApplication()).findByShopId(shopBean.id,true,
            BaseObserver(object : ResponseCallback<ShopBean> {
            override fun onSuccess(shop1: ShopBean?, status: Int) {
                shop1?.let {
                    SpUtils.getInstance("bsm_sp").putString("shop", GsonUtils.toJson(shop1))
                    myShopId = shopBean.id
                    // 店铺已冻结时查询未下单天数
                    if ("frozen" == shop1.status) {
                        getDay()
                    }
                    AppHelper.getSession().setShop(shop1)
                    shopBeanLiveData.setValue(shop1)
                    isVisitor.postValue(false)
                }?:run{
                    isVisitor.postValue(true)
                }
            }

            // Only code A00001 logs the user out and switches to visitor mode; any other failure
            // just shows the server message.
            override fun onFault(code: String?, result: ShopBean?, errorMsg: String?) {
                if (TextUtils.equals("A00001", code)){
                    shopInvalid.postValue(true)
                    isVisitor.postValue(true)
                    clearData()
                }else{
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                }
            }
        }))
    }

    /**
     * Ids of zero or below are rejected before any request is sent. The propertyName passed in is
     * attached to the returned bean locally, and the result is posted even when it is null.
     */
    fun getPropertyValueDetail(propValueId: Int, propertyName: String?) {
        if (propValueId <= 0) {
            CyyIconToast.show("属性值ID无效")
            return
        }
        showOrHideLoading(true)
        RetrofitUilts.getInstance().getPropertyValueDetail(
            propValueId,
            BaseObserver(object :
                ResponseCallback<PropertyValueDetailBean> {
                override fun onSuccess(bean: PropertyValueDetailBean?, status: Int) {
                    showOrHideLoading(false)
                    bean?.let {
                        bean.setPropertyName(propertyName)
                    }
                    mPropertyValueDetailBean.postValue(bean)
                }

                override fun onFault(
                    code: String?,
                    value: PropertyValueDetailBean?,
                    message: String?
                ) {
                    showOrHideLoading(false)
                    CyyIconToast.show(message)
                }
            }))
    }

    /**
     * Posts only noOrderDays from the response; a null response or a failure leaves dayLiveData
     * unchanged.
     */
    fun getDay() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).frozenShopPop(myShopId, BaseObserver(object : ResponseCallback<DayBean> {
            override fun onSuccess(t: DayBean?, status: Int) {
                t?.let {
                    dayLiveData.postValue(t.noOrderDays)
                }
            }

            override fun onFault(code: String?, t: DayBean?, errorMsg: String) {

            }

        }))
    }

    /**
     * Visitors are blocked before any request is sent. Otherwise a one-item request is built with
     * cartModel "append", so the quantity is added to what is already in the cart.
     */
    fun addOrderCart(bean: SpecBean, num: Int) {
        if (isVisitor.value!!){
            CyyIconToast.show("游客模式无法添加购物车，请先登录", 0, CyyIconToast.LEVEL_ERROR)
            return
        }
        showOrHideLoading(true)
        val cartItemList = ArrayList<AddCartBean>()
        val cartBean = AddCartBean()
        cartBean.skuQty = num
        cartBean.isSelectFlag = true
        cartBean.listPrice = bean.listPrice
        cartBean.salePrice = bean.salePrice
        cartBean.skuCode = bean.skuCode
        cartBean.skuSaleUnit = bean.skuSaleUnitName
        cartBean.skuName = bean.skuName
        cartBean.unitRate = bean.unitRate
        cartItemList.add(cartBean)
        val addCartReq = AddCartReq()
        addCartReq.siteId = mySiteId
        addCartReq.shopId = myShopId
        addCartReq.cartItemList = cartItemList
        addCartReq.cartModel = "append"
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(addCartReq,
            BaseObserver(object : ResponseCallback<CartBean?> {
            override fun onSuccess(cart: CartBean?, status: Int) {
                showOrHideLoading(false)
                // 上报加购埋点，数据取自本次加购的商品
                val trackSdk = TrackSdk.getInstance()
                val trackRequest = AddCarRequest()
                trackRequest.setSkuCode(cartBean.skuCode)
                trackRequest.setSkuName(cartBean.skuName)
                trackRequest.setSkuSaleUnit(cartBean.skuSaleUnit)
                trackRequest.setSkuSpecNum(cartBean.unitRate.toString())
                trackRequest.setSkuQty(cartBean.skuQty.toString())
                trackRequest.setSkuFrom("home_shopCar_Source")
                trackSdk.sendWithCommon(AddCarMultiRequest.fromItem(trackRequest))
                CyyIconToast.show("加入购物车成功", R.mipmap.icon_toast_success)
                // HomeRefreshEvent lets other listeners reload after a successful add.
                EventBus.getDefault().post(HomeRefreshEvent())
            }

            override fun onFault(code: String?, errorCode: CartBean?, message: String) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR)
                showOrHideLoading(false)
            }
        }))
    }


    /**
     * 刷新整个页面
     */
    fun refreshData() {
        // isRefreshing returns to false as soon as getUser and querySearchKeyword return; it does
        // not wait for their callbacks.
        ConvertReportHelper.report("dy", true)
        isRefreshing.value = true
        getUser()
        querySearchKeyword()
        isRefreshing.value = false
    }



    /**
     * Both ids must be set before the request is sent. An empty result is not posted, so the
     * previous groups stay on screen, while a failure shows the server message.
     */
    fun fetchGroupList() {
        if (myShopId==0 || mySiteId==0){
            return
        }
        val request = GroupListReq()
        request.shopId = myShopId
        request.siteId = mySiteId
        RetrofitUilts.getInstance(AppHelper.getApplication()).getGroupList(request,
            BaseObserver(object : ResponseCallback<List<GroupBean>?> {
            override fun onSuccess(t: List<GroupBean>?,  status: Int) {
                t?.also {
                    if (it.isNotEmpty()) {
                        groupList.postValue(it)
                    }
                }
            }

            override fun onFault(code: String?, t: List<GroupBean>?, errorMsg: String?) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)

            }
        }))
    }

    /*
     * 批量查询分组推荐分组
     */
    fun fetchMenuList() {
        // A shop id of 0 is sent as null. The visitor flag decides both the target string
        // ("tourist" or "shop") and the final boolean argument.
        RetrofitUilts.getInstance(AppHelper.getApplication()).homepageGroupListNew(
            HomeGroupReq(if (myShopId == 0) null else myShopId, if (isVisitor.value!!) "tourist" else "shop",isVisitor.value!!),
            BaseObserver(object :
                ResponseCallback<List<HomePageGroupBean>?> {
                override fun onSuccess(t: List<HomePageGroupBean>?, status: Int) {
                    t?.let {
                        menuList.postValue(it)
                    }
                }

                override fun onFault(code: String, t: List<HomePageGroupBean>?, errorMsg: String) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                }
            }))
    }

    /**
     * 获取公告
     */
    fun getSiteMsg(noticeLocation: String) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteMsg(
            NoticeReq(
                "az.app.cyy",
                if (isVisitor.value!!) "tourist" else "shop",
                mySiteId,
                noticeLocation
            ),
            BaseObserver(object :
                ResponseCallback<List<SitNoticeNew?>?> {
                // Only the first notice is used. "home_foot" results go to msgFootLiveData and
                // every other location goes to msgTopLiveData; an empty or null list posts null.
                override fun onSuccess(t: List<SitNoticeNew?>?, status: Int) {
                    if (TextUtils.equals("home_foot", noticeLocation)) {
                        if (!t.isNullOrEmpty()) {
                            msgFootLiveData.postValue(t[0])
                        } else {
                            msgFootLiveData.postValue(null)
                        }
                    } else {
                        if (!t.isNullOrEmpty()) {
                            msgTopLiveData.postValue(t[0])
                        } else {
                            msgTopLiveData.postValue(null)
                        }
                    }
                }

                override fun onFault(code: String?, t: List<SitNoticeNew?>?, errorMsg: String?) {
                }
            }))
    }

    /**
     * 查询页面弹窗
     */
    fun queryPop() {
        // The sign is the stored phone, or the device id when there is no phone. A null popup is
        // not posted, so an old popup is not shown again.
        if (isNotGetPopup) {
            isNotGetPopup = false
            return
        }
        val request = CategoryReq()
        if (myShopId != 0) {
            request.shopId = myShopId
        }
        if (mySiteId != 0) {
            request.siteId = mySiteId
        }
        request.publishTarget = if (isVisitor.value!!) "tourist" else "shop"
        request.channel = "az.app.cyy"
        request.sign = if (phone.isNullOrEmpty()) {
            AppHelper.getDeviceId()
        } else {
            phone
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryPop(request,
            BaseObserver(object : ResponseCallback<PopupBean> {
            override fun onSuccess(popupBean: PopupBean?, status: Int) {
                popupBean?.let {
                    popupBeanMutableLiveData.postValue(popupBean)
                }
            }

            override fun onFault(code: String?, popupBean: PopupBean?, errorMsg: String) {
            }
        }))
    }


    fun setCurrentSelectedTab(position: Int) {
        currentSelectedTab.value = position
    }

    /**
     * Both ids must be non-zero. A returned rule stores isReserve as true and a null response
     * stores false, while a failure leaves the stored flag as it was.
     */
    fun queryReserveRule() {
        if (myShopId==0 || mySiteId == 0){
            return
        }
        val request = CategoryReq()
        if (mySiteId != 0) {
            request.siteId = mySiteId
        }
        if (myShopId != 0) {
            request.shopId = myShopId
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReserveRule(request, BaseObserver(object : ResponseCallback<ReserveRuleBean> {
            override fun onSuccess(reserveruleBean: ReserveRuleBean?, status: Int) {
                reserveruleBean?.also {
                    SpUtils.getInstance("bsm_sp").putBoolean("isReserve", true)
                } ?: SpUtils.getInstance("bsm_sp").putBoolean("isReserve", false)
            }

            override fun onFault(code: String?, reserveruleBean: ReserveRuleBean?, errorMsg: String?) {

            }
        }))
    }


}
