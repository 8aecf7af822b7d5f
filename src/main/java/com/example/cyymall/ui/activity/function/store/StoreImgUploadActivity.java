/*
 * Lets the user replace a shop's logo by taking a photo or picking one from the gallery, then
 * passes the local file path to the view model for upload. Tapping the text view opens the
 * camera/album popup. Each choice checks its runtime permission and then does one of three things:
 * starts the camera or album at once, requests the permission while a tip popup explains it, or,
 * when a rationale should be shown, offers a dialog that leads to app settings. Codes 300 and 400
 * route permission results back to camera and album, and 1000 and 2000 route activity results. The
 * photo file and its Uri stay in fields and in saved state from launching the camera until its
 * result is read.
 */
package com.example.cyymall.ui.activity.function.store;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreImgUploadBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;

import androidx.core.content.ContextCompat;
import config.ApiConfig;
import media.CameraHelper;
import media.UriPathResolver;
import androidx.core.app.ActivityCompat;
import app.common.AppSettingsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoreImgUploadActivity extends CyyBaseVMActivity<ActivityStoreImgUploadBinding, StoreImgUploadViewModel> {
    private CyyDialog permissionDialog;
    private PermissionTipPopup permissionTipPopup;
    private CameraPopup cameraPopup;
    private String photoPath;
    /**
     * Uri returned by CameraHelper.openCamera for the current shot; on Android Q and later the
     * file path is resolved from it.
     */
    private Uri uri;
    /**
     * File in the external cache dir handed to the camera; below Android Q its path is used
     * directly as the upload path.
     */
    private File cameraSavePath;

    @Override
    public Class<StoreImgUploadViewModel> getViewModelClass() {
        return StoreImgUploadViewModel.class;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be destroyed while the camera app is in front, so both values are
        // saved; without them they would be null when onActivityResult runs after recreation.
        outState.putParcelable("uri", uri);
        outState.putString("cameraSavePath", cameraSavePath == null ? null : cameraSavePath.getPath());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
        String path = savedInstanceState.getString("cameraSavePath");
        cameraSavePath = path == null ? null : new File(path);
    }

    @Override
    public void initData() {
        initPopup();
        initPermissionTipPopup();
        initListener();
        // Reads the shop from the launching intent, which posts its current logo to urlLiveData
        // for display.
        viewModel.getData(getIntent());
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(v -> finish()).build();
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen viewer opens only when a logo path exists, as a one-item list
                // starting at index 0.
                if (viewModel.urlLiveData.getValue() != null
                        && !TextUtils.isEmpty(viewModel.urlLiveData.getValue())) {
                    List<String> images = new ArrayList<>();
                    images.add(viewModel.urlLiveData.getValue());
                    ImagePagerActivity.IntoImagePagerActivity(mContext, false, images, 0);
                }
            }
        });
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameraPopup();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing. For 2000 (album) the picked content Uri arrives in the
        // result intent; for 1000 (camera) no intent data is read, and the path comes from the
        // fields set in takePhoto.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                photoPath = UriPathResolver.getPath(this, data.getData());
            } else if (requestCode == 1000) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = UriPathResolver.getPath(this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }
            }
            // "file" is passed with the local path; the view model uploads it and then updates the
            // shop.
            viewModel.upload("file", photoPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup only explains the pending system dialog, so it is closed whatever the
        // answer is.
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        if (requestCode == 300) {
            // grantResults can be empty if the request was interrupted, so its length is checked
            // before the first entry is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show("请打开相机权限", 0, CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 400) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraHelper.openAlbum(mContext, 2000);
            } else {
                CyyIconToast.show("请打开读写文件权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }

    @Override
    public void startObserver() {
        // Every posted value is appended to the image base URL, so both the intent's logo and
        // upload results are used as paths relative to it.
        viewModel.urlLiveData.observe(this, s -> {
            Glide.with(getApplicationContext())
                    .load(ApiConfig.getImageBaseUrl() + s)
                    .fitCenter()
                    .placeholder(R.mipmap.default_image)
                    .into(binding.imageView);
        });
    }

    @Override
    public ActivityStoreImgUploadBinding getViewBinding() {
        return ActivityStoreImgUploadBinding.inflate(getLayoutInflater());
    }

    private void showCameraPopup() {
        if (!cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }
    }

    private void initPopup() {
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.OnCameraPopupListener() {
            @Override
            public void onCameraSelected() {
                cameraPopup.dismiss();
                requestCameraPermission();
            }

            @Override
            public void onAlbumSelected() {
                cameraPopup.dismiss();
                // From Android 13 on, gallery access uses READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE, so a separate request method is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                } else {
                    requestPermission();
                }
            }
        });
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    private void requestCameraPermission() {
        // Already granted opens the camera now. If a rationale should be shown, which happens
        // after an earlier denial, a settings dialog appears instead of asking again. Otherwise
        // the tip popup is shown beside the system request, whose answer returns with code 300.
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                initPermissionDialog(300);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明",
                        "鲜享购需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{
                        Manifest.permission.CAMERA}, 300);
            }
        } else {
            takePhoto();
        }
    }

    /**
     * A new dialog is built on each call. Code 300 gets camera wording; any other code gets album
     * wording on Android 13+ and file wording below it. Confirming opens the app settings screen,
     * because this path never requests the permission itself.
     */
    private void initPermissionDialog(int requestCode) {
        permissionDialog = new CyyDialog(mContext, R.style.CustomDialog);
        if (requestCode == 300) {
            permissionDialog.setTitle("鲜享购需要申请摄像头权限");
            permissionDialog.setMessage("鲜享购需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("鲜享购需要申请相册权限");
                permissionDialog.setMessage("鲜享购需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("鲜享购需要申请文件权限");
                permissionDialog.setMessage("鲜享购需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog
                .setNoOnclickListener(getString(R.string.cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(this);
                })
                .show();
    }

    private void takePhoto() {
        try {
            // The name is the current time in milliseconds, so each shot gets its own file.
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            uri = CameraHelper.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
            CyyIconToast.show("打开相机失败", 0, CyyIconToast.LEVEL_WARN);
        }
    }

    /**
     * Follows the same three-way flow as requestCameraPermission for storage reads below Android
     * 13, answering with code 400 and opening the album with 2000.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明",
                        "鲜享购需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    /**
     * Android 13+ counterpart that shares code 400, so onRequestPermissionsResult treats both
     * alike.
     */
    private void request33Permission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明",
                        "鲜享购需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

}
