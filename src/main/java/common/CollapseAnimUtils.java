package common;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 折叠动画：列表收起后，把各个容器的高度从当前高度动画收到内容的新高度
 */
public abstract class CollapseAnimUtils {

    private static final long DURATION = 250;

    public static void collapse(View... views) {
        for (View view : views) {
            animateToContentHeight(view);
        }
    }

    private static void animateToContentHeight(View view) {
        if (view == null || view.getWidth() == 0) {
            return;
        }
        int from = view.getHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int to = view.getMeasuredHeight();
        if (from == to) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int original = params.height;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                params.height = original;
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
