/*
 * Binds the carousel row of the home list. onCreate inflates an ItemHomeBannerBinding into a
 * BannerHolder, and onBind sends it to bindBanner. bindBanner sizes the row and builds an
 * ItemBannerAdapter from the BannerBean list. It sets looping from the first banner, styles the
 * indicator, wires item clicks to innerBannerCallBock and starts the carousel. A
 * BannerPageListener records each selected page in companion fields that every instance shares.
 */
package app.home.delegate

import com.chad.library.adapter4.BaseMultiItemAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.common.ColorUtils
import app.common.DisplayUtils
import app.holder.HomeMultiAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.ItemBannerAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.example.cyymall.databinding.ItemHomeBannerBinding
import com.example.cyymall.nets.responseBean.BannerBean
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * 轮播图Item处理类
 */
class BannerDelegate(
    private val context: Context,
    private val mode: Int,
    private val innerBannerCallBock: (BannerBean) -> Unit,
    private val track: HomeFragmentTrack?,
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, RecyclerView.ViewHolder> {

    /**
     * These fields are shared by every BannerDelegate and every banner row. BannerPageListener
     * overwrites both on each page selection, so they hold the last page selected in any carousel.
     */
    companion object {
        var currentPosition = 0
        var currentBanner: BannerBean? = null
    }

    // 轮播图宽度
    private var evenItemWidth = 0
    private var oddItemWidth = 0

    /**
     * Both widths use the same formula. With a 1080 px screen where 16 dp is 48 px, each is (1080
     * − 48) / 2 = 516 px, so even and odd positions get the same size.
     */
    init {
        evenItemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(16f)) / 2
        oddItemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(16f)) / 2
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: HomeEntity?) {
        bindBanner(holder as HomeMultiAdapter.BannerHolder, position, item)
    }

    fun bindBanner(holder: HomeMultiAdapter.BannerHolder, position: Int, entity: HomeEntity?) {
        // Height follows a 261:179 ratio with integer division: 516 × 261 / 179 = 752 px. The
        // banner view gets the same height as the root.
        if (position % 2 == 0) {
            holder.binding.root.layoutParams.width = evenItemWidth
            holder.binding.root.layoutParams.height = evenItemWidth * 261 / 179
            holder.binding.banner.layoutParams.height = evenItemWidth * 261 / 179
        } else {
            holder.binding.root.layoutParams.width = oddItemWidth
            holder.binding.root.layoutParams.height = oddItemWidth * 261 / 179
            holder.binding.banner.layoutParams.height = oddItemWidth * 261 / 179
        }
        val banners = entity?.data as List<BannerBean>
        // An empty list skips all further setup, so the banner keeps whatever adapter and settings
        // it already had.
        if (banners.isNotEmpty()) {
            // 创建新adapter
            val ad = banners.map { ItemBannerAdapter.BannerItem(it.advertiseImg, it.id.toString()) }
            val adapter = ItemBannerAdapter(ad)
            val b = banners[0]

            // 禁用 ViewPager2 内部 RecyclerView 的嵌套滚动
            holder.binding.banner.viewPager2.children
                .firstOrNull { it is RecyclerView }
                ?.let { (it as RecyclerView).isNestedScrollingEnabled = false }
            holder.binding.banner.isNestedScrollingEnabled = false
            holder.binding.banner.setAdapter(adapter)
            holder.binding.banner.viewPager2.isUserInputEnabled = true
            // The first banner decides looping for the whole row. An isCarousel of 0 turns
            // auto-loop on, and any other value turns it off.
            if (b.isCarousel == 0) {
                holder.binding.banner.isAutoLoop(true)
            } else {
                holder.binding.banner.isAutoLoop(false)
            }
            // 设置轮播间隔时间（毫秒）
            holder.binding.banner.setLoopTime(3000L)
            // 按 carouselTime（秒）设置轮播间隔
            holder.binding.banner.setLoopTime(b.carouselTime * 1000L)
            holder.binding.banner.setIndicator(RectangleIndicator(holder.binding.banner.context))
            holder.binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            // The indicator sits at the right, 12 dp from the right edge and 18 dp from the
            // bottom.
            holder.binding.banner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    DisplayUtils.dpToPxRounded(12f),
                    DisplayUtils.dpToPxRounded(18f)
                )
            )
            // The two widths are the unselected width (4 dp) and the selected width (9 dp).
            holder.binding.banner.setIndicatorWidth(DisplayUtils.dpToPxRounded(4f), DisplayUtils.dpToPxRounded(9f))
            // 设置未选中指示器颜色
            holder.binding.banner.setIndicatorNormalColor(ColorUtils.parseColor("#CCFFFFFF"))
            // 设置选中指示器颜色
            holder.binding.banner.setIndicatorSelectedColor(ColorUtils.parseColor("#FFFF7A43"))
            holder.binding.banner.setIndicatorHeight(DisplayUtils.dpToPxRounded(4f))
            // 设置指示器之间的间距（单位：像素）
            holder.binding.banner.setIndicatorSpace(DisplayUtils.dpToPxRounded(5f))
            holder.binding.banner.setIndicatorRadius(DisplayUtils.dpToPxRounded(4f))
            // The click position indexes the same banners list that the adapter items were mapped
            // from, so item n calls back with banners[n].
            adapter.setOnItemClickListener { _, position ->
                innerBannerCallBock(banners[position])
            }

            // 添加页面切换监听器
            holder.binding.banner.addOnPageChangeListener(BannerPageListener(banners))
            holder.binding.banner.start() // 启动轮播
        }
    }

    // 轮播图监听器
    class BannerPageListener(private val banners: List<BannerBean>) :
        OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        /**
         * position is used directly as an index into banners, and the page and its bean are stored
         * in the companion fields.
         */
        override fun onPageSelected(position: Int) {
            currentPosition = position
            currentBanner = banners[position]
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): HomeMultiAdapter.BannerHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeMultiAdapter.BannerHolder(binding)
    }
}
