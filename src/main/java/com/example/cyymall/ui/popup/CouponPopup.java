/*
 * Shows the user's coupons in a bottom popup whose height stays between a quarter and three
 * quarters of the screen. It has two sections, available and unavailable, and each has its own
 * adapter and a count label. onViewCreated binds the layout and creates both adapters, so setData
 * must be called after it.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CouponPopBinding;
import com.example.cyymall.nets.responseBean.order.AllCouponBean;
import com.example.cyymall.ui.popup.adapter.CouponPopupAdapter;

import app.common.ListUtils;
import app.common.ScreenUtils2;

import razerdp.basepopup.BasePopupWindow;

public class CouponPopup extends BasePopupWindow {

    private Context context;
    private CouponPopBinding mBinding;

    private CouponPopupAdapter availableAdapter;

    private CouponPopupAdapter unAvailableAdapter;


    /**
     * On a 2400 px screen this gives a cap of 1800 px.
     */
    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 3 / 4;
    }

    /**
     * On a 2400 px screen this gives a floor of 600 px.
     */
    private int getMinHeight() {
        return ScreenUtils2.getScreenHeight() / 4;
    }


    public CouponPopup(Context context) {
        super(context);
        this.context = context;
        setMaxHeight(getMaxHeight());
        setMinHeight(getMinHeight());
        setContentView(R.layout.coupon_pop);
        setPopupGravity(Gravity.BOTTOM);

    }

    private void initAdapter() {
        availableAdapter = new CouponPopupAdapter();
        // The available and unavailable adapters are the same class and differ only in the type
        // code they are given.
        availableAdapter.setType("1");
        mBinding.recyclerOne.setAdapter(availableAdapter);

        unAvailableAdapter = new CouponPopupAdapter();
        unAvailableAdapter.setType("2");
        mBinding.recyclerTwo.setAdapter(unAvailableAdapter);

    }


    private void initListener() {
        mBinding.iconImage.setOnClickListener(view->{
            dismiss();
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = CouponPopBinding.bind(contentView);
        initAdapter();
        initListener();


    }

    /**
     * A null bean returns before touching any view, so whatever was shown before stays.
     */
    public void setData(AllCouponBean bean) {
        if (bean == null) {
            return;
        }

        if (ListUtils.isNotEmpty(bean.getAvailableCouponList())) {
            availableAdapter.setList(bean.getAvailableCouponList());
            // The count label is the list size followed by the unit character; three coupons show
            // as "3张".
            mBinding.textThree.setText(bean.getAvailableCouponList().size() + "张");
            mBinding.layoutOne.setVisibility(View.VISIBLE);
        } else {
            // An empty or missing list hides the whole section, but the adapter keeps its earlier
            // items.
            mBinding.layoutOne.setVisibility(View.GONE);
        }
        if (ListUtils.isNotEmpty(bean.getUnAvailableCouponList())) {
            unAvailableAdapter.setList(bean.getUnAvailableCouponList());
            mBinding.textFour.setText(bean.getUnAvailableCouponList().size() + "张");
            mBinding.layoutTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTwo.setVisibility(View.GONE);
        }


    }

}
