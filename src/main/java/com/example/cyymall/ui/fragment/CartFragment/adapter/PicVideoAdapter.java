/*
 * Binds each PicOrVideoFile to a row, and the item's type decides which views show and what they
 * load. Types 0 and 2 show the T3 image, and types 1 and 3 show f9 and load into M4. Types 0 and 1
 * load a thumbnail from the base URL plus the item's relative URL. Types 2 and 3 show fixed mipmap
 * resources and hide X2. A tap on X2 goes to the listener set through setListener, as the item's
 * adapter position.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import config.ApiConfig;

import android.view.View;

import app.common.DisplayUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

public class PicVideoAdapter extends BaseQuickAdapter<PicOrVideoFile, BaseViewHolder> {

    /**
     * May stay null, and clicks on X2 are then ignored.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public PicVideoAdapter() {
        this(R.layout.Y3);
    }

    public PicVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, PicOrVideoFile item) {
        // Taken once per bind, so a click reports the position the item had when this row was last
        // bound.
        int position = getItemPosition(item);
        holder.getView(R.id.X2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        if (item.getType() == 0 || item.getType() == 2) { //图片
            holder.setGone(R.id.T3, false);
            holder.setGone(R.id.f9, true);
        } else { //视频
            holder.setGone(R.id.T3, true);
            holder.setGone(R.id.f9, false);
        }
        // Types 2 and 3 hide X2, so those rows cannot reach the listener.
        if (item.getType() == 2 || item.getType() == 3) {
            holder.setGone(R.id.X2, true);
        } else {
            holder.setGone(R.id.X2, false);
        }
        // W3 is shown only for type 1.
        if (item.getType() == 1) { //视频
            holder.setGone(R.id.W3, false);
        } else {
            holder.setGone(R.id.W3, true);
        }
        // A type outside 0 to 3 loads no image here.
        if (item.getType() == 0) {
            ImageLoader.loadImageThumbnail(getContext(), ApiConfig.getBaseUrl() + item.getUrl(), holder.getView(R.id.T3), DisplayUtils.dpToPxRounded(8.0F));
        } else if (item.getType() == 1) {
            ImageLoader.loadImageThumbnail(getContext(), ApiConfig.getBaseUrl() + item.getUrl(), holder.getView(R.id.M4), DisplayUtils.dpToPxRounded(8.0F));
        } else if (item.getType() == 2) {
            ImageLoader.loadImageResource(getContext(), R.mipmap.H0, holder.getView(R.id.T3), DisplayUtils.dpToPxRounded(8.0F));
        } else if (item.getType() == 3) {
            ImageLoader.loadImageResource(getContext(), R.mipmap.I0, holder.getView(R.id.M4), DisplayUtils.dpToPxRounded(8.0F));
        }
    }

    public static interface ItemClickListener {
        public void onItemClick(int position);
    }
}
