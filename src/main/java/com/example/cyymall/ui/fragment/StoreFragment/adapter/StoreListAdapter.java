/*
 * Binds shop rows with id, name, contact, phone, full address and logo, and toggles views by the
 * shop's status string and select flag.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import config.ApiConfig;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.ShopBean;

public class StoreListAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    public StoreListAdapter() {
        this(R.layout.z4);
    }

    public StoreListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopBean bean) {
        // An exact match on "frozenTag" shows Dk and hides S0. Any other status, null included,
        // does the reverse.
        if ("frozenTag".equals(bean.getStatus())) {
            holder.setGone(R.id.Dk, false);
            holder.setGone(R.id.S0, true);
        } else {
            holder.setGone(R.id.S0, false);
            holder.setGone(R.id.Dk, true);
        }

        // The id is shown with a "NO." prefix, e.g. id 12 gives "NO.12".
        holder.setText(R.id.zh, "NO." + bean.getId());
        holder.setText(R.id.hh, bean.getShopName());
        holder.setText(R.id.pl, bean.getContractName());
        holder.setText(R.id.si, bean.getContractPhone());
        // The address is the province, city, area and detail joined with no separator.
        holder.setText(R.id.hd, bean.getDeliveryAddressProvince() + bean.getDeliveryAddressCity() + bean.getDeliveryAddressArea() + bean.getDeliveryAddressDetail());

        // The logo value is a path joined to ApiConfig.getBaseUrl(), with the placeholder shown
        // until it loads.
        Glide.with(getContext()).load(ApiConfig.getBaseUrl() + bean.getShopLogo())
                .placeholder(R.mipmap.V0)
                .into((ImageView) holder.getView(R.id.C4));

        // "frozen" is a separate exact match from "frozenTag", so only the "frozen" status shows
        // gk.
        if ("frozen".equals(bean.getStatus()))
            holder.getView(R.id.gk).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.gk).setVisibility(View.GONE);

        // A selected row shows u4 and sets drawable S on S0. Otherwise u4 is hidden and S0 gets
        // drawable k.
        if (bean.isSelect()) {
            holder.getView(R.id.u4).setVisibility(View.VISIBLE);
            holder.getView(R.id.S0).setBackgroundResource(R.drawable.S);
        } else {
            holder.getView(R.id.u4).setVisibility(View.GONE);
            holder.getView(R.id.S0).setBackgroundResource(R.drawable.k);
        }
    }

}
