/*
 * Keeps the rows of one home tab in childData, built from up to three kinds of network result:
 * commodity pages, a banner and LEFT/RIGHT area blocks. loadData picks between the network and a
 * cache that is shared by every instance and keyed by tabType.id. Each success callback replaces
 * only its own rows, publishes a new list and copies that list into the cache. tabType must be set
 * before any load, and uuid too unless loadData runs with forceRefresh true, because requests and
 * cache keys read both. Requests send shop and site ids only when both mUserBean and mShopBean are
 * set; otherwise they use tourist endpoints or fields.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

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

class HomeChildViewModel: CyyBaseViewModel() {
    var mUserBean: UserBean? = null
    var mShopBean: ShopBean? = null
    var mSiteBean: SiteBean? = null
    /**
     * Row types used here are 11 commodity, 12 banner, 13 LEFT and 14 RIGHT; callbacks assign a
     * new list rather than mutating the current one in place.
     */
    val childData = MutableLiveData<MutableList<HomeEntity>>()
    /**
     * Set from the page result's isHasNextPage, forced false on a failed page, and reset to true
     * by loadData.
     */
    var hasMoreData = true
    var isRefresh = false
    lateinit var tabType:HomePageGroupBean
    lateinit var uuid:String
    var groupList = MutableLiveData<ArrayList<HomePageGroupBean>>()
    /**
     * When true, loadData requests only commodities and skips the banner and area calls.
     */
    var isSecond = false

     /**
      * Page number sent by the next getHomeSkuList call; loadData resets it to 1 or to the cached
      * page.
      */
     var currentPage = 1

    companion object {
        // 共享缓存Map，在应用进程期间保持数据
        private val dataCache = mutableMapOf<Int, MutableList<HomeEntity>>() // key: tabType的id，value: 数据列表
        private val pageCache = mutableMapOf<Int, Int>() // key: tabType的id，value: 已加载的页码

        fun clearCache() {
            dataCache.clear()
            pageCache.clear()
        }
    }

    /**
     * Fetches the banner for the given menu group and inserts it as one type 12 row after any LEFT
     * and RIGHT rows; failures are ignored.
     */
    fun getMenuAds(menuBean: HomePageGroupBean) {
        val menuReq = MenuReq()
        menuReq.menuId = menuBean.id
        menuReq.channel = "az.app.cyy"

        // 创建一个 Observer 实例

        val bannerObserver = BaseObserver<ResListBean<BannerBean>>(object :
            ResponseCallback<List<BannerBean>> {
            override fun onFault(code: String, result: List<BannerBean>?, errorMsg: String) {

            }

            override fun onSuccess(result: List<BannerBean>?, statusCode: Int) {
                if (!result.isNullOrEmpty()) {

                    // 创建HomeEntity对象表示Banner
                    val bannerEntity = HomeEntity(
                        itemType = 12, // TYPE_BANNER
                        name = "Banner",
                        data = result
                    )

                    // 获取当前数据并移除现有Banner条目
                    val currentData = childData.value ?: mutableListOf()
                    // Dropping the old banner first means repeated calls leave exactly one banner
                    // row.
                    val updatedData = currentData.filter { it.itemType != 12 }.toMutableList() // 过滤掉Banner

                    // 确定Banner应该插入的位置：在LEFT和RIGHT之后
                    val leftIndex = updatedData.indexOfFirst { it.name == "LEFT" }
                    val rightIndex = updatedData.indexOfFirst { it.name == "RIGHT" }
                    // The position counts how many area rows exist, because homepageAreaInfo keeps
                    // LEFT and RIGHT at the front: both present gives 2, only RIGHT gives 1,
                    // neither gives 0.
                    var insertPosition = 0 // 默认插入到开头

                    if (leftIndex != -1) insertPosition++ // 如果LEFT存在，插入位置+1
                    if (rightIndex != -1) insertPosition++ // 如果RIGHT存在，插入位置+1

                    if (insertPosition < updatedData.size) {
                        updatedData.add(insertPosition, bannerEntity)
                    } else {
                        updatedData.add(bannerEntity) // 如果索引超出范围，添加到末尾
                    }

                    // 更新LiveData
                    childData.value = updatedData
                    // The cache gets the same rows as the LiveData, so a later cache restore shows
                    // this banner.
                    saveToCache(updatedData) // 保存到缓存

                }

            }
        })
        // The member path is chosen only when both user and shop are known; with either missing,
        // the request goes as a tourist signed with the device id.
        var userBean:UserBean?=null
        if (mUserBean!=null&&mShopBean!=null){
            userBean = mUserBean
        }

        userBean?.let {
            // 处理userBean不为null的情况
            menuReq.shopId= mShopBean?.id?:0
            menuReq.siteId= mSiteBean?.id?:0
            menuReq.publishTarget="shop"
            menuReq.sign=it.memberPhone
        } ?: run {
            // 处理userBean为null的情况
            menuReq.publishTarget="tourist"
            menuReq.sign=AppHelper.getDeviceId()

        }
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .menuAdsUa(menuReq,bannerObserver)



    }

    fun getHomeSkuList() {
        // Captured now, so the callback decides append versus replace by the page that was asked
        // for, even if currentPage changes before the reply.
        val requestPage = currentPage
        val observer = BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>>(object :
            ResponseCallback<ResPageBean<CommodityBean>> {
            override fun onFault(code: String, result: ResPageBean<CommodityBean>?, errorMsg: String) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)

                // A failed page stops further paging until loadData resets the flag.
                hasMoreData = false
            }

            override fun onSuccess(result: ResPageBean<CommodityBean>?, statusCode: Int) {
                result?.let { pageData ->
                    val homeEntities = pageData.list.map { commodityBean ->
                        HomeEntity(
                            itemType = 11, // TYPE_COMMODITY
                            name = commodityBean?.spuName ?: "",
                            data = commodityBean
                        )
                    }.toMutableList()

                    hasMoreData = pageData.isHasNextPage

                    // 获取当前数据并创建副本
                    val currentData = childData.value?.toMutableList() ?: mutableListOf()
                    val newData = mutableListOf<HomeEntity>()
                    newData.addAll(currentData)

                    // Page 1 removes every type 11 row and appends the fresh ones after the rest,
                    // so [LEFT, RIGHT, Banner, c1, c2] becomes [LEFT, RIGHT, Banner, n1, n2];
                    // later pages just append.
                    if (requestPage > 1) {
                        // 加载更多的情况，直接在现有数据末尾添加新项
                        newData.addAll(homeEntities)
                    } else {
                        // 刷新的情况，用新数据替换现有的COMMODITY类型(11)的项

                        // 过滤掉所有COMMODITY类型(11)的项
                        val filteredData  = newData.filter { it.itemType !=11}.toMutableList()
                        filteredData .addAll(homeEntities)

                        newData.clear()
                        newData.addAll(filteredData)
                    }
                    // 更新LiveData
                    childData.value  = newData
                    saveToCache(newData)// 保存到缓存
                    // Recording the page lets a cache restore continue paging after the last page
                    // received.
                    pageCache[tabType.id] = requestPage


                }

            }
        })
        val homeMenuCommodityReq = HomeMenuCommodityReq(
            tabType.id,currentPage, trackId = uuid
        )
        // Same member test as getMenuAds; the member endpoint also receives shop and site ids as
        // strings.
        if (mUserBean!=null&&mShopBean!=null){
            // 处理userBean不为null的情况
            homeMenuCommodityReq.shopId=mShopBean?.id.toString()
            homeMenuCommodityReq.siteId=mSiteBean?.id.toString()
            homeMenuCommodityReq.trackId=uuid
            RetrofitUilts.getInstance(AppHelper.getApplication()).homepageSkuList(homeMenuCommodityReq,observer)
        } else{
            homeMenuCommodityReq.trackId=uuid
            RetrofitUilts.getInstance(AppHelper.getApplication()).homepageSkuListUA(homeMenuCommodityReq,observer)
        }

    }

    private fun saveToCache(data: MutableList<HomeEntity>) {
        // A copy is stored so later edits to the shown list do not alter the cached one.
        dataCache[tabType.id] = data.toMutableList()
    }



    /**
     * Advances the page before requesting; hasMoreData is not read here.
     */
    fun loadMoreData() {
        currentPage += 1
        getHomeSkuList()
    }

    fun loadData(forceRefresh:Boolean = false) {
        if (forceRefresh){
            // A fresh uuid is generated only on a forced refresh; commodity and area trackIds are
            // built from it.
            uuid=AppHelper.generateRandomId()
        }
        currentPage = 1
        hasMoreData = true // 重置加载更多标志

        // Check if data is already loaded for this tabType

        if (forceRefresh||!hasCachedData()) {

            // Network path, taken on a forced refresh or when the tab has no cached rows:
            // commodities always, then the banner and, for groupCode "choose" with a logged-in
            // shop, both area blocks.
            getHomeSkuList() // Load data from network if not cached
            if (!isSecond){
                getMenuAds(tabType)
                if (tabType.groupCode=="choose"){
                    if ((mUserBean!=null&&mShopBean!=null)){
                        homepageAreaInfo(Area.LEFT)
                        homepageAreaInfo(Area.RIGHT)
                    }
                }
            }


        } else {
             // No network call is made here, and hasMoreData stays true, so the next load-more
             // fetches the page after the last cached one.
             currentPage = pageCache[tabType.id] ?: 1
             loadFromCache() // Load data from cache
        }
    }

    /**
     * Does nothing when the tab has no cache entry; otherwise it publishes a copy so the cached
     * list stays untouched.
     */
    fun loadFromCache() {
        dataCache[tabType.id]?.let { cachedData ->
            childData.value = cachedData.toMutableList()
        }
    }

     fun homepageAreaInfo(area: Area){
        // Captures the uuid in effect when the request was made and stamps it onto the result,
        // even if uuid changes before the reply arrives.
        val requestUuid = uuid
        val observer = BaseObserver<ResponseBodyBean<AreaBean>>(object :
            ResponseCallback<AreaBean> {
            override fun onFault(code: String, result: AreaBean?, errorMsg: String) {

            }

            override fun onSuccess(result: AreaBean?, statusCode: Int) {
                result?.let { bean ->
                    bean.uuid=requestUuid
                    // 获取当前数据并移除当前区域已有的条目
                    val currentData = childData.value ?: mutableListOf()
                    // Removes only this area's previous row, so a repeated call replaces it rather
                    // than duplicating it.
                    val filteredData  = currentData.filter {
                        when (area) {
                            Area.LEFT -> it.name != "LEFT"
                            Area.RIGHT -> it.name != "RIGHT"
                            Area.UP -> true // UP区域不移除任何条目
                        }
                    }.toMutableList()

                    val newData = mutableListOf<HomeEntity>()
                    newData.addAll(filteredData )


                    when (area) {
                        Area.UP -> {}

                        Area.LEFT -> {
                            // 确定LEFT的位置：插入到最前面
                            newData.add(0, HomeEntity(itemType = 13, name = "LEFT", data = bean))
                        }
                        // Arrival order does not matter: if RIGHT arrives first it goes to index
                        // 0, and a later LEFT is inserted at 0 ahead of it, which still gives LEFT
                        // then RIGHT.
                        Area.RIGHT -> {
                            // 确定RIGHT的位置：将其放在LEFT之后
                            val leftIndex = newData.indexOfFirst { it.name == "LEFT" }

                            if (leftIndex != -1) {
                                // LEFT条目已存在，RIGHT插入到其后
                                newData.add(leftIndex + 1, HomeEntity(itemType = 14, name = "RIGHT", data = bean))
                            } else {
                                // 如果LEFT条目不存在，则将RIGHT插入到最前面
                                newData.add(0, HomeEntity(itemType = 14, name = "RIGHT", data = bean))
                            }
                        }
                    }
                    // The area's strategyId and areaTitle are copied onto each sku of the same
                    // bean object that the new row already holds.
                    bean.areaSkus?.forEach {
                        it.strategyId=bean.strategyId
                        it.areaTitle=bean.areaTitle
                    }

                    // 更新LiveData
                    childData.value = newData

                    saveToCache(newData)// 保存到缓存
                }

            }
        })
        // The shop and site ids are unwrapped with !!, and each area gets its own trackId made of
        // uuid followed by the area code.
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .homepageAreaInfo(
                    HomeAreaInfoReq(
                            areaCode =area.code,
                            pageNum = 1,
                            pageSize = 4,
                            shopId = mShopBean!!.id,
                            siteId = mSiteBean!!.id,
                            trackId=uuid+area.code
                            ),
                observer
            )
    }

    /**
     * An entry holding an empty list counts as uncached, so loadData goes to the network for that
     * tab.
     */
    fun hasCachedData(): Boolean {
        return dataCache.containsKey(tabType.id) && dataCache[tabType.id]?.isNotEmpty() == true
    }

}
