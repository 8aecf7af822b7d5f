/*
 * Binds tracking steps (LogisticsDetailBean) to rows, showing status, time and text. The row at
 * adapter position 0 gets one set of colors and icon and has view en hidden, while every later row
 * uses a shared muted style. Each row holds a nested RecyclerView fed by a new
 * LogisticsImageAdapter with the comma-split imgUrl. Tapping an image opens ImagePagerActivity
 * with that row's images, which needs the Activity passed to the first constructor.
 */
package com.example.cyymall.ui.activity.logistics.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.delivery.LogisticsDetailBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;

import app.common.ColorUtils;
import app.common.CartListUtils;

import java.util.List;

public class LogisticsDetailAdapter extends
        BaseQuickAdapter<LogisticsDetailBean, BaseViewHolder> {
    private Activity activity;

    public LogisticsDetailAdapter(Activity activity) {
        this(R.layout.g3);
        this.activity = activity;
    }

    public LogisticsDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, LogisticsDetailBean item) {
        // Looks the item up in the adapter's data, so the first-row style follows the item's place
        // in the list.
        int position = getItemPosition(item);
        holder.setText(R.id.gk, item.getStatus());
        holder.setText(R.id.Be, item.getTime());
        holder.setText(R.id.he, item.getContext());
        // Both branches set the same views, because a recycled row would otherwise keep the first
        // row's colors, icon or visibility.
        if (position == 0) {
            holder.setGone(R.id.en, true);
            holder.setTextColor(R.id.gk, ColorUtils.getColor(R.color.c));
            holder.setTextColor(R.id.Be, ColorUtils.getColor(R.color.c));
            holder.setTextColor(R.id.he, ColorUtils.getColor(R.color.r));
            holder.setImageResource(R.id.T3, R.mipmap.k0);
        } else {
            holder.setGone(R.id.en, false);
            holder.setTextColor(R.id.gk, ColorUtils.getColor(R.color.u));
            holder.setTextColor(R.id.Be, ColorUtils.getColor(R.color.u));
            holder.setTextColor(R.id.he, ColorUtils.getColor(R.color.u));
            holder.setImageResource(R.id.T3, R.mipmap.j0);
        }
        RecyclerView rv_historical_records = holder.getView(R.id.t2);
        LogisticsImageAdapter imageAdapter = new LogisticsImageAdapter();
        List<String> list = CartListUtils.splitCommaList(item.getImgUrl());
        // The image list is hidden when splitting yields null or no entries, and shown otherwise.
        if (list == null || list.size() == 0) {
            holder.setGone(R.id.t2, true);
        } else {
            holder.setGone(R.id.t2, false);
        }
        imageAdapter.setList(list);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Here position is the tapped image's index within this row, not the row's own
            // position.
            ImagePagerActivity.IntoImagePagerActivity(activity, false, imageAdapter.getData(), position, 1);

            }
        });
        rv_historical_records.setAdapter(imageAdapter);


    }
}
