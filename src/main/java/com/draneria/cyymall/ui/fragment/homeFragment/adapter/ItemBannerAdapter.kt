/*
 * Feeds a list of BannerItem images to a banner carousel and sizes each image to half the screen
 * width minus 16dp. The banner library calls onCreateHolder to inflate ItemBannerImageBinding,
 * then onBindView for each page to load the image as a thumbnail and set its width. Clicking an
 * image calls the listener stored through setOnItemClickListener with the item and its position.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.common.DisplayUtils
import app.common.ImageLoader
import com.example.cyymall.databinding.ItemBannerImageBinding
import com.youth.banner.adapter.BannerAdapter

import java.io.Serializable

class ItemBannerAdapter(private val bannerList: List<BannerItem>) :
    BannerAdapter<ItemBannerAdapter.BannerItem, ItemBannerAdapter.BannerViewHolder>(bannerList) {

    private var onItemClickListener: ((BannerItem, Int) -> Unit)? = null
    /**
     * Computed once in init. For example, a 1080px screen at density 3, where 16dp is 48px, gives
     * (1080 - 48) / 2 = 516px. onBindView applies the same formula directly.
     */
    var itemWidth = 0

    init {
        // 计算宽度：(屏幕宽度 - 左右边距) / 2
        val screenWidth = DisplayUtils.getScreenWidth()
        val paddingHorizontal = DisplayUtils.dpToPxRounded(16f)
        itemWidth = (screenWidth - paddingHorizontal) / 2
    }


    override fun onBindView(holder: BannerViewHolder, data: BannerItem, position: Int, size: Int) {
        // Passes 12dp converted to pixels to the loader as its extra size argument.
        ImageLoader.loadImageThumbnail(holder.binding.bannerImage.context, data.imageUrl, holder.binding.bannerImage, DisplayUtils.dpToPxRounded(12f))

        // 设置控件宽度为计算出的值
        holder.binding.bannerImage.layoutParams.width =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(16f)) / 2


        // The listener is read at click time, so one set after binding still applies; with a null
        // listener, clicks do nothing.
        holder.binding.bannerImage.setOnClickListener {
            onItemClickListener?.invoke(data, position)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating without a parent leaves the root with no LayoutParams, which is why they are
        // assigned explicitly here.
        val binding = ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context))
        // 设置item宽高为match_parent
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(binding)
    }


    class BannerViewHolder(var binding: ItemBannerImageBinding) : RecyclerView.ViewHolder(binding.root)

    data class BannerItem(
        val imageUrl: String,
        val id: String,
        val title: String = ""
    ) : Serializable

    fun setOnItemClickListener(listener: ((BannerItem, Int) -> Unit)?) {
        this.onItemClickListener = listener
    }
}
