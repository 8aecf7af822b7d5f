package app.common;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BadgeUtils {

    /**
     * 设置红点数
     *
     * @param vTips 该布局要大于等于一位
     * @param msgCount 需要显示的红点数
     */
    public static void setBadgeCount(TextView vTips, int msgCount) {
        if (vTips == null) {
            return;
        }

        // vTips must already have layout params. The width is changed in place and then set again
        // below.
        ViewGroup.LayoutParams layoutParams = vTips.getLayoutParams();
        DisplayMetrics dm = vTips.getResources().getDisplayMetrics();

        vTips.setVisibility(View.VISIBLE);
        // 0-9布局
        if (msgCount >= 0 && msgCount < 10) {
            // Single digits get a fixed 15dp width, which is 45px at density 3.
            layoutParams.width = (int) (15 * dm.density);
            vTips.setPadding(0, 0, 0, 0);
            vTips.setText("" + msgCount);
            // 10-99布局
        } else if (msgCount > 9 && msgCount < 100) {
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            vTips.setText("" + msgCount);
            // 99+布局
        } else {
            // Negative counts also land here and show "99+". The padding set here is cleared
            // again only by the single-digit branch.
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            vTips.setPadding((int) (4 * dm.density), 0, (int) (4 * dm.density), 0);
            vTips.setText("99+");
        }

        vTips.setLayoutParams(layoutParams);
    }
}
