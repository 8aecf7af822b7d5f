/*
 * Gives top-level helpers access to the application context from getGlobalContext, which task
 * finishing and string lookup depend on. Logging is tied to the debug flag of UpdateAppUtils.
 */
package app.helper

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import update.UpdateAppUtils
import com.example.cyymall.utils.AppHelper

/**
 * 退出整个app
 */
fun finishAllTasks() {
    // Throws if getGlobalContext returns null, whereas getStringOrEmpty falls back to an empty
    // string in that case.
    getGlobalContext()!!.run {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks: List<ActivityManager.AppTask> = am.appTasks
        appTasks.forEach { it.finishAndRemoveTask() }
    }
}

fun getGlobalContext(): Context? = AppHelper.getApplication()

/**
 * Returns the flag itself, so callers can tell whether anything was logged. A null flag counts as
 * off.
 */
fun logIfDebug(message: String?): Boolean? {
    return UpdateAppUtils.isDebug.also {
        if (it == true) {
            Log.e("[UpdateAppUtils]", message ?: "")
        }
    }
}

fun getStringOrEmpty(@StringRes nameRes: Int): String {
    return getGlobalContext()?.getString(nameRes) ?: ""
}

fun View.setVisibleOrGone(toVisible: Boolean) {
    this.visibility = if (toVisible) View.VISIBLE else View.GONE
}
