/*
 * Screen for filling in and submitting an after-sales refund application, in one of two modes
 * carried by the launch intent. Mode 200 edits an existing refund order, and mode 201 creates one
 * from an order's child id and items. The view model receives the intent, and LiveData observers
 * fill the form with items, amounts, reason, remark and images. Up to three images are added by
 * camera or album, each behind a runtime permission check; the picked file is uploaded and the
 * returned URL is appended to the view model's shared `strings` list. Submit sends `upDate` (200)
 * or `save` (201), and a success tag of 2 or 4 opens the refund list and posts a `RefreshEvent`.
 */
package com.example.cyymall.ui.activity.refund;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.common.AppSettingsHelper;
import app.common.DebounceUtils;
import app.common.CartListUtils;
import app.common.SpUtils;
import app.config.RefreshEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityApplySalesBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.RefundUpdateReq;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaveBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderStoreAdapter;
import com.example.cyymall.ui.activity.refund.adapter.ImageAdapter;
import com.example.cyymall.ui.activity.refund.adapter.RefundStoreAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.CameraPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.popup.RefundReasonPopup;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;

import config.ApiConfig;

import org.greenrobot.eventbus.EventBus;

import media.CameraHelper;
import media.UriPathResolver;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Activity whose binding and view model types come from the generic base, which calls `initData`,
 * `startObserver` and `getViewBinding`.
 */
public class ApplySalesActivity extends CyyBaseVMActivity<ActivityApplySalesBinding, RefundViewModel> {

    private RefundStoreAdapter adapter;
    private OrderStoreAdapter storeAdapter;
    private RefundReasonPopup popup;
    private ImageAdapter imageAdapter;
    /**
     * Camera output Uri returned by `CameraHelper.openCamera`, read in `onActivityResult` for
     * request 1000 on Android Q and above.
     */
    private Uri uri;
    /**
     * Target file for the camera shot in the external cache dir, used as the photo path below
     * Android Q.
     */
    private File cameraSavePath;
    /**
     * Local path of the last picked or captured image, passed to `viewModel.upload`.
     */
    private String photoPath;
    /**
     * Rebuilt on every `initPermissionDialog` call, so it only refers to the latest dialog.
     */
    private CyyDialog permissionDialog;
    private CameraPopup cameraPopup;
    private PermissionTipPopup permissionTipPopup;

    /**
     * Starts this screen. Type 200 puts the refund order under "bean"; type 201 puts the request,
     * child id and item list under "data", "childId" and "list". Any other type sends no extras.
     * The cast makes the list's runtime class need to implement Serializable, otherwise a
     * ClassCastException is thrown.
     */
    public static void IntoApplySalesActivity(Context context, RefundOrderBean refundOrderBean, EvalRefundOrderReq req, String childId, List<OrderDetailItemBean> list, int type) {
        Intent intent = new Intent();
        if (type == 200) {
            intent.putExtra("refund_type", 200);
            intent.putExtra("bean", refundOrderBean);
        } else if (type == 201) {
            intent.putExtra("refund_type", 201);
            intent.putExtra("data", req);
            intent.putExtra("childId", childId);
            intent.putExtra("list", (Serializable) list);
        }
        intent.setClass(context, ApplySalesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    public void initData() {
        // The click listeners registered next use `popup` and `cameraPopup`, which `initPopup`
        // creates later; this is fine because clicks only arrive after `initData` returns.
        viewModel.getApplyData(getIntent());
        initListener();
        initPermissionTipPopup();
        initPopup();
        initAdapter();
    }

    private void initAdapter() {
        // Both adapters are built whatever the mode, because the observers in `startObserver` call
        // `adapter` and `storeAdapter` without checking for null; only one is attached to the
        // list.
        adapter = new RefundStoreAdapter();
        storeAdapter = new OrderStoreAdapter();
        if (viewModel.type == 200) {
            binding.recyclerView2.setAdapter(adapter);
        } else if (viewModel.type == 201) {
            binding.recyclerView2.setAdapter(storeAdapter);
        }
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the full-screen viewer on the adapter's current images, starting at the
                // tapped index.
                ImagePagerActivity.IntoImagePagerActivity(mContext, false, imageAdapter.getData(), i);
            }
        });
        imageAdapter.setListener(position -> {
            // The adapter is reset to `viewModel.strings` so the view and the submitted URLs stay
            // in sync. Example: with 3 images, deleting one leaves 2, which is under 3, so the add
            // button shows again.
            viewModel.strings.remove(position);
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
            if (viewModel.strings.size() < 3) {
                binding.imageView2.setVisibility(View.VISIBLE);
            }
        });
        binding.recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void initListener() {
        // Back arrow closes the screen without saving.
        binding.imageView.setOnClickListener(v -> finish());
        binding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.shopBean != null) {
                    // Opens the customer service web page. The URL is built from the API base URL,
                    // the phone number stored in the "bsm_sp" preferences (empty if absent) and
                    // the shop bean's afsMgId. Nothing happens until `shopBean` is set.
                    PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, ApiConfig.getBaseUrl() + "customerCenter/sales?phone=" + SpUtils.getInstance("bsm_sp").getString("phone", "") + "&afsMgId=" + viewModel.shopBean.getAfsMgId());
                }
            }
        });
        binding.linearLayout.setOnClickListener(v -> {
            // Refreshes the reason list before each show.
            popup.setList();
            showPopup();
        });
        binding.textView10.setOnClickListener(v -> {
            // Debounced per view id so a fast double tap cannot submit twice.
            if (!DebounceUtils.isRepeated(binding.textView10.getId())) {
                // The reason label is filled either from the loaded refund order or from the
                // reason popup; an empty label blocks submit.
                if (TextUtils.isEmpty(binding.textView7.getText())) {
                    CyyIconToast.show("请选择退款原因", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                if (viewModel.type == 200) {
                    RefundUpdateReq req = new RefundUpdateReq();
                    // Mode 200 reads the id of the loaded refund order, so the order must have
                    // arrived before submit.
                    req.setId(viewModel.refundOrderBeanMutableLiveData.getValue().getId());
                    req.setRefundReason(binding.textView7.getText().toString());
                    req.setRefundRemark(binding.editText.getText().toString());
                    req.setImgUrl(viewModel.getUrl());
                    viewModel.upDate(req);
                } else if (viewModel.type == 201) {
                    // Mode 201 fills in the bean held by the LiveData and submits that same
                    // object; if nothing has loaded yet, the tap does nothing.
                    if (viewModel.refundSaveBeanMutableLiveData.getValue() != null) {
                        RefundSaveBean refundSaveBean = viewModel.refundSaveBeanMutableLiveData.getValue();
                        refundSaveBean.setChildId(viewModel.childId);
                        refundSaveBean.setOrderId(viewModel.evalRefundOrderReq.getOrderId());
                        refundSaveBean.setRefundReason(binding.textView7.getText().toString());
                        refundSaveBean.setRefundRemark(binding.editText.getText().toString());
                        refundSaveBean.setImgUrl(viewModel.getUrl());
                        refundSaveBean.setRefundType("1");
                        viewModel.save(refundSaveBean);
                    }
                }
            }
        });

        binding.imageView2.setOnClickListener(v -> showCameraPopup());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Request 2000 is the album result, whose path comes from the
        // returned Uri. Request 1000 is the camera result, which uses the stored Uri on Q and
        // above and the cache file otherwise.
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
            // The uploaded URL comes back through `viewModel.urlString`, observed in
            // `startObserver`.
            viewModel.upload("file", photoPath);
        }
    }

    /**
     * Static bridges that let the anonymous camera popup listener reach private members of this
     * activity.
     */
    public static void callRequestCameraPermission(ApplySalesActivity applySalesActivity) {
        applySalesActivity.requestCameraPermission();
    }

    public static void callRequest33Permission(ApplySalesActivity applySalesActivity) {
        applySalesActivity.request33Permission();
    }

    public static void callRequestPermission(ApplySalesActivity applySalesActivity) {
        applySalesActivity.requestPermission();
    }


    public static CameraPopup getCameraPopup(ApplySalesActivity applySalesActivity) {
        return applySalesActivity.cameraPopup;
    }

    public static ImageAdapter getImageAdapter(ApplySalesActivity applySalesActivity) {
        return applySalesActivity.imageAdapter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup is shown while the system permission prompt is up, so it is closed on any
        // answer.
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        // 300 is the camera request from `requestCameraPermission`; 400 is the album or storage
        // request. A grant goes straight on to the action that was asked for.
        if (requestCode == 300) {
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
        // Mode 200 data. Fills items, amount, reason, remark and detail from the existing refund
        // order. `getUrls` loads its stored image URLs into `viewModel.strings`, and the add
        // button is hidden once 3 images are present.
        viewModel.refundOrderBeanMutableLiveData.observe(this, data -> {
            RefundOrderBean refundOrderBean = data;
            if (refundOrderBean == null) {
                return;
            }
            adapter.setList(refundOrderBean.getAfsOrderItemVOList());
            if (refundOrderBean.getAfsOrderItemVOList() != null && refundOrderBean.getAfsOrderItemVOList().size() > 0) {
                // The count text is only set for a non-empty item list; otherwise the layout's
                // default text stays.
                binding.textView6.setText("共" + refundOrderBean.getAfsOrderItemVOList().size() + "件商品 商品总额");
            }
            // The refund amount appears in two places, both at size 18.
            binding.textView9.setText(CartListUtils.buildPriceSpan(refundOrderBean.getRefundAmt(), 18));
            binding.textView7.setText(refundOrderBean.getRefundReason());
            binding.textView5.setText(CartListUtils.buildPriceSpan(refundOrderBean.getRefundAmt(), 18));
            // Detail is shown in parentheses, or the view is removed when it is empty.
            if (!TextUtils.isEmpty(refundOrderBean.getRefundDetail())) {
                binding.textView4.setText("(" + refundOrderBean.getRefundDetail() + ")");
            } else {
                binding.textView4.setVisibility(View.GONE);
            }
            binding.editText.setText(refundOrderBean.getRefundRemark());
            viewModel.getUrls(refundOrderBean.getImgUrl());
            imageAdapter.setList(viewModel.strings);
            imageAdapter.notifyDataSetChanged();
            binding.imageView2.setVisibility(viewModel.strings.size() >= 3 ? View.GONE : View.VISIBLE);
        });
        // Mode 201 data. Only amounts and detail come from here; the item list arrives through
        // `orderDetailLiveData`.
        viewModel.refundSaveBeanMutableLiveData.observe(this, data -> {
            RefundSaveBean refundSaveBean = data;
            if (refundSaveBean == null) {
                return;
            }
            binding.textView9.setText(CartListUtils.buildPriceSpan(refundSaveBean.getRefundAmt(), 18));
            binding.textView5.setText(CartListUtils.buildPriceSpan(refundSaveBean.getRefundAmt(), 18));
            if (!TextUtils.isEmpty(refundSaveBean.getRefundDetail())) {
                binding.textView4.setText("(" + refundSaveBean.getRefundDetail() + ")");
            } else {
                binding.textView4.setVisibility(View.GONE);
            }

        });
        viewModel.orderDetailLiveData.observe(this, data -> {
            List<OrderDetailItemBean> list = data;
            if (list != null && list.size() != 0) {
                // Display type 300 is set before the data so the rows are bound with it.
                storeAdapter.setType(300);
                storeAdapter.setList(list);
                binding.textView6.setText("共" + list.size() + "件商品 商品总额");
            }
        });

        viewModel.urlString.observe(this, url -> {
            String data = url;
            if (!TextUtils.isEmpty(data)) {
                // Empty results are skipped, so a failed upload adds nothing.
                viewModel.strings.add(data);
                imageAdapter.setList(viewModel.strings);
                imageAdapter.notifyDataSetChanged();
                // The image cap is 3, matching the check in the delete callback. The add button
                // hides when the count reaches 3.
                if (viewModel.strings.size() >= 3) {
                    binding.imageView2.setVisibility(View.GONE);
                }
            }
        });
        viewModel.successLiveData.observe(this, tag -> {
            // Null or 0 means no completed action yet and is ignored.
            if (tag == null || tag == 0) {
                return;
            }
            int type = tag;
            // Tag 2 closes this screen, opens the refund list for the shop, then posts a
            // `RefreshEvent` for EventBus subscribers.
            if (type == 2) {
                finish();
                RefundListActivity.IntoRefundListActivity(this, viewModel.shopId);
                RefreshEvent refreshEvent = new RefreshEvent();
                EventBus.getDefault().post(refreshEvent);
            } else if (type == 4) {
                Intent intent = new Intent(this, RefundListActivity.class);
                intent.putExtra("shopId", viewModel.shopId);
                // Tag 4 uses CLEAR_TOP, so if a refund list is already in the task, activities
                // above it are cleared and it is brought to the front. The event is then posted
                // and this screen is finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                RefreshEvent refreshEvent = new RefreshEvent();
                EventBus.getDefault().post(refreshEvent);
                finish();
            }
        });
    }

    private void initPopup() {
        popup = new RefundReasonPopup(mContext);
        // The chosen reason goes into the same label that submit checks and sends.
        popup.setListener(o -> {
            popup.dismiss();
            binding.textView7.setText(o);
        });
        cameraPopup = new CameraPopup(mContext);
        cameraPopup.setListener(new CameraPopup.OnCameraPopupListener() {
            @Override
            public void onCameraSelected() {
                // The popup is closed before any permission prompt or dialog appears.
                getCameraPopup(ApplySalesActivity.this).dismiss();
                callRequestCameraPermission(ApplySalesActivity.this);
            }

            @Override
            public void onAlbumSelected() {
                getCameraPopup(ApplySalesActivity.this).dismiss();
                // Android 13 (TIRAMISU) and above ask for READ_MEDIA_IMAGES; older versions ask
                // for READ_EXTERNAL_STORAGE. `initPermissionDialog` uses the same split for its
                // text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    callRequest33Permission(ApplySalesActivity.this);
                } else {
                    callRequestPermission(ApplySalesActivity.this);
                }
            }
        });
    }

    @Override
    public ActivityApplySalesBinding getViewBinding() {
        return ActivityApplySalesBinding.inflate(getLayoutInflater());
    }

    /**
     * Flow: if the permission is already granted, the album opens with request 2000. After a
     * previous denial a dialog points the user to settings. Otherwise the tip popup is shown next
     * to a system request with code 400, whose answer is handled in `onRequestPermissionsResult`.
     */
    private void request33Permission() {
        //获取读取相册图片权限
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            //之前拒绝过权限:引导用户去手动设置界面开启权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相册权限使用说明", "CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(
                        mContext,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    /**
     * Same flow as `request33Permission`, using the storage permission for systems below Android
     * 13.
     */
    private void requestPermission() {
        //获取读取手机外部存储权限
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //之前拒绝过权限:引导用户去手动设置界面开启权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                initPermissionDialog(400);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(
                        mContext,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        400);
            }
        } else {
            CameraHelper.openAlbum(mContext, 2000);
        }
    }

    /**
     * Code 300 shows camera text; any other code shows album or file text depending on the SDK
     * level. "Cancel" just closes the dialog, and "去打开" closes it and opens this app's system
     * settings page.
     */
    private void initPermissionDialog(int requestCode) {
        permissionDialog = new CyyDialog(mContext, R.style.CyyDialogStyle);
        if (requestCode == 300) {
            permissionDialog.setTitle("CyyMall需要申请摄像头权限");
            permissionDialog.setMessage("CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionDialog.setTitle("CyyMall需要申请相册权限");
            permissionDialog.setMessage("CyyMall需申请相册权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        } else {
            permissionDialog.setTitle("CyyMall需要申请文件权限");
            permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
        }
        permissionDialog
                .setNoOnclickListener(getString(R.string.cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(this);
                })
                .show();
    }

    /**
     * 判断相机权限
     * 6.0版本之后Android需要动态申请权限
     */
    private void requestCameraPermission() {
        // Granted leads straight to `takePhoto`. After a previous denial the settings dialog is
        // shown; otherwise the tip popup and a system request with code 300.
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //之前拒绝过权限:引导用户去手动设置界面开启权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                initPermissionDialog(300);
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("相机权限使用说明", "CyyMall需申请摄像头拍照权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(
                        mContext,
                        new String[]{Manifest.permission.CAMERA},
                        300);
            }
        } else {
            takePhoto();
        }
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showPermissionTipPopup() {
        // Each show helper checks `isShowing` first, so repeated taps never stack a second window.
        if (!permissionTipPopup.isShowing())
            permissionTipPopup.showPopupWindow();
    }

    private void showCameraPopup() {
        if (!cameraPopup.isShowing())
            cameraPopup.showPopupWindow();
    }

    private void showPopup() {
        if (!popup.isShowing())
            popup.showPopupWindow();
    }

    private void takePhoto() {
        try {
            // A millisecond timestamp gives each shot its own file name in the external cache dir.
            cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            String authority = "com.example.cyymall.fileprovider";
            // `uri` is kept for `onActivityResult`, which reads it on Q and above. Any failure
            // while opening the camera ends in a warning toast instead of a crash.
            uri = CameraHelper.openCamera(mContext, 1000, authority, cameraSavePath);
        } catch (Exception e) {
            e.printStackTrace();
            CyyIconToast.show("打开相机失败", 0, CyyIconToast.LEVEL_WARN);
        }
    }
}
