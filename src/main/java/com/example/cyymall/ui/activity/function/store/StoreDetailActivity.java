/*
 * Shows one store record on a screen that can be switched into edit mode, and resubmits the edited
 * record. initData wires the listeners and popups, then asks the view model to load from the
 * launching intent; the observers in startObserver fill the views when the data arrives. A logo
 * photo goes from the chooser popup through a permission check and the camera or gallery, then
 * back through onActivityResult to an upload. The uploaded path returns through urlString. The
 * region fields pAddress, pCity and pCounty and the view model's lat and lon are shared by the map
 * result, the address picker and the submit handler. A submit builds req and first looks up the
 * contact phone; only then is the request sent, either directly or after a confirmation dialog.
 */
package com.example.cyymall.ui.activity.function.store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import config.ApiConfig;
import app.common.AppSettingsHelper;
import app.common.ColorUtils;
import app.common.NumberParser;
import app.common.CartListUtils;
import media.CameraHelper;
import media.ImageCompressor;
import media.UriPathResolver;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds to ActivityStoreDetailBinding and StoreDetailViewModel through the generic base activity,
 * which supplies binding, viewModel and mContext.
 */
public class StoreDetailActivity extends CyyBaseVMActivity<ActivityStoreDetailBinding, StoreDetailViewModel> {
    private PermissionTipPopup permissionTipPopup;
    private CyyDialog dialog;
    private CyyDialog permissionDialog;

    @Override
    public Class<StoreDetailViewModel> getViewModelClass() {
        return StoreDetailViewModel.class;
    }

    /**
     * The popups must be created here before any click or permission result can reach them,
     * because showPermissionTipPopup and showPopup use their fields without null checks. getData
     * runs last, so its results land on views whose listeners are already set.
     */
    @Override
    public void initData() {
        initListener();
        initPopup();
        initPermissionTipPopup();
        viewModel.getData(getIntent());
    }

    /**
     * Reached only from the shopListLiveData observer when the looked-up phone already has stores.
     * The dialog is built once, but both listeners are set again on each call. Confirming submits
     * whatever req the most recent submit click built.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.b)
                    .setMessage("经系统检测,相关手机号已经申请过门店了,确定还要再次申请吗?");
        }
        dialog.setNoOnclickListener(getString(R.string.b), () -> {
                    dialog.dismiss();

                }).setYesOnclickListener(getString(R.string.A), () -> {
                    dialog.dismiss();
                    viewModel.memberRedoApply(req);
                }).
                show();
    }

    /**
     * A new dialog is built on every call. Code 300 uses the camera text. Any other code uses the
     * photo-library text on Android 13 and later, or the file text on earlier versions. Confirming
     * opens the app's system settings page.
     */
    @SuppressLint("InlinedApi")
    private void initPermissionDialog(int code) {
        permissionDialog = new CyyDialog(mContext, R.style.b);
        if (code == 300) {
            permissionDialog.setTitle("CyyMall需要申请摄像头权限");
            permissionDialog.setMessage("CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("CyyMall需要申请相册权限");
                permissionDialog.setMessage("CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("CyyMall需要申请文件权限");
                permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }

        }
        permissionDialog.setNoOnclickListener(getString(R.string.b), () -> {
                    permissionDialog.dismiss();

                }).setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(this);
                }).
                show();
    }
    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }
    /**
     * Guards against stacking the tip popup when the user requests permissions again while it is
     * still up.
     */
    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }
    /**
     * The photo is written to a file in the external cache, named after the current time in
     * milliseconds. CameraHelper.openCamera starts the capture with request code 1000 and returns
     * the content uri, which onActivityResult reads later. If it throws, uri is set to null, so
     * onActivityResult skips the upload.
     */
    private void takePhoto() {
        try {
            // 创建图片文件用于保存照片
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            uri = CameraHelper.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
            CyyIconToast.show("打开相机失败", 0, CyyIconToast.LEVEL_WARN);
        }
    }
    /**
     * Permission path for Android 13 and later, using READ_MEDIA_IMAGES. It shares request code
     * 400 with requestPermission, so one branch of onRequestPermissionsResult serves both. When
     * the permission is already granted, the gallery opens at once with request code 2000.
     */
    private void request33Permission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            // The rationale check is true after an earlier denial. In that case the user is sent
            // toward settings through the dialog instead of being asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                // The tip popup stays up beside the system permission prompt;
                // onRequestPermissionsResult dismisses it.
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES},400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    /**
     * Same pattern as the gallery paths, with CAMERA and request code 300. Whether the permission
     * is granted now or from the prompt, the flow ends in takePhoto.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                initPermissionDialog(300);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA},300);
            }
        } else {
            takePhoto();
        }
    }

    //获取权限
    private void requestPermission() {
        //判断当前Activity是否已经获得了该权限
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Pre-Android 13 gallery path. It uses READ_EXTERNAL_STORAGE with the same 400 and
            // 2000 request codes as request33Permission.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    private CameraPopup popup;
    /**
     * Set in takePhoto. onActivityResult reads it as the photo path only below Android Q.
     */
    private File cameraSavePath;
    private String photoPath;
    /**
     * Content uri returned by CameraHelper.openCamera. It is null after a failed camera start.
     */
    private Uri uri;
    /**
     * Province, city and district names. They are loaded from the record, or overwritten by a map
     * result or a picker choice, and are copied into req on submit.
     */
    private String pAddress;
    private String pCity;
    private String pCounty;
    /**
     * Each choice dismisses the popup first and then runs its permission flow.
     */
    private void initPopup() {
        popup = new CameraPopup(mContext);
        popup.setListener(new CameraPopup.OnCameraPopupListener() {
            @Override
            public void onCameraSelected() {
                type = 2;
                popup.dismiss();
                requestCameraPermission();

            }

            @Override
            public void onAlbumSelected() {
                popup.dismiss();

                type = 1;
                // Selects the gallery permission by API level: READ_MEDIA_IMAGES from Android 13
                // (TIRAMISU), READ_EXTERNAL_STORAGE below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                } else {
                    requestPermission();
                }


            }
        });
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    public int type = 0;
    /**
     * Built on each submit click. It is read later by the shopListLiveData observer and by the
     * confirmation dialog, so it must be assigned before contractPhone is called.
     */
    private ShopDetailReq req;
    @Override
    public void initListener() {
        // The label text itself is the edit-mode state: "点击修改" means read-only, and clicking
        // switches into editing; any other text switches back.
        binding.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("点击修改".equals(binding.textView4.getText().toString())) {
                    binding.textView4.setTextColor(ColorUtils.getColor(R.color.t));
                    binding.textView4.setText("取消编辑");
                    setEnabled(true);
                    // setEnabled(true) has just enabled the logo image. Here the record's
                    // shopLogoUpload overrides that: "0" (default logo) disables picking a photo
                    // and "1" enables it. Any other value leaves it enabled.
                    if (viewModel.storeRecordBeanMutableLiveData.getValue() != null) {
                        if ("0".equals(viewModel.storeRecordBeanMutableLiveData.getValue().getShopLogoUpload())) {
                            binding.imageView2.setEnabled(false);
                        } else if ("1".equals(viewModel.storeRecordBeanMutableLiveData.getValue().getShopLogoUpload())) {
                            binding.imageView2.setEnabled(true);
                        }
                    }

                } else {
                    binding.textView4.setTextColor(ColorUtils.getColor(R.color.c));
                    binding.textView4.setText("点击修改");
                    setEnabled(false);
                }
            }
        });
        binding.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the default-logo flag. postValue delivers the change to the isChoose
                // observer later on the main thread.
                boolean isAgree = viewModel.isChoose.getValue();
                viewModel.isChoose.postValue(!isAgree);
            }
        });
        //选择地址
        binding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map with request code 3000. onActivityResult reads address, region,
                // lat and lon from the result.
                Intent intent = new Intent();
                intent.setClass(mContext, MapActivity.class);
                startActivityForResult(intent, 3000);
            }
        });
        binding.imageView2.setOnClickListener(view -> {
            //点击更换拍照
            showPopup();

        });

        //返回
        binding.titleBar.setBackListener(view -> {
            finish();
        }).build();

        // Only loads the region data. The provinceList observer opens the picker once a non-empty
        // list arrives.
        binding.textView7.setOnClickListener(view -> viewModel.getProvinceData());

        // The checks run in order, and the first failure shows a toast and stops. Shop name,
        // contact name, contact phone, region, detailed address and a logo url are required. The
        // contact phone must pass isPhoneNumber. The referrer phone is optional but must pass the
        // same check when present.
        binding.textView14.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.editText6.getText().toString())) {
                CyyIconToast.show("请填写门店名称", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.editText4.getText().toString())) {
                CyyIconToast.show("请填写姓名", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.editText5.getText().toString())) {
                CyyIconToast.show("请填写联系方式", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.textView7.getText().toString())) {
                CyyIconToast.show("请填写收货区域", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (TextUtils.isEmpty(binding.editText1.getText().toString())) {
                CyyIconToast.show("请填写详细地址", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if (viewModel.urlString == null || TextUtils.isEmpty(viewModel.urlString.getValue())) {
                CyyIconToast.show("请上传门头图片", 0, CyyIconToast.LEVEL_WARN);
                return;
            }

            if (!CartListUtils.isPhoneNumber(binding.editText5.getText().toString().trim())) {
                CyyIconToast.show("请输入正确的收货人手机号", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            if (!TextUtils.isEmpty(binding.editText3.getText().toString().trim()))
                if (!CartListUtils.isPhoneNumber(binding.editText3.getText().toString().trim())) {
                    CyyIconToast.show("请输入正确的推荐人手机号", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }

            // For member type "2", editText2 is also required and validated, then sent as the
            // contract login phone. Other member types leave that field unset.
            req = new ShopDetailReq();
            if (viewModel.userBeanMutableLiveData.getValue() != null) {
                if ("2".equals(viewModel.userBeanMutableLiveData.getValue().getMemberType())) {
                    if (TextUtils.isEmpty(binding.editText2.getText().toString())) {
                        CyyIconToast.show("请填写推荐人手机号", 0, CyyIconToast.LEVEL_WARN);
                        return;
                    }

                    if (!CartListUtils.isPhoneNumber(binding.editText2.getText().toString().trim())) {
                        CyyIconToast.show("请输入正确的联系人手机号", 0, CyyIconToast.LEVEL_ERROR);
                        return;
                    }
                    req.setContractLoginPhone(binding.editText2.getText().toString().trim());
                }
            }
            // The id comes from the record loaded by the view model, so submit relies on that
            // record being present.
            req.setId(viewModel.storeRecordBeanMutableLiveData.getValue().getId());
            req.setShopName(binding.editText6.getText().toString());
            req.setContractName(binding.editText4.getText().toString());
            req.setContractPhone(binding.editText5.getText().toString());

            req.setDeliveryAddressProvince(pAddress);
            req.setDeliveryAddressCity(pCity);
            req.setDeliveryAddressArea(pCounty);
            req.setDeliveryAddressDetail(binding.editText1.getText().toString());
            // Zero means no coordinate. For example, after a picker change resets lat and lon to
            // 0.0, both fields are left out of req.
            if (viewModel.lat != 0) {
                req.setDeliveryLatitude(viewModel.lat + "");
            }
            if (viewModel.lon != 0) {
                req.setDeliveryLongitude(viewModel.lon + "");
            }
            if (viewModel.urlString != null) {
                req.setShopLogo(viewModel.urlString.getValue());
            }
            // A checked default-logo box is sent as "0", otherwise "1". This is the same mapping
            // the record observer uses for the checkbox icon.
            if (viewModel.isChoose.getValue()) {
                req.setShopLogoUpload("0");
            } else {
                req.setShopLogoUpload("1");
            }
            req.setReferencePhone(binding.editText3.getText().toString());

            // Nothing is submitted here. The phone lookup fills shopListLiveData, whose observer
            // either sends req or asks for confirmation.
            viewModel.contractPhone(binding.editText5.getText().toString());
        });

        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.hasPrimaryClip();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void startObserver() {
        // Member type "2" shows the extra phone row and its label and divider; every other type
        // hides them.
        viewModel.userBeanMutableLiveData.observe(this, value -> {
            if (value == null) {
                return;
            }
            if ("2".equals(value.getMemberType())) {
                binding.linearLayout4.setVisibility(View.VISIBLE);
                binding.textView5.setVisibility(View.VISIBLE);
                binding.textView11.setVisibility(View.VISIBLE);
                binding.editText2.setVisibility(View.VISIBLE);
                binding.view6.setVisibility(View.VISIBLE);

            } else {
                binding.linearLayout4.setVisibility(View.GONE);
                binding.textView5.setVisibility(View.GONE);
                binding.textView11.setVisibility(View.GONE);
                binding.editText2.setVisibility(View.GONE);
                binding.view6.setVisibility(View.GONE);
            }
        });
        // Checked sets urlString to the default logo path and locks the logo image. Unchecked
        // clears urlString, so a new photo must be uploaded before submit passes its logo check.
        viewModel.isChoose.observe(this, value -> {
            if (value == null) {
                return;
            }
            if (value) {
                viewModel.urlString.postValue(ApiConfig.getDefaultShopLogo());
                binding.imageView2.setEnabled(false);

                binding.imageView3.setImageResource(R.mipmap.E0);
            } else {
                viewModel.urlString.postValue("");
                binding.imageView2.setEnabled(true);
                binding.imageView3.setImageResource(R.mipmap.F0);
            }
        });
        viewModel.provinceList.observe(this, value -> {
            if (value == null || value.size() == 0) return;
            onCustomDataByJson();
        });
        // Fills the form from the loaded record. lat and lon are replaced only when both parse and
        // pass isValidLatLng; otherwise earlier values stay. The form always opens read-only. The
        // submit button and linearLayout2 are shown only when verifyStatus is "apply".
        viewModel.storeRecordBeanMutableLiveData.observe(this, value -> {
            if (value == null) {
                return;
            }
            binding.editText6.setText(value.getShopName());
            binding.editText4.setText(value.getContractName());
            pAddress = value.getDeliveryAddressProvince();
            pCity = value.getDeliveryAddressCity();
            pCounty = value.getDeliveryAddressArea();
            Double latParsed = NumberParser.parseDoubleOrNull(value.getDeliveryLatitude());
            Double lonParsed = NumberParser.parseDoubleOrNull(value.getDeliveryLongitude());
            if (latParsed != null && lonParsed != null && NumberParser.isValidLatLng(latParsed, lonParsed)) {
                viewModel.lat = latParsed;
                viewModel.lon = lonParsed;
            }

            binding.textView7.setText(pAddress + " " + pCity + " " + pCounty);
            binding.editText5.setText(value.getContractPhone());
            viewModel.urlString.postValue(value.getShopLogo());
            binding.editText1.setText(value.getDeliveryAddressDetail());
            binding.editText3.setText(value.getReferencePhone());
            binding.editText2.setText(value.getContractLoginPhone());
            if ("0".equals(value.getShopLogoUpload())) {
                binding.imageView3.setImageResource(R.mipmap.E0);
            } else if ("1".equals(value.getShopLogoUpload())) {
                binding.imageView3.setImageResource(R.mipmap.F0);
            }
            setEnabled(false);
            if ("apply".equals(value.getVerifyStatus())) {
                binding.textView14.setVisibility(View.VISIBLE);
                binding.linearLayout2.setVisibility(View.VISIBLE);
            } else {
                binding.textView14.setVisibility(View.GONE);
                binding.linearLayout2.setVisibility(View.GONE);
            }

        });
        // urlString holds a path relative to the image host, so the host is prefixed before
        // loading. An empty value shows a fixed image instead.
        viewModel.urlString.observe(this, value -> {
            if (!TextUtils.isEmpty(value)) {
                Glide.with(mContext).load(ApiConfig.getImageHost() + value)
                        .placeholder(R.mipmap.Y0)
                        .centerCrop()
                        .into(binding.imageView2);
            } else {
                binding.imageView2.setImageResource(R.mipmap.W0);
            }
        });

        // An empty list means no store is tied to the phone, so req is submitted at once. A
        // non-empty list asks for confirmation first.
        viewModel.shopListLiveData.observe(this, value -> {
            if (value == null) {
                return;
            }
            if (value.size() == 0) {
                viewModel.memberRedoApply(req);
            } else {
                initDialog();
            }
        });
        // After a successful submit, opens StoreRecordActivity and closes this screen.
        viewModel.success.observe(this, value -> {
            if (value != null && value) {
                startActivity(new Intent().setClass(mContext, StoreRecordActivity.class));
                finish();
            }

        });
    }

    @Override
    public ActivityStoreDetailBinding getViewBinding() {
        return ActivityStoreDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Switches every editable input together, including the submit button, map button, logo image
     * and default-logo checkbox.
     */
    private void setEnabled(boolean is) {
        binding.editText6.setEnabled(is);
        binding.editText4.setEnabled(is);
        binding.textView7.setEnabled(is);
        binding.editText5.setEnabled(is);
        binding.editText1.setEnabled(is);
        binding.editText2.setEnabled(is);
        binding.editText3.setEnabled(is);

        binding.textView14.setEnabled(is);
        binding.imageView1.setEnabled(is);
        binding.imageView2.setEnabled(is);
        binding.imageView3.setEnabled(is);

    }

    /**
     * Only RESULT_OK results are handled. 2000 is a gallery pick, 1000 is a camera capture and
     * 3000 is a map selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The gallery uri is resolved to a file path, which lunch compresses and uploads.
            if (requestCode == 2000) {
                photoPath = UriPathResolver.getPath(this, data.getData());
                lunch(
                        photoPath);
            } else if (requestCode == 1000) {
                // From Android Q the path is resolved from the content uri; below it, the file
                // from takePhoto is used directly. The upload still needs a non-null uri and a
                // decoded bitmap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = UriPathResolver.getPath(this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }
                if (uri != null) {
                    Bitmap bitmap = CameraHelper.loadBitmap(mContext, uri, 2);
                    if (bitmap != null) {
                        viewModel.upload(bitmap, photoPath);
                    }
                }

            } else if (requestCode == 3000) {
                String address = data.getStringExtra("address");
                String regionAddress = data.getStringExtra("region");

                if (!TextUtils.isEmpty(regionAddress)) {
                    // The region replaces the three names only when splitting yields at least
                    // three parts; otherwise the previous names and label stay.
                    String[] areaData = CartListUtils.splitRegionAddress(regionAddress);
                    if (areaData != null && areaData.length > 2) {
                        pAddress = areaData[0];
                        pCity = areaData[1];
                        pCounty = areaData[2];
                        binding.textView7.setText(String.format("%s %s %s", pAddress, pCity, pCounty));
                    }
                }
                if (!TextUtils.isEmpty(address)) {
                    binding.editText1.setText(address);
                }

                // Missing extras default to 0, which submit treats as no coordinate.
                viewModel.lat = data.getDoubleExtra("lat", 0);
                viewModel.lon = data.getDoubleExtra("lon", 0);
            }
        }
    }

    /**
     * Compresses the image and uploads the compressed file under the key "file". If compression
     * fails, the uncompressed path passed in is uploaded instead.
     */
    private void lunch(String path) {
        if (TextUtils.isEmpty(path)) return;
        ImageCompressor.getInstance().load(
                photoPath).compress(new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                viewModel.upload("file", file.getPath());
            }

            @Override
            public void onFailure() {
                viewModel.upload("file", path);
            }
        });

    }

    /**
     * Converts the loaded province data into picker entities and shows the three-level picker. A
     * choice overwrites the three region names and the region label.
     */
    public void onCustomDataByJson() {
        List<ProvinceEntity> provinceList = new ArrayList<>();
        provinceList.addAll(CartListUtils.toProvinceEntities(viewModel.provinceList.getValue()));

        AddressPicker picker = new AddressPicker(this);
        picker.onAddressReceived(provinceList);
        picker.setOnAddressPickedListener((province, city, county) -> {
            // Compares the formatted names with the current ones. Example: current A/B/C and
            // picked A/B/D differ in the district, so lat and lon reset to 0.0 and the stale
            // coordinates are not submitted.
            if (!picker.getFirstWheelView().formatItem(province).equals(pAddress)
                    || !picker.getSecondWheelView().formatItem(city).equals(pCity)
                    || !picker.getThirdWheelView().formatItem(county).equals(pCounty)) {
                viewModel.lat = 0.0;
                viewModel.lon = 0.0;
            }

            pAddress = picker.getFirstWheelView().formatItem(province);
            pCity = picker.getSecondWheelView().formatItem(city);
            pCounty = picker.getThirdWheelView().formatItem(county);

            binding.textView7.setText(String.format("%s %s %s", pAddress, pCity, pCounty));


        });
        picker.getTopLineView().setBackgroundResource(R.drawable.l);
        picker.getCancelView().setTextColor(ColorUtils.getColor(R.color.t));
        picker.getOkView().setTextColor(ColorUtils.getColor(R.color.c));
        picker.getCancelView().setTextSize(16);
        picker.getOkView().setTextSize(16);
        picker.show();
    }


    /**
     * The tip popup is dismissed first, whatever the result. 300 continues to takePhoto and 400 to
     * the gallery, but only if the first result is granted. An empty result array counts as denied
     * and shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        if (requestCode == 300) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show("请打开相机权限", 0, CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 400) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraHelper.openAlbum(mContext, 2000);
            } else {
                CyyIconToast.show("请打开读写文件权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }
}
