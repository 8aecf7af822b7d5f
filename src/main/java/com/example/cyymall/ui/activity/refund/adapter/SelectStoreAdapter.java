/*
 * Binds an order item in a selectable list: image, selection icon, quantity, name and a unit-price
 * text with an enlarged integer part. As in the refund item rows, the image string is either a
 * relative path loaded with Glide or JSON holding an imgUrl key, parsed into `ImgBean` and drawn
 * through `ImageLoader`. The selected state is read only from the item's select flag, so a
 * selection change must be written to the item and the row rebound.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import config.ApiConfig;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class SelectStoreAdapter extends BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder> {


    public SelectStoreAdapter() {
        this(R.layout.n4);
    }


    public SelectStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(final BaseViewHolder holder, final OrderDetailItemBean orderDetailItemBean) {
        if(!TextUtils.isEmpty(orderDetailItemBean.getImgUrl())) {
            // JSON-form images go to two views (L4 and N3); a failed parse leaves both unchanged.
            if(orderDetailItemBean.getImgUrl().contains("imgUrl")){
                ImgBean imgBean = GsonUtils.fromJsonClass(orderDetailItemBean.getImgUrl(), ImgBean.class);
                if(imgBean != null){
                    ImageLoader.loadBlurredBackground(getContext(),imgBean.getImgUrl(),imgBean.getMarkUrl(),(ImageView) holder.getView(R.id.L4),(ImageView) holder.getView(R.id.N3));
                }
            }else{
                // The relative path is appended to the base URL with the placeholder shown
                // meanwhile.
                RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                        .load(ApiConfig.getImgBaseUrl() + orderDetailItemBean.getImgUrl())
                        .placeholder(R.mipmap.V0);
                requestBuilder.into((RoundImageView) holder.getView(R.id.L4));
            }
        }

        // Both branches set the icon, so a recycled row cannot keep the wrong selection mark.
        if(orderDetailItemBean.isSelect()){
            holder.setImageResource(R.id.u4,R.mipmap.l);

        }else{
            holder.setImageResource(R.id.u4,R.mipmap.C);

        }
        holder.setText(R.id.zh,"x"+orderDetailItemBean.getSkuQty());
        holder.setText(R.id.hh, orderDetailItemBean.getSkuName());

        setSpannable(holder, orderDetailItemBean);

    }



    /**
     * The enlarged span starts after "¥" and ends at the length of "¥" plus the integer digits of
     * the raw price, plus one. A price of 8.0 gives "¥8" (length 2), so indexes 1 to 3 are
     * enlarged.
     */
    private void setSpannable(final BaseViewHolder holder, OrderDetailItemBean skuListBeans) {
        String[] prices = ("¥" + skuListBeans.getSalePrice()).split("\\.");
        int priceLength = 0;
        if (prices != null || prices.length != 0) {
            priceLength = prices[0].length();
        }

        String price = "¥" + CartListUtils.formatMoney2(skuListBeans.getSalePrice()) + "/" + skuListBeans.getSkuSaleUnit();

        // 创建一个SpannableString对象，用于存储格式化后的价格
        SpannableString spannableString = new SpannableString(price);

        // 使用SpannableString的setSpan()方法，设置整数部分的字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 1, priceLength + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.xi, spannableString);
    }

}
