/*
 * Carries the settings for an app update check and download: prompt and dialog display, forcing,
 * the apk save path and name, download mode, wifi and notification options, md5 checking, and the
 * server's version name and code. It is a data class, but equals, hashCode and toString are
 * written by hand over all fifteen constructor fields. The three stay consistent only if a new
 * field is added to each of them.
 */
package app.update

data class UpdateConfig(
    var isDebug: Boolean = true,
    var alwaysShow: Boolean =true  , // 是否总是显示更新
    var thisTimeShow: Boolean =false, //本次是否显示更新

    var alwaysShowDownLoadDialog: Boolean =false, //是否总是显示下载dialog

    var force: Boolean =false, //是否强制更新
    var apkSavePath:String ="", //apk文件保存路径
    var apkSaveName:String = "",//apk名字
    var downloadBy:Int = 257, // 下载方式
    var checkWifi:Boolean =false,  //是否在wifi下才更新

    var isShowNotification:Boolean = true, // 是否显示通知栏


    var notifyImgRes:Int = 0, //通知栏显示图标
    var needCheckMd5:Boolean =false, // 是否需要检查md5
    var showDownloadingToast:Boolean = true, // 是否显示下载提示

    var serverVersionName:String ="", // 服务端版本名
    var serverVersionCode:Int = 0,// 服务端版本号
) {
    override fun equals(other: Any?): Boolean {
        // With no declared supertype this is Any's identity check, so the same instance returns
        // true before any field is compared.
        if (super.equals(other)) return true
        // Null and any other type return false.
        if (other !is UpdateConfig) return false
        // Every field is compared with ==, so the Strings compare by content. Equal objects
        // therefore produce equal hashCode results below.
        return isDebug == other.isDebug &&
                alwaysShow == other.alwaysShow &&
                thisTimeShow == other.thisTimeShow &&
                alwaysShowDownLoadDialog == other.alwaysShowDownLoadDialog &&
                force == other.force &&
                apkSavePath == other.apkSavePath &&
                apkSaveName == other.apkSaveName &&
                downloadBy == other.downloadBy &&
                checkWifi == other.checkWifi &&
                isShowNotification == other.isShowNotification &&
                notifyImgRes == other.notifyImgRes &&
                needCheckMd5 == other.needCheckMd5 &&
                showDownloadingToast == other.showDownloadingToast &&
                serverVersionName == other.serverVersionName &&
                serverVersionCode == other.serverVersionCode
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0, and each step multiplies by 31 before adding the next field,
        // so field order matters. For example, isDebug true and alwaysShow true give 31*1+1 = 32
        // after two steps.
        var result = if (isDebug) 1 else 0
        result = 31 * result + (if (alwaysShow) 1 else 0)
        result = 31 * result + (if (thisTimeShow) 1 else 0)
        result = 31 * result + (if (alwaysShowDownLoadDialog) 1 else 0)
        result = 31 * result + (if (force) 1 else 0)
        result = 31 * result + apkSavePath.hashCode()
        result = 31 * result + apkSaveName.hashCode()
        // Ints such as downloadBy and notifyImgRes are added as raw values, and overflow wraps
        // silently.
        result = 31 * result + downloadBy
        result = 31 * result + (if (checkWifi) 1 else 0)
        result = 31 * result + (if (isShowNotification) 1 else 0)
        result = 31 * result + notifyImgRes
        result = 31 * result + (if (needCheckMd5) 1 else 0)
        result = 31 * result + (if (showDownloadingToast) 1 else 0)
        result = 31 * result + serverVersionName.hashCode()
        result = 31 * result + serverVersionCode
        return result
    }

    /**
     * Lists all fields in declaration order, with Strings shown unquoted.
     */
    override fun toString(): String {
        return "UpdateConfig(isDebug=$isDebug, alwaysShow=$alwaysShow, thisTimeShow=$thisTimeShow, " +
                "alwaysShowDownLoadDialog=$alwaysShowDownLoadDialog, force=$force," +
                " apkSavePath=$apkSavePath, apkSaveName=$apkSaveName, downloadBy=$downloadBy, checkWifi=$checkWifi, " +
                "isShowNotification=$isShowNotification, notifyImgRes=$notifyImgRes, needCheckMd5=$needCheckMd5, " +
                "showDownloadingToast=$showDownloadingToast, serverVersionName=$serverVersionName, serverVersionCode=$serverVersionCode)"
    }
}
