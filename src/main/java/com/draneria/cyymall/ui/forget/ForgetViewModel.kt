/*
 * Runs four phone-account requests: sending a reset SMS code, logging in with an SMS code, logging
 * in with a WeChat openid attached, and resetting the password. Each builds a request object,
 * sends it through RetrofitUilts with a BaseObserver callback, and reports the outcome through a
 * MutableLiveData that the UI observes. Every call shows the loading state before sending and
 * hides it in both callbacks. Both login paths write the phone and token to the "bsm_sp" SpUtils
 * store and report through the shared loginSuccess. Error code A06002 from code sending or reset
 * goes to errorCodeLiveData instead of a toast.
 */
package com.draneria.cyymall.ui.forget

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import app.common.SpUtils
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.LoginReq
import com.example.cyymall.nets.requestBean.LoginSmsReq
import com.example.cyymall.nets.requestBean.ResetPasswordReq
import com.example.cyymall.nets.responseBean.login.LoginBean
import com.example.cyymall.nets.responseBean.sendcode.CodeRespBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.cyymall.utils.CyyEncryptUtil
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver

class ForgetViewModel : CyyBaseViewModel() {

    /**
     * Set only by getData. It stays null when the intent is null, and becomes null when the intent
     * lacks the "openid" extra.
     */
    var openid: String? = null

    var isSelect: Boolean = false
    var loginSuccess = MutableLiveData<Boolean>() // true 登录成功  false 登录失败
    var sendCodeSuccess = MutableLiveData<Boolean>() // true 发送成功 false 失败
    var resetPasswordSuccess = MutableLiveData<Boolean>() // true 重置成功 false 重置失败
    /**
     * Holds the server code and its message. Only getResetPasswordCode and resetPassword post it,
     * and only for code A06002; in that case no toast is shown.
     */
    var errorCodeLiveData = MutableLiveData<Pair<String, String>>() // 错误code,描述
    var registerSuccess = MutableLiveData<Boolean>() // true 注册成功  false 注册失败

    fun getData(intent: Intent?) {
        intent?.let { openid = it.getStringExtra("openid") }
    }

    /**
     * Asks the server to send a reset SMS code. On any fault, sendCodeSuccess gets false after the
     * error has been routed to either errorCodeLiveData or a toast.
     */
    fun getResetPasswordCode(context: Context?, phone: String?) {
        showOrHideLoading(true)
        val req = LoginSmsReq()
        req.setPhone(phone)
        req.setObjectCode("3")
        RetrofitUilts.getInstance(context)
            .sendResetPasswordCode(req, BaseObserver(object : ResponseCallback<CodeRespBean> {
                override fun onFault(code: String?, any: CodeRespBean?, msg: String?) {
                    showOrHideLoading(false)
                    if (code == "A06002") {
                        // msg is nullable in this callback, so it falls back to an empty string to
                        // build a non-null Pair.
                        errorCodeLiveData.postValue(Pair(code, msg ?: ""))
                    } else {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR)
                    }
                    sendCodeSuccess.postValue(false)
                }

                override fun onSuccess(any: CodeRespBean?, i: Int) {
                    showOrHideLoading(false)
                    sendCodeSuccess.postValue(true)
                }
            }))
    }


    /**
     * Logs in with phone and SMS code. On success, the phone and token are written before
     * loginSuccess is set to true, so an observer that reads SpUtils afterwards finds the new
     * token.
     */
    fun login(context: Context?, phone: String?, code: String?) {
        showOrHideLoading(true)
        val req = LoginReq()
        req.setPhone(phone)
        req.setCode(code)
        req.setOnKeyLoginFlag(false)
        req.setObjectCode("3")
        RetrofitUilts.getInstance(context)
            .login(req, BaseObserver(object : ResponseCallback<LoginBean> {
                override fun onFault(code: String, any: LoginBean?, msg: String) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                    loginSuccess.postValue(false)
                }

                override fun onSuccess(any: LoginBean?, i: Int) {
                    showOrHideLoading(false)
                    // With a null body, nothing is stored and loginSuccess is not posted; only the
                    // loading state is cleared.
                    any?.let {
                        //需要存入到sp中
                        SpUtils.getInstance("bsm_sp").put("phone", phone)
                        SpUtils.getInstance("bsm_sp").put("appToken", any.getToken())
                        loginSuccess.postValue(true)
                    }
                }
            }))
    }



    /**
     * Sends the same login request as login with the WeChat openid added, using the application
     * context instead of a caller's. It reports through loginSuccess rather than registerSuccess,
     * so observers of loginSuccess see both paths alike.
     */
    fun registerMember(phone:String?,code:String?,openid:String?){
        showOrHideLoading(true)
        val req=LoginReq()
        req.setPhone(phone)
        req.setCode(code)
        req.setWxOpenid(openid)
        req.setOnKeyLoginFlag(false)
        req.setObjectCode("3")
        RetrofitUilts.getInstance(AppHelper.getApplication()).login(req,BaseObserver(object :
            ResponseCallback<LoginBean> {
            override fun onFault(code: String?, any: LoginBean?, msg: String?) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR)
                showOrHideLoading(false)
                loginSuccess.postValue(false)
            }

            override fun onSuccess(t: LoginBean?, status: Int) {
                showOrHideLoading(false)
                t?.let {
                    val phone=phone
                    //需要存入到sp中
                    SpUtils.getInstance("bsm_sp").put("phone", phone)
                    SpUtils.getInstance("bsm_sp").put("appToken", t.getToken())
                    loginSuccess.postValue(true)
                }
            }

        }))
    }


    /**
     * The password is encrypted with CyyEncryptUtil before sending, and a null password is
     * encrypted as an empty string. The outcome lands in resetPasswordSuccess, with A06002 faults
     * also routed to errorCodeLiveData.
     */
    fun resetPassword(context: Context?, phone: String?, code: String?, password: String?) {
        showOrHideLoading(true)
        val req = ResetPasswordReq()
        req.phone = phone
        req.code = code
        req.password = CyyEncryptUtil.encrypt(password ?: "")
        req.objectCode = "3"
        RetrofitUilts.getInstance(context).updatePassword(req, BaseObserver(object :
            ResponseCallback<String> {
            override fun onFault(code: String, any: String?, msg: String) {
                showOrHideLoading(false)
                if (code == "A06002") {
                    errorCodeLiveData.postValue(Pair(code, msg))
                } else {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR)
                }
                resetPasswordSuccess.postValue(false)
            }

            override fun onSuccess(any: String?, i: Int) {
                showOrHideLoading(false)
                resetPasswordSuccess.postValue(true)
            }
        }))
    }


}
