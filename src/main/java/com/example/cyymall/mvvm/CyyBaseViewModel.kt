/*
 * Base ViewModel that exposes UI state as LiveData for CyyBaseView to observe, maps error codes to
 * EventBus events, and offers coroutine helpers. Every state setter uses postValue, so it may be
 * called from any thread and the view receives the change on the main thread. The error-code map
 * lives in the companion object, so all ViewModel instances share it.
 */
package com.example.cyymall.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.cyymall.mvvm.base.CyyBaseApp
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel基类
 *
 */
open class CyyBaseViewModel : ViewModel() {

    private var showLoadingStateInner = MutableLiveData<Boolean>()
    val showLoadingState: MutableLiveData<Boolean> get() = showLoadingStateInner

    val showRefreshState : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>()}

    val messageState by lazy { MutableLiveData<String>() }

    val messageCodeState by lazy { MutableLiveData<Int>() }

    val context by lazy { CyyBaseApp.getInstance() }



    /**
     * A code registered through one ViewModel is also sent by every other instance's
     * sendErrorEvent, and entries stay until removeErrorEvent is called.
     */
    companion object{

        // 存放错误码和发送对应错误码的Event
        val errorEventMap = HashMap<Int,Any>()
    }


    val showErrorViewState by lazy { MutableLiveData<Boolean>() }


    fun showOrHideRefresh(isShow : Boolean){
        showRefreshState.postValue(isShow)
    }


    /**
     * @param info String 在界面上需要显示的信息
     */
    fun showMessage(info: String) {
        messageState.postValue(info)
    }


    fun showMessage(res :Int){
        messageCodeState.postValue(res)
    }


    /**
     * 显示加载动画
     * @param isShow Boolean 是否在改ViewModel对应的View中显示加载动画
     */
    fun showOrHideLoading(isShow: Boolean) {
        showLoadingStateInner.postValue(isShow)
    }


    fun handlerError(code: Int, msg: String = ""){
        sendErrorEvent(code)
    }

    /**
     *
     * @param isShowErrorView 需要展示缺省页
     */
    fun handlerError(code: Int,msg:String = "" ,isShowErrorView: Boolean = false){

        sendErrorEvent(code)

        // Only true is posted here; hideErrorView is the path back to false.
        if (isShowErrorView) showErrorViewState.postValue(true)
    }

    fun getErrorMsg(code: Int ,msg: String = ""): String{
        return ""
    }

    /**
     * 隐藏错误视图
     */
    fun hideErrorView(){
        // Posts false only when the applied value is true; a postValue(true) not yet delivered is
        // not counted.
        if(showErrorViewState.value != null && showErrorViewState.value!!) showErrorViewState.postValue(false)
    }



    /**
     * 添加错误码和事件消息
     * @param code Int
     * @param event Any
     */
    fun addErrorEvent(code: Int,event: Any){
        errorEventMap[code] =event
    }

    fun removeErrorEvent(code: Int){
        if (errorEventMap.containsKey(code)) errorEventMap.remove(code)
    }

    /**
     * 发送错误消息，错误事件
     * @param code Int
     */
    fun sendErrorEvent(code: Int) {
        // Codes with no registered event are ignored; the stored object itself is posted, so
        // subscribers receive it by its type.
        if(errorEventMap.containsKey(code)){
            EventBus.getDefault().post(errorEventMap[code])
        }
    }

    /**
     * 在viewModelScope范围内启动协程，作用域随着viewModel的清空而取消
     * @param block 耗时任务
     */
    fun launchOnUI(block: suspend CoroutineScope .()-> Unit){
        viewModelScope.launch {
            block()
        }
    }

    suspend fun <T> launchOnIO(block: suspend CoroutineScope .()-> T){
        // Suspends the caller until block finishes on the IO dispatcher; the block's result is
        // discarded.
        withContext(Dispatchers.IO){
            block()
        }
    }

    /**
     * 异步任务调用
     * @param isShowLoading Boolean
     * @param block Function0<Unit>
     */
    fun runAsyncTask(isShowLoading : Boolean = true,block: () -> Unit){
        // The block runs synchronously on the calling thread, and nothing here hides the loading
        // state afterwards, so the block or its callbacks must do it.
        if (isShowLoading) showOrHideLoading(true)
        block()
    }

}
