/*
 * Shows one rounded store image per OrderStoreBean, which Glide loads from the base URL over a V0
 * placeholder.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import config.ApiConfig;

import android.text.TextUtils;

import app.common.GsonUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

public class ZspTipAdapter extends BaseQuickAdapter<OrderStoreBean, BaseViewHolder> {

    public ZspTipAdapter() {
        this(R.layout.O4);
    }

    public ZspTipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderStoreBean item) {
        // getImgUrl holds either JSON with an imgUrl field or a bare path; either way the base URL
        // is prepended. When it is empty, no load is started and the row shows the placeholder.
        Glide.with(getContext()).clear((RoundImageView) holder.getView(R.id.L4));
        ((RoundImageView) holder.getView(R.id.L4)).setImageResource(R.mipmap.V0);
        // The clear and placeholder reset above run before this check, so a recycled view does not
        // keep the image from the row it showed before, even when this row starts no load.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // This is a plain substring match on the raw text, not a JSON check.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                // If parsing yields null, no load starts and the V0 placeholder stays.
                if (imgBean != null) {
                    Glide.with(getContext())
                            .load(ApiConfig.getBaseUrl() + imgBean.getImgUrl())
                            .placeholder(R.mipmap.V0)
                            .into((RoundImageView) holder.getView(R.id.L4));
                }
            } else {
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.L4));
            }
        }
    }
}
