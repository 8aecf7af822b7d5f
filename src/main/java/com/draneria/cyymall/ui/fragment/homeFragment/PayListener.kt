/*
 * Handles the three actions of the home screen's spec popup. Each does nothing once the fragment
 * is detached, and otherwise dismisses the popup before acting.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import android.content.Intent
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.popup.SpecPopup

/**
 * 首页规格弹窗的回调：加入购物车走首页的 ViewModel，预订和待提货打开预订页。每个动作先关掉弹窗。
 */
class PayListener(private val fragment: HomeFragment) : SpecPopup.PayListener {

    override fun add(specBean: SpecBean?, num: Int) {
        // Checked before anything else; requireActivity, used by the other two actions, throws on
        // a detached fragment.
        if (!fragment.isAdded) return
        fragment.specPopup.dismiss()
        // A null spec still closes the popup but adds nothing to the cart.
        if (specBean == null) return
        fragment.viewModel.addOrderCart(specBean, num)
    }

    // jump 打开预订页的待提货（status 1），jumpDyd 打开预订页
    override fun jump() {
        if (!fragment.isAdded) return
        fragment.specPopup.dismiss()
        fragment.startActivity(Intent(fragment.requireActivity(), ReserveActivity::class.java).putExtra("status", 1))
    }

    override fun jumpDyd() {
        if (!fragment.isAdded) return
        fragment.specPopup.dismiss()
        fragment.startActivity(Intent(fragment.requireActivity(), ReserveActivity::class.java))
    }
}
