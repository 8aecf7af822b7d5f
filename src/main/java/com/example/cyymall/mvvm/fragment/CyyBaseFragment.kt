/*
 * Fragment base that inflates a ViewBinding in onCreateView. In onViewCreated it optionally
 * registers with the default EventBus and then runs initView before initData; onDestroyView
 * unregisters it again. binding is set only once onCreateView runs, so reading it earlier throws.
 */
package com.example.cyymall.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class CyyBaseFragment<T : ViewBinding> : CyyBaseCommonFragment() {

    lateinit var binding : T

    private fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        // An override of getViewBinding wins. Otherwise the first type argument of the direct
        // generic superclass is taken as the binding class, and its static inflate(LayoutInflater)
        // is invoked reflectively without the container.
        return getViewBinding(inflater, container) ?:  (javaClass.genericSuperclass as? ParameterizedType)?.let {
            val cls = it.actualTypeArguments[0] as Class<T>
            val inflate = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
            return@let inflate.invoke(null, layoutInflater) as T
        } ?: throw IllegalStateException("无法获取ViewBinding的类型")
    }

    open fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) : T ?= null

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     * 阀门 ，控制是否接收eventbus
     */
    open fun valveEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this) && valveEventBus()){ // 注销事件
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration is skipped when this fragment is already registered, so a recreated view
        // does not register twice.
        if (!EventBus.getDefault().isRegistered(this) && valveEventBus()){ // 处理事件注册
            EventBus.getDefault().register(this)
        }
        // 初始化视图和数据
        initView(savedInstanceState)
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

}
