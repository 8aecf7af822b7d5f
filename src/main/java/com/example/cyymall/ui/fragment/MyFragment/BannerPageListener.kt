/*
 * Keeps banner exposure tracking in step with the carousel. When a page is selected, the
 * previously recorded page is reported hidden and the new one shown, and the new index is stored
 * for the next change.
 */
package com.example.cyymall.ui.fragment.MyFragment

import com.example.cyymall.nets.responseBean.BannerBean
import com.youth.banner.listener.OnPageChangeListener

class BannerPageListener ( private val fragment: MyFragment, private val banners: List<BannerBean>):
    OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        fragment.createPoint(fragment.lastPositon, banners[fragment.lastPositon], false)
        fragment.createPoint(position, banners[position], true)
        fragment.lastPositon = position
    }

    override fun onPageScrollStateChanged(state: Int) {}

}
