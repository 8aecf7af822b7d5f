/*
 * Network callback passed with shop-visit requests; it ignores both the success result and the
 * failure result.
 */
package com.example.cyymall.ui.fragment.StoreFragment

import com.example.networklibrary.callback.ResponseCallback

class ShopVisitCallback : ResponseCallback<Any?> {
    override fun onFault(code: String?, data: Any?, message: String?){
    }

    override fun onSuccess(data: Any?, status: Int){
    }
}
