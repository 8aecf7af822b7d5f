/*
 * Shows one balance or gift-money transaction that the caller passes in whole through the Intent,
 * with no fetching. IntoBalanceDetailActivity packs the bean and type, and initData hands the
 * Intent to the view model, which posts the bean. The observer in startObserver then fills five
 * label/value rows (textView1 to textView10, grouped in linearLayout1 to linearLayout5), and what
 * each row means depends on the bean's type and subType. The type extra only picks the title text.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.common.CartListUtils;

import com.example.cyymall.databinding.ActivityBalanceDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;

public class BalanceDetailActivity extends CyyBaseVMActivity<ActivityBalanceDetailBinding, BalanceDetailViewModel> {
    /**
     * The bean travels as a Serializable extra under "bean", and the int under "type";
     * BalanceDetailViewModel.initDetailData reads back both keys.
     */
    public static void IntoBalanceDetailActivity(Context context, BalanceDetailBean detailBean,int type){
        Intent intent = new Intent();
        intent.putExtra("bean",detailBean);
        intent.putExtra("type",type);
        intent.setClass(context,BalanceDetailActivity.class);
        context.startActivity(intent);
    }
    @Override
    public Class<BalanceDetailViewModel> getViewModelClass() {
        return BalanceDetailViewModel.class;
    }
    @Override
    public void initData() {
        // The title in initListener depends on viewModel.type, so the Intent must be parsed first.
        viewModel.initDetailData(getIntent());
        initListener();
    }

    @Override
    public void initListener() {
        // With a type other than 1 or 2 (0 when the extra is missing) no center text is set.
        if(viewModel.type==1){
            binding.titleBar.setCenterText("余额明细").build();
        }else if(viewModel.type==2){
            binding.titleBar.setCenterText("赠送金明细").build();
        }
       binding.titleBar.setBackListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
              finish();
           }
       }).build();
    }
    @Override
    public void startObserver() {
        // A null bean, for example a missing "bean" extra, leaves the whole layout unfilled.
        viewModel.balanceDetailBeanMutableLiveData.observe(this,detailBean->{
            if(detailBean==null)
                return;
            // The sign is written as separate text and the amount always goes to buildPriceSpan as
            // a positive value with 32. For example, -12.5 shows "-" and then the span for 12.5. A
            // zero amount takes the else branch, so it is shown with a minus sign.
            if(detailBean.getChangeAmt()>0)
            {
                binding.textView11.append("+");
                binding.textView11.append(CartListUtils.buildPriceSpan(detailBean.getChangeAmt(), 32));
            }else {
                binding.textView11.append("-");
                binding.textView11.append(CartListUtils.buildPriceSpan(Math.abs(detailBean.getChangeAmt()), 32));
            }
            // Recharge-type records use only rows 1 to 3 and hide rows 4 and 5. Every other type
            // is handled by subType below, where only "200" and "201" fill anything; other
            // subtypes leave the labels as laid out.
            if("recharge".equals(detailBean.getType())){
                //充值、退款详情
                binding.textView1.setText("充值类型");
                // The subType codes decide the row-1 value and the status line. Any code other
                // than the two listed counts as a plain recharge.
                if("100".equals(detailBean.getSubType())){
                    //售后赔付
                    binding.textView2.setText("售后赔付");
                    binding.textView12.setText("赔付成功");
                } else if("101".equals(detailBean.getSubType())){
                    //未发货退款
                    binding.textView2.setText("未发货退款");
                    binding.textView12.setText("退款成功");
                }else {
                    //充值
                    binding.textView12.setText("充值成功");
                    binding.textView2.setText("对公转账充值");
                }
                binding.textView3.setText("充值时间");
                binding.textView4.setText(detailBean.getCreateAt());
                // The remark row is set both ways, visible with text or gone, instead of relying
                // on its state in the layout.
                if (TextUtils.isEmpty(detailBean.getRemark())){
                    binding.linearLayout3.setVisibility(View.GONE);
                }else{
                    binding.textView5.setText("备注  ");
                    binding.textView6.setText(detailBean.getRemark());
                    binding.linearLayout3.setVisibility(View.VISIBLE);
                }
                binding.linearLayout4.setVisibility(View.GONE);
                binding.linearLayout5.setVisibility(View.GONE);
            }else{

                // The payment branch puts shop, site, time, order id and id into rows 1 to 5.
                // TextUtils.isEmpty treats null and "" alike, so each row is hidden when its value
                // is absent.
                if("200".equals(detailBean.getSubType())) {
                    //支付详情
                    binding.textView12.setText("支付成功");
                    binding.textView1.setText("下单门店");
                    binding.textView3.setText("下单站点");
                    binding.textView5.setText("下单时间");
                    binding.textView7.setText("订单编号");
                    binding.textView9.setText("交易流水号");
                    if (TextUtils.isEmpty(detailBean.getShopName())) {
                        binding.linearLayout1.setVisibility(View.GONE);
                    } else {
                        binding.textView2.setText(detailBean.getShopName());
                    }
                    if (TextUtils.isEmpty(detailBean.getSiteName())) {
                        binding.linearLayout2.setVisibility(View.GONE);
                    } else {
                        binding.textView4.setText(detailBean.getSiteName());
                    }
                    if (TextUtils.isEmpty(detailBean.getCreateAt())) {
                        binding.linearLayout3.setVisibility(View.GONE);
                    } else {
                        binding.textView6.setText(detailBean.getCreateAt());
                    }
                    if (TextUtils.isEmpty(detailBean.getOrderId())) {
                        binding.linearLayout4.setVisibility(View.GONE);
                    } else {
                        binding.textView8.setText(detailBean.getOrderId());
                    }
                    if (TextUtils.isEmpty(""+detailBean.getId())) {
                        binding.linearLayout5.setVisibility(View.GONE);
                    } else {
                        binding.textView10.setText(""+detailBean.getId());
                    }
                }else if("201".equals(detailBean.getSubType())){
                    //退款详情
                    binding.textView12.setText("退款成功");
                    binding.textView1.setText("退款状态");
                    binding.textView3.setText("退款时间");
                    binding.textView5.setText("退款说明");
                    binding.textView7.setText("订单编号");
                    binding.textView9.setText("交易流水号");
                    // In the refund branch, row 1's value is the fixed text "已退款", and it is shown
                    // only when the record has a shop name.
                    if (TextUtils.isEmpty(detailBean.getShopName())) {
                        binding.linearLayout1.setVisibility(View.GONE);
                    } else {
                        binding.textView2.setText("已退款");
                    }
                    if (TextUtils.isEmpty(detailBean.getCreateAt())) {
                        binding.linearLayout2.setVisibility(View.GONE);
                    } else {
                        binding.textView4.setText(detailBean.getCreateAt());
                    }
                    if (TextUtils.isEmpty(detailBean.getRemark())) {
                        binding.linearLayout3.setVisibility(View.GONE);
                    } else {
                        binding.textView6.setText(detailBean.getRemark());
                    }
                    if (TextUtils.isEmpty(detailBean.getOrderId())) {
                        binding.linearLayout4.setVisibility(View.GONE);
                    } else {
                        binding.textView8.setText(detailBean.getOrderId());
                    }
                    if (TextUtils.isEmpty(""+detailBean.getId())) {
                        binding.linearLayout5.setVisibility(View.GONE);
                    } else {
                        binding.textView10.setText(""+detailBean.getId());
                    }
                }
            }
        });
    }
    @Override
    public ActivityBalanceDetailBinding getViewBinding() {
        return ActivityBalanceDetailBinding.inflate(getLayoutInflater());
    }
}
