/*
 * Lets a signed-in user delete their account by confirming a code sent to their phone. initData
 * loads the shared SettingViewModel and shows its phone masked in the hint. The re-send link asks
 * the view model for a code, and the confirm button submits the phone with the typed code. Results
 * come back through two LiveData flags observed in startObserver. A sent code restarts a 60-second
 * countdown driven by a single Timer. A successful deletion clears the session and stored
 * preferences, then opens the login screen in a cleared task.
 */
package com.example.cyymall.ui.activity.function.setting.logout;

import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityLogoutBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.setting.SettingViewModel;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;

import app.common.GsonUtils;
import app.common.SpUtils;
import app.common.ColorUtils;
import app.common.CartListUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 注销界面
 */
public class LogoutActivity extends CyyBaseVMActivity<ActivityLogoutBinding, SettingViewModel> {
    private Timer sendCodeTimer = null;//发送验证码计时器
    /**
     * Seconds left before another code may be requested; each timer tick lowers it by one, and at
     * 0 the link is clickable again.
     */
    private int countMax = 60;//发送验证码倒计时

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.getData();
        initListener();

        // Only the displayed hint is masked; the re-send and confirm actions pass the unmasked
        // viewModel.phone.
        binding.hintText.setText("请验证手机号 " + CartListUtils.maskPhoneNumber(viewModel.phone));
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(view -> finish()).build();

        //重新获取
        binding.linkText.setOnClickListener(view -> {
            // The counter is reset only once the code is reported sent, which restarts the
            // countdown on the timer that is already running, because startTimer never creates a
            // second one.
            viewModel.getCode(viewModel.phone);
        });

        //提交
        binding.confirmText.setOnClickListener(view -> {
            // Sends the phone with whatever text was typed; the outcome arrives later through
            // logoutSuccess, not as a return value.
            viewModel.quit(viewModel.phone, binding.inputField.getText().toString());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from posting UI updates after the activity is
        // destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
            sendCodeTimer = null;
        }
    }

    @Override
    public void startObserver() {
        viewModel.sendCodeSuccess.observe(this, result -> {
            // The null check guards the Boolean unboxing; a null or false value leaves the
            // countdown as it is.
            if (result != null && result) {
                CyyIconToast.show("验证码已发送", 0, CyyIconToast.LEVEL_INFO);

                //开始计时
                countMax = 60;
                startTimer();
            }
        });

        viewModel.logoutSuccess.observe(this, result -> {
            if (result != null && result) {
                CyyIconToast.show("注销成功", 0, CyyIconToast.LEVEL_INFO);

                //清除本地存储
                AppHelper.getSession().clear();
                // The account entries in the bsm_sp store are overwritten with empty strings or 0
                // rather than removed.
                SpUtils.getInstance("bsm_sp").putString("site", "");
                SpUtils.getInstance("bsm_sp").putString("shop", "");
                SpUtils.getInstance("bsm_sp").putString("userInfo", "");
                SpUtils.getInstance("bsm_sp").putInt("noShop", 0);
                SpUtils.getInstance("bsm_sp").putInt("successLogin", 0);
                SpUtils.getInstance("bsm_sp").putString("phone", "");
                SpUtils.getInstance("bsm_sp").putString("appToken", "");
                SpUtils.getInstance("bsm_sp").putString("siteList", "");

                // These three popup flags are set to true, unlike the entries above, which are
                // blanked.
                SpUtils.getInstance("bsm_sp").putBoolean("close_shop_popup", true);
                SpUtils.getInstance("bsm_sp").putBoolean("close_commodity_popup", true);
                SpUtils.getInstance("bsm_sp").putBoolean("close_my_popup", true);

                // Search history is stored as the JSON form of an empty list rather than as an
                // empty string.
                SpUtils.getInstance("bsm_sp").putString("searchHistory", GsonUtils.listToJson(new ArrayList<>()));

                //结束全部堆栈，回到登录页
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, including
                // this one, before LoginActivity starts, so Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }


    /**
     * 开始计时
     */
    private void startTimer() {
        // At most one Timer is ever created, and it keeps running, so later calls depend on the
        // caller having reset countMax.
        if (sendCodeTimer == null) {
            sendCodeTimer = new Timer();
            // The first tick fires after a 1000 ms delay and then repeats every 1000 ms.
            sendCodeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the views are changed
                    // only inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Worked example: the first tick turns 60 into 59 and shows 重新获取(59s).
                            // After sixty ticks countMax is 0. Every tick after that re-applies
                            // the clickable link text, once a second, until onDestroy cancels the
                            // timer.
                            if (countMax > 0) {
                                countMax--;
                                binding.linkText.setText("重新获取(" + countMax + "s)");
                                binding.linkText.setTextColor(ColorUtils.getColor(R.color.text_disabled));
                                binding.linkText.setClickable(false);
                            } else {
                                binding.linkText.setClickable(true);
                                binding.linkText.setText(getString(R.string.get_code));
                                binding.linkText.setTextColor(ColorUtils.getColor(R.color.text_link));
                            }
                        }
                    });
                }
            }, 1000, 1000);
        }
    }

    @Override
    public ActivityLogoutBinding getViewBinding() {
        return ActivityLogoutBinding.inflate(getLayoutInflater());
    }
}
