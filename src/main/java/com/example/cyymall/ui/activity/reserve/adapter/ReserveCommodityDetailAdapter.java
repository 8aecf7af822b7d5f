/*
 * Binds each reserved order line into a detail row with the product image, the spending and
 * received subtotals, a struck-through view and a styled price per unit, a name with an optional
 * tag icon, and the prepared, remaining, taken and overdue quantities. The image comes from a JSON
 * ImgBean or a relative path. The mark view is cleared only in the branches that do not use the
 * JSON form. After the amounts, setSpannable builds the name and price, and the overdue views and
 * action buttons are toggled last. The after-sale and refund buttons appear only when setType was
 * given 1 before binding.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import config.ApiConfig;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class ReserveCommodityDetailAdapter extends BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder> {

    private int type;

    public ReserveCommodityDetailAdapter() {
        this(R.layout.h4);
    }

    public ReserveCommodityDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailItemBean item) {
        if (!TextUtils.isEmpty(item.getImgUrl())){
            // A value containing imgUrl is parsed as a JSON ImgBean and handed to ImageLoader with
            // both image views. If parsing yields null, neither view is touched.
            if (item.getImgUrl().contains("imgUrl")){
                ImgBean img = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (img!=null){
                    ImageLoader.loadBlurredBackground(
                            this.getContext(),
                            img.getImgUrl(),
                            img.getMarkUrl(),
                            holder.getView(R.id.L4),
                            holder.getView(R.id.N3)
                    );
                }
            }else {
                // For a plain path, the mark view is cleared and hidden so a recycled row shows no
                // stale mark. The image then loads from the base URL plus the path.
                Glide.with(getContext()).clear((View) holder.getView(R.id.N3));
                holder.setGone(R.id.N3, true);
                Glide.with(getContext())
                        .load(ApiConfig.getImgBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.L4));
            }
        }else {
            // With no image URL, both views are reset: the mark is cleared and hidden, and the
            // image's pending request is cancelled before the placeholder is set.
            Glide.with(getContext()).clear((View) holder.getView(R.id.N3));
            holder.setGone(R.id.N3, true);
            Glide.with(getContext()).clear((View) holder.getView(R.id.L4));
            holder.setImageResource(R.id.L4, R.mipmap.V0);
        }
        // Both subtotals are formatted by formatMoney2 and prefixed with ¥.
        holder.setText(R.id.ch,"¥"+ CartListUtils.formatMoney2(item.getPlpSubAmt()));//预购支出
        holder.setText(R.id.Le,"¥"+ CartListUtils.formatMoney2(item.getPspSubAmt()));//预购实收

        setSpannable(holder,item);

        holder.setText(R.id.Dd,item.getSkuPrepareQty()+"");//预计到货数量
        holder.setText(R.id.cm,item.getSkuLeaveTakeQty()+"");//剩余提货数量
        holder.setText(R.id.pg,item.getSkuTakeQty()+"");//已提货数量

        // The overdue count and its label appear together only for a count above zero.
        if (item.getTimeOverQty()>0){//逾期数量
            holder.setGone(R.id.em,false);
            holder.setGone(R.id.dm,false);
            holder.setText(R.id.em,item.getTimeOverQty()+"");
        }else {
            holder.setGone(R.id.em,true);
            holder.setGone(R.id.dm,true);
        }

        // Only type 1 shows the after-sale and refund buttons. The default 0 hides them.
        if (type==1){//申请售后或退款
            holder.setGone(R.id.C7, false);//售后按钮
            holder.setGone(R.id.en,false);//退款按钮
        }else {
            holder.setGone(R.id.C7, true);//售后按钮
            holder.setGone(R.id.en,true);//退款按钮
        }

    }
    //初始化价格构造
    private void setSpannable(BaseViewHolder holder, OrderDetailItemBean item){
        // Shows the total reserved quantity after a label and two spaces.
        holder.setText(R.id.zh,"预订总数:  "+item.getSkuQty());

        TextView text=holder.getView(R.id.hh);
        // The name view is emptied because the tag icon and the name are appended below.
        text.setText("");
        TextView price1=holder.getView(R.id.vi);
        // OR-ing adds the strike-through flag while keeping the view's existing paint flags.
        price1.setPaintFlags(price1.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

        TextView price2=holder.getView(R.id.xi);
        // The price view is emptied before appending, so repeated binds of a recycled view do not
        // stack prices.
        price2.setText("");
        price2.append(CartListUtils.buildPriceSpan(item.getListPrice(), 18));

        price2.append("/"+item.getSkuSaleUnit());//价格拼接

        //标签拼接
        SpannableString span1 = new SpannableString("1 ");
        // The first character of span1 is replaced by the icon matching make.up.buy, gift or
        // exchange.buy, and the space keeps it apart from the name. Other flags append only the
        // name.
        if ("make.up.buy".equals(item.getItemGoodFlag())){
            ImageSpan imageSpan = new ImageSpan(this.getContext(), R.mipmap.M, DynamicDrawableSpan.ALIGN_BOTTOM);
            span1.setSpan(imageSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            text.append(span1);
        }else if ("gift".equals(item.getItemGoodFlag())){
            ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.V, DynamicDrawableSpan.ALIGN_BOTTOM);
            span1.setSpan(imageSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            text.append(span1);
        }else if("exchange.buy".equals(item.getItemGoodFlag())){
            ImageSpan imageSpan = new ImageSpan(getContext(), R.mipmap.L, DynamicDrawableSpan.ALIGN_BOTTOM);
            span1.setSpan(imageSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            text.append(span1);
        }
        text.append(item.getSkuName());
    }

    public void setType(int type) {
        this.type = type;
    }
}
