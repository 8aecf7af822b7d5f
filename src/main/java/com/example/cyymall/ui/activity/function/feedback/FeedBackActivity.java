/*
 * Collects a feedback submission: a type picked from a popup list, a typed description, and up to
 * three photos taken with the camera or chosen from the album. Tapping the add-image view opens a
 * camera/album popup, which checks the matching runtime permission and either launches the picker
 * or requests the permission. onRequestPermissionsResult and onActivityResult carry that chain on
 * to viewModel.upload. Each URL that comes back through the urlString observer is appended to
 * viewModel.strings and refreshes the image grid, the count label and the add button. Submitting
 * checks the type and description, then sends them with the comma-joined URL list to
 * viewModel.feedback, and a true submitSuccess closes the screen.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityFeedBackBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.ui.activity.function.new_product.ReportViewModel;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.FeedbackReasonPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;

import app.common.AppSettingsHelper;
import app.common.CartListUtils;

import media.CameraHelper;
import media.UriPathResolver;

import java.io.File;

public class FeedBackActivity extends CyyBaseVMActivity<ActivityFeedBackBinding, ReportViewModel> {
    private CameraPopup cameraPopup;
    private FeedbackReasonPopup popup;
    private PermissionTipPopup permissionTipPopup;
    private CyyDialog permissionDialog;
    /**
     * Content URI returned when the camera is launched; onActivityResult reads it back on Android
     * Q and later to resolve the photo path.
     */
    private Uri uri;
    private File cameraSavePath;
    /**
     * Path of the most recently picked or captured image, which is what viewModel.upload receives.
     */
    private String photoPath;
    private ImageAdapter imageAdapter;

    private void initAdapter() {
        imageAdapter = new ImageAdapter();
        // Removal edits viewModel.strings by adapter position and re-sets the whole list, so the
        // grid and the count label match the list that submit joins. The add button returns once
        // fewer than three remain: deleting one of three leaves 2 and shows it again.
        imageAdapter.setListener(position -> {
            viewModel.strings.remove(position);
            binding.fourthText.setText("" + viewModel.strings.size());
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
            if (viewModel.strings.size() < 3) {
                binding.imageView.setVisibility(View.VISIBLE);
            }
        });

        binding.recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    /**
     * Builds a new dialog on each call that sends the user to the app's settings page. It is used
     * when the permission was denied before (rationale is true), and no new request is made. Type
     * 300 gives camera text; any other value gives album text on API 33+ and file text below,
     * matching READ_MEDIA_IMAGES versus READ_EXTERNAL_STORAGE.
     */
    private void initPermissionDialog(int type) {
        permissionDialog = new CyyDialog(mContext, R.style.dialog);
        if (type == 300) {
            permissionDialog.setTitle("CyyMall需要申请摄像头权限");
            permissionDialog.setMessage("CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //相册权限
                permissionDialog.setTitle("CyyMall需要申请相册权限");
                permissionDialog.setMessage("CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("CyyMall需要申请文件权限");
                permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            //取消
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            AppSettingsHelper.openAppSettings(this);
        }).show();

    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    @Override
    public void initData() {
        // Starts loading the feedback types that the type popup later reads from feedBackBeanList.
        viewModel.typeList();
        initListener();
        initPopup();
        initPermissionTipPopup();
        initAdapter();
    }

    private void initPopup() {
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.OnCameraPopupListener() {
            @Override
            public void onAlbumSelected() {
                cameraPopup.dismiss();
                // Android 13 (API 33) reads images through READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE, so the request path splits by version.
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

        popup = new FeedbackReasonPopup(mContext);
        popup.setListener(new FeedbackReasonPopup.ItemSelectListener() {
            @Override
            public void onSelect(FeedbackTypeBean reasonBean) {
                popup.dismiss();
                // typeId is the value submit sends; changing the label also replaces the "请选择"
                // placeholder that submit checks.
                viewModel.typeId = reasonBean.getId();
                binding.firstText.setText(reasonBean.getFeedbackName());
            }
        });
    }

    @Override
    public void initListener() {
        //标题栏
        binding.titleBar.setBackListener(v -> finish()).build();
        //新增图片
        binding.imageView.setOnClickListener(view -> {
            showCameraPopup();
        });

        // 反馈类型
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read on every open, so types that arrive after initData still
                // appear; getValue gives null if nothing has been posted yet.
                popup.setData(viewModel.feedBackBeanList.getValue());
                showPopup();
            }
        });

        //提交
        binding.sixthText.setOnClickListener(view -> {
            // Whether a type was chosen is judged from the label, not from typeId, so this depends
            // on onSelect being the only place that changes firstText.
            if ("请选择".equals(binding.firstText.getText().toString())) {
                CyyIconToast.show("请选择反馈类型", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            // The emptiness test uses the raw text, while the trimmed text is what gets sent.
            if (TextUtils.isEmpty(binding.input.getText())) {
                CyyIconToast.show("请输入具体描述", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            // All image URLs go as one comma-joined string built from viewModel.strings.
            viewModel.feedback(viewModel.typeId, binding.input.getText().toString().trim(), CartListUtils.joinWithComma(viewModel.strings));
        });

        //反馈记录
        binding.fifthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(mContext, FeedBackRecordActivity.class));
            }
        });
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * Three outcomes. If already granted, the album opens with request code 2000. If denied before
     * (rationale true), the settings dialog shows and nothing is requested. Otherwise the tip
     * popup appears next to the system prompt and the request goes out with code 400.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }


    /**
     * Same three-way flow as requestPermission, but for READ_MEDIA_IMAGES on API 33 and above,
     * with the same codes 400 and 2000.
     */
    private void request33Permission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                //相册权限
                permissionTipPopup.setView("相册权限使用说明", "CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }


    /**
     * Same flow for CAMERA with request code 300; when the permission is already granted it goes
     * straight to takePhoto.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                initPermissionDialog(300);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 300);
            }
        } else {
            takePhoto();
        }

    }


    private void showCameraPopup() {
        if (!cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }
    }


    private void takePhoto() {
        try {
            // The capture file gets a millisecond timestamp name in the external cache. It is kept
            // in a field because onActivityResult reads it back below Android Q. If creating the
            // URI throws, the error is logged, a toast is shown and no capture result arrives.
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // Request code 1000 routes the result to the camera branch of onActivityResult; the
            // string is the FileProvider authority used to build the content URI.
            uri = CameraHelper.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
            CyyIconToast.show("打开相机失败", 0, CyyIconToast.LEVEL_WARN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Code 2000 resolves the URI in the returned Intent. Code
        // 1000 resolves the saved content URI on Q and later, and uses the plain file path below
        // Q.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                //相册
                photoPath = UriPathResolver.getPath(this, data.getData());
            } else if (requestCode == 1000) {
                // 相机
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = UriPathResolver.getPath(this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }
            }
            // Each OK result starts one upload, and the URL it yields is handled by the urlString
            // observer in startObserver.
            viewModel.upload("file", photoPath);
        }
    }

    // 300: camera permission, 400: album / file permission
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup was shown next to the system prompt, so it is closed whatever the outcome.
        if (permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        if (requestCode == 300) {
            // An empty grantResults means the request was interrupted, and it is treated like a
            // denial.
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
        viewModel.urlString.observe(this, url -> {
            // Empty URLs are skipped. After an append, the add button is hidden when the count
            // reaches exactly 3, the cap that the removal listener restores from.
            if (!TextUtils.isEmpty(url)) {
                viewModel.strings.add(url);
                binding.fourthText.setText("" + viewModel.strings.size());
                imageAdapter.setList(viewModel.strings);
                imageAdapter.notifyDataSetChanged();
                if (viewModel.strings.size() == 3) {
                    binding.imageView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.submitSuccess.observe(this, it -> {
            // A null or false value keeps the screen open.
            if (it != null && it) {
                finish();
            }
        });

        viewModel.feedBackBeanList.observe(this, it -> {

        });
    }

    @Override
    public ActivityFeedBackBinding getViewBinding() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }
}
