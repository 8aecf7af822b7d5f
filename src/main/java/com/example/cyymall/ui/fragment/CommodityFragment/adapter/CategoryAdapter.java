/*
 * Binds CategoryBean items to rows showing the category name, an image and a selected or
 * unselected look. Glide loads each image with a default placeholder. item.isSelect() alone picks
 * the styling.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import config.ApiConfig;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.ui.custom_view.MyImageView;

import app.common.ColorUtils;

/**
 * 商品分类(带图标）
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public CategoryAdapter() {
        // The no-argument constructor uses the item_category layout.
        this(R.layout.item_category);
    }

    public CategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The relative category image path is appended to the prefix from ApiConfig.getImageBaseUrl().
        RequestBuilder requestBuilder = Glide.with(getContext())
                .load(ApiConfig.getImageBaseUrl() + item.getCategoryImg())
                .placeholder(R.mipmap.img_default);
        // The cast requires iv_image in the layout to be a MyImageView.
        requestBuilder.into((MyImageView) helper.getView(R.id.iv_image));
        // Both branches set the indicator, text color and background, so a recycled row never
        // keeps the previous item's selected look.
        if (item.isSelect()) {
            helper.getView(R.id.v_selected).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_category_selected));
            helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.bg_category_selected);
        } else {
            helper.getView(R.id.v_selected).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_text_normal));
            helper.getView(R.id.tv_name).setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
