/*
 * Shows the account-deletion terms and requires an acknowledgement tick before the user can move
 * on to LogoutActivity for code verification. The tick state lives in SettingViewModel.isSelect:
 * the icon toggles it and the proceed button checks it. The back arrow and the decline button
 * simply close the screen.
 */
package com.example.cyymall.ui.activity.function.setting.logout;

import android.content.Intent;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityLogoutExplainBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.setting.SettingViewModel;
import com.example.cyymall.ui.custom_view.CyyIconToast;

/**
 * 注销协议
 */
public class LogoutExplainActivity extends CyyBaseVMActivity<ActivityLogoutExplainBinding, SettingViewModel> {
    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public void initData() {
        initListener();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();

        //我已知晓
        binding.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped first and the icon is then chosen from the new value, so the
                // image always matches isSelect.
                viewModel.isSelect = !viewModel.isSelect;
                if (viewModel.isSelect) {
                    binding.firstIcon.setImageResource(R.mipmap.ic_checked);
                } else {
                    binding.firstIcon.setImageResource(R.mipmap.ic_unchecked);
                }
            }
        });

        //暂不注销
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //我要注销
        binding.noticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeding is blocked with an error toast until the acknowledgement is ticked.
                if (!viewModel.isSelect) {
                    CyyIconToast.show("请勾选同意", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                // This screen is not finished, so it stays on the back stack beneath the
                // verification screen.
                startActivity(new Intent(mContext, LogoutActivity.class));
            }
        });
    }

    /**
     * Nothing is observed here; all behaviour lives in the click handlers.
     */
    @Override
    public void startObserver() {

    }

    @Override
    public ActivityLogoutExplainBinding getViewBinding() {
        return ActivityLogoutExplainBinding.inflate(getLayoutInflater());
    }
}
