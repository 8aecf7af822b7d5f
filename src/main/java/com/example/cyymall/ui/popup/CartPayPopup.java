/*
 * Shows a bottom popup from the payment layout and binds its views when the content view is
 * created, at which point initListener attaches click handlers to the icon image and the first
 * text.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CartPaymentPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class CartPayPopup extends BasePopupWindow {
    private CartPaymentPopBinding mBinding;
    private OnPayListener mListener;

    public CartPayPopup(Context context) {
        super(context);
        setContentView(R.layout.cart_payment_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * Dereferences the binding, so it must run after bind in onViewCreated.
     */
    public void initListener() {
        mBinding.iconImage.setOnClickListener(v -> {

        });
        mBinding.firstText.setOnClickListener(v -> {

        });
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CartPaymentPopBinding.bind(contentView);
        initListener();

    }

    public void setPayListener(OnPayListener listener) {
    }

    public interface OnPayListener {

    }
}
