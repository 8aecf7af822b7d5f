/*
 * Shows the signed-in member's profile and lets them change the avatar, change the nickname or log
 * out. Taps open an edit-text popup, a camera or album chooser, or a logout dialog. The chooser
 * checks the runtime permission and then launches the camera (request 1000) or the album (request
 * 2000). onActivityResult turns the chosen image into a file path and hands it to the view model's
 * upload. The observers in startObserver finish the chain: an uploaded URL leads to
 * editInformation, a successful edit leads to getUser, and the returned UserBean redraws the
 * nickname, phone and avatar.
 */
package com.example.cyymall.ui.activity.function;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMyInformationBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.EditTextPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;

import app.common.AppSettingsHelper;
import app.common.GsonUtils;
import app.common.SpUtils;
import config.ApiConfig;
import media.CameraHelper;
import media.UriPathResolver;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;

public class MyInformationActivity extends CyyBaseVMActivity<ActivityMyInformationBinding, MyInformationViewModel> {
    private EditTextPopup popup;
    private CyyDialog cyyDialog;
    private CameraPopup cameraPopup;
    private PermissionTipPopup permissionTipPopup;
    private File cameraSavePath;//照相的文件路径
    private CyyDialog permissionDialog;

    /**
     * Last resolved local image path, sent to upload after a successful camera or album result.
     */
    private String photoPath;
    private Uri uri; // 图片路径

    @Override
    public Class<MyInformationViewModel> getViewModelClass() {
        return MyInformationViewModel.class;
    }

    @Override
    public void initData() {
        // Loads the cached user before the popups and listeners are set up, so the nickname popup
        // can later read the current header image from userLiveData.
        viewModel.getAllData();
        initListener();
        initPopup();
        initPermissionTipPopup();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // Opens the camera or album chooser that drives the avatar change.
        binding.nicknameRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameraPopup();
            }
        });
        // Opens the text popup whose confirmed input becomes the new nickname.
        binding.addressRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        // Tapping this text starts the logout confirmation.
        binding.addressText.setOnClickListener(v -> {
            initQuitDialog();
        });
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void initQuitDialog() {
        // A new dialog is built on every tap and replaces the previous reference; onDestroy
        // dismisses only whichever one is current.
        cyyDialog = new CyyDialog(mContext, R.style.dialog);
        cyyDialog.setMessage("确认要退出登录？");
        cyyDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            cyyDialog.dismiss();
        }).setYesOnclickListener("确定", () -> {
            cyyDialog.dismiss();
            AppHelper.generateRandomId();
            // clear the stored login state
            AppHelper.getSession().clear();
            // Login keys are overwritten with empty or zero values rather than removed, the three
            // popup flags are set to true and the search history becomes an empty JSON list, so
            // later reads see a blank logged-out state.
            SpUtils.getSp("bsm_sp").putString("site","");
            SpUtils.getSp("bsm_sp").putString("shop","");
            SpUtils.getSp("bsm_sp").putString("userInfo","");
            SpUtils.getSp("bsm_sp").putInt("noShop",0);
            SpUtils.getSp("bsm_sp").putInt("successLogin",0);
            SpUtils.getSp("bsm_sp").putString("phone","");
            SpUtils.getSp("bsm_sp").putString("appToken","");
            SpUtils.getSp("bsm_sp").putString("siteList","");
            SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup",true);
            SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup",true);
            SpUtils.getSp("bsm_sp").putBoolean("close_my_popup",true);
            SpUtils.getSp("bsm_sp").putString("cart_count","");
            SpUtils.getSp("bsm_sp").putString("searchHistory",GsonUtils.listToJson(new ArrayList<String>()));
            AppHelper.generateRandomId();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK drops this activity and the rest of the back
            // stack, so Back from the login screen cannot return to a signed-in page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }).show();
    }

    private void initPopup() {
        popup = new EditTextPopup(getMContext());
        popup.setEditTextListener(new EditTextPopup.EditTextListener() {
            @Override
            public void onConfirm(String input) {
                // An empty nickname shows a warning and leaves the popup open.
                if (TextUtils.isEmpty(input)) {
                    CyyIconToast.show("请输入昵称", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
                    return;
                }
                // The current avatar is sent again with the new nickname because the edit request
                // carries both fields.
                viewModel.editInformation(input, ((UserBean) viewModel.userLiveData.getValue()).getHeaderImg());
                popup.dismiss();
            }
        });

        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.OnCameraPopupListener() {
            @Override
            public void onAlbumSelected() {
                cameraPopup.dismiss();
                // From Android 13 (TIRAMISU) gallery access uses READ_MEDIA_IMAGES; older versions
                // ask for READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                } else {
                    requestPermission();
                }
            }

            @Override
            public void onCameraSelected() {
                cameraPopup.dismiss();
                requestCameraPermission();
            }
        });
    }

    /**
     * When the permission is already granted the album opens at once with request code 2000. If
     * the system reports that a rationale should be shown, which happens after an earlier denial,
     * the settings dialog replaces a new request. Otherwise a tip popup explains the use while the
     * system prompt appears, and the answer comes back to onRequestPermissionsResult under code
     * 400.
     */
    private void request33Permission() {

        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)){
                initPermissionDialog(400);
                return;
            }
            showPermissionTipPopup();
            permissionTipPopup.setView("相册权限使用说明", "CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    /**
     * Same flow as request33Permission but for CAMERA, with request code 300 and takePhoto as the
     * granted path.
     */
    private void requestCameraPermission() {

        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)){
                initPermissionDialog(300);
                return;
            }
            showPermissionTipPopup();
            permissionTipPopup.setView("相机权限使用说明", "CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 300);
        } else {
            takePhoto();
        }
    }
    /**
     * Same flow for READ_EXTERNAL_STORAGE below Android 13; it shares code 400 with the
     * READ_MEDIA_IMAGES path, so one branch of the result handler serves both.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
                initPermissionDialog(400);
                return;
            }
            showPermissionTipPopup();
            permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    private void takePhoto() {
        try {
            // Each capture goes to a new file in the external cache directory, named by the
            // current millisecond count.
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // The returned uri is kept because onActivityResult resolves the photo path from it on
            // Android 10 and above.
            uri = CameraHelper.openCamera(mContext,1000,"com.example.cyymall.fileprovider",cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to create the file or start the camera ends here with a warning toast
            // instead of a crash.
            CyyIconToast.show("打开相机失败", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
        }
    }

    private void showCameraPopup() {
        // The isShowing checks in these show helpers stop repeated taps from showing the same
        // popup twice.
        if (!cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }
    }

    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    /**
     * Code 300 selects the camera wording; any other code selects album or file wording by SDK
     * level, matching the permission that request33Permission or requestPermission asked for.
     * Confirming opens the app's system settings page, where the user can grant the permission by
     * hand.
     */
    private void initPermissionDialog(int code){
        permissionDialog = new CyyDialog(mContext, R.style.dialog);
        if(code == 300){
            permissionDialog.setTitle("CyyMall需要申请摄像头权限");
            permissionDialog.setMessage("CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("CyyMall需要申请相册权限");
                permissionDialog.setMessage("CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("CyyMall需要申请文件权限");
                permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), ()->{
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开",()->{
            permissionDialog.dismiss();
            AppSettingsHelper.openAppSettings(this);
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than RESULT_OK, such as a cancelled pick, leaves the profile untouched.
        if (resultCode == RESULT_OK){
            //相册
            if (requestCode == 2000) {
                photoPath = UriPathResolver.resolvePath(this,data.getData());
            }
            //相机
            else if (requestCode == 1000) {
                // From Android 10 (Q) the path is resolved from the content uri that openCamera
                // returned; earlier versions use the written File's path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = UriPathResolver.resolvePath(this,uri);
                }else{
                    photoPath = String.valueOf(cameraSavePath);
                }
            }
            // The image is sent under the field name "file"; on success the returned URL reaches
            // the urlString observer below.
            viewModel.upload("file",photoPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialogs here keeps them from outliving the activity's window.
        if (cyyDialog != null) {
            cyyDialog.dismiss();
            cyyDialog = null;
        }
        if(permissionDialog != null){
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup shown beside the system prompt is closed whatever the answer.
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        if(requestCode == 300){
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else{
                CyyIconToast.show("请打开相机权限", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            }
        }else if(requestCode == 400){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraHelper.openAlbum(mContext, 2000);
            } else{
                CyyIconToast.show("请打开读写文件权限", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            }
        }
    }

    @Override
    public void startObserver() {
        // userLiveData is untyped, hence the cast; a null value (no cached or fetched user) leaves
        // the views unchanged.
        viewModel.userLiveData.observe(this, data -> {
            UserBean userBean = (UserBean) data;
            if (userBean == null) {
                return;
            }
            binding.nicknameText.setText(userBean.getMemberNick());
            binding.phoneText.setText(userBean.getMemberPhone());
            // The avatar URL is the API base URL joined with the stored header image path, and the
            // default avatar shows until it loads.
            Glide.with(mContext.getApplicationContext())
                    .load(ApiConfig.getBaseUrl() + userBean.getHeaderImg())
                    .placeholder(R.mipmap.default_avatar)
                    .into(binding.avatarImage);
        });
        // True means modifyInfo succeeded, so the user is fetched again; getUser also rewrites the
        // cached userInfo.
        viewModel.isSuccess.observe(this,data ->{
            Boolean success = (Boolean)data;
            if(success == null){
                return;
            }
            if(success){
                viewModel.getUser();
            }
        });
        // An empty URL does nothing. Otherwise the in-memory user gets the new avatar first, and
        // the edit sends the nickname currently on screen so that an avatar change keeps the name.
        viewModel.urlString.observe(this, u -> {
            String url = (String) u;
            if(TextUtils.isEmpty(url)){
                return;
            }
            ((UserBean) viewModel.userLiveData.getValue()).setHeaderImg(url);
            viewModel.editInformation(binding.nicknameText.getText().toString(), url);
        });
    }

    @Override
    public ActivityMyInformationBinding getViewBinding() {
        return ActivityMyInformationBinding.inflate(getLayoutInflater());
    }
}
