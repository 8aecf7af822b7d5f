/*
 * Binds each CouponBean into one coupon row in a popup list. convert fills in the threshold text,
 * expiry, face value with its unit, the scope and detail lines, and the store list. It also wires
 * a tap that flips the bean's own selection flag and rebinds that row, so the selection state
 * lives on the beans rather than in the adapter. The colour scheme depends on the type string
 * given to setType, which applies to rows bound after it is set.
 */
package com.example.cyymall.ui.popup.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import app.common.CartListUtils;
import app.common.ColorUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.coupon.CouponBean;

public class CouponPopupAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * A value of "1" selects the first colour and background set in convert; any other value,
     * including null, selects the second.
     */
    private String type;

    private OnCouponActionListener listener;

    /**
     * Uses the adapter's default coupon row layout.
     */
    public CouponPopupAdapter(){
        this(R.layout.n2);
    }

    public CouponPopupAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, CouponBean couponBean) {
        // The position is captured at bind time and used later by the row's click handler.
        int position = getItemPosition(couponBean);

        // An empty threshold type and "none" both show the 0.01-yuan minimum. "item.amount" shows
        // the threshold as a formatted yuan amount, and any other type shows the raw threshold as
        // a count of items.
        if (TextUtils.isEmpty(couponBean.getBatchVo().getThresholdType())) {
            holder.setText(R.id.hh, "满0.01元可用");
        } else if ("item.amount".equals(couponBean.getBatchVo().getThresholdType())) {
            holder.setText(R.id.hh, "满"+ CartListUtils.formatPlainNumber(couponBean.getBatchVo().getThresholdAmount())+"元可用");
        } else if ("none".equals(couponBean.getBatchVo().getThresholdType())) {
            holder.setText(R.id.hh, "满0.01元可用");
        } else {
            holder.setText(R.id.hh, "满"+couponBean.getBatchVo().getThresholdAmount()+"件可用");
        }



        // Shows only the first 10 characters of a longer end time; a shorter value is shown whole,
        // and an empty one clears the field.
        if (!TextUtils.isEmpty(couponBean.getUseTimeEnd()) && couponBean.getUseTimeEnd().length() > 10) {
            holder.setText(R.id.he,"有效期至"+couponBean.getUseTimeEnd().substring(0, 10));
        }else{
            holder.setText(R.id.he,TextUtils.isEmpty(couponBean.getUseTimeEnd())?"":"有效期至"+couponBean.getUseTimeEnd());
        }

        TextView tv_hh = holder.getView(R.id.xi);

        tv_hh.setText("");
        // When the value's text ends in "0", it is shown through an int cast to drop the trailing
        // zero; for example, text "10.0" is shown as "10", while "5.5" is shown as it is.
        if (("" + couponBean.getBatchVo().getParValue()).endsWith("0")) {
            try{
                tv_hh.append(""+ (int) couponBean.getBatchVo().getParValue());
            }catch (Exception p){
                tv_hh.append(""+couponBean.getBatchVo().getParValue());
            }
        } else {
            tv_hh.append(""+ couponBean.getBatchVo().getParValue());
        }

        if ("reduce".equals(couponBean.getBatchVo().getMold())) {
            SpannableString spannableString = new SpannableString("元");
            // The unit suffix is drawn at a fixed 20 dip; the true flag makes the size
            // density-independent. A mold other than "reduce" or "discount" gets no unit.
            spannableString.setSpan(new AbsoluteSizeSpan(20,true), 0, "元".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_hh.append(spannableString);
        } else if("discount".equals(couponBean.getBatchVo().getMold())){
            SpannableString spannableString = new SpannableString("折");
            spannableString.setSpan(new AbsoluteSizeSpan(20,true), 0, "折".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_hh.append(spannableString);
        }
        // A zero-value coupon that waives shipping replaces the whole number and unit text with
        // the free-shipping label.
        if (couponBean.getBatchVo().getParValue() == 0 && couponBean.getBatchVo().getFreeFareFlag() == 1) {
            tv_hh.setText("包邮");
        }

        if ("all".equals(couponBean.getBatchVo().getSkuModel().getType())) {
            holder.setText(R.id.fl, "全场商品使用");
        } else {
            holder.setText(R.id.fl, "指定商品使用");
        }
        // The cap line appears only for a positive ceiling. A ceiling of zero or less is treated
        // as no cap, and the line is hidden.
        if (couponBean.getBatchVo().getDiscountCeiling() > 0) {
            holder.setGone(R.id.Bc,false);
            holder.setText(R.id.Bc,"优惠限额：最高优惠" + couponBean.getBatchVo().getDiscountCeiling() + "元");
        } else {
            holder.setGone(R.id.Bc,true);
        }
        // Only composition 0 means the coupon cannot be combined with promotions; any other value
        // means it can.
        if (couponBean.getBatchVo().getComposition() == 0) {
            holder.setText(R.id.Dc,"优惠券叠加：不可与促销活动叠加使用");
        } else {
            holder.setText(R.id.Dc,"优惠券叠加：可与促销活动叠加使用");
        }
        holder.setText(R.id.Fc, "优惠券编码：" + couponBean.getCouponNo());
        if (couponBean.getBatchVo().getFreeFareFlag() == 0) {
            holder.setGone(R.id.Hc,true);
        } else {
            holder.setGone(R.id.Hc,false);
            holder.setText(R.id.Hc,"运费减免：使用该券可减免订单运费金额");
        }
        //useInstructions
        if (!TextUtils.isEmpty(couponBean.getUseTimeBegin()) && !TextUtils.isEmpty(couponBean.getUseTimeEnd())) {
            holder.setText(R.id.Jc,"有效期：" + couponBean.getUseTimeBegin() + "~" + couponBean.getUseTimeEnd());
        } else {
            holder.setText(R.id.Jc, "");
        }
        if ("all".equals(couponBean.getBatchVo().getStoreModel().getType())) {
            holder.setText(R.id.Lc,"参与站点：全部站点可用");
        } else {
            // For a store scope other than "all", the stores in the list are joined into one
            // label.
            holder.setText(R.id.Lc,"参与站点：" + CartListUtils.joinStoreNames(couponBean.getBatchVo().getStoreModel().getStoreList()));
        }

        // Both the check icon and the visibility of v6 follow the bean's flag, so a rebind after a
        // toggle updates both.
        if (couponBean.isSelect()) {
            holder.setGone(R.id.v6,false);
            holder.setImageResource(R.id.x3, R.mipmap.e1);
        } else {
            holder.setGone(R.id.v6,true);
            holder.setImageResource(R.id.x3,R.mipmap.d1);
        }

        holder.getView(R.id.w6).setOnClickListener(view -> {
            // The flag is flipped on the bean itself, and notifyItemChanged reruns convert for
            // this row so the icon matches the new state.
            couponBean.setSelect(!couponBean.isSelect());
            notifyItemChanged(position);
        });
        holder.getView(R.id.pl).setOnClickListener(view -> {

        });
        holder.getView(R.id.Nh).setOnClickListener(view -> {

        });

        if ("1".equals(type)) {
            holder.setTextColor(R.id.xi, ColorUtils.getColor(R.color.E));
            holder.setTextColor(R.id.fl, ColorUtils.getColor(R.color.E));
            holder.setTextColor(R.id.hh, ColorUtils.getColor(R.color.r));
            holder.setTextColor(R.id.he, ColorUtils.getColor(R.color.k));
            holder.setBackgroundResource(R.id.fl, R.drawable.r);
            holder.setBackgroundResource(R.id.n0, R.drawable.p);
        } else {
            holder.setTextColor(R.id.xi, ColorUtils.getColor(R.color.v));
            holder.setTextColor(R.id.fl, ColorUtils.getColor(R.color.v));
            holder.setTextColor(R.id.hh, ColorUtils.getColor(R.color.u));
            holder.setTextColor(R.id.he, ColorUtils.getColor(R.color.u));
            holder.setBackgroundResource(R.id.fl, R.drawable.s);
            holder.setBackgroundResource(R.id.n0, R.drawable.o);
        }
        // The reason line is hidden when the reason is empty and shown with its text otherwise.
        if(TextUtils.isEmpty(couponBean.getReason())){
            holder.setGone(R.id.kj,true);
        }else {
            holder.setGone(R.id.kj,false);
            holder.setText(R.id.kj,couponBean.getReason());
        }
    }

    public interface OnCouponActionListener {
    }

    public void setListener(OnCouponActionListener listener) {
    }
}
