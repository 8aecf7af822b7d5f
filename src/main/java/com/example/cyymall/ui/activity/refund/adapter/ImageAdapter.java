/*
 * Binds a list of image path strings to rows, loading each one with Glide from the configured
 * image base URL. A single optional listener receives the row position when the view with id X2 is
 * tapped. The `type` value, set from outside, decides whether that view is shown.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;

import config.ApiConfig;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Optional callback; while it is null, taps on X2 do nothing.
     */
    private OnImageClickListener listener;

    /**
     * Only the value 1 is checked in `convert`; 0, the default, or any other value keeps X2
     * visible.
     */
    private int type;

    public ImageAdapter() {
        this(R.layout.b3);
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(final BaseViewHolder holder, final String imgUrl) {
         // The position is resolved from the URL value at bind time and captured by the click
         // lambda below.
         final  int itemPosition = getItemPosition(imgUrl);

            // The item holds a relative path, so the base URL is prepended directly, with no
            // separator added.
            Glide.with(getContext()).load(ApiConfig.getImgBaseUrl()+ imgUrl).into((ImageView) holder.getView(R.id.x3));


        holder.getView(R.id.X2).setOnClickListener(v -> {
            if(listener != null){
                listener.onImagePositionClick(itemPosition);
            }
        });


        // Both branches set visibility explicitly, because a recycled row may carry the previous
        // row's state.
        if(type == 1){
            holder.setGone(R.id.X2,true);
        }else{
            holder.setGone(R.id.X2,false);
        }

    }

    public interface OnImageClickListener {
        void onImagePositionClick(int position);
    }
}
