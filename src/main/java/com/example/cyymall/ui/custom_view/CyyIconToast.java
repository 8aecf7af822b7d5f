/*
 * Static helpers that show toasts through the application context with a custom inflated layout
 * instead of the default toast view. Each call inflates a fresh layout and writes the message into
 * the TextView W9. It then shows, hides or fills the ImageView v3 according to a level or a
 * resource id. showCenter alone keeps static state, dropping a repeat of the same text shown
 * within two seconds. The LEVEL_ constants pick the icon in show(message, gravity, level) and in
 * showLong.
 */
package com.example.cyymall.ui.custom_view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cyymall.R;
import com.example.cyymall.utils.AppHelper;

public class CyyIconToast {
    /**
     * 展示内容
     *
     * @param message
     */
    public static void show(CharSequence message) {
        // Unlike the level variants, a null message still shows a toast. Only the text and the
        // hiding of v3 are skipped, so the layout's own content stays.
        Toast toast = Toast.makeText(AppHelper.getApplication(), message, Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(AppHelper.getApplication()).inflate(R.layout.X0, null));
        if (message != null) {
            ((TextView) toast.getView().findViewById(R.id.W9)).setText(message);
            toast.getView().findViewById(R.id.v3).setVisibility(View.GONE);
        }
        toast.show();
    }

    /**
     * Last shown text and time, read and written only by showCenter's duplicate check.
     */
    private static long lastShowTime = 0;
    private static String lastMessage = "";
    private static final long INTERVAL = 2000;
    public static void showCenter(CharSequence message) {
        long currentTime = System.currentTimeMillis();

        // Kiểm tra nếu message trùng lặp trong khoảng thời gian INTERVAL
        if (TextUtils.equals(message, lastMessage) && (currentTime - lastShowTime) < INTERVAL) {
            return; // Bỏ qua nếu message trùng lặp trong thời gian ngắn
        }
        // Time is recorded only when a toast is actually shown, so rejected repeats do not extend
        // the window.
        lastMessage = message == null ? null : message.toString(); // Cập nhật message cuối cùng
        lastShowTime = currentTime;        // Cập nhật thời gian hiển thị cuối

        Toast toast = Toast.makeText(AppHelper.getApplication(), message, Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(AppHelper.getApplication()).inflate(R.layout.X0, null));
        ((TextView) toast.getView().findViewById(R.id.W9)).setText(message);
        toast.getView().findViewById(R.id.v3).setVisibility(View.GONE);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 展示内容
     *
     * @param message
     */
    public static void showSuccess(CharSequence message) {
        // Gravity 0 makes show(message, gravity, level) center the toast.
        show(message, 0, LEVEL_SUCCESS);
    }

    public static final int LEVEL_SUCCESS = 0;
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_ERROR = 3;
    public static final int LEVEL_ERROR_OTHER = 4;

    /**
     * 显示通知
     *
     * @param message
     */
    public static void showInfo(CharSequence message) {
        show(message, 0, LEVEL_INFO);
    }

    public static void showWarn(CharSequence message) {
        show(message, 0, LEVEL_WARN);
    }

    public static void show(CharSequence message, int gravity, int level) {
        // A null message shows nothing.
        if (message == null) return;
        Toast toast = Toast.makeText(AppHelper.getApplication(), message, Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(AppHelper.getApplication()).inflate(R.layout.X0, null));
        ((TextView) toast.getView().findViewById(R.id.W9)).setText(message);


        // Chỉ mức thành công có icon
        int resId = 0;
        // Info, warn and both error levels leave resId at 0, so v3 is hidden below.
        switch (level) {
            case LEVEL_SUCCESS:
                resId = R.mipmap.p;
                break;
        }

        if (resId != 0) {
            ((ImageView) toast.getView().findViewById(R.id.v3)).setImageResource(resId);
            ((ImageView) toast.getView().findViewById(R.id.v3)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) toast.getView().findViewById(R.id.v3)).setVisibility(View.GONE);
        }

        toast.setDuration(Toast.LENGTH_SHORT);

        // Gravity 0 centers the toast with no offset. Any other gravity gets a fixed 200 px
        // vertical offset, so Gravity.BOTTOM places it 200 px above the bottom.
        if (gravity == 0) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(gravity, 0, 200);
        }
        toast.show();
    }


    /**
     * 展示竖向内容
     *
     * @param message
     * @param resId
     */
    public static void show(CharSequence message, int resId) {
        // Uses the Y0 layout, where text and icon are alternatives: with a message the icon is
        // left untouched, and without one the icon is set only when resId is nonzero.
        Toast toast;
        if (message != null) {
            toast = Toast.makeText(AppHelper.getApplication(), message, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(AppHelper.getApplication(), resId, Toast.LENGTH_SHORT);
        }
        toast.setView(LayoutInflater.from(AppHelper.getApplication()).inflate(R.layout.Y0, null));
        if (message != null) {
            ((TextView) toast.getView().findViewById(R.id.W9)).setText(message);
        } else if (resId != 0) {
            ((ImageView) toast.getView().findViewById(R.id.v3)).setImageResource(resId);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 展示竖向内容
     *
     * @param message
     */
    public static void showVertical(CharSequence message) {
        // A resId of 0 means only the text is written.
        show(message, 0);
    }

    /**
     * 展示竖向图标
     */
    public static void showVertical(int resId) {
        // The null message routes the call to the icon branch of show(message, resId).
        show(null, resId);
    }


    /**
     * Works like show(message, gravity, level) but with a long duration. Here info, warn, error
     * and other-error each get an icon, while success leaves resId at 0.
     */
    public static void showLong(CharSequence message, int gravity, int level) {
        if (message == null) return;
        Toast toast = Toast.makeText(AppHelper.getApplication(), message, Toast.LENGTH_LONG);
        toast.setView(LayoutInflater.from(AppHelper.getApplication()).inflate(R.layout.X0, null));
        ((TextView) toast.getView().findViewById(R.id.W9)).setText(message);


        int resId = 0;
        switch (level) {
            case LEVEL_SUCCESS:
                break;
            case LEVEL_INFO:
            // Info and warn share one icon.
            case LEVEL_WARN:
                resId = R.mipmap.r;
                break;
            case LEVEL_ERROR:
                resId = R.mipmap.n;
                break;
            case LEVEL_ERROR_OTHER:
                resId = R.mipmap.o;
                break;
        }

        ((ImageView) toast.getView().findViewById(R.id.v3)).setImageResource(resId);


        toast.setDuration(Toast.LENGTH_LONG);

        // Gravity handling matches show(message, gravity, level): 0 centers, anything else is
        // offset 200 px.
        if (gravity == 0) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(gravity, 0, 200);
        }
        toast.show();
    }
}
