/*
 * Bottom popup listing order promotions from the cart, with 16dp row spacing; its image tap
 * dismisses it. onViewCreated binds the layout and creates the adapter. setData hands the list
 * straight to that adapter, so it depends on onViewCreated having run.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PreferentialPopBinding;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PreferentialAdapter;

import app.common.SpaceItemDecoration;
import app.common.DisplayUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PreferentialPopup extends BasePopupWindow {

    private PreferentialAdapter adapter;
    private PreferentialPopBinding mBinding;

    public PreferentialPopup(Context context) {
        super(context);
        setContentView(R.layout.preferential_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initAdapter(){
        adapter=new PreferentialAdapter();
        // The 16dp spacing is converted to pixels for the current screen density.
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(),16)));
        mBinding.recyclerView.setAdapter(adapter);

    }

    public void initListener(){
        mBinding.image.setOnClickListener(v->{
            dismiss();
        });
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding=PreferentialPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }


    public void setData(List<OrderPromoBean> list){
        adapter.setList(list);
    }

}
