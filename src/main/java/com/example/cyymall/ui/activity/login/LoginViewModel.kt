/*
 * Backs the login screen by sending SMS-code, code-login, password-login and register-and-login
 * requests through RetrofitUilts. Each request shows the loading indicator first, and each
 * callback hides it. Results reach the screen only through LiveData that it observes. A successful
 * login stores the phone and the returned token under the "bsm_sp" preferences. getData fills
 * openid and homeLogin from the launching Intent, and passwordLoginFlag must be set before login
 * or loginPwd, since both copy it into the request.
 */
package com.example.cyymall.ui.activity.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.common.SpUtils
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.LoginReq
import com.example.cyymall.nets.requestBean.LoginSmsReq
import com.example.cyymall.nets.responseBean.login.LoginBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.cyymall.utils.CyyEncryptUtil
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import kotlin.jvm.JvmField

class LoginViewModel : CyyBaseViewModel() {
    /**
     * Set by getData from the Intent's "openid" extra. It stays null when no Intent was given.
     */
    @JvmField
    var openid: String? = null
    /**
     * login and loginPwd post Pair(true, null) on success, or Pair(false, Pair(code, message)) on
     * fault. A null code becomes an empty string, and a null message becomes "未知错误".
     */
    @JvmField
    var loginSuccessNew = MutableLiveData<Any>()
    /**
     * Posted only by registerMember. It is true when a response body arrives and false on fault.
     */
    @JvmField
    var loginSuccess = MutableLiveData<Boolean>()
    @JvmField
    var sendCodeSuccess = MutableLiveData<Any>()
    @JvmField
    var homeLogin = false
    /**
     * Read by login and loginPwd but not by registerMember.
     */
    var passwordLoginFlag = false
    var registerSuccess = MutableLiveData<Boolean>()
    @JvmField
    var isSelect = false
    /**
     * On success it posts true. On failure it only shows an error toast and posts nothing, so
     * observers never receive a failure value.
     */
    fun getCode(context: Context?, phone: String?) {
        showOrHideLoading(true)
        val req = LoginSmsReq()
        req.setPhone(phone)
        req.setObjectCode("3")
        RetrofitUilts.getInstance(context)
            .sendCode(req, BaseObserver(object : ResponseCallback<Any?> {
                override fun onSuccess(obj: Any?, state: Int) {
                    showOrHideLoading(false)
                    sendCodeSuccess.postValue(true)
                }

                override fun onFault(code: String?, data: Any?, message: String?) {
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }
            }))
    }

    /**
     * A null Intent leaves both fields unchanged. A missing "homeLogin" extra reads as false.
     */
    fun getData(data: Intent?) {
        data?.let {
            openid = it.getStringExtra("openid")
            homeLogin = it.getBooleanExtra("homeLogin", false)
        }
    }


    fun login(context: Context?, phone: String?, code: String?) {
        showOrHideLoading(true)
        val req = LoginReq()
        req.setPhone(phone)
        req.setPasswordLoginFlag(passwordLoginFlag)
        req.setCode(code)
        req.setOnKeyLoginFlag(false)
        req.setObjectCode("3")
        RetrofitUilts.getInstance(context)
            .login(req, BaseObserver(object : ResponseCallback<LoginBean?> {
                override fun onSuccess(obj: LoginBean?, state: Int) {
                    showOrHideLoading(false)
                    // A null body hides the loading indicator but posts nothing, so observers
                    // receive no result.
                    obj?.let {
                        // The stored phone is the argument that was passed in, not a value from
                        // the response.
                        SpUtils.editor("bsm_sp").put("phone", phone)
                        SpUtils.editor("bsm_sp").put("appToken", obj.getToken())

                        loginSuccessNew.postValue(Pair(true, null))
                    }
                }

                override fun onFault(code: String?, data: LoginBean?, message: String?) {
                    showOrHideLoading(false)
                    loginSuccessNew.postValue(
                        Pair(
                            false,
                            Pair(code ?: "", message ?: "未知错误")
                        )
                    )
                }
            }))
    }

    //密码登录
    fun loginPwd(context: Context, phone: String, password: String) {
        showOrHideLoading(true)
        val req = LoginReq()
        req.setPhone(phone)
        // The request carries the value returned by CyyEncryptUtil.encrypt instead of the raw
        // password.
        req.setPassword(CyyEncryptUtil.encrypt(password))
        req.setPasswordLoginFlag(passwordLoginFlag)
        req.setOnKeyLoginFlag(false)
        req.setObjectCode("3")
        RetrofitUilts.getInstance(context)
            .login(req, BaseObserver(object : ResponseCallback<LoginBean?> {
                override fun onSuccess(obj: LoginBean?, state: Int) {
                    showOrHideLoading(false)
                    obj?.let {
                        SpUtils.editor("bsm_sp").put("phone", phone)
                        SpUtils.editor("bsm_sp").put("appToken", obj.getToken())
                        loginSuccessNew.postValue(Pair(true, null))
                    }
                }

                override fun onFault(code: String?, data: LoginBean?, message: String?) {
                    showOrHideLoading(false)
                    loginSuccessNew.postValue(
                        Pair(
                            false,
                            Pair(code ?: "", message ?: "未知错误")
                        )
                    )
                }
            }))
    }

    //注册并登陆
    fun registerMember(phone: String?, code: String?, openid: String?) {
        showOrHideLoading(true)
        val req = LoginReq()
        req.setPhone(phone)
        req.setCode(code)
        req.setWxOpenid(openid)
        req.setOnKeyLoginFlag(false)
        req.setObjectCode("3")
        RetrofitUilts.getInstance(AppHelper.getApplication())
            .login(req, BaseObserver(object : ResponseCallback<LoginBean?> {
                override fun onSuccess(obj: LoginBean?, state: Int) {
                    showOrHideLoading(false)
                    obj?.let {
                        SpUtils.editor("bsm_sp").put("phone", phone)
                        SpUtils.editor("bsm_sp").put("appToken", obj.getToken())
                        loginSuccess.postValue(true)
                    }
                }

                override fun onFault(code: String?, data: LoginBean?, message: String?) {
                    // The toast shows the server message, and false is posted so the screen can
                    // react to the failure.
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                    loginSuccess.postValue(false)
                }
            }))
    }


}
