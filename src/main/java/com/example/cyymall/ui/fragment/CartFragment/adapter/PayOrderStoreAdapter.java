/*
 * Binds the order items on a payment page: image, quantity, an optional df view, then the name
 * with badges and the prices. convert clears and loads the image, sets the quantity text and the
 * df visibility from one bit of itemGoodType, then calls setSpannable. setSpannable first resets
 * each text it writes and hides Ok and vj, since rows are reused. It then builds the name as badge
 * spans followed by the SKU name.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import config.ApiConfig;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

//支付页物品列表
public class PayOrderStoreAdapter extends BaseQuickAdapter<OrderStoreBean, BaseViewHolder> {



    public PayOrderStoreAdapter() {
        this(R.layout.W3);
    }

    public PayOrderStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderStoreBean item) {

        // L4's pending Glide load is cleared and the view is reset to the V0 placeholder, so a
        // reused row doesn't keep an earlier item's image while a new one loads.
        RoundImageView ivGoods = helper.getView(R.id.L4);
        Glide.with(getContext()).clear(ivGoods);
        ivGoods.setImageResource(R.mipmap.V0);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // A value containing "imgUrl" is parsed as JSON into ImgBean, whose image and mark
            // URLs are passed to ImageLoader with L4 and N3. Any other value is a path under the
            // image base URL, and an empty value keeps the placeholder.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(),
                            helper.getView(R.id.L4),
                            helper.getView(R.id.N3));
                }
            } else {
                Glide.with(getContext())
                        .load(ApiConfig.getImageBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into(((RoundImageView)helper.getView(R.id.L4)));
            }
        }

        // The quantity is prefixed with x, so a quantity of 3 shows as "x3".
        helper.setText(R.id.zh, "x" + item.getSkuQty());

        // df is shown only when bit 0x200 of itemGoodType is set: 0x201 shows it, 0x001 hides it.
        helper.setGone(R.id.df, (item.getItemGoodType() & 0x200) == 0);

        setSpannable(helper, item);
    }

    private void setSpannable(BaseViewHolder baseViewHolder, OrderStoreBean cartItemBean) {

        //商品总价
        TextView tvTotalPrice = baseViewHolder.getView(R.id.Dl);
        tvTotalPrice.setText("");
        // The line total is the unit sale price times the quantity, so 12.5 with a quantity of 3
        // gives 37.5, rendered at size 16.
        tvTotalPrice.append(CartListUtils.buildPriceSpan(cartItemBean.getSalePrice() * cartItemBean.getSkuQty(), 16));

        //商品名称
        TextView tvGoodsName = baseViewHolder.getView(R.id.hh);
        // Cleared here and filled by appends below, in this order: goods-flag badge, price-flag
        // badge, first-buy badge, then the name.
        tvGoodsName.setText("");

        //单价
        TextView tvPrice = baseViewHolder.getView(R.id.xi);
        tvPrice.setText("");
        tvPrice.append(CartListUtils.buildPriceSpan(cartItemBean.getSalePrice(), 18));
        tvPrice.append("/" + cartItemBean.getSkuSaleUnit());

        //原价
        TextView tvOldPrice = baseViewHolder.getView(R.id.vi);
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Exact double comparison; INVISIBLE keeps the old-price space when the sale and list
        // prices match.
        if (cartItemBean.getSalePrice() == cartItemBean.getListPrice()) {
            tvOldPrice.setVisibility(View.INVISIBLE);
        } else {
            tvOldPrice.setText("¥" + CartListUtils.formatMoney2(cartItemBean.getListPrice()));
            tvOldPrice.setVisibility(View.VISIBLE);
        }

        // vj and Ok start hidden on every bind, and only the two advance-take flags show them
        // again.
        baseViewHolder.setGone(R.id.vj, true);
        baseViewHolder.setText(R.id.Ok, "");
        // A single placeholder character that the ImageSpan replaces with its drawable, placing
        // the badge before the name.
        SpannableString spannableString = new SpannableString("1");

        ImageSpan imageSpan = null;
        baseViewHolder.setGone(R.id.Ok, true);
        // Each goods flag picks its badge, and an unknown flag adds none. Both advance flags also
        // show an Ok note and the T badge.
        if ("make.up.buy".equals(cartItemBean.getItemGoodFlag())) {
            //凑单
            imageSpan = new ImageSpan(getContext(), R.mipmap.M, 0);
        } else if ("gift".equals(cartItemBean.getItemGoodFlag())) {
            //赠品
            imageSpan = new ImageSpan(getContext(), R.mipmap.V, 0);
        } else if ("exchange.buy".equals(cartItemBean.getItemGoodFlag())) {
            //积分换购
            imageSpan = new ImageSpan(getContext(), R.mipmap.L, 0);
        } else if ("advance.take".equals(cartItemBean.getItemGoodFlag())) {

            baseViewHolder.setGone(R.id.Ok, false);
            baseViewHolder.setText(R.id.Ok, "现货发货");
            //预售
            imageSpan = new ImageSpan(getContext(), R.mipmap.T, 0);
            // The deposit line appears only for a positive advance payment; zero or less keeps vj
            // hidden.
            if (cartItemBean.getAdvancePayAmt() > 0) {
                baseViewHolder.setGone(R.id.vj, false);
                baseViewHolder.setText(R.id.vj, "(含预订金¥" + CartListUtils.formatMoney2(cartItemBean.getAdvancePayAmt()) + ")");
            } else {
                baseViewHolder.setGone(R.id.vj, true);
            }
        } else if ("advance.take.yd".equals(cartItemBean.getItemGoodFlag())) {


            baseViewHolder.setGone(R.id.Ok, false);
            baseViewHolder.setText(R.id.Ok, "异地调货，预订4-7天发货");
            //预售
            if (cartItemBean.getAdvancePayAmt() > 0) {
                baseViewHolder.setGone(R.id.vj, false);
                baseViewHolder.setText(R.id.vj, "(含预订金¥" + CartListUtils.formatMoney2(cartItemBean.getAdvancePayAmt()) + ")");
            } else {
                baseViewHolder.setGone(R.id.vj, true);
            }
            imageSpan = new ImageSpan(getContext(), R.mipmap.T, 0);
        }
        if (imageSpan != null) {
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGoodsName.append(spannableString);
        }

        // A fresh string is built so the price-flag badge doesn't carry the span already set on
        // the first one.
        spannableString = new SpannableString("1");

        imageSpan = null;
        // The SKU price flag adds a second, independent badge; an unknown flag adds none.
        if ("item.limit.stock".equals(cartItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.S, 0);
        } else if ("item.promo.advent".equals(cartItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.N, 0);
        } else if ("item.limit".equals(cartItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.J, 0);
        } else if ("item.promo".equals(cartItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.R, 0);
        }
        if (imageSpan != null) {
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGoodsName.append(spannableString);
        }

        //新品尝鲜标签
        if (cartItemBean.isFirstBuyFlag()) {
            // The trailing space keeps this badge apart from the name appended next.
            spannableString = new SpannableString("1 ");
            ImageSpan suspenseSpan = new ImageSpan(getContext(), R.mipmap.K, 0);
            spannableString.setSpan(suspenseSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGoodsName.append(spannableString);
        }

        // 商品名称内容
        tvGoodsName.append(cartItemBean.getSkuName());
    }

}
