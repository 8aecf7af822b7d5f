/*
 * Adjusts an Activity's status bar: its height from the system status_bar_height dimension, its
 * color, its icon shade and whether content draws behind it. Icon shade goes through
 * WindowCompat's insets controller, where a light appearance means dark icons.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.example.cyymall.utils.AppHelper;

public abstract class StatusBarUtils2 {

   public static int getStatusBarHeight(){
       Resources resources = AppHelper.getApplication().getResources();
       int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
       // Uses the application's resources, so no Context is needed; the Context overload below
       // returns 0 when the dimension is not found.
       return resources.getDimensionPixelSize(resourceId);
   }


    public static boolean isDarkMode(Context context) {
        // Compares the whole uiMode, not just its night bits, so night mode combined with any UI
        // type other than normal returns false.
        int nightMode = context.getResources().getConfiguration().uiMode;
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        return nightMode == 33;
    }

    /**
     * 适当修改状态栏
     */
    public static void applyLightStatusBar(Activity activity) {
        Window window = activity.getWindow();
        boolean isDark = isDarkMode(activity);
        boolean isLight = !isDark;

        // In light mode the bar gets dark icons, and in dark mode light icons.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }

    public static void applyStatusBarStyle(Activity activity, boolean isLight) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }

    public static void setStatusBarColor2(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setFullScreen(Activity activity, boolean show) {
        if (activity != null && activity.getWindow() != null) {
            if (!show) {
                // Acts only when show is false: content lays out behind the status bar, the
                // navigation bar is hidden and both bars become transparent; show true leaves the
                // window unchanged.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                activity.getWindow().getDecorView().setSystemUiVisibility(option);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
        }
    }

    public static void applyStatusBarDark(Activity activity, boolean isDark) {
        // Sets only whether the decor view fits system windows; true keeps content below the bars,
        // false lets it draw behind them.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), isDark);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下，状态栏取 color；darkIcons 为 true 时状态栏文字图标为深色
     */
    public static void initStatusBar(Activity activity, int color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        // false lets content draw under the status bar; the color and icon shade are then set as
        // in setStatusBarColor.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        setStatusBarColor(activity, color, darkIcons);
    }

    public static void setStatusBarStyle(Activity activity, int color, boolean darkIcons) {
        setStatusBarColor(activity, color, darkIcons);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor2(activity, color);
    }

    public static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        setStatusBarColor2(activity, color);
        // darkIcons true maps to a light appearance, giving dark icons over the chosen color.
        applyStatusBarStyle(activity, darkIcons);
    }
}
