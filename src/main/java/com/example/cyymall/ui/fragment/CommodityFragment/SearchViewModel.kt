/*
 * Drives a product search screen: it reads launch extras and saved history, issues network
 * requests through RetrofitUilts, and publishes each result into its own MutableLiveData for the
 * UI to observe. initData must run first, because it fills siteId and shopId from the Intent, and
 * every later request reads those fields. The search history lives both in dataList and in the
 * "bsm_sp" SharedPreferences entry "searchHistory". setData, deleteData and clearData change the
 * list, repost it and write it back as JSON. The two search calls share the sort, filter and
 * paging fields, so the UI sets those first and then calls setData or getListBySkuCodes.
 */
package com.example.cyymall.ui.fragment.CommodityFragment

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.AddCartBean
import com.example.cyymall.nets.requestBean.AddCartReq
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.CartReq
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.PurchaseReq
import com.example.cyymall.nets.requestBean.SearchCommodityReq
import com.example.cyymall.nets.responseBean.HotSearchBean
import com.example.cyymall.nets.responseBean.SearchBean
import com.example.cyymall.nets.responseBean.cart.CartBean
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean
import com.google.gson.internal.`$Gson$Types`

import org.greenrobot.eventbus.EventBus

import app.common.GsonUtils
import app.common.ListUtils
import app.common.SpUtils
import app.config.HomeRefreshEvent
import app.track.TrackSdk
import app.cart.model.AddCarMultiRequest
import app.cart.model.AddCarRequest

import java.lang.reflect.Type

class SearchViewModel : CyyBaseViewModel() {
    @JvmField
    var mPropertyValueDetailBean = MutableLiveData<PropertyValueDetailBean?>()
    @JvmField
    var searchBeanMutableLiveData: MutableLiveData<HotSearchBean?> =
        MutableLiveData<HotSearchBean?>()
    @JvmField
    var commodityList: MutableLiveData<List<CommodityBean>?> = MutableLiveData<List<CommodityBean>?>()
    @JvmField
    var myBuyCommodityList: MutableLiveData<List<CommodityBean>?> = MutableLiveData<List<CommodityBean>?>()
    @JvmField
    var historyList: MutableLiveData<MutableList<String?>?> =
        MutableLiveData<MutableList<String?>?>()
    @JvmField
    var keyLiveData: MutableLiveData<String> = MutableLiveData<String>()
    @JvmField
    var list: List<SearchBean> = ArrayList()
    @JvmField
    var dataList: MutableList<String?>? = ArrayList()
    @JvmField
    var pageNum: Int = 1
    @JvmField
    var hasNextPage = false
    @JvmField
    var shopId = 0
    @JvmField
    var siteId = 0
    @JvmField
    var sortName: String? = null
    @JvmField
    var sortPriceType: String? = null
    @JvmField
    var sortSaleType: String? = null
    @JvmField
    var type = 1
    @JvmField
    var filterFlag = false
    /**
     * SKU codes used to restrict getListBySkuCodes, taken from the "list" extra when type is 2.
     */
    private var strings: List<String>? = ArrayList()
    private var kewWord: String? = null
    @JvmField
    var keyWordLiveData: MutableLiveData<String> = MutableLiveData<String>()
    var cartBeanMutableLiveData: MutableLiveData<CartBean?> =
        MutableLiveData<CartBean?>()
    @JvmField
    var allPropertiesBeanLiveData: MutableLiveData<AllPropertiesBean> =
        MutableLiveData<AllPropertiesBean>()
    @JvmField
    var isDelete: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    var propertyIds: ArrayList<ArrayList<String>>? =
        ArrayList()

    @JvmField
    var tagIds: ArrayList<String>? = ArrayList()
    @JvmField
    var time: String? = null
    @JvmField
    var stockFlag = false

    /**
     * Adds one SKU with quantity num to the cart in "append" mode and shows loading until the call
     * ends. On success it also sends a tracking event with source "search_shopCar_Source", shows a
     * toast and posts HomeRefreshEvent on the default EventBus so other screens can reload.
     */
    fun addOrderCart(bean: SpecBean, num: Int) {
        showOrHideLoading(true)
        val orderCommodityBeans =
            java.util.ArrayList<AddCartBean>()
        val orderCommodityBean =
            AddCartBean()
        orderCommodityBean.skuQty = num
        orderCommodityBean.isSelectFlag = true
        orderCommodityBean.listPrice = bean.listPrice
        orderCommodityBean.salePrice = bean.salePrice
        orderCommodityBean.skuCode = bean.skuCode
        orderCommodityBean.skuSaleUnit = bean.skuSaleUnitName
        orderCommodityBean.skuName = bean.skuName
        orderCommodityBean.unitRate = bean.unitRate
        orderCommodityBeans.add(orderCommodityBean)
        val req = AddCartReq()
        req.siteId = siteId
        req.shopId = shopId
        req.cartItemList = orderCommodityBeans
        req.cartModel = "append"
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .addOrderCart(
                req,
                BaseObserver(object : ResponseCallback<CartBean?> {
                    override fun onSuccess(o: CartBean?, code: Int) {
                        handleSuccess(o, code)
                    }

                    override fun onFault(errorCode: String?, errorBean: CartBean?, errorMessage: String?) {
                        handleFault(errorCode, errorBean, errorMessage)
                    }

                    fun handleFault(errorCode: String?, errorBean: CartBean?, errorMessage: String?) {
                        CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR)
                        showOrHideLoading(false)
                    }

                    fun handleSuccess(bean: CartBean?, code: Int) {
                        showOrHideLoading(false)
                        // The tracking request wants text, so unitRate and skuQty are concatenated
                        // onto an empty string; for example, unitRate 12 becomes "12".
                        val addCarRequest = AddCarRequest()
                        addCarRequest.setSkuName(orderCommodityBean.skuName)
                        addCarRequest.setSkuCode(orderCommodityBean.skuCode)
                        addCarRequest.setSkuSaleUnit(orderCommodityBean.skuSaleUnit)
                        addCarRequest.setSkuSpecNum("" + orderCommodityBean.unitRate)
                        addCarRequest.setSkuQty("" + orderCommodityBean.skuQty)
                        addCarRequest.setSkuFrom("search_shopCar_Source")
                        addCarRequest.setSkuName(orderCommodityBean.skuName)
                        TrackSdk.getInstance()
                            .sendWithCommon(AddCarMultiRequest.fromItem(addCarRequest))
                        CyyIconToast.show("添加成功", R.mipmap.ic_toast_success)
                        EventBus.getDefault().post(HomeRefreshEvent())
                    }
                })
            )
    }

    /**
     * Created once per ViewModel instance. Every area request reuses it, and each area response
     * carries it back.
     */
    val uuid: String by lazy {
        AppHelper.generateRandomId()
    }

    /**
     * Empties the in-memory history and saves an empty JSON list, so the next initData loads no
     * history.
     */
    fun clearData() {
        if (dataList == null) dataList = ArrayList()
        dataList!!.clear()
        historyList.postValue(dataList)
        SpUtils.getSp("bsm_sp").put("searchHistory", GsonUtils.listToJson(ArrayList<String>()));
    }

    /**
     * Removes at most one matching entry. That is enough because setData keeps each term only
     * once.
     */
    fun deleteData(data: String?) {
        if (dataList == null) dataList = ArrayList()
        if (dataList!!.contains(data)) {
            dataList!!.remove(data)
        }
        historyList.postValue(dataList)
        SpUtils.getSp("bsm_sp").put("searchHistory", GsonUtils.listToJson(dataList));
    }

    /**
     * Loads every filter property for the filter panel. A null body posts nothing; a failure shows
     * a toast and leaves the previous value in place.
     */
    fun getAllProperties() {
        RetrofitUilts.getInstance().getAllProperties(
            BaseObserver(object : ResponseCallback<AllPropertiesBean?> {
                override fun onSuccess(o: AllPropertiesBean?, code: Int) {
                    handleSuccess(o, code)
                }

                override fun onFault(errorCode: String?, bean: AllPropertiesBean?, errorMsg: String?) {
                    handleFault(errorCode, bean, errorMsg)
                }

                fun handleFault(errorCode: String?, bean: AllPropertiesBean?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                }

                fun handleSuccess(bean: AllPropertiesBean?, code: Int) {
                    if (bean != null) {
                        allPropertiesBeanLiveData.postValue(bean)
                    }
                }
            })
        )
    }

    /**
     * A parameterized List<String> Type, rebuilt on each read. initData needs it because generic
     * arguments are erased at runtime, and Gson could not otherwise know the element type.
     */
    private val stringListType: Type
        // 获取 List<String> 类型
        get() = `$Gson$Types`.newParameterizedTypeWithOwner(
            null as Type?, MutableList::class.java,
            String::class.java
        )


    /**
     * Fetches hot searches for siteId. Unlike getPurchase, it does not skip the call when siteId
     * is 0.
     */
    fun getBySiteId(): Unit? {
        RetrofitUilts
            .getInstance(AppHelper.getApplication())
            .getBySiteId(
                siteId,
                BaseObserver(object : ResponseCallback<HotSearchBean?> {
                    override fun onSuccess(o: HotSearchBean?, code: Int) {
                        handleSuccess(o, code)
                    }

                    override fun onFault(errorCode: String?, bean: HotSearchBean?, errorMsg: String?) {
                        handleFault(errorCode, bean, errorMsg)

                    }

                    fun handleFault(errorCode: String?, bean: HotSearchBean?, errorMsg: String?) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    }

                    fun handleSuccess(hotSearchBean: HotSearchBean?, code: Int) {
                        searchBeanMutableLiveData.postValue(hotSearchBean)

                    }
                })
            )
        return Unit
    }

    /**
     * Searches within the SKU codes in strings rather than by name, using the same sort, filter,
     * page and stock fields as getSkuList, with 10 items per page.
     */
    fun getListBySkuCodes(): Unit? {
        val req = SearchCommodityReq()
        // A sort is added only when its direction is non-empty. For example, sortName "salesNum"
        // with sortSaleType "desc" gives orders ["desc"] and columns ["salesNum"].
        if ("salesNum" == sortName) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                val list: MutableList<String> =
                    java.util.ArrayList()
                list.add(sortSaleType!!)
                req.orders = list
                val lists: MutableList<String> =
                    java.util.ArrayList()
                lists.add(sortName!!)
                req.columns = lists
            }
        } else if ("priceMin" == sortName) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                val list: MutableList<String> =
                    java.util.ArrayList()
                list.add(sortPriceType!!)
                req.orders = list
                val lists: MutableList<String> =
                    java.util.ArrayList()
                lists.add(sortName!!)
                req.columns = lists
            }
        }

        if (strings != null) {
            if (strings!!.size > 0) {
                req.skuCodes = strings
            }
        }
        req.shopId = shopId
        req.siteId = siteId
        req.pageNum = pageNum
        // This final assignment decides the value that is sent, so skuCodes is always the current
        // strings, even when that list is null or empty.
        req.skuCodes = strings
        req.pageSize = 10


        if (ListUtils.isNotEmpty(propertyIds)) {
            // Converts each group of ids to integers; entries that do not parse become 0, and
            // empty groups are dropped. For example, [["3","x"],[]] becomes [[3,0]].
            req.propertyIds = propertyIds
                ?.map { innerList -> // 1层遍历：处理内层ArrayList<String>
                    innerList?.mapNotNull { str -> // 2层遍历：处理内层的String
                        str?.toIntOrNull() ?: 0 // 转换String为Int，无效则为0
                    } ?: emptyList() // 处理内层集合为null的情况
                }
                ?.filter { it.isNotEmpty() } // 过滤空集合
        }
        if (ListUtils.isNotEmpty(tagIds)) {
            // Ids that do not parse are sent as 0, so ["5","a"] becomes [5,0].
            req.tagIds = tagIds?.mapNotNull { it?.toIntOrNull() ?: 0 }

        }
        req.stockFlag = stockFlag.toString()
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .getListBySkuCodes(req, BaseObserver(object : ResponseCallback<ResPageBean<CommodityBean>?> {
                override fun onSuccess(o: ResPageBean<CommodityBean>?, code: Int) {
                    handleSuccess(o, code)
                }

                override fun onFault(errorCode: String?, bean: ResPageBean<CommodityBean>?, errorMsg: String?) {
                    handleFault(errorCode, bean, errorMsg)
                }

                fun handleFault(errorCode: String?, bean: ResPageBean<CommodityBean>?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)

                }

                fun handleSuccess(bean: ResPageBean<CommodityBean>?, index: Int) {
                    if (bean != null) {
                        commodityList.postValue(bean.list)
                        // The caller reads hasNextPage to decide whether to increase pageNum and
                        // request again.
                        hasNextPage = bean.isHasNextPage
                    }
                }
            }))
        return Unit
    }

    /**
     * Rejects ids of zero or below with a toast before any loading is shown. Otherwise it fetches
     * the detail and copies the caller's propertyName onto the bean, so observers get both in one
     * value.
     */
    fun getPropertyValueDetail(propertyValueId: Int, propertyName: String?) {
        if (propertyValueId <= 0) {
            CyyIconToast.show("属性值ID无效")
            return
        }
        showOrHideLoading(true)
        RetrofitUilts.getInstance().getPropertyValueDetail(
            propertyValueId,
            BaseObserver(object : ResponseCallback<PropertyValueDetailBean?> {
                override fun onSuccess(o: PropertyValueDetailBean?, code: Int) {
                    handleSuccess(o, code)
                }

                override fun onFault(errorCode: String?, bean: PropertyValueDetailBean?, errorMsg: String?) {
                    handleFault(errorCode, bean, errorMsg);
                }

                fun handleFault(
                    errorCode: String?,
                    bean: PropertyValueDetailBean?,
                    errorMsg: String?
                ) {
                    showOrHideLoading(false)
                    CyyIconToast.show(errorMsg)
                }

                fun handleSuccess(
                    bean: PropertyValueDetailBean?,
                    code: Int
                ) {
                    showOrHideLoading(false)
                    bean?.propertyName = propertyName
                    mPropertyValueDetailBean.postValue(bean)
                }
            })
        )
    }

    /**
     * Fetches the first 10 purchased items. It ignores pageNum and does nothing when the site or
     * shop is not set.
     */
    fun getPurchase(): Unit? {
        if (siteId == 0 || shopId == 0) {
            return Unit
        }
        showOrHideLoading(true)
        val req = PurchaseReq()
        req.siteId = siteId
        req.shopId = shopId
        req.pageNum = 1
        req.pageSize = 10
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .getPurchase(req, BaseObserver(object : ResponseCallback<ResPageBean<CommodityBean>?> {
                override fun onSuccess(o: ResPageBean<CommodityBean>?, code: Int) {
                    handleSuccess(o, code)
                }

                override fun onFault(errorCode: String?, bean: ResPageBean<CommodityBean>?, errorMsg: String?) {
                    handleFault(errorCode, bean, errorMsg)
                }

                fun handleFault(errorCode: String?, bean: ResPageBean<CommodityBean>?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }

                fun handleSuccess(bean: ResPageBean<CommodityBean>?, index: Int) {
                    showOrHideLoading(false)
                    myBuyCommodityList.postValue(bean?.list)
                }
            }))
        return Unit
    }

    /**
     * Searches by product name s, then applies the same sort, property, tag and stock filters as
     * getListBySkuCodes. It pages with the current pageNum, so callers reset or advance that field
     * first.
     */
    fun getSkuList(s: String?) {
        val req = SearchCommodityReq()

        req.spuName = s
        // Same rule as getListBySkuCodes: a sort is added only for "salesNum" or "priceMin" with a
        // non-empty direction.
        if ("salesNum" == sortName) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                val list: MutableList<String> =
                    java.util.ArrayList()
                list.add(sortSaleType!!)
                req.orders = list
                val lists: MutableList<String> =
                    java.util.ArrayList()
                lists.add(sortName!!)
                req.columns = lists
            }
        } else if ("priceMin" == sortName) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                val list: MutableList<String> =
                    java.util.ArrayList()
                list.add(sortPriceType!!)
                req.orders = list
                val lists: MutableList<String> =
                    java.util.ArrayList()
                lists.add(sortName!!)
                req.columns = lists
            }
        }

        req.shopId = shopId
        req.siteId = siteId
        req.pageNum = pageNum
        req.pageSize = 10


        if (ListUtils.isNotEmpty(propertyIds)) {
            // Converts string ids to integers, turns values that do not parse into 0 and drops
            // empty groups.
            req.propertyIds = propertyIds
                ?.map { innerList -> // 1层遍历：处理内层ArrayList<String>
                    innerList?.mapNotNull { str -> // 2层遍历：处理内层的String
                        str?.toIntOrNull() ?: 0 // 转换String为Int，无效则为0
                    } ?: emptyList() // 处理内层集合为null的情况
                }
                ?.filter { it.isNotEmpty() } // 过滤空集合
        }

        if (ListUtils.isNotEmpty(tagIds)) {
            req.tagIds = tagIds?.mapNotNull { it?.toIntOrNull() ?: 0 }
        }
        req.stockFlag = stockFlag.toString()
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .getSkuList(req, BaseObserver(object : ResponseCallback<ResPageBean<CommodityBean>?> {
                override fun onSuccess(o: ResPageBean<CommodityBean>?, code: Int) {
                    handleSuccess(o, code)
                }

                override fun onFault(errorCode: String?, bean: ResPageBean<CommodityBean>?, errorMsg: String?) {
                    handleFault(errorCode, bean, errorMsg)
                }


                fun handleFault(errorCode: String?, bean: ResPageBean<CommodityBean>?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                }

                fun handleSuccess(bean: ResPageBean<CommodityBean>?, index: Int) {
                    if (bean != null) {
                        commodityList.postValue(bean.list)
                        hasNextPage = bean.isHasNextPage
                    }
                }
            }))
    }


    /**
     * Separate holders for the two homepage areas, so the LEFT and RIGHT responses never overwrite
     * each other.
     */
    val childDataLeft: MutableLiveData<AreaBean?> = MutableLiveData()
    val childDataRight: MutableLiveData<AreaBean?> = MutableLiveData()
    /**
     * Requests page 1 of 10 SKUs for one area. The request id is the uuid with area.code appended,
     * so each side gets its own id. The callbacks assign .value directly, which LiveData allows
     * only on the main thread.
     */
    fun homepageAreaSku(area: Area, spuName: String = "") {
        val observer: BaseObserver<ResponseBodyBean<AreaBean>> = BaseObserver(
            object : ResponseCallback<AreaBean?> {
                override fun onSuccess(o: AreaBean?, code: Int) {
                    handleSuccess(o, code)
                }

                fun handleSuccess(bean: AreaBean?, code: Int) {
                    bean?.uuid = uuid
                    // This is true when the bean is null, its areaSkus is null, or the list is
                    // empty. In all three cases the area's LiveData is cleared so the UI can hide
                    // it.
                    if (bean?.areaSkus?.isEmpty() != false) {
                        if (area == Area.LEFT) {
                            childDataLeft.value = null
                        } else {
                            childDataRight.value = null
                        }
                        return
                    }
                    // Copies strategyId and areaTitle from the area onto each SKU, so one item
                    // carries its area context when it is used alone.
                    bean?.areaSkus?.apply {
                        forEach {
                            it.strategyId = bean.strategyId
                            it.areaTitle = bean.areaTitle
                        }

                    }
                    if (area == Area.LEFT) {
                        childDataLeft.value = bean
                    } else {
                        childDataRight.value = bean
                    }
                }

                override fun onFault(errorCode: String?, bean: AreaBean?, errorMsg: String?) {
                    handleFault(errorCode, bean, errorMsg)
                }

                // A failure also clears the area, the same way an empty result does.
                fun handleFault(errorCode: String?, bean: AreaBean?, errorMsg: String?) {
                    if (area == Area.LEFT) {
                        childDataLeft.value =  null
                    } else {
                        childDataRight.value =  null
                    }
                }
            }
        )

        RetrofitUilts
            .getInstance(AppHelper.getApplication())
            .homepageAreaInfo(
                HomeAreaInfoReq(
                    area.code,
                    1,
                    10,
                    shopId,
                    siteId,
                    uuid + area.code,
                ),
                observer
            )
    }

    fun initData(intent: Intent?) {
        // Reads saved history with stringListType. The history methods recreate dataList when it
        // is null, so a missing or unreadable entry is tolerated there.
        dataList = GsonUtils.fromJson2<MutableList<String?>>(
            SpUtils.getSp("bsm_sp").getString("searchHistory"),
            stringListType
        )


        historyList.postValue(dataList)

        if (intent != null) {
            // Missing extras fall back to 0 for siteId and shopId and to 1 for type. Those
            // defaults make getPurchase and orderCart skip their requests.
            siteId = intent.getIntExtra("siteId", 0)
            shopId = intent.getIntExtra("shopId", 0)
            time = intent.getStringExtra("driver_time")
            type = intent.getIntExtra("type", 1)
            kewWord = intent.getStringExtra("kewWord")
            if (type == 2) {
                // A SKU code list is read only when the screen was opened with type 2; otherwise
                // strings keeps its previous value.
                strings =
                    intent.getSerializableExtra("list") as MutableList<String>?
            }
            val searchHint = intent.getStringExtra("searchHint")
            if (!TextUtils.isEmpty(searchHint)) {
                keyLiveData.postValue(searchHint)
            }

        }
        // Starts a SKU-code search right away only when codes were provided.
        if (strings != null) {
            if (strings!!.size > 0) {
                getListBySkuCodes()
            }
        }
        if (!TextUtils.isEmpty(kewWord)) {
            keyWordLiveData.postValue(kewWord)

        }
        // These six requests run after the extras are read, because they depend on siteId and
        // shopId. Each one reports into its own LiveData, so the order in which they finish does
        // not matter.
        getBySiteId()
        getPurchase()
        homepageAreaSku(Area.LEFT)
        homepageAreaSku(Area.RIGHT)
        orderCart()
        getAllProperties()
    }

    /**
     * Loads the current cart for the shop into cartBeanMutableLiveData. It is skipped when siteId
     * or shopId is 0.
     */
    fun orderCart() {
        if (shopId == 0 || siteId == 0) {
            return
        }
        val req = CartReq()
        req.siteId = siteId
        req.shopId = shopId
        req.cartModel = "append"
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .orderCart(
                req,
                BaseObserver(object : ResponseCallback<CartBean?> {

                    override fun onSuccess(o: CartBean?, code: Int) {
                        handleSuccess(o, code)
                    }

                    override fun onFault(errorCode: String?, errorBean: CartBean?, errorMessage: String?) {
                        handleFault(errorCode, errorBean, errorMessage)
                    }

                    fun handleFault(errorCode: String?, errorBean: CartBean?, errorMessage: String?) {
                    }

                    fun handleSuccess(bean: CartBean?, code: Int) {
                        cartBeanMutableLiveData.postValue(bean)
                    }
                })
            )
    }

    /**
     * Moves s to the front of the history, removing it first if it is already there; for example,
     * [a,b,c] searched with b becomes [b,a,c]. The list has no size limit. The method then
     * restarts paging at 1, runs a name search and saves the history.
     */
    fun setData(s: String?) {
        if (dataList == null) dataList = ArrayList()
        if (dataList!!.contains(s)) {
            dataList!!.remove(s)
        }


        dataList!!.add(0, s)
        historyList.postValue(dataList)
        pageNum = 1
        getSkuList(s)
        SpUtils.getSp("bsm_sp").put("searchHistory", GsonUtils.listToJson(dataList));
    }

    fun getFilterFlag(): Boolean {
        return filterFlag
    }

    fun setFilterFlag(b: Boolean) {
        filterFlag = b
    }

    fun getKewWord(): String? {
        return kewWord
    }

    fun setKewWord(kewWord: String?) {
        this.kewWord = kewWord
    }

    fun getPropertyIds(): ArrayList<ArrayList<String>>? {
        return propertyIds
    }

    /**
     * Stores the reference as given. The next search request converts its string ids, so changes
     * take effect only on the next search call.
     */
    fun setPropertyIds(propertyIds: ArrayList<ArrayList<String>>?) {
        this.propertyIds = propertyIds
    }

    fun getStockFlag(): Boolean {
        return stockFlag
    }

    fun setStockFlag(stockFlag: Boolean) {
        this.stockFlag = stockFlag
    }

    fun getStrings(): List<String>? {
        return strings
    }

    /**
     * Replaces the codes that getListBySkuCodes will use on its next call.
     */
    fun setStrings(strings: List<String>?) {
        this.strings = strings
    }

    fun getTagIds(): ArrayList<String>? {
        return tagIds
    }

    fun setTagIds(tagIds: ArrayList<String>?) {
        this.tagIds = tagIds
    }
}
