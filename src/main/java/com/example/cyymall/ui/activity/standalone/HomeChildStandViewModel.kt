/*
 * Builds the mixed item list for one home tab: commodity pages, a banner block and left and right
 * area blocks, each fetched by its own network call. Every success callback reads the current
 * childData, merges its own entries in, publishes the result and copies it into a static per-tab
 * cache. The callbacks can finish in any order, so each one keeps the entries owned by the others.
 * tabType must be set before any method runs, and uuid must be set before a fetch unless loadData
 * is called with forceRefresh.
 */
package com.example.cyymall.ui.activity.standalone

import androidx.lifecycle.MutableLiveData
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq
import com.example.cyymall.nets.requestBean.HomeMenuCommodityReq
import com.example.cyymall.nets.requestBean.MenuReq
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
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

class HomeChildStandViewModel: CyyBaseViewModel() {
    /**
     * Tracking id sent with the requests; only loadData(forceRefresh = true) assigns it here.
     */
    lateinit var uuid: String
    var isRefresh = false
    var isSecond = false
    var mShopBean: ShopBean? = null
    var mSiteBean: SiteBean? = null
    var mUserBean: UserBean? = null
    lateinit var tabType: HomePageGroupBean
    /**
     * Set from the last commodity page response and cleared when a commodity request fails.
     */
    var hasMoreData = true
    val childData: MutableLiveData<List<HomeEntity>> = MutableLiveData<List<HomeEntity>>()
    var groupList: MutableLiveData<List<HomePageGroupBean>> = MutableLiveData<List<HomePageGroupBean>>()
    /**
     * Chooses the item type of commodity entries: 16 when true, 11 when false.
     */
    var isFull: Boolean = true
    var currentSpuName: String = ""
    /**
     * One-based page of the commodity list; loadData resets it to 1 and loadMoreData increments
     * it.
     */
    var currentPage = 1

    companion object {
        // 静态缓存，用于存储不同标签页的数据
        private val dataCache = mutableMapOf<Int, MutableList<HomeEntity>>()
    }

    private fun saveToCache(data: List<HomeEntity>) {
        // A copy is stored, so later edits to the published list do not change the cache.
        dataCache[tabType.id] = data.toMutableList()
    }

    fun hasCachedData(): Boolean {
        // A tab whose cached list is empty counts as having no cache.
        return dataCache.containsKey(tabType.id) && !dataCache[tabType.id].isNullOrEmpty()
    }

    fun loadFromCache() {
        dataCache[tabType.id]?.let {
            // Hands observers a copy, so the cached list itself is never exposed.
            childData.value = it.toMutableList()
        }
    }
    fun getHomeSkuList(searchKey: String? = null) {
        val req = HomeMenuCommodityReq(this.tabType.id, this.currentPage, spuName=searchKey, trackId=uuid)
        // The page is captured at request time because loadMoreData may raise currentPage before
        // this response arrives.
        val requestPage = currentPage

        val netCallback = BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>>(
            object : ResponseCallback<ResPageBean<CommodityBean>> {
                override fun onSuccess(bean: ResPageBean<CommodityBean>?, code: Int) {
                    bean?.run {
                        val list: MutableList<HomeEntity> =
                            list.asSequence().map { item ->
                                HomeEntity(
                                    if (isFull) {
                                        16
                                    } else {
                                        11
                                    },
                                    item?.spuName ?: "",
                                    item
                                )
                            }
                                .toMutableList()

                        hasMoreData = isHasNextPage

                        val list2: List<HomeEntity> = childData.value?:ArrayList()
                        val list3 = ArrayList<HomeEntity>()
                        list3.addAll(list2)

                        // Page 1 replaces the commodity entries and keeps any banner or area
                        // entries that arrived before it. Later pages append to what is shown.
                        if (requestPage > 1) {
                            list3.addAll(list)
                        } else {
                            // Keeps only banner (12), left (13) and right (14) entries. For
                            // example, [banner, A, B] plus a page-1 result [C] becomes [banner,
                            // C].
                            list3.removeAll { it.itemType != 12 && it.itemType != 13 && it.itemType != 14 }
                            list3.addAll(list)
                        }

                        childData.value = list3
                        saveToCache(list3)
                    }
                }

                override fun onFault(code: String?, bean: ResPageBean<CommodityBean>?, msg: String?) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR)
                    hasMoreData = false
                }
            }
        )
        // The shop endpoint needs both a user and a shop. Otherwise the request goes to the UA
        // endpoint without shopId or siteId.
        if (mUserBean != null && mShopBean != null) {
            req.apply {
                shopId = mShopBean?.id.toString()
                siteId = mSiteBean?.id.toString()
            }
            RetrofitUilts.getInstance(AppHelper.getApplication()).homepageSkuList(req, netCallback)
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication()).homepageSkuListUA(req, netCallback)
        }
    }

    // 获取广告
    fun getMenuAds(menuBean: HomePageGroupBean) {
        val req = MenuReq().apply {
            this.menuId = menuBean.id
            channel = "az.app.cyy"
        }
        val netCallback = BaseObserver<ResListBean<BannerBean>>(
            object : ResponseCallback<MutableList<BannerBean>> {
                override fun onSuccess(list: MutableList<BannerBean>?, code: Int) {
                    // A null or empty reply leaves the list untouched, so any earlier banner stays
                    // shown.
                    if (list.isNullOrEmpty()) return
                    val itemType: MutableList<HomeEntity> = mutableListOf(
                        HomeEntity(12, "Banner", list)
                    )

                    // Any existing banner is dropped first, so a repeated call replaces it rather
                    // than adding a second one.
                    val tempList = (childData.value?:ArrayList<HomeEntity>())
                        .asSequence()
                        .filter { it.itemType != 12 }
                        .toMutableList()

                    // 广告位插在左右区域之后
                    val indexOfLEFT = tempList.indexOfFirst { it.name == "LEFT" }
                    val indexOfRIGHT = tempList.indexOfFirst { it.name == "RIGHT" }
                    // The insert index is the number of area entries found. This relies on
                    // homepageAreaInfo putting LEFT and RIGHT at the front. With both present the
                    // index is 2; for the list [LEFT, RIGHT], 2 is not below the size of 2, so the
                    // banner is appended, which is the same position.
                    val addIndex = if(indexOfLEFT != -1) 1 else 0
                    val addIndex2 = if(indexOfRIGHT != -1) 1 else 0
                    val addIndex0 = addIndex + addIndex2
                    if (addIndex0 < tempList.size) {
                        tempList.addAll(addIndex0, itemType)
                    } else {
                        tempList.addAll(itemType)
                    }

                    childData.value = tempList
                    saveToCache(tempList)
                }

                override fun onFault(code: String, list: MutableList<BannerBean>?, errorMsg: String) {}

            }
        )
        // Local copies shadow the fields. Without a shop the user is treated as absent, and the
        // request falls to the tourist branch, which signs with the device id.
        var mUserBean:UserBean? = mUserBean
        var mShopBean:ShopBean? = mShopBean
        if(null == mShopBean) mUserBean = null
        if (null != mUserBean) {
            req.apply {
                shopId = mShopBean?.id?:0
                siteId = mSiteBean?.id?:0
                publishTarget = "shop"
                sign = mUserBean?.memberPhone
            }
        } else {
            req.apply {
                publishTarget = "tourist"
                sign = AppHelper.getDeviceId()
            }
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).menuAdsUa(req, netCallback)
    }

    fun homepageAreaInfo(area: Area){
        // Captured at call time; a successful response writes this value back into uuid.
        val requestUuid = uuid
        val requestCallback = BaseObserver<ResponseBodyBean<AreaBean>>(
            object :ResponseCallback<AreaBean>{
                override fun onSuccess(bean: AreaBean?, code: Int) {
                    bean?.apply {
                        uuid = requestUuid
                        // Removes only the entry for the area being loaded, so the other area and
                        // all other items stay.
                        val list:MutableList<HomeEntity> = childData.value?.asSequence()?.filter {
                            !((it.name == "LEFT" && area == Area.LEFT) || (it.name == "RIGHT" && area == Area.RIGHT))
                        }?.toMutableList()?:ArrayList()

                        val  list2 = ArrayList<HomeEntity>()
                        list2.addAll(list)
                        when(area){
                            Area.LEFT -> {
                                // LEFT always goes first, which places it ahead of the banner and
                                // the commodities.
                                list2.add(0, HomeEntity(13,"LEFT",bean))
                            }
                            Area.RIGHT -> {
                                // RIGHT goes right after LEFT when LEFT exists, otherwise at the
                                // front. Either way the two areas lead the list in the order LEFT,
                                // RIGHT.
                                val id = list2.indexOfFirst {it.name == "LEFT"}
                                if(id!=-1){
                                    list2.add(id+1, HomeEntity(14,"RIGHT",bean))
                                }else{
                                    list2.add(0, HomeEntity(14,"RIGHT",bean))
                                }
                            }
                            Area.UP -> {}
                        }
                        childData.value = list2
                        saveToCache(list2)
                    }
                }

                override fun onFault(code: String?, bean: AreaBean?, msg: String?) {
                }

            }
        )
        // mShopBean and mSiteBean must both be set before this call, or the !! operators throw.
        // The trackId joins uuid and the area code.
        val requestBody = HomeAreaInfoReq(
            areaCode = area.code,
            pageNum = 1,
            pageSize = 4,
            shopId = mShopBean!!.id,
            siteId = mSiteBean!!.id,
            trackId = uuid + area.code
        )

        RetrofitUilts.getInstance(AppHelper.getApplication())
            .homepageAreaInfo(requestBody, requestCallback)
    }

    /**
     * Resets paging on every call. Without forceRefresh, a non-empty cache is shown and no request
     * is made.
     */
    fun loadData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            uuid = AppHelper.generateRandomId()
        }
        currentPage = 1
        hasMoreData = true
        
        // 如果不需要强制刷新且有缓存数据，则直接加载缓存
        if (!forceRefresh && hasCachedData()) {
            loadFromCache()
            return
        }

        this.getHomeSkuList(currentSpuName)
        // When isSecond is set, only commodities load, with no banner or area blocks.
        if (!isSecond) {
            this.getMenuAds(tabType)
            // Area blocks load only for the "choose" group when both a user and a shop are set.
            if ("choose" == this.tabType.groupCode&& mUserBean != null && mShopBean != null) {
                this.homepageAreaInfo(Area.LEFT)
                this.homepageAreaInfo(Area.RIGHT)
            }
        }
    }

    /**
     * The new page's results are appended, because getHomeSkuList appends whenever the page it
     * requested is above 1.
     */
    fun loadMoreData() {
        currentPage++
        this.getHomeSkuList(currentSpuName)
    }
}
