/*
 * Binds the list of store applications, showing shop name, contact phone, apply time and a
 * coloured verification status chip.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;

import app.common.ColorUtils;

public class StoreRecordAdapter extends BaseQuickAdapter<StoreRecordBean, BaseViewHolder> {

    public StoreRecordAdapter() {
        this(R.layout.item_store_record);
    }

    public StoreRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreRecordBean item) {
        // Fields are shown exactly as returned, with no formatting of the phone or time.
        helper.setText(R.id.tv_title, item.getShopName());
        helper.setText(R.id.tv_contract_phone, item.getContractPhone());
        helper.setText(R.id.tv_apply_time, item.getApplyTime());
        // Status text and colours are written only for the three known codes: apply gets the
        // in-review style, ok the passed style and fail the rejected style. Each code's text and
        // background colour come from a paired set of resources. Calling equals on the literal
        // means a null status matches no branch instead of throwing.
        TextView tvStatus = helper.getView(R.id.tv_verify_status);
        /*
        审核状态
         */
        if ("apply".equals(item.getVerifyStatus())) {
            tvStatus.setText("审核中");
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_highlight));
            helper.getView(R.id.tv_verify_status).setBackgroundColor(ColorUtils.getColor(R.color.color_highlight_bg));
        } else if ("ok".equals(item.getVerifyStatus())) {
            tvStatus.setText("申请通过");
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_pass_text));
            helper.getView(R.id.tv_verify_status).setBackgroundColor(ColorUtils.getColor(R.color.color_pass_bg));
        } else if ("fail".equals(item.getVerifyStatus())) {
            tvStatus.setText("申请未通过");
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_fail_text));
            helper.getView(R.id.tv_verify_status).setBackgroundColor(ColorUtils.getColor(R.color.color_fail_bg));
        }
    }
}
