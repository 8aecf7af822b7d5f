/*
 * Common base activity that styles the status bar, pins font scale and caps density on the base
 * context, and works around orientation requests on API 26 translucent themes. It also handles
 * optional EventBus registration and a debounced loading dialog. Loading requests set a flag, then
 * act after a delay on a main-thread coroutine scope, so a show followed by a dismiss within the
 * delay never displays the dialog. The scope is cancelled in onDestroy, which drops any pending
 * show or dismiss. Subclasses change behavior through the open hooks, such as openStatusBar,
 * valveEventBus, onPreStart and initIntent.
 */
package com.example.cyymall.mvvm.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.common.EventTracker
import app.common.StatusBarUtils2
import com.example.cyymall.mvvm.CyyBaseView
import com.example.cyymall.mvvm.CyyLoadingDialog
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public abstract class CyyBaseCommonActivity : AppCompatActivity(), CyyBaseView {
    /**
     * 初始化状态栏
     */

    open fun initStatusBar() {
        StatusBarUtils2.applyStatusBarDark(this, true)
        StatusBarUtils2.setStatusBarColor2(this, Color.WHITE)
        StatusBarUtils2.applyLightStatusBar(this)
    }

    /**
     * Assigned in onCreate after super.onCreate, and reading it earlier throws because it is
     * lateinit.
     */
    lateinit var mContext: AppCompatActivity
    /**
     * Gates both registration in onCreate and unregistration in onDestroy, so it should return the
     * same value at both points.
     */
    open fun valveEventBus(): Boolean {
        return false
    }

    /**
     * 协程作用域
     */
    val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Nulling the reference makes the next showLoadingDialog build a fresh dialog.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 设置是否需要使用base Activity绘制状态栏，默认使用
     *
     * @return true 使用此BaseActivity状态栏，false反之
     */
    open fun openStatusBar(): Boolean {
        return true
    }


    @SuppressLint("CheckResult")
    open fun showLoading(message: String = "请求网络中") {
        // The delayed coroutine rechecks this flag, so a dismissLoading within loadingDelay (200
        // ms) suppresses this show.
        showLoading = true
        scope.launch {
            delay(loadingDelay)
            if (showLoading) {
                showLoadingDialog(message)
            }
        }
    }

    /**
     * 显示加载框
     */
    private var loadingDialog: CyyLoadingDialog? = null
    fun showLoadingDialog(message: String = "请求网络中") {
        if (isFinishing) return
        if (null == loadingDialog) {
            // The dialog is created once per activity and tied to this activity's lifecycle, and
            // later calls reuse it until it is dismissed.
            loadingDialog = CyyLoadingDialog(this).apply {
                bindLifecycleOwner(this@CyyBaseCommonActivity)
            }
        }
        showLoadingDialog()
    }

    private fun showLoadingDialog() {
        // Prevents showing the same popup twice when repeated show requests arrive.
        if (loadingDialog != null && loadingDialog?.isShowing == false) {
            loadingDialog?.showPopupWindow()
        }
    }

    private var showLoading = false //加载框显不显示标志
    private val loadingDelay = 200L //延时时间

    open fun dismissLoading() {
        // Clearing the flag immediately stops any show still waiting out its delay, and the dialog
        // itself closes after loadingDelay.
        showLoading = false
        scope.launch {
            //延迟隐藏
            delay(loadingDelay)
            dismissLoadingDialog()
        }
    }

    /**
     * 是否需要判断屏幕Bug
     */
    open fun needCheckOrientation(): Boolean {
        // True only on API 26 with a translucent or floating window theme, and both onCreate and
        // setRequestedOrientation branch on it.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (needCheckOrientation()) {
            // Runs before super.onCreate, so the orientation is already unspecified when the
            // superclass setup runs.
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        mContext = this@CyyBaseCommonActivity
        if (openStatusBar()) {
            initStatusBar()
        }
        // The isRegistered check keeps a subclass that also registers, such as CyyBaseActivity,
        // from registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this) && valveEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Cancelling first drops pending delayed show or dismiss jobs, so none of them reach the
        // dialog after destruction.
        scope.cancel()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this) && valveEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun startTargetActivity(
        clazz: Class<*>,
        code: Int? = null,
        block: Intent.() -> Unit = {}
    ) {
        val activityIntent = Intent(this, clazz).apply {
            // initIntent runs before block, so the caller's block can overwrite anything the
            // subclass put on the intent.
            initIntent(this)
            block.invoke(this)
        }
        try {
            if (code != null) {
                startActivityForResult(activityIntent, code)
            } else {
                startActivity(activityIntent)
            }
        } catch (e: Exception) {
            // Any start failure, such as no matching activity, is shown as a toast instead of
            // propagating.
            showMessage(e.toString())
        }
    }

    open fun initIntent(intent: Intent) {}


    override fun showOrHideLoading(isShow: Boolean) {
        if (isShow) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    override fun showMessage(info: String) {
        val toast: Toast = Toast.makeText(this, info, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * 检测当前页面activity创建时的前置操作
     */
    open fun onPreStart(): Boolean {
        return true
    }


    /**
     * 全局错误页的处理方法
     */
    fun showErrorPage() {


    }

    override fun showMessage(code: Int) {
        // Shows the number itself as text rather than treating it as a string resource id.
        val toast: Toast = Toast.makeText(this, code.toString(), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun attachBaseContext(newBase: Context) {
        // Above API 33 (TIRAMISU), and on API 29 for one manufacturer, the base context is used
        // unchanged, and every other case goes through getConfigurationContext.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            super.attachBaseContext(newBase)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && Build.MANUFACTURER == "OPPO") {
            super.attachBaseContext(newBase)
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && Build.MANUFACTURER == "meizu") {
            super.attachBaseContext(newBase)
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && Build.MANUFACTURER == "samsung") {
            super.attachBaseContext(newBase)
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && Build.MANUFACTURER == "Xiaomi") {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(getConfigurationContext(newBase))
        }
    }


    /**
     * 固定字体缩放，并把densityDpi限制在设备稳定密度以内
     */
    open fun getConfigurationContext(context: Context): Context {
        // Works on a copy, so the incoming context's configuration is left untouched.
        val configuration: Configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f
        val densityDpi = configuration.densityDpi
        val densityDpiDevice: Int = DisplayMetrics.DENSITY_DEVICE_STABLE
        // Example: a stable density of 440 with a current 480 from an enlarged display size is
        // lowered to 440, while a current 420 is kept.
        if (densityDpi > densityDpiDevice) {
            configuration.densityDpi = densityDpiDevice
        }
        return context.createConfigurationContext(configuration)
    }


    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (needCheckOrientation()) {
            // On API 26 translucent activities the request is only logged and dropped, so the
            // orientation stays as fixOrientation left it.
            EventTracker.logClick(
                "BaseActivity",
                "setRequestedOrientation avoid calling setRequestedOrientation when Oreo",
            )
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }


    /**
     * 检查当前主题是否为透明或浮动窗口
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the hidden Window styleable array and calls
            // ActivityInfo.isTranslucentOrFloating by reflection, and any failure, including
            // blocked hidden APIs, leaves the result false.
            @SuppressLint("PrivateApi") val styleableRes: Field =
                Class.forName("com.android.internal.R\$styleable").getField("Window")
            val ints: IntArray = styleableRes.get(null) as IntArray
            val ta: TypedArray = obtainStyledAttributes(ints)
            @SuppressLint("PrivateApi") val m: Method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating", *arrayOf<Class<*>>(TypedArray::class.java)
            )
            m.isAccessible = true
            isTranslucentOrFloating = try {
                m.invoke(null, ta) as Boolean
            } finally {
                // Recycles the TypedArray even when invoke throws.
                ta.recycle()
            }
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }


    /**
     * Activity 设置屏幕方向为切换方向 （用于解决 Android 8.0 透明主题设置屏幕方向导致崩溃的Bug）
     *
     *
     * 已知问题：使用 Activity.setRequestedOrientation(int requestedOrientation) 函数时，Android 8.0 API 26 出现了一个 Bug
     * 当 Activity 没有使用透明主题时，调用方法设置屏幕方向后，Activity 正常执行设置方向的操作。
     * 当 Activity 使用透明主题时，调用方法设置屏幕方向后，如果 Activity 是 Android 8.0 系统，会出现如下的崩溃：
     * Caused by: java.lang.IllegalStateException: Only fullscreen opaque activities can request orientation
     * at android.app.Activity.onStart(Activity.java:1305)
     *
     *
     * activity中屏幕方向的取值范围：
     * SCREEN_ORIENTATION_BEHIND： 继承Activity堆栈中当前Activity下面的那个Activit的方向
     * SCREEN_ORIENTATION_LANDSCAPE：横屏
     * SCREEN_ORIENTATION_PORTRAIT：竖屏
     * SCREEN_ORIENTATION_SENSOR : 由物理感应器决定显示方向
     * SCREEN_ORIENTATION_NOSENSOR ：忽略物理感应器——即显示方向与物理感应器无关，不管用户如何旋转设备显示方向都不会随着变化（“unspecified”设置除外）
     * SCREEN_ORIENTATION_SENSOR_LANDSCAPE ：橫屏(倒置橫屏)
     * SCREEN_ORIENTATION_SENSOR_PORTRAIT：竖屏(倒置竖屏)
     * SCREEN_ORIENTATION_REVERSE_LANDSCAPE：反向横屏：沿“横屏-反向横屏”方向旋转
     * SCREEN_ORIENTATION_REVERSE_PORTRAIT：反向竖屏：沿“竖屏-反向竖屏”方向旋转
     * SCREEN_ORIENTATION_FULL_SENSOR：全屏(全方向)：受物理感应器控制
     * SCREEN_ORIENTATION_USER：用户当前的首选方向
     * SCREEN_ORIENTATION_UNSPECIFIED：未指定（默认值）
     * SCREEN_ORIENTATION_USER_LANDSCAPE：用户当前的首选模式为横向显示
     * SCREEN_ORIENTATION_USER_PORTRAIT：用户当前的首选模式为竖向显示
     */
    private fun fixOrientation(): Boolean {
        try {
            // Writes the private mActivityInfo field directly, because the overridden
            // setRequestedOrientation would drop the request, and the result reports whether the
            // write succeeded.
            @SuppressLint("SoonBlockedPrivateApi") val field: Field =
                Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: ActivityInfo = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
