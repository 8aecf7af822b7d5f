/*
 * Runs the store application form: the user fills in shop name, contact, phone, region and
 * detailed address, picks a map location and supplies a storefront photo, then submits a
 * ShopDetailReq through StoreApplyViewModel. Photos come from the camera or album after a
 * runtime-permission step, return through onActivityResult, and are uploaded by the view model,
 * whose urlString LiveData then drives the image adapter. The province/city/county fields, the
 * view model's lat/lon and the req field are state that is shared across callbacks. Region and
 * address can be set by the address picker, the map screen or clipboard-based smart recognition.
 * Submitting validates the form, builds req, asks for confirmation and calls contractPhone. The
 * shopListLiveData observer then either calls applyStore(req) directly or first asks the user to
 * confirm, and success opens the record screen and closes this one.
 */
package com.example.cyymall.ui.activity.function.store;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityStoreApplyBinding;
import com.example.cyymall.databinding.DialogCustomInputAddressBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.requestBean.ShopDetailReq;
import com.example.cyymall.nets.responseBean.AddressBean;
import com.example.cyymall.nets.responseBean.AddressDataBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import androidx.core.content.ContextCompat;

import app.common.AppSettingsHelper;
import app.common.ColorUtils;
import app.common.CartListUtils;

import config.ApiConfig;

import media.CameraHelper;
import media.ImageCompressor;
import media.UriPathResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;

/**
 * The base class is given the binding and view model types, and getViewBinding and
 * getViewModelClass supply the concrete instances.
 */
public class StoreApplyActivity extends CyyBaseVMActivity<ActivityStoreApplyBinding, StoreApplyViewModel> {

    private CameraPopup popup;
    private PermissionTipPopup permissionTipPopup;

    private StoreImageAdapter headPicAdapter;
    /**
     * Records the photo source last chosen in the popup: 2 for the camera and 1 for the album.
     */
    public int type = 0;

    /**
     * File the camera writes into, created fresh by takePhoto; below Android Q its path becomes
     * photoPath for request 1000.
     */
    private File cameraSavePath;
    /**
     * Content URI returned by CameraHelper.openCamera; it is read back in onActivityResult for
     * request 1000 to decode the taken photo.
     */
    private Uri uri;
    /**
     * Local path of the last album or camera image, later passed to compression or upload.
     */
    private String photoPath;

    //省市区三级联动
    private String pAddress;
    /**
     * Together with pAddress these hold the province, city and county names put into req on
     * submit. The address picker, the map result and the parsed-address observer each overwrite
     * them.
     */
    private String pCity;
    private String pCounty;

    /**
     * A new instance is created on every initPermissionDialog call, so this field only tracks the
     * latest one.
     */
    private CyyDialog permissionDialog;

    /**
     * Built once by initDialog and shown again on later calls.
     */
    private CyyDialogBuilder dialog;

    /**
     * Replaced on each submit attempt and kept in a field because applyStore runs later, from the
     * shopListLiveData observer or the linked-store dialog. It is null until the first submit.
     */
    private ShopDetailReq req;


    /**
     * A user status of 3 shows the frozen-store dialog with contact-service and view-stores
     * buttons instead of opening the form; every other status opens the form directly.
     */
    public static void intoStoreApplyActivity(FragmentActivity activity) {
        if(AppHelper.getUserStatus()== 3 ){
            new CyyDialogBuilder.Builder(activity)
                    .setCloseVisible(true)
                    .setMessage("您账号下，存在因长时间未使用已冻结的门店，您可以联系客服进行门店解冻")
                    .setMessageTextSizeSp(16)
                    .setNeutralVisible(false)
                    .setYesButton("联系客服", ColorUtils.getColor(R.color.contact_service_button), new CyyDialogBuilder.OnYesClickListener() {
                        @Override
                        public void onYesClick(Dialog dialog) {
                            // Builds the customer-center URL from the H5 base URL. With no session
                            // user the phone parameter is empty and memberId is left out, leaving
                            // only "&entry=kf".
                            StringBuilder url =new StringBuilder();
                            url.append(ApiConfig.getH5BaseUrl());
                            url.append("customerCenter/sales?phone=");
                            url.append(AppHelper.getSession().getUser() == null ? "" : AppHelper.getSession().getUser().getMemberPhone());
                            url.append("&entry=kf");
                            if(AppHelper.getSession().getUser() != null) {
                                url.append("&memberId=");
                                url.append(AppHelper.getSession().getUser().getId());
                            }
                            // A shop id of 0 is passed when the session has no shop.
                            PayActivity.IntoPayActivity(activity,"",6, AppHelper.getSession().getShop() == null ? 0 : AppHelper.getSession().getShop().getId(),url.toString());
                        }
                    })
                    .setNoButton("查看门店", new CyyDialogBuilder.OnNoClickListener() {
                        @Override
                        public void onNoClick(Dialog dialog) {
                            StoreListActivity.toStoreListActivity(activity);
                        }
                    })
                    .build()
                    .show();
        }else{
            intoStoreApplyActivityForce(activity);
        }
    }

    /**
     * Opens the form without the frozen-store status check.
     */
    public static void intoStoreApplyActivityForce(FragmentActivity activity){
        activity.startActivity(new Intent()
                .setClass(activity,StoreApplyActivity.class)
        );
    }

    @Override
    public Class<StoreApplyViewModel> getViewModelClass() {
        return StoreApplyViewModel.class;
    }

    /**
     * Creates the photo popup and permission tip popup before the adapter whose add button shows
     * the popup, then starts the view model's loads, including the "apply" list.
     */
    @Override
    public void initData() {
        initPopup();
        initPermissionTipPopup();
        initHeadPhotoModule();
        viewModel.getData();
        viewModel.applyList("apply");
    }

    /**
     * Warns that the contact phone already has a linked store. Confirming dismisses the dialog and
     * submits whatever req holds at click time, because the listener reads the field rather than a
     * captured copy.
     */
    private void initDialog(){
        if(dialog == null){
            dialog = new CyyDialogBuilder.Builder(mContext)
                    .setMessage("该手机号已有相关联的门店，是否继续申请")
                    .setYesButton(getString(R.string.confirm), new CyyDialogBuilder.OnYesClickListener() {
                        @Override
                        public void onYesClick(Dialog dialog) {
                            dialog.dismiss();
                            viewModel.applyStore(req);
                        }
                    })
                    .build();
        }
        dialog.show();
    }


    /**
     * Sets up a horizontal image list. Its add button opens the camera/album popup. Any image
     * change clears urlString, so the submit check for a storefront photo fails until a new upload
     * sets it again.
     */
    private void initHeadPhotoModule() {
        //门头图
        headPicAdapter = new StoreImageAdapter(this);
        headPicAdapter.setOnAddClickListener(()->{
            showPopup();
        });
        headPicAdapter.setImageChangeListener(()->{
            if(viewModel.urlString != null){
                viewModel.urlString.postValue("");
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(headPicAdapter);
    }

    /**
     * Android 13+ album access through READ_MEDIA_IMAGES. When a rationale is due, it shows the
     * go-to-settings dialog instead of requesting. Otherwise it shows the usage tip and requests
     * with code 400, which onRequestPermissionsResult handles. If access is already granted, it
     * opens the album with request code 2000, which onActivityResult handles.
     */
    private void request33Permission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES")) {
                initPermissionDialog(400);
                return;
            }
            showPermissionTipPopup();
            permissionTipPopup.setView("相册权限使用说明", "CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 400);
            return;
        }
        CameraHelper.openAlbum(mContext,2000);
    }

    /**
     * Pre-Android-13 counterpart of request33Permission, using READ_EXTERNAL_STORAGE with the same
     * 400 and 2000 codes.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                initPermissionDialog(400);
                return;
            }
            showPermissionTipPopup();
            permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 400);
            return;
        }
        CameraHelper.openAlbum(mContext,2000);
    }

    /**
     * Code 300 selects the camera wording; any other code selects album wording on Android 13+ and
     * file wording below it. The confirm button sends the user to the app's system settings page.
     */
    private void initPermissionDialog(int requestCode){
        permissionDialog = new CyyDialog(mContext);
        if (requestCode ==300) {
            permissionDialog.setTitle("CyyMall需要申请摄像头权限");
            permissionDialog.setMessage("CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionDialog.setTitle("CyyMall需要申请相册权限");
                permissionDialog.setMessage("CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            } else {
                permissionDialog.setTitle("CyyMall需要申请文件权限");
                permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            }
        }
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(StoreApplyActivity.this);
                })
                .show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    /**
     * Guards against showing the tip popup twice when a permission request repeats.
     */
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
     * 初始化弹窗
     */
    private void initPopup() {
        //初始化popup
        popup = new CameraPopup(mContext);
        // Each choice dismisses the popup before the permission flow starts, so the tip popup or
        // system dialog is not stacked over it.
        popup.setListener(new CameraPopup.OnCameraPopupListener() {
            @Override
            public void onCameraSelected() {
                type =2;
                popup.dismiss();
                requestCameraPermission();
            }

            @Override
            public void onAlbumSelected() {
                type =1;
                popup.dismiss();
                // The album permission differs by OS level, so the matching request method is
                // picked here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request33Permission();
                } else {
                    requestPermission();
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Flips the default-logo choice. The isChoose observer reacts by setting urlString to the
        // default logo URL or clearing it, and by locking or unlocking the image list.
        binding.ivUseDefaultLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck = viewModel.isChoose.getValue();
                viewModel.isChoose.postValue( !isCheck );
            }
        });

        // Smart recognition dialog. Auto-dismiss is off, so pressing the confirm button does not
        // close it by itself; the dialog is handed to getParseData together with the typed text,
        // and parsed fields arrive through addressDataBeanMutableLiveData.
        binding.tvSmartRecognize.setOnClickListener(v->{
            DialogCustomInputAddressBinding dialogBinding = DialogCustomInputAddressBinding.inflate(LayoutInflater.from(this),null,false);
            dialogBinding.confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //剪贴板有数据时只取第一条
                    if (cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
                        CharSequence str = cm.getPrimaryClip().getItemAt(0).getText();

                        // A clip whose first item has no text, such as a non-text clip, yields a
                        // warning toast. An empty clipboard does nothing at all.
                        if(str != null && !TextUtils.isEmpty(str)) {
                            dialogBinding.addressInput.setText(str);
                        }else{
                            CyyIconToast.show("未获取到粘贴板的内容，请手动输入", 0, CyyIconToast.LEVEL_WARN);
                        }
                    }
                }
            });
            new CyyDialogBuilder.Builder(this)
                    .setCustomView(dialogBinding.getRoot())
                    .setTitle("智能识别")
                    .setNeutralVisible(false)
                    .setAutoDismiss(false)
                    .setYesButton("识别并保存", new CyyDialogBuilder.OnYesClickListener() {
                        @Override
                        public void onYesClick(Dialog dialog) {
                            viewModel.getParseData( dialogBinding.addressInput.getText().toString(), dialog);
                        }
                    })
                    .setNoButton("取消", null)
                    .build()
                    .show();
        });

        binding.titleBar.setBackListener(v -> finish()).build();
        binding.tvRecord.setOnClickListener(v -> startActivity(new Intent().setClass(this , StoreRecordActivity.class)));

        // The location hint, location row and region row all open the same map picker.
        binding.tvLocationTip.setOnClickListener( onClick );
        binding.tvLocation.setOnClickListener( onClick );
        binding.tvRegion.setOnClickListener( onClick );

        //跳转审核记录
        binding.llRecordNum.setOnClickListener(v -> startActivity(new Intent().setClass(this, StoreRecordActivity.class)));
        // Mirrors the contact phone into the login phone as it is typed, so both hold the same
        // text unless the login phone is edited afterwards.
        binding.etContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.etLoginPhone.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Validation runs in a fixed order and stops at the first failure with a toast. An empty
        // contact phone gets the same "incorrect phone" message as a badly formed one.
        binding.tvSubmit.setOnClickListener(v -> {
            if(TextUtils.isEmpty(binding.etShopName.getText().toString())){
                CyyIconToast.show("请输入门店名称", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if(TextUtils.isEmpty(binding.etContactName.getText().toString())){
                CyyIconToast.show("请输入收货人姓名", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if(TextUtils.isEmpty(binding.etContactPhone.getText().toString())){
                CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if(TextUtils.isEmpty(binding.tvRegion.getText().toString())){
                CyyIconToast.show("请选择收货区域", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if(TextUtils.isEmpty(binding.etAddressDetail.getText().toString())){
                CyyIconToast.show("请输入详细地址", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            // An empty urlString means neither an uploaded photo nor the default logo is set.
            if(viewModel.urlString == null || TextUtils.isEmpty(viewModel.urlString.getValue())){
                CyyIconToast.show("请上传门头照", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            if(!CartListUtils.isPhoneNumber( binding.etContactPhone.getText().toString().trim())){
                CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            // The referrer phone is optional and is only format-checked when it is non-blank.
            if(!TextUtils.isEmpty(binding.etReferencePhone.getText().toString().trim())){
                if(!CartListUtils.isPhoneNumber( binding.etReferencePhone.getText().toString().trim())){
                    CyyIconToast.show("推荐人手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
            }
            // A new request is created on each attempt, so fields from an earlier failed attempt
            // never carry over.
            req = new ShopDetailReq();

            // Only for member type "2" is the login phone required, validated and sent. For other
            // users it is left unset.
            if( viewModel.userBeanMutableLiveData.getValue() != null
                    && "2".equals( viewModel.userBeanMutableLiveData.getValue().getMemberType() ) ){
                if(TextUtils.isEmpty(binding.etLoginPhone.getText().toString())) {
                    CyyIconToast.show("商城登录手机号不正确", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                if(!CartListUtils.isPhoneNumber(binding.etLoginPhone.getText().toString().trim())){
                    CyyIconToast.show("商城登录手机号不正确", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                req.setContractLoginPhone(binding.etLoginPhone.getText().toString().trim());
            }

            req.setShopName(binding.etShopName.getText().toString());
            req.setContractName(binding.etContactName.getText().toString());
            req.setContractPhone(binding.etContactPhone.getText().toString());
            req.setDeliveryAddressProvince(pAddress);
            req.setDeliveryAddressCity(pCity);
            req.setDeliveryAddressArea(pCounty);
            req.setDeliveryAddressDetail(binding.etAddressDetail.getText().toString());

            // A location counts as set only when both coordinates are non-zero. For example, lat
            // 30.5 with lon 0 is treated as missing, so the location row shakes, turns to the
            // warning color, shows the hint, and the submit stops here.
            if(viewModel.lat != 0 && viewModel.lon != 0){
                req.setDeliveryLatitude(viewModel.lat+"");
                req.setDeliveryLongitude(viewModel.lon+"");
                req.setLocationPhoto(viewModel.locationPhoto);
            }else{
                //未定位时抖动提示
                Animation shake = new TranslateAnimation(0, 10, 0, 0);
                // The view moves 10 px right over 80 ms and reverses, repeating 5 times, which
                // gives a short horizontal shake.
                shake.setDuration(80);
                shake.setRepeatCount(5);
                shake.setRepeatMode(Animation.REVERSE);
                binding.tvLocation.startAnimation(shake);
                binding.tvLocationTip.setVisibility( View.VISIBLE);
                binding.tvLocation.setTextColor( ColorUtils.getColor( R.color.location_warning));
                return;
            }

            // Once a location is present, any earlier warning state on the location row is
            // cleared.
            binding.tvLocationTip.setVisibility( View.GONE);
            binding.tvLocation.setTextColor( ColorUtils.getColor( R.color.text_normal));

            if(viewModel.urlString != null){
                req.setShopLogo(viewModel.urlString.getValue());
            }
            // The default-logo choice is sent as "0" and an uploaded photo as "1".
            if(viewModel.isChoose.getValue()){
                req.setShopLogoUpload("0");
            }else{
                req.setShopLogoUpload("1");
            }
            req.setReferencePhone(binding.etReferencePhone.getText().toString());
            // Confirming only checks the contact phone through contractPhone. applyStore is called
            // afterwards from the shopListLiveData observer with the req built above.
            new CyyDialogBuilder.Builder(mContext)
                    .setCancelable(false)
                    .setMessageTextSizeRes(R.dimen.dialog_message_size)
                    .setMessage("确定要提交审核吗？")
                    .setNoButton("取消", null)
                    .setYesButton("确定", dialog -> {
                        viewModel.contractPhone(binding.etContactPhone.getText().toString());
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        });

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.hasPrimaryClip();
    }

    /**
     * Opens the map screen with region plus detailed address as the search text and the current
     * coordinates, passed as empty strings when 0. The hint text depends on whether the location
     * warning is visible.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MapActivity.IntoMapActivity(StoreApplyActivity.this,
                    binding.tvRegion.getText().toString().trim()+binding.etAddressDetail.getText().toString().trim(),
                    viewModel.lat != 0 ? viewModel.lat+"" : "",
                    viewModel.lon != 0 ? viewModel.lon+"" : "",
                binding.tvLocationTip.getVisibility() == View.VISIBLE ? "*放大地图检查定位，定位越准配送越快！" :
                    "找不到收货地址？试试搜索或拖动地图定位"
            );
        }
    };

    /**
     * Only successful results are handled. Code 2000 is an album pick, 1000 a camera capture and
     * 3000 the map picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2000) {
                //相册
                Uri uri = data.getData();
                // The picked URI is resolved to a file path, which lunch compresses before upload.
                photoPath = UriPathResolver.getPath(StoreApplyActivity.this, uri);
                lunch(photoPath);

            } else if (requestCode == 1000) {
                // From Android Q the path is resolved from the stored content URI; below that the
                // camera's own file path is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPath = UriPathResolver.getPath(StoreApplyActivity.this, uri);
                } else {
                    photoPath = String.valueOf(cameraSavePath);
                }
                if (uri != null) {
                    // The bitmap is decoded from the stored URI, and nothing is uploaded if either
                    // the URI or the decoded bitmap is null.
                    Bitmap bitmap = CameraHelper.decodeBitmap(mContext, uri, 4);
                    if (bitmap != null) {
                        viewModel.upload( bitmap, photoPath );
                    }
                }
            } else if(requestCode == 3000){
                String address = data.getStringExtra("address");
                String region = data.getStringExtra("region");
                String name = data.getStringExtra("name");
                String url = data.getStringExtra(MapActivity.SCREENSHOTSERVERURL);
                if(!TextUtils.isEmpty(region)){
                    String regionAddress[] = CartListUtils.splitRegionAddress(region);
                    // The region is applied only when the split yields at least three parts. An
                    // empty province or city is shown as blank, but the county is shown as
                    // returned.
                    if(regionAddress != null && regionAddress.length > 2){
                        pAddress = regionAddress[0];
                        pCity = regionAddress[1];
                        pCounty = regionAddress[2];
                        binding.tvRegion.setText(String.format("%s %s %s",
                                TextUtils.isEmpty(pAddress) ? "" : pAddress,
                                TextUtils.isEmpty(pCity) ? "" : pCity,
                                pCounty
                        ));
                    }
                }
                if(!TextUtils.isEmpty(address)){
                    // The map's place name, if any, is appended directly to the address with no
                    // separator.
                    binding.etAddressDetail.setText(address+(TextUtils.isEmpty(name) ? "" : name));
                }
                // A location came back, so the missing-location warning from a failed submit is
                // cleared.
                binding.tvLocationTip.setVisibility( View.GONE);
                binding.tvLocation.setTextColor( ColorUtils.getColor( R.color.text_normal));

                // Missing extras default to 0, which the submit check treats as no location.
                viewModel.lat = data.getDoubleExtra("lat", 0);
                viewModel.lon = data.getDoubleExtra("lon", 0);
                viewModel.locationPhoto = data.getStringExtra(MapActivity.SCREENSHOTSERVERURL);
            }
        }
    }

    /**
     * Same flow as the album requests, but for the camera with code 300. When permission is
     * already granted, the photo is taken directly.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                initPermissionDialog(300);
                return;
            }
            showPermissionTipPopup();
            permissionTipPopup.setView("相机权限使用说明", "CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.CAMERA"}, 300);
            return;
        }
        takePhoto();
    }


    /**
     * The tip popup is dismissed before any branch runs. Code 300 takes a photo and 400 opens the
     * album. An empty grantResults array, as when the request is cancelled, counts as a denial and
     * shows the warning toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        if(requestCode == 300){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                CyyIconToast.show( "请打开相机权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }else if(requestCode == 400) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraHelper.openAlbum(mContext,2000);
            } else {
                CyyIconToast.show( "请打开读写文件权限", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }


    /**
     * 拍照
     */
    private void takePhoto() {
        // The file name comes from the current time in milliseconds inside the external cache
        // directory. The returned URI is kept in the field for onActivityResult to read.
        try {
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // provider 的名称是app包名加上 .fileprovider
            uri = CameraHelper.openCamera( mContext, 1000, "com.example.cyymall.fileprovider", cameraSavePath );
        } catch (Exception e) {
            // Failures are logged and a toast is shown; no camera opens.
            e.printStackTrace();
            CyyIconToast.show("打开相机失败", 0, CyyIconToast.LEVEL_WARN);
        }
    }


    @Override
    public void startObserver() {

        // Only member type "2" shows the default-logo option and the login-phone fields; a null
        // user or any other type hides them. Every branch resets isChoose to false.
        viewModel.userBeanMutableLiveData.observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if(userBean == null){
                    binding.llDefaultLogo.setVisibility(View.GONE);
                    viewModel.isChoose.postValue(false);
                    binding.tvLoginPhoneTitle.setVisibility(View.GONE);
                    binding.loginPhoneDivider.setVisibility(View.GONE);
                    binding.etLoginPhone.setVisibility(View.GONE);
                    binding.tvLoginPhoneTip.setVisibility(View.GONE);
                }else if("2".equals(userBean.getMemberType()) ){
                    binding.tvLoginPhoneTitle.setVisibility(View.VISIBLE);
                    viewModel.isChoose.postValue(false);
                    binding.llDefaultLogo.setVisibility(View.VISIBLE);
                    binding.loginPhoneDivider.setVisibility(View.VISIBLE);
                    binding.etLoginPhone.setVisibility(View.VISIBLE);
                    binding.tvLoginPhoneTip.setVisibility(View.VISIBLE);
                }else {
                    binding.tvLoginPhoneTitle.setVisibility(View.GONE);
                    viewModel.isChoose.postValue(false);
                    binding.llDefaultLogo.setVisibility(View.GONE);
                    binding.loginPhoneDivider.setVisibility(View.GONE);
                    binding.etLoginPhone.setVisibility(View.GONE);
                    binding.tvLoginPhoneTip.setVisibility(View.GONE);
                }
            }
        });

        // Choosing the default logo sets its URL and disables the image list. Unchoosing clears
        // the URL and re-enables the list, so a photo must be uploaded again.
        viewModel.isChoose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean islocal) {
                if(islocal == null){
                    return;
                }
                if(islocal){
                    viewModel.urlString.postValue(ApiConfig.getDefaultLogoUrl());
                    if(headPicAdapter != null)
                        headPicAdapter.setEnabled(false);
                    binding.ivUseDefaultLogo.setImageResource(R.mipmap.ic_checked);
                }else{
                    viewModel.urlString.postValue("");
                    if(headPicAdapter != null)
                        headPicAdapter.setEnabled(true);
                    binding.ivUseDefaultLogo.setImageResource(R.mipmap.ic_unchecked);
                }
            }
        });

        // Each non-empty province list immediately opens the address picker; a null or empty list
        // does nothing.
        viewModel.provinceList.observe(this, new Observer<List<ProvinceBean>>() {
            @Override
            public void onChanged(List<ProvinceBean> provinceBeans) {
                if(provinceBeans != null && provinceBeans.size() != 0)
                    onCustomDataByJson(provinceBeans);
            }
        });

        // Fills the form from the parsed address. The phone goes into both phone fields, the
        // region comes from province/city/district, and the detail is town followed by address
        // info. The location row is then flagged with the shake and warning, while lat/lon are
        // left unchanged.
        viewModel.addressDataBeanMutableLiveData.observe(this, new Observer<AddressDataBean>() {
            @Override
            public void onChanged(AddressDataBean addressDataBean) {
                if(addressDataBean != null && addressDataBean.getExpress_extract() != null){
                    AddressBean address = addressDataBean.getExpress_extract();

                    binding.etContactName.setText( TextUtils.isEmpty(address.getPer()) ? "": address.getPer() );
                    binding.etContactPhone.setText( TextUtils.isEmpty(address.getTel()) ? "": address.getTel() );
                    binding.etLoginPhone.setText( TextUtils.isEmpty(address.getTel()) ? "": address.getTel() );
                    pAddress = TextUtils.isEmpty(address.getProv()) ? "": address.getProv();
                    pCity = TextUtils.isEmpty(address.getCity()) ? "": address.getCity();
                    pCounty = TextUtils.isEmpty(address.getDistrict()) ? "": address.getDistrict();

                    String pCounty0 = TextUtils.isEmpty(address.getProv()) ? "": address.getProv();
                    binding.tvRegion.setText( pCounty0 +" "+pCity+" "+pCounty );

                    binding.etAddressDetail.setText((TextUtils.isEmpty(address.getTown()) ? "": address.getTown()) + (TextUtils.isEmpty(address.getAddr_info()) ? "": address.getAddr_info()));

                    Animation shake = new TranslateAnimation(0, 10, 0, 0);
                    shake.setDuration(80);
                    shake.setRepeatCount(5);
                    shake.setRepeatMode(Animation.REVERSE);
                    binding.tvLocation.startAnimation(shake);
                    binding.tvLocation.setTextColor( ColorUtils.getColor( R.color.location_warning));
                    binding.tvLocationTip.setVisibility( View.VISIBLE);
                }
            }
        });


        // A count of 0 hides the record row; any other count shows it with the formatted record
        // total.
        viewModel.numLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                if(num == 0 ){
                    binding.llRecordNum.setVisibility(View.GONE);
                }else{
                    binding.llRecordNum.setVisibility(View.VISIBLE);
                    binding.tvRecordNum.setText( String.format(getResources().getString(R.string.apply_record_count),num) );
                }

            }
        });

        // Every urlString value, including an empty string, is pushed to the image adapter.
        viewModel.urlString.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String urlString) {
                if(headPicAdapter != null)
                    headPicAdapter.setImageUrl(urlString);
            }
        });

        // An empty list of stores linked to the contact phone submits req at once; a non-empty
        // list shows the linked-store confirmation first. A null value is ignored.
        viewModel.shopListLiveData.observe(this, data->{
            if(data == null) return;
            if( data.size() == 0) {
                viewModel.applyStore(req);
            }else{
                initDialog();
            }
        });

        // Only a true result acts: it shows a toast, opens the record screen and closes this form.
        viewModel.success.observe(this, data->{
            if(data == null) return;
            if(data){
                CyyIconToast.showCenter("申请提交成功");
                startActivity(new Intent().setClass(mContext, StoreRecordActivity.class));
                finish();
            }
        });
    }

    @Override
    public ActivityStoreApplyBinding getViewBinding() {
        return ActivityStoreApplyBinding.inflate(getLayoutInflater());
    }

    /**
     * An empty path does nothing. A successful compression uploads the compressed file; a failed
     * compression falls back to uploading the original path.
     */
    private void lunch(String photoPath) {
        if(TextUtils.isEmpty(photoPath))
            return;
        ImageCompressor.getInstance().load(this.photoPath).compress(new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File files) {
                viewModel.upload( "file", files.getPath() );
            }

            @Override
            public void onFailure() {
                viewModel.upload( "file", photoPath );
            }
        });
    }

    /**
     * Converts the server provinces into picker entities and shows the three-level address picker
     * styled with the app's colors.
     */
    public void onCustomDataByJson(List<ProvinceBean> bean) {

        ArrayList<ProvinceEntity> provinceList = new ArrayList<>();
        List<ProvinceEntity> provinces = CartListUtils.toProvinceEntities(bean);
        provinceList.addAll(provinces);

        AddressPicker picker = new AddressPicker(this);
        picker.onAddressReceived(provinceList);
        picker.setOnAddressPickedListener((province, city, county) -> {
            //选择的区域变化时清空已选定位
            if(!picker.getFirstWheelView().formatItem( province ).equals(pAddress) || !picker.getSecondWheelView().formatItem( city ).equals( pCity ) || !picker.getThirdWheelView().formatItem( county ).equals( pCounty )) {
                viewModel.lat = 0 ;
                viewModel.lon = 0;
            }
            pAddress = picker.getFirstWheelView().formatItem( province );
            pCity = picker.getSecondWheelView().formatItem( city );
            pCounty = picker.getThirdWheelView().formatItem( county );
            binding.tvRegion.setText(String.format("%s %s %s",
                    pAddress,
                    pCity,
                    pCounty
            ));
        });
        // The picker's colors and sizes are set before show is called.
        picker.getTopLineView().setBackgroundResource(R.drawable.picker_top_line);
        picker.getCancelView().setTextColor(ColorUtils.getColor(R.color.picker_cancel));
        picker.getOkView().setTextColor(ColorUtils.getColor(R.color.picker_ok));
        picker.getCancelView().setTextSize(16);
        picker.getOkView().setTextSize(16);
        picker.show();
    }
}
