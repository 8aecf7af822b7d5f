package app.constant;

import com.example.cyymall.R;

/**
 * 更新弹窗按钮与提示文字的字符串资源
 */
public final class StringIds {
    private StringIds() {
    }

    /** 下载失败提示 */
    public static final int c = R.string.update_download_fail;
    /** 下载中按钮文字 */
    public static final int d = R.string.update_downloading_btn;
    /** 正在下载提示 */
    public static final int i = R.string.update_downloading_toast;
    /** 取消按钮文字 */
    public static final int j = R.string.update_cancel_text;
    /** 更新按钮文字 */
    public static final int l = R.string.update_btn_text;
}
