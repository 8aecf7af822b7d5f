/*
 * Binds zone tags to chips in the same way as the plain tag adapter, but caps the list at six
 * rows. A tag named 更多 is drawn as an unselected chip with the Q3 view shown.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;

import app.common.ColorUtils;

public class ZoneTagTitleAdapter extends BaseQuickAdapter<ZoneTagBean, BaseViewHolder> {

    // Shows at most six tags
    @Override
    public int getItemCount() {
        // For nine tags the count is 6, for four it is 4; entries past the sixth are never bound.
        return super.getItemCount() >= 6 ? 6 : super.getItemCount();
    }

    public ZoneTagTitleAdapter() {
        super(R.layout.N4);
    }

    public ZoneTagTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, ZoneTagBean item) {
        getItemPosition(item);
        holder.setText(R.id.hh, item.getZoneTagName());
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.e1, R.drawable.W);
            holder.setTextColor(R.id.hh, ColorUtils.getColor(R.color.c));

        } else {
            holder.setBackgroundResource(R.id.e1, R.drawable.V);
            holder.setTextColor(R.id.hh, ColorUtils.getColor(R.color.r));
        }

        TextView textView = holder.getView(R.id.hh);
        // This check runs after the selection styling, so the 更多 tag always ends with the
        // unselected look whatever its select flag; every other tag hides Q3.
        if (!TextUtils.isEmpty(item.getZoneTagName()) && "更多".equals(item.getZoneTagName())) {
            holder.setBackgroundResource(R.id.e1, R.drawable.V);
            holder.setTextColor(R.id.hh, ColorUtils.getColor(R.color.r));
            textView.setText("更多");
            holder.setGone(R.id.Q3, false);

        } else {
            holder.setGone(R.id.Q3, true);
        }
    }
}
