/*
 * Binds each MessageBean to one row of the message-center list, filling the name, creation time,
 * content text, an unread badge and an icon that Glide loads from the API base URL joined with the
 * item's icon path.
 */
package com.example.cyymall.ui.activity.message.adapter;

import config.ApiConfig;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.message.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean,  BaseViewHolder> {

    public MessageAdapter() {
        this(R.layout.p3);
    }

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.Uk, item.getName());
        helper.setText(R.id.Lk, item.getCreateTime());
        // Null or empty content falls back to a fixed prefix followed by the item name.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.Pg, "暂无" + item.getName());
        } else {
            helper.setText(R.id.Pg, item.getContent());
        }
        // The badge shows only for a non-null, non-zero count. For example, 3 shows "3", while
        // null or 0 hides it.
        if (item.getNoReadCount() != null && item.getNoReadCount() != 0) {
            helper.setGone(R.id.zh, false);
            helper.setText(R.id.zh, item.getNoReadCount() + "");
        } else {
            helper.setGone(R.id.zh, true);
        }
        //加载url图片
        Glide.with(getContext()).load(ApiConfig.getBaseUrl() + item.getIcon())
                .placeholder(R.mipmap.V0).into((ImageView) helper.getView(R.id.T3));
    }
}
