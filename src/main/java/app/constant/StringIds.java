/*
 * Non-instantiable holder that gives shorter names to the update dialog's string resource ids.
 * Each constant is an int id, so it has to be resolved through a Context to get its text.
 */
package app.constant;

import com.example.cyymall.R;

/**
 * 更新弹窗按钮与提示文字的字符串资源
 */
public final class StringIds {
    private StringIds() {
    }

    /** 下载失败提示 */
    public static final int updateDownloadFail = R.string.update_download_fail;
    /** 下载中按钮文字 */
    public static final int updateDownloadingBtn = R.string.update_downloading_btn;
    /** 正在下载提示 */
    public static final int updateDownloadingToast = R.string.update_downloading_toast;
    /** 取消按钮文字 */
    public static final int updateCancelText = R.string.update_cancel_text;
    /** 更新按钮文字 */
    public static final int updateBtnText = R.string.update_btn_text;
}
