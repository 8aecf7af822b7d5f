/*
 * Provides Context extensions to read the app's label, hand a local APK to the system installer
 * through a FileProvider URI, and check whether the active network is Wi-Fi.
 */
package app.helper

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.content.FileProvider
import java.io.File

fun Context.getAppName(): String {
    val packageManager = packageManager
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    // If applicationInfo is null, the null label becomes the string "null" through toString rather
    // than failing.
    return packageInfo?.applicationInfo?.loadLabel(packageManager).toString()
}

fun Context.installApk(apkPath: String?) {
    // A null or empty path is ignored silently.
    if (apkPath != null && apkPath.isNotEmpty()) {
        val intent = Intent(Intent.ACTION_VIEW)
        val apkFile = File(apkPath)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority is the package name plus ".fileprovider", so a provider with that
        // authority must be declared. The read-URI grant above lets the installer open the file.
        val apkUri = FileProvider.getUriForFile(
            this, packageName + ".fileprovider", apkFile
        )
        intent.setDataAndType(
            apkUri, "application/vnd.android.package-archive"
        )
        // Needed because the receiver may be a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

fun Context.isWifiConnected(): Boolean {
    val cm: ConnectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
    val networkInfo = cm.activeNetworkInfo
    return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
}
