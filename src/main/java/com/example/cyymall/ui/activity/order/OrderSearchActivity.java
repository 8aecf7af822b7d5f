/*
 * Searches the user's orders by the text typed in the search box and switches between a
 * search-history view and a paged result list. User actions on the history chips, the input and
 * the toolbar icons call into the view model, and the view model's LiveData streams come back
 * through startObserver to drive the views. Paging state lives in viewModel.pageNum and
 * viewModel.hasNextPage; refreshPage and the search icon reset it before a new first-page query.
 * Order actions from the adapter open detail, payment, logistics or claim screens, or ask for
 * confirmation in dialogs before calling the view model. Results of buy-again, cancel or confirm,
 * and shop switching are broadcast to other screens through EventBus.
 */
package com.example.cyymall.ui.activity.order;

import app.adapter.TagAdapter2;
import app.common.DebounceUtils;
import app.common.GsonUtils;
import app.common.SpUtils;
import config.ApiConfig;
import app.config.CartUpdateEvent;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import app.config.CommodityRefreshEvent;
import app.config.DismissEvent;
import app.config.HomeRefreshEvent;
import app.config.RefreshEvent;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityOrderSearchBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.inspection.InspectionReportListActivity;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDetailActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import utils.InspectionReportUtils;
import utils.OrderStatusUtils;

/**
 * 订单搜索页面
 */
public class OrderSearchActivity extends CyyBaseVMActivity<ActivityOrderSearchBinding, OrderSearchViewModel> {


    /**
     * Built again on each buy-again prompt, so it only holds the latest message dialog.
     */
    private CyyDialog siteDialog;
    private TagAdapter2 historyAdapter;

    private OrderAdapter adapter;

    /**
     * Shared by the clear-history prompt and the confirm-order prompt, so whichever was opened
     * last is the one held here.
     */
    private CyyDialog dialog;
    private CyyDialog cyyDialog;

    /**
     * Created once and reused; its button listeners are set again on every show so the confirm
     * action uses the current shop id.
     */
    private CyyDialog changeShopDialog;

    @Override
    public ActivityOrderSearchBinding getViewBinding() {
        return ActivityOrderSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<OrderSearchViewModel> getViewModelClass() {
        return OrderSearchViewModel.class;
    }

    @Override
    public void initData() {
        // The view model is initialised before the listeners and adapters are attached.
        viewModel.initData();

        initListener();

        // initAdapter creates historyAdapter and adapter. Until it runs, the isDelete observer
        // skips its work and the other observers would find null adapters, so it must stay in
        // initData.
        initAdapter();
    }

    @Override
    public void initListener() {

        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This icon turns on delete mode for the history chips. The isDelete observer then hides
        // this icon and shows the clear-all and exit controls.
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isDelete.postValue(true);
            }
        });

        // Leaves delete mode by posting false, which restores the normal history header.
        binding.hotKeywordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isDelete.postValue(false);
            }
        });

        binding.historyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDeleteDialog();
            }
        });

        // The search icon is shown only while the box holds text. afterTextChanged runs last with
        // the final text, so its result is the one that stays.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!TextUtils.isEmpty(s)) {
                    binding.searchIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.searchIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    binding.searchIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.searchIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    binding.searchIcon.setVisibility(View.VISIBLE);
                    // The hint is set only once text is present, so it is visible the next time
                    // the box is emptied.
                    binding.searchInput.setHint("输入商品名称搜索订单");
                } else {
                    binding.searchIcon.setVisibility(View.GONE);
                }
            }
        });

        binding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // With the keyboard's search action and a non-empty query, a new search starts: the
        // keyboard is hidden, old results are dropped, delete mode is left, and the query goes to
        // the view model. The action is consumed even when the box is empty, so nothing else
        // handles it.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.searchInput.getText())) {
                    hide();
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    viewModel.isDelete.postValue(false);
                    binding.searchInput.setText(binding.searchInput.getText().toString());
                    viewModel.setData(binding.searchInput.getText().toString());
                }
                return true;
            }

            return false;
        });

        binding.cancelText.setOnClickListener(v -> {
            // Repeated taps on the same view are filtered by DebounceUtils, so one search is sent
            // per burst of taps. An empty box only hides the keyboard and leaves delete mode.
            if (!DebounceUtils.isRepeated(v.getId())) {
                hide();
                viewModel.isDelete.postValue(false);
                if (!TextUtils.isEmpty(binding.searchInput.getText())) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    viewModel.setData(binding.searchInput.getText().toString());
                }
            }
        });

        // Returns to the history view with an empty query and sets pageNum back to 1, so the next
        // search starts from the first page.
        binding.searchIcon.setOnClickListener(v -> {
            binding.searchIcon.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.historyLayout.setVisibility(View.VISIBLE);
            binding.searchInput.setText("");
            viewModel.pageNum = 1;

        });
    }

    /**
     * As a sticky subscriber, this also receives a CommodityNavigator event that was posted before
     * registration, and it closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(CommodityNavigator event) {
        finish();
    }


    /**
     * Also sticky, so a RefreshEvent posted earlier still makes the result list reload from page
     * one with the current query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(RefreshEvent event) {
        refreshPage();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void startObserver() {

        // In delete mode (true), the chips become closable and the header shows the clear-all and
        // exit controls in place of the enter icon. false reverses this. Nothing happens until
        // historyAdapter exists.
        viewModel.isDelete.observe(this, aBoolean -> {
            if (aBoolean == null) return;

            if (historyAdapter != null) {
                historyAdapter.setClosable(aBoolean);
                if (aBoolean == true) {
                    binding.backIcon.setVisibility(View.GONE);
                    binding.historyText.setVisibility(View.VISIBLE);
                    binding.hotKeywordText.setVisibility(View.VISIBLE);
                } else {
                    binding.backIcon.setVisibility(View.VISIBLE);
                    binding.historyText.setVisibility(View.GONE);
                    binding.hotKeywordText.setVisibility(View.GONE);
                }
            }
        });
        // A null or empty history hides the whole history section rather than showing an empty
        // flow.
        viewModel.historyList.observe(this, strings -> {
            if (strings != null && strings.size() != 0) {
                binding.historyLayout.setVisibility(View.VISIBLE);
                historyAdapter.setDataList(strings);
            } else {
                binding.historyLayout.setVisibility(View.GONE);
            }
        });
        // Stops whichever spinner is active, refresh or load-more, so a pull gesture never stays
        // stuck. Any result, empty or not, swaps the history view for the result list.
        viewModel.orderList.observe(this, orderBeanList -> {
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }

            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.historyLayout.setVisibility(View.GONE);

            // A result that arrives while pageNum is 2 is treated as the first page: if empty it
            // shows the empty layout, otherwise it replaces the list. An empty later page returns
            // and leaves the rows already shown.
            if (orderBeanList == null || orderBeanList.size() == 0) {
                if (viewModel.pageNum == 2){
                    adapter.setEmptyView(R.layout.layout_order_empty);
                }
                return;
            }

            if (viewModel.pageNum == 2) {
                adapter.setList(orderBeanList);
            } else {
                adapter.addData(orderBeanList);
            }
        });

        // When the check passes (flag true), the order is re-added at once. Otherwise the returned
        // message is shown, and the user can still go ahead from the dialog.
        viewModel.buyAgainBeanMutableLiveData.observe(this, buyAgainBean -> {
            if (buyAgainBean == null) return;

            if (buyAgainBean.isFlag()) {
                viewModel.buyAgainWithSiteId(1);
            } else {
                initBugAgainDialog(buyAgainBean.getMsg());
            }
        });


        // 1 means the order flow is done: the DismissEvent and a cart order-success update are
        // broadcast, and the page closes. 2 reloads this list and, one second later, posts a
        // RefreshEvent for other subscribers.
        viewModel.successLiveData.observe(this, integer -> {
            if (integer == null) return;

            if (integer == 1) {
                DismissEvent event = new DismissEvent();
                EventBus.getDefault().post(event);
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER_SUCCESS);
                EventBus.getDefault().post(cartUpdateEvent);
                finish();
            } else if (integer == 2){
                refreshPage();

                RefreshEvent refreshEvent = new RefreshEvent();
                new Handler().postDelayed(() -> EventBus.getDefault().post(refreshEvent),1000);
            }
        });

        viewModel.shopBeanLiveData.observe(this, shopBean -> {

            if (shopBean == null) return;

            // A frozen shop stops the switch with a warning toast, so no preferences are changed.
            if ("frozen".equals(shopBean.getStatus())) {
                CyyIconToast.show("该门店已冻结", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            // Switching shop records a visit, stores the new shop as JSON under "shop", and
            // empties the saved site data and the session so nothing from the old shop carries
            // over. It then sets the three close-popup flags.
            viewModel.shopVisit(shopBean.getId());

            SpUtils.getInstance("bsm_sp").putString("shop", GsonUtils.toJson(shopBean));

            SpUtils.getInstance("bsm_sp").putString("site",  "");
            SpUtils.getInstance("bsm_sp").putString("siteList",  "");

            AppHelper.getSession().clear();

            SpUtils.getInstance("bsm_sp").putBoolean("close_shop_popup", true);
            SpUtils.getInstance("bsm_sp").putBoolean("close_commodity_popup", true);
            SpUtils.getInstance("bsm_sp").putBoolean("close_my_popup", true);

            // finish only schedules the close, so the refresh events posted after it still go out
            // while other screens rebuild for the new shop.
            DismissEvent dismissEvent = new DismissEvent();
            EventBus.getDefault().post(dismissEvent);
            finish();

            CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_SHOP_CHANGED);
            HomeRefreshEvent event = new HomeRefreshEvent();
            CommodityRefreshEvent commodityRefreshEvent = new CommodityRefreshEvent();
            EventBus.getDefault().post(commodityRefreshEvent);
            EventBus.getDefault().post(cartUpdateEvent);
            EventBus.getDefault().post(event);
        });

    }

    /**
     * The keyboard is only hidden when the search box has focus. With no focus there is no open
     * keyboard to close.
     */
    private void hide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && binding.searchInput.isFocused()) {
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }
    }

    /**
     * Builds both adapters: the history chips and the order result list.
     */
    private void initAdapter() {
        historyAdapter = new TagAdapter2();
        // Fires when a chip is closed in delete mode. It removes the entry at the same position in
        // historyList, and is skipped when that list is null or empty.
        historyAdapter.setListener(new TagAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                if (viewModel.historyList.getValue() != null && viewModel.historyList.getValue().size() > 0) {
                    viewModel.deleteData(viewModel.historyList.getValue().get(position));
                }
            }
        });

        // A normal chip tap leaves delete mode and clears old results. It then puts the chosen
        // entry, read from viewModel.dataList by position, into the box and searches for it.
        binding.historyFlow.setOnItemClickListener((FlowLayout flowLayout, FlowLayoutAdapter flowAdapter, int index, int position) -> {

            if (viewModel.dataList == null || viewModel.dataList.size() == 0) return;

            viewModel.isDelete.postValue(false);

            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            hide();

            String data = viewModel.dataList.get(position);
            binding.searchInput.setText(data);
            viewModel.setData(data);
        });
        binding.historyFlow.setAdapter(historyAdapter);




        adapter = new OrderAdapter();
        // The list runs in type 100, and the same value is passed to the order detail screen.
        adapter.setType(100);
        adapter.setInspectionReportEntryEnabled(InspectionReportUtils.isInspectionReportEnabled());
        adapter.setOrderListener(new OrderAdapter.OrderActionListener() {
            @Override
            public void payOrder(OrderBean orderBean) {
                // The payment page gets the order id, the current shop id and a payment URL. The
                // URL is built from the base URL plus "payment?phone=" and the phone number stored
                // under "phone", or an empty string if none is stored.
                if (SpUtils.getInstance("bsm_sp") != null) {
                    String phone = SpUtils.getInstance("bsm_sp").getString("phone", "");
                    PayActivity.IntoPayActivity(mContext, orderBean.getId(), 7, viewModel.shopId, ApiConfig.getBaseUrl() + "payment?phone=" + phone);
                }
            }

            @Override
            public void openOrderDetail(OrderBean orderBean) {
                OrderDetailActivity.IntoOrderDetailActivity(mContext, orderBean.getId(), orderBean.getChildId(), 100);
            }

            @Override
            public void cancelOrder(String s) {
                initDialog(s);
            }

            @Override
            public void confirmOrder(String s) {
                initSureDialog(s);
            }

            @Override
            public void viewLogistics(String s) {
                LogisticsActivity.IntoLogisticsActivity(mContext, s);
            }

            @Override
            public void buyAgain(OrderBean orderBean) {
                if (orderBean != null) {
                    // The order id is stored in the view model before validation, so the later
                    // buyAgainWithSiteId call works on this order.
                    viewModel.orderId = orderBean.getId();
                    viewModel.validateBuyAgain();
                }
            }

            @Override
            public void afterSale(OrderBean orderBean) {
                // Nothing happens when the order already belongs to the current shop. For another
                // shop, the user is asked to switch to it.
                if (orderBean.getShopId() == viewModel.shopId) return;
                initChangeShopDialog(orderBean.getShopId());
            }

            @Override
            public void remindShipping(OrderBean orderBean) {
                openVirtualClaim(orderBean);
            }

            @Override
            public void onInspectionReportClick(OrderBean orderBean) {
                InspectionReportListActivity.intoInspectionReportListActivity(mContext, orderBean);
            }
        });
        binding.resultList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (viewModel.hasNextPage) {
                    viewModel.queryPage(binding.searchInput.getText().toString());
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * Shows the message from a failed buy-again check. Confirming still re-adds the order with
     * buyAgainWithSiteId(1), the same call made when the check passes.
     */
    private void initBugAgainDialog(String msg) {
        siteDialog = new CyyDialog(mContext, R.style.CyyDialogStyle)
                .setMessage(msg);
        siteDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
                    siteDialog.dismiss();
                })
                .setYesOnclickListener("确定", () -> {
                    viewModel.buyAgainWithSiteId(1);
                    siteDialog.dismiss();
                })
                .show();
    }

    /**
     * The dialog is created lazily, and the listeners are replaced on every call so the confirm
     * action looks up the shop id passed this time, through findByShopId.
     */
    private void initChangeShopDialog(int shopId) {
        if (changeShopDialog == null) {
            changeShopDialog = new CyyDialog(mContext, R.style.CyyDialogStyle)
                    .setMessage("确定要切换店铺吗？");
        }
        changeShopDialog
                .setNoOnclickListener(getString(R.string.cancel), () -> changeShopDialog.dismiss())
                .setYesOnclickListener(getString(R.string.confirm), () -> {
                    changeShopDialog.dismiss();
                    viewModel.findByShopId(shopId);
                })
                .show();
    }

    /**
     * Confirming clears all saved search history through the view model.
     */
    private void initDeleteDialog() {
        dialog = new CyyDialog(mContext, R.style.CyyDialogStyle)
                .setMessage("确认删除全部搜索历史吗？");
        dialog.setNoOnclickListener(getString(R.string.cancel), () -> {
                    dialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.confirm), () -> {
                    dialog.dismiss();
                    viewModel.clearData();
                })
                .show();
    }

    /**
     * Asks before cancelling the order with id s. The view model is called only on confirm.
     */
    private void initDialog(String s) {
        cyyDialog = new CyyDialog(mContext, R.style.CyyDialogStyle).setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.cancel), () -> cyyDialog.dismiss())
                .setYesOnclickListener(getString(R.string.confirm), () -> {
                    cyyDialog.dismiss();
                    viewModel.cancelOrder(s);
                })
                .show();
    }

    /**
     * Asks before completing the order with id s. It reuses the dialog field that the
     * clear-history prompt also uses.
     */
    private void initSureDialog(String s) {
        dialog = new CyyDialog(mContext, R.style.CyyDialogStyle)
                .setMessage("确定完成订单么?");
        dialog.setNoOnclickListener(getString(R.string.cancel), () -> dialog.dismiss())
                .setYesOnclickListener(getString(R.string.confirm), () -> {
                    dialog.dismiss();
                    viewModel.confirmOrder(s);
                })
                .show();
    }

    /**
     * 打开虚拟方案领取详情页面，基础字段缺失时给出提示
     */
    private void openVirtualClaim(OrderBean orderBean) {
        // The first order item supplies the SKU code, name and image for the claim screen. If the
        // order or the item is missing, a toast is shown and nothing opens.
        OrderItemBean item = OrderStatusUtils.getOrderItem(orderBean);
        if (orderBean == null || item == null) {
            CyyIconToast.show("订单方案信息缺失，暂无法领取", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        VirtualClaimDetailActivity.start(mContext,
                orderBean.getId(),
                orderBean.getShopId(),
                item.getSkuCode(),
                item.getSkuName(),
                item.getImgUrl(),
                orderBean.getOrderAt(),
                orderBean.getShopName());
    }

    /**
     * 刷新列表参数并重新查询第一页
     */
    private void refreshPage() {
        // Clears the shown rows and resets the paging state before querying, so the first result
        // is shown as page one in place of being appended.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.queryPage(binding.searchInput.getText().toString());
    }
}
