/*
 * Renders coupon cards from BatchBean rows and reports a tap to OnCouponSelectListener with the
 * coupon number. The host sets the selected coupon number, the price and the type before binding.
 * Type "1" draws every card as usable and enables taps, while any other type draws the disabled
 * style and shows the coupon's reason in place of the expiry. Each bind writes the threshold text,
 * expiry and face value, then the unit and colours.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.pay.BatchBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.CartListUtils;
import app.common.ColorUtils;

/**
 * 选择优惠券
 */
public class ChooseCouponAdapter extends BaseQuickAdapter<BatchBean, BaseViewHolder> {
    /**
     * Coupon number matched against each card to pick the selected background. It is read only
     * when type is "1", and it must be non-null then, since equals is called on it.
     */
    private String selectedCouponNo;
    private OnCouponSelectListener listener;

    /**
     * Compared with zero when a free-shipping coupon is tapped; at zero or below the tap is
     * refused.
     */
    private double price;
    /**
     * Only "1" counts as usable; any other value, including null, gives the disabled style and
     * ignores taps.
     */
    private String type;

    public ChooseCouponAdapter() {
        this(R.layout.d2);
    }

    public void setId(String selectedCouponNo) {
        this.selectedCouponNo = selectedCouponNo;
    }

    public void setListener(OnCouponSelectListener listener) {
        this.listener = listener;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ChooseCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, BatchBean item) {
        getItemPosition(item);
        // An empty threshold type and "none" both mean no minimum. "item.amount" is a money
        // threshold formatted with formatPlainNumber, and any other type is taken as an item
        // count, printing the raw amount followed by 件.
        if (TextUtils.isEmpty(item.getBatchVo().getThresholdType())) {
            helper.setText(R.id.hh, "满0.01元可用");
        } else if ("item.amount".equals(item.getBatchVo().getThresholdType())) {
            helper.setText(R.id.hh, "满" + CartListUtils.formatPlainNumber(item.getBatchVo().getThresholdAmount()) + "元可用");
        } else if ("none".equals(item.getBatchVo().getThresholdType())) {
            helper.setText(R.id.hh, "满0.01元可用");
        } else {
            helper.setText(R.id.hh, "满" + item.getBatchVo().getThresholdAmount() + "件可用");
        }
        // Only values longer than 10 characters are cut to their first ten characters. Shorter or
        // empty values clear the expiry text.
        if (!TextUtils.isEmpty(item.getBatchVo().getUseTimeEnd()) && item.getBatchVo().getUseTimeEnd().length() > 10) {
            helper.setText(R.id.he, "有效期至" + item.getBatchVo().getUseTimeEnd().substring(0, 10));
        } else {
            helper.setText(R.id.he, "");
        }

        TextView tvParValue = helper.getView(R.id.xi);
        // Cleared first because the text is built by appends and the view may still hold a
        // previous card's value.
        tvParValue.setText("");
        // Whole values drop the decimal part: a par value of 5.0 prints as "5.0", ends in 0 and is
        // shown as 5, while 10.5 is shown as is.
        if (("" + item.getBatchVo().getParValue()).endsWith("0")) {
            try {
                int parVal = (int) item.getBatchVo().getParValue();
                tvParValue.append("" + parVal);
            } catch (Exception e) {
                tvParValue.append("" + item.getBatchVo().getParValue());
            }
        } else {
            tvParValue.append("" + item.getBatchVo().getParValue());
        }
        // The unit is appended as a separate span sized 20dp: 元 for "reduce", 折 for "discount",
        // and nothing for any other mold.
        if ("reduce".equals(item.getBatchVo().getMold())) {
            SpannableString spannableString = new SpannableString("元");
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvParValue.append(spannableString);
        } else if ("discount".equals(item.getBatchVo().getMold())) {
            SpannableString spannableString = new SpannableString("折");
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvParValue.append(spannableString);
        }

        // Runs after the unit is appended, so a zero-value free-shipping coupon has its whole
        // text, number and unit, replaced with 包邮.
        if (item.getBatchVo().getParValue() == 0 && item.getBatchVo().getFreeFareFlag() == 1) {
            tvParValue.setText("包邮");
        }

        // The handler is set on every bind so it captures the current item. It does nothing unless
        // a listener is set and type is "1".
        helper.getView(R.id.A4).setOnClickListener(v -> {
            if (listener != null && "1".equals(type)) {
                // A free-shipping coupon is refused with a warning when price is zero or below, so
                // onSelect is not called.
                if (item.getBatchVo().getParValue() == 0 && item.getBatchVo().getFreeFareFlag() == 1 && price <= 0) {
                    CyyIconToast.showWarn("此单已包邮，无需再选包邮券");
                    return;
                }
                listener.onSelect(item.getBatchVo().getCouponNo());
            }
        });

        if ("1".equals(type)) {
            // Only the card whose coupon number equals selectedCouponNo gets the l background; all
            // others get C.
            if (selectedCouponNo.equals(item.getBatchVo().getCouponNo())) {
                helper.setBackgroundResource(R.id.A4, R.mipmap.l);
            } else {
                helper.setBackgroundResource(R.id.A4, R.mipmap.C);
            }
            helper.setTextColor(R.id.xi, ColorUtils.getColor(R.color.E));
            helper.setTextColor(R.id.fl, ColorUtils.getColor(R.color.E));
            helper.setTextColor(R.id.hh, ColorUtils.getColor(R.color.r));
            helper.setTextColor(R.id.he, ColorUtils.getColor(R.color.r));
            helper.setBackgroundResource(R.id.n0, R.drawable.n);
            helper.setBackgroundResource(R.id.fl, R.drawable.r);
        } else {
            // 不可用
            helper.setTextColor(R.id.xi, ColorUtils.getColor(R.color.v));
            helper.setTextColor(R.id.fl, ColorUtils.getColor(R.color.v));
            helper.setTextColor(R.id.hh, ColorUtils.getColor(R.color.u));
            helper.setTextColor(R.id.he, ColorUtils.getColor(R.color.u));
            helper.setBackgroundResource(R.id.fl, R.drawable.s);
            helper.setBackgroundResource(R.id.n0, R.drawable.q);
            helper.setBackgroundResource(R.id.A4, R.mipmap.W);
            // In the disabled style the expiry text set above is replaced with the coupon's
            // reason.
            helper.setText(R.id.he, item.getBatchVo().getReason());
        }
    }

    public interface OnCouponSelectListener {
        void onSelect(String couponNo);
    }
}
