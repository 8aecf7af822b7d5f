/*
 * Base fragment with shared view behaviour: it builds intents, shows messages as short toasts,
 * forwards loading state to the host activity and launches other activities. startTargetActivity
 * builds the intent through the overridable createIntent, lets the caller fill it in, then picks a
 * plain start or a start that expects a result.
 */
package com.example.cyymall.mvvm.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.cyymall.mvvm.CyyBaseView
import com.example.cyymall.mvvm.CyyLoadingDialog
import com.example.cyymall.mvvm.activity.CyyBaseCommonActivity

abstract class CyyBaseCommonFragment : Fragment(),CyyBaseView {

    private var progressDialog: CyyLoadingDialog? = null

    /**
     * 创建不携带任何数据的意图
     */
    open fun <T> createIntent(clazz: Class<T>): Intent{
        return Intent(context,clazz)
    }

    /**
     * 默认使用默认toast进行消息展示 下面两个方法可通过override去自定义处理
     */
    override fun showMessage(info: String) {
        // When the fragment is detached, context is null and the message is dropped without error.
        context?.let { Toast.makeText(it, info, Toast.LENGTH_SHORT).show() }
    }

    override fun showMessage(code: Int) {
        context?.let { Toast.makeText(it, code.toString(), Toast.LENGTH_SHORT).show() }
    }


    override fun showOrHideLoading(isShow: Boolean) {
        // Unlike the toast methods, requireActivity throws if the fragment is not attached.
        val activity = requireActivity()
        if (!activity.isFinishing && activity is CyyBaseCommonActivity){ // 仅在页面未结束且为CyyBaseCommonActivity时处理
            activity.showOrHideLoading(isShow)
        }
    }


    /**
     * 启动目标页面，可通过callback配置intent，传入code时以startActivityForResult启动
     */
    fun <T : Activity> startTargetActivity(clazz: Class<T>, code: Int? = null, callback: ((Intent) -> Unit)? = null) {
        val intent = createIntent(clazz)
        callback?.invoke(intent)
        // A non-null code such as 100 leads to startActivityForResult(intent, 100); a null code
        // falls through the elvis to startActivity.
        code?.let { startActivityForResult(intent, it) } ?: startActivity(intent)
    }
}
