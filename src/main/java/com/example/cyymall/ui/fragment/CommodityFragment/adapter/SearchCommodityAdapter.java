/*
 * Binds each CommodityBean to a search-result row: barcode text, product image, a purchase-count
 * label, a row of tag chips, and a name line and price pair built in setSpannable.
 * BaseQuickAdapter calls convert once per row. convert first resets every view it touches, because
 * rows are recycled and may still show an earlier item. setSpannable reads the first promotion
 * spec to choose the sale price, the struck-through list price and the promotion icon placed
 * before the name.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import config.ApiConfig;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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

public class SearchCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
   
    private SearchCommodityListener listener;
    
    public void setListener(SearchCommodityListener listener) {
    }
    
    public SearchCommodityAdapter() {
        super(R.layout.u4);
    }

    public SearchCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, CommodityBean item) {
        holder.setText(R.id.Oe, item.getBarcode());

        // Rows are recycled, so both image views are cleared before this item's image is loaded.
        Glide.with(getContext()).clear((View) holder.getView(R.id.T3));
        Glide.with(getContext()).clear((View) holder.getView(R.id.N3));
        holder.setImageDrawable(R.id.T3, null);
        holder.setImageDrawable(R.id.N3, null);

        // With no image value both views stay empty, which the clearing above guarantees.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // The image field holds either a JSON object with image and mark urls or a plain relative path
            if (item.getImgUrl().contains("imgUrl")) {
                // When parsing gives null, both image views stay cleared.
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(),
                            (ImageView) holder.getView(R.id.T3), (ImageView) holder.getView(R.id.N3));
                }

            } else {
                // A plain path is prefixed with the API base url and loaded into T3 alone, with
                // the V0 placeholder shown while it loads; N3 stays empty.
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.T3));
            }

        }

        // Both views are made visible first so that a recycled row hidden for an earlier item does
        // not stay hidden; Kd is hidden again only when the buy count is zero or less.
        holder.setGone(R.id.Kd, false);
        holder.setGone(R.id.b2, false);

        if (item.getBuyNum() > 0) {
            // For a count of 3 the text reads 已买3次.
            holder.setText(R.id.Kd, "已买" + item.getBuyNum() + "次");
        } else {
            holder.setGone(R.id.Kd, true);
        }

        TagFlowLayout flowLayout = holder.getView(R.id.b2);
        List<TagBean> tagBeanList = item.getTags();
        // The array is sized to the tag list, so an empty tag list yields an empty array and no
        // chips.
        String[] tagList = new String[tagBeanList.size()];
        if (tagBeanList.size() != 0) {
            for (int i = 0; i < tagBeanList.size(); i++) {
                tagList[i] = tagBeanList.get(i).getTagName();
            }
        }


        // A new TagAdapter is set on every bind, replacing the recycled row's chips; each chip is
        // an A5 TextView inflated against the flow layout without being attached to it.
        TagAdapter<String> adapter = new TagAdapter<String>(tagList) {
            @Override
            public android.view.View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchCommodityAdapter.this.getContext()).inflate(R.layout.A5,
                        flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };

        flowLayout.setAdapter(adapter);

        setSpannable(holder, item);

        holder.getView(R.id.Q2).setOnClickListener(v -> {
         
        });


    }

    private void setSpannable(BaseViewHolder holder, CommodityBean bean) {
        // Only the first promotion spec is used; with a null or empty list the price views stay
        // empty and the name line gets at most the out-of-stock icon.
        SpecBean promotionSpec = null;
        List<SpecBean> list = bean.getPromotionList();
        if (list != null && bean.getPromotionList().size() != 0) {
            promotionSpec = bean.getPromotionList().get(0);
        }

        TextView mPrice = holder.getView(R.id.vi);
        mPrice.setText("");
        // The strike-through flag is set on vi on every bind, so it always renders crossed out.
        mPrice.setPaintFlags(mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView goods_name_tv = holder.getView(R.id.hh);
        goods_name_tv.setText("");

        // An item that is not presold and has zero total stock gets the U icon before the name:
        // the ImageSpan replaces the "1" at index 0 and the trailing space separates the icon from
        // the name.
        if (bean.getIsPreSell() == 0) {
            if (bean.getStockAllQuantity() == 0) {
                SpannableString spannableStringPre = new SpannableString("1 ");
                ImageSpan spanPre = new ImageSpan(getContext(), R.mipmap.U, 0);
                spannableStringPre.setSpan(spanPre, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                goods_name_tv.append(spannableStringPre);
            }
        }

        TextView mRealPrice = holder.getView(R.id.xi);
        mRealPrice.setText("");

        if (promotionSpec != null) {
            mRealPrice.append(CartListUtils.buildPriceSpan(promotionSpec.getSalePrice(), 18));
            mRealPrice.append("/" + promotionSpec.getSkuSaleUnitName());

            // Equal sale and list prices hide vi with INVISIBLE, which keeps its space in the
            // layout; otherwise the list price is shown with a ¥ prefix.
            if (promotionSpec.getSalePrice() == promotionSpec.getListPrice()) {
                holder.getView(R.id.vi).setVisibility(View.INVISIBLE);

            } else {
                mPrice.setText("¥" + CartListUtils.formatMoney2(promotionSpec.getListPrice()));
                mPrice.setVisibility(View.VISIBLE);


            }

            // The sku price flag picks one of three icons; any other flag, or null, leaves span
            // null so nothing is appended before the name.
            SpannableString spannableString = new SpannableString("1");
            ImageSpan span = null;
            if ("item.limit.stock".equals(promotionSpec.getSkuPriceFlag())) {
                span = new ImageSpan(getContext(), R.mipmap.S, 0);
            } else if ("item.limit".equals(promotionSpec.getSkuPriceFlag())) {
                span = new ImageSpan(getContext(), R.mipmap.J, 0);
            } else if ("item.promo".equals(promotionSpec.getSkuPriceFlag())) {
                span = new ImageSpan(getContext(), R.mipmap.R, 0);
            }
            if (span != null) {
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                goods_name_tv.append(spannableString);
            }

        }
        // The name is appended last so that any icons stay in front of it.
        goods_name_tv.append(bean.getSpuName());
    }


    public interface SearchCommodityListener {


    }
}
