/*
 * Shows one-time guide popups over an activity, with the home and "my" page variants each bound to
 * their own key and image under the "bsm_sp" name.
 */
package app.common;

import android.app.Activity;

import com.example.cyymall.R;
import com.example.cyymall.ui.popup.GuidePopupWindow;

public abstract class GuideHelper {

    /** 首页引导弹窗的 SP Key */
    private static final String KEY_HOME_GUIDE = "key_home_guide";
    /** “我”页面引导弹窗的 SP Key */
    private static final String KEY_MY_GUIDE = "key_my_guide";

    /**
     * 判断引导是否需要显示
     *
     * @param key SP 标记键
     * @return GuidePopupWindow 对该标记的判断结果
     */
    public static boolean shouldShowGuide(String key) {
        return GuidePopupWindow.shouldShowGuide("bsm_sp", key, false);
    }

    /**
     * 通用引导弹窗显示方法
     *
     */
    public static GuidePopupWindow showGuide(Activity activity, String spKey, int spKeyResource, boolean force) {
        // A null or finishing activity gets no popup and a null return, so callers must handle
        // null.
        if (activity != null && !activity.isFinishing()) {
            GuidePopupWindow guidePopup = new GuidePopupWindow(activity);
            // Passes the same "bsm_sp" name that shouldShowGuide uses, so callers can check a key
            // before showing its popup.
            guidePopup.setGuideImage(spKeyResource)
                    .setSpKey("bsm_sp", spKey);
            guidePopup.showPopupWindow();

            return guidePopup;
        }

        return null;
    }

    /**
     * 显示首页引导
     *
     * @param activity 当前页面
     */
    public static GuidePopupWindow showHomeGuide(Activity activity, boolean force) {
        return showGuide(activity, KEY_HOME_GUIDE, R.mipmap.ic_home_guide, force);
    }

    /**
     * 显示“我”页面引导
     *
     * @param activity 当前页面
     */
    public static GuidePopupWindow showMyGuide(Activity activity, boolean force) {
        return showGuide(activity, KEY_MY_GUIDE, R.mipmap.ic_my_guide, force);
    }
}
