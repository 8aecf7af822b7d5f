/*
 * Shows a bottom popup, capped at three quarters of the screen height, with two coupon sections,
 * each hidden when its list is null or empty and otherwise headed by its coupon count. Only the
 * adapter in secondRecycler reports taps, sending the listener either the tapped id or an empty
 * string. A scroll listener on the outer NestedScrollView changes touch interception for the
 * recyclers' parents depending on whether the scroll is at its bottom.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.common.ScreenUtils2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseCouponPopBinding;
import com.example.cyymall.nets.responseBean.pay.BatchBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.ChooseCouponAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseCouponPopup extends BasePopupWindow {
    private ChooseCouponPopBinding mBinding;
    private OnCouponSelectListener listener;
    ChooseCouponAdapter firstAdapter;
    ChooseCouponAdapter secondAdapter;
    private String id;
    private double freight;

    public ChooseCouponPopup(Context context) {
        super(context);
        // The cap is set before the content view; a 2400px screen gives 2400 * 3 / 4 = 1800px,
        // multiplying first so integer division loses nothing.
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.choose_coupon_pop);
        setPopupGravity(Gravity.BOTTOM);
    }


    /**
     * secondData fills secondLayout and firstAdapter, which also gets the selected id, the total
     * price and type "1"; thirdData fills firstLayout and secondAdapter with type "2". The field
     * names cross over, so edit the matching pair.
     */
    public void setData(String selectBean, List<BatchBean> secondData, List<BatchBean> thirdData, double totalPrice) {
        id = selectBean;
        if (secondData != null && secondData.size() != 0) {
            mBinding.secondLayout.setVisibility(View.VISIBLE);
            // The label is the list size followed by a unit character, e.g. three coupons show
            // "3张".
            mBinding.fourthText.setText(secondData.size() + "张");
            firstAdapter.setId(selectBean);
            firstAdapter.setPrice(totalPrice);
            firstAdapter.setType("1");
            firstAdapter.setList(secondData);
        } else {
            mBinding.secondLayout.setVisibility(View.GONE);
        }
        if (thirdData != null && thirdData.size() != 0) {
            mBinding.firstLayout.setVisibility(View.VISIBLE);
            mBinding.thirdText.setText(thirdData.size() + "张");
            secondAdapter.setType("2");
            secondAdapter.setList(thirdData);
        } else {
            mBinding.firstLayout.setVisibility(View.GONE);
        }
    }

    public void initListener() {
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int childMeasuredHeight = v.getChildAt(0).getMeasuredHeight();
                int measuredHeight = v.getMeasuredHeight();
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. 3000 - 1800 = 1200.
                if (scrollY == childMeasuredHeight - measuredHeight) {
                    getBinding(ChooseCouponPopup.this).secondRecycler.getParent().requestDisallowInterceptTouchEvent(false);
                    getBinding(ChooseCouponPopup.this).firstRecycler.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getBinding(ChooseCouponPopup.this).secondRecycler.getParent().requestDisallowInterceptTouchEvent(true); // 阻止父View拦截事件
                    getBinding(ChooseCouponPopup.this).firstRecycler.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        });
        mBinding.imageView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = ChooseCouponPopBinding.bind(contentView);
        initListener();
        initAdapter();
    }

    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 3 / 4;
    }

    private void initAdapter() {
        firstAdapter = new ChooseCouponAdapter();
        firstAdapter.setListener(selectId -> {
            if (listener != null) {
                // Tapping the coupon already selected sends an empty id, so the caller can read it
                // as clearing the choice; id is whatever the last setData passed.
                if (id.equals(selectId)) {
                    listener.onSelect("");
                } else {
                    listener.onSelect(selectId);
                }
            }
        });
        mBinding.secondRecycler.setAdapter(firstAdapter);
        secondAdapter = new ChooseCouponAdapter();
        secondAdapter.setType("2");
        mBinding.firstRecycler.setAdapter(secondAdapter);
    }

    public void setListener(OnCouponSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCouponSelectListener {
        void onSelect(String id);
    }

    public static ChooseCouponPopBinding getBinding(ChooseCouponPopup instance) {
        return instance.mBinding;
    }
}
