/*
 * Runs the checkout screen for a reservation order. The view model gets the intent, requests a
 * pre-settlement and posts the priced order, which the observers render as shop, items, amounts
 * and any stock or minimum-quantity warning. Both pay buttons check the shared isCanPay flag
 * first. If it is false they show the agreement dialog; if true they set payType and show a
 * deposit notice, whose confirm calls createOrder. A confirmed order with an id closes this
 * screen, posts a CartRefreshEvent and opens the pay page chosen by payType.
 */
package com.example.cyymall.ui.activity.reserve;

import app.config.CartRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommitReserveBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.pay.OrderHeader;
import com.example.cyymall.ui.activity.login.WebViewActivity;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.webView.PayActivity;

import app.common.ColorUtils;
import app.common.DebounceUtils;
import app.common.CartListUtils;
import app.common.SpUtils;

import config.ApiConfig;

import java.io.Serializable;
import java.util.List;

public class CommitReserveActivity extends CyyBaseVMActivity<ActivityCommitReserveBinding, CommitReserveViewModel> {

    /**
     * Created in initAdapter and filled with the item list each time a pre-settlement result is
     * observed.
     */
    private ReserveCommodityAdapter adapter;
    private CyyDialog cyyDialog;
    private CyyDialog agreeDialog;
    private CyyDialog dialog;

    /**
     * The list is cast to Serializable, so the runtime list must implement it or the cast throws.
     * The extra keys must match the ones read in CommitReserveViewModel.initData.
     */
    public static void IntoCommitReserveActivity(Context context, List<PromoBean> beans, int siteId, int shopId) {
        Intent intent = new Intent();
        intent.putExtra("cartList", (Serializable) beans);
        intent.putExtra("siteId", siteId);
        intent.putExtra("shopId", shopId);
        intent.setClass(context, CommitReserveActivity.class);
        context.startActivity(intent);
    }


    @Override
    public Class<CommitReserveViewModel> getViewModelClass() {
        return CommitReserveViewModel.class;
    }

    @Override
    public void initData() {
        // Reads the extras and starts the pre-settlement request. Its result arrives later through
        // payBeanMutableLiveData, whose observer fills the adapter created below.
        viewModel.initData(getIntent());

        initAdapter();
        initListener();
    }


    private void initAdapter() {
        adapter = new ReserveCommodityAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ActivityCommitReserveBinding getViewBinding() {
        return ActivityCommitReserveBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the agreement prompt shown when a pay button is tapped before the agreement flag is
     * set.
     */
    private void initAgreeDialog() {
        SpannableString spannableString = new SpannableString("您已阅读并同意《鲜果果预定支付协议》");
        // Offsets 7 to 18 cover the bracketed agreement title through the end of the 18-character
        // text, so editing the text means recounting them.
        spannableString.setSpan(new AgreementSpan(this, "鲜果果预定支付协议"), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog is built once and reused. The listeners below are attached again on every
        // call.
        if (agreeDialog == null) {
            agreeDialog = new CyyDialog(mContext, R.style.b)
                    .setMessage(spannableString, LinkMovementMethod.getInstance());
        }
        agreeDialog.setNoOnclickListener("拒绝", () -> agreeDialog.dismiss())
                .setYesOnclickListener("同意并继续", () -> {
                    // This dialog only opens while isCanPay is false, so negating posts true and
                    // ticks the checkbox through the observer. postValue applies later on the main
                    // thread, and the user must tap a pay button again to continue.
                    Boolean value = viewModel.isCanPay.getValue();
                    viewModel.isCanPay.postValue(!value);
                    agreeDialog.dismiss();
                }).show();
    }

    /**
     * A static span that keeps the context it was given. A click opens the agreement page only
     * when agreementName equals the same literal used at construction.
     */
    public static class AgreementSpan extends ClickableSpan {
        public Context context;
        public String agreementName;

        public AgreementSpan(Context context, String agreementName) {
            this.context = context;
            this.agreementName = agreementName;
        }

        @Override
        public void onClick(View widget) {
            if ("鲜果果预定支付协议".equals(agreementName)) {
                WebViewActivity.IntoWebViewActivity(context, "鲜果果预订协议", ApiConfig.getWebBaseUrl() + "protocal?type=cyyReserve");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.getColor(R.color.c));  // 文字颜色
            ds.setUnderlineText(false);  // 去掉下划线
            ds.bgColor = Color.TRANSPARENT;  // 设置背景透明
        }
    }

    /**
     * Each call builds a new confirmation dialog and replaces cyyDialog. The caller has already
     * set payType, which the confirm-order observer reads later.
     */
    private void initDialog() {
        SpannableString spannableString = new SpannableString("当前您所支付的是商品订金，订金不支持退款；提货时需补足应付剩余尾款");
        // Character offsets: 13 to 20 is the no-refund clause and 25 to 33 is the
        // balance-on-pickup clause, each shown in red and bold.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 13, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 25, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 13, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 修改字体样式为加粗
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 25, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cyyDialog = new CyyDialog(mContext, R.style.b);
        cyyDialog.setTitle("【温馨提示】");
        cyyDialog.setMessage(spannableString, null);
        cyyDialog.setYesOnclickListener(getString(R.string.A), new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Order creation starts only after the user confirms the deposit terms here.
                cyyDialog.dismiss();
                viewModel.createOrder();
            }
        });
        cyyDialog.setNoOnclickListener(getString(R.string.b), new CyyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                cyyDialog.dismiss();
            }
        });
        cyyDialog.show();
    }

    /**
     * Shows a server-derived stock or quantity message. The no button is hidden after show, so the
     * only action left is confirm, which closes the checkout so the user can change the cart.
     */
    private void initTipDialog(String tip) {
        dialog = new CyyDialog(mContext, R.style.b)
                .setMessage(tip);

        dialog.setNoOnclickListener(getString(R.string.b), () -> dialog.dismiss())
                .setYesOnclickListener(getString(R.string.A), () -> {
                    finish();
                    dialog.dismiss();
                }).show();
        dialog.setNoBtnVisible(View.GONE);
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        // Tapping the checkbox image flips the agreement flag, and the isCanPay observer swaps the
        // image.
        binding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean value = viewModel.isCanPay.getValue();
                viewModel.isCanPay.postValue(!value);
            }
        });
        binding.textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps on the same view id are dropped so a double tap cannot open two
                // dialogs or create two orders.
                if (DebounceUtils.isRepeated(view.getId())) {
                    return;
                }
                //验证是否已同意 ：：：
                if (!viewModel.isCanPay.getValue()) {
                    initAgreeDialog();
                    return;
                }

                // payType 1 routes the confirmed order to the replacePay page; 2, set by the other
                // button, routes it to the payment page.
                viewModel.payType = 1;
                initDialog();
            }
        });
        binding.textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DebounceUtils.isRepeated(view.getId())) {
                    return;
                }
                //验证是否已同意 ：：：
                if (!viewModel.isCanPay.getValue()) {
                    initAgreeDialog();
                    return;
                }

                viewModel.payType = 2;
                initDialog();
            }
        });

        // Opens the same agreement page as the link inside the agreement dialog.
        binding.textView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.IntoWebViewActivity(mContext, "鲜果果预订协议", ApiConfig.getWebBaseUrl() + "protocal?type=cyyReserve");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cyyDialog != null) {
            cyyDialog.dismiss();
            cyyDialog = null;
        }
    }

    @Override
    public void startObserver() {
        viewModel.isCanPay.observe(this, isCan -> {
            if (isCan == null) {
                return;
            }
            if (isCan) {
                binding.imageView1.setImageResource(R.mipmap.l);
            } else {
                binding.imageView1.setImageResource(R.mipmap.C);
            }
        });
        // Renders the pre-settlement result. A null bean or header means nothing to show.
        viewModel.payBeanMutableLiveData.observe(this, reservePayBean -> {
            if (reservePayBean == null || reservePayBean.getHeaderVO() == null) {
                return;
            }
            OrderHeader headerVO = reservePayBean.getHeaderVO();
            // When stock validation fails, a stock-limit message takes precedence over a
            // minimum-quantity one. Rendering below still runs while the dialog is open.
            if (!reservePayBean.getValidateStockFlag()) {
                if (reservePayBean.getPreValidateStockVO() != null && reservePayBean.getPreValidateStockVO().isValidateFlag()) {
                    initTipDialog(reservePayBean.getPreValidateStockVO().getSkuName() + "最多购买" + reservePayBean.getPreValidateStockVO().getStockQty() + "份，请重新选择！");
                } else if (reservePayBean.getPreValidateMinBuyQtyVO() != null) {
                    initTipDialog(reservePayBean.getPreValidateMinBuyQtyVO().getSkuName() + "(" + reservePayBean.getPreValidateMinBuyQtyVO().getMinSaleUnit() + ")" + reservePayBean.getPreValidateMinBuyQtyVO().getStockQty() + "件起购，请在购物车中重新选择购买数量！");
                }
            }
            binding.textView7.setText(headerVO.getShopName() + "｜" + headerVO.getSiteName());
            adapter.setList(reservePayBean.getItemVOList());
            binding.textView2.setText(CartListUtils.buildPriceSpan(headerVO.getPlpAmt(), 16));
            binding.textView4.setText(CartListUtils.buildPriceSpan(headerVO.getPspAmt(), 16));
            binding.textView8.setText(CartListUtils.buildPriceSpan(headerVO.getTotalSkuPromoAmt(), 16));
            // The payable total uses size 20, larger than the size 16 used for the other amounts.
            binding.textView3.setText(CartListUtils.buildPriceSpan(headerVO.getPayAmt(), 20));
        });
        viewModel.confirmOrderBeanMutableLiveData.observe(this, confirmOrderBean -> {
            if (confirmOrderBean == null) {
                return;
            }
            //防止orderId为空
            if (TextUtils.isEmpty(confirmOrderBean.getOrderId())) {
                CyyIconToast.show("未获取到订单号，请重新点击支付获取", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            // The screen closes before the pay page opens, and the event lets cart subscribers
            // reload after the reserved items are ordered.
            finish();
            CartRefreshEvent event = new CartRefreshEvent();
            EventBus.getDefault().post(event);

            // Without the preference store no pay page opens, even though this screen has already
            // finished.
            if (SpUtils.getInstance("bsm_sp") != null) {
                String phone = SpUtils.getInstance("bsm_sp").getString("phone", "");
                if (viewModel.payType == 2) {
                    PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 15, viewModel.shopId, ApiConfig.getWebBaseUrl() + "payment?phone=" + phone + "&entry=advance");
                } else {
                    // replacePay needs the user's avatar and nickname, so with no stored user
                    // nothing is opened. Both values are URL-encoded because they go into the
                    // query string.
                    if (viewModel.userBean != null) {
                        PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 10, viewModel.shopId, ApiConfig.getPayBaseUrl() + "replacePay?phone=" + phone + "&orderid=" + confirmOrderBean.getOrderId() + "&img=" + Uri.encode(viewModel.userBean.getHeaderImg()) + "&nick=" + Uri.encode(viewModel.userBean.getMemberNick()) + "&entry=advance");
                    }
                }
            }
        });
    }
}
