/*
 * Bottom sheet explaining how an order splits between stock and pre-sale items. setList picks one
 * of three layouts from the two lists: a single message when either list is empty, or both lists
 * with their captions when neither is. The time tip is applied in all three cases, and the second
 * text view closes the sheet.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ZsbTipPopBinding;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.ZspTipAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ZsbTipPopup extends BasePopupWindow {

    private ZsbTipPopBinding mBinding;
    private ZspTipAdapter adapter;
    private ZspTipAdapter preSaleAdapter;

    public ZsbTipPopup(Context context) {
        super(context);
        setContentView(R.layout.zsb_tip_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initAdapter() {
        // adapter fills secondRecyclerView with stock items; preSaleAdapter fills firstRecyclerView with
        // pre-sale items.
        adapter = new ZspTipAdapter();
        mBinding.secondRecyclerView.setAdapter(adapter);

        preSaleAdapter = new ZspTipAdapter();
        mBinding.firstRecyclerView.setAdapter(preSaleAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding = ZsbTipPopBinding.bind(view);
        initAdapter();

        mBinding.secondTextView.setOnClickListener(v -> dismiss());

    }

    public void setList(List<OrderStoreBean> stockBeans, List<OrderStoreBean> preBeans, String preTip, String timeTip) {
        // Checked in order: no stock items shows a fixed text saying the goods are on pre-sale and
        // expected in four to seven days; stock but no pre-sale items shows preTip; otherwise both
        // lists appear. Null lists throw here.
        if (stockBeans.size()==0) {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.firstTextView.setVisibility(View.VISIBLE);
            mBinding.firstTextView.setText("预售中，预计4-7天到货，请耐心等待");
        } else if(preBeans.size()==0) {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.firstTextView.setVisibility(View.VISIBLE);
            // An empty preTip leaves firstTextView with whatever text it had, from the layout or
            // from a previous call.
            if (!TextUtils.isEmpty(preTip)) {
                mBinding.firstTextView.setText(preTip);
            }
        } else {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.firstTextView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(preTip)) {
                // Written with a leading full-width comma; an empty preTip leaves the earlier text
                // in place.
                mBinding.fifthTextView.setText("，"+preTip);
            }
            mBinding.thirdTextView.setText("，预计4-7天到货，请耐心等待");
            adapter.setList(stockBeans);
            preSaleAdapter.setList(preBeans);
        }
        // An empty timeTip leaves fourthTextView unchanged.
        if (!TextUtils.isEmpty(timeTip)) {
            mBinding.fourthTextView.setText(timeTip);
        }
    }
}
