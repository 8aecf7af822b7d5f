package scroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 页面外层 NestedScrollView 的统一设置：不显示越界阴影，内部列表刷新数据时不抢焦点，
 * 这样列表加载完成后页面不会自己跳到列表的位置。
 */
public final class ScrollViewHelper {

    private ScrollViewHelper() {
    }

    public static void setUp(NestedScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        scrollView.setSmoothScrollingEnabled(true);
    }
}
