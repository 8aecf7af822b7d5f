/*
 * Lets an Activity or Fragment react to a CyyBaseViewModel: initViewModel subscribes to its
 * loading, refresh, message, message-code and error-view LiveData and forwards each non-null value
 * to the matching callback. Implementers must supply both showMessage overloads and
 * showOrHideLoading, while the error-view and refresh hooks default to doing nothing.
 */
package com.example.cyymall.mvvm

import androidx.lifecycle.LifecycleOwner
import app.common.EventTracker

/**
 * MVVM框架中View的基类
 *
 */

interface CyyBaseView {



    /**
     * 视图初始化绑定和监听ViewModel变化。
     * @param viewModel 需要监听的ViewModel
     * @param owner 在Fragment中使用 view的生命周期      : viewLifecycleOwner
     *              在Activity中使用 Activity的生命周期  : this
     */
    fun initViewModel(
        viewModel: CyyBaseViewModel,
        owner: LifecycleOwner
    ) {

        // Observers are tied to owner, so they stop once it is destroyed; each call adds another
        // set of observers, so call this once per owner.
        viewModel.showLoadingState.observe(owner) {
            it ?: return@observe
            showOrHideLoading(it)
            EventTracker.logClick("showOrHideLoading: ", "${it}")
        }


        viewModel.showRefreshState.observe(owner) {
            it ?: return@observe
            onShowRefresh(it)
        }

        viewModel.messageState.observe(owner) {
            it ?: return@observe
            showMessage(it)
        }

        // Int values go to the Int overload of showMessage, kept separate from text messages.
        viewModel.messageCodeState.observe(owner) {
            it ?: return@observe
            showMessage(it)
        }

        viewModel.showErrorViewState.observe(owner) {
            it ?: return@observe
            showErrorView(it)
        }
    }

    /**
     * 当ViewModel调用了 [CyyBaseViewModel.showMessage]  ，调用这个方法
     */
    fun showMessage(info: String)


    fun showMessage(code: Int)

    /**
     * 显示缺省页
     */
    fun showErrorView(isShow: Boolean) {

    }

    /**
     * 显示或者隐藏加载动画，这里不与下拉刷新耦合，我们统一用这个处理从当前页面进入请求时loading
     */
    fun showOrHideLoading(isShow: Boolean)


    /**
     * 显示或者隐藏下拉刷新
     */
    fun onShowRefresh(isShow: Boolean) {

    }
}
