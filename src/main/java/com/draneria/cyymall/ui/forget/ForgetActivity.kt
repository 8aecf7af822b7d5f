/*
 * Drives a screen that either recovers or sets an account password, chosen by an intent extra that
 * initView reads once. Four inputs (phone, verification code, new password, confirmation) are all
 * re-checked together by validateAllFields. That happens when any of them changes text or loses
 * focus, when the soft keyboard closes, or when a tap on the root hides it. The send-code button
 * asks the view model for a code, and the view model's success LiveData starts a one-second Timer
 * that counts the button down from 60. Submitting hands trimmed inputs to the view model, whose
 * success and error LiveData decide whether to finish, open login or show a dialog.
 */
package com.draneria.cyymall.ui.forget

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.common.ColorUtils
import app.common.DebounceUtils
import app.common.CartListUtils
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityForgetpwdBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.custom_view.CyyDialogBuilder
import com.example.cyymall.ui.custom_view.CyyIconToast
import java.util.Timer
import java.util.TimerTask

/**
 * Relies on the base class for binding, viewModel and mContext, and on it calling initView and
 * startObserver.
 */
class ForgetActivity : CyyBaseVMActivity<ActivityForgetpwdBinding, ForgetViewModel>() {
    /**
     * Results of the last validateAllFields run, one per input; all start false and are
     * overwritten together on every run.
     */
    var validatePhone: Boolean = false
    var validateVerificationCode: Boolean = false
    var validatePassword: Boolean = false
    var validateConfirmPassword: Boolean = false

    /**
     * The entry type is read first because the title, phone locking and submit text all branch on
     * it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 获取入口类型
        entryType = intent.getIntExtra(ENTRY_TYPE, TYPE_FORGET_PASSWORD)

        // 根据入口类型设置标题
        if (entryType == TYPE_SET_PASSWORD) {
            binding.titleBar.setCenterText("设置密码").build()
        } else {
            binding.titleBar.setCenterText("找回密码").build()
        }

        // 从Intent中获取手机号（如果有的话）
        val phone = intent.getStringExtra("phone")
        // An absent or empty "phone" extra leaves the field blank and editable in either mode.
        if (!phone.isNullOrEmpty()) {
            binding.normalInput.setText(phone)
            // 如果是设置密码模式，手机号不可编辑
            if (entryType == TYPE_SET_PASSWORD) {
                // Only the inner editText is disabled; the send-code button gets its enabled
                // colour here even though no validation has run yet.
                binding.normalInput.editText.isEnabled = false
                binding.normalInput.editText.setTextColor(
                    ColorUtils.getColor(R.color.i)
                )
                binding.fourthText.setTextColor(
                    ColorUtils.getColor(R.color.d)
                )
            }
        }

        // 注册键盘监听器
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)

        // 设置各输入框的焦点变化监听
        setupFocusChangeListeners()

        // 设置发送验证码按钮点击事件
        binding.fourthText.setOnClickListener {
            val phone = binding.normalInput.text.toString().trim()
            // Repeated taps inside the debounce window for this id are dropped before any
            // validation or request.
            if (DebounceUtils.isRepeated(R.id.Gj)) {
                return@setOnClickListener
            }
            // Calls the private method, not the same-named field; it also updates the button and
            // phone error, so a request goes out only for a non-empty number that CartListUtils
            // accepts.
            if (validatePhone(phone)) {
                viewModel.getResetPasswordCode(this@ForgetActivity, phone)
            }
        }

        // 设置提交按钮点击事件
        binding.firstTextView.setOnClickListener {
            // Sends the current trimmed phone, code and new password; the confirmation field is
            // not part of the request.
            val phone = binding.normalInput.text.toString().trim()
            val code = binding.editText.text.toString().trim()
            val newPassword = binding.passwordInput.text.trim()

            // 调用ViewModel进行密码重置
            viewModel.resetPassword(this@ForgetActivity, phone, code, newPassword)
        }

        // 根据入口类型设置提交按钮文本
        if (entryType == TYPE_SET_PASSWORD) {
            binding.firstTextView.setText("确认")
        } else {
            binding.firstTextView.setText("确认修改")
        }

        // 添加点击事件，用于收起键盘
        setupTouchListener()
    }

    /**
     * Nothing is loaded here; setup happens in initView and startObserver.
     */
    override fun initData() {

    }

    /**
     * Removes the layout listener and cancels the countdown so no further ticks are posted to this
     * activity; nulling the field keeps later sendCodeTimer checks consistent.
     */
    override fun onDestroy() {
        super.onDestroy()
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener)
        sendCodeTimer?.cancel()
        sendCodeTimer = null
    }

    /**
     * Same default that initView falls back to when the intent has no entry type.
     */
    private var entryType: Int = TYPE_FORGET_PASSWORD

    /**
     * Each starter puts ENTRY_TYPE into the intent, plus the phone for set-password, and initView
     * reads them back.
     */
    companion object {
        // 入口类型常量
        const val ENTRY_TYPE: String = "entry_type"
        const val TYPE_FORGET_PASSWORD: Int = 1 // 找回密码
        const val TYPE_SET_PASSWORD: Int = 2    // 设置密码

        /**
         * 启动找回密码界面
         */
        @JvmStatic
        fun intoForgetActivity(context: Context) {
            val intent = Intent(context, ForgetActivity::class.java).apply {
                putExtra(ENTRY_TYPE, TYPE_FORGET_PASSWORD)
            }
            context.startActivity(intent)
        }

        /**
         * 启动设置密码界面
         */
        @JvmStatic
        fun intoSetPasswordActivity(context: Context, phone: String) {
            val intent = Intent(context, ForgetActivity::class.java).apply {
                putExtra(ENTRY_TYPE, TYPE_SET_PASSWORD)
                putExtra("phone", phone)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Resolved through binding on every access, so it is only usable once the binding exists.
     */
    private val rootView: View
        get() = binding.getRoot()

    // 倒计时时间（秒）
    private var countMax: Int = 60

    // 发送验证码计时器
    private var sendCodeTimer: java.util.Timer? = null

    // 键盘打开状态
    private var isKeyboardVisible = false

    // 设置焦点变化监听
    private fun setupFocusChangeListeners() {
        // 手机号输入框焦点变化
        binding.normalInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateAllFields()
            }
        }
        // Every keystroke in any of the four fields re-runs the full check, so other fields show
        // their errors as soon as one field is edited.
        binding.normalInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 内容变化时重新校验
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 验证码输入框焦点变化
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateAllFields()
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 内容变化时重新校验
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 密码输入框焦点变化
        binding.passwordInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateAllFields()
            }
        }
        binding.passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 内容变化时重新校验
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 确认密码输入框焦点变化
        binding.secondPasswordInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateAllFields()
            }
        }

        binding.secondPasswordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 内容变化时重新校验
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // 键盘隐藏时执行校验
    private val keyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // 计算根布局和窗口可视区域的差值
            val r = Rect()
            // The visible frame shrinks when the soft keyboard covers the window, so the gap below
            // it approximates the keyboard height.
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.getRootView().getHeight()
            val keypadHeight = screenHeight - r.bottom

            // 判断键盘是否显示（高度差大于屏幕高度的 15% 认为键盘打开）
            val isKeyboardNowVisible: Boolean = (keypadHeight > screenHeight * 0.15)
            // Validates only on the open-to-closed transition, not on every layout pass.
            if (isKeyboardVisible && !isKeyboardNowVisible) {
                // 键盘从显示变为隐藏，执行校验
                validateAllFields()
            }
            // Stored so the next layout pass can detect that transition.
            isKeyboardVisible = isKeyboardNowVisible
        }

    // 验证手机号
    private fun validatePhone(phone: String): Boolean {
        // Both failing branches disable and grey the send-code button and put the message on the
        // phone input.
        if (TextUtils.isEmpty(phone)) {
            binding.fourthText.setClickable(false)
            binding.fourthText.setTextColor(
                ColorUtils.getColor(R.color.i)
            )
            binding.normalInput.setError("请输入手机号")
            return false
        }

        if (!CartListUtils.isPhoneNumber(phone)) {
            binding.fourthText.setClickable(false)
            binding.fourthText.setTextColor(
                ColorUtils.getColor(R.color.i)
            )
            binding.normalInput.setError("请输入正确的手机号")
            return false
        }

        // 手机号有效；倒计时未进行时发送验证码按钮可点击，并恢复可点击的文字颜色
        if (sendCodeTimer == null) {
            // While a countdown runs, the button stays disabled even for a valid number; the timer
            // re-enables it when it ends.
            binding.fourthText.setTextColor(
                ColorUtils.getColor(R.color.d)
            )
            binding.fourthText.setClickable(true)
        }

        binding.normalInput.clearError()
        return true
    }

    // 验证验证码
    private fun validateVerificationCode(code: String): Boolean {
        // The code is only checked for emptiness, and its error uses the shared container and text
        // view rather than the input's own error.
        if (TextUtils.isEmpty(code)) {
            // 展示错误文字
            showErrorMessage("请输入验证码")
            return false
        }

        hideErrorMessage()
        return true
    }

    // 验证密码
    private fun validatePassword(password: String): Boolean {
        if (TextUtils.isEmpty(password)) {
            binding.passwordInput.setError("请输入新密码")
            return false
        }

        // 密码长度必须是6-20位
        if (password.length < 6 || password.length > 20) {
            binding.passwordInput.setError("密码必须为6-20位英文字母及数字组合")
            return false
        }

        // 密码必须是字母和数字组合
        // 正则表达式解析：
        // .*表示任意个任意字符，可以包括0个，相当于*
        // \d相当于[0-9]
        val regex = Regex(".*[a-zA-Z].*")
        val regex1 = Regex(".*\\d.*")
        val regex2 = Regex("[a-zA-Z0-9]*")

        // Example: "abc123" passes; "abcdef" lacks a digit and "123456" a letter; "abc_12" fails
        // the letters-and-digits-only pattern; "ab1" already failed the length check.
        val hasLetter = regex.matches(password)
        val hasDigit = regex1.matches(password)

        // 全部由字母和数字组成
        val allDigitAndLetter = regex2.matches(password)
        // All three pattern failures share the length error's message.
        if (!hasLetter || !hasDigit || !allDigitAndLetter) {
            binding.passwordInput.setError("密码必须为6-20位英文字母及数字组合")
            return false
        }

        binding.passwordInput.clearError()
        return true
    }

    // 验证确认密码
    private fun validateConfirmPassword(confirmPassword: String): Boolean {
        // The confirmation, trimmed by the caller, must equal the trimmed new password exactly.
        val password = binding.passwordInput.getText().trim()

        if (TextUtils.isEmpty(confirmPassword)) {
            binding.secondPasswordInput.setError("请输入确认密码")
            return false
        }

        // Emptiness is checked before equality, so an empty confirmation always gets the prompt,
        // even when the password is empty too.
        if (password != confirmPassword) {
            binding.secondPasswordInput.setError("两次输入的密码不一致")
            return false
        }

        binding.secondPasswordInput.clearError()
        return true
    }

    // 隐藏错误信息
    private fun hideErrorMessage() {
        // 恢复正常容器背景
        binding.container.background =
            resources.getDrawable(R.drawable.u)
        // 隐藏错误文字
        binding.secondTextView.visibility = View.GONE
    }

    // 隐藏键盘
    private fun hideKeyboard() {
        // Nothing happens, validation included, when no view has focus.
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this@ForgetActivity.currentFocus
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0
            )
            validateAllFields()
        }
    }

    // 校验所有字段
    private fun validateAllFields() {
        // Each validator runs whatever the earlier results, so every field shows or clears its own
        // error in one pass.
        val phone = binding.normalInput.getText().toString().trim()
        val code = binding.editText.getText().toString().trim()
        val password = binding.passwordInput.getText().trim()
        val confirmPassword = binding.secondPasswordInput.getText().trim()

        // Right sides call the private methods; left sides set the same-named fields.
        validatePhone = validatePhone(phone)
        validateVerificationCode = validateVerificationCode(code)
        validatePassword = validatePassword(password)
        validateConfirmPassword = validateConfirmPassword(confirmPassword)

        // 所有字段都校验通过后隐藏该视图，否则显示
        binding.separatorView.visibility =
            if (validateConfirmPassword && validatePassword && validateVerificationCode && validatePhone) View.GONE else View.VISIBLE
    }

    // 显示键盘
    private fun showKeyboard(view: View) {
        // Focus is requested first so the soft input is shown for this view.
        view.requestFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // 设置点击事件，用于收起键盘
    private fun setupTouchListener() {
        // Hiding the keyboard validates once; clearing focus then fires that field's focus
        // listener, which validates again. Returning false leaves the touch unconsumed.
        binding.root.setOnTouchListener { v: View?, event: MotionEvent? ->
            // 检查当前是否有焦点
            if (this@ForgetActivity.currentFocus != null) {
                // 隐藏键盘
                hideKeyboard()
                this@ForgetActivity.currentFocus?.clearFocus()
            }
            false
        }
    }

    // 显示错误信息
    private fun showErrorMessage(message: String) {
        // Paired with hideErrorMessage; both swap the container background and toggle the same
        // text view.
        binding.secondTextView.setText(message)
        binding.secondTextView.visibility = View.VISIBLE
        // 设置错误容器
        binding.container.background =
            resources.getDrawable(R.drawable.t)
    }

    // 开始倒计时
    private fun startTimer() {
        // Only one countdown runs at a time; a start while one is running is ignored, although the
        // caller has already reset countMax to 60.
        if (sendCodeTimer == null) {
            sendCodeTimer = Timer()
            // First tick after 1000 ms, then every 1000 ms. From 60, tick one shows 59, tick sixty
            // shows "重新获取(0 s)", and tick sixty-one restores the button and cancels the timer.
            sendCodeTimer?.schedule(object : TimerTask() {
                private fun updateSendCodeButton(activity: ForgetActivity) {
                    if (countMax > 0) {
                        countMax--
                        // 倒计时中，按钮不可点击
                        binding.fourthText.setTextColor(
                            ColorUtils.getColor(R.color.i)
                        )
                        binding.fourthText.text = "重新获取(" + countMax + " s)"
                        binding.fourthText.setClickable(false)
                    } else {
                        // 倒计时结束以后，展示的是"获取验证码"，且可以点击
                        binding.fourthText.setTextColor(
                            ColorUtils.getColor(R.color.d)
                        )
                        binding.fourthText.setClickable(true)
                        binding.fourthText.text = "获取验证码"
                        if (sendCodeTimer != null) {
                            sendCodeTimer?.cancel()
                        }
                        sendCodeTimer = null
                    }
                }

                // The Timer runs on its own thread, so each tick is posted with runOnUiThread;
                // countMax and the button are only changed on the UI thread.
                override fun run() {
                    runOnUiThread {
                        updateSendCodeButton(this@ForgetActivity)
                    }
                }
            }, 1000, 1000)
        }
    }

    override fun startObserver() {
        // 观察发送验证码成功的事件
        viewModel.sendCodeSuccess.observe(this@ForgetActivity, Observer { success: Boolean? ->
            if (success == true) {
                // 验证码发送成功，展示提示
                CyyIconToast.show(
                    "验证码已发送",
                    0,
                    CyyIconToast.LEVEL_INFO
                )
                // 启动计时器
                countMax = 60
                // The count is reset before starting, so a fresh countdown begins at 60.
                startTimer()
            }
        })

        // 观察重置密码成功的事件
        viewModel.resetPasswordSuccess.observe(this@ForgetActivity, Observer { success: Boolean? ->
            if (success == true) {
                // 重置密码成功，展示提示
                val message = if (entryType == TYPE_SET_PASSWORD) "密码设置成功" else "密码重置成功"
                // The toast is shown before finishing; login opens only in forget-password mode,
                // while set-password mode just closes.
                CyyIconToast.show(
                    message,
                    0,
                    CyyIconToast.LEVEL_SUCCESS
                )
                // 关闭当前界面
                finish()
                // 根据入口类型决定跳转
                if (entryType != TYPE_SET_PASSWORD) {
                    // 找回密码后跳转到登录界面
                    startActivity(Intent(this@ForgetActivity, LoginActivity::class.java))
                }
            }
        })

        // 观察错误码和错误文字
        viewModel.errorCodeLiveData.observe(this@ForgetActivity) { it ->
            if (it.first == "A06002") {
                // This observer reacts only to the code "A06002"; any other code is ignored. The
                // yes button opens login and finishes this screen; the no button is given no
                // action.
                CyyDialogBuilder.Builder(mContext)
                    .setMessage("当前输入的账号尚未注册商城，请使用手机验证码快速注册并登录")
                    .setMessageBold(true)
                    .setYesButton("去登录") { dialog ->
                        startActivity(Intent(
                            this@ForgetActivity,
                            LoginActivity::class.java
                        ))
                        finish()
                    }
                    .setNoButton("取消", null).build().show()
            }
        }
    }

}
