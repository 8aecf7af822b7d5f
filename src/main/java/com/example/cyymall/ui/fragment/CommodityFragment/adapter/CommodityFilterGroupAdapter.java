/*
 * Binds filter property groups (PropertyListBean) to rows whose look follows the item's isSelected
 * flag. A selected group gets the selected background, a visible indicator, the selected color and
 * MEDIUM font. Otherwise it gets the group background, a hidden indicator, normal color and
 * REGULAR font.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.utils.TypefaceUtil;

import app.common.ColorUtils;

/**
 * 商品筛选
 */
public class CommodityFilterGroupAdapter extends BaseQuickAdapter<AllPropertiesBean.PropertyListBean, BaseViewHolder> {

    public CommodityFilterGroupAdapter() {
        // The no-argument constructor uses item_commodity_filter_group.
        this(R.layout.item_commodity_filter_group);
    }

    public CommodityFilterGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, AllPropertiesBean.PropertyListBean item) {
        CyyTextView cyyTextView = helper.getView(R.id.tv_name);
        cyyTextView.setText(item.getName());
        // 根据选中状态设置字体和颜色
        if (item.isSelected) {
            // Both branches set background, indicator, color and font, so recycled rows fully
            // reset.
            helper.getView(R.id.ll_item).setBackgroundResource(R.drawable.bg_group_selected);
            helper.getView(R.id.v_indicator).setVisibility(View.VISIBLE);
            cyyTextView.setTextColor(ColorUtils.getColor(R.color.color_group_selected));
            cyyTextView.setFontType(TypefaceUtil.FontType.MEDIUM);
        } else {
            helper.getView(R.id.ll_item).setBackgroundColor(ColorUtils.getColor(R.color.color_group_background));
            helper.getView(R.id.v_indicator).setVisibility(View.GONE);
            cyyTextView.setTextColor(ColorUtils.getColor(R.color.color_text_normal));
            cyyTextView.setFontType(TypefaceUtil.FontType.REGULAR);
        }


    }
}
