/*
 * Binds the activity-section row of the home list. onCreate inflates the section layout into an
 * ActivitySectionHolder, and onBind sends it to bindSection. bindSection loads the area image,
 * wires the container click to onAreaMoreClick with Area.RIGHT, and fills a two-column product
 * grid with at most four items.
 */
package app.home.delegate

import com.chad.library.adapter4.BaseMultiItemAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.holder.HomeMultiAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.databinding.ItemHomeActivitySectionBinding
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean

/**
 * 活动版块Item处理类
 */
class ActivitySectionDelegate(
    private val proClickCallBack: HomeChildFragment.ProClickCallBack
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, RecyclerView.ViewHolder> {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: HomeEntity?) {
        bindSection(holder as HomeMultiAdapter.ActivitySectionHolder, position, item)
    }

    fun bindSection(holder: HomeMultiAdapter.ActivitySectionHolder, position: Int, entity: HomeEntity?) {
        // A null entity, or data that is not an AreaBean, returns before any view is touched, so
        // the holder keeps its earlier image, listener and grid.
        val bean = entity?.data as? AreaBean ?: return
        val areaSkus = bean.areaSkus

        ImageLoader.loadImageDefault(
            holder.binding.root.context,
            bean.areaImgUrl,
            holder.binding.imageView
        )
        holder.binding.container.setOnClickListener {
            proClickCallBack.onAreaMoreClick(Area.RIGHT, bean)
        }
        // 创建并设置适配器
        val adapter = GridProductAdapter(proClickCallBack)
        // A new GridProductAdapter is attached on every bind. Nested scrolling is off so that the
        // outer list does the scrolling.
        holder.binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }
        // 处理商品数据
        if (!areaSkus.isNullOrEmpty()) {
            // At most four products are shown. With six SKUs, subList keeps indices 0 to 3, which
            // gives two rows of two. A null or empty list submits nothing, so the grid stays
            // empty.
            val displaySkus = if (areaSkus.size > 4) {
                areaSkus.subList(0, 4)
            } else {
                areaSkus
            }
            // areaCode is written onto the SKU objects themselves, so the beans held by the
            // AreaBean keep the right-area code after binding.
            displaySkus.forEach { sku ->
                sku.areaCode = Area.RIGHT.code.toString()
            }
            adapter.submitList(displaySkus)
        }
    }

    override fun onCreate(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): HomeMultiAdapter.ActivitySectionHolder {
        val binding = ItemHomeActivitySectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeMultiAdapter.ActivitySectionHolder(binding)
    }
}
