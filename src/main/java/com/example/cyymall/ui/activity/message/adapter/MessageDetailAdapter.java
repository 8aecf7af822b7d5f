/*
 * Binds each MessageDetailBean to a card that shows its read state, title, content, time, a strip
 * of commodity images and two views whose visibility depends on the template type. Every card also
 * shows the adapter-wide title and icon set through setTitle and setUrl. convert reads those two
 * fields on each bind, so only rows bound after a setter call show the new value.
 */
package com.example.cyymall.ui.activity.message.adapter;

import config.ApiConfig;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.message.CommodityItem;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;

import app.common.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailBean,  BaseViewHolder> {
    private String title;
    private String url;
    public MessageDetailAdapter() {
        this(R.layout.q3);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MessageDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageDetailBean item) {
        helper.setText(R.id.Uk, title);
        // Every row loads the same icon, which is the base URL joined with the adapter-level url.
        Glide.with(getContext()).load(ApiConfig.getBaseUrl() + url)
                .placeholder(R.mipmap.V0).into((ImageView) helper.getView(R.id.T3));
        // Only the string "1" counts as read. Any other value, null included, shows the unread
        // label in the other colour and makes qh visible.
        if ("1".equals(item.getIsRead())){
            helper.setText(R.id.jj, "已读");
            helper.setTextColor(R.id.jj, ColorUtils.getColor(R.color.u));
            helper.setGone(R.id.qh,true);
        } else {
            helper.setText(R.id.jj, "未读");
            helper.setTextColor(R.id.jj, ColorUtils.getColor(R.color.c));
            helper.setGone(R.id.qh,false);
        }
        helper.setText(R.id.hh,item.getTitle());
        helper.setText(R.id.he,item.getContent());
        helper.setText(R.id.Lk,item.getCreateTime());
        // The count text and the image strip are filled only when items is non-null and non-empty.
        // Otherwise m6 is hidden and no image adapter is built.
        if (item.getItems()!=null&&item.getItems().size()!=0){
            helper.setText(R.id.fe,getContext().getString(R.string.t,item.getItems().size()));
            // The count text is always set but stays visible only from five items up. With 4 items
            // it is hidden, and with 5 it shows.
            if (item.getItems().size()>=5){
                helper.setGone(R.id.fe,false);
            }else {
                helper.setGone(R.id.fe,true);

            }
            helper.setGone(R.id.m6,false);

            // A new image adapter is set on every bind, so a recycled row shows only this item's
            // images.
            initAdapter(helper,item.getItems());

        }else {
            helper.setGone(R.id.m6,true);
        }
        // Fourteen template types show Lg and q2 and four types hide them. Any other type, null
        // included, takes neither branch, because each check calls equals on the literal.
        if ("coupon.get".equals(item.getTemplateType())||"coupon.expire".equals(item.getTemplateType())
                ||"order.delivery".equals(item.getTemplateType())||"order.delivery.abnormal".equals(item.getTemplateType())||
                "order.delivery.complete".equals(item.getTemplateType())||"news.ground".equals(item.getTemplateType())||"balance.recharge".equals(item.getTemplateType())
                ||"balance.use".equals(item.getTemplateType())||"point.recharge".equals(item.getTemplateType())||
                "point.use".equals(item.getTemplateType())||"coupon.delete".equals(item.getTemplateType())||
                "shop.apply.result".equals(item.getTemplateType())||"reserve.goods.arrived".equals(item.getTemplateType())||"reserve.goods.take".equals(item.getTemplateType())
        ){
            helper.setGone(R.id.Lg,false);
            helper.setGone(R.id.q2,false);
        }else if ("goods.short".equals(item.getTemplateType())||"system.upgrade".equals(item.getTemplateType())||
                "goods.adjust.price".equals(item.getTemplateType())||"promotion".equals(item.getTemplateType())
        ){
            helper.setGone(R.id.Lg,true);
            helper.setGone(R.id.q2,true);
        }
    }



    /**
     * Collects each commodity's image URL in list order and hands the list to a fresh
     * CommodityImageAdapter on the row's RecyclerView.
     */
    private void initAdapter(BaseViewHolder holder, List<CommodityItem> bean) {
        RecyclerView rv = holder.getView(R.id.ra);
        CommodityImageAdapter adapter = new CommodityImageAdapter();
        List<String> list = new ArrayList<>();
        list.clear();
        for (CommodityItem commodity: bean) {
            list.add(commodity.getImgUrl());
        }
        adapter.setList(list);
        rv.setAdapter(adapter);

    }
}
