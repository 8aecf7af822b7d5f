/*
 * Pages through one group's commodity list for the collection screen and publishes the rows as
 * HomeEntity items through LiveData. loadCollectionData restarts at page 1, but only once the shop
 * and site have ids, while loadMoreCollectionData moves to the next page. Both go through
 * fetchCollectionData, which needs a user, a shop and a group before it calls getListByGroup. On
 * success the callback either replaces or extends the list and records whether another page
 * exists. isFull decides the row type both for rows already held and for rows that arrive later.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.ListByGroupReq
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean

class CollectionViewModel : CyyBaseViewModel() {



    private val _collectionData = MutableLiveData<List<HomeEntity>>()
    val collectionData: LiveData<List<HomeEntity>> = _collectionData
    /**
     * Starts true and is overwritten from the response's next-page flag after each successful
     * request.
     */
    var hasMoreData = true

    /**
     * This is advanced before the request is sent, and onFault leaves it as it is.
     */
    var currentPage = 1

    private val pageSize = 10

    var isFull =false
    lateinit var tabType:HomePageGroupBean

    var currentSelectedTab: MutableLiveData<Any> = MutableLiveData()
    var mUserBean: UserBean? = null
    var mShopBean: ShopBean? = null
    var mSiteBean: SiteBean? = null
    var mGroupBean: GroupBean? = null


    // 加载收藏夹数据
    fun loadCollectionData() {
        if (mShopBean?.id != null && mSiteBean?.id != null) {
            fetchCollectionData()
        }
    }

    // 加载更多收藏夹数据（分页加载）
    fun loadMoreCollectionData() {
        fetchCollectionData(true)
    }

    // 设置样式切换
    fun setStyle(isFull: Boolean) {
        this.isFull = isFull
        val currentData = _collectionData.value
        // Entities are changed in place with apply: 16 means full style and 11 means the other
        // style. If no list has been posted yet, map gives null and null is posted.
        val updatedData = currentData?.map {
            it.apply {
                itemType = if (isFull) 16 else 11
            }
        }
        _collectionData.value = updatedData
    }

    var groupList: MutableLiveData<Any> = MutableLiveData()
    var searchKey = ""
    private fun fetchCollectionData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            currentPage++
        } else {
            currentPage = 1
        }
        // The page counter above has already changed even when this check stops the fetch.
        if (mUserBean != null && mShopBean !=null){
            // Type is always 0 here, and the stored searchKey is used as the name filter.
            mGroupBean?.let { getListByGroup(it.id.toString(),0,searchKey) }
        }
    }
    fun getListByGroup(id: String?, type:Int,searchKey:String=""){
        showOrHideLoading(true)
        val req = ListByGroupReq()
        req.id = id
        // The !! calls need mSiteBean and mShopBean to be set first, yet fetchCollectionData
        // checks only the user and the shop.
        req.siteId = mSiteBean!!.id.toInt()
        req.shopId = mShopBean!!.id.toInt()
        req.type = type
        req.spuName = searchKey
        req.pageNum = currentPage
        // The page is captured at send time, so the callback picks replace or append by the page
        // that was requested, even if currentPage has changed since then.
        val requestPage = currentPage
        req.pageSize = pageSize

        val responseCallback = BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>>(object : ResponseCallback<ResPageBean<CommodityBean>?> {
            override fun onFault(errCode: String?, errMsg: ResPageBean<CommodityBean>?, failMsg: String?) {
                CyyIconToast.show(failMsg, 0, CyyIconToast.LEVEL_ERROR)
                showOrHideLoading(false)
            }

            override fun onSuccess(response: ResPageBean<CommodityBean>?, totalCount: Int) {
                showOrHideLoading(false)
                 // A null response only hides the loading indicator and leaves the list and
                 // hasMoreData unchanged.
                 if (response != null) {
                    val list = response.list.map { item ->
                        HomeEntity(
                            itemType = if (isFull) 16 else 11,
                            name = "${item?.spuName?: ""}",
                            data = item
                        )
                    }.toMutableList()

                    hasMoreData = response.isHasNextPage

                    val updatedList = _collectionData.value ?: emptyList()
                    val mutableList = mutableListOf<HomeEntity>()
                    mutableList.addAll(updatedList)
                     // For example, with 20 rows held, page 3 appends its 10 rows to give 30. Page
                     // 1 instead drops the old rows and keeps only its own 10.
                     if(requestPage>1){
                        mutableList.addAll(list)

                     }else{
                         mutableList.clear()
                         mutableList.addAll(list)
                     }


                    // A new list object is posted, so observers are notified.
                    _collectionData.value = mutableList
                }
            }
        })

            //收藏页面
            RetrofitUilts.getInstance(AppHelper.getApplication()).getListByGroup(req, responseCallback)

    }
}
