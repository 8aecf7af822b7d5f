/*
 * Shows a promotion's add-on purchase items in a bottom popup capped at three quarters of the
 * screen height, and passes the user's pick to a listener. onViewCreated binds the layout and
 * builds the adapter, so setData must come after it because it writes to both. Adapter add events
 * reach onAdd with the promo from the last setData and the tapped item; remove events dismiss the
 * popup first and then reach onConfirm.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseStorePopBinding;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.ExchangePopAdapter;

import app.common.ScreenUtils2;

import razerdp.basepopup.BasePopupWindow;

public class ChooseStorePopup extends BasePopupWindow {

    private ChooseStorePopBinding mBinding;
    private ExchangePopAdapter adapter;
    private ChooseExchangeListener mListener;
    /**
     * Set by setData and handed to every listener call, so it stays null until setData runs.
     */
    private PromoSelectBean bean;


    /**
     * Integer math multiplies before dividing, so a 2400 px screen gives a cap of 1800 px.
     */
    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 3 / 4;
    }

    public ChooseStorePopup(Context context) {
        super(context);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.choose_store_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initAdapter() {
        adapter = new ExchangePopAdapter();
        adapter.setOnAddListener(new ExchangePopAdapter.OnExchangePopListener() {
            @Override
            public void onAdd(PromoBean bean_) {
                // Without a listener the event is dropped.
                if (mListener != null) {
                    mListener.onAdd(bean,bean_);
                }
            }

            @Override
            public void onRemove(PromoBean bean_) {
                // The popup closes before the listener runs, so the listener sees it already
                // dismissed.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(bean,bean_);
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void initListener() {
        mBinding.imageView.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = ChooseStorePopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    public void setData(int position, PromoSelectBean bean) {
        this.bean = bean;
        // A null bean or promo still replaces the stored bean, but leaves the texts and list from
        // the previous call on screen.
        if (bean != null && bean.getPromo() != null) {
            mBinding.secondText.setText(bean.getPromo().getPromoTag());
            mBinding.firstText.setText(bean.getPromo().getPromoMSg());
            // The third line is built around the promo tag, so it changes with each promo.
            mBinding.thirdText.setText("选择" + bean.getPromo().getPromoTag() + "商品");
            adapter.setSelectFlag(bean.getPromo().getPurchaseFlag());
            adapter.setList(bean.getPromo().getAddPurchaseList());
        }
    }

    public void setChooseExchangeListener(ChooseExchangeListener listener) {
        mListener = listener;
    }

    public interface ChooseExchangeListener {
        void onAdd(PromoSelectBean bean,PromoBean expenseBean);
        void onConfirm(PromoSelectBean bean,PromoBean expenseBean);
    }

}
