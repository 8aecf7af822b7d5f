/*
 * Binds a list mixing header rows and commodity rows into one recycled row layout, showing only a
 * name for headers and an image, a name and one of two groups of views for commodities. Which
 * group a commodity row shows depends on whether its id is positive, and the name, unit and price
 * come from static helpers on MenuIngredientBuyViewModel. Taps are forwarded to one optional
 * listener, and a null listener makes every tap a no-op.
 */
package com.example.cyymall.ui.activity.menu.ingredient;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;

import app.common.GsonUtils;
import app.common.ImageLoader;

import java.util.Locale;

public class MenuIngredientAdapter extends BaseQuickAdapter<IngredientRows.IngredientRow, BaseViewHolder> {

    /**
     * Receives row taps; onIngredientClick comes from the row itself or from the U2 view, and
     * onIngredientAction from the F view.
     */
    public interface OnIngredientClickListener {
        void onIngredientClick(CommodityBean bean);
        void onIngredientAction(CommodityBean bean);
    }

    private OnIngredientClickListener listener;
    public MenuIngredientAdapter() { super(R.layout.n3); }

    /**
     * Locale.CHINA keeps '.' as the decimal separator, so 12.5 becomes "¥12.50".
     */
    private String formatPrice(double price) { return String.format(Locale.CHINA, "¥%.2f", price); }
    /**
     * Only a positive id counts as on sale, so a null bean or an id of 0 takes the else branch in
     * convert.
     */
    private boolean isOnSale(CommodityBean bean) { return bean != null && bean.getId() > 0; }

    /** The image value is either a plain URL or a JSON object holding an imgUrl field. */
    private void loadSkuImage(ImageView iv, String raw) {
        if (TextUtils.isEmpty(raw)) { iv.setImageResource(R.mipmap.V0); return; }
        // Any value containing the text imgUrl is parsed as JSON, and a parse that yields no URL
        // falls back to the fixed mipmap resource.
        if (raw.contains("imgUrl")) {
            ImgBean imgBean = GsonUtils.fromJsonClass(raw, ImgBean.class);
            if (imgBean != null && !TextUtils.isEmpty(imgBean.getImgUrl())) {
                ImageLoader.loadImageDefault(getContext(), imgBean.getImgUrl(), iv);
            } else { iv.setImageResource(R.mipmap.V0); }
        } else {
            ImageLoader.loadImageDefault(getContext(), raw, iv);
        }
    }
    public void setOnIngredientClickListener(OnIngredientClickListener l) { this.listener = l; }

    @Override
    public void convert(BaseViewHolder holder, IngredientRows.IngredientRow item) {
        boolean isHeader = item != null && item.isHeader();
        // Both visibilities are set on every bind because holders are reused, so a former header
        // row must not keep its old layout.
        holder.getView(R.id.Ef).setVisibility(isHeader ? View.VISIBLE : View.GONE);
        holder.getView(R.id.T0).setVisibility(isHeader ? View.GONE : View.VISIBLE);

        if (isHeader) { holder.setText(R.id.Ef, item.getName()); return; }

        CommodityBean bean = item == null ? null : item.getCommodity();
        // A null row or commodity keeps the visibility just set and leaves the rest of the old
        // content and listeners in place.
        if (bean == null) { return; }
        boolean onSale = isOnSale(bean);
        ImageView iv = holder.getView(R.id.z4);
        loadSkuImage(iv, bean.getImgUrl());

        holder.setText(R.id.Wj, MenuIngredientBuyViewModel.safeSkuName(bean));
        // Each branch sets all six views explicitly so a recycled row never mixes the two states.
        if (onSale) {
            holder.setVisible(R.id.Xj, true); holder.setVisible(R.id.Yj, true);
            holder.setVisible(R.id.U2, true); holder.setVisible(R.id.V2, true);
            holder.setVisible(R.id.ph, false); holder.setVisible(R.id.F, false);
            String unit = MenuIngredientBuyViewModel.safeUnitName(bean);
            holder.setText(R.id.Yj, TextUtils.isEmpty(unit) ? "" : "/" + unit);
            holder.setText(R.id.Xj, formatPrice(MenuIngredientBuyViewModel.readPrice(bean)));
        } else {
            holder.setVisible(R.id.Xj, false); holder.setVisible(R.id.Yj, false);
            holder.setVisible(R.id.U2, false); holder.setVisible(R.id.V2, false);
            holder.setVisible(R.id.ph, true); holder.setVisible(R.id.F, true);
        }

        // Listeners are re-attached on each bind so they capture this row's bean and onSale value,
        // and the row tap fires only when onSale is true.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && onSale) listener.onIngredientClick(bean);
        });
        holder.getView(R.id.U2).setOnClickListener(v -> {
            if (listener != null) listener.onIngredientClick(bean);
        });
        holder.getView(R.id.F).setOnClickListener(v -> {
            if (listener != null) listener.onIngredientAction(bean);
        });
    }

    /** Currently a no-op. */
    public void setSelectedSkuCodes(Iterable<String> skuCodes) { }
}
