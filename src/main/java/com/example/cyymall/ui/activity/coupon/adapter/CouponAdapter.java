/*
 * Binds each coupon bean to a list row: the usage threshold, the face value with its unit, the
 * validity dates, the scope and store texts, and the stacking and freight notes. Each row's
 * selection flag lives on its bean. Tapping the row's toggle flips that flag and rebinds the row,
 * so convert redraws its expanded state. The type string set on the adapter picks which action
 * views show and how faded the row is. Product, sku-list and order taps go to an optional
 * listener.
 */
package com.example.cyymall.ui.activity.coupon.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.coupon.CouponBean;

import app.common.CartListUtils;
import app.common.ColorUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {


    /**
     * Optional; the click handlers check it for null, so rows still bind with no listener set.
     */
    private OnCouponClickListener listener;
    /**
     * Read on every bind, so a new value only reaches rows as they are bound again.
     */
    private String type;

    public void setListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Uses the R.layout.m2 row layout by default.
     */
    public CouponAdapter(){
        this(R.layout.m2);
    }
    public CouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponBean item) {
        // Captured so the toggle handler can rebind just this row.
        final int position = getItemPosition(item);
        // An empty or "none" threshold type shows the fixed 0.01 yuan text. "item.amount" shows
        // the formatted amount in yuan. Any other type shows the raw amount as a count of pieces,
        // e.g. 3 gives "满3件可用".
        if (TextUtils.isEmpty(item.getBatchVo().getThresholdType())) {
            helper.setText(R.id.hh, "满0.01元可用");
        }else if("item.amount".equals(item.getBatchVo().getThresholdType())){
            helper.setText(R.id.hh, "满" + CartListUtils.formatPlainNumber(item.getBatchVo().getThresholdAmount()) + "元可用");
        }else if("none".equals(item.getBatchVo().getThresholdType())){
            helper.setText(R.id.hh, "满0.01元可用");
        }
        else {
            helper.setText(R.id.hh, "满" + item.getBatchVo().getThresholdAmount() + "件可用" );
        }
        // Only the first ten characters are kept when the string is longer than that; a shorter
        // value is shown whole, and an empty one clears the field.
        if (!TextUtils.isEmpty(item.getUseTimeEnd())&&item.getUseTimeEnd().length()>10){
            helper.setText(R.id.he,"有效期至"+item.getUseTimeEnd().substring(0,10));
        }else{
            helper.setText(R.id.he,TextUtils.isEmpty(item.getUseTimeEnd())?"":"有效期至"+item.getUseTimeEnd());
        }
        TextView valueView = helper.getView(R.id.xi);
        valueView.setText("");
        // Whole values are shown without the trailing ".0"
        if ((item.getBatchVo().getParValue()+"").endsWith("0")){
            try{
                valueView.append((int) item.getBatchVo().getParValue()+"");
            }catch (Exception e){
                valueView.append(item.getBatchVo().getParValue()+"");
            }
        }else{
            valueView.append(item.getBatchVo().getParValue()+"");
        }
        // Appends the unit as a single character sized 20dp, since the flag true makes the size
        // density-independent. Molds other than these two get no unit.
        if ("reduce".equals(item.getBatchVo().getMold())){
            SpannableString span = new SpannableString("元");
            span.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            valueView.append(span);
        }else if("discount".equals(item.getBatchVo().getMold())){
            SpannableString span = new SpannableString("折");
            span.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            valueView.append(span);
        }
        // Runs after the number and unit, so for a zero-value free-fare coupon it replaces both
        // with the free-shipping text.
        if (item.getBatchVo().getParValue() == 0 && item.getBatchVo().getFreeFareFlag()==1){
            valueView.setText("包邮");
        }
        if ("all".equals(item.getBatchVo().getSkuModel().getType())){
            helper.setText(R.id.fl,"全场商品使用");
        }else{
            helper.setText(R.id.fl,"指定商品使用");
        }
        // The ceiling row appears only for a positive limit; zero or below hides it.
        if (item.getBatchVo().getDiscountCeiling() > 0){
            helper.setGone(R.id.Bc, false);
            helper.setText(R.id.Bc, "优惠限额：最高优惠"+item.getBatchVo().getDiscountCeiling()+"元");
        }else {
            helper.setGone(R.id.Bc, true);
        }
        if(item.getBatchVo().getComposition()==0){
            helper.setText(R.id.Dc,"优惠券叠加：不可与促销活动叠加使用");
        }else{
            helper.setText(R.id.Dc,"优惠券叠加：可与促销活动叠加使用");
        }
        helper.setText(R.id.Fc,"优惠券编码："+item.getCouponNo());

        // Only a flag of 0 hides the freight note; any other value shows it.
        if (item.getBatchVo().getFreeFareFlag()==0){
            helper.setGone(R.id.Hc, true);
        }
        else{
            helper.setGone(R.id.Hc, false);
            helper.setText(R.id.Hc, "运费减免：使用该券可减免订单运费金额");
        }
        // The full range needs both ends. Unlike the short label above, it uses the end value
        // uncut.
        if (!TextUtils.isEmpty(item.getUseTimeBegin())&&!TextUtils.isEmpty(item.getUseTimeEnd())) {
            helper.setText(R.id.Jc, "有效期：" + item.getUseTimeBegin() + "~" + item.getUseTimeEnd());
        }else{
            helper.setText(R.id.Jc, "");
        }
        if ("all".equals(item.getBatchVo().getStoreModel().getType())){
            helper.setText(R.id.Lc,"参与站点：全部站点可用");
        }else{
            // Lists the coupon's own stores when it isn't valid at all stores.
            helper.setText(R.id.Lc,"参与站点："+CartListUtils.joinStoreNames(item.getBatchVo().getStoreModel().getStoreList()));
        }
        // Views are recycled, so both branches set v6 and x3, or a row would keep the state of an
        // earlier coupon.
        if (item.isSelect()) {
            helper.setGone(R.id.v6, false);
            helper.setImageResource(R.id.x3, R.mipmap.e1);
        }else{
            helper.setGone(R.id.v6, true);
            helper.setImageResource(R.id.x3,R.mipmap.d1);
        }

        // Flips the flag on the bean itself, so the state survives scrolling, then rebinds the row
        // to redraw it.
        helper.getView(R.id.w6).setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
        });
        // Sends "all"-scope coupons to the all-products callback; other scopes pass their sku
        // list.
        helper.getView(R.id.pl).setOnClickListener(v -> {
            if (listener != null){
                if ("all".equals(item.getBatchVo().getSkuModel().getType())){
                    listener.onAllSkuClick();
                }else{
                    listener.onSkuListClick(item.getBatchVo().getSkuModel().getSkuList());
                }
            }
        });
        helper.getView(R.id.Nh).setOnClickListener(v -> {
            if (listener !=null){
                listener.onOrderClick(item.getOrderNo());
            }
        });
        // Type "1" shows the row at full opacity with pl visible and Nh hidden. Any other type
        // fades the row to half opacity and hides pl. Type "2" then shows Nh; every other value,
        // null included, shows A4 instead. setVisible(false) keeps A4's space in the layout, while
        // setGone removes it.
        if ("1".equals(type)){
            helper.getView(R.id.e1).setAlpha(1f);
            helper.setGone(R.id.Nh,true);
            helper.setVisible(R.id.A4,false);
            helper.setGone(R.id.pl,false);
            helper.setTextColor(R.id.xi, ColorUtils.getColor(R.color.E));
            helper.setTextColor(R.id.fl,ColorUtils.getColor(R.color.E));
            helper.setTextColor(R.id.hh,ColorUtils.getColor(R.color.r));
            helper.setTextColor(R.id.he,ColorUtils.getColor(R.color.r));
            helper.setBackgroundResource(R.id.fl,R.drawable.r);
        }else{
            helper.getView(R.id.e1).setAlpha(0.5f);
            helper.setTextColor(R.id.he,ColorUtils.getColor(R.color.u));
            if ("2".equals(type)){
                helper.setGone(R.id.Nh,false);
                helper.setVisible(R.id.A4,false);
                helper.setGone(R.id.pl,true);
            }else  {
                helper.setGone(R.id.Nh,true);
                helper.setVisible(R.id.A4,true);
                helper.setGone(R.id.pl,true);
            }
        }


    }



    /**
     * Implemented by the host screen to handle the product, sku-list and order taps.
     */
    public interface OnCouponClickListener{
        void onOrderClick(String orderNo);
        void onSkuListClick(List sku);
        void onAllSkuClick();
    }


}
