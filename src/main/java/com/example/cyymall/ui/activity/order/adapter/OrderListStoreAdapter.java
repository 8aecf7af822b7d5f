/*
 * Renders the items of a single-item order: image, quantity, a price line with the integer part
 * enlarged, and the product name. The image value is either JSON, parsed into ImgBean and loaded
 * with blur and mark overlays through ImageLoader, or a relative path that Glide loads against the
 * API base URL.
 */
package com.example.cyymall.ui.activity.order.adapter;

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

public class OrderListStoreAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    private int type;

    public OrderListStoreAdapter() {
        this(R.layout.X3);
    }

    public OrderListStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderItemBean item) {
        // An empty or null imgUrl starts no load at all. A value containing the text imgUrl is
        // parsed as JSON, and if parsing yields null nothing loads. Any other value is appended to
        // the base URL, with a placeholder shown while it loads.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean detailImgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (detailImgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), detailImgBean.getImgUrl(), detailImgBean.getMarkUrl(), helper.getView(R.id.L4), helper.getView(R.id.N3));
                }
            } else {
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0).into(((RoundImageView) helper.getView(R.id.L4)));
            }
        }

        // Quantity is shown with an x prefix; for example, skuQty 3 shows x3.
        helper.setText(R.id.zh, "x" + item.getSkuQty());

        setSpannable(helper, item);
    }

    /**
     * The enlarged span is sized from the raw salePrice text, not the formatted one. For example,
     * salePrice 12.5 splits to "¥12" before the dot, length 3, so characters 1 to 4 are set to 18
     * dp: the integer digits and the character after them. The name is set last, after the text is
     * cleared.
     */
    private void setSpannable(BaseViewHolder helper, OrderItemBean item) {
        TextView textView = helper.getView(R.id.hh);
        textView.setText("");

        String[] str = ("¥" + item.getSalePrice()).split("\\.");
        int length = 0;
        if (str == null || str.length == 0) {
            length = 0;
        } else {
            length = str[0].length();
        }

        SpannableString spannableString = new SpannableString("¥" + CartListUtils.formatMoney2(item.getSalePrice()) + "/" + item.getSkuSaleUnit());
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 1, length + 1, 18);
        helper.setText(R.id.xi, spannableString);

        textView.setText(item.getSkuName());
    }

    public void setType(int type) {
        this.type = type;
    }
}
