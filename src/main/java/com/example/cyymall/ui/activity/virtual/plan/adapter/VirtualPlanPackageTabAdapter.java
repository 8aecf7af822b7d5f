/*
 * Renders one tab per benefit package and highlights the row whose position equals selectedIndex
 * by changing its text color and background. Taps report the row's position. The adapter never
 * changes selectedIndex itself: its owner must call setSelectedIndex and then refresh the rows to
 * move the highlight.
 */
package com.example.cyymall.ui.activity.virtual.plan.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitPackageBean;

import androidx.core.content.ContextCompat;

public class VirtualPlanPackageTabAdapter extends BaseQuickAdapter<VirtualBenefitPackageBean, BaseViewHolder> {
    /**
     * Defaults to 0, the first tab.
     */
    private int selectedIndex;
    private OnPackageClickListener listener;

    public VirtualPlanPackageTabAdapter() {
        super(R.layout.I4);
    }

    public void setOnPackageClickListener(OnPackageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index and redraws nothing; the caller must call setList or
     * notifyDataSetChanged afterwards.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void convert(BaseViewHolder helper, VirtualBenefitPackageBean item) {
        // The position is captured at bind time, so the click handler reports the position this
        // row had when it was last bound.
        int index = helper.getAdapterPosition();
        boolean selected = index == selectedIndex;
        // A null item or an empty package name shows a default name.
        String name = item == null || TextUtils.isEmpty(item.getPackageName()) ? "默认套餐" : item.getPackageName();
        helper.setText(R.id.hi, name);
        // Both the color and the background are set in either state, because recycled rows would
        // otherwise keep the previous row's styling.
        helper.setTextColor(R.id.hi, ContextCompat.getColor(getContext(), selected ? R.color.q : R.color.r));
        helper.setBackgroundResource(R.id.hi, selected ? R.drawable.g : R.drawable.f);
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPackageClick(index);
            }
        });
    }

    public interface OnPackageClickListener {
        void onPackageClick(int packageIndex);
    }
}
