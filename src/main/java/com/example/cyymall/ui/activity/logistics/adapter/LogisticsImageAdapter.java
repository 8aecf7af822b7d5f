/*
 * Shows each image URL string in view x3 of layout h3, loading it with ImageLoader.loadImageLogged
 * and passing R.mipmap.V0. LogisticsDetailAdapter creates one for every tracking row and supplies
 * the comma-split URLs as its data.
 */
package com.example.cyymall.ui.activity.logistics.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;

import app.common.ImageLoader;

public class LogisticsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
     private int type;
    private ImageListener listener;

    public LogisticsImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LogisticsImageAdapter() {
        this(R.layout.h3);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        int position = getItemPosition(item);
        ImageLoader.loadImageLogged(getContext(), item, (ImageView) holder.getView(R.id.x3), R.mipmap.V0);

    }
    public interface ImageListener {

    }

    public void setListener(ImageListener listener) {
    }
}
