/*
 * Backs a personal-center screen by reading the cached user, shop and site JSON from the "bsm_sp"
 * preferences and then firing Retrofit requests whose callbacks push results into MutableLiveData
 * fields that the UI observes. initData is the entry point. It calls getAllData first, which sets
 * userBean, shopId and siteId. It then picks member or tourist variants of each request from
 * phone, shopId and siteId, where 0 means no shop or site. The shared plain vars shopId, siteId,
 * userBean and phone supply the request parameters. StoreValidateCallback can overwrite the cached
 * site and call initData again, which restarts the whole sequence.
 */
package com.example.cyymall.ui.fragment.MyFragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.GsonUtils
import app.common.SpUtils
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AdvertiseListReq
import com.example.cyymall.nets.requestBean.CategoryReq
import com.example.cyymall.nets.requestBean.CustomerReq
import com.example.cyymall.nets.requestBean.MessageReq
import com.example.cyymall.nets.requestBean.MyFunctionReq
import com.example.cyymall.nets.requestBean.NoticeReq
import com.example.cyymall.nets.requestBean.OrderNumReq
import com.example.cyymall.nets.requestBean.ShopEvaluateReq
import com.example.cyymall.nets.requestBean.ShopReq
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.OrderCountBean
import com.example.cyymall.nets.responseBean.SitNoticeNew
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.deliveryabnormal.DeliveryAbnormalHasUnreadBean
import com.example.cyymall.nets.responseBean.my.ADClickBean
import com.example.cyymall.nets.responseBean.my.FunctionBoxBean
import com.example.cyymall.nets.responseBean.my.TemplateBean
import com.example.cyymall.nets.responseBean.order.CanTakeCountBean
import com.example.cyymall.nets.responseBean.order.OrderBean
import com.example.cyymall.nets.responseBean.popop.PopupBean
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import java.util.stream.Collectors

/**
 * Most callbacks publish with postValue, but getNoReadCount and queryReserveRule use setValue,
 * which LiveData only allows on the main thread, so their observers must deliver callbacks there.
 */
class MyViewModel : CyyBaseViewModel() {

    /**
     * Written only by getAllData, and null when no user JSON is cached.
     */
    var userLiveData = MutableLiveData<UserBean?>()
    /**
     * Receives the list requested with type "member.account", unfiltered.
     */
    var accountList = MutableLiveData<List<FunctionBoxBean>>()
    /**
     * Receives the list from any other type request, with every "member.account" entry removed.
     */
    var functionList = MutableLiveData<List<FunctionBoxBean>>()
    /**
     * Set by getNoReadCount, which only runs when both shopId and siteId are non-zero.
     */
    var messageNum = MutableLiveData<Int>()

    //商家信息
    var shopId = 0
    /**
     * 0 means no site; several requests leave siteId unset when it is 0.
     */
    var siteId = 0
    /**
     * Decoded from the "site" preference key in getAllData, and null when no site is cached.
     */
    var siteBean: SiteBean? = null

    /**
     * Null marks the tourist case; advertiseList reads this value rather than userBean alone to
     * choose shop or tourist.
     */
    var shopBeanLiveData = MutableLiveData<ShopBean?>()
    /**
     * Set to -1 when there is no shop or the user status is 3, and to 0 otherwise.
     */
    var shopNum = 0
    /**
     * The decoded cached user; queryDeliveryAbnormalHasUnreadWaitReceive treats null as not logged
     * in.
     */
    var userBean: UserBean? = null

    //我的订单
    var orderCountBeanMutableLiveData = MutableLiveData<OrderCountBean>()

    //是否有未读
    var deliveryAbnormalHasUnreadLiveData = MutableLiveData(false)

    /**
     * Skips the request entirely for a missing user and forces the flag to false, so the badge
     * never shows for guests.
     */
    private fun queryDeliveryAbnormalHasUnreadWaitReceive(shopId:String){
        if (userBean==null){
            deliveryAbnormalHasUnreadLiveData.value = false
            return
        }
        // shopId arrives as a string, so a guest-less user without a shop sends "0".
        RetrofitUilts.getInstance(AppHelper.getApplication()).deliveryAbnormalHasUnreadWaitReceive(shopId,
            BaseObserver(object : ResponseCallback<DeliveryAbnormalHasUnreadBean> {
                override fun onSuccess(
                    bean: DeliveryAbnormalHasUnreadBean?,
                    status: Int,
                ) {
                    // A null bean or a null hasUnread both fall back to false.
                    deliveryAbnormalHasUnreadLiveData.postValue(bean?.hasUnread?:false)
                }

                override fun onFault(
                    code: String?,
                    bean: DeliveryAbnormalHasUnreadBean?,
                    msg: String?,
                ) {
                    // A failed request clears the flag instead of keeping a stale true.
                    deliveryAbnormalHasUnreadLiveData.postValue(false)
                }

            }))
    }

    /**
     * Filled from preferences in initData with a default of "", and queryPop treats "" as absent.
     */
    var phone: String? = null

    var urlString = MutableLiveData<Any?>()


    /**
     * 获取广告
     */
    fun advertiseList() {
        // Starts from userBean but downgrades to the tourist request whenever no shop is loaded,
        // even for a logged-in user.
        val memberApi = RetrofitUilts.getInstance()
        val reqAdvertiseList = AdvertiseListReq()
        var bean = userBean
        if (shopBeanLiveData.value == null) {
            bean = null
        }

        // Shop branch: both ids are sent, and sign is the member phone.
        if (bean != null) {
            reqAdvertiseList.siteId = siteId.toString()
            reqAdvertiseList.advertisePosition = "个人中心"
            reqAdvertiseList.publishTarget = "shop"
            reqAdvertiseList.channel = "az.app.cyy"
            reqAdvertiseList.sign = bean.memberPhone
            reqAdvertiseList.shopId = shopId.toString()
        } else {
            reqAdvertiseList.advertisePosition = "个人中心"
            reqAdvertiseList.publishTarget = "tourist"
            reqAdvertiseList.channel = "az.app.cyy"
            reqAdvertiseList.sign = AppHelper.getDeviceId()
        }

        // A failure leaves bannerList holding its previous value.
        memberApi.advertiseListUa(reqAdvertiseList,
            BaseObserver(object : ResponseCallback<List<BannerBean>> {
                override fun onSuccess(
                    response: List<BannerBean>?,
                    status: Int,
                ) {
                    response?.let {
                        bannerList.postValue(it)
                    }

                }

                override fun onFault(
                    code: String?,
                    bean: List<BannerBean>?,
                    msg: String?,
                ) {
                }
            }))

    }

    /**
     * banner 轮播图
     */
    val bannerList = MutableLiveData<List<BannerBean>>()

    /**
     * 轮播图广告添加
     */
    fun behaviorAdd(adId: Int) {
        // Records a "click_ad" behaviour for the given ad id, and the response is ignored.
        val bean = ADClickBean()
        bean.adId = adId
        bean.userBehavior = "click_ad"
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .adAdd(bean, BaseObserver(object : ResponseCallback<Any?> {
                override fun onSuccess(response: Any?, status: Int) {
                }

                override fun onFault(code: String?, bean: Any?, msg: String?) {
                }
            }))
    }

    /**
     * 获取静态数据，本地缓存获取
     * */
    fun getAllData(): Unit? {
        // Three keys are read in turn ("userInfo", "shop", "site"), each decoded with Gson into
        // its bean.
        val string = SpUtils.getSp("bsm_sp").getString("userInfo")
        val userBean = GsonUtils.fromJsonClass(string, UserBean::class.java)
        if (userBean == null) userLiveData.value = userBean

        this.userBean = userBean
        val shopBean = GsonUtils.fromJsonClass(
            SpUtils.getSp("bsm_sp").getString("shop"),
            ShopBean::class.java
        )

        // User status 3 is handled like having no shop. For example, a cached shop with status 3
        // still resets shopId and siteId to 0 and sets shopNum to -1.
        if (shopBean == null || AppHelper.getUserStatus()==3) {
            userLiveData.value = userBean
            shopBeanLiveData.value = null
            shopId = 0
            siteId = 0
            // shopBeanLiveData is already null here, so the advertiseList call sends the tourist
            // request.
            advertiseList()
            shopNum = -1
        } else {
            // shopBeanLiveData must be set before advertiseList below, because that method reads
            // it to choose the shop request.
            shopBeanLiveData.value = shopBean
            shopId = shopBean.id
            shopNum = 0
            val siteBean = GsonUtils.fromJsonClass(
                SpUtils.getSp("bsm_sp").getString("site"),
                SiteBean::class.java
            )
            this.siteBean = siteBean
            // A missing site JSON leaves siteId at 0, which suppresses the site-dependent requests
            // in initData.
            if (siteBean != null) this.siteId = siteBean.id else this.siteId = 0
            userLiveData.value = userBean
            advertiseList()
        }
        // The return type is nullable, but the method always returns Unit.
        return Unit
    }

    //功能列表
    fun getAppPageFunctionList(type: String) {
        // Used when a phone is cached and a shop exists. The callback gets the type so it can
        // route the result to accountList or functionList.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getAppPageFunctionListNew(type, shopId.toString() + "",
            BaseObserver(FunctionListCallback(type, this)))
    }

    //功能列表
    fun getAppPageUaFunctionList(type: String) {
        val reqMyFunction = MyFunctionReq()
        reqMyFunction.moduleType = type
        // The Ua variant sends only the type, with no shop id, for guests or users without a shop.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getAppPageUaFunctionListNew(type,
            BaseObserver(FunctionListUaCallback(type, this)))
    }

    //获取消息通知
    fun getNoReadCount() {
        val reqMessage = MessageReq()
        // Zero ids are left unset on the request rather than sent as 0.
        if (shopId != 0) reqMessage.shopId = shopId
        if (siteId != 0) reqMessage.siteId = siteId
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .noReadCount(reqMessage, BaseObserver(object : ResponseCallback<Int> {
                override fun onSuccess(integer: Int?, status: Int) {
                    // A null count is ignored, so messageNum keeps its last value.
                    integer?.let { messageNum.value = it }
                }

                override fun onFault(code: String, bean: Int?, errorMsg: String) {

                }
            }))
    }   //获取代提货数量

    /**
     * Holds the pickup count result, which is posted as received, including null.
     */
    var countLiveData = MutableLiveData<CanTakeCountBean>()
    fun getOrderNum(): Unit? {
        val shopReq = OrderNumReq()
        // Each id list holds a single string. For example, shopId 12 becomes ["12"]; a 0 id leaves
        // its list unset.
        if (shopId != 0) {
            val shopIdList = ArrayList<String>()
            shopIdList.add(shopId.toString() + "")
            shopReq.shopIdList = shopIdList
        }

        if (siteId != 0) {
            val siteIdList = ArrayList<String>()
            siteIdList.add(siteId.toString() + "")
            shopReq.siteIdList = siteIdList
        }
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .queryTakeCommodityCount(shopReq,
                BaseObserver(object : ResponseCallback<CanTakeCountBean> {
                    override fun onSuccess(bean: CanTakeCountBean?, status: Int) {
                        countLiveData.postValue(bean)
                    }

                    override fun onFault(
                        code: String?,
                        bean: CanTakeCountBean?,
                        msg: String?,
                    ) {
                    }
                }))
        return Unit
    }

    var msgLiveData = MutableLiveData<SitNoticeNew?>()

    /**
     * 查询是否存在通知
     */
    fun getSiteMsg() {
        // Takes the site id from the session rather than from the siteId field, so it may be null.
        val siteBean = AppHelper.getSession().site
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteMsg(
            NoticeReq("az.app.cyy",
                if (AppHelper.getUserStatus() == 2) "shop" else "tourist",
                siteBean?.id,
                "mine_foot"),
            BaseObserver(object : ResponseCallback<List<SitNoticeNew?>> {
                override fun onSuccess(response: List<SitNoticeNew?>?, status: Int) {
                    // Only the first notice is kept, and an empty or null list posts null so any
                    // shown notice is cleared.
                    if (response == null || response.isEmpty()) {
                        msgLiveData.postValue(null)
                    } else {
                        msgLiveData.postValue(response[0])
                    }
                }

                override fun onFault(code: String?, bean: List<SitNoticeNew?>?, msg: String?) {

                }
            }))
    }

    /**
     * The order matters: phone and the ids must be loaded before any request reads them.
     */
    fun initData() {
        // Phone defaults to "", which the TextUtils.isEmpty check below treats as not logged in.
        if (SpUtils.getSp("bsm_sp") != null) {
            phone = SpUtils.getSp("bsm_sp").getString("phone", "")
        }
        // This sets shopId, siteId and userBean, which every call below depends on.
        getAllData()
        // template is requested only when a phone is cached.
        if (!TextUtils.isEmpty(phone)) {
            template()
            // Each branch makes two requests: "member.account" feeds accountList, and "" feeds
            // functionList.
            if (shopId != 0) {
                getAppPageFunctionList("member.account")
                getAppPageFunctionList("")
            } else {
                getAppPageUaFunctionList("member.account")
                getAppPageUaFunctionList("")
            }

        } else {
            getAppPageUaFunctionList("member.account")
            getAppPageUaFunctionList("")
        }
        // isGetNotice starts true, so the site notice is fetched unless a caller turns it off.
        if (isGetNotice) {
            getSiteMsg()
        }
        // queryOrderCount returns on its own when shopId is 0.
        queryOrderCount()
        queryDeliveryAbnormalHasUnreadWaitReceive(shopId.toString())
        // The store check, unread count, pickup count and reservation rule need both a shop and a
        // site.
        if (siteId != 0 && shopId != 0) {
            getNoReadCount()
            // This may change the cached site and call initData again.
            storeValidate(shopId, siteId)
            getOrderNum()
            queryReserveRule()
        }
        // isNotGetPopup is a one-shot skip: when true, this run skips queryPop and resets the flag
        // to false, so the next run fetches the popup again.
        if (!isNotGetPopup) {
            queryPop()
        } else {
            // 本次跳过弹窗查询，下次恢复
            isNotGetPopup = !isNotGetPopup
        }
    }

    /**
     * 查询订单数量
     * */
    fun queryOrderCount() {
        // This issues two independent requests: one for the order counts and one for the
        // evaluation list total.
        if (shopId == 0) return
        val shopReq = ShopReq()
        shopReq.shopId = shopId
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .queryOrderCount(shopReq,
                BaseObserver(object : ResponseCallback<OrderCountBean> {
                    override fun onSuccess(bean: OrderCountBean?, status: Int) {

                        orderCountBeanMutableLiveData.postValue(bean)
                    }

                    override fun onFault(
                        code: String?,
                        bean: OrderCountBean?,
                        msg: String?,
                    ) {

                    }
                }))
        val shopEvaluateReq = ShopEvaluateReq()
        shopEvaluateReq.shopId = shopId
        // Only the page total is used, so the first page of 10 is requested just to learn the
        // total.
        shopEvaluateReq.pageNum = 1
        shopEvaluateReq.pageSize = 10
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .queryEvaluateOrderCount(shopEvaluateReq,
                BaseObserver(object : ResponseCallback<ResPageBean<OrderBean>> {
                    override fun onSuccess(bean: ResPageBean<OrderBean>?, status: Int) {
                        // Posts the list's total count, or null when the response is null.
                        evaluateNumLiveData.postValue(bean?.total)
                    }

                    override fun onFault(
                        code: String?,
                        bean: ResPageBean<OrderBean>?,
                        msg: String?,
                    ) {

                    }
                }))

    }

    var numLiveData = MutableLiveData<Int?>()
    var evaluateNumLiveData = MutableLiveData<Int?>()

    //弹窗
    var popupBeanMutableLiveData = MutableLiveData<PopupBean>()
    fun queryPop() {
        val categoryReq = CategoryReq()
        if (shopId != 0) categoryReq.shopId = shopId
        if (siteId != 0) categoryReq.siteId = siteId
        // The shop or tourist choice follows shopId alone, so with no shop the ids are omitted and
        // "tourist" is sent.
        categoryReq.publishTarget = if (shopId == 0) "tourist" else "shop"
        categoryReq.channel = "az.app.cyy"
        // This local copy shadows the field. An empty phone becomes null, so sign falls back to
        // the device id. For example, phone "" sends the device id, while "138..." sends the
        // phone.
        var phone = phone
        if (phone != null) {
            if (phone.isEmpty()) {
                phone = null
            }
        }
        categoryReq.sign = if (phone == null) AppHelper.getDeviceId() else phone
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .queryPop(categoryReq,
                BaseObserver(object : ResponseCallback<PopupBean> {
                    override fun onSuccess(bean: PopupBean?, status: Int) {
                        // A null popup is not posted, so observers only see real popups.
                        if (bean != null) {
                            popupBeanMutableLiveData.postValue(bean)
                        }
                    }

                    override fun onFault(
                        code: String?,
                        bean: PopupBean?,
                        msg: String?,
                    ) {

                    }
                }))
    }

    var selectRecharge = 0

    //查询预定订单数量
    fun queryReserveOrderCount() {
        // Posts the reservation order count to numLiveData, and does nothing when there is no
        // shop.
        if (shopId == 0) return
        val req = ShopReq()
        req.shopId = shopId
        RetrofitUilts.getInstance(AppHelper.getApplication()).reserveOrderCount(shopId,
            BaseObserver(object : ResponseCallback<Int?> {
                override fun onSuccess(integer: Int?, status: Int) {

                    numLiveData.postValue(integer)
                }

                override fun onFault(code: String?, bean: Int?, msg: String?) {

                }
            }))
    }

    /**
     * 查询预约规则详情
     */
    var isReserve = MutableLiveData(false)
    /**
     * Both ids are sent even when they are 0, unlike the other requests.
     */
    fun queryReserveRule() {
        val categoryReq = CategoryReq()
        categoryReq.siteId = siteId
        categoryReq.shopId = shopId
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .queryReserveRule(categoryReq,
                BaseObserver(object : ResponseCallback<ReserveRuleBean> {
                    override fun onSuccess(bean: ReserveRuleBean?, status: Int) {
                        // The existence of a rule bean is the only signal, and it is mirrored into
                        // the "isReserve" preference and the LiveData.
                        if (bean == null) {
                            isReserve.value = false
                            SpUtils.getSp("bsm_sp").putBoolean("isReserve", false)
                        } else {
                            SpUtils.getSp("bsm_sp").putBoolean("isReserve", true)
                            isReserve.value = true
                        }
                    }

                    override fun onFault(
                        code: String?,
                        bean: ReserveRuleBean?,
                        msg: String?,
                    ) {

                    }
                }))
    }

    // 记录添加
    fun serviceRecordAdd() {
        val customerReq = CustomerReq()
        if (siteId != 0) customerReq.siteId = siteId
        if (shopId != 0) customerReq.shopId = shopId
        customerReq.behavior = "click-sales"
        customerReq.channel = "az.app.cyy"
        // memberId is only set when a user is loaded; the id comes from userLiveData, not
        // userBean.
        if (userLiveData.value != null) customerReq.memberId = userLiveData.value!!.id
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .serviceRecordAdd(customerReq,
                BaseObserver(object : ResponseCallback<ReserveRuleBean?> {
                    override fun onSuccess(bean: ReserveRuleBean?, status: Int) {
                    }

                    override fun onFault(
                        code: String?,
                        bean: ReserveRuleBean?,
                        msg: String?,
                    ) {

                    }
                }))
    }

    var isSuccess = MutableLiveData<Boolean>()
    /**
     * Validates the shop and site pair, and the callback holds the original site id for
     * comparison.
     */
    fun storeValidate(shop: Int, site: Int) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).storeValidate(shop, site, BaseObserver(StoreValidateCallback(site, this)))
    }

    var templateBeanMutableLiveData = MutableLiveData<TemplateBean>()
    /**
     * The template result is posted as received, including null.
     */
    fun template() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).template(BaseObserver(object : ResponseCallback<TemplateBean> {
            override fun onSuccess(bean: TemplateBean?, status: Int) {
                templateBeanMutableLiveData.postValue(bean)
            }

            override fun onFault(code: String?, bean: TemplateBean?, msg: String?) {
            }
        }))
    }

    var isTourist = false
    var pageNum = 1
    /**
     * When cleared, initData skips getSiteMsg.
     */
    var isGetNotice = true
    /**
     * Read and reset by initData to skip the popup query exactly once.
     */
    var isNotGetPopup = false

    /**
     * Routes the result by the requested type: "member.account" goes whole to accountList, and any
     * other type goes to functionList.
     */
    internal class FunctionListCallback(private val type: String, private val model: MyViewModel) : ResponseCallback<List<FunctionBoxBean>> {
        override fun onSuccess(response: List<FunctionBoxBean>?, status: Int) {
            if (response != null) {
                if ("member.account" == type) {
                    model.accountList.postValue(response)
                } else {
                    // Drops entries whose moduleType is "member.account". For example, modules
                    // [member.account, order] become [order].
                    model.functionList.postValue(response.stream().filter { bean -> !("member.account" == bean.moduleType) }.collect(Collectors.toList()))
                }
            }
        }

        override fun onFault(code: String?, bean: List<FunctionBoxBean>?, msg: String?) {}
    }

    /**
     * Same routing and filtering as FunctionListCallback, used for the request that has no shop
     * id.
     */
    internal class FunctionListUaCallback(private val type: String, private val model: MyViewModel) : ResponseCallback<List<FunctionBoxBean>> {
        override fun onSuccess(response: List<FunctionBoxBean>?, status: Int) {
            if (response != null) {
                if ("member.account" == type) {
                    model.accountList.postValue(response)
                } else {
                    model.functionList.postValue(response.stream().filter { bean -> !("member.account" == bean.moduleType) }.collect(Collectors.toList()))
                }
            }
        }

        override fun onFault(code: String?, bean: List<FunctionBoxBean>?, msg: String?) {}
    }

    /**
     * Handles the store check; it acts only when the server returns a site different from the one
     * sent.
     */
    internal class StoreValidateCallback(private val site: Int, private val model: MyViewModel) : ResponseCallback<SiteBean?> {
        override fun onSuccess(bean: SiteBean?, status: Int) {
            // A null bean or the same site id is a no-op.
            if (bean != null && bean.id != site) {
                // The cache is overwritten first so that getAllData, inside the initData call
                // below, decodes the new site.
                SpUtils.getSp("bsm_sp").putString("site", GsonUtils.toJson(bean))
                CyyIconToast.showInfo("原站点已失效，已经为您切换至" + bean.siteName)
                // The rerun calls storeValidate with the new site id, so it stops reloading once
                // the server returns that same site.
                model.initData()
            }
        }

        override fun onFault(code: String?, bean: SiteBean?, msg: String?) {}
    }
}
