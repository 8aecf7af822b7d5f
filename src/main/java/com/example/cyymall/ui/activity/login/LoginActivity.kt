/*
 * Runs the login screen: phone number with an SMS code or a password, plus WeChat login.
 * initListener wires the views, and the headerText click validates the input before calling
 * viewModel.login or viewModel.loginPwd, chosen by viewModel.passwordLoginFlag. startObserver
 * handles loginSuccessNew by opening MainActivity or reporting the error, and handles
 * sendCodeSuccess by resetting countMax to 60 and starting a Timer that posts SendCodeCountdown to
 * the UI thread every second. Agreement consent lives in viewModel.isSelect, which the checkbox,
 * the first-run popup and the agreement dialog all set. countMax and isSendCode are shared between
 * the countdown and the mode-switch handlers.
 */
package com.example.cyymall.ui.activity.login

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import app.common.CartListUtils
import app.common.ColorUtils
import app.common.DebounceUtils
import app.common.SpUtils
import app.common.StatusBarUtils2
import com.draneria.cyymall.ui.forget.ForgetActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityLoginBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.ui.MyApplication
import com.example.cyymall.ui.activity.main.MainActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.custom_view.CyyDialogBuilder
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.popup.FirstUserPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import widget.WhitespaceInputFilter
import com.blankj.utilcode.util.KeyboardUtils
import config.ApiConfig
import java.util.Timer
import java.util.TimerTask

/**
 * binding, viewModel and mContext are not declared here and come from CyyBaseVMActivity; this
 * class overrides its getViewBinding, initView, initListener, initData and startObserver hooks.
 */
class LoginActivity : CyyBaseVMActivity<ActivityLoginBinding, LoginViewModel>() {// 登录界面

    /**
     * These are the eye icons for sixthIcon, loaded in initView and swapped by
     * updatePasswordVisibility; they stay null until initView runs.
     */
    private var visibleIcon: Drawable? = null
    /**
     * initDialog reassigns this with a new CyyDialog on every call, so only the latest dialog is
     * referenced.
     */
    private lateinit var dialog: CyyDialog
    private var invisibleIcon: Drawable? = null
    /**
     * True means etCode shows plain text. The mode-switch handlers force it to true for SMS mode
     * and false for password mode before calling updatePasswordVisibility.
     */
    private var passwordVisible = false

    /**
     * Seconds left before a code can be resent. It is set to 60 when a send succeeds, and
     * SendCodeCountdown lowers it by one per tick, never below 0.
     */
    var countMax = 60
    private var sendCodeTimer: Timer? = null
    /**
     * Set on the first countdown tick, not at send time, so it is still false during the first
     * second after a send.
     */
    var isSendCode = false
    /**
     * Called from onDestroy; it does nothing when no timer exists.
     */
    private fun clearTime() {
        if (sendCodeTimer != null) {
            sendCodeTimer?.cancel()
            sendCodeTimer = null
        }
    }

    /**
     * Created in initPopup. showPopup and the popup listener dereference it with !!, so initPopup
     * must run first.
     */
    private var popup: FirstUserPopup? = null

    /**
     * Shown when login is attempted without ticking the agreement box. Agreeing ticks the box and
     * re-clicks headerText, which retries the login without another tap. Refusing only closes the
     * dialog.
     */
    private fun initDialog() {
        dialog = CyyDialog(mContext, R.style.b)
        dialog.setMessageStyle("您已阅读并同意相关协议？",16, ColorUtils.getColor(R.color.r),true)
        dialog.setNoOnclickListener(
            "拒绝"
        ) { dialog.dismiss() }.setYesOnclickListener(
            "同意并继续"
        ) {

            viewModel.isSelect = true
            binding.firstIcon.setImageResource(R.mipmap.E)

            // With isSelect now true, the headerText listener passes its agreement check this time
            // and goes on to call login.
            binding.headerText.performClick()

            dialog.dismiss()
        }.show()
        dialog.setTitleVisibleOrGone(1)
    }

    /**
     * 初始化弹窗
     */
    private fun initPopup() {
        // The first-launch agreement popup. Agreeing stores agreeApp=true in the bsm_sp prefs, so
        // initView skips the popup later, and ticks the agreement box. Disagreeing only dismisses
        // it, so it shows again on the next launch.
        popup = FirstUserPopup(
            mContext
        )
        popup!!.setAgreeListener(object : FirstUserPopup.AgreeListener {
            override fun onAgree() {
                popup!!.dismiss()
                SpUtils.getSharedPrefs("bsm_sp").putBoolean(
                    "agreeApp",
                    true
                )

                viewModel.isSelect = true
                binding.firstIcon.setImageResource(R.mipmap.E)
            }

            override fun onDisagree() {
                popup!!.dismiss()
            }
        })
    }

    /**
     *弹出用户协议隐私弹窗
     */
    private fun showPopup() {
        // The isShowing check stops a second show while the popup is already visible.
        if (!popup!!.isShowing) popup!!.showPopupWindow()
    }

    /**
     * The first tick fires after 1000 ms and then repeats every 1000 ms. An existing timer is
     * kept, so a later successful send only resets countMax and the running timer counts down from
     * 60 again. The timer is not cancelled at 0; later ticks keep running the reset branch until
     * clearTime.
     */
    private fun startTimer() {
        if (sendCodeTimer == null) {
            sendCodeTimer = Timer()
            sendCodeTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so the view updates are posted to the
                    // UI thread.
                    runOnUiThread(SendCodeCountdown(this@LoginActivity))
                }
            }, 1000, 1000)
        }
    }

    /**
     * Flips the masking of etCode; it is wired to the sixthIcon click.
     */
    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        updatePasswordVisibility()
    }

    /**
     * Applies passwordVisible to etCode's transformation method and to the sixthIcon drawable.
     */
    private fun updatePasswordVisibility() {
        if (passwordVisible) {
            // Show password
            binding.etCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.sixthIcon.setImageDrawable(visibleIcon)
        } else {
            // Hide password
            binding.etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.sixthIcon.setImageDrawable(invisibleIcon)
        }
        // Move cursor to the end of the text
        binding.etCode.setSelection(binding.etCode.text.toString().length)
    }

    /**
     * Starts WeChat authorization through MyApplication.wxApi; this class has no handler for the
     * response.
     */
    private fun wcLogin() {
        // send oauth request
        if(!MyApplication.wxApi.isWXAppInstalled){
            Toast.makeText(this,"请先安装微信",Toast.LENGTH_SHORT).show()
            return
        }
        // The scope asks for user info; under OAuth the state value comes back with the response.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "Moke"
        MyApplication.wxApi.sendReq(req)
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {


    }

    /**
     * initView calls this itself.
     */
    override fun initListener() {

        WhitespaceInputFilter.bindInput(binding.etCode)


        // 切换手机验证码登录
        binding.thirdTextView.setOnClickListener{

            // Switches to SMS-code mode. The resend label follows the countdown. With isSendCode
            // true and countMax 42 it shows 重新获取(42s), is not clickable and uses R.color.u. When
            // countMax is 0, or no tick has run yet, it shows R.string.j in R.color.c and is
            // clickable.
            viewModel.passwordLoginFlag = false

            binding.firstDivider.visibility = View.VISIBLE
            binding.etCode.setHint(R.string.l)
            binding.etCode.inputType = InputType.TYPE_CLASS_NUMBER
            binding.fifthTextView.text = if (countMax <= 0 || !isSendCode) resources.getString(R.string.j)
            else "重新获取(" + countMax + "s)"
            binding.fifthTextView.isClickable = countMax <= 0 || !isSendCode
            binding.fifthTextView.setTextColor(
                ColorUtils.getColor(
                    if (countMax <= 0 || !isSendCode) R.color.c
                    else R.color.u))

            binding.secondDivider.visibility = View.GONE
            binding.sixthIcon.visibility = View.GONE
            binding.thirdTextView.textSize = 18f
            binding.thirdTextView.setTextColor(ColorUtils.getColor(R.color.r))
            binding.fourthTextView.textSize = 16f
            binding.fourthTextView.setTextColor(ColorUtils.getColor(R.color.t))

            // In this mode the code shows in plain text and the eye icon is hidden.
            passwordVisible = true
            updatePasswordVisibility()
        }

        // 切换密码登录
        binding.fourthTextView.setOnClickListener{
            // Switches to password mode. fifthTextView becomes the forgot-password link, because
            // its click listener branches on passwordLoginFlag, so it is made clickable whatever
            // the countdown. The countdown keeps running, but SendCodeCountdown leaves the label
            // alone while this flag is true.
            viewModel.passwordLoginFlag = true

            binding.etCode.setHint(R.string.m)
            binding.fifthTextView.setText(R.string.k)
            binding.fifthTextView.isClickable = true
            binding.fifthTextView.setTextColor(ColorUtils.getColor(R.color.c))
            binding.etCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            binding.fourthTextView.textSize = 18f
            binding.fourthTextView.setTextColor(ColorUtils.getColor(R.color.r))
            binding.thirdTextView.textSize = 16f
            binding.thirdTextView.setTextColor(ColorUtils.getColor(R.color.t))

            binding.secondDivider.visibility = View.VISIBLE
            binding.sixthIcon.visibility = View.VISIBLE
            binding.firstDivider.visibility = View.GONE

            // Password mode always starts masked.
            passwordVisible = false
            updatePasswordVisibility()
        }


        binding.sixthIcon.setOnClickListener{togglePasswordVisibility()}
        binding.secondIcon.setOnClickListener{finish()}
        // The clear button for the passwordInput field, which holds the phone number.
        binding.thirdIcon.setOnClickListener{
            binding.passwordInput.setText("")
            binding.thirdIcon.visibility = View.GONE
        }
        // The clear icon is shown only while passwordInput has text.
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (!TextUtils.isEmpty(charSequence)) {
                    binding.thirdIcon.visibility = View.VISIBLE
                } else {
                    binding.thirdIcon.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        //用户协议
        binding.eighthTextView.setOnClickListener {
            WebViewActivity.IntoWebViewActivity(
                mContext,
                "用户协议", ApiConfig.baseUrl() + "protocal?type=cyyservice"
            )
        }

        //隐私政策
        binding.ninthTextView.setOnClickListener{
            WebViewActivity.IntoWebViewActivity(
                mContext,
                "隐私政策", ApiConfig.baseUrl() + "protocal?type=cyyAppPrivacy"
            )
        }

        // Checks run in this order: phone not empty, phone accepted by
        // CartListUtils.isPhoneNumber, code or password not empty, agreement ticked. The first
        // failure shows a toast (or, for the agreement, the dialog) and stops.
        binding.headerText.setOnClickListener {

            if (TextUtils.isEmpty(binding.passwordInput.text.toString())
            ) {
                CyyIconToast.show("请输入手机号", 0, CyyIconToast.LEVEL_ERROR)
                return@setOnClickListener
            }

            // The trim removes leading and trailing characters at or below a space, such as spaces
            // and newlines; for example " 12345\n" becomes "12345".
            val phone = binding.passwordInput.text.toString().trim { it <= ' ' }
            if (!CartListUtils.isPhoneNumber(phone)) {
                CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etCode.text.toString())) {
                CyyIconToast.show(if (viewModel.passwordLoginFlag) {
                    "请输入密码"
                } else {
                    "请获取验证码"
                }, 0, CyyIconToast.LEVEL_ERROR)
                return@setOnClickListener
            }

            // Instead of a toast, this opens the agreement dialog, whose agree button re-triggers
            // this click.
            if (!viewModel.isSelect) {
                initDialog()
                return@setOnClickListener
            }

            // Both calls receive the trimmed phone and code, and the result arrives through
            // loginSuccessNew in startObserver.
            if (viewModel.passwordLoginFlag) {
                viewModel.loginPwd(
                    mContext,
                    phone, binding.etCode.text.toString().trim { it <= ' ' }
                )

            } else {
                viewModel.login(
                    mContext,
                    phone, binding.etCode.text.toString().trim { it <= ' ' }
                )
            }
        }

        // In SMS mode it requests a code after the same phone checks as login. In password mode it
        // opens the forgot-password screen.
        binding.fifthTextView.setOnClickListener {
            if (!viewModel.passwordLoginFlag) {

                if (TextUtils.isEmpty(binding.passwordInput.text.toString())
                ) {
                    CyyIconToast.show("请输入手机号", 0, CyyIconToast.LEVEL_ERROR)
                    return@setOnClickListener
                }

                val phone = binding.passwordInput.text.toString().trim { it <= ' ' }
                if (!CartListUtils.isPhoneNumber(phone)) {
                    CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR)
                    return@setOnClickListener
                }

                // Returns early when DebounceUtils.isRepeated reports a repeat for the key
                // R.id.Gj.
                if (DebounceUtils.isRepeated(R.id.Gj)) {
                    return@setOnClickListener
                }

                // countMax is reset and the timer started only once sendCodeSuccess reports true.
                viewModel.getCode(mContext, phone)
            } else {//跳转到忘记密码页面
                ForgetActivity.intoForgetActivity(mContext)
            }
        }

        // The icon and its label (the next listener) toggle the same isSelect flag; R.mipmap.E
        // shows when ticked and R.mipmap.R0 when not.
        binding.firstIcon.setOnClickListener {

            viewModel.isSelect = !viewModel.isSelect

            if (viewModel.isSelect) {
                binding.firstIcon.setImageResource(R.mipmap.E)
            } else {
                binding.firstIcon.setImageResource(R.mipmap.R0)
            }

        }

        binding.firstTextView.setOnClickListener {

            viewModel.isSelect = !viewModel.isSelect

            if (viewModel.isSelect) {
                binding.firstIcon.setImageResource(R.mipmap.E)
            } else {
                binding.firstIcon.setImageResource(R.mipmap.R0)
            }
        }

        // WeChat login also needs the agreement box ticked, but here a failure only shows a toast,
        // not the dialog.
        binding.fifthIcon.setOnClickListener {
            if (!viewModel.isSelect) {
                CyyIconToast.show("请勾选同意 用户协议与隐私政策", 0, CyyIconToast.LEVEL_ERROR)
                return@setOnClickListener
            }
            wcLogin()
        }
    }

    /**
     * The order matters: the eye drawables load before any updatePasswordVisibility call, and
     * initPopup runs before showPopup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarUtils2.setFullScreen(this, false)

        visibleIcon = mContext.resources.getDrawable(R.mipmap.r0)
        invisibleIcon = mContext.resources.getDrawable(R.mipmap.s0)

        initListener()

        //初始化弹窗
        initPopup()

        // isFirstIn holds the agreeApp value, which is true once the user has agreed; the default
        // false makes a fresh install show the popup.
        val isFirstIn = SpUtils.getSharedPrefs("bsm_sp").getBoolean(
            "agreeApp",
            false
        )
        if (!isFirstIn) {
            showPopup()
        }

    }

    /**
     * clearTime stops the Timer thread so no more ticks are posted after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearTime()
    }

    /**
     * Both observers use this activity as the lifecycle owner.
     */
    override fun startObserver() {
        viewModel.loginSuccessNew.observe(this) {
            // loginSuccessNew carries a Pair. first is the success Boolean, and on failure second
            // is a Pair of an error code String and a message CharSequence; any other shape makes
            // these casts throw.
            val dataNew = it as Pair<*, *>
            if (dataNew.first as Boolean){
                CyyIconToast.showCenter("登录成功")

                SpUtils.getSharedPrefs("bsm_sp").putInt(
                    "successLogin",
                    200
                )
                val intent = Intent(mContext, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes this activity and the rest of its task, so Back
                // does not return to login.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("position",0)
                startActivity(intent)
            }
            else{
                //判断是否是“此账号未设置密码，请使用手机验证码登录”的错误信息
                val errorInfo = dataNew.second as Pair<*, *>?
                errorInfo?.let {
                    // A06001 and A06002 each open a dialog whose 去登录 button switches to SMS mode
                    // and clears etCode. Any other code shows the message from second as a toast.
                    val code = it.first as String?
                    if (code == "A06001") {
                        CyyDialogBuilder.Builder(mContext)
                            .setMessage("此账号未设置密码，请使用手机验证码登录")
                            .setMessageBold(true)
                            .setYesButton("去登录") {
                                binding.thirdTextView.performClick()
                                binding.etCode.setText("")
                            }
                            .setNoButton("取消", null)
                            .build().show()
                    }
                    else if (code == "A06002"){
                        CyyDialogBuilder.Builder(mContext)
                            .setMessage("此账号尚未注册商城，请使用手机验证码注册并登录")
                            .setMessageBold(true)
                            .setYesButton("去登录") {
                                binding.thirdTextView.performClick()
                                binding.etCode.setText("")
                            }
                            .setNoButton("取消", null)
                            .build().show()
                    }
                    else {
                        val errorMessage = it.second as CharSequence?
                        CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR)
                    }
                }
            }
        }

        viewModel.sendCodeSuccess.observe(this) {
            // Only a non-null true has an effect; false or null leaves the resend button
            // unchanged.
            if (it != null && it as Boolean) {
                KeyboardUtils.showSoftInput(binding.etCode)
                CyyIconToast.show("验证码已发送", 0, CyyIconToast.LEVEL_INFO)
                // countMax is reset before startTimer, so a timer that is already running restarts
                // its count from 60.
                countMax = 60
                startTimer()
            }
        }

    }

    /**
     * A nested class, not an inner one, so it holds the activity explicitly. Each tick, while
     * countMax > 0, it decrements and shows the remaining seconds. For example, the 60th tick
     * after a send leaves countMax 0 and the label 重新获取(0s), and the 61st tick takes the reset
     * branch.
     */
    class SendCodeCountdown(private val activity: LoginActivity) : Runnable {
        override fun run() {
            if (activity.countMax > 0) {
                activity.isSendCode = true
                activity.countMax--
                if (!activity.viewModel.passwordLoginFlag) {
                    activity.binding.fifthTextView.text = "重新获取(" + activity.countMax + "s)"
                    activity.binding.fifthTextView.setTextColor(ColorUtils.getColor(R.color.u))
                    activity.binding.fifthTextView.isClickable = false
                }
            } else {
                // Clickability and colour are reset in both modes, but the label only in SMS mode,
                // because in password mode it shows R.string.k.
                activity.isSendCode = false
                activity.binding.fifthTextView.isClickable = true
                if (!activity.viewModel.passwordLoginFlag) {
                    activity.binding.fifthTextView.text = activity.getString(R.string.j)
                }
                activity.binding.fifthTextView.setTextColor(ColorUtils.getColor(R.color.c))
            }
        }

    }


}
