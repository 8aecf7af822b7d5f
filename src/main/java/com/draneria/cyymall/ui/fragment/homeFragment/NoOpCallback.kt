/*
 * Discards both outcomes of a request; updateDevice uses it for the device registration call.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import com.example.networklibrary.callback.ResponseCallback

/**
 * 更新设备号
 */
class NoOpCallback : ResponseCallback<Any> {
    override fun onFault(code: String?, t: Any?, errorMsg: String?) {
    }

    override fun onSuccess(t: Any?, status: Int) {
    }
}
