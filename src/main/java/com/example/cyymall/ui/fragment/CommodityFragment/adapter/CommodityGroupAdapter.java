/*
 * Binds commodity groups to rows with a name, an optional icon and selected or unselected styling
 * chosen by item.isSelect(). The icon shows only when the group has a category image. Each branch
 * sets every styled property, so recycled rows do not keep the previous item's state.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.utils.TypefaceUtil;

import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.ImageLoader;

/**
 * 分组（商品分组展示）（含有图标）
 */
public class CommodityGroupAdapter extends BaseQuickAdapter<CommodityGroupBean, BaseViewHolder> {

    public CommodityGroupAdapter() {
        // The no-argument constructor uses item_commodity_group.
        this(R.layout.item_commodity_group);
    }

    public CommodityGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CommodityGroupBean item) {
        CyyTextView cyyTextView = helper.getView(R.id.tv_name);
        ImageView iv = helper.getView(R.id.iv_icon);
        cyyTextView.setText(item.getName());
        // An empty or null image path hides the icon. Visibility is set in both branches because
        // the row may be recycled.
        if(TextUtils.isEmpty(item.getCategoryImg())){
            iv.setVisibility(View.GONE);
        }else {
            iv.setVisibility(View.VISIBLE);
            // The thumbnail loader receives 3dp converted to whole pixels with
            // DisplayUtils.dpToPxRounded.
            ImageLoader.loadImageThumbnail(getContext(), item.getCategoryImg(), iv, DisplayUtils.dpToPxRounded(3f));
        }
        // 根据选中状态设置字体和颜色
        if (item.isSelect()) {
            // Selected rows get the selected background, a visible indicator, the selected color
            // and MEDIUM font; the else branch restores all four.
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
