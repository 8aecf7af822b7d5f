/*
 * Drives the system settings screen: on start it loads the stored phone and shop, requests the
 * latest version, wires the click handlers and draws the guess-you-like switch from preferences.
 * The version result comes back through the view model's LiveData and decides whether q is shown;
 * tapping q downloads using that same posted value. Other entries open app settings, logout,
 * password, personal info or web pages, while taps on k are counted and eight quick ones share the
 * crash log files through a chooser. A sticky DismissEvent delivered on the main thread closes the
 * screen.
 */
package com.example.cyymall.ui.activity.function.setting;

import config.ApiConfig;
import app.common.AppInfoUtils;
import app.common.AppSettingsHelper;
import app.common.AppUpdater;
import app.common.CrashHandler;
import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.SpUtils;
import app.config.DismissEvent;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.draneria.cyymall.ui.forget.ForgetActivity;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivitySystemSettingBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;
import com.example.cyymall.ui.activity.function.setting.logout.LogoutExplainActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.login.WebViewActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.VersionPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class SystemSettingActivity extends CyyBaseVMActivity<ActivitySystemSettingBinding, SettingViewModel> {

    private VersionPopup popup;
    
    // 版本号连续点击相关变量
    private int versionClickCount = 0;
    /**
     * Starts at 0, so the first tap's gap is far above 3000 ms and always sets the count to 1.
     */
    private long lastClickTime = 0;
    private static final int CLICK_COUNT_THRESHOLD = 8; // 点击次数阈值
    private static final long CLICK_TIME_THRESHOLD = 3000; // 点击时间间隔阈值（3秒）

    /**
     * getData fills viewModel.phone and shopBean, which several click handlers read; getVersion
     * only starts a request whose result is handled in startObserver.
     */
    @Override
    public void initData() {
        viewModel.getData();
        viewModel.getVersion();
        initListener();
        renderGuessYouLikeSwitch();

        // When package info is unavailable, r keeps its layout text.
        if (AppInfoUtils.getPackageInfo(mContext) != null) {
            String versionName = AppInfoUtils.getPackageInfo(mContext).versionName;
            binding.r.setText("v" + versionName);
        }
    }

    @Override
    public void initListener() {
        binding.i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettingsHelper.openAppSettings(mContext);
            }
        });
        binding.o.setBackListener((View view) -> {
            finish();
        }).build();

        // 为版本号TextView设置点击监听
        binding.k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleVersionClick();
            }
        });

        binding.q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only after a version result has been posted; before that, or if every
                // request failed, the tap does nothing.
                if (viewModel.appVersionBeanMutableLiveData.getValue() != null) {
                    AppUpdater.downloadAppUpdate(SystemSettingActivity.this, (AppVersionBean) viewModel.appVersionBeanMutableLiveData.getValue());
                }
            }
        });


        binding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user is recognised by a non-empty member phone in the session;
                // otherwise a warning toast shows and the logout flow is not opened.
                if (TextUtils.isEmpty(AppHelper.getSession().getUser().getMemberPhone())) {
                    CyyIconToast.show("您暂未登录此APP，无法使用注销功能", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }

                startActivity(new Intent().setClass(mContext, LogoutExplainActivity.class));
            }
        });

        binding.n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetActivity.intoSetPasswordActivity(mContext, viewModel.phone);
            }
        });


        binding.g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored phone sends the user to login and closes this screen; with a
                // phone but no parsed shop the tap does nothing.
                if (TextUtils.isEmpty(viewModel.phone)) {
                    startActivity(new Intent().setClass(mContext, LoginActivity.class));
                    finish();
                    return;
                }
                if (viewModel.shopBean != null) {
                    // The personal-info page URL carries the stored phone as its query parameter,
                    // and 6 and the shop id are passed through to PayActivity.
                    PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopBean.getId(), ApiConfig.getWebBaseUrl() + "personalInfo?phone=" + viewModel.phone);
                }
            }
        });

        binding.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.IntoWebViewActivity(mContext, "SDK共享清单", ApiConfig.getWebBaseUrl() + "protocal?type=cyyApp2");
            }
        });
        binding.l.setOnClickListener((View view) -> {
            WebViewActivity.IntoWebViewActivity(mContext, "资质证照", ApiConfig.getWebBaseUrl() + "certificate");
        });
        binding.j.setOnClickListener((View view) -> {
            WebViewActivity.IntoWebViewActivity(mContext, "用户协议", ApiConfig.getWebBaseUrl() + "protocal?type=cyyservice");
        });
        binding.f.setOnClickListener((View view) -> {
            WebViewActivity.IntoWebViewActivity(mContext, "隐私政策", ApiConfig.getWebBaseUrl() + "protocal?type=cyyAppPrivacy");
        });

        // 猜你喜欢开关
        binding.d.setOnClickListener((View view) -> toggleGuessYouLike());
        // d and b both flip the same preference.
        binding.b.setOnClickListener((View view) -> toggleGuessYouLike());
    }

    /**
     * Because the subscription is sticky, a DismissEvent posted before this screen registers is
     * still delivered, so the screen can close right after it opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(DismissEvent refefreshEvent) {
        finish();
    }


    @Override
    public void startObserver() {


        viewModel.appVersionBeanMutableLiveData.observe(this, (object) -> {
            AppVersionBean appVersionBean = (AppVersionBean) object;
            if (appVersionBean != null) {
                if (AppInfoUtils.getPackageInfo(mContext) != null) {
                    int localVersion = AppInfoUtils.getPackageInfo(mContext).versionCode;

                    // An empty newVersion leaves p and q as they are and also skips the logging
                    // below.
                    if (TextUtils.isEmpty(appVersionBean.getNewVersion())) {
                        return;
                    }
                    int n;
                    try {
                        // newVersion is compared with the integer versionCode, not with
                        // versionName. A non-numeric value throws and shows the error toast.
                        n = Integer.parseInt(appVersionBean.getNewVersion().trim());
                    } catch (Exception e) {
                        CyyIconToast.show("后台版本号设置异常", 0, CyyIconToast.LEVEL_ERROR);
                        return;
                    }

                    // Example: a local versionCode of 12 with newVersion "13" shows q and sets 待更新
                    // (update pending); "12" or lower hides q.
                    if (n > localVersion) {//待更新
                        binding.q.setVisibility(View.VISIBLE);
                        binding.p.setText("待更新");
                    } else {//已是最新版本
                        binding.q.setVisibility(View.GONE);
                        binding.p.setText("已是最新版本");
                    }
                }

                // Reached even when package info is null, but not when newVersion is empty or
                // fails to parse.
                EventTracker.logError("", GsonUtils.toJson(appVersionBean));

            }
        });
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ActivitySystemSettingBinding getViewBinding() {
        return ActivitySystemSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
    
    /**
     * 处理版本号点击事件
     * 连续点击8次（相邻两次间隔不超过3秒）后分享诊断日志
     */
    public static void onVersionTextClick(SystemSettingActivity activity) {
        activity.handleVersionClick();
    }

    /**
     * The flag defaults to true, so with nothing stored the switch is drawn as on; only b's image
     * and content description change.
     */
    private void renderGuessYouLikeSwitch() {
        boolean showGuessYouLike = SpUtils
                .getSp("bsm_sp")
                .getBoolean("show_guess_you_like", true);
        binding.b.setImageResource(
                showGuessYouLike ? R.mipmap.E0 : R.mipmap.F0
        );
        binding.b.setContentDescription(
                showGuessYouLike ? "猜你喜欢已开启" : "猜你喜欢已关闭"
        );
    }

    /**
     * Reads, inverts and writes the flag, then redraws by reading it back from preferences.
     */
    private void toggleGuessYouLike() {
        boolean showGuessYouLike = SpUtils
                .getSp("bsm_sp")
                .getBoolean("show_guess_you_like", true);
        SpUtils
                .getSp("bsm_sp")
                .putBoolean("show_guess_you_like", !showGuessYouLike);
        renderGuessYouLikeSwitch();
    }
    
    /**
     * 处理版本号点击事件
     * 连续点击8次（相邻两次间隔不超过3秒）后分享诊断日志
     */
    private void handleVersionClick() {
        // Example: eight taps, each within 3000 ms of the one before, count 1 through 8 and the
        // eighth shares the logs. A gap of exactly 3000 ms still continues the run. A longer gap
        // restarts at 1, not 0, because the tap that ends the pause is counted.
        long currentTime = System.currentTimeMillis();
        
        // 检查时间间隔，如果超过3秒则重置计数
        if (currentTime - lastClickTime > CLICK_TIME_THRESHOLD) {
            versionClickCount = 1;
        } else {
            versionClickCount++;
        }
        
        lastClickTime = currentTime;
        
        EventTracker.logEvent("SystemSettingActivity", "版本号点击次数: " + versionClickCount);
        
        // The count resets before sharing, so the next quick tap starts a new run at 1 instead of
        // sharing again.
        if (versionClickCount >= CLICK_COUNT_THRESHOLD) {
            // 重置计数
            versionClickCount = 0;
            
            // 分享诊断日志
            shareDiagnosticLogs();
        }
    }
    
    /**
     * 分享诊断日志
     */
    private void shareDiagnosticLogs() {
        try {
            // 获取闪退日志文件列表
            CrashHandler crashHandler = CrashHandler.getInstance();
            // listLogFiles is called a second time when the first call returns nothing, and the
            // info toast appears only if both are empty.
            File[] logFiles = crashHandler.listLogFiles();
            
            if (logFiles == null || logFiles.length == 0) {
                // 再次获取日志文件列表
                logFiles = crashHandler.listLogFiles();
                
                if (logFiles == null || logFiles.length == 0) {
                    // 没有诊断日志，显示提示
                    CyyIconToast.show("暂无诊断日志", 0, CyyIconToast.LEVEL_INFO);
                    return;
                }
            }
            
            // 记录找到的日志文件数量
            EventTracker.logEvent("SystemSettingActivity", "找到 " + logFiles.length + " 个崩溃日志文件");
            
            // 创建分享Intent
            Intent shareIntent = new Intent();
            
            // One file uses ACTION_SEND with a single stream. Two or more use ACTION_SEND_MULTIPLE
            // with a list of only the files whose URI could be built.
            if (logFiles.length == 1) {
                // 只分享第一个日志文件
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                
                // 获取文件Uri
                Uri uri = getFileUri(logFiles[0]);
                if (uri != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "应用诊断日志");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "应用诊断日志文件，请查看附件。");
                }
            } else {
                // 分享多个日志文件
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("text/plain");
                
                ArrayList<Uri> uris = new ArrayList<>();
                for (File logFile : logFiles) {
                    Uri uri = getFileUri(logFile);
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                
                if (!uris.isEmpty()) {
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "应用诊断日志集合");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "共 " + uris.size() + " 个诊断日志文件，请查看附件。");
                }
            }
            
            // 授予临时读取权限
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            
            // 创建选择器
            Intent chooser = Intent.createChooser(shareIntent, "分享诊断日志");
            
            // 验证是否有应用可以处理分享意图
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                // The check is made on the share intent itself rather than the chooser, and the
                // success toast follows startActivity.
                startActivity(chooser);
                CyyIconToast.show("正在分享诊断日志...", 0, CyyIconToast.LEVEL_SUCCESS);
            } else {
                CyyIconToast.show("没有找到可用的分享应用", 0, CyyIconToast.LEVEL_ERROR);
            }
            
        } catch (Exception e) {
            // Any failure while listing or sharing is only logged, and no toast is shown.
            EventTracker.logError("SystemSettingActivity", "分享诊断日志失败: " + e.getMessage());
        }
    }
    
    /**
     * 获取文件Uri
     */
    private Uri getFileUri(File file) {
        // The authority is the package name plus ".fileprovider" and must match a declared
        // FileProvider. A file outside that provider's configured paths makes getUriForFile throw,
        // so null is returned and the caller skips the file.
        try {
            // 使用FileProvider获取文件Uri
            return FileProvider.getUriForFile(
                    this,
                    getApplicationContext().getPackageName() + ".fileprovider",
                    file
            );
        } catch (Exception e) {
            EventTracker.logError("SystemSettingActivity", "获取文件Uri失败: " + e.getMessage());
            return null;
        }
    }
}
