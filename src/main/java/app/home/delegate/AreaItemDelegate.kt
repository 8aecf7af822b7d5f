/*
 * Binds a home-list area section: a header image, a tap target that reports the area through the
 * fragment callback, and a nested vertical list of up to four of the area's SKUs. The multi-item
 * adapter calls onCreate to inflate the section holder and onBind to fill it. onBind hands off to
 * bindArea, which builds a fresh child adapter for the inner RecyclerView on each bind.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.common.DisplayUtils
import app.common.ImageLoader
import app.holder.HomeMultiAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.databinding.ItemHomeCategoryProductsBinding
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean

/**
 * 分区商品分组区域代理
 * 职责：
 * 1. 绑定分区商品数据
 * 2. 处理分区内嵌套RecyclerView
 */
class AreaItemDelegate(private val callback: HomeChildFragment.ProClickCallBack) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, RecyclerView.ViewHolder> {

    private var itemMarginLeft: Int = (DisplayUtils.getScreenWidth() -
            DisplayUtils.dpToPxRounded(32F)) / 2
    private var itemMarginRight = (DisplayUtils.getScreenWidth() -
            DisplayUtils.dpToPxRounded(32F)) / 2

    override fun onCreate(
        context: Context, parent: ViewGroup, viewType: Int
    ): HomeMultiAdapter.CategoryProductsHolder {
        val binding = ItemHomeCategoryProductsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return HomeMultiAdapter.CategoryProductsHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: HomeEntity?) {
        // The cast relies on the holder having come from onCreate above; a holder of any other
        // type would throw ClassCastException.
        bindArea(holder as HomeMultiAdapter.CategoryProductsHolder, position, item)
    }

    private fun bindArea(holder: HomeMultiAdapter.CategoryProductsHolder, position: Int, item: HomeEntity?) {
        val area = item?.data
        // Entities whose data is null or not an AreaBean return here and leave the holder as it
        // was.
        val info = area as? AreaBean ?: return
        val list = info.areaSkus
        ImageLoader.loadImageDefault(
            holder.binding.root.context,
            info.areaImgUrl, holder.binding.imageView
        )
        holder.binding.container.setOnClickListener {
            callback.onAreaMoreClick(Area.LEFT, info)
        }
        // A new child adapter replaces the old one on every bind, so rows from a recycled holder
        // are dropped, and a null or empty SKU list leaves the inner list empty.
        val adapter = CategoryChildAdapter(callback).also { cAdapter ->
            val recyclerView = holder.binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = cAdapter
            recyclerView.isNestedScrollingEnabled = false
        }
        if (list != null && list.isNotEmpty()) {
            // 最多展示 4 个商品
            val lists = if (list.size > 4) {
                // For 7 SKUs this keeps indices 0 to 3; subList is a view over the bean's own
                // list, not a copy.
                list.subList(0, 4)
            } else {
                list
            }
            for (sku in lists) {
                // Each shown SKU is tagged with the left-area code as a string before the child
                // adapter receives it.
                sku.areaCode = Area.LEFT.code.toString()
            }
            adapter.submitList(lists)
        }
    }

}
