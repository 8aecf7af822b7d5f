/*
 * Binds arrival records into list rows: the arrival date, the arrived quantity followed by a unit,
 * the expected pickup time, and a divider that is hidden on the last row. The unit starts as 袋,
 * and setUnit falls back to 袋 when given an empty or null value.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.reserve.ArriveDetailBean;

import app.common.DateUtils;

public class ArriveDetailAdapter extends BaseQuickAdapter<ArriveDetailBean, BaseViewHolder> {

    private String unit = "袋";

    public ArriveDetailAdapter() {
        super(R.layout.U1);
    }

    /**
     * Prefers the record's own date. Otherwise it takes the first ten characters of the normalized
     * creation time, and shows -- when the normalized string is shorter than ten characters.
     */
    private String getArriveDate(ArriveDetailBean item) {
        if (!TextUtils.isEmpty(item.getDate())) {
            return item.getDate();
        }
        String createAt = DateUtils.normalizeDateTime(item.getCreateAt());
        return createAt.length() >= 10 ? createAt.substring(0, 10) : "--";
    }

    public void setUnit(String unit) {
        this.unit = TextUtils.isEmpty(unit) ? "袋" : unit;
    }

    @Override
    public void convert(BaseViewHolder holder, ArriveDetailBean item) {
        int position = this.getItemPosition(item);
        holder.setText(R.id.Lk, getArriveDate(item));//日期
        // A null arrival quantity is shown as 0, so the text reads 0袋 with the default unit.
        holder.setText(R.id.Ah, (item.getArriveQty() == null ? 0 : item.getArriveQty()) + unit);//到货数量
        holder.setText(R.id.Yl, DateUtils.normalizeDateTime(item.getTimeOverAt()));//预计提货时间
        // getItemPosition looks the item up in the data list. Only the last index hides the
        // divider.
        holder.setGone(R.id.E3, position == getItemCount() - 1);//底部间隔 分割线
    }
}
