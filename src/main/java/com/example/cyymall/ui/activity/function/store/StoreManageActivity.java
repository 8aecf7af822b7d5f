/*
 * Shows a shop's number and name and links to its delivery notes, receiving info and member
 * management screens. Shop data is fetched at start, on every resume so edits made on child
 * screens appear, and whenever a sticky RefreshEvent arrives. Renaming goes through an edit-text
 * popup that submits to the view model; a successful submission shows a review notice and puts the
 * returned content in the name field.
 */
package com.example.cyymall.ui.activity.function.store;

import app.config.RefreshEvent;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.cyymall.databinding.ActivityStoreManageBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.report.RequestSuccessBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.DeliveryRequireActivity;
import com.example.cyymall.ui.popup.EditTextPopup;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店管理 - 门店信息
 */
@SuppressWarnings("all")
public class StoreManageActivity extends CyyBaseVMActivity<ActivityStoreManageBinding, StoreManageViewModel> {
    private EditTextPopup popup;

    @Override
    public Class<StoreManageViewModel> getViewModelClass() {
        return StoreManageViewModel.class;
    }

    @Override
    public void initData() {

        viewModel.getAllData();
        initPopup();
        initListener();
    }

    private void initPopup() {
        popup = new EditTextPopup(getMContext());
        popup.setEditTextListener(new EditTextPopup.EditTextListener() {
            @Override
            public void onTextEntered(String text) {
                // An empty name keeps the popup open with a warning. A non-empty name is sent with
                // the shop id the view model already holds, and the popup closes.
                if (TextUtils.isEmpty(text)) {
                    CyyIconToast.show("请输入门店名称", 0, CyyIconToast.LEVEL_WARN);
                    return;
                } else {
                    viewModel.shopModifyInfo(viewModel.shopId, text);
                    popup.dismiss();
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(v -> finish()).build();
        binding.linearLayout3.setOnClickListener(v -> {
            popup.setTitle("修改门店名称");
            // The popup is pre-filled with the name currently on screen.
            popup.setContent(binding.textView1.getText().toString());
            showPopup();
        });
        binding.linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
            }
        });
        binding.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the shop has loaded, since the delivery guide text is
                // taken from it.
                if (viewModel.shopBeanLiveData.getValue() != null) {
                    DeliveryRequireActivity.IntoDeliveryRequireActivity(mContext,
                            viewModel.shopId, viewModel.shopBeanLiveData.getValue().getDeliverGuide(), true);
                }
            }
        });
        binding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(mContext, MemberManagerActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getAllData();
    }

    @Override
    public void startObserver() {
        viewModel.shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean != null) {
                // The id gets a NO. prefix, so id 12 shows as NO.12.
                binding.textView2.setText("NO." + shopBean.getId());
                binding.textView1.setText(shopBean.getShopName());
            }
        });
        viewModel.requestSuccessBeanMutableLiveData.observe(this, requestSuccessBean -> {
            if (requestSuccessBean != null && requestSuccessBean.isSuccess()) {
                CyyIconToast.showCenter("提交成功，后台人员正在加紧审核中");
                // The name field takes the content returned with the success result.
                binding.textView1.setText(requestSuccessBean.getContent());
            }
        });
    }


    @Override
    public ActivityStoreManageBinding getViewBinding() {
        return ActivityStoreManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        viewModel.getShopInfo();
    }

    private void showPopup() {
        if (!popup.isShowing()){
            popup.showPopupWindow();
        }
    }

}
