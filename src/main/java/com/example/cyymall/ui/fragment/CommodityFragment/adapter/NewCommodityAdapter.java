/*
 * Binds a mixed product list with four row types chosen by CommodityTypeBean's item type: type 1
 * is a header with the zone title and sort/filter controls, type 2 is a product card, type 3 is a
 * fixed "see more" footer and type 4 is a row with a button. The adapter only draws the state
 * flags it finds on the beans; each tap on a header, card, tag or button is debounced where set up
 * that way and forwarded to the single CommodityActionListener, which does the actual sorting,
 * filtering or buying. Cart badge numbers come from the list passed to setCartCountBeans. The two
 * position lookups let the caller find which rows to refresh after the cart changes.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.DebounceUtils;
import app.common.DisplayUtils;
import app.common.GsonUtils;
import app.common.ColorUtils;
import app.common.ImageLoader;
import app.common.ListUtils;
import app.common.CartListUtils;
import app.common.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

public class NewCommodityAdapter extends BaseMultiItemQuickAdapter<CommodityTypeBean, BaseViewHolder> {

    /**
     * When true, type 2 rows use the full card layout, every property tag is shown instead of at
     * most 2, and the price is built with false instead of true for the compact flag.
     */
    private boolean isFull;
    private Context context;
    /**
     * Holds nothing until setCartCountBeans is called; it is handed to CartListUtils as is on each
     * bind.
     */
    private List<CartCountBean> cartCountBeans;

    private CommodityActionListener listener;

    private int type;

    // 价格标记
    private static final String PRICE_FLAG_PROMO = "item.promo";
    private static final String PRICE_FLAG_PROMO_ADVENT = "item.promo.advent";
    private static final String PRICE_FLAG_LIMIT = "item.limit";
    private static final String PRICE_FLAG_LIMIT_STOCK = "item.limit.stock";

    /**
     * Compact variant: isFull stays false, so type 2 always uses item_commodity.
     */
    public NewCommodityAdapter(Context context){
        this.context = context;
        addItemType(1, R.layout.item_commodity_top);
        addItemType(2, R.layout.item_commodity);
        addItemType(3, R.layout.item_commodity_bottom);
        addItemType(4, R.layout.item_commodity_more);
    }

    /**
     * The same four row types as the other constructor, except that isFull picks which layout type
     * 2 rows use.
     */
    public NewCommodityAdapter(Context context, boolean isFull) {
        this.context = context;
        this.isFull = isFull;
        addItemType(1, R.layout.item_commodity_top);
        addItemType(2, isFull ? R.layout.item_commodity_full : R.layout.item_commodity);
        addItemType(3, R.layout.item_commodity_bottom);
        addItemType(4, R.layout.item_commodity_more);
    }

    /**
     * Each branch binds only its own row type; an item type other than 1 to 4 gets no binding
     * here.
     */
    @Override
    public void convert(BaseViewHolder holder, CommodityTypeBean item) {
        if (item.getItemType() == 1) {
            holder.setText(R.id.tv_title,item.getZoneTagName());
            // setGone(true) hides the sort bar and setGone(false) shows it, so the bar appears
            // only when the item reports hasSort.
            if(item.isHasSort()){
                holder.setGone(R.id.ll_category_tag,false);
            }else {
                holder.setGone(R.id.ll_category_tag,true);
            }

            // 选中文本
            TextView tvAllSelect = holder.getView(R.id.tv_comprehensive_sort);
            TextView tvSalesSort = holder.getView(R.id.tv_sales_sort);
            TextView tvFilter =  holder.getView(R.id.tv_filter);
            // The comprehensive and filter labels are each styled from their own flag, so both,
            // one or neither can be highlighted at once.
            if (item.isAll) {
                tvAllSelect.setTextColor(ColorUtils.getColor(R.color.sort_selected));
                tvAllSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvAllSelect.setTextColor(ColorUtils.getColor(R.color.sort_normal));
                tvAllSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            if (item.isFilter) {
                tvFilter.setTextColor(ColorUtils.getColor(R.color.sort_selected));
                tvFilter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvFilter.setTextColor(ColorUtils.getColor(R.color.sort_normal));
                tvFilter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // Sorting by sales wins over price, so sortName "salesNum" with price type "ASC" still
            // shows the default icon; otherwise ASC or DESC pick their arrows and any other value
            // falls back to the default.
            if ("salesNum".equals(item.getSortName())) {
                holder.setImageResource(R.id.iv_sort, R.mipmap.ic_sort_default);
            } else if ("ASC".equals(item.getSortPriceType())) {
                holder.setImageResource(R.id.iv_sort, R.mipmap.ic_sort_asc);
            } else if ("DESC".equals(item.getSortPriceType())) {
                holder.setImageResource(R.id.iv_sort, R.mipmap.ic_sort_desc);
            } else {
                holder.setImageResource(R.id.iv_sort, R.mipmap.ic_sort_default);
            }

            // The sales label is highlighted only when sales sorting is active and in DESC order.
            if ("salesNum".equals(item.getSortName()) && "DESC".equals(item.getSortSaleType())) {
                tvSalesSort.setTextColor(ColorUtils.getColor(R.color.sort_selected));
                tvSalesSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvSalesSort.setTextColor(ColorUtils.getColor(R.color.sort_normal));
                tvSalesSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            holder.getView(R.id.ll_sales_sort).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeated taps on the same view id within the debounce window are dropped
                    // before they reach the listener.
                    if (DebounceUtils.isRepeated(view.getId())) return;
                    if (listener != null) {
                        listener.onSortClick(item);
                    }
                }
            });

            holder.getView(R.id.rl_sort_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DebounceUtils.isRepeated(view.getId())) return;
                    if (listener != null) {
                        // The tapped view is passed on together with the header item.
                        listener.onPriceSortClick(item, view);
                    }
                }
            });
            holder.getView(R.id.tv_comprehensive_sort).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DebounceUtils.isRepeated(view.getId())) return;
                    if (listener != null) {
                        // Here the position is looked up at click time, not at bind time.
                        listener.onAllClick(item, getItemPosition(item));
                    }
                }
            });

            holder.getView(R.id.tv_filter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DebounceUtils.isRepeated(view.getId())) return;
                    if (listener != null) {
                        listener.onFilterClick(item, getItemPosition(item));
                    }
                }
            });
        } else if (item.getItemType() == 2) {
            setCommodity(holder, item.getCommodityBean(), getItemPosition(item));
        } else if (item.getItemType() == 3) {
            // Footer rows carry no data and always show the same text.
            holder.setText(R.id.tv_more,"查看更多商品");
        } else if (item.getItemType() == 4) {
            holder.getView(R.id.btn_view_general_data).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DebounceUtils.isRepeated(view.getId())) return;
                    if (listener != null) {
                        listener.onMoreClick(item, getItemPosition(item));
                    }
                }
            });
        }
    }

    /**
     * Fills one product card: barcode, property tags, image, title and price, hot tag, cart button
     * and cart badge. The position is the row's position at bind time and is what buyClick
     * receives.
     */
    private void setCommodity(BaseViewHolder holder, CommodityBean item, int position){
        holder.setText(R.id.tv_goods_mark, item.getBarcode());//国条码
        LinearLayout llTypeTagList = holder.getView(R.id.ll_type_tag_list);
        List<PropertyTag> propertyList = item.getPropertyList();
        if(propertyList != null && propertyList.size()>0) {
            llTypeTagList.setVisibility(View.VISIBLE);
            // 清空之前的标签
            llTypeTagList.removeAllViews();

            // 设置标签间距
            int spacing = 8;
            LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // One LayoutParams instance is shared by every tag in the row, giving each tag an 8dp
            // right margin.
            tagParams.rightMargin = DisplayUtils.dpToPxRounded(spacing);


            // E.g. with 5 tags a compact card shows the first 2 and a full card shows all 5.
            int visibleCount;
            if(isFull) {
                visibleCount = propertyList.size();
            }else {
                visibleCount = Math.min(propertyList.size(), 2);
            }
            for (int j = 0; j < visibleCount; j++) {
                PropertyTag tag = propertyList.get(j);
                // Inflated without a parent, so the layout params must be set explicitly on the
                // next lines before adding.
                View tagView = LayoutInflater.from(context)
                        .inflate(R.layout.item_property_tag, null, false);
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every tag gets a listener, but only tags with remarkFlag 0 report a
                        // click; the others ignore taps.
                        if (tag.getRemarkFlag() == 0 && listener != null) {
                            listener.onPropertyClick(tag);
                        }
                    }
                });
                tagView.setPadding( DisplayUtils.dpToPxRounded(6), DisplayUtils.dpToPxRounded(2),  DisplayUtils.dpToPxRounded(6), DisplayUtils.dpToPxRounded(2));
                // 设置文本
                TextView textView = (TextView) tagView;
                tagView.setLayoutParams(tagParams);
                // 应用背景
                if (tag.getRemarkFlag() == 0) {
                    textView.setTextColor(ColorUtils.getColor(R.color.property_tag_clickable_text));
                    textView.setBackgroundResource(R.drawable.bg_property_tag_clickable);
                    Drawable drawable = context.getDrawable(R.mipmap.ic_property_tag);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); // 设置图标尺寸
                    textView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    textView.setTextColor(ColorUtils.getColor(R.color.property_tag_text));
                    textView.setBackgroundResource(R.drawable.bg_property_tag);
                }
                textView.setText(tag.getPropertyValueName());
                llTypeTagList.addView(tagView);
            }

        }else {
            // 如果没有标签，隐藏整个容器
            llTypeTagList.setVisibility(View.GONE);
        }

        // Any pending Glide load is cancelled, the old image cleared and the mark hidden first, so
        // a recycled card does not show the previous product's picture or mark.
        Glide.with(context).clear((View) holder.getView(R.id.iv_goods_image));
        holder.setImageDrawable(R.id.iv_goods_image, null);
        holder.setGone(R.id.iv_goods_image_mark, true);
        if(!TextUtils.isEmpty(item.getImgUrl())){
            // A value containing "imgUrl" is read as JSON holding an image URL and a mark URL;
            // anything else is loaded as a plain image URL. If parsing yields null, the image
            // stays empty.
            if(item.getImgUrl().contains("imgUrl")){
                ImgBean img = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if(img!=null){
                    // 图片及角标
                    RoundImageView imgBg = holder.getView(R.id.iv_goods_image);
                    ImageView iv_goods_image_mark = holder.getView(R.id.iv_goods_image_mark);
                    ImageLoader.loadBlurredBackground(context, img.getImgUrl(), img.getMarkUrl(), imgBg, iv_goods_image_mark);
                }
            }else {
                // 图片
                RoundImageView imgBg = holder.getView(R.id.iv_goods_image);
                ImageLoader.loadImage(context, item.getImgUrl(), imgBg);
            }

        }
        // Title, price and promotion tag are built after the image has been set up.
        setSpannable(holder, item);

        // 热销
        CyyTextView tv_hot_tag = holder.getView(R.id.tv_hot_tag);
        ShowTag showTag = item.getShowTag();
        // Without a show tag the hot label is hidden, so a recycled card does not keep the
        // previous product's tag.
        if(showTag!=null){
            tv_hot_tag.setVisibility(View.VISIBLE);
            StringBuilder result = new StringBuilder();
            TextView textView = tv_hot_tag;
            // The tag's down images go through SpannableUtil, which draws into the hot-tag text
            // view.
            SpannableUtil.appendImages(this,showTag.getDown(),result,textView,"",true);
        }else {
            tv_hot_tag.setVisibility(View.GONE);
        }

        // The listener gets the product bean and the bind-time position, not the wrapping
        // CommodityTypeBean.
        holder.getView(R.id.btn_cart).setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(v.getId())) return;
            if(listener!=null){
                listener.buyClick(item, position);
            }
        });

        // Badge rule: 150 shows "99+", 7 shows "7", and 0 or less hides the badge.
        int cartNum = CartListUtils.findCartCount(cartCountBeans, item.getSkuCode());
        if(cartNum > 0){
            if (cartNum > 99) {
                // 购物车数量超出99显示99+
                holder.setText(R.id.tv_cart_count, "99+");
            } else {
                holder.setText(R.id.tv_cart_count, cartNum + "");
            }
            holder.setGone(R.id.tv_cart_count,false);
        }else {
            holder.setGone(R.id.tv_cart_count,true);
        }

    }

    /**
     * Builds the title, price and promotion tag. The title is emptied first so a recycled view
     * does not show the old name before SpannableUtil writes the new one.
     */
    private void setSpannable(BaseViewHolder holder, CommodityBean item){
        if(item.getPromotionList()!=null && item.getPromotionList().size()!=0){
            SpecBean specBean = item.getPromotionList().get(0);
        }
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText("");
        // 品名
        String commodityName = item.getSpuName();
        TextView tvPrice = holder.getView(R.id.tv_price);
        SpannableBuilder spannableBuilder = new SpannableBuilder(tvPrice.getContext());

        // The last argument is true only for the compact layout.
        spannableBuilder.setCommodityPrice(item, R.color.price_text, tvPrice,false,!isFull);

        // 品名
        SpannableUtil.setCommodityFrontTag(this,item,commodityName,tvTitle);
        // 促销标签
        TextView tv_discount_promotion = holder.getView(R.id.tv_discount_promotion);
        SpannableUtil.setCommodityShowTagImage(this, item, tv_discount_promotion);
    }

    /**
     * Returns the data positions of product rows whose SKU matches any entry of the given list;
     * the inner break adds each row at most once, and rows without a product bean are skipped. A
     * null or empty list gives an empty result.
     */
    public List<Integer> getItemPositionByCartCount(List<CartCountBean> cartCountBeans){
        List<Integer> positions = new ArrayList<>();
        if(ListUtils.isEmpty(cartCountBeans)){
            return positions;
        }
        for (CommodityTypeBean item1 : getData()) {
            if(item1.getCommodityBean()==null){
                continue;
            }
            for(CartCountBean bean:cartCountBeans){
                if(item1.getCommodityBean() != null && item1.getCommodityBean().getSkuCode().equals(bean.getSkuCode())){
                    // indexOf returns the first equal entry in the data, which is the current row
                    // unless an equal item appears earlier.
                    positions.add(getData().indexOf(item1));
                    break;
                }
            }
        }
        return positions;
    }

    /**
     * Returns the position of the first product row with this SKU, or -1 when the SKU is null or
     * empty or no row matches.
     */
    public int getItemPositionBySkuCode(String skuCode){
        if(TextUtils.isEmpty(skuCode)){
           return -1;
        }
        for (CommodityTypeBean item1 : getData()) {
            if(item1.getCommodityBean() != null && item1.getCommodityBean().getSkuCode().equals(skuCode)){
                return getData().indexOf(item1);
            }
        }
        return -1;
    }

    /**
     * Only stores the list; badges change when rows are next bound, so the caller must refresh
     * them, e.g. the positions from getItemPositionByCartCount.
     */
    public void setCartCountBeans(List<CartCountBean> cartCountBeans) {
        this.cartCountBeans = cartCountBeans;
    }

    /**
     * Static accessor that returns the listener currently set on the given adapter, which may be
     * null.
     */
    public static CommodityActionListener getListener(NewCommodityAdapter adapter){
        return adapter.listener;
    }

    public void setListener(CommodityActionListener listener) {
        this.listener = listener;
    }

    public interface CommodityActionListener{
        void buyClick(CommodityBean item, int position);
        void onFilterClick(CommodityTypeBean item, int position);
        void onAllClick(CommodityTypeBean item, int position);
        void onPriceSortClick(CommodityTypeBean item,View view);
        void onSortClick(CommodityTypeBean item);
        void onMoreClick(CommodityTypeBean item, int position);
        void onPropertyClick(PropertyTag bean);
    }

    public void setType(int type){
        this.type = type;
    }

}
