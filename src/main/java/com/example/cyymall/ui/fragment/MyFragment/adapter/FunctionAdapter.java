/*
 * Binds the grid of profile function entries, each showing a name, an icon and an optional badge
 * taken from the entry's bar text.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import config.ApiConfig;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.my.Function;

public class FunctionAdapter extends BaseQuickAdapter<Function, BaseViewHolder> {

    public FunctionAdapter() {
        this(R.layout.item_function);
    }

    public FunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Function item) {
        helper.setText(R.id.tv_function_label, item.getFunctionName());
        // The entry named as the settings item uses the bundled settings icon. Every other icon is
        // fetched by Glide from the API base URL joined with the entry's picture path, showing the
        // default image until it loads.
        if ("设置".equals(item.getFunctionName())) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_settings);
        } else {
            Glide.with(getContext())
                    .load(ApiConfig.getBaseUrl() + item.getButtonPic())
                    .placeholder(R.mipmap.ic_default_image)
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }
        // Null or empty bar text hides the badge, and any other text is shown in it.
        if (TextUtils.isEmpty(item.getBarTxt())) {
            helper.setGone(R.id.tv_bar_badge, true);
        } else {
            helper.setGone(R.id.tv_bar_badge, false);
            helper.setText(R.id.tv_bar_badge, item.getBarTxt());
        }
    }
}
