/*
 * Binds exchange-purchase items for a popup list. Each row reloads its image, writes the name and
 * prices through setSpannable, and shows Q2 only when selectFlag is set. Taps on Q2 and Za go to
 * OnExchangePopListener as remove and add. The flag and the listener are plain setters read at
 * bind time, so changing them affects a row only when it is bound again.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import config.ApiConfig;
import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

//弹窗换购商品列表
public class ExchangePopAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {

    /**
     * Writes the name and the price pair. "exchange.buy" items show the exchange price over a
     * struck sale price; other items show the sale price, with the list price struck through only
     * when it differs. The sale unit follows either one, and the price spans use size 18.
     */
    private void setSpannable(BaseViewHolder baseViewHolder, PromoBean cartItemBean) {
        //商品名称
        baseViewHolder.setText(R.id.hh, cartItemBean.getSkuName());

        TextView tvPrice = baseViewHolder.getView(R.id.xi);
        TextView tvPriceOld = baseViewHolder.getView(R.id.vi);
        tvPriceOld.setPaintFlags(tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Cleared before appending, since the view may still hold a reused row's price.
        tvPrice.setText("");
        if ("exchange.buy".equals(cartItemBean.getItemGoodFlag())) {
            tvPrice.append(CartListUtils.buildPriceSpan(cartItemBean.getExchangePrice(), 18));
            tvPriceOld.setVisibility(View.VISIBLE);
            tvPriceOld.setText("¥" + CartListUtils.formatMoney2(cartItemBean.getSalePrice()));
        } else {
            // Exact double equality; INVISIBLE rather than GONE keeps the old-price space.
            if (cartItemBean.getSalePrice() == cartItemBean.getListPrice()) {
                tvPriceOld.setVisibility(View.INVISIBLE);
            } else {
                tvPriceOld.setVisibility(View.VISIBLE);
                tvPriceOld.setText("¥" + CartListUtils.formatMoney2(cartItemBean.getListPrice()));
            }
            tvPrice.append(CartListUtils.buildPriceSpan(cartItemBean.getSalePrice(), 18));
        }
        tvPrice.append("/" + cartItemBean.getSkuSaleUnit());

    }

    public ExchangePopAdapter() {
        this(R.layout.y2);
    }

    public ExchangePopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PromoBean item) {
        // A value containing "imgUrl" is JSON for ImgBean. Anything else is a path appended to the
        // image base URL. An empty value skips loading and leaves the placeholder.
        Glide.with(getContext()).clear((View) helper.getView(R.id.L4));
        Glide.with(getContext()).clear((View) helper.getView(R.id.N3));
        // L4 is reset to V0 after both pending loads are cleared, so a reused row shows the
        // placeholder until its own image arrives.
        helper.setImageResource(R.id.L4, R.mipmap.V0);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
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
        setSpannable(helper, item);
        // When selectFlag is false Q2 is hidden, so only Za taps can reach the listener.
        if (selectFlag) {
            helper.setGone(R.id.Q2, false);
        } else {
            helper.setGone(R.id.Q2, true);
        }

        // Both handlers are set on every bind to capture the current item, and they do nothing
        // until setOnAddListener supplies a listener.
        helper.getView(R.id.Q2).setOnClickListener(v -> {
            if (onAddListener != null) {
                onAddListener.onRemove(item);
            }
        });

        helper.getView(R.id.Za).setOnClickListener(v -> {
            if (onAddListener != null) {
                onAddListener.onAdd(item);
            }
        });

    }

    /**
     * Null until setOnAddListener is called; it receives both remove and add taps.
     */
    private OnExchangePopListener onAddListener = null;

    public void setOnAddListener(OnExchangePopListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    /**
     * Defaults to false, hiding Q2 on every row until setSelectFlag(true) is followed by a rebind.
     */
    private boolean selectFlag = false;

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public interface OnExchangePopListener {
        void onRemove(PromoBean cartItemBean);
        void onAdd(PromoBean cartItemBean);
    }
}
