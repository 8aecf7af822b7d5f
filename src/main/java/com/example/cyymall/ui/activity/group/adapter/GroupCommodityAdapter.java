/*
 * Binds products to selectable rows showing an image, a name and a price, and reports taps on the
 * select icon to a CommoditySelectListener. The image field holds either a JSON object with image
 * and mark URLs or a path that is joined to the image base URL. setSpannable builds name and price
 * text from a PromoBean, putting icon spans in front of the SKU name.
 */
package com.example.cyymall.ui.activity.group.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;
import config.ApiConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

public class GroupCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    private CommoditySelectListener selectListener;
    private int type;

    public void setSelectListener(CommoditySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GroupCommodityAdapter() {
        this(R.layout.item_group_commodity);
    }

    public GroupCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommodityBean item) {
        // The position is captured at bind time, and the select handler reports this value, so it
        // reflects where the item stood when the row was last bound.
        final int position = getItemPosition(item);

        // The icon is set only here. After onSelect, the listener has to change the bean and
        // rebind the row for the icon to follow.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }

        // An image value that contains imgUrl is treated as JSON and parsed into ImgBean. If
        // parsing yields null, the image views are left as they were.
        if (item.getImgUrl().contains("imgUrl")) {
            ImgBean bean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
            if (bean != null) {
                ImageLoader.loadBlurredBackground(getContext(), bean.getImgUrl(),
                        bean.getMarkUrl(), (ImageView) helper.getView(R.id.iv_goods), (ImageView) helper.getView(R.id.iv_mark));
            }

        } else {
            // No mark here; a recycled row would otherwise keep the previous item's mark.
            helper.setGone(R.id.iv_mark, true);
            // 加载商品图片（使用 R.mipmap.ic_default_goods 作为占位图）
            Glide.with(getContext())
                    .load(ApiConfig.getImageBaseUrl() + item.getImgUrl())
                    .placeholder(R.mipmap.ic_default_goods)
                    .into((RoundImageView) helper.getView(R.id.iv_goods));
        }

        // 设置商品名称
        helper.setText(R.id.tv_name, item.getSpuName());

        // Only the first promotion entry supplies the price and unit. With no entries, tv_price is
        // cleared.
        if (item.getPromotionList() != null && item.getPromotionList().size() != 0) {
            SpecBean specBean = item.getPromotionList().get(0);
            TextView price = helper.getView(R.id.tv_price);
            // Cleared before the appends because the view may still hold text from a recycled row.
            price.setText("");
            price.append(CartListUtils.buildPriceSpan(specBean.getSalePrice(), 18));
            price.append("/" + specBean.getSkuSaleUnitName());
        } else {
            helper.setText(R.id.tv_price, "");
        }

        // The adapter does not toggle selection itself; it hands the item and its bound position
        // to the listener.
        helper.getView(R.id.iv_select).setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelect(item, position);
            }
        });
    }

    /**
     * Rebuilds tv_name and tv_price from a PromoBean. Both views are cleared, the price is set to
     * the sale-price span followed by a slash and the unit, icon spans are appended to the name,
     * and the SKU name is appended last so the icons come before it.
     */
    private void setSpannable(BaseViewHolder helper, PromoBean item) {
        TextView primePrice = helper.getView(R.id.tv_original_price);
        TextView name = helper.getView(R.id.tv_name);
        TextView price = helper.getView(R.id.tv_price);

        // ORs in strike-through so the view's other paint flags are kept.
        primePrice.setPaintFlags(primePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        name.setText("");
        price.setText("");
        price.append(CartListUtils.buildPriceSpan(item.getSalePrice(), 18));
        price.append("/" + item.getSkuSaleUnit());

        if (item.getPreSaleFlag()) {
            // A one-character string whose only character the ImageSpan draws over, so the icon
            // takes up one character's place in the text.
            SpannableString priSaleSpan = new SpannableString("1");
            ImageSpan priSaleImageSpan = new ImageSpan(getContext(), R.mipmap.ic_presale, DynamicDrawableSpan.ALIGN_BASELINE);
            priSaleSpan.setSpan(priSaleImageSpan, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            name.append(priSaleSpan);
        }

        // When the list and sale prices are equal, the original price is hidden with INVISIBLE,
        // which keeps its space in the layout.
        if (item.getSalePrice() == item.getListPrice()) {
            primePrice.setVisibility(View.INVISIBLE);
        } else {
            primePrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
            primePrice.setVisibility(View.VISIBLE);
        }


        SpannableString priSaleSpan = new SpannableString("1");
        ImageSpan priSaleImageSpan = null;
        // At most one price-flag icon is added, and an unmatched or null flag adds none. Calling
        // equals on the constant keeps a null flag from throwing.
        if ("item.limit.stock".equals(item.getSkuPriceFlag())) {
            priSaleImageSpan = new ImageSpan(getContext(), R.mipmap.ic_limit_stock, DynamicDrawableSpan.ALIGN_BOTTOM);
        } else if ("item.limit".equals(item.getSkuPriceFlag())) {
            priSaleImageSpan = new ImageSpan(getContext(), R.mipmap.ic_limit, DynamicDrawableSpan.ALIGN_BOTTOM);
        } else if ("item.promo".equals(item.getSkuPriceFlag())) {
            priSaleImageSpan = new ImageSpan(getContext(), R.mipmap.ic_promo, DynamicDrawableSpan.ALIGN_BOTTOM);
        }

        if (priSaleImageSpan != null) {
            priSaleSpan.setSpan(priSaleImageSpan, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            name.append(priSaleSpan);
        }

        //make.up.buy	促销商品
        //gift	赠品
        //exchange.buy	兑换商品
        SpannableString itemType = new SpannableString("1");
        // The exchange.buy case also rewrites the prices. The sale price moves into the struck
        // original-price view, and the main price becomes the exchange price with its unit,
        // replacing what was written above.
        if ("make.up.buy".equals(item.getItemGoodFlag())) {
            ImageSpan typeImageSpan = new ImageSpan(getContext(), R.mipmap.ic_promo, DynamicDrawableSpan.ALIGN_BOTTOM);
            itemType.setSpan(typeImageSpan, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            name.append(itemType);
        } else if ("gift".equals(item.getItemGoodFlag())) {
            ImageSpan typeImageSpan = new ImageSpan(getContext(), R.mipmap.ic_gift, DynamicDrawableSpan.ALIGN_BOTTOM);
            itemType.setSpan(typeImageSpan, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            name.append(itemType);
        } else if ("exchange.buy".equals(item.getItemGoodFlag())) {
            ImageSpan typeImageSpan = new ImageSpan(getContext(), R.mipmap.ic_exchange, DynamicDrawableSpan.ALIGN_BOTTOM);
            itemType.setSpan(typeImageSpan, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            primePrice.setText("¥" + CartListUtils.formatMoney2(item.getSalePrice()));
            primePrice.setVisibility(View.VISIBLE);
            price.setText("");
            price.append(CartListUtils.buildPriceSpan(item.getExchangePrice(), 16));
            price.append("/" + item.getSkuSaleUnit());
            name.append(itemType);
        }
        name.append(item.getSkuName());
    }

    public interface CommoditySelectListener {
        void onSelect(CommodityBean bean, int position);
    }
}
