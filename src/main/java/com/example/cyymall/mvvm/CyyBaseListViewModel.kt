/*
 * Drives paged list loading for a ViewModel: loadData builds a request with createRequest, stamps
 * the page number through setPageParams and hands it to executeRequest with an observer whose
 * callbacks update pageNum, hasNextPage, isLoading and dataList. The isLoading flag allows only
 * one request in flight, and subclasses supply the request type R.
 */
package com.example.cyymall.mvvm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean
import java.io.Serializable

/**
 * 封装一些列表的通用方法，在viewModel中继承这个具备列表ViewModel的能力
 */
abstract class CyyBaseListViewModel<T: Serializable,R> : CyyBaseViewModel() {


    /**
     * Each successful response replaces this value with that page's list; pages are not merged
     * here.
     */
    var dataList = MutableLiveData<MutableList<T>?>()

    var hasNextPage = false

    fun hasNextPage() = hasNextPage

    var pageNum = 1

    var isLoading = false


    abstract fun initData(bundle: Intent?)


    abstract fun createRequest(): R


    /**
     * 设置分页参数
     */
    open fun setPageParams(request: R, pageNum: Int) {

    }


    abstract fun executeRequest(request: R, observer: BaseObserver<ResponseBodyBean<ResPageBean<T>>>)


    fun refreshData() {
        pageNum = 1
        hasNextPage = false
        loadData(false)
    }

    /**
     * @param isLoadMore 是否想继续请求数据
     */
    fun loadData(isLoadMore: Boolean) {

        // A call made while a request is in flight is dropped rather than queued; isLoading is
        // cleared only in onSuccess or onFault.
        if (isLoading) return
        isLoading = true

        // 是否想继续加载数据
        if (isLoadMore) {
            pageNum++
        } else {
            pageNum = 1
        }

        val request = createRequest()

        this.setPageParams(request, pageNum)

        executeRequest(request, observer = BaseObserver<ResponseBodyBean<ResPageBean<T>>>(object : ResponseCallback<ResPageBean<T>> {
            override fun onFault(code: String?, bean: ResPageBean<T>?, errorMsg: String?) {
                showOrHideLoading(false)
                isLoading = false
                // Rolls back the increment so the next load-more asks for the same page again,
                // e.g. page 2 fails, pageNum returns to 1, and retrying requests 2.
                if (isLoadMore && pageNum > 1) pageNum--
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
            }

            override fun onSuccess(bean: ResPageBean<T>?, listSize: Int) {
                isLoading = false
                showOrHideLoading(false)
                bean?.run {
                    hasNextPage = this.isHasNextPage
                    dataList.value = this.list
                }
            }

        }))
    }

    /**
     * 重置分页和加载状态
     */
    fun reset() {
        // Clearing isLoading here lets a new loadData start even if an earlier request has not
        // called back.
        pageNum = 1
        hasNextPage = false
        isLoading = false
    }


}
