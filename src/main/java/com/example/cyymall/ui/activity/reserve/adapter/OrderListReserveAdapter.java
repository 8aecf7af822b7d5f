/*
 * Renders each order item as a row with a product image, an x-prefixed quantity, the name and a
 * price whose integer part is enlarged. convert first resets the recycled image and hides the mark
 * view. It then loads either a JSON image description through ImageLoader or a relative path
 * prefixed with the image base URL. setSpannable builds the price and name text last.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import config.ApiConfig;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class OrderListReserveAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    private int type;

    public OrderListReserveAdapter() {
        this(R.layout.X3);
    }

    public OrderListReserveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderItemBean item) {
        RoundImageView imageView = holder.getView(R.id.L4);
        // Clearing any pending Glide request and resetting to the placeholder stops a recycled row
        // from showing the previous item's image while the new one loads.
        Glide.with(getContext()).clear(imageView);
        imageView.setImageResource(R.mipmap.V0);
        // The mark view starts hidden on every bind. Only the JSON branch below passes it to
        // ImageLoader.
        holder.setGone(R.id.N3, true);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // A value containing imgUrl is parsed as a JSON ImgBean. If parsing yields null, the
            // row keeps the placeholder set above.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean img = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (img != null) {
                    ImageLoader.loadBlurredBackground(
                            this.getContext(),
                            img.getImgUrl(),
                            img.getMarkUrl(),
                            holder.getView(R.id.L4),
                            holder.getView(R.id.N3)
                    );
                }
            } else {
                // Any other value is treated as a path relative to the image base URL.
                Glide.with(getContext()).load(ApiConfig.getImgBaseUrl() + item.getImgUrl()).placeholder(R.mipmap.V0).into((RoundImageView) holder.getView(R.id.L4));
            }
        }
        holder.setText(R.id.zh, "x" + item.getSkuQty());
        setSpannable(holder, item);
    }

    //初始化价格构造
    private void setSpannable(BaseViewHolder holder, OrderItemBean item) {
        TextView text = holder.getView(R.id.hh);
        // The name view is emptied before the price is built and refilled at the end.
        text.setText("");
        String price = String.valueOf(CartListUtils.formatMoney2(item.getListPrice()));
        // priceL counts the integer digits of the formatted list price. For a list price
        // of 12.50 it is 2, so the span covers characters 1 to 3.
        String s = price.split("\\.")[0];
        int priceL = s == null ? 0 : s.length();
        SpannableString spannableString = new SpannableString("¥" + price + "/" + item.getSkuSaleUnit());
        AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(18, true);
        // The 18dp span covers only the integer digits after the ¥ sign. The decimals and the
        // /unit suffix keep the view's own text size.
        spannableString.setSpan(sizeSpanSmall, 1, 1 + priceL, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        holder.setText(R.id.xi, spannableString);//价格拼接

        text.setText(item.getSkuName());
    }

    public void setType(int type) {
        this.type = type;
    }
}
