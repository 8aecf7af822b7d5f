/*
 * Feeds a FlowLayout with one small text tag per string, each with fixed text size, colour,
 * background and margins. The list can be replaced or extended, and the selected position can be
 * toggled. Every change calls notifyChange so the layout rebuilds its views.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;

import app.common.ColorUtils;

import java.util.List;

public class TagFlowLayoutAdapter extends FlowLayoutAdapter {

    /**
     * -1 means no tag is selected.
     */
    private int mCheckedPosition = -1;
    private List<String> dataList;

    public TagFlowLayoutAdapter(List<String> data) {
        this.dataList = data;
    }

    /**
     * Ignored when either list is null, so after setNewData(null) new items are dropped until a
     * non-null list is set again.
     */
    public void addData(List<String> data){
        if(data == null || dataList == null)
            return;
        dataList.addAll(data);
        notifyChange();
    }

    public void setNewData(List<String> data){
        dataList = data;
        notifyChange();
    }

    /**
     * Calling with the current position clears it: with 2 selected, calling 2 gives -1, while
     * calling 3 selects 3.
     */
    public void setCheckedPosition(int position) {
        if (mCheckedPosition == position) {
            mCheckedPosition = -1;
        } else {
            mCheckedPosition = position;
        }
        notifyChange();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public View createView(Context context, FlowLayout parent, int position) {
        TextView item = new TextView(context);
        item.setText(dataList.get(position));
        item.setTextSize(12);
        item.setTextColor(ColorUtils.getColor(R.color.m));
        item.setBackgroundResource(R.drawable.U);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dip2px(context, 8f);
        params.rightMargin = dip2px(context, 6f);

        item.setLayoutParams(params);
        item.setPadding(8,3,8,3);

        return item;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast: 8dp at density 2.75 is 22.0 +
     * 0.5, which gives 22.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
