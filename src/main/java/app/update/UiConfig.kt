/*
 * Holds appearance settings for an update prompt: the layout choice, the logo, text sizes and
 * colours, button backgrounds, and button and status texts. Every nullable field defaults to null,
 * which leaves that setting unset. The five text fields instead default to strings resolved
 * through getStringOrEmpty, and that lookup happens each time an instance is constructed with the
 * field omitted.
 */
package app.update

import app.constant.StringIds
import app.helper.getStringOrEmpty

/**
 * uiType defaults to "SIMPLE". Because this is a data class, copy() keeps the texts already
 * resolved rather than looking them up again.
 */
data class UiConfig(
    var uiType: String = "SIMPLE",          //界面提示类型

    var customLayoutId: Int? = null,           // 自定义布局id



    //更新的logo图像
    var updateLogoImgRes: Int? = null,
    //标题文字大小
    var titleTextSize: Float? = null,
    //标题文字颜色
    var titleTextColor: Int? = null,
    //内容文字大小
    var contentTextSize: Float? = null,
    //内容文字颜色
    var contentTextColor: Int? = null,
    //更新按钮背景颜色
    var updateBtnBgColor: Int? = null,
    //更新按钮背景资源
    var updateBtnBgRes: Int? = null,
    //更新按钮文字颜色
    var updateBtnTextColor: Int? = null,

    //更新按钮文字大小
    var updateBtnTextSize: Float? = null,
    //更新按钮 自定义文字
    var updateBtnText: CharSequence = getStringOrEmpty(StringIds.updateBtnText),
    //取消按钮背景颜色
    var cancelBtnBgColor: Int? = null,
    //取消按钮背景资源
    var cancelBtnBgRes: Int? = null,
    //取消按钮文字颜色
    var cancelBtnTextColor: Int? = null,
    //取消按钮文字大小
    var cancelBtnTextSize: Float? = null,
    //取消按钮自定义文字
    var cancelBtnText: CharSequence = getStringOrEmpty(StringIds.updateCancelText),
    //正在下载 提示文字
    var downloadingToastText: CharSequence =getStringOrEmpty(StringIds.updateDownloadingToast),
    //正在下载 按钮文字
    var downloadingBtnText: CharSequence = getStringOrEmpty(StringIds.updateDownloadingBtn),
    //下载失败提示文字
    var downloadFailText: CharSequence = getStringOrEmpty(StringIds.updateDownloadFail)
){
}
