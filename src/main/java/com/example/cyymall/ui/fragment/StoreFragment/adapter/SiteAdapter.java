/*
 * Binds delivery-site rows with each site's name and a delivery-mode label, and highlights the row
 * whose id equals the stored siteId.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.SiteBean;

import app.common.ColorUtils;

public class SiteAdapter extends BaseQuickAdapter<SiteBean, BaseViewHolder> {

    /**
     * Defaults to 0. setSiteId only stores the value, so rows already on screen change only when
     * they are bound again.
     */
    private int siteId;

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public SiteAdapter() {
        this(R.layout.r4);
    }

    public SiteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, SiteBean bean) {
        holder.setText(R.id.hh, bean.getSiteName());
        // A mode of "0" gives the same-city label. Any other mode, null included, gives the
        // express label.
        if ("0".equals(bean.getDistributionMode())) {
            holder.setText(R.id.Ge, "同城配送");
        } else {
            holder.setText(R.id.Ge, "快递配送");
        }

        // Only the selected row can show Nk, and only when its delivery time is non-empty. Every
        // other row hides Nk and gets drawable M with colors r and u.
        if (siteId == bean.getId()) {
            holder.getView(R.id.S0).setBackgroundResource(R.drawable.N);
            ((TextView) holder.getView(R.id.hh)).setTextColor(ColorUtils.getColor(R.color.c));
            ((TextView) holder.getView(R.id.Ge)).setTextColor(ColorUtils.getColor(R.color.c));

            if (TextUtils.isEmpty(bean.getDeliveryTime())) {
                holder.getView(R.id.Nk).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.Nk).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.Nk)).setText(bean.getDeliveryTime());
            }

        } else {
            holder.getView(R.id.Nk).setVisibility(View.GONE);
            holder.getView(R.id.S0).setBackgroundResource(R.drawable.M);
            ((TextView) holder.getView(R.id.hh)).setTextColor(ColorUtils.getColor(R.color.r));
            ((TextView) holder.getView(R.id.Ge)).setTextColor(ColorUtils.getColor(R.color.u));
        }
    }

}
