/*
 * Animation adapter whose entry animation fades each animated item view's alpha up to fully
 * opaque, using the base class's duration and interpolator.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FadeInAdapter extends AnimationAdapter {
    /**
     * Defaults to 0 through the one-argument constructor, so items fade in from fully transparent.
     * A value of 0.5f starts them half visible.
     */
    public final float startAlpha;

    public FadeInAdapter(RecyclerView.Adapter adapter) {
        this(adapter, 0.0f);
    }

    public FadeInAdapter(RecyclerView.Adapter adapter, float startAlpha) {
        super(adapter);
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0f})};
    }
}
