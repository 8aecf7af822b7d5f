/*
 * Renders CommodityBean rows with barcode, product image, a name led by badge image spans, a price
 * taken from the first promotion entry, a struck-through list price and tag chips. convert first
 * resets the image views and loads the image in one of two ways. It then calls setSpannable to
 * build the name and price. When type is 2, it then overwrites the price with the first site
 * price.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import config.ApiConfig;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.TagBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

import java.util.List;

/**
 * 商品列表
 */
public class CommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
    /**
     * The Context constructor sets this field; otherwise convert takes it from the adapter.
     * Image loading, the badge spans and tag inflation all read it.
     */
    private Context context;
    private CommodityListener listener;

    public CommodityAdapter(Context context){
        // This constructor uses the item_commodity layout.
        this(R.layout.item_commodity);
        this.context=context;
    }

    public void setListener(CommodityListener listener) {
    }

    public CommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Set through setType; convert changes its behavior only for the value 2.
     */
    private int type;


    /**
     * Only the first promotion entry is read; with no entries the price is cleared and the old
     * price hidden.
     */
    private void setSpannable(BaseViewHolder helper, CommodityBean item) {
        SpecBean specBean = null;
        if (item.getPromotionList() == null || item.getPromotionList().size() == 0) {
        } else {
            specBean = item.getPromotionList().get(0);
        }
        TextView tvPriceOld = helper.getView(R.id.tv_price_old);
        // OR-ing the flag keeps the view's other paint flags while adding the strike-through.
        tvPriceOld.setPaintFlags(tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线/删除线
        TextView helperTextView = helper.getView(R.id.tv_name);
        // The name is built by appends, so it is cleared first; without this a recycled row would
        // keep the previous item's text.
        helperTextView.setText("");
        // A product that is not pre-sale and has zero stock gets a sold-out badge. The span
        // replaces the "1", and the trailing space separates the badge from what follows.
        if(item.getIsPreSell() == 0 && item.getStockAllQuantity() == 0){
            SpannableString spanString = new SpannableString("1 ");
            spanString.setSpan(new ImageSpan(context, R.mipmap.icon_sold_out, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helperTextView.append(spanString);
        }
        if ( specBean != null) {
            TextView textView = helper.getView(R.id.tv_price);
            // The price is built by appends too: the price span, then "/" and the sale unit name.
            textView.setText("");
            textView.append(CartListUtils.buildPriceSpan(specBean.getSalePrice(), 18));
            textView.append("/" + specBean.getSkuSaleUnitName());

            // When the two prices compare equal the old price is hidden; INVISIBLE keeps its
            // space, so the layout does not shift.
            if (specBean.getSalePrice() == specBean.getListPrice()) {
                tvPriceOld.setVisibility(View.INVISIBLE);
            }else{
                tvPriceOld.setText("¥" + CartListUtils.formatMoney2(specBean.getListPrice()));
                tvPriceOld.setVisibility(View.VISIBLE);
            }
            SpannableString spanString = new SpannableString("1");
            ImageSpan imageSpan = null;
            // The price flag picks at most one badge; any other flag value appends nothing.
            if ("item.limit.stock".equals(specBean.getSkuPriceFlag())) {
                imageSpan = new ImageSpan(context, R.mipmap.icon_limit_stock, DynamicDrawableSpan.ALIGN_BOTTOM);
            }else if ("item.limit".equals(specBean.getSkuPriceFlag())) {
                imageSpan = new ImageSpan(context, R.mipmap.icon_limit, DynamicDrawableSpan.ALIGN_BOTTOM);
            } else if ("item.promo".equals(specBean.getSkuPriceFlag())) {
                imageSpan = new ImageSpan(context, R.mipmap.icon_promo, DynamicDrawableSpan.ALIGN_BOTTOM);
            }
            if(imageSpan != null){
                spanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helperTextView.append(spanString);
            }

        } else {
            helper.setText(R.id.tv_price, "");
            tvPriceOld.setVisibility(View.INVISIBLE);
        }
        // The spu name comes last, so the order is sold-out badge, price badge, name.
        helperTextView.append(item.getSpuName());
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, CommodityBean item) {
        // Rows created through the layout-only constructor get the context on first bind.
        if (context == null) context = getContext();
        helper.setText(R.id.tv_barcode, item.getBarcode());
        // Clearing any pending Glide request on this recycled view keeps an earlier item's image
        // from landing here after the placeholder is set.
        Glide.with(context).clear((View) helper.getView(R.id.iv_image));
        helper.setImageResource(R.id.iv_image, R.mipmap.img_default);
        // The mark view starts hidden on every bind and is shown only by the JSON image path.
        helper.setGone(R.id.iv_mark, true);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // A value containing "imgUrl" is parsed as JSON into an ImgBean with image and mark
            // URLs. Any other value is a relative path appended to ApiConfig.getImageBaseUrl().
            if (item.getImgUrl().contains("imgUrl")) {
                // If parsing gives null, the row keeps the placeholder.
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(),imgBean.getMarkUrl(), (ImageView) helper.getView(R.id.iv_image), (ImageView) helper.getView(R.id.iv_mark));
                }

            } else {
                RequestBuilder requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(ApiConfig.getImageBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.img_default);
                requestBuilder.into((RoundImageView) helper.getView(R.id.iv_image));
            }
        }
        setSpannable(helper, item);
        // setText replaces the whole price, the "/unit" suffix included; with no site prices the
        // promotion price stays.
        if (type == 2) {
            if (item.getSitePriceList() != null && item.getSitePriceList().size() > 0) {
                helper.setText(R.id.tv_price, CartListUtils.buildPriceSpan(item.getSitePriceList().get(0).getValue(),18));
            }
        }
        TagFlowLayout tagFlowLayout = helper.getView(R.id.flow_tags);
        List<TagBean> tagBeans = item.getTags();
        // item.getTags() must not be null here; an empty list gives an empty array and no chips.
        String[] strings = new String[tagBeans.size()];
        if (tagBeans.size() != 0) {
            for (int i = 0; i < tagBeans.size(); i++) {
                strings[i] = tagBeans.get(i).getTagName();
            }
        }


        // A new TagAdapter is set on each bind, so the chips always match the current item.
        tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // The flow layout is passed for layout params but not attached (false);
                // TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(
                        R.layout.item_commodity_tag, tagFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });

        helper.getView(R.id.v_action).setOnClickListener(v -> {
        });
    }


    public interface CommodityListener {
    }

}
