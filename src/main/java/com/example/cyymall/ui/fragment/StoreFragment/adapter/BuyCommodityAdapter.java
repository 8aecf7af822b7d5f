/*
 * Binds commodity rows in a list that never shows more than five rows. Each row gets an image, an
 * optional purchase count, a name and a promotion price with its unit. convert fills one recycled
 * row at a time: it picks an image source, toggles the count view, then calls setSpannable for the
 * text. A click on Q2 is forwarded to the listener set through setListener.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.GsonUtils;
import app.common.ColorUtils;
import app.common.ImageLoader;
import app.common.CartListUtils;
import config.ApiConfig;

public class BuyCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    /**
     * Optional; clicks are dropped while it is null.
     */
    private CommodityClickListener listener;

    public interface CommodityClickListener {
        void onCommodityClick(CommodityBean bean);
    }

    public BuyCommodityAdapter() {
        this(R.layout.i2);
    }

    public BuyCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    // Shows at most five items
    @Override
    public int getItemCount() {
        // The cap is taken from the adapter's own total, e.g. eight items report 5 and three items
        // report 3.
        if (super.getItemCount() >= 5) {
            return 5;
        } else {
            return super.getItemCount();
        }
    }

    public void setListener(CommodityClickListener l) {
        this.listener = l;
    }

    @Override
    public void convert(BaseViewHolder holder, CommodityBean bean) {
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // A value containing "imgUrl" is parsed as JSON into an ImgBean, and its image and
            // mark URLs go to ImageLoader. Any other value is a path joined to the base URL, so a
            // path p loads ApiConfig.getBaseUrl() + p. A parse that yields null loads nothing.
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(bean.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(
                            getContext(),
                            imgBean.getImgUrl(),
                            imgBean.getMarkUrl(),
                            holder.getView(R.id.T3),
                            holder.getView(R.id.N3)
                    );

                }
            } else {
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() + bean.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.T3));
            }
        } else {
            // Clearing the Glide request first keeps an earlier load for this recycled view from
            // landing on top of the placeholder.
            Glide.with(getContext()).clear((View) holder.getView(R.id.T3));
            holder.setImageResource(R.id.T3, R.mipmap.V0);
        }

        // A count of 3 shows "已买3次" in Kd. A count of zero or less hides c6.
        if (bean.getBuyNum() > 0) {
            holder.setGone(R.id.c6, false);
            holder.setText(R.id.Kd, "已买" + bean.getBuyNum() + "次");
        } else {
            holder.setGone(R.id.c6, true);
        }

        setSpannable(holder, bean);

        // The lambda captures this row's bean, so a click reports the item the row showed when it
        // was last bound.
        holder.getView(R.id.Q2).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommodityClick(bean);
            }
        });
    }

    private void setSpannable(BaseViewHolder holder, CommodityBean bean) {
        SpecBean specBean = null;
        // Only the first promotion entry is used for the price; a null or empty list leaves the
        // price empty.
        if (bean.getPromotionList() != null && bean.getPromotionList().size() != 0) {
            specBean = bean.getPromotionList().get(0);
        }

        TextView tvName = holder.getView(R.id.hh);
        // Both views are cleared first because append adds to whatever text a recycled row still
        // holds.
        tvName.setText("");
        TextView tvMoney = holder.getView(R.id.xi);
        tvMoney.setText("");

        if (specBean != null) {
            tvMoney.append(CartListUtils.buildPriceSpan(specBean.getSalePrice(), 12));

            // After the price span built at size 12, the unit is drawn as "/" plus the unit name
            // in color u.
            String unitStr = "/" + specBean.getSkuSaleUnitName();
            SpannableString unitSpan = new SpannableString(unitStr);
            unitSpan.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.u)), 0, unitStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMoney.append(unitSpan);
        }

        tvName.append(bean.getSpuName());
    }

}
