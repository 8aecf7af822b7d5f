/*
 * Routes SecondCoupActivity's spec popup callbacks. Each callback first dismisses the activity's
 * shared popup. It then opens the reserve page, with status 1 for jump and no extra for jumpDyd,
 * or adds the chosen spec to the cart through the activity's view model.
 */
package com.draneria.cyymall.ui.secondActivity.coup

import android.content.Intent
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.ui.activity.reserve.ReserveActivity
import com.example.cyymall.ui.popup.SpecPopup

/**
 * 规格弹窗监听器
 * @property activity 所属页面实例
 */
class SpecPopupListener(private val activity: SecondCoupActivity) : SpecPopup.PayListener {

    override fun jump() {
        val specPopupInstance = activity.specPopup
        specPopupInstance.dismiss()
        activity.startActivity(
            Intent(activity, ReserveActivity::class.java)
                .putExtra("status", 1)
        )
    }


    override fun jumpDyd() {
        activity.specPopup.dismiss()
        activity.startActivity(Intent(activity, ReserveActivity::class.java))
    }

    override fun add(bean: SpecBean?, num: Int) {
        activity.specPopup.dismiss()
        // A null bean still dismisses the popup but adds nothing to the cart.
        bean?.let { activity.coupViewModel.addOrderCart(it, num) }
    }
}
