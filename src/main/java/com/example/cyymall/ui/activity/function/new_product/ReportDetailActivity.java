/*
 * Lets the user either view an existing new-product proposal read-only or fill in and submit a new
 * one with up to three photos. initData hands the launch intent to the view model, then wires the
 * listeners, popups and image adapter and may prefill the product name. A photo comes from the
 * camera or the album after a permission check; onActivityResult resolves a local path and calls
 * viewModel.upload. The urlString observer appends each returned address to viewModel.strings, the
 * one list that the adapter shows, the delete callback edits and the submit click joins. A true
 * submitSuccess posts SubmitSuccessEvent on EventBus and closes the screen.
 */
package com.example.cyymall.ui.activity.function.new_product;

import app.config.SubmitSuccessEvent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReportDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;

import app.common.AppSettingsHelper;
import app.common.CartListUtils;

import org.greenrobot.eventbus.EventBus;

import media.CameraHelper;
import media.UriPathResolver;

import java.io.File;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Request codes used across this class: 300 is the camera permission, 400 the album or file
 * permission, 1000 the camera result and 2000 the album result.
 */
public class ReportDetailActivity extends CyyBaseVMActivity<ActivityReportDetailBinding, ReportViewModel> {

    private static final String EXTRA_PRODUCT_NAME = "extra_product_name";

    private CameraPopup cameraPopup;
    private CyyDialog permissionDialog;
    private PermissionTipPopup permissionTipPopup;
    /**
     * Set by takePhoto; on Android 10 and above onActivityResult resolves the path from this Uri,
     * while older versions use cameraSavePath directly.
     */
    private Uri uri;
    /**
     * Overwritten on every OK camera or album result and then uploaded, so it only ever holds the
     * latest pick.
     */
    private String photoPath;
    private File cameraSavePath;
    private ImageAdapter imageAdapter;

    /**
     * Opens the screen in detail mode; prefillProductName looks for this same "bean" key, so a
     * ReportBean passed here suppresses the name prefill.
     */
    public static void IntoReportDetailActivity(Context context, ReportBean reportBean) {
        Intent intent = new Intent();
        intent.putExtra("bean", reportBean);
        intent.setClass(context, ReportDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in new-proposal mode; the name is written into remarkEdit by
     * prefillProductName as long as no "bean" extra is present.
     */
    public static void IntoReportDetailActivity(Context context, String productName) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PRODUCT_NAME, productName);
        intent.setClass(context, ReportDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityReportDetailBinding getViewBinding() {
        return ActivityReportDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.getDetail(getIntent());
        initListener();
        initPopup();
        initPermissionTipPopup();
        initAdapter();
        prefillProductName();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(v -> {
            finish();
        })
                .build();

        binding.photoOneImage.setOnClickListener(v -> {
            showCameraPopup();
        });
        // labelStatus works as the submit button and is hidden in detail mode. Only the name field
        // is required; the description may be empty, and the image addresses collected so far are
        // joined into one string by CartListUtils.joinWithComma.
        binding.labelStatus.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.remarkEdit.getText())) {
                CyyIconToast.show("请填写所需菜品的名称", 0, CyyIconToast.LEVEL_WARN);
                return;
            } else {
                viewModel.commitPropose(binding.remarkEdit.getText().toString(), binding.contentEdit.getText().toString(), CartListUtils.joinWithComma(viewModel.strings));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so no upload starts; 2000 and 1000 match the
        // codes passed to CameraHelper.openAlbum and CameraHelper.openCamera.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                //调用相册后返回
                photoPath = UriPathResolver.getPath(this, data.getData());
            } else if (requestCode == 1000) {
                //调用相机后返回
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //Android 10 及以上通过 Uri 解析路径
                    photoPath = UriPathResolver.getPath(this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }
            }
            // The path is uploaded under the form key "file".
            viewModel.upload("file", photoPath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup is shown alongside the system permission prompt, so it is closed on every
        // permission result, granted or not.
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        // Each request asks for a single permission, so only grantResults[0] is checked; code 400
        // covers both READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE, and on a grant goes straight to
        // the album.
        if (requestCode == 300) {//对应于相机权限的回调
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
        viewModel.reportBeanMutableLiveData.observe(this, reportBean -> {
            // A null bean shows labelTip and hides the content layout; a non-null bean turns the
            // whole screen into a read-only view with no submit button and no add-photo button.
            if (reportBean == null) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.labelTip.setVisibility(View.VISIBLE);
            } else {
                binding.labelStatus.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.labelTip.setVisibility(View.GONE);
                binding.photoOneImage.setVisibility(View.GONE);
                // Only "grounded" and "proposed" change the status text and image; any other
                // status leaves them and labelType as laid out.
                if ("grounded".equals(reportBean.getProposeStatus())) {
                    binding.labelCode.setText("新品已经上架了，快去搜索下单吧～");
                    binding.photoTwoImage.setImageResource(R.mipmap.ic_report_grounded);
                    binding.labelType.setText(reportBean.getGroundAt());

                } else if ("proposed".equals(reportBean.getProposeStatus())) {
                    binding.labelCode.setText("新品暂未上架，请耐心等待～");
                    binding.photoTwoImage.setImageResource(R.mipmap.ic_report_proposed);
                    binding.labelType.setVisibility(View.GONE);
                }
                binding.labelAmount.setText(reportBean.getProposeAt());
                if (TextUtils.isEmpty(reportBean.getProposeName())) {
                    // A blank stored name is replaced by two spaces rather than left empty.
                    binding.remarkEdit.setText("  ");
                } else {
                    binding.remarkEdit.setText(reportBean.getProposeName());
                }
                binding.contentEdit.setText(reportBean.getProposeContent());
                // Replaces the shared list with the addresses parsed from proposeUrl;
                // imageAdapter.setType(1) is only called in this detail branch.
                viewModel.strings = CartListUtils.splitCommaList(reportBean.getProposeUrl());
                if (viewModel.strings == null || viewModel.strings.size() == 0) {
                    binding.headerLayout.setVisibility(View.GONE);
                } else {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.labelTime.setText("" + viewModel.strings.size());
                    imageAdapter.setType(1);
                    imageAdapter.setList(viewModel.strings);
                    imageAdapter.notifyDataSetChanged();
                }
                // With both fields disabled and labelStatus hidden above, nothing in detail mode
                // can be edited or resubmitted.
                binding.remarkEdit.setEnabled(false);
                binding.contentEdit.setEnabled(false);
            }
        });

        viewModel.urlString.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                // Appends to viewModel.strings, so this observer and the delete callback in
                // initAdapter both change the list that submit joins.
                viewModel.strings.add(s);
                binding.labelTime.setText("" + viewModel.strings.size());
                imageAdapter.setList(viewModel.strings);
                imageAdapter.notifyDataSetChanged();
                // The add button hides exactly when the count reaches 3; for example, after the
                // third upload the size is 3 and photoOneImage goes GONE, and the delete callback
                // shows it again once the size drops below 3.
                if (viewModel.strings.size() == 3) {
                    binding.photoOneImage.setVisibility(View.GONE);
                }
            }
        });

        viewModel.submitSuccess.observe(this, aBoolean -> {
            // Only a non-null true closes the screen; null and false leave it open.
            if (aBoolean != null) {
                if (aBoolean) {
                    EventBus.getDefault().post(new SubmitSuccessEvent());
                    finish();
                }
            }
        });
    }

    /**
     * Does nothing if the intent is missing, if a "bean" extra is present, or if the passed name
     * is empty.
     */
    private void prefillProductName() {
        Intent intent = getIntent();
        if (intent == null) return;
        // 仅在没有传入详情数据时预填商品名
        if (intent.getSerializableExtra("bean") == null) {
            String prefill = intent.getStringExtra(EXTRA_PRODUCT_NAME);
            if (!TextUtils.isEmpty(prefill)) {
                binding.remarkEdit.setText(prefill);
            }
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


    private void initAdapter() {
        imageAdapter = new ImageAdapter();
        // Opens the full-screen pager at the tapped position over the adapter's current data.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转图片大图显示界面
                ImagePagerActivity.IntoImagePagerActivity(mContext,false,imageAdapter.getData(),position);
            }
        });
        imageAdapter.setListener(position -> {
            // Removes by index from the shared list, so the removed address is also dropped from
            // the string built at submit time.
            viewModel.strings.remove(position);
            binding.labelTime.setText(viewModel.strings.size() + "");
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
            // 移除后如果数量<3，确保显示添加按钮 photo_one_image
            if (viewModel.strings.size() < 3) {
                binding.photoOneImage.setVisibility(View.VISIBLE);
            }
        });
        binding.imageList.setAdapter(imageAdapter);
    }

    /**
     * Shown when shouldShowRequestPermissionRationale returns true; instead of requesting again it
     * offers a button that opens the app's system settings. Code 300 selects the camera wording;
     * any other code selects the album wording on Android 13 and above and the file wording below.
     */
    private void initPermissionDialog(int requestCode) {
        permissionDialog = new CyyDialog(mContext, R.style.dialog_style);
        if (requestCode == 300) {
            permissionDialog.setTitle("绿篮子需要申请摄像头权限");
            permissionDialog.setMessage("绿篮子需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("绿篮子需要申请相册权限");
                permissionDialog.setMessage("绿篮子需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("绿篮子需要申请文件权限");
                permissionDialog.setMessage("绿篮子需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            permissionDialog.dismiss();
        })
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(this);
                })
                .show();
    }

    //权限检查
    private void request33Permission() {
        // The permission is checked against the application context. When no rationale is due, the
        // tip popup is shown while the system prompt is up; otherwise the settings dialog is shown
        // instead. If the permission is already granted, the album opens at once.
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                //没有权限
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "绿篮子需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            } else {
                initPermissionDialog(400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    private void requestCameraPermission() {
        // Same three-way flow as request33Permission but for CAMERA with code 300; an existing
        // grant goes straight to takePhoto.
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                //去申请权限
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "绿篮子需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 300);
            } else {
                initPermissionDialog(300);
            }

        } else {
            takePhoto();
        }
    }

    private void requestPermission() {
        // Pre-Android 13 album path: the same flow for READ_EXTERNAL_STORAGE, sharing code 400
        // with the media-images request.
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //没有权限
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "绿篮子需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
            } else {
                initPermissionDialog(400);
            }

        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }


    private void showCameraPopup() {
        // The isShowing guard keeps repeated taps from opening the popup a second time.
        if (!cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }
    }

    private void showPermissionTipPopup() {
        // Guarded the same way, because each of the three request methods calls this before
        // setting the popup's text.
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    //开始拍照
    private void takePhoto() {
        // The file is named after the current time in milliseconds plus ".jpg" inside the external
        // cache directory, so each shot gets a new file and cameraSavePath points at the latest
        // one.
        try {
            // 创建File对象，用于存储拍照后的图片
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // uri is kept for the Android 10+ branch of onActivityResult. If creating the file or
            // starting the camera throws, a toast is shown and no result comes back.
            uri = CameraHelper.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
            CyyIconToast.show("无法打开相机，请稍后重试", 0, CyyIconToast.LEVEL_WARN);
        }
    }


}
