/*
 * Shows one row per DeliveryPackage with its name and sale price, and highlights the row whose
 * index equals selectedIndex. A click reports the package's index to the listener. The adapter
 * never changes selectedIndex itself; the caller must set it and rebind the rows.
 */
package com.example.cyymall.ui.activity.virtual.detail.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.virtual.detail.VirtualDetailUtils;
import com.example.cyymall.ui.activity.virtual.detail.VirtualDetailUtils.DeliveryPackage;

public class VirtualSolutionPackageAdapter extends BaseQuickAdapter<DeliveryPackage, BaseViewHolder> {

    public interface OnPackageClickListener {
        void onPackageClick(int index);
    }

    /**
     * Starts at 0, so the first package is highlighted before any call to setSelectedIndex.
     */
    private int selectedIndex;
    private OnPackageClickListener listener;

    public VirtualSolutionPackageAdapter() {
        super(R.layout.L4);
    }

    public void setOnPackageClickListener(OnPackageClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Only stores the value; rows change only when they are next bound.
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(BaseViewHolder holder, DeliveryPackage item) {
        boolean selected = item != null && item.getIndex() == selectedIndex;
        holder.setText(R.id.ei, VirtualDetailUtils.getPackageDisplayName(item));
        // The detail is passed as null, so the price comes from the spec and then from the
        // package's unit original price. If neither is set it shows "¥0.00".
        holder.setText(R.id.gi, VirtualDetailUtils.formatPrice(VirtualDetailUtils.resolveSalePrice(null, item)));
        holder.setTextColor(R.id.gi, ContextCompat.getColor(getContext(), selected ? R.color.k : R.color.u));
        holder.setBackgroundResource(R.id.G0, selected ? R.drawable.i : R.drawable.h);
        holder.itemView.setOnClickListener(v -> {
            // Clicks are ignored while no listener is set.
            if (listener != null && item != null) {
                listener.onPackageClick(item.getIndex());
            }
        });
    }
}
