/*
 * Lists a shop's staff accounts and adds new ones by phone number, with a cap of five.
 * MemberViewModel loads pages of members into memberList, and the observer pushes each posted list
 * into MemberAdapter and updates the count line. Adding goes through AddMemberPopup, phone
 * validation and a confirmation dialog before viewModel.bind is called. A successful bind sets
 * isSuccess, which makes refreshPage clear the rows and reload from page 1.
 */
package com.example.cyymall.ui.activity.function.store;

import android.text.TextUtils;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMemberManagerBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.adapter.MemberAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.AddMemberPopup;

import app.common.CartListUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 门店员工管理
 */
public class MemberManagerActivity extends CyyBaseVMActivity<ActivityMemberManagerBinding, MemberViewModel> {
    /**
     * Built once in initPopup and reused for every add; showPopup opens it only when it is not
     * already showing.
     */
    private AddMemberPopup popup;//添加门店员工
    private MemberAdapter memberAdapter;//门店员工适配器

    @Override
    public Class<MemberViewModel> getViewModelClass() {
        return MemberViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.getData();
        initListener();
        initAdapter();
        initPopup();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();

        //添加
        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit of five is checked against the list last posted by the view model;
                // before any load that list is null, and the popup opens.
                List members = viewModel.memberList.getValue();
                if (members != null && members.size() >= 5) {
                    CyyIconToast.show("门店员工最多可添加5人，已达上限", 0, CyyIconToast.LEVEL_ERROR);
                } else {
                    showPopup();
                }
            }
        });
    }

    @Override
    public void startObserver() {
        viewModel.memberList.observe(this, result -> {
            // Null or empty results are skipped, so the adapter and the count text keep what they
            // showed before.
            if (result == null || result.size() == 0) {
                return;
            }

            //更新适配器
            memberAdapter.setList(result);
            //更新文字显示
            binding.secondTextView.setText("共" + result.size() + "名员工，最多添加5名员工");
        });

        viewModel.isSuccess.observe(this, isSuccess -> {
            // Only a true value triggers a reload; null or false leaves the list unchanged.
            if (isSuccess != null && isSuccess) {
                refreshPage();
            }
        });
    }

    @Override
    public ActivityMemberManagerBinding getViewBinding() {
        return ActivityMemberManagerBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //列表
        memberAdapter = new MemberAdapter();
        binding.recyclerView.setAdapter(memberAdapter);
        //刷新布局
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests another page only while the last response reported one;
                // otherwise it stops the load-more indicator at once.
                if (viewModel.hasNextPage) {
                    viewModel.memberAccount();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
        // With both gestures disabled, pulling the list does nothing; reloads here come from
        // refreshPage after a successful add.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * 初始化添加员工弹窗
     */
    private void initPopup() {
        popup = new AddMemberPopup(mContext);
        popup.setEditTextListener(new AddMemberPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String data) {
                // Empty input only shows a prompt, and the popup stays open for another attempt.
                if (TextUtils.isEmpty(data)) {
                    CyyIconToast.showInfo("请输入手机号");
                } else {
                    // The number must pass CartListUtils.p0 before the confirmation dialog appears.
                    if (!CartListUtils.isPhoneNumber(data)) {
                        CyyIconToast.showInfo("手机号码不正确");
                    } else {
                        //提示
                        CyyDialog dialog = new CyyDialog(MemberManagerActivity.this, R.style.dialog_style)
                                .setMessage("确定要添加此员工吗？");
                        dialog.setNoOnclickListener(getString(R.string.cancel), () -> {
                            dialog.dismiss();
                        }).setYesOnclickListener(getString(R.string.confirm), () -> {
                            // The dialog and the popup close before the request is made; the
                            // result returns through isSuccess or an error toast raised in the
                            // view model.
                            dialog.dismiss();
                            //添加员工
                            popup.dismiss();
                            viewModel.bind(data);
                        }).show();
                    }
                }
            }
        });
    }

    /**
     * 显示弹框
     */
    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    /**
     * 刷新界面
     */
    private void refreshPage() {
        //清空列表数据
        memberAdapter.getData().clear();
        // The visible rows are cleared at once instead of waiting for the new first page to
        // arrive.
        memberAdapter.notifyDataSetChanged();
        //刷新
        viewModel.hasNextPage = false;
        // Resetting pageNum to 1 makes memberAccount fetch the first page again; hasNextPage stays
        // false until that response reports otherwise.
        viewModel.pageNum = 1;
        viewModel.memberAccount();
    }
}
