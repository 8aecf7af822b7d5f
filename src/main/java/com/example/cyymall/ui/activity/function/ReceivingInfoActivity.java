/*
 * Lets the user change a shop's receiving details: contact name, phone, region, detailed address,
 * map position and a shop-front photo. Data comes from the view model's LiveData. The
 * shopBeanLiveData observer fills the form and snapshots its values into the original* fields.
 * Every edit then runs checkFormChanged, which enables the submit button only while some value
 * differs from that snapshot. The photo can come from the camera or the gallery, each behind a
 * permission flow. The chosen image is compressed or decoded, then uploaded through the view
 * model. Submitting validates the form, asks for confirmation, copies the form into the loaded
 * ShopBean and sends it as a modify application.
 */
package com.example.cyymall.ui.activity.function;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draneria.cyymall.ui.shopInfo.ShopModiflyListActivity;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReceivingInfoBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.ShopSubmitData;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import app.common.AppSettingsHelper;
import app.common.CartListUtils;
import app.common.ColorUtils;

import media.CameraHelper;
import media.ImageCompressor;
import media.UriPathResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货信息变更
 */
public class ReceivingInfoActivity extends CyyBaseVMActivity<ActivityReceivingInfoBinding, ReceivingInfoViewModel> {

    private CameraPopup cameraPopup;
    private PermissionTipPopup permissionTipPopup;
    private CyyDialog permissionDialog;
    private PicSelectAdapter headPicAdapter;
    /**
     * Set by takePhoto and read back in onActivityResult for request code 1000, so a camera result
     * depends on these being kept from the launch.
     */
    private Uri cameraUri;
    /**
     * Local path of the last picked or captured image, resolved in onActivityResult before it is
     * uploaded.
     */
    private String photoPath;
    private File cameraSavePath;

    /**
     * Snapshot of the form as loaded, taken by saveOriginalData after the observer fills the
     * views; checkFormChanged compares the live views against these values.
     */
    private String originalName = "";
    private String originalPhone = "";
    private String originalAddress = "";
    private String originalLocation = "";
    /**
     * Not covered by saveOriginalData; the shopBean observer sets it from the shop logo (null
     * becomes empty), and deleting the photo resets it to empty.
     */
    private String originalImageUrl = "";

    @Override
    public Class<ReceivingInfoViewModel> getViewModelClass() {
        return ReceivingInfoViewModel.class;
    }

    @Override
    public void initData() {
        // The data request is issued before the listeners and popups are created; the observers
        // that consume its results are registered through startObserver.
        viewModel.getAllData();
        initListener();
        initEditTextListeners();
        initPopup();
        initPermissionTipPopup();
        initHeadPhotoModule();
    }

    /**
     * Reads the four text views and the uploaded image URL, then compares each against its
     * snapshot; one differing value is enough to enable the submit button.
     */
    private void checkFormChanged(){
        String currentName = binding.editText2.getText().toString();
        String currentPhone = binding.editText3.getText().toString();
        String currentAddress = binding.editText1.getText().toString();
        String currentLocation = binding.textView1.getText().toString();

        // With no uploaded file the current image counts as empty, which matches an empty
        // originalImageUrl, so no image change is seen.
        String currentImageUrl = "";
        if(viewModel.fileList != null){
            currentImageUrl = viewModel.fileList.getUrl();
        }

        // Example: original phone "13800000000", user types one extra digit, so hasChange becomes
        // true and the button turns fully opaque; deleting that digit again makes every value
        // match and the button goes back to disabled at half opacity.
        boolean hasChange = !currentName.equals(originalName) ||
                            !currentPhone.equals(originalPhone) ||
                            !currentAddress.equals(originalAddress)||
                            !currentLocation.equals(originalLocation) ||
                            !currentImageUrl.equals(originalImageUrl);

        if(!hasChange){
            binding.cyyTextView3.setEnabled(false);
            binding.cyyTextView3.setAlpha(0.5f);
        }else{
            binding.cyyTextView3.setEnabled(true);
            binding.cyyTextView3.setAlpha(1f);
        }
    }

    /**
     * Only the three editable fields are watched. The region text view is changed by the region
     * picker and the map result, and each of those calls checkFormChanged itself.
     */
    private void initEditTextListeners(){
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                checkFormChanged();
            }
        });

        binding.editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                checkFormChanged();
            }
        });

        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                checkFormChanged();
            }
        });
    }

    /**
     * The adapter shows the shop-front photo in a horizontal list; its add action opens the
     * camera/album chooser and its delete action clears the photo.
     */
    private void initHeadPhotoModule(){
        headPicAdapter = new PicSelectAdapter(this);

        headPicAdapter.setAddListener(() ->{
             showCameraPopup();
        });

        // Clearing both the uploaded file and originalImageUrl leaves the image comparison with
        // two empty values. Submit validation then refuses to continue until a new photo is
        // uploaded.
        headPicAdapter.setDeleteListener(() ->{
            if (headPicAdapter != null){
                headPicAdapter.setImagePath("");
            }

            viewModel.fileList = null;
            originalImageUrl = "";
            checkFormChanged();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(headPicAdapter);
    }

    /**
     * Shown when the system says a rationale is due, meaning the user has already refused once.
     * Code 300 gets camera wording. Other codes get album wording on Android 13 (TIRAMISU) and
     * later, and file wording before that, matching the permission each path requests.
     */
    private void initPermissionDialog(int requestCode){
        permissionDialog = new CyyDialog(mContext);

        if(requestCode == 300){
            permissionDialog.setTitle("CyyMall需要申请摄像头权限");

            String content = "CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务";
            permissionDialog.setMessage(content);
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permissionDialog.setTitle("CyyMall需要申请相册权限");

                String content = "CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务";
                permissionDialog.setMessage(content);
            } else{
                permissionDialog.setTitle("CyyMall需要申请文件权限");

                String content = "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务";
                permissionDialog.setMessage(content);
            }
        }

        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> permissionDialog.dismiss());

        // The positive button leads to the app's system settings page, where a previously refused
        // permission can be granted by hand.
        permissionDialog.setYesOnclickListener("去打开", () ->{
            permissionDialog.dismiss();

            AppSettingsHelper.openAppSettings(this);
        }).show();
    }

    private void initPermissionTipPopup(){
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    /**
     * Both choices dismiss the popup first. The album choice branches by Android version because
     * Android 13 and later use READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     */
    private void initPopup(){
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    request33Permission();
                }else {
                    requestStoragePermission();
                }
            }
        });
    }

    private void showCameraPopup(){
        if (cameraPopup != null && !cameraPopup.isShowing()) {
            cameraPopup.showPopupWindow();
        }
    }

    /**
     * Empty or null paths are ignored. The image is compressed first, and the upload field name is
     * "file" in both outcomes.
     */
    private void lunchCompressedUpload(String sourcePath){
        if (android.text.TextUtils.isEmpty(sourcePath)){
            return;
        }

        ImageCompressor.getInstance()
                .load(sourcePath)
                .start(new ImageCompressor.CompressCallback() {

                    @Override
                    public void onSuccess(File compressedFile) {
                        viewModel.uploadImage("file", compressedFile.getPath());
                    }

                    @Override
                    public void onFailure() {
                        // When compression fails the original, uncompressed file is uploaded
                        // instead, so a photo is still sent.
                        viewModel.uploadImage("file", sourcePath);
                    }
                });
    }

    /**
     * 33及以上权限申请
     */
    private void request33Permission(){
        // Three outcomes: granted opens the gallery with request code 2000; a rationale shows the
        // settings dialog; otherwise the tip popup explains the use while the system prompt for
        // code 400 is shown.
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                // The result arrives in onRequestPermissionsResult under code 400, the same code
                // as the pre-13 storage request, so one handler serves both.
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 400);
            }
        }else {
            CameraHelper.openGallery(mContext,  2000);
        }
    }

    /**
     * Same three-way pattern as the gallery requests, using CAMERA and code 300; when the
     * permission is already held the camera opens at once.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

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

    /**
     * Used before Android 13 only; shares request code 400 and the gallery result code 2000 with
     * request33Permission.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 400);
            }
        } else {
            CameraHelper.openGallery(mContext, 2000);
        }
    }

    /**
     * Guards against showing the tip popup twice when permission requests are repeated.
     */
    private void showPermissionTipPopup(){
        if (!permissionTipPopup.isShowing()){
            permissionTipPopup.showPopupWindow();
        }
    }

    @Override
    public void initListener() {

        // Opens the list screen only after submit data has arrived, passing the current
        // ShopSubmitData value; both the text and its row share this handler.
        View.OnClickListener shopListClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.mShopSubmitData.getValue() != null){
                    ShopModiflyListActivity.toShopModiflyListActivity(getMContext(), viewModel.mShopSubmitData.getValue());
                }
            }
        };

        binding.textView2.setOnClickListener(shopListClickListener);
        binding.linearLayout5.setOnClickListener(shopListClickListener);

        // build() is called after setting the back listener, and the title bar needs that call for
        // the listener to apply.
        binding.titleBar.setBackListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ReceivingInfoActivity.this.finish();
            }
        }).build();

        // Both entries open the map centred on the shop's stored delivery coordinates and do
        // nothing until shopBean has been loaded.
        binding.linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.shopBean != null){
                    MapActivity.IntoMapActivity(ReceivingInfoActivity.this, viewModel.shopBean.getDeliveryLatitude(), viewModel.shopBean.getDeliveryLongitude(), 2);
                }
            }
        });

        binding.cyyTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.shopBean != null){
                    MapActivity.IntoMapActivity(ReceivingInfoActivity.this, viewModel.shopBean.getDeliveryLatitude(), viewModel.shopBean.getDeliveryLongitude(), 2);
                }
            }
        });

        // Checks run in a fixed order and stop at the first failure with a warning toast: name,
        // phone present, phone format, region, address detail, then photo.
        binding.cyyTextView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.editText2.getText())){
                    CyyIconToast.show("请输入真实姓名", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }else if (TextUtils.isEmpty(binding.editText3.getText())){
                    CyyIconToast.show("请输入联系方式", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }else if (!CartListUtils.isPhoneNumber(binding.editText3.getText().toString())){
                    CyyIconToast.show("请输入正确的手机号码", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }else if (TextUtils.isEmpty(binding.textView1.getText())){
                    CyyIconToast.show("请选择位置信息", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }else if (TextUtils.isEmpty(binding.editText1.getText())){
                    CyyIconToast.show("请输入楼号/楼层/门牌号等", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }else if (TextUtils.isEmpty(originalImageUrl) && (viewModel.fileList == null || TextUtils.isEmpty(viewModel.fileList.getUrl()))){
                    CyyIconToast.show("请上传门头照", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                // When the submit data reports a commit flag, the confirmation warns that a
                // pending review record will be overwritten; both dialogs submit the same way on
                // confirm.
                boolean commitFlag = viewModel.mShopSubmitData.getValue()!= null && viewModel.mShopSubmitData.getValue().getCommitFlag();
                if (commitFlag){
                    CyyDialogBuilder cyyDialogBuilder = new CyyDialogBuilder.Builder(mContext)
                            .setMessage("您提交的数据将覆盖待审核记录，是否确认提交？")
                            .setMessageBold(true)
                            .setYesButton("确定", new CyyDialogBuilder.OnYesClickListener() {
                                @Override
                                public void onYesClick(Dialog dialog) {
                                    submitModifly();
                                }
                            }).setNoButton("取消", null).build();
                    cyyDialogBuilder.show();
                }else {
                    CyyDialogBuilder cyyDialogBuilder = new CyyDialogBuilder.Builder(mContext)
                            .setMessage("确认要提交修改吗？")
                            .setMessageBold(true)
                            .setYesButton("确定", new CyyDialogBuilder.OnYesClickListener() {
                                @Override
                                public void onYesClick(Dialog dialog) {
                                    submitModifly();
                                }
                            }).setNoButton("取消", null).build();
                    cyyDialogBuilder.show();
                }

            }
        });
    }

    /**
     * Builds the province/city/county wheel from the view model's province list and shows it; it
     * runs each time the list observer receives a non-empty list.
     */
    public void initRegionDialog() {
        List<ProvinceEntity> provinceEntities = new ArrayList<>();
        provinceEntities.addAll(CartListUtils.toProvinceEntities(viewModel.provinceList.getValue()));

        AddressPicker picker = new AddressPicker(this);
        // 设置可选择省市区
        picker.onAddressReceived(provinceEntities);
        // 若已有地址信息, 可以依此设置
        if (!TextUtils.isEmpty(viewModel.province) && !TextUtils.isEmpty(viewModel.city) && !TextUtils.isEmpty(viewModel.county)) {
            picker.setDefaultValue(viewModel.province, viewModel.city, viewModel.county);
        }

        // The picked items are formatted back to text, stored in the view model, joined with
        // spaces into the region view, and then compared against the snapshot.
        picker.setOnAddressPickedListener((province, city, county) -> {
            viewModel.province = picker.getFirstWheelView().formatItem(province);
            viewModel.city = picker.getSecondWheelView().formatItem(city);
            viewModel.county = picker.getThirdWheelView().formatItem(county);

            binding.textView1.setText(viewModel.province + " " + viewModel.city + " " + viewModel.county);
            checkFormChanged();
        });

        picker.getTopLineView().setBackgroundResource(R.drawable.picker_top_line);
        picker.getCancelView().setTextColor(ColorUtils.getColor(R.color.picker_cancel_text));
        picker.getOkView().setTextColor(ColorUtils.getColor(R.color.picker_ok_text));
        picker.getCancelView().setTextSize(16);
        picker.getOkView().setTextSize(16);

        picker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every returned activity result, including cancelled ones, before the result
        // code is inspected.
        viewModel.queryApplyLog();
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                if (data != null && data.getData() != null) {
                    // Gallery result (2000): the returned content URI is resolved to a file path,
                    // then compressed and uploaded.
                    photoPath = UriPathResolver.resolvePath(this, data.getData());
                    lunchCompressedUpload(photoPath);
                }
            } else if (requestCode == 1000) {
                // Camera result (1000): on Android 10 (Q) and later the path is resolved from the
                // content URI; earlier versions use the saved file's path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = UriPathResolver.resolvePath(this, cameraUri);
                }else {
                    photoPath = String.valueOf(cameraSavePath);
                }
                // The bitmap is decoded from the URI, with 4 passed to decodeBitmap, and uploaded
                // together with the path; a failed decode uploads nothing.
                if ( cameraUri != null){
                    Bitmap bitmap = CameraHelper.decodeBitmap(mContext, cameraUri, 4);
                    if (bitmap != null) {
                        viewModel.uploadImageBitmap(bitmap, photoPath);
                    }
                }
            }else if(requestCode == 3000){
                // Location result (3000): the street address falls back to the region text when
                // empty, and the place name is appended to it for the detail field.
                String address = data.getStringExtra("address");
                String region = data.getStringExtra("region");
                String subAddress = data.getStringExtra("name");
                if (TextUtils.isEmpty(address)){
                    address = region;
                }

                // The region is written only when splitting yields at least three parts; for
                // example, three parts fill province, city and county in that order, while two
                // parts leave them unchanged.
                if (!TextUtils.isEmpty(region)){
                    String[] address1 = CartListUtils.splitRegionAddress(region);
                    if (address1 != null && address1.length > 2){
                        viewModel.province = address1[0];
                        viewModel.city = address1[1];
                        viewModel.county = address1[2];
                        binding.textView1.setText(viewModel.province + " " + viewModel.city + " " + viewModel.county);
                    }
                }

                if (!TextUtils.isEmpty(address)){
                    binding.editText1.setText(address+(TextUtils.isEmpty(subAddress)?"":subAddress));
                }

                // Missing extras default to 0. submitModifly treats a zero latitude or longitude
                // as having no map position.
                viewModel.lat =  data.getDoubleExtra("lat", 0);
                viewModel.lon = data.getDoubleExtra("lon", 0);
                viewModel.shopBean.setDeliveryLatitude(viewModel.lat+"");
                viewModel.shopBean.setDeliveryLongitude(viewModel.lon+"");
                // The map's screenshot URL is stored on viewModel.shopBean, which submitModifly
                // later copies into the submitted bean.
                viewModel.shopBean.setLocationPhoto(data.getStringExtra(MapActivity.SCREENSHOTSERVERURL));
                checkFormChanged();
            }
        }
    }

    /**
     * The tip popup shown during the request is closed first. An empty grantResults array counts
     * as denied, which shows a warning toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        if (requestCode == 300) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show("请打开相机权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }else  if (requestCode == 400) {
            if (grantResults.length> 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraHelper.openGallery(mContext,  2000);
            } else {
                CyyIconToast.show("请打开读写文件权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }

    @Override
    public void startObserver() {
        // The shop-list row is shown only when the submit data's flag is set.
        viewModel.mShopSubmitData.observe(this, shopSubmitData -> {
            binding.linearLayout5.setVisibility(shopSubmitData.getFlag()?View.VISIBLE:View.GONE);
        });

        // Each upload result updates the displayed photo and re-runs the change check, so a new
        // photo enables submitting.
        viewModel.fileListMutableLiveData.observe(this, picOrVideoFile ->{
            if (headPicAdapter != null){
                headPicAdapter.setImagePath(picOrVideoFile.getUrl());
            }
            checkFormChanged();
        });

        viewModel.provinceList.observe(this, provinceList -> {
            if (provinceList != null && provinceList.size() != 0){

                initRegionDialog();
            }
        });

        // A null value is ignored. Region fields go to the view model first so the region picker
        // and submitModifly can reuse them.
        viewModel.shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean == null){
                return;
            }
            viewModel.province = shopBean.getDeliveryAddressProvince();
            viewModel.city = shopBean.getDeliveryAddressCity();
            viewModel.county = shopBean.getDeliveryAddressArea();

            originalImageUrl = shopBean.getShopLogo() == null ? "" : shopBean.getShopLogo();

            binding.editText2.setText(shopBean.getContractName());
            binding.editText3.setText(shopBean.getContractPhone());
            binding.textView1.setText(viewModel.province + " " + viewModel.city + " " + viewModel.county);
            binding.editText1.setText(shopBean.getDeliveryAddressDetail());

            if (headPicAdapter != null){
                headPicAdapter.setImagePath(shopBean.getShopLogo());
            }

            // Setting the texts above fires the watchers before the snapshot exists, which can
            // enable the button. The snapshot is therefore taken after all texts are set, and the
            // button is explicitly disabled afterwards.
            saveOriginalData();

            binding.cyyTextView3.setEnabled(false);
            binding.cyyTextView3.setAlpha(0.5f);
        });

        viewModel.isSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean){
                CyyIconToast.showCenter("提交成功，后台人员正在加紧审核中");

                finish();
            }
        });
    }

    /**
     * Captures only the four text views, and must run after they have been filled from the loaded
     * shop.
     */
    private void saveOriginalData(){
        originalName = binding.editText2.getText().toString();
        originalPhone = binding.editText3.getText().toString();
        originalAddress = binding.editText1.getText().toString();
        originalLocation = binding.textView1.getText().toString();
    }

    /**
     * Edits the ShopBean held in shopBeanLiveData in place. Values come from the form, the view
     * model's region fields and the map screenshot on viewModel.shopBean.
     */
    private void submitModifly(){
        ShopBean shopBean = viewModel.shopBeanLiveData.getValue();

        shopBean.setContractPhone(binding.editText3.getText().toString());
        shopBean.setContractName(binding.editText2.getText().toString());
        shopBean.setDeliveryAddressProvince(viewModel.province);
        shopBean.setDeliveryAddressCity(viewModel.city);
        shopBean.setLocationPhoto(viewModel.shopBean.getLocationPhoto());
        shopBean.setDeliveryAddressArea(viewModel.county);

        // A new upload replaces the logo; otherwise the URL the shop was loaded with, or an empty
        // string after deletion, is kept.
        if (viewModel.fileList != null && !TextUtils.isEmpty(viewModel.fileList.getUrl())){
            shopBean.setShopLogo(viewModel.fileList.getUrl());
        } else {
            shopBean.setShopLogo(originalImageUrl);
        }

        shopBean.setDeliveryAddressDetail(binding.editText1.getText().toString());
        // Submission stops with an error toast unless both coordinates are non-zero. Within this
        // class they are set only from the map result, so the user must confirm a position on the
        // map before the request is sent.
        if (viewModel.lat != 0 && viewModel.lon != 0){
            shopBean.setDeliveryLatitude(viewModel.lat+"");
            shopBean.setDeliveryLongitude(viewModel.lon+"");
        }else {
            CyyIconToast.show("请点击地图进行门店位置定位确认", 0, CyyIconToast.LEVEL_ERROR);
            return;
        }

        viewModel.memberModifyApply(shopBean);
    }

    /**
     * Any failure while creating the file or launching the camera is caught and reported with a
     * toast instead of crashing.
     */
    private void takePhoto() {
        try {
            // A timestamp-named JPEG in the app's external cache directory receives the photo; its
            // URI comes from CameraHelper through the app's file provider and is kept for
            // onActivityResult.
            cameraSavePath = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            cameraUri = CameraHelper.openCamera(mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
            CyyIconToast.show("打开相机失败", 0, CyyIconToast.LEVEL_WARN);
        }
    }

    @Override
    public ActivityReceivingInfoBinding getViewBinding() {
        return ActivityReceivingInfoBinding.inflate(getLayoutInflater());
    }
}
