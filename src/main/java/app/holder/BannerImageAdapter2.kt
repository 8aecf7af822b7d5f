/*
 * Shows a list of BannerBean entries in a banner carousel, one full-size, center-cropped image per
 * slide. onCreateHolder builds a bare ImageView in code and wraps it in the holder. onBindView
 * passes each item to bindImage, which loads the entry's advertiseImg URL through ImageLoader with
 * a banner placeholder resource.
 */
package app.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import com.example.cyymall.R
import com.example.cyymall.nets.responseBean.BannerBean
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter2(val bannerList: List<BannerBean>) :
    BannerAdapter<BannerBean, BannerImageAdapter2.BannerImageHolder2>(bannerList) {
    class BannerImageHolder2(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder passes a bare ImageView as the holder's root. Any
         * other root view would throw ClassCastException here.
         */
        val imageView: ImageView = view as ImageView
    }

    private fun bindImage(
        holder: BannerImageHolder2, data: BannerBean, position: Int, size: Int
    ) {
        val imageUrl = data.advertiseImg
        ImageLoader.loadImageFromUrl(
            holder.imageView.context,
            imageUrl,
            holder.imageView,
            R.mipmap.banner_placeholder
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder2 {
        // MATCH_PARENT in both directions with CENTER_CROP makes each slide fill its slot. The
        // image is scaled to cover the slot and any overflow is trimmed, so differently sized
        // pictures never leave gaps.
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerImageHolder2(imageView)
    }

    override fun onBindView(
        holder: BannerImageHolder2,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        bindImage(holder, data, position, size)

    }
}
