/*
 * Screen that shows a paged list of BalanceShopDetailBean items for one member, handing
 * CyyBaseListActivity its layout's SwipeRecyclerView and SmartRefreshLayout and a new
 * ShopBalanceAdapter. The member id travels in the launching Intent under "memberId", where
 * ShopBalanceViewModelV2 reads it back, so the screen is meant to be started through the companion
 * helper.
 */
package com.example.cyymall.ui.activity.balance

import android.content.Context
import android.content.Intent

import com.example.cyymall.databinding.ActivityShopBalanceDetailBinding
import com.example.cyymall.mvvm.activity.CyyBaseListActivity
import com.example.cyymall.nets.requestBean.BalanceShopReq
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean
import com.example.cyymall.ui.activity.balance.adapter.ShopBalanceAdapter
import com.example.cyymall.ui.activity.balance.viewmodel.ShopBalanceViewModelV2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ShopBalanceListDetailActivityV2 :
    CyyBaseListActivity<ActivityShopBalanceDetailBinding, ShopBalanceViewModelV2, BalanceShopDetailBean, BalanceShopReq, ShopBalanceAdapter>() {


    companion object {
        @JvmStatic
        fun IntoShopBalanceListDetailActivity(
            context: Context,
            memberId:String,
        ) {
            // The "memberId" key must match the one ShopBalanceViewModelV2.initData reads; with
            // any other key the request's memberId ends up null.
            val intent = Intent()
            intent.putExtra("memberId",memberId)
            intent.setClass(context, ShopBalanceListDetailActivityV2::class.java)
            context.startActivity(intent)
        }
    }

    override fun getRecyclerViewReally(): SwipeRecyclerView = binding.srvOrdList

    override fun getRefreshLayoutReally(): SmartRefreshLayout = binding.srlStore

    /**
     * Tapping a row does nothing.
     */
    override fun onItemClick(item: BalanceShopDetailBean, position: Int) {
    }

    override fun createAdapterReally(): ShopBalanceAdapter {
        return ShopBalanceAdapter()
    }

}
