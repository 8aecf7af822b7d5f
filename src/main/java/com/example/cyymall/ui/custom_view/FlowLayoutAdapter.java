package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.view.View;

/**
 * Supplies the item views of a {@link FlowLayout}. After the data changes, notifyChange makes the
 * layout it is set on rebuild every item view.
 */
public abstract class FlowLayoutAdapter {

    private FlowLayout flowLayout;

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    public abstract View createView(Context context, FlowLayout parent, int position);

    /** Rebuilds the item views of the layout this adapter is set on, if any. */
    public void notifyChange() {
        if (flowLayout != null) {
            flowLayout.rebuild();
        }
    }

    void attach(FlowLayout layout) {
        flowLayout = layout;
    }
}
