/*
 * Supplies the list screen's data: initData keeps the member id from the Intent, createRequest
 * makes an empty BalanceShopReq, and setPageParams fills it in before executeRequest sends it
 * through memberPointshopsInfoPage to the given observer.
 */
package com.example.cyymall.ui.activity.balance.viewmodel

import android.content.Intent

import com.example.cyymall.mvvm.CyyBaseListViewModel
import com.example.cyymall.nets.requestBean.BalanceShopReq
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.observer.BaseObserver
import com.example.networklibrary.response.ResPageBean
import com.example.networklibrary.response.ResponseBodyBean

class ShopBalanceViewModelV2 : CyyBaseListViewModel<BalanceShopDetailBean, BalanceShopReq>() {


    /**
     * Stays "" until initData runs, then becomes null if the Intent or its extra is missing.
     */
    private var memberId: String? = ""

    override fun initData(bundle: Intent?) {
        memberId = bundle?.getStringExtra("memberId")
    }

    override fun createRequest(): BalanceShopReq {
        return BalanceShopReq()
    }

    override fun executeRequest(
        request: BalanceShopReq,
        observer: BaseObserver<ResponseBodyBean<ResPageBean<BalanceShopDetailBean>>>
    ) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).memberPointshopsInfoPage(request,observer)
    }

    override fun setPageParams(request: BalanceShopReq, pageNum: Int) {
        request.memberId = memberId
        request.pageNum = pageNum
        // Page size is fixed at 10 for every page requested.
        request.pageSize = 10
    }

}
