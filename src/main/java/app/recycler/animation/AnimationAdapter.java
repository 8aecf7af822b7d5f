/*
 * Wraps another RecyclerView adapter and adds an entry animation to item views. Item count, ids,
 * view types, holder creation, binding, attach and detach, recycling and observer registration are
 * all forwarded to the wrapped adapter. Subclasses supply the animators through getAnimators.
 * lastPosition is shared state across binds: with firstOnly set, a position animates only if it
 * lies past the last animated one, so scrolling back to earlier rows does not replay the
 * animation. Observers are registered both on this wrapper and on the wrapped adapter, so change
 * notifications from the inner adapter reach the RecyclerView.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimationAdapter extends RecyclerView.Adapter {
    /**
     * Every forwarded call uses this reference directly, so a null adapter throws on the first
     * call, for example getItemCount.
     */
    public RecyclerView.Adapter adapter;
    public boolean firstOnly = true;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Starting at -1 means position 0 counts as past it, so the first row animates on its first
     * bind.
     */
    public int lastPosition = -1;
    /**
     * Each animator's duration in milliseconds, set on every animator just before it starts.
     */
    public int duration = 250;

    public abstract Animator[] getAnimators(View view);

    public AnimationAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public long getItemId(int i) {
        return this.adapter.getItemId(i);
    }

    @Override
    public int getItemViewType(int i) {
        return this.adapter.getItemViewType(i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter.onBindViewHolder(viewHolder, i);
        // The holder's adapter position is read after the inner bind and replaces the argument. If
        // it is RecyclerView.NO_POSITION (-1) while lastPosition is -1, the check below is false,
        // so with firstOnly set that bind is not animated.
        i = viewHolder.getAdapterPosition();
        // Only positions beyond the last animated one are animated when firstOnly is set
        if (!this.firstOnly || i > this.lastPosition) {
            // Example with firstOnly set and lastPosition 4: binding 5 animates and lastPosition
            // becomes 5, while binding 3 when scrolling up goes to the clear branch.
            for (Animator animator : getAnimators(viewHolder.itemView)) {
                animator.setDuration((long) this.duration).start();
                animator.setInterpolator(this.interpolator);
            }
            // lastPosition is updated even when firstOnly is false, although it is then ignored by
            // the check. Turning firstOnly on later starts from the last animated position, not
            // from -1.
            this.lastPosition = i;
            return;
        }
        // Binds that skip the animation hand the item view to ViewAnimationHelper.clear instead of
        // starting any animators.
        ViewAnimationHelper.clear(viewHolder.itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return this.adapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        this.adapter.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        this.adapter.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // The inner adapter's handler runs before super here. In the attach and detach handlers,
        // super runs first instead.
        this.adapter.onViewRecycled(viewHolder);
        super.onViewRecycled(viewHolder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        // The observer is registered on both adapters so that notifications sent by the wrapped
        // adapter reach the RecyclerView directly. Unregistering mirrors this, and both
        // registrations need to be removed.
        super.registerAdapterDataObserver(adapterDataObserver);
        this.adapter.registerAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        super.unregisterAdapterDataObserver(adapterDataObserver);
        this.adapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
}
