/*
 * Plain holder for the FrameLayout that HeaderFooterAdapter creates for header and footer rows. It
 * keeps the context, the wrapper view and an empty SparseArray; create is a static factory calling
 * the constructor.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于包装HeaderView和FooterView的View
 *
 */

public class WrapperViewHolder
                extends RecyclerView.ViewHolder
{

    public Context context;
    public View view;
    public SparseArray views;

    public WrapperViewHolder(Context context, View wrapperView) {
        super(wrapperView);
        this.context = context;
        this.view = wrapperView;
        this.views = new SparseArray();
    }

    public static WrapperViewHolder create(Context context, View view) {
        return new WrapperViewHolder(context, view);
    }
}
