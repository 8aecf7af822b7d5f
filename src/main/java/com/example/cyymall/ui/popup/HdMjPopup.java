/*
 * Bottom sheet listing promotion tags under a fixed title, with an image that closes it.
 * onViewCreated binds the layout, sets the title, creates the adapter with 16 dp item spacing and
 * wires the close action. setData pushes a list into that adapter, so it only works after view
 * creation.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PreferentialPopBinding;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.ui.activity.commodity.adapter.HdMjAdapter;

import app.common.SpaceItemDecoration;
import app.common.DisplayUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HdMjPopup extends BasePopupWindow {
    private PreferentialPopBinding mBinding;
    private HdMjAdapter adapter;

    public HdMjPopup(Context context) {
        super(context);
        setContentView(R.layout.preferential_pop);
        setPopupGravity(Gravity.BOTTOM);
    }


    private void initAdapter() {
        adapter = new HdMjAdapter();
        // Spacing is converted from dp to pixels for the current display density before being
        // handed to the decoration.
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 16.0F)));
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void setData(List<PromoTag> data) {
        adapter.setList(data);
    }

    public void initListener() {
        mBinding.image.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = PreferentialPopBinding.bind(contentView);
        mBinding.textView.setText("活动满减");
        initAdapter();
        initListener();
    }
}
