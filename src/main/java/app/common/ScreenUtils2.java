/*
 * Returns the full physical display height in pixels, including system bars via getRealSize, or -1
 * when no WindowManager is available.
 */
package app.common;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.example.cyymall.utils.AppHelper;

public abstract class ScreenUtils2 {
    public static int getScreenHeight() {
        final WindowManager wm = (WindowManager)AppHelper.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}
