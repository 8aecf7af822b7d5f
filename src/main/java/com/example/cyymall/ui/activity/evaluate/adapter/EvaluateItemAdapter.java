/*
 * Binds each order item of a list to a row showing its product image, its name and a
 * quantity-with-unit label such as "x2" followed by the unit. The image field holds either a JSON
 * object, which is detected by the presence of the "imgUrl" key, or a plain relative path.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import config.ApiConfig;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.GsonUtils;
import app.common.ImageLoader;

public class EvaluateItemAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {


    public EvaluateItemAdapter() {
        super(R.layout.s2);
    }

    public EvaluateItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderItemBean item) {
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // A JSON value is parsed into an ImgBean, and its image and mark URLs are handed to
            // ImageLoader for both image views. If parsing returns null, nothing is loaded.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(),imgBean.getMarkUrl(),helper.getView(R.id.L4),helper.getView(R.id.N3));
                }
            } else {
                // A plain value is treated as a path relative to the API base URL.
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() +
                                item.getImgUrl()).placeholder(R.mipmap.V0)
                        .into((RoundImageView) helper.getView(R.id.L4));
            }

        }
        // Quantity and unit are concatenated with no separator, so a quantity of 3 and a unit of
        // "box" show as "x3box".
        helper.setText(R.id.hh, item.getSkuName())
                .setText(R.id.xi, "x" + item.getSkuQty() + item.getSkuSaleUnit());


    }
}
