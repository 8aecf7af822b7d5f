/*
 * Adds a lazily created ViewModel to the binding fragment: initView passes it to initViewModel,
 * which forces its creation, then calls startObserver. The store owner is the fragment by default,
 * or the activity when useSharedViewModel is true, so fragments of one activity that ask for the
 * same class share one instance.
 */
package com.example.cyymall.mvvm.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.example.cyymall.mvvm.CyyBaseViewModel
import java.lang.reflect.ParameterizedType

abstract class CyyBaseVMFragment<T : ViewBinding, VM : CyyBaseViewModel> : CyyBaseFragment<T>() {

    /**
     * 是否使用共享ViewModel的方式，如果希望当前Fragment的ViewModel与Activity关联
     * 则使用Activity级别的ViewModel，若是fragment级别则使用fragment  默认使用 fragment自身的ViewModel
     */
    open var useSharedViewModel = false

    val viewModel: VM by lazy {
       createViewModel()
    }
    /**
     * 子类可重写以提供 ViewModel 的 Class 对象
     * 默认返回null，此时通过泛型参数反射获取
     */
    open fun getViewModelClass(): Class<VM>? {
        return null
    }

    abstract fun startObserver()
  
    private fun createViewModel(): VM {
        // Activity正在结束时使用Fragment自身作为ViewModel的owner
        val activity = requireActivity() 
        // A finishing activity forces the fragment to be the owner, whatever useSharedViewModel
        // says.
        if (activity.isFinishing){
            return createViewModelNew(this)
        }
        return if (useSharedViewModel){
            createViewModelNew(activity)
        }else{
            createViewModelNew(this)
        }
    }

    private fun createViewModelNew(owner: ViewModelStoreOwner): VM {
        val viewModelClass = getViewModelClass()
        if (viewModelClass != null) {
            return ViewModelProvider(owner).get(viewModelClass)
        }
        // Without getViewModelClass, the second type argument of the direct superclass is used.
        // For example, CyyBaseVMFragment<HomeBinding, HomeVM> yields HomeVM.
        return (javaClass.genericSuperclass as? ParameterizedType)?.let {
            val actualTypeArgument = it.actualTypeArguments[1] as Class<VM>
            ViewModelProvider(owner).get(actualTypeArgument)
        }?:
          throw IllegalStateException("无法获取ViewModel的类型")
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        initViewModel(viewModel, this)
        startObserver()
    }


}
