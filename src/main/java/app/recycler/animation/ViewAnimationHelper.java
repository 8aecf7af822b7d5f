package app.recycler.animation;

import android.view.View;

/**
 * Puts an item view back to its plain state (no fade, scale, move or turn left over from an
 * animation), so a recycled holder shows normally.
 */
public abstract class ViewAnimationHelper {

    public static void clear(View view) {
        view.setAlpha(1f);
        view.setScaleY(1f);
        view.setScaleX(1f);
        view.setTranslationY(0f);
        view.setTranslationX(0f);
        view.setRotation(0f);
        view.setRotationY(0f);
        view.setRotationX(0f);
        view.setPivotY(view.getMeasuredHeight() / 2f);
        view.setPivotX(view.getMeasuredWidth() / 2f);
        view.animate().setInterpolator(null).setStartDelay(0);
    }
}
