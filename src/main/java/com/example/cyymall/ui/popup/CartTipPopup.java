/*
 * Shows a bottom popup listing rule items through CartTipAdapter, with a text view that closes it.
 * The adapter is created in onViewCreated, so setList needs the content view to exist.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CartTipPopBinding;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartTipAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CartTipPopup extends BasePopupWindow {
    private CartTipPopBinding mBinding;
    private CartTipAdapter adapter;

    public CartTipPopup(Context context) {
        super(context);
        setContentView(R.layout.cart_tip_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CartTipPopBinding.bind(contentView);

        adapter = new CartTipAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.textView.setOnClickListener(v -> dismiss());
    }

    public void setList(List<RuleItemBean> list) {
        // A null or empty list is ignored, so the rules already shown stay on screen.
        if (list != null && list.size() != 0) {
            adapter.setList(list);
        }
    }
}
