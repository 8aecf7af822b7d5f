/*
 * Binds a phone number to an account identified by the openid passed at launch. The send-code view
 * checks the phone number and asks LoginViewModel for a code. When sendCodeSuccess emits true, the
 * countdown resets to 60 and the one-second timer starts. The confirm view checks the phone and
 * code, then calls registerMember with the view model's openid. When loginSuccess emits true, a
 * flag is stored and MainActivity opens as a fresh task. onDestroy cancels the timer.
 */
package com.example.cyymall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityBindingBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BindingActivity extends CyyBaseVMActivity<ActivityBindingBinding, LoginViewModel> {
    /**
     * The openid travels under the "openid" extra; initData hands the whole intent to the view
     * model.
     */
    public static void IntoBindingActivity(Context context,String openid) {
        Intent intent = new Intent();
        intent.putExtra("openid",openid);
        intent.setClass(context, BindingActivity.class);
        context.startActivity(intent);
    }


    /**
     * Stays null until the first successful send and is set back to null in onDestroy, so
     * startTimer creates at most one Timer per activity instance.
     */
    private Timer sendCodeTimer = null;
    /**
     * Seconds left on the resend countdown, shared by the timer tick and the sent-code observer.
     * Both touch it only on the main thread, because the tick goes through runOnUiThread.
     */
    private int countMax = 60;

    /**
     * Only one Timer is ever created, so later sends reuse it and the reset of countMax in the
     * sent-code observer restarts the countdown. The first tick comes after 1 s, so the text first
     * reads 59s, and 0 is reached after 60 ticks. After that the timer keeps firing every second
     * and re-enables the button each time.
     */
    private void startTimer() {
        if (sendCodeTimer == null) {
            sendCodeTimer = new Timer();
            sendCodeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the Timer's own background thread, so the view updates
                    // are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                if (countMax > 0) {
                                    countMax--;
                                    binding.textView1.setText("重新获取(" + countMax + "s)");
                                    binding.textView1.setTextColor(ColorUtils.getColor(R.color.text_gray));
                                    binding.textView1.setClickable(false);
                                } else {
                                    binding.textView1.setClickable(true);
                                    binding.textView1.setText(getString(R.string.get_code));
                                    binding.textView1.setTextColor(ColorUtils.getColor(R.color.theme));
                                }
                        }
                    });
                }
            }, 1000, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the background thread from posting updates to
        // views of a finished activity.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
            sendCodeTimer = null;
        }
        super.onDestroy();
    }


    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void startObserver() {
        // Only an emitted true counts; null or false does nothing. The value 200 under
        // "successLogin" in the "bsm_sp" preferences marks the login, and NEW_TASK plus CLEAR_TASK
        // removes this screen and the screens under it from the back stack.
        viewModel.loginSuccess.observe(this, value -> {
            if(value != null && value){
                SpUtils.getInstance("bsm_sp").put("successLogin", 200);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        viewModel.sendCodeSuccess.observe(this, value -> {
            // Each reported send sets countMax back to 60. If the timer is already running,
            // startTimer does nothing and the running timer counts down again from 60.
            if(value != null && (Boolean) value){
                CyyIconToast.show("验证码已发送", 0, CyyIconToast.LEVEL_INFO);
                countMax = 60;
                startTimer();

            }
        });
    }

    @Override
    public ActivityBindingBinding getViewBinding() {
        return ActivityBindingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Registration later reads viewModel.openid, which comes from the view model after it has
        // received this intent.
        viewModel.getData(getIntent());



        initListener();
    }

    @Override
    public void initListener() {
        binding.titleBar
                .setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();

        binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check uses the untrimmed text, so input of only spaces passes it and
                // is then rejected by isPhoneNumber on the trimmed empty string.
                if(TextUtils.isEmpty(binding.editText2.getText().toString())){
                    CyyIconToast.show("请输入手机号", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                if(!CartListUtils.isPhoneNumber(binding.editText2.getText().toString().trim())){
                    CyyIconToast.show("请输入正确的手机号", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }

                // countMax is reset only once the code is reported sent.
                viewModel.getCode(mContext,binding.editText2.getText().toString().trim());
            }
        });

        // The checks run in order (phone empty, phone format, code empty), and only the first
        // failure shows a toast. The phone number is sent trimmed and the code untrimmed.
        binding.textView2.setOnClickListener(v -> {
            if(TextUtils.isEmpty(binding.editText2.getText().toString())){
                CyyIconToast.show("请输入手机号", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            if(!CartListUtils.isPhoneNumber(binding.editText2.getText().toString().trim())){
                CyyIconToast.show("请输入正确的手机号", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            if(TextUtils.isEmpty(binding.editText1.getText().toString())){
                CyyIconToast.show("请输入验证码", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            viewModel.registerMember(binding.editText2.getText().toString().trim(),binding.editText1.getText().toString(),viewModel.openid);
        });
    }
}
