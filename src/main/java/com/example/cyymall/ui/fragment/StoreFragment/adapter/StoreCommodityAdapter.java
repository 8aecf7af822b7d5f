/*
 * Binds commodity rows for a store listing: barcode, image, purchase count, property tags, show
 * tags, name and a styled promotion price. convert runs fixed steps for each recycled row, and
 * each step resets or overwrites the views it touches. It then wires Q2 to the listener's
 * buyClick. The int type chooses how the purchase count is shown, and the boolean constructor
 * chooses one of two row layouts. Listener calls are skipped while no listener is set.
 */
package com.example.cyymall.ui.fragment.StoreFragment.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.GsonUtils;
import app.common.SpannableUtil;
import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.ImageLoader;
import app.common.CartListUtils;
import config.ApiConfig;

import java.util.List;

public class StoreCommodityAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    /**
     * Price flags that getPromotionString maps to labels; any other flag gives an empty label.
     */
    private static final String PRICE_FLAG_PROMO = "item.promo";
    private static final String PRICE_FLAG_LIMIT = "item.limit";
    private static final String PRICE_FLAG_LIMIT_STOCK = "item.limit.stock";
    private static final String PRICE_FLAG_PROMO_ADVENT = "item.promo.advent";

    /**
     * Values that setType expects. The type field starts at 0, so an adapter never given a type
     * behaves as TYPE_HISTORY.
     */
    private static final int TYPE_HISTORY = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_SPECIAL = 2;

    private int type;
    private StoreCommodityListener listener;

    private RequestOptions imageOptions;
    private RequestOptions markOptions;

    public interface StoreCommodityListener {
        void buyClick(CommodityBean bean, int position);

        void onPropertyTagClick(PropertyTag tag);
    }

    public StoreCommodityAdapter() {
        this(R.layout.u4);
    }

    public void setListener(StoreCommodityListener l) {
        this.listener = l;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * true picks layout v4, and false picks the default u4.
     */
    public StoreCommodityAdapter(boolean isMultiSpec) {
        this(isMultiSpec ? R.layout.v4 : R.layout.u4);
    }

    public StoreCommodityAdapter(int layoutResId) {
        super(layoutResId);
        initOptions();
    }

    private void initOptions() {
        imageOptions = new RequestOptions().placeholder(R.mipmap.V0);
        markOptions = new RequestOptions().placeholder(R.drawable.A);
    }

    @Override
    public void convert(BaseViewHolder holder, CommodityBean bean) {
        holder.setText(R.id.Oe, bean.getBarcode());
        loadCommodityImage(holder, bean);
        setupTypeSpecificUI(holder, bean);
        setupPropertyTags(holder, bean);
        setupCommodityTags(holder, bean);
        setupPriceAndName(holder, bean);

        holder.getView(R.id.Q2).setOnClickListener(v -> {
            // getItemPosition looks the bean up when the click happens, so the reported position
            // follows any later inserts or removals.
            if (listener != null) listener.buyClick(bean, getItemPosition(bean));
        });
    }

    private void loadCommodityImage(BaseViewHolder holder, CommodityBean bean) {
        // An empty image value skips loading, T3 shows the placeholder and the mark N3 is hidden.
        if (TextUtils.isEmpty(bean.getImgUrl())) {
            Glide.with(getContext()).clear((View) holder.getView(R.id.T3));
            holder.setImageResource(R.id.T3, R.mipmap.V0);
            holder.setGone(R.id.N3, true);
            return;
        }

        // A value holding "imgUrl" is parsed as JSON into an ImgBean, and its image and mark URLs
        // go to ImageLoader. Other values are paths joined to ApiConfig.getBaseUrl(). A null parse
        // result loads nothing.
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
    }


    private void setupTypeSpecificUI(BaseViewHolder holder, CommodityBean bean) {
        // Only TYPE_HISTORY can show c6, and only with a positive count, e.g. 2 purchases give
        // "已买2次". Values other than 0, 1 and 2 match no case and change nothing.
        switch (type) {
            case TYPE_HISTORY:
                boolean hasHistory = bean.getBuyNum() > 0;
                holder.setGone(R.id.c6, !hasHistory);
                if (hasHistory) {
                    holder.setText(R.id.Kd, "已买" + bean.getBuyNum() + "次");
                }
                break;
            case TYPE_NORMAL:
            case TYPE_SPECIAL:
                holder.setGone(R.id.c6, true);
                break;
        }
    }

    private void setupPropertyTags(BaseViewHolder holder, CommodityBean bean) {
        LinearLayout tagsContainer = holder.getView(R.id.S1);

        List<PropertyTag> propertyTags = bean.getPropertyList();

        // A null or empty list only hides S1 and leaves its children in place.
        if (propertyTags == null || propertyTags.isEmpty()) {
            tagsContainer.setVisibility(View.GONE);
            return;
        }

        // A recycled row still holds the previous item's tags, so they are removed before new ones
        // are added; without this, tags would pile up.
        tagsContainer.removeAllViews();
        tagsContainer.setVisibility(View.VISIBLE);

        // One LayoutParams instance with an 8 dp right margin is shared by every tag in this row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DisplayUtils.dpToPxRounded(8.0F);

        for (PropertyTag tag : propertyTags) {
            // Each tag is a TextView inflated from A5 without a parent, so its layout params come
            // from the shared instance set below.
            TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.A5, null, false);
            tagView.setOnClickListener(v -> {
                // Only tags with remarkFlag 0 forward clicks; the others ignore them.
                if (tag.getRemarkFlag() == 0) {
                    if (listener != null) {
                        listener.onPropertyTagClick(tag);
                    }
                }
            });
            int hPadding = DisplayUtils.dpToPxRounded(6.0F);
            int vPadding = DisplayUtils.dpToPxRounded(2.0F);

            tagView.setPadding(hPadding, vPadding, hPadding, vPadding);
            tagView.setLayoutParams(layoutParams);

            // Tags with remarkFlag 0 get color e, background Y and a trailing drawable. Any other
            // flag gives color r and background X with no drawable.
            if (tag.getRemarkFlag() == 0) {
                tagView.setTextColor(ColorUtils.getColor(R.color.e));
                tagView.setBackgroundResource(R.drawable.Y);
                tagView.setText(tag.getPropertyValueName());

                Drawable dayLaBa = getContext().getDrawable(R.mipmap.x0);
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // are set to its intrinsic size first.
                dayLaBa.setBounds(0, 0, dayLaBa.getIntrinsicWidth(), dayLaBa.getIntrinsicHeight());
                tagView.setCompoundDrawables(null, null, dayLaBa, null);

            } else {
                tagView.setTextColor(ColorUtils.getColor(R.color.r));
                tagView.setBackgroundResource(R.drawable.X);
                tagView.setText(tag.getPropertyValueName());
            }

            tagsContainer.addView(tagView);
        }
    }

    private void setupCommodityTags(BaseViewHolder holder, CommodityBean bean) {
        CyyTextView tag1 = holder.getView(R.id.b2);
        ShowTag showTag = bean.getShowTag();
        // With a ShowTag, b2 is shown and SpannableUtil appends its down images. Without one, b2
        // is hidden.
        if (showTag != null) {
            tag1.setVisibility(View.VISIBLE);

            StringBuilder textBuilder = new StringBuilder();
            SpannableUtil.appendImages(this, showTag.getDown(), textBuilder, tag1, "", true);
        } else {
            tag1.setVisibility(View.GONE);
        }

        TextView tvTag = holder.getView(R.id.r2);
        // r2 is handed to SpannableUtil together with the whole bean on every bind.
        SpannableUtil.setCommodityShowTagImage(this, bean, tvTag);
    }

    private void setupPriceAndName(BaseViewHolder holder, CommodityBean bean) {
        SpecBean specBean = null;
        // Only the first promotion entry drives the price and the market price.
        if (bean.getPromotionList() != null && !bean.getPromotionList().isEmpty()) {
            specBean = bean.getPromotionList().get(0);
        }

        TextView tvMarketPrice = holder.getView(R.id.vi);
        // OR-ing in the strike flag gives the same result however often it runs, so repeated binds
        // keep the list price struck through.
        tvMarketPrice.setPaintFlags(tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tvName = holder.getView(R.id.hh);
        // Cleared first so nothing from a recycled row remains before the front tag and the name
        // are set.
        tvName.setText("");
        SpannableUtil.setCommodityFrontTag(this, bean, bean.getSpuName(), tvName);

        TextView tvMoney = holder.getView(R.id.xi);
        tvMoney.setText("");

        // With no promotion, tvMoney stays empty and tvMarketPrice is hidden.
        if (specBean != null) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/din-bold-2.ttf");
            // The formatted sale price is split at the dot. A string such as "12.50" gives "12",
            // drawn at 1.5 scale in the DIN font, and ".50" at normal scale. These follow the
            // promotion label and " ¥", and "/" plus the unit name comes last in color u.
            String[] priceParts = CartListUtils.formatMoney2(specBean.getSalePrice()).split("\\.");

            SpannableBuilder.TextAlignment alignment = SpannableBuilder.TextAlignment.NORMAL;
            new SpannableBuilder(getContext())
                    .appendStyledText(getPromotionString(specBean.getSkuPriceFlag()), ColorUtils.getColor(R.color.c), 1.0F, null, true, false, false, null, 0.0F, alignment)
                    .appendStyledText(" ¥", ColorUtils.getColor(R.color.c), 1.0F, null, true, false, false, null, 0.0F, alignment)
                    .appendStyledText(priceParts[0], ColorUtils.getColor(R.color.c), 1.5F, typeface, false, false, false, null, 0.0F, alignment)
                    .appendStyledText("." + priceParts[1], ColorUtils.getColor(R.color.c), 1.0F, typeface, true, false, false, null, 0.0F, alignment)
                    .appendStyledText("/" + specBean.getSkuSaleUnitName(), ColorUtils.getColor(R.color.u), 1.0F, null, false, false, false, null, 0.0F, alignment)
                    .applyTo(tvMoney);

            // Equal sale and list prices hide the market price. Otherwise it shows "¥" plus the
            // formatted list price.
            if (specBean.getSalePrice() == specBean.getListPrice()) {
                tvMarketPrice.setVisibility(View.GONE);
            } else {
                tvMarketPrice.setText("¥" + CartListUtils.formatMoney2(specBean.getListPrice()));
                tvMarketPrice.setVisibility(View.VISIBLE);
            }
        } else {
            tvMarketPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a price flag to its label by exact string match. Unknown flags return an empty string,
     * which leaves only " ¥" ahead of the price.
     */
    private String getPromotionString(String status) {
        switch (status) {
            case PRICE_FLAG_PROMO:
                return "特价";
            case PRICE_FLAG_LIMIT:
                return "特价限购";
            case PRICE_FLAG_LIMIT_STOCK:
                return "限量促销";
            case PRICE_FLAG_PROMO_ADVENT:
                return "临期促销";
            default:
                return "";
        }
    }
}
