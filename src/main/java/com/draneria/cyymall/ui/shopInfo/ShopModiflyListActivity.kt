/*
 * Shows a ready-made list of shop submission records. The caller passes the whole ShopSubmitData
 * in the launch intent, and ShopModiflyListViewModel reads it back from there. This class supplies
 * the base list activity with its empty layout, recycler, refresh layout and adapter. Tapping a
 * row opens a bottom-sheet detail dialog for that single record.
 */
package com.draneria.cyymall.ui.shopInfo

import android.content.Context
import android.content.Intent
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityBaseListBinding
import com.example.cyymall.mvvm.activity.CyyBaseListActivity
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ShopModiflyListActivity : CyyBaseListActivity<ActivityBaseListBinding, ShopModiflyListViewModel,ShopSubmitData.ShopSubmitList, Any?, ShopModiflyAdapter>() {

    companion object {
        /**
         * [shopSubmitData] 数据列表
         */
        @JvmStatic
        fun toShopModiflyListActivity(context: Context,shopSubmitData:ShopSubmitData) {
            // The "data" key must match the key ShopModiflyListViewModel.initData reads. Without
            // that extra, initData's cast fails.
            Intent().apply {
                putExtra("data", shopSubmitData)
                setClass(context, ShopModiflyListActivity::class.java)
                context.startActivity(this)
            }
        }
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.q4
    }

    override fun getRecyclerViewReally(): SwipeRecyclerView {
        return binding.srvOrdList
    }

    override fun getRefreshLayoutReally(): SmartRefreshLayout {
        return binding.srlStore
    }

    override fun createAdapterReally(): ShopModiflyAdapter {
        return ShopModiflyAdapter()
    }



    /**
     * The item parameter is non-null, so the let block runs for every tap.
     */
    override fun onItemClick(item: ShopSubmitData.ShopSubmitList, position: Int) {
        item?.let {
            // Each tap shows a new dialog instance under the same tag.
            ShopModiflyPopupDialog.newInstance(it).show(supportFragmentManager, "ChooseSitePopup")
        }
    }

}
