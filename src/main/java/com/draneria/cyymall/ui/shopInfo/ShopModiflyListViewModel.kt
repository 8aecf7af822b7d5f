/*
 * Serves the list from the launch intent instead of the network. initData keeps the records, and
 * executeRequest publishes them straight into dataList as a single page without using the
 * observer.
 */
package com.draneria.cyymall.ui.shopInfo

import android.content.Intent
import com.example.cyymall.mvvm.CyyBaseListViewModel
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

class ShopModiflyListViewModel : CyyBaseListViewModel<ShopSubmitData.ShopSubmitList, Any?>() {
    private var mShopSubmitList: List<ShopSubmitData.ShopSubmitList>? = null
    override fun initData(bundle: Intent?) {
        // The non-null cast throws if the intent is null or has no ShopSubmitData under "data".
        mShopSubmitList = (bundle?.getSerializableExtra("data") as ShopSubmitData).list
    }

    override fun createRequest(): Any? {
        return null
    }

    override fun executeRequest(
        request: Any?,
        observer: BaseObserver<ResponseBodyBean<ResPageBean<ShopSubmitData.ShopSubmitList>>>
    ) {
        // If the passed list is null, nothing is posted and dataList keeps its previous value.
        mShopSubmitList?.let {
            // The whole list is delivered at once, so it is marked as having no further page.
            hasNextPage = false
           dataList.value=it.toMutableList()
        }
    }

    /**
     * Left empty because no request object is built, so there are no page parameters to set.
     */
    override fun setPageParams(request: Any?, pageNum: Int) {

    }


}
