/*
 * Bottom popup listing the logistics orders of a delivery, capped at three quarters of the screen
 * height. onViewCreated binds the views, sets up the adapter with 16dp spacing and wires the close
 * icon, and setList needs that binding and adapter. setList marks each order as split when there
 * is more than one and shows the header text only in that case.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.LogisticsOrderPopupBinding;
import com.example.cyymall.nets.responseBean.delivery.ItemOrderBean;
import com.example.cyymall.ui.activity.order.adapter.LogisticsOrderAdapter;

import app.common.ScreenUtils2;
import app.common.SpaceItemDecoration;
import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LogisticsOrderPopup extends BasePopupWindow {

    private LogisticsOrderAdapter adapter;
    private LogisticsOrderListener listener;
    private LogisticsOrderPopupBinding mBinding;
    private List<ItemOrderBean> data=new ArrayList<>();

    public LogisticsOrderPopup(Context context) {
        super(context);
        setContentView(R.layout.logistics_order_popup);
        setPopupGravity(Gravity.BOTTOM);
        setMaxHeight(getMaxHeight()); // 底部弹出，最大高度为屏幕高度的75%

    }

    private int getMaxHeight(){
        // Multiplies before dividing so integer division loses little, e.g. a 2400 px screen gives
        // 1800 px.
        return (ScreenUtils2.getScreenHeight()*3)/4;
    }


    private void initAdapter(){
        adapter=new LogisticsOrderAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 16)));

    }

    public void initListener(){
        mBinding.imageView.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding=LogisticsOrderPopupBinding.bind(contentView);
        initAdapter();
        initListener();
    }


    public void setList(List<ItemOrderBean> data){

        // Null leaves the current list and header untouched; an empty list clears the list and
        // hides the header.
        if (data==null){
            return;
        }
        boolean isSplit=data.size()>1;
        for (ItemOrderBean datum : data) {
            // The flag is written into each bean so every row can see whether the delivery is
            // split.
            datum.isSplit=isSplit;
        }
        if (!isSplit){
            mBinding.textView.setVisibility(View.GONE);
        }else{
            mBinding.textView.setVisibility(View.VISIBLE);
        }
        // Copies the items into the popup's own list instead of keeping the caller's list.
        this.data.clear();
        this.data.addAll(data);
        adapter.setList(this.data);
    }

    public void setListener(LogisticsOrderListener listener) {

    }

    public interface LogisticsOrderListener {
    }
}
