/*
 * Shows the in-stock reserve orders of one site and shop in a RecyclerView. newInstance stores
 * siteId and shopId in the arguments. initData builds the adapter, and onResume passes those
 * arguments to InStockViewModel, so the list is requested again on every resume. The orderList
 * observer then replaces the adapter content with each posted page, and tapping an order number
 * opens ReserveOrderDetailActivity for that order id. The observer uses adapter, so initData must
 * have run before the first value is delivered.
 */
package com.example.cyymall.ui.activity.reserve.fragment.InStock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentInStockBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.ui.activity.reserve.ReserveOrderDetailActivity;

import app.common.DisplayUtils;
import app.common.EventTracker;
import app.common.SpaceItemDecoration;

import java.util.ArrayList;

public class InStockFragment extends CyyBaseVMFragment<FragmentInStockBinding, InStockViewModel> {

    private InStockAdapter adapter;
    private void initAdapter() {
        adapter = new InStockAdapter();
        adapter.setListener(new InStockAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ReserveCommodity orderBean) {
                // A null item is ignored, so the detail screen never opens without an order id.
                if (orderBean == null){
                    return;
                }

                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(),orderBean.getOrderId());
            }
        });
        // Row spacing is 12dp converted to pixels for the current display.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
        binding.recyclerView.setAdapter(adapter);
    }

    public static InStockFragment newInstance(int siteId,int shopId) {

        Bundle args = new Bundle();
        args.putInt("siteId",siteId);
        args.putInt("shopId",shopId);
        InStockFragment fragment = new InStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<InStockViewModel> getViewModelClass() {
        return InStockViewModel.class;
    }

    @Override
    public void initData() {
        initAdapter();
    }

    @Override
    public void onResume() {
        EventTracker.logError("","InStockFragment");
        super.onResume();
        // Nothing shown changes pageNum, so each resume requests page 1 again with the same ids.
        getViewModel().initData(getArguments());
    }

    @Override
    public void startObserver() {
        getViewModel().orderList.observe(this,list->{
            // A null or empty result clears the old rows before the empty layout is set, so orders
            // from an earlier load do not stay on screen.
            if (list == null || list.size() == 0){
                adapter.setList(new ArrayList<>());
                adapter.setEmptyView(R.layout.B3);
            }else{
                adapter.setList(list);
            }
        });
    }

    @Override
    public FragmentInStockBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentInStockBinding.inflate(layoutInflater,viewGroup,false);
    }
}
