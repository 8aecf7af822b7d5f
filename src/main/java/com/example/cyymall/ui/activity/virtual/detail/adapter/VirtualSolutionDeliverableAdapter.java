/*
 * Binds one row per deliverable item, with the title, subtitle and price text coming from
 * VirtualDetailUtils. Each row shows either a loaded icon or a type label, and the divider is
 * hidden on the last row.
 */
package com.example.cyymall.ui.activity.virtual.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.ui.activity.virtual.detail.VirtualDetailUtils;

import app.common.ImageLoader;

public class VirtualSolutionDeliverableAdapter extends BaseQuickAdapter<VirtualDeliverableItemBean, BaseViewHolder> {

    public VirtualSolutionDeliverableAdapter() {
        super(R.layout.J4);
    }

    private void bindIcon(BaseViewHolder holder, VirtualDeliverableItemBean item) {
        String imageUrl = item == null ? null : item.getIconUrl();
        ImageView icon = holder.getView(R.id.v3);
        View initialText = holder.getView(R.id.Lf);
        // When there is no usable URL, the type label takes the icon's place. Both views are set
        // in each branch because rows are recycled.
        if (imageUrl == null || imageUrl.trim().length() == 0) {
            icon.setVisibility(View.GONE);
            initialText.setVisibility(View.VISIBLE);
            holder.setText(R.id.Lf, VirtualDetailUtils.getTypeLabel(item == null ? null : item.getType()));
            return;
        }

        // The label is made INVISIBLE rather than GONE, so it keeps its layout space behind the
        // icon.
        initialText.setVisibility(View.INVISIBLE);
        icon.setVisibility(View.VISIBLE);
        ImageLoader.loadImageDefault(getContext(), imageUrl.trim(), icon);
    }

    @Override
    public void convert(BaseViewHolder holder, VirtualDeliverableItemBean item) {
        holder.setText(R.id.Uk, VirtualDetailUtils.getItemTitle(item));
        holder.setText(R.id.Tg, VirtualDetailUtils.getItemSubtitle(item));
        String priceText = VirtualDetailUtils.getItemPriceText(item);
        holder.setText(R.id.xi, priceText);
        // An empty price string hides the price view.
        holder.setGone(R.id.xi, priceText.length() == 0);
        bindIcon(holder, item);
        holder.itemView.setOnClickListener(v -> {
        });
        View divider = holder.getView(R.id.Vm);
        // The last row is found by comparing the adapter position with the data size. The divider
        // is set on every bind, so a recycled row never keeps a stale state.
        boolean last = holder.getAdapterPosition() == getData().size() - 1;
        divider.setVisibility(last ? View.GONE : View.VISIBLE);
    }
}
