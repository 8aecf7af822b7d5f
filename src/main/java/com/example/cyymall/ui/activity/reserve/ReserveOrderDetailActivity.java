/*
 * Shows one reserve order and lets the user cancel it, pay for it, have someone else pay, or copy
 * its order id. The screen starts with an order id extra, and the view model reads the cached
 * session and fetches the order detail. The detail LiveData observer then fills every row, hides
 * rows whose data is empty, and picks the status text, adapter type and countdown from the order
 * status. A successful cancel posts to successLiveData, which makes the screen fetch the same
 * order again. A sticky ReservePayFinishedEvent closes the screen.
 */
package com.example.cyymall.ui.activity.reserve;

import app.config.ReservePayFinishedEvent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReserveOrderDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.webView.PayActivity;

import config.ApiConfig;

import org.greenrobot.eventbus.Subscribe;

import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.DebounceUtils;

import org.greenrobot.eventbus.ThreadMode;

public class ReserveOrderDetailActivity extends CyyBaseVMActivity<ActivityReserveOrderDetailBinding, ReserveOrderDetailViewModel> {


    /**
     * Replaced by a new dialog on each cancel tap; the dialog's own button lambdas dismiss it
     * through this field.
     */
    private CyyDialog cyyDialog;
    private ReserveCommodityAdapter adapter;

    /**
     * Puts the order id under the "orderId" extra, which ReserveOrderDetailViewModel.initData
     * reads and queries.
     */
    public static void IntoReserveOrderDetailActivity(Context context, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(context, ReserveOrderDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<ReserveOrderDetailViewModel> getViewModelClass() {
        return ReserveOrderDetailViewModel.class;
    }

    @Override
    public void initData() {
        // Starts the detail query before the adapter is built, but the result arrives through
        // postValue on a later main-thread pass, so the adapter already exists when the observer
        // uses it.
        viewModel.initData(getIntent());
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        adapter = new ReserveCommodityAdapter();
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void startObserver() {
        // Runs on every posted detail, both the first load and each reload after a cancel, so each
        // branch sets visibility both ways where it can.
        viewModel.orderDetailBeanMutableLiveData.observe(this, orderDetailBean -> {
            if (orderDetailBean != null){
                binding.detailText14.setText(orderDetailBean.getShopName() + "|" + orderDetailBean.getSiteName());
                binding.detailText14.setText(orderDetailBean.getShopName() + "｜" + orderDetailBean.getSiteName());
                // The list is only replaced when it is non-empty, so an empty or null item list
                // leaves the previous items showing.
                if (orderDetailBean.getItemVOList() != null && orderDetailBean.getItemVOList().size() > 0) {
                    adapter.setList(orderDetailBean.getItemVOList());
                }
                binding.detailText12.setText(CartListUtils.buildPriceSpan(orderDetailBean.getPlpAmt(), 16));
                binding.detailText5.setText(CartListUtils.buildPriceSpan(orderDetailBean.getTradeAmt(), 20));
                // The trade amount feeds two views, detailText5 and detailText2, each with a
                // different second argument to buildPriceSpan.
                binding.detailText2.setText(CartListUtils.buildPriceSpan(orderDetailBean.getTradeAmt(), 16));
                binding.detailText13.setText(CartListUtils.buildPriceSpan(orderDetailBean.getTailSubAmt(), 16));
                if (TextUtils.isEmpty(orderDetailBean.getMemberNick())) {
                    binding.itemLayout4.setVisibility(View.GONE);
                } else {
                    binding.itemLayout4.setVisibility(View.VISIBLE);
                    binding.memberNickText.setText(orderDetailBean.getMemberNick() + "(" + orderDetailBean.getMemberPhone() + ")");
                }
                if (TextUtils.isEmpty(orderDetailBean.getId())) {
                    binding.itemLayout3.setVisibility(View.GONE);
                } else {
                    binding.itemLayout3.setVisibility(View.VISIBLE);
                    // The trailing " | " is only for display; the copy listener removes it again
                    // before putting the id on the clipboard.
                    binding.orderIdText.setText(orderDetailBean.getId() + " | ");
                }
                if (TextUtils.isEmpty(orderDetailBean.getOrderAt())) {
                    binding.itemLayout5.setVisibility(View.GONE);
                } else {
                    binding.itemLayout5.setVisibility(View.VISIBLE);
                    binding.detailText15.setText(orderDetailBean.getOrderAt());
                }
                if (orderDetailBean.getOrderPaymentVOList() != null &&
                        orderDetailBean.getOrderPaymentVOList().size() > 0) {
                    // Only the first payment entry supplies the payer shown, even when several
                    // payments exist.
                    OrderPayBean orderPayBean = orderDetailBean.getOrderPaymentVOList().get(0);
                    binding.itemLayout7.setVisibility(View.VISIBLE);
                    binding.detailText18.setText(orderPayBean.getPayerNick() + "(" + orderPayBean.getPayerPhone() + ")");
                } else {
                    binding.itemLayout7.setVisibility(View.GONE);
                }
                // Rows 9 and 6 depend on values joined from the whole payment list, and they are
                // hidden whenever the joined text is empty.
                if (TextUtils.isEmpty(CartListUtils.joinOuterPaymentIds(orderDetailBean.getOrderPaymentVOList()))) {
                    binding.itemLayout9.setVisibility(View.GONE);
                } else {
                    binding.itemLayout9.setVisibility(View.VISIBLE);
                    binding.detailText20.setText(CartListUtils.joinOuterPaymentIds(orderDetailBean.getOrderPaymentVOList()));
                }
                if (TextUtils.isEmpty(orderDetailBean.getPayAt())) {
                    binding.itemLayout8.setVisibility(View.GONE);
                } else {
                    binding.itemLayout8.setVisibility(View.VISIBLE);
                    binding.detailText19.setText(orderDetailBean.getPayAt());
                }
                if (TextUtils.isEmpty(CartListUtils.joinPaymentSubTypes(orderDetailBean.getOrderPaymentVOList()))) {
                    binding.itemLayout6.setVisibility(View.GONE);
                } else {
                    binding.itemLayout6.setVisibility(View.VISIBLE);
                    binding.detailText17.setText(CartListUtils.joinPaymentSubTypes(orderDetailBean.getOrderPaymentVOList()));
                }
                // Status codes are matched exactly; a status that matches none of these branches
                // leaves the status text, countdown and adapter type as they were.
                if ("os.cancel".equals(orderDetailBean.getOrderStatus())) {
                    binding.detailText24.setText("已取消");
                    binding.countDownText.setVisibility(View.GONE);
                    // Type 0 is used for cancelled and awaiting-payment orders, and type 1 for the
                    // three pickup states.
                    adapter.setType(0);
                } else if ("os.wait.payment".equals(orderDetailBean.getOrderStatus())) {
                    adapter.setType(0);
                    binding.itemLayout1.setVisibility(View.VISIBLE);
                    binding.detailText24.setText("待支付");
                    // Both values are epoch milliseconds, so their difference is the time elapsed
                    // since the order was placed.
                    long oTime = orderDetailBean.getOrderAtTime();
                    long nTime = System.currentTimeMillis();
                    // pay expire time is given in minutes
                    long pTime = orderDetailBean.getPayExpireTime() * 60 * 1000;
                    // Example: with a 30-minute expiry pTime is 1,800,000 ms, so an order placed
                    // 35 minutes ago (2,100,000 ms) goes to the timed-out branch.
                    if ((nTime - oTime) > pTime) {
                        binding.countDownText.setText("");
                        binding.detailText16.setText("订单超时");
                    } else {
                        binding.countDownText.setCDownStarText("剩");
                        binding.countDownText.setShowUnit(true);
                        binding.countDownText.setCDownTextColor(ColorUtils.getColor(R.color.count_down_text));
                        // Example: with 30 minutes allowed and 10 minutes (600,000 ms) elapsed,
                        // the countdown runs 1,800,000 − 600,000 = 1,200,000 ms.
                        binding.countDownText.setCDownDuration(pTime - (nTime - oTime));
                        binding.countDownText.setCDownEndText("自动关闭");
                        // When the countdown ends, detailText16, which is also the pay button,
                        // switches to the timed-out text without a reload.
                        binding.countDownText.setCountDownFinishListener(() -> {
                            binding.detailText16.setText("订单超时");
                        });
                    }
                } else if ("os.wait.take".equals(orderDetailBean.getOrderStatus())) {
                    adapter.setType(1);
                    binding.detailText24.setText("待提货");
                    binding.itemLayout2.setVisibility(View.VISIBLE);
                    // For orders waiting for pickup, countDownText is reused to show how many
                    // items are still left to collect, not a countdown.
                    binding.countDownText.setText("剩余" + orderDetailBean.getSkuLeaveTakeQty() + "件商品待提货中");
                } else if ("os.take".equals(orderDetailBean.getOrderStatus())) {
                    adapter.setType(1);
                    binding.detailText24.setText("提货中");
                    binding.itemLayout2.setVisibility(View.VISIBLE);
                    binding.countDownText.setVisibility(View.GONE);
                } else if ("os.completed".equals(orderDetailBean.getOrderStatus())) {
                    adapter.setType(1);
                    binding.detailText24.setText("提货已完成");
                    binding.countDownText.setVisibility(View.GONE);
                }

            }

        });
        // Only cancelOrder posts 1 here, so a successful cancel reloads the same order and the
        // observer shows the new cancelled state.
        viewModel.successLiveData.observe(this, successLiveData -> {
            if (successLiveData != null && successLiveData == 1) {
                viewModel.queryOrderDetail(viewModel.orderId);
            }
        });
    }

    @Override
    public void initListener() {
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.detailText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling needs the order id from the launch intent; without it the tap does
                // nothing.
                if (TextUtils.isEmpty(viewModel.orderId)) {
                    return;
                }
                initDialog(viewModel.orderId);
            }
        });
        binding.detailText4.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            // strip the " | " separator appended to the displayed order id
            ClipData clip = ClipData.newPlainText(null, binding.orderIdText.getText().toString().replace(" | ", ""));
            clipboard.setPrimaryClip(clip);
            CyyIconToast.show("订单号复制成功", 0, CyyIconToast.LEVEL_INFO);
        });
        binding.detailText16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps within the debounce window are ignored, so the payment page is not
                // opened twice.
                if (DebounceUtils.isRepeated(binding.detailText16.getId())){
                    return;
                }
                // Does nothing until the first detail has loaded, because the order id comes from
                // the loaded detail.
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null){
                    return;
                }
                // The payment page gets the loaded order id, the cached shop id and the payment
                // URL, with the cached phone and entry=advance as query parameters.
                PayActivity.IntoPayActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), 17, viewModel.shopId, ApiConfig.getPayUrl() + "payment?phone=" + viewModel.phone + "&entry=advance");
            }
        });
        binding.detailText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reserve order list and passes status 1 as an extra.
                startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status",1));
            }
        });
        binding.detailText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DebounceUtils.isRepeated(binding.detailText16.getId())){
                    return;
                }
                // Pay-by-someone-else needs the loaded detail, the cached user and a non-empty
                // phone, because all three go into the URL.
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null || viewModel.userBean == null) return;
                if (TextUtils.isEmpty(viewModel.phone)){
                    return;
                }
                // The header image and nick are passed through Uri.encode because they can contain
                // characters that are not allowed in a query string; the phone and order id are
                // appended as they are.
                PayActivity.IntoPayActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(),
                        17, viewModel.shopId, ApiConfig.getReplacePayUrl() + "replacePay?phone="
                                + viewModel.phone + "&orderid=" + viewModel.orderDetailBeanMutableLiveData.getValue().getId()
                                + "&img=" + Uri.encode(viewModel.userBean.getHeaderImg()) + "&nick=" + Uri.encode(viewModel.userBean.getMemberNick())
                                + "&entry=advance");
            }
        });
    }

    /**
     * The order is cancelled only through the confirm button; the other button just closes the
     * dialog.
     */
    private void initDialog(String orderId) {
        cyyDialog = new CyyDialog(mContext, R.style.cyy_dialog).
                setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.dialog_no), () -> {
            cyyDialog.dismiss();
        })
                .setYesOnclickListener(getString(R.string.dialog_yes), () -> {
                    cyyDialog.dismiss();
                    // The dialog is dismissed before the request starts; the loading indicator and
                    // the later reload come from the view model.
                    viewModel.cancelOrder(orderId);
                })
                .show();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent runs the same session read and query again for its order id, so the screen
        // shows that order while keeping the same adapter and listeners.
        viewModel.initData(intent);
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a pay-finished event that is already posted reaches this
     * screen as soon as it subscribes and closes it at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(ReservePayFinishedEvent event) {
        finish();
    }

    @Override
    public ActivityReserveOrderDetailBinding getViewBinding() {
        return ActivityReserveOrderDetailBinding.inflate(getLayoutInflater());
    }
}
