/*
 * Shows one coupon list, for the use status passed in its arguments, in a RecyclerView inside a
 * pull-to-refresh layout. newInstance stores the status, site id and shop id. initData hands them
 * to CouponViewModel, which starts the load, and then builds the adapter and the refresh handler.
 * The view model's couponList and couponLoadFailed LiveData fill the adapter and close the refresh
 * spinner. Adapter clicks open an order detail, open the commodity search screen filtered to the
 * coupon's SKUs, or post events and close the host activity.
 */
package com.example.cyymall.ui.activity.coupon;

import app.config.AllCouponEvent;
import app.config.CartUpdateEvent;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentCouponBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.coupon.CouponSkuCommodityBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.coupon.adapter.CouponAdapter;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;


import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends CyyBaseVMFragment<FragmentCouponBinding, CouponViewModel> {
    private CouponAdapter adapter;

    private void initAdapter() {
        adapter = new CouponAdapter();
        // Reads the status set by initFragmentData, so initAdapter must run after it, as initData
        // does.
        adapter.setType(getViewModel().status);
        adapter.setListener(new CouponAdapter.OnCouponClickListener() {
            @Override
            public void onOrderClick(String sn) {
                // An empty or null order number is ignored, so nothing opens.
                if (!TextUtils.isEmpty(sn)) {
                    OrderDetailActivity.IntoOrderDetailActivity(getActivity(), sn, "",100);
                }

            }

            @Override
            public void onSkuListClick(List list) {
                List<String> codeList = new ArrayList<>();
                // A null or empty SKU list opens the search screen with no extras.
                if (list == null || list.size() == 0) {
                    Intent intent = new Intent();
                    startActivity(intent.setClass(getActivity(), CommoditySearchActivity.class));
                    return;
                }
                // Unchecked cast: each element must be a CouponSkuCommodityBean, or the loop
                // throws ClassCastException.
                for (CouponSkuCommodityBean bean : (List<CouponSkuCommodityBean>) list) {
                    codeList.add(bean.getSkuCode());
                }

                // The site comes from the JSON cached under "site" in the "bsm_sp" preferences;
                // the cut-off extra is added only when that cache decodes to a site.
                SiteBean siteBean= GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
                Intent intent = new Intent();
                // The cast selects the Serializable overload of putExtra, since ArrayList is
                // Serializable.
                intent.putExtra("list", (ArrayList) codeList);
                intent.putExtra("siteId", getViewModel().siteId);
                intent.putExtra("shopId", getViewModel().shopId);
                intent.putExtra("type", 2);
                if(siteBean!=null){
                    intent.putExtra("driver_time", siteBean.getCutOffAt());
                }
                intent.setClass(getActivity(), CommoditySearchActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAllSkuClick() {
                EventBus.getDefault().post(new AllCouponEvent());

                EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.REFRESH));
                 // getActivity is null once the fragment is detached, and finishing is then
                 // skipped; the two events are still posted first.
                 if(getActivity()!=null){
                     getActivity().finish();
                 }

            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // Load-more is off because the view model fetches page 1 with a page size of 9999 in one
        // request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh reloads without the loading dialog; either observer in startObserver
                // closes the spinner.
                getViewModel().refreshCouponList();
            }
        });
    }

    public static CouponFragment newInstance(String status, int siteId, int shopId) {

        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("useStatus", status);
        bundle.putInt("siteId", siteId);
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }

    @Override
    public void initData() {
        getViewModel().initFragmentData(getArguments());
        initAdapter();
        initRefreshLayout();

    }


    @Override
    public void startObserver() {
        getViewModel().couponList.observe(this, t -> {
            List customerEntity = (List) t;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
            if (customerEntity == null || customerEntity.size() == 0) {
                // Setting an empty list clears the items of an earlier load before the empty
                // layout is shown.
                adapter.setList(new ArrayList());
                adapter.setEmptyView(R.layout.layout_empty);
            } else {
                adapter.setList(customerEntity);
            }


        });

        getViewModel().couponLoadFailed.observe(this, t -> {
            // Boolean.TRUE.equals treats a null value as not failed.
            boolean isFailed = Boolean.TRUE.equals(t);
            if(isFailed){
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }

        });

    }

    @Override
    public FragmentCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponBinding.inflate(inflater, container, false);
    }


}
