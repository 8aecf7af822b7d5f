/*
 * Binds carousel banners to image views by loading each banner's image through Glide.
 */
package com.example.cyymall.ui.fragment.MyFragment

import config.ApiConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.cyymall.nets.responseBean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter2(banners: List<BannerBean?>?,val fragment: MyFragment) : BannerImageAdapter<BannerBean?>(banners) {
    override fun onBindView(holder: BannerImageHolder, data: BannerBean?, position: Int, size: Int) {
        loadBannerImage(holder, data, position, size)
    }
    /**
     * A null banner loads nothing. The URL is the API image base plus advertiseImg, and Glide
     * centre-crops the image and rounds its corners by 12 pixels. The application context ties the
     * load to the app rather than to the fragment's view.
     */
    private fun loadBannerImage(holder: BannerImageHolder, data: BannerBean?, position: Int, size: Int) {
        data?.let {
            Glide.with(fragment.requireActivity().applicationContext)
                .load(ApiConfig.getImageBaseUrl() + it.advertiseImg)
                .centerCrop().apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                .into(holder.imageView)
        }

    }
}
