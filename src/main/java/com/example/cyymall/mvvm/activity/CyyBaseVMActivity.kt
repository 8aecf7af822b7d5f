/*
 * Creates the activity's view model, then wires the title bar's back action and starts the
 * observers. createViewModel prefers the class from getViewModelClass and otherwise reads the
 * second type argument of the direct generic superclass, so a class declared as FooActivity :
 * CyyBaseVMActivity<FooBinding, FooViewModel>() resolves FooViewModel. initView creates viewModel
 * before startObserver runs, because viewModel is lateinit and observers read it.
 */
package com.example.cyymall.mvvm.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.cyymall.R
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.ui.custom_view.CyyTitleBar
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus
import java.lang.reflect.ParameterizedType

abstract class CyyBaseVMActivity<T: ViewBinding,VM: CyyBaseViewModel> : CyyBaseActivity<T>() {

    open fun getViewModelClass(): Class<VM>?{
        return null
    }
    lateinit var viewModel: VM

    private fun createViewModel(): VM{

        val vmClass = getViewModelClass()
        if(vmClass!=null){
            return ViewModelProvider(this).get(vmClass)
        }
        val genericSuperclass = javaClass.genericSuperclass
        // Throws when the runtime class's direct superclass is not parameterized, unless
        // getViewModelClass is overridden; for subclasses of CyyBaseListActivity index 1 is also
        // the VM argument.
        if (genericSuperclass !is ParameterizedType) {
            throw IllegalStateException("无法获取ViewModel的类型")
        }
        val viewModelClass = genericSuperclass.actualTypeArguments[1] as Class<VM>
        return ViewModelProvider(this).get(viewModelClass)

    }

    /**
     * Any exception during the lookup is swallowed; either title bar type finishes the activity on
     * back.
     */
    private fun setupTitleBarIfExists() {
        try {
            // 尝试获取标题栏控件
            val titleBarField = binding.root.findViewById<View>(R.id.yc)

            if (titleBarField is CyyTitleBar) {
                titleBarField.setBackListener {
                    finish()
                }.build()
            }

            val titleBarPlus = binding.root.findViewById<View>(R.id.yc)
            if (titleBarPlus is CyyTitleBarPlus) {
                titleBarPlus.setLeftIconClickListener { finish() }
            }
        } catch (e: Exception) {
            // 没有定义标题栏控件,忽略

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化view

        viewModel = createViewModel()
        initViewModel(viewModel,this)

        setupTitleBarIfExists()

        startObserver()

    }

    abstract fun startObserver()

}
