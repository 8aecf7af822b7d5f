/*
 * Shows one tab of a paged order list and turns each order card's buttons into navigation,
 * confirmation dialogs or view-model calls. initData hands the fragment arguments to the view
 * model, then builds the adapter and wires pull-to-refresh and load-more, which both end in the
 * view model's getPage. startObserver reacts to the view model's LiveData: it fills or extends the
 * list, and it closes the host activity after a buy-again, site change or shop switch, posting
 * EventBus events so other screens reload. Paging state (type, pageNum, hasNextPage) is held by
 * the view model, and refreshPage resets it before fetching again.
 */
package com.example.cyymall.ui.activity.order;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config.CartUpdateEvent;
import app.config.CommodityRefreshEvent;
import app.config.HomeRefreshEvent;
import app.config.RefreshEvent;


import config.ApiConfig;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import app.common.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentOrderBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.inspection.InspectionReportListActivity;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDetailActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;


import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.track.TrackSdk;

import utils.InspectionReportUtils;
import utils.OrderStatusUtils;

public class OrderFragment extends CyyBaseVMFragment<FragmentOrderBinding, OrderFragmentViewModel> {
    private OrderAdapter adapter;
    /**
     * dialog confirms completion, cyyDialog confirms cancellation, siteDialog asks before buying
     * again and changeShopDialog asks before switching shop; only changeShopDialog is reused, the
     * others are rebuilt on every show.
     */
    private CyyDialog dialog, cyyDialog, siteDialog, changeShopDialog;

    @Override
    public Class<OrderFragmentViewModel> getViewModelClass() {
        return OrderFragmentViewModel.class;
    }

    @Override
    public void initData() {
        // Runs before initAdapter, which reads allOrderType from the view model to configure the
        // adapter and the inspection-report entry.
        getViewModel().getData(getArguments());
        initAdapter();
    }

    private void initAdapter() {
        adapter = new OrderAdapter();
        adapter.setType(getViewModel().allOrderType);
        adapter.setInspectionReportEntryEnabled(InspectionReportUtils.isEnabled(getViewModel().allOrderType));
        adapter.setOrderListener(new OrderAdapter.OrderActionListener() {
            @Override
            public void payOrder(OrderBean orderBean) {
                // Pay opens only when the "bsm_sp" store is available; the stored phone, or an
                // empty string if none is saved, is appended to the payment URL along with
                // entry=order.
                if (SPUtils.getInstance("bsm_sp") != null) {
                    String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
                    PayActivity.IntoPayActivity(getActivity(), orderBean.getId(), 7, getViewModel().shopId, ApiConfig.getBaseUrl() + "payment?phone=" + phone + "&entry=order");
                }
            }

            @Override
            public void openOrderDetail(OrderBean orderBean) {
                OrderDetailActivity.IntoOrderDetailActivity(getActivity(), orderBean.getId(), orderBean.getChildId(), getViewModel().allOrderType);
            }

            @Override
            public void cancelOrder(String orderId) {
                showCancelDialog(OrderFragment.this, orderId);
            }

            @Override
            public void confirmOrder(String orderId) {
                showConfirmDialog(OrderFragment.this, orderId);
            }

            @Override
            public void viewLogistics(String orderId) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("orderId", orderId);
                // The tracking event uses OrderDetailActivity's simple name as its screen even
                // though it is raised from the list.
                TrackSdk.getInstance().sendEvent(OrderDetailActivity.class.getSimpleName(), "", "orderList", "logistics", params);
                LogisticsActivity.IntoLogisticsActivity(getActivity(), orderId);
            }

            @Override
            public void buyAgain(OrderBean orderBean) {
                if (orderBean != null) {
                    // validateBuyAgain takes no arguments, so the chosen order's items, id and
                    // bean are parked on the view model first; its answer arrives through
                    // buyAgainBeanMutableLiveData in startObserver.
                    getViewModel().orderItemBeans = orderBean.getOrderItems();
                    getViewModel().orderId = orderBean.getId();
                    getViewModel().orderBean = orderBean;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("orderId", orderBean.getId());
                    TrackSdk.getInstance().sendEvent(OrderDetailActivity.class.getSimpleName(), "", "orderList", "buyAgain", params);
                    getViewModel().validateBuyAgain();
                }
            }

            @Override
            public void afterSale(OrderBean orderBean) {
                // After-sale only prompts a shop switch when the order belongs to a different shop
                // from the current one; an order from the current shop does nothing here.
                if (orderBean.getShopId() == getViewModel().shopId) {
                    return;
                }
                showChangeShopDialog(OrderFragment.this, orderBean.getShopId());
            }

            @Override
            public void remindShipping(OrderBean orderBean) {
                // The remind-shipping button is routed to the virtual-claim flow in
                // openVirtualClaim.
                onVirtualClaimClick(OrderFragment.this, orderBean);
            }

            @Override
            public void onInspectionReportClick(OrderBean orderBean) {
                InspectionReportListActivity.intoInspectionReportListActivity(requireActivity(), orderBean);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A further page is requested only while the view model reports one exists;
                // otherwise the load-more spinner is stopped at once so it does not hang.
                if (getViewModel().hasNextPage) {
                    getViewModel().getPage(getViewModel().type);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                triggerRefresh(OrderFragment.this);
            }
        });
    }

    /**
     * Sticky, so besides normal posts (such as the delayed one after a status change) it also
     * receives a RefreshEvent that was posted sticky before this fragment subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        refreshPage();
    }

    @Override
    public void startObserver() {
        getViewModel().orderList.observe(this, orderBeans -> {
            // A null or empty page finishes whichever spinner is running; the empty layout appears
            // only when the adapter holds no rows, so an empty later page leaves the rows already
            // shown.
            if (orderBeans == null || orderBeans.size() == 0) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (adapter.getData() == null || adapter.getData().size() == 0)
                    adapter.setEmptyView(R.layout.layout_empty_3);
                return;
            }
            // Page 1 replaces the list and later pages append; for example a pull-to-refresh that
            // reloads page 1 swaps out all rows, while loading page 3 adds to the rows of pages 1
            // and 2.
            if (getViewModel().pageNum == 1) {
                adapter.setList(orderBeans);
            } else {
                adapter.addData(orderBeans);
            }
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        getViewModel().successLiveData.observe(this, integer -> {
            // Code 1 tells the cart to close and finishes the host activity; code 2 empties the
            // list and, after 1000 ms, posts a RefreshEvent that comes back to refreshEvent here
            // and reloads from scratch.
            if (integer == null) return;
            if (integer == 1) {
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_CLOSE);
                EventBus.getDefault().post(cartUpdateEvent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else if (integer == 2) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                RefreshEvent refreshEvent = new RefreshEvent();
                new Handler().postDelayed(() -> EventBus.getDefault().post(refreshEvent), 1000);
            }
        });
        getViewModel().buyAgainBeanMutableLiveData.observe(this, buyAgainBean -> {
            if (buyAgainBean == null) return;
            // A true flag buys again with site 1 straight away; otherwise the message is shown and
            // the same call happens only if the user confirms in the dialog.
            if (buyAgainBean.isFlag()) {
                getViewModel().buyAgainWithSiteId(1);
            } else {
                initBugAgainDialog(buyAgainBean.getMsg());
            }
        });
        getViewModel().siteBeanMutableLiveData.observe(this, siteBean -> {
            if (siteBean != null) {
                // The chosen site is saved as JSON and the shop, commodity and my-page popup flags
                // are set so those popups stay closed; cart and commodity screens are notified
                // before the host activity closes.
                SPUtils.getInstance("bsm_sp").put("site", GsonUtils.toJson(siteBean));
                SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_CLOSE);
                EventBus.getDefault().post(cartUpdateEvent);
                CommodityRefreshEvent commodityRefreshEvent = new CommodityRefreshEvent();
                EventBus.getDefault().post(commodityRefreshEvent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        getViewModel().shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean == null) return;
            // A frozen shop stops the switch with a warning and changes nothing stored.
            if ("frozen".equals(shopBean.getStatus())) {
                CyyIconToast.show("该门店已冻结", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                return;
            }
            // On a real switch the visit is recorded, the new shop is saved, the session plus
            // stored site and site list are cleared, and the popup flags are set before the
            // activity finishes and three refresh events go out.
            getViewModel().shopVisit(shopBean.getId());
            SPUtils.getInstance("bsm_sp").put("shop", GsonUtils.toJson(shopBean));
            AppHelper.getSession().clear();
            SPUtils.getInstance("bsm_sp").put("site", "");
            SPUtils.getInstance("bsm_sp").put("siteList", "");
            SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
            SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
            SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
            if (getActivity() != null) {
                getActivity().finish();
            }
            CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_SWITCH);
            HomeRefreshEvent homeRefreshEvent = new HomeRefreshEvent();
            CommodityRefreshEvent commodityRefreshEvent = new CommodityRefreshEvent();
            EventBus.getDefault().post(commodityRefreshEvent);
            EventBus.getDefault().post(cartUpdateEvent);
            EventBus.getDefault().post(homeRefreshEvent);
        });
    }

    /**
     * Confirming calls the same buyAgainWithSiteId(1) as the direct path in the buy-again
     * observer.
     */
    private void initBugAgainDialog(String msg) {
        siteDialog = new CyyDialog(getActivity(), R.style.dialog_style)
                .setMessage(msg);
        siteDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            siteDialog.dismiss();
        }).setYesOnclickListener("确定", () -> {
            getViewModel().buyAgainWithSiteId(1);
            siteDialog.dismiss();
        }).show();
    }

    private void initChangeShopDialog(int shopId) {
        // The dialog is built once, but its listeners are set again on every call so the confirm
        // button always uses the latest shopId.
        if (changeShopDialog == null) {
            changeShopDialog = new CyyDialog(getActivity(), R.style.dialog_style)
                    .setMessage("确定要切换店铺吗？");
        }
        changeShopDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            changeShopDialog.dismiss();
        }).setYesOnclickListener(getString(R.string.confirm), () -> {
            changeShopDialog.dismiss();
            // The dialog is dismissed before findByShopId; its result arrives through
            // shopBeanLiveData, whose observer finishes the activity.
            getViewModel().findByShopId(shopId);
        }).show();
    }


    private void initDialog(String orderId) {
        cyyDialog = new CyyDialog(getActivity(), R.style.dialog_style)
                .setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            cyyDialog.dismiss();
        }).setYesOnclickListener(getString(R.string.confirm), () -> {
            cyyDialog.dismiss();
            // Cancelling runs only after the user confirms; any follow-up, such as code 2 on
            // successLiveData, comes from the view model.
            getViewModel().cancelOrder(orderId);
        }).show();
    }

    private void initSureDialog(String orderId) {
        dialog = new CyyDialog(getActivity(), R.style.dialog_style)
                .setMessage("确定完成订单么?");
        dialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            dialog.dismiss();
        }).setYesOnclickListener(getString(R.string.confirm), () -> {
            dialog.dismiss();
            getViewModel().confirmOrder(orderId);
        }).show();
    }

    /**
     * The three ints go into the arguments bundle that initData passes to the view model's
     * getData.
     */
    public static OrderFragment newInstance(int type, int allOrderType, int shopId) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("allOrderType", allOrderType);
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderBinding.inflate(inflater, container, false);
    }

    /**
     * These static helpers only forward to the owner's private methods; the owner must be
     * attached, since the dialogs are built with getActivity.
     */
    public static void showChangeShopDialog(OrderFragment owner, int shopId) {
        owner.initChangeShopDialog(shopId);
    }

    public static void showCancelDialog(OrderFragment owner, String orderId) {
        owner.initDialog(orderId);
    }

    public static void showConfirmDialog(OrderFragment owner, String orderId) {
        owner.initSureDialog(orderId);
    }

    /**
     * The adapter is emptied and pagination reset before getPage, so the reload starts from the
     * view model's initial paging state with no stale rows on screen.
     */
    private void refreshPage() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        getViewModel().resetPagination();
        getViewModel().getPage(getViewModel().type);
    }

    public static void onVirtualClaimClick(OrderFragment owner, OrderBean orderBean) {
        owner.openVirtualClaim(orderBean);
    }

    public static void triggerRefresh(OrderFragment owner) {
        owner.refreshPage();
    }

    private void openVirtualClaim(OrderBean orderBean) {
        if (orderBean == null) {
            CyyIconToast.show("订单方案信息缺失，暂无法领取", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            return;
        }
        // An order with more than one item, for example two, opens the order detail screen
        // instead, because the claim screen takes a single SKU.
        if (OrderStatusUtils.getOrderItemCount(orderBean) > 1) {
            OrderDetailActivity.IntoOrderDetailActivity(getActivity(), orderBean.getId(), orderBean.getChildId(), getViewModel().allOrderType);
            return;
        }
        // For a one-item order the first item supplies the SKU code, name and image; the SKU-info
        // check below must pass before they are used.
        OrderItemBean orderItemBean = OrderStatusUtils.getFirstItem(orderBean);
        if (!OrderStatusUtils.hasSkuInfo(orderBean)) {
            CyyIconToast.show("订单方案信息缺失，暂无法领取", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            return;
        }
        VirtualClaimDetailActivity.start(
                requireActivity(),
                orderBean.getId(),
                orderBean.getShopId(),
                orderItemBean.getSkuCode(),
                orderItemBean.getSkuName(),
                orderItemBean.getImgUrl(),
                orderBean.getOrderAt(),
                orderBean.getShopName()
        );
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
