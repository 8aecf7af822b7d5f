/*
 * Binds a flat list of cart items. Each row has a selection image, a product picture, a price line
 * and a name with badge images in front of it. The picture comes from a JSON ImgBean, from a
 * relative path on the image base URL, or falls back to a cleared placeholder. Taps on the
 * selection image and the delete view are forwarded to one OnSelectDeleteListener.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import config.ApiConfig;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class CartAllStoreAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {
    private int type;
    /**
     * Target for select and delete taps; while it is null, those taps do nothing.
     */
    private OnSelectDeleteListener addAndReduceListener;

    public CartAllStoreAdapter() {
        this(R.layout.Y1);
    }

    public CartAllStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PromoBean item) {
        // The image for the selection view is chosen from the item's select flag on every bind, so
        // a recycled row never keeps the previous item's state.
        if (item.getSelectFlag()) {
            helper.setImageResource(R.id.T3, R.mipmap.E);
        } else {
            helper.setImageResource(R.id.T3, R.mipmap.C);
        }
        // Stays false when the URL is empty or the JSON parses to null.
        boolean imageLoaded = false;
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // An imgUrl containing "imgUrl" is parsed as a JSON ImgBean holding image and mark
            // URLs; if parsing yields null, the image views are cleared. Any other value is a
            // relative path joined to the image base URL.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(),
                            imgBean.getMarkUrl(), helper.getView(R.id.L4), helper.getView(R.id.N3));
                    imageLoaded = true;
                }
            } else {
                // Any value not containing "imgUrl" is treated as a path and appended directly to
                // the image base URL.
                Glide.with(getContext()).load(ApiConfig.getImageBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) helper.getView(R.id.L4));
                imageLoaded = true;
            }
        }
        // Cancels any pending Glide loads on both image views and sets the placeholder, so a
        // recycled row does not keep or later receive the previous item's picture.
        if (!imageLoaded) {
            View imageView = helper.getView(R.id.L4);
            View markView = helper.getView(R.id.N3);
            Glide.with(getContext()).clear(imageView);
            Glide.with(getContext()).clear(markView);
            helper.setImageResource(R.id.L4, R.mipmap.V0);
        }
        setSpannable(helper, item);
        // Selection taps go through the field directly, while delete taps use the static accessor;
        // both read the listener when the tap happens.
        helper.getView(R.id.T3).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                addAndReduceListener.onItemSelect(item);
            }
        });
        helper.getView(R.id.e3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAddAndReduceListener(CartAllStoreAdapter.this) != null) {
                    getAddAndReduceListener(CartAllStoreAdapter.this).onItemDelete(item);
                }
            }
        });
    }

    /**
     * Rebuilds the price and name text from scratch on each bind. The list-price view gets the
     * strike-through flag, and the name and current-price views are emptied. The current price is
     * set to a size-18 price span followed by "/" and the sale unit.
     */
    private void setSpannable(BaseViewHolder helper, PromoBean item) {
        TextView tvPrice = helper.getView(R.id.vi);
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvName = helper.getView(R.id.hh);
        tvName.setText("");
        TextView tvCurrentPrice = helper.getView(R.id.xi);
        tvCurrentPrice.setText("");
        tvCurrentPrice.append(CartListUtils.buildPriceSpan(item.getSalePrice(), 18));
        tvCurrentPrice.append("/" + item.getSkuSaleUnit());
        // An equal list price is hidden with INVISIBLE, which keeps its space in the layout.
        // Otherwise it is shown as ¥ plus the formatted list price.
        if (item.getSalePrice() == item.getListPrice()) {
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
            tvPrice.setVisibility(View.VISIBLE);
        }
        // Each badge is an ImageSpan over a one-character string. The span covers index 0 to 1, so
        // that character is drawn as the image.
        SpannableString s = new SpannableString("1");
        ImageSpan imageSpan = null;
        // At most one price-flag badge is added, chosen by skuPriceFlag; any other value adds
        // none.
        if ("item.limit.stock".equals(item.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.S, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.limit".equals(item.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.J, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.promo".equals(item.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.R, ImageSpan.ALIGN_BOTTOM);
        }
        if (imageSpan != null) {
            s.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(s);
        }
        // The trailing space keeps the sku name apart from the goods badge, which is appended
        // after the price badge.
        SpannableString s1 = new SpannableString("1 ");
        if ("make.up.buy".equals(item.getItemGoodFlag())) {
            s1.setSpan(new ImageSpan(getContext(), R.mipmap.M, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(s1);
        } else if ("gift".equals(item.getItemGoodFlag())) {
            s1.setSpan(new ImageSpan(getContext(), R.mipmap.V, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(s1);
        } else if ("exchange.buy".equals(item.getItemGoodFlag())) {
            s1.setSpan(new ImageSpan(getContext(), R.mipmap.L, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText("¥" + CartListUtils.formatMoney2(item.getSalePrice()));
            tvPrice.setVisibility(View.VISIBLE);
            tvCurrentPrice.setText("");
            tvCurrentPrice.append(CartListUtils.buildPriceSpan(item.getExchangePrice(), 16));
            tvCurrentPrice.append("/" + item.getSkuSaleUnit());
            tvName.append(s1);
        }
        // The sku name is always appended last, after any badges.
        tvName.append(item.getSkuName());
    }


    /**
     * Static accessor used by the anonymous click listener in convert.
     */
    public static OnSelectDeleteListener getAddAndReduceListener(CartAllStoreAdapter adapter) {
        return adapter.addAndReduceListener;
    }

    public void setSelectAndDeleteListener(OnSelectDeleteListener addAndReduceListener) {
        this.addAndReduceListener = addAndReduceListener;
    }

    public interface OnSelectDeleteListener {
        void onItemSelect(PromoBean bean);

        void onItemDelete(PromoBean bean);

    }

    /**
     * Stores the type value; convert in this class does not read it.
     */
    public void setType(int type) {
        this.type = type;
    }
}
