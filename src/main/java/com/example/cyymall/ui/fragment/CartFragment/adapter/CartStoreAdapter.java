/*
 * Binds each cart item of a promo group: selection image, picture, a quantity stepper, a unit-spec
 * note and a name with badges. Every tap is forwarded to one OnAddReduceListener. type 5 switches
 * rows to a dimmed layout with price and stepper parts hidden. The stepper locks when a "limit"
 * item reaches its limit quantity.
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
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class CartStoreAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {
    /**
     * 5 selects the dimmed layout in convert and any other value the normal one. It is read on
     * each bind, so it must be set before rows are bound.
     */
    private int type;
    private OnAddReduceListener addAndReduceListener;

    public CartStoreAdapter() {
        this(R.layout.X1);
    }

    public CartStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PromoBean item) {
        // Every view changed in this branch except Rf is set back in the else branch, so recycled
        // rows do not carry the dimmed look over.
        if (type == 5) {
            helper.getView(R.id.T3).setClickable(false);
            helper.getView(R.id.Rf).setVisibility(View.VISIBLE);
            helper.getView(R.id.d1).setAlpha(0.5f);
            helper.getView(R.id.C7).setVisibility(View.GONE);
            helper.setGone(R.id.Y5, true);
            helper.setGone(R.id.vi, true);
            helper.setGone(R.id.Ok, true);
        } else {
            helper.getView(R.id.T3).setClickable(true);
            helper.getView(R.id.C7).setVisibility(View.VISIBLE);
            helper.setGone(R.id.Y5, false);
            helper.setGone(R.id.vi, false);
            helper.setGone(R.id.Ok, false);
        }
        if (item.getSelectFlag()) {
            helper.setImageResource(R.id.T3, R.mipmap.E);
        } else {
            helper.setImageResource(R.id.T3, R.mipmap.C);
        }
        // Clears pending loads and sets the placeholder before choosing a source. An empty URL or
        // a null parse result therefore leaves the placeholder, not the previous item's picture.
        Glide.with(getContext()).clear((View) helper.getView(R.id.L4));
        Glide.with(getContext()).clear((View) helper.getView(R.id.N3));
        helper.setImageResource(R.id.L4, R.mipmap.V0);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(),
                            imgBean.getMarkUrl(), helper.getView(R.id.L4), helper.getView(R.id.N3));
                }
            } else {
                Glide.with(getContext()).load(ApiConfig.getImageBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) helper.getView(R.id.L4));
            }
        }
        helper.setText(R.id.zh, "" + item.getSkuQty());
        setSpannable(helper, item);
        // Shows the spec only for non-virtual_solution products whose sale unit differs from the
        // minimum sale unit. For example, spec 12 with minimum unit "bottle" gives "(12bottle)".
        if (!"virtual_solution".equals(item.getProductType()) && !item.getSkuSaleUnit().equals(item.getMinSaleUnit())) {
            helper.setText(R.id.bk, "(" + item.getSkuSpecNum() + item.getMinSaleUnit() + ")");
        } else {
            helper.setText(R.id.bk, "");
        }
        helper.getView(R.id.k4).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                // At quantity 1, or at the minimum purchase quantity, the minus tap is reported as
                // onDeleteItem; otherwise it is onReduceQty. For example, with minPurchase 5,
                // quantity 5 gives delete and quantity 6 gives reduce.
                if (item.getSkuQty() == 1 || (item.getSkuQty() == item.getMinPurchase())) {
                    addAndReduceListener.onDeleteItem(item);
                } else {
                    addAndReduceListener.onReduceQty(item);
                }
            }
        });
        // Tapping the quantity number reports onSkuClick.
        helper.getView(R.id.zh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAddAndReduceListener(CartStoreAdapter.this) != null) {
                    getAddAndReduceListener(CartStoreAdapter.this).onSkuClick(item);
                }
            }
        });
        helper.getView(R.id.B2).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                addAndReduceListener.onIncreaseQty(item);
            }
        });
        helper.getView(R.id.T3).setOnClickListener(view -> {
            if (addAndReduceListener != null) {
                addAndReduceListener.onSelectToggle(item);
            }
        });

        helper.getView(R.id.L4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAddAndReduceListener(CartStoreAdapter.this) != null) {
                    getAddAndReduceListener(CartStoreAdapter.this).onImageClick(item);
                }
            }
        });

        // Runs after the listeners are attached, because attaching a click listener makes a view
        // clickable and would undo the lock. When limitType is "limit" and quantity has reached
        // limitQty, minus, plus and quantity take the locked icons and colour and stop taking
        // clicks; the else branch restores them all. For example, limitQty 3 locks at quantity 3
        // and stays active at 2.
        if ("limit".equals(item.getLimitType()) && item.getSkuQty() >= item.getLimitQty()) {
            helper.setImageResource(R.id.k4, R.mipmap.u0);
            helper.setImageResource(R.id.B2, R.mipmap.w);
            helper.setTextColor(R.id.zh, ColorUtils.getColor(R.color.u));
            helper.getView(R.id.k4).setClickable(false);
            helper.getView(R.id.B2).setClickable(false);
            helper.getView(R.id.zh).setClickable(false);
        } else {
            helper.setImageResource(R.id.k4, R.mipmap.t0);
            helper.setImageResource(R.id.B2, R.mipmap.v);
            helper.setTextColor(R.id.zh, ColorUtils.getColor(R.color.r));
            helper.getView(R.id.k4).setClickable(true);
            helper.getView(R.id.B2).setClickable(true);
            helper.getView(R.id.zh).setClickable(true);
        }
    }

    /**
     * The current price is rendered by SpannableBuilder with colour q. The struck-through list
     * price is emptied but left visible when it equals the sale price; otherwise it shows ¥ plus
     * the formatted list price.
     */
    private void setSpannable(BaseViewHolder helper, PromoBean item) {
        TextView tvPrice = helper.getView(R.id.vi);
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvName = helper.getView(R.id.hh);
        tvName.setText("");
        TextView tvCurrentPrice = helper.getView(R.id.xi);
        new SpannableBuilder(tvCurrentPrice.getContext()).setPromoPrice(item, R.color.q,
                tvCurrentPrice, false, false);
        if (item.getSalePrice() == item.getListPrice()) {
            tvPrice.setText("");
        } else {
            tvPrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
        }
        SpannableString s = new SpannableString("1");
        ImageSpan imageSpan = null;
        // Ok is hidden first and shown with its shipping note only by the two advance.take flags,
        // so other flags never keep a stale note.
        helper.setGone(R.id.Ok, true);
        if ("make.up.buy".equals(item.getItemGoodFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.M, ImageSpan.ALIGN_BOTTOM);
        } else if ("gift".equals(item.getItemGoodFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.V, ImageSpan.ALIGN_BOTTOM);
        } else if ("exchange.buy".equals(item.getItemGoodFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.L, ImageSpan.ALIGN_BOTTOM);
            // For exchange purchases the struck-through view shows the sale price instead of the
            // list price.
            tvPrice.setText("¥" + CartListUtils.formatMoney2(item.getSalePrice()));
        } else if ("advance.take".equals(item.getItemGoodFlag())) {
            helper.setGone(R.id.Ok, false);
            helper.setText(R.id.Ok, "现货发货");
            imageSpan = new ImageSpan(getContext(), R.mipmap.T, ImageSpan.ALIGN_BOTTOM);
        } else if ("advance.take.yd".equals(item.getItemGoodFlag())) {
            helper.setGone(R.id.Ok, false);
            helper.setText(R.id.Ok, "异地调货，预计4-7天发货");
            imageSpan = new ImageSpan(getContext(), R.mipmap.T, ImageSpan.ALIGN_BOTTOM);
        }
        // Only one goods badge is possible; flags not listed above add none.
        if (imageSpan != null) {
            s.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(s);
        }
        // The first-buy badge comes after any goods badge and carries a trailing space before the
        // sku name.
        if (item.isFirstBuyFlag()) {
            SpannableString s1 = new SpannableString("1 ");
            s1.setSpan(new ImageSpan(getContext(), R.mipmap.K, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.append(s1);
        }
        tvName.append(item.getSkuName());
    }


    /**
     * Static accessor used by the anonymous click listeners in convert.
     */
    public static OnAddReduceListener getAddAndReduceListener(CartStoreAdapter adapter) {
        return adapter.addAndReduceListener;
    }

    public void setAddAndReduceListener(OnAddReduceListener addAndReduceListener) {
        this.addAndReduceListener = addAndReduceListener;
    }

    /**
     * Each method receives the item whose control was tapped; the choice between delete and reduce
     * is made in convert from the quantity rules.
     */
    public interface OnAddReduceListener {
        void onImageClick(PromoBean bean);

        void onSelectToggle(PromoBean bean);

        void onDeleteItem(PromoBean bean);

        void onReduceQty(PromoBean bean);

        void onIncreaseQty(PromoBean bean);

        void onSkuClick(PromoBean bean);

    }

    public void setType(int type) {
        this.type = type;
    }
}
