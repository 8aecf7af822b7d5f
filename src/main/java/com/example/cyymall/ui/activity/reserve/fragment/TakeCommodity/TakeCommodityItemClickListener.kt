/*
 * Item click listener that TakeCommodityFragment registers on its list adapter; onItemClick is
 * empty, so tapping a row does nothing.
 */
package com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 描述 ： 提货商品列表项点击，暂不处理
 */
class TakeCommodityItemClickListener:OnItemClickListener {
    override fun onItemClick(myAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
