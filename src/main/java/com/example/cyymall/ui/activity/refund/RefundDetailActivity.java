/*
 * Shows one refund order's details and offers three actions: contacting customer service in a web
 * page, withdrawing the application, and opening the after-sales application screen. initData
 * wires the click handlers and creates the goods adapter, then asks RefundViewModel to load data
 * from the launching intent. Three LiveData streams drive the screen: the refund order fills
 * status, amounts, goods and identifiers; the sale record toggles the outer refund id; and a
 * success value of 1 posts a RefreshEvent and closes the screen.
 */
package com.example.cyymall.ui.activity.refund;

import app.config.RefreshEvent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityRefundDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.refund.adapter.RefundStoreAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.webView.PayActivity;

import app.common.ColorUtils;
import app.common.CartListUtils;
import app.common.SpUtils;
import config.ApiConfig;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class RefundDetailActivity extends CyyBaseVMActivity<ActivityRefundDetailBinding, RefundViewModel> {

    private RefundStoreAdapter adapter;

    /**
     * Puts the id under the "orderId" extra; RefundListActivity passes each refund order's getId()
     * here.
     */
    public static void IntoRefundDetailActivity(Context context, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(context, RefundDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityRefundDetailBinding getViewBinding() {
        return ActivityRefundDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    public void initData() {
        initListener();
        initAdapter();
        // Runs last, so the click handlers and the adapter that the refund-order observer fills
        // already exist when data is requested.
        viewModel.getData(getIntent());
    }

    private void initAdapter() {
        adapter = new RefundStoreAdapter();
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.amountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing until the view model holds shopBean. The URL carries the
                // phone saved in the "bsm_sp" preferences (empty when unset) and the after-sales
                // id, and opens in PayActivity with the current shop id.
                if(viewModel.shopBean!=null){
                    String url = ApiConfig.getBaseUrl()+"customerCenter/sales?phone="+
                            SpUtils.getInstance("bsm_sp").getString("phone","")+
                            "&afsMgId="+viewModel.shopBean.getAfsMgId();
                    PayActivity.IntoPayActivity(mContext,"",6,viewModel.shopId,url);
                }
            }
        });
        binding.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal needs confirmation: only the confirm button calls cancel with the
                // view model's id, and the screen closes later only when successLiveData receives
                // 1.
                CyyDialog dialog = new CyyDialog(mContext, R.style.dialog_style)
                        .setMessage("确认要撤销申请吗？");
                dialog.setNoOnclickListener(getString(R.string.cancel), () -> dialog.dismiss())
                        .setYesOnclickListener("确定", () -> {
                            viewModel.cancel(viewModel.id);
                            dialog.dismiss();
                        }).show();
            }
        });
        binding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever refund order the LiveData currently holds, which is null before
                // the first load.
                ApplySalesActivity.IntoApplySalesActivity(mContext,viewModel.refundOrderBeanMutableLiveData.getValue(),
                        null,"",new ArrayList<>(),200);
            }
        });
    }

    @Override
    public void startObserver() {
        viewModel.refundOrderBeanMutableLiveData.observe(this, refundOrderBean -> {
            if(refundOrderBean == null){
                return;
            }
            // Builds the refund-route line from up to three parts, each added only when its amount
            // is above zero, in the order balance, bonus funds, then the outside payment prefixed
            // by its pay type.
            StringBuilder price = new StringBuilder();
            price.append("原路返回 ");
            if(refundOrderBean.getRbalanceAmt() > 0){
                price.append("余额" + refundOrderBean.getRbalanceAmt() + "元");
            }
            if(refundOrderBean.getRpointAmt() > 0){
                price.append("赠送金" + refundOrderBean.getRpointAmt() + "元");
            }
            if(refundOrderBean.getRpaidAmt() > 0){
                price.append(refundOrderBean.getOutPayType() + refundOrderBean.getRpaidAmt() + "元");
            }
            // A length still equal to the prefix means no part was added, for example all three
            // amounts 0, so the block is hidden; with balance 0, bonus 0 and paid 12, the text is
            // the prefix, the pay type, 12 and the unit.
            if(price.length() == "原路返回 ".length()){
                binding.rightLayout.setVisibility(View.GONE);
            }else{
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.priceText.setText(price.toString());
            }
            // Only four status strings are handled; any other status leaves infoText, tipText and
            // headerLayout as they were. The header is hidden for success and close, and shown for
            // pending and rejected.
            if("refund.success".equals(refundOrderBean.getRefundStatus())){
                binding.infoText.setText("退款成功");
                binding.reasonText.setText(CartListUtils.buildPriceSpan(refundOrderBean.getRefundAmt(),18));
                binding.tipText.setText(refundOrderBean.getRefundAt());
                binding.infoText.setTextColor(ColorUtils.getColor(R.color.status_normal));
                binding.headerLayout.setVisibility(View.GONE);
            }else if("afs.close".equals(refundOrderBean.getRefundStatus())){
                binding.infoText.setText("退款关闭");
                binding.tipText.setText("已超过规定的退货时间 退款已关闭");
                binding.tipText.setTextColor(ColorUtils.getColor(R.color.status_normal));
                binding.headerLayout.setVisibility(View.GONE);
            }else if("apply.for.handle".equals(refundOrderBean.getRefundStatus())){
                binding.infoText.setText("退款申请中");
                binding.tipText.setText("商家将在"+refundOrderBean.getSellerOverdueAt()+"前处理");
                binding.tipText.setTextColor(ColorUtils.getColor(R.color.status_highlight));
                binding.headerLayout.setVisibility(View.VISIBLE);
            }else if("seller.disagree".equals(refundOrderBean.getRefundStatus())){
                binding.infoText.setText("商家拒绝退款");
                binding.tipText.setTextColor(ColorUtils.getColor(R.color.status_normal));
                // The rejection reason is taken from the first record only; with a null or empty
                // record list, tipText keeps its earlier text.
                if(refundOrderBean.getAfsOrderRecordVOList()!=null&&refundOrderBean.getAfsOrderRecordVOList().size()>0){
                    binding.tipText.setText("拒绝原因："+refundOrderBean.getAfsOrderRecordVOList().get(0).getRejectReason());
                }
                binding.headerLayout.setVisibility(View.VISIBLE);
            }
            adapter.setList(refundOrderBean.getAfsOrderItemVOList());
            // The goods count label is set only for a non-empty list; otherwise nameText keeps its
            // prior text.
            if(refundOrderBean.getAfsOrderItemVOList()!=null&&refundOrderBean.getAfsOrderItemVOList().size()>0){
                binding.nameText.setText("共"+refundOrderBean.getAfsOrderItemVOList().size()+"件商品 商品总额");
            }
            // The refund amount fills both codeText and orderText, each as a price span at size
            // 18.
            binding.codeText.setText(CartListUtils.buildPriceSpan(refundOrderBean.getRefundAmt(),18));
            binding.noteText.setText(refundOrderBean.getRefundReason());
            binding.orderText.setText(CartListUtils.buildPriceSpan(refundOrderBean.getRefundAmt(),18));
            // The detail is wrapped in parentheses, and the view is hidden when it is null or
            // empty, so a bare "()" never shows.
            if(!TextUtils.isEmpty(refundOrderBean.getRefundDetail())){
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText("("+refundOrderBean.getRefundDetail()+")");
            }else {
                binding.timeText.setVisibility(View.GONE);
            }
            // The order id goes to phoneText, the refund id to countText, and the apply time to
            // statusText.
            binding.phoneText.setText(refundOrderBean.getOrderId());
            binding.countText.setText(refundOrderBean.getId());
            binding.statusText.setText(refundOrderBean.getApplyAt());
        });
        viewModel.refundSaleBeanMutableLiveData.observe(this, refundSaleBean -> {
            if(refundSaleBean == null){
                return;
            }
            // The left block appears only when the sale record has a non-empty outer refund id,
            // which it then displays.
            if(TextUtils.isEmpty(refundSaleBean.getOuterRefundId())){
                binding.leftLayout.setVisibility(View.GONE);
            }else{
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.moneyText.setText(refundSaleBean.getOuterRefundId());
            }
        });
        viewModel.successLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null value or any value other than 1 is ignored. On 1, a RefreshEvent is
                // handed to EventBus before the screen closes.
                if(integer!=null&&integer==1){
                    // RefundListActivity subscribes to RefreshEvent and reloads from page 1, so
                    // the list is refreshed after this screen reports success.
                    RefreshEvent event = new RefreshEvent();
                    EventBus.getDefault().post(event);
                    finish();
                }
            }
        });
    }
}
