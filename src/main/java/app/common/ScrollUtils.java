/*
 * Smoothly scrolls a NestedScrollView by the on-screen distance from its own top to the target
 * view's top. For example, a view at y 1200 and a scroll view at y 200 scroll down 1000 pixels.
 */
package app.common;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollUtils {

    /**
     * 让scrollView 滚动到view对应的位置上
     *
     * @param scrollView nestedScrollView
     * @param view 指定要滚动到的view
     */
    public static void scrollToView(NestedScrollView scrollView, View view) {
        if (scrollView == null || view == null) {
            return;
        }

        int[] coordinates = new int[2];
        view.getLocationOnScreen(coordinates);
        int absoluteTop = coordinates[1];

        scrollView.getLocationOnScreen(coordinates);

        final int distance = absoluteTop - coordinates[1];

        scrollView.smoothScrollBy(0, distance);
    }

}
