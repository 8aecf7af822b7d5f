/*
 * Bottom sheet listing order price lines from OrderPayBean items, spaced 16 dp apart and closed by
 * tapping the image.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.TotalPopBinding;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.ui.activity.order.adapter.PriceTotalAdapter;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TotalPopup extends BasePopupWindow {

    private TotalPopBinding mBinding;
    private PriceTotalAdapter adapter;

    public TotalPopup(Context context) {
        super(context);
        setContentView(R.layout.total_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initAdapter() {
       adapter = new PriceTotalAdapter();
        // The 16 dp spacing is converted to pixels for the current display before the decoration
        // is built.
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 16.0F)));
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void initListener() {
        mBinding.imageView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding = TotalPopBinding.bind(view);
        initAdapter();
        initListener();
    }

    /**
     * Passes the list to the adapter as is; the adapter is created in onViewCreated, so calling
     * this earlier fails on a null adapter.
     */
    public void setData(List<OrderPayBean> list) {
        adapter.setList(list);
    }

}
