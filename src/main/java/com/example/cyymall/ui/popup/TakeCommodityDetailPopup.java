/*
 * Bottom sheet listing commodities to be taken, built either from reserve records or from
 * ready-made detail rows, with a close path and a confirm callback. setData expands each record
 * into separate rows for its bdcNum and ydcNum quantities, while setReserveData copies rows as
 * given. Both refill one shared list and pass it to the adapter, which exists only after
 * onViewCreated.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.TakeCommodityDetailPopBinding;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.requestBean.ReserveCommodityDetail;
import com.example.cyymall.ui.activity.reserve.adapter.CommodityListAdapter;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TakeCommodityDetailPopup extends BasePopupWindow {

    /**
     * One list instance, cleared and refilled by each setData or setReserveData call rather than
     * replaced.
     */
    private List<ReserveCommodityDetail> detailList = new ArrayList<>();

    private TakeCommodityDetailPopBinding mBinding;
    private CommodityListAdapter adapter;

    private DetailListener listener;

    public TakeCommodityDetailPopup(Context context){
        super(context);
        setContentView(R.layout.take_commodity_detail_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initAdapter(){
        adapter = new CommodityListAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // Items are spaced 12 dp apart, converted to pixels for the current display.
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 12.0F)));
    }

    public void initListener(){
        // The close icon and textView1 both only dismiss; confirm on textView3 leaves closing to
        // the listener.
        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onConfirm();
                }
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding = TakeCommodityDetailPopBinding.bind(view);
        initAdapter();
        initListener();

    }

    public void setData(List<AllReserveCommodity> list){
        detailList.clear();
        // Each record yields up to two rows sharing name, code and unit but carrying bdcNum or
        // ydcNum as quantity: 3 and 0 give one row of 3, 2 and 5 give rows of 2 then 5, and 0 and
        // 0 give none. A null list throws.
        for (AllReserveCommodity commodity : list) {
            if (commodity.getBdcNum() > 0){
                ReserveCommodityDetail detail = new ReserveCommodityDetail();
                detail.setSkuName(commodity.getSkuName());
                detail.setSkuCode(commodity.getSkuCode());
                detail.setSkuSaleUnit(commodity.getSkuSaleUnit());
                detail.setSkuQty(commodity.getBdcNum());
                detailList.add(detail);
            }

            if (commodity.getYdcNum() > 0){
                ReserveCommodityDetail detail = new ReserveCommodityDetail();
                detail.setSkuName(commodity.getSkuName());
                detail.setSkuCode(commodity.getSkuCode());
                detail.setSkuSaleUnit(commodity.getSkuSaleUnit());
                detail.setSkuQty(commodity.getYdcNum());
                detailList.add(detail);
            }
        }
        adapter.setList(detailList);
    }

    public void setReserveData(List<ReserveCommodityDetail> list){
        detailList.clear();
        // Rows are copied without filtering, so zero quantities appear as well; a null list
        // throws.
        detailList.addAll(list);
        adapter.setList(detailList);
    }

    public interface DetailListener{
        void onConfirm();
    }

    public void setListener(DetailListener listener) {
        this.listener = listener;
    }
}
