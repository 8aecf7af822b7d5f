/*
 * Binds each shipped item row: its image, SKU name and shipped-quantity text. An image value
 * containing "imgUrl" is parsed as JSON and loaded as an image plus a mark overlay. Any other
 * value is treated as a path relative to the API base URL and loaded with Glide into a
 * RoundImageView with a default placeholder. The SKU name and quantity are set whether or not
 * there is an image.
 */
package com.example.cyymall.ui.activity.order.adapter;

import config.ApiConfig;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsStoreBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.GsonUtils;
import app.common.ImageLoader;

public class LogisticsCommodityAdapter extends BaseQuickAdapter<LogisticsStoreBean, BaseViewHolder> {


    public LogisticsCommodityAdapter() {
        this(R.layout.item_logistics_commodity);
    }

    public LogisticsCommodityAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, LogisticsStoreBean logisticsStoreBean) {
        if (!TextUtils.isEmpty(logisticsStoreBean.getImgUrl())) {
            if (logisticsStoreBean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(logisticsStoreBean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(
                            getContext(),
                            imgBean.getImgUrl(),
                            imgBean.getMarkUrl(),
                            baseViewHolder.getView(R.id.iv_commodity),
                            baseViewHolder.getView(R.id.iv_mark)
                    );
                }
            } else {
                ((RequestBuilder) Glide.with(getContext()).load(ApiConfig.getBaseUrl() + logisticsStoreBean.getImgUrl()).placeholder(R.mipmap.ic_default_image))
                        .into((RoundImageView) baseViewHolder.getView(R.id.iv_commodity));
            }
        }
        ((TextView) baseViewHolder.getView(R.id.tv_sku_name)).setText(logisticsStoreBean.getSkuName());
        // Quantity and unit are joined with no space. For example, qty 3 and unit "箱" show
        // "发货数量：3箱".
        baseViewHolder.setText(R.id.tv_delivery_qty, "发货数量：" + logisticsStoreBean.getSkuQty() +logisticsStoreBean.getSkuUnit());
    }
}
