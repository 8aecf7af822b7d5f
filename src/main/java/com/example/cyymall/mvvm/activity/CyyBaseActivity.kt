/*
 * Base activity that builds a ViewBinding, sets it as the content view, and then runs a fixed
 * setup sequence: the onPreStart gate, optional EventBus registration, initView, initListener and
 * initData. A subclass can supply the binding by overriding getViewBinding. Otherwise it is
 * created by reflection from the first type argument of the direct superclass.
 */
package com.example.cyymall.mvvm.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class CyyBaseActivity<T : ViewBinding> : CyyBaseCommonActivity() {

    //在项目中去继承这个基类之后，只需要传入对应的viewBinding即可
    lateinit var binding: T
    private fun createViewBinding(): T {
        return getViewBinding() ?: run {
            // Only the immediate generic superclass is read, so a subclass further down the
            // hierarchy should override getViewBinding.
            val type = javaClass.genericSuperclass as? ParameterizedType
                ?: throw IllegalStateException("无法获取ViewBinding的类型")
            val clazz = type.actualTypeArguments[0] as Class<T>
            val inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
            val result = inflateMethod.invoke(null, layoutInflater) as T
            result
        }
    }

    /**
     * 如果自动解析失败，可以手动重写返回
     */
    open fun getViewBinding(): T? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false result finishes the activity before binding is assigned, so binding stays
        // uninitialized for that instance.
        if (!onPreStart()) {
            finish()
            return
        }


        // 创建并绑定 ViewBinding
        binding = createViewBinding()
        setContentView(binding.root)

        if (!EventBus.getDefault().isRegistered(this) && valveEventBus()) {
            EventBus.getDefault().register(this)
        }
        initView(savedInstanceState)
        initListener()
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initListener() {

    }

    abstract fun initData()

}
