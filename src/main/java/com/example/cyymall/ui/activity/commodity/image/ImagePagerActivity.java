/*
 * Shows a swipeable set of images with a page counter and an optional download button. Callers
 * start it through a static launcher that packs the flag, image list, start index and optional
 * status into the intent. initData hands the intent to the view model, then builds the pager,
 * listeners and popups, and finally asks the server whether this shop allows downloads. The view
 * model's position field is the shared state tying the visible page to the image that gets saved.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AppSettingsHelper;
import app.common.ImageSaver;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityImagePagerBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.adapter.ImagePagerAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.DownLoadPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import config.ApiConfig;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

//使用viewpager2
public class ImagePagerActivity extends CyyBaseVMActivity<ActivityImagePagerBinding, ImagePagerViewModel> {
    /**
     * Explains the storage permission while the system prompt is up; it is created in initPopup
     * and dismissed in onRequestPermissionsResult.
     */
    private PermissionTipPopup permissionTipPopup;
    /**
     * Built anew each time a rationale is needed.
     */
    private CyyDialog permissionDialog;
    private DownLoadPopup popup;

    //传入数据调用IntoImagePagerActivity方法进入ImagePagerActivity
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> imageResIds, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("canDownLoad", canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageResIds));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Adds a status value; initAdapter uses the two-argument adapter when the view model's status
     * is 0 and the three-argument one otherwise.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> imageResIds, int position, int status) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("canDownLoad", canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageResIds));
        intent.putExtra("position", position);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public ActivityImagePagerBinding getViewBinding() {
        return ActivityImagePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<ImagePagerViewModel> getViewModelClass() {
        return ImagePagerViewModel.class;
    }

    @Override
    public void initData() {
        // The view model must be filled first, since the adapter, counter and download check all
        // read its fields.
        viewModel.initData(getIntent());//初始化viewModel的数据
        initAdapter();
        initListener();
        initPopup();
        if (viewModel.canDownLoad) {//如果允许下载图片就请求是否显示下载按钮
            getDownloadAppImage();
        }
    }

    //请求是否允许下载图片，根据返回的结果显示或隐藏下载按钮
    private void getDownloadAppImage() {
        // A missing shop bean maps to id 0, and id 0 hides the button without any network call.
        int shopId = viewModel.shopBean == null ? 0 : viewModel.shopBean.getId();
        if (shopId == 0) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            // The observer forwards to the two handlers below, so the button's visibility changes
            // only once the request returns.
            RetrofitUilts.getInstance(AppHelper.getApplication())
                    .downloadAppImage(shopId, new BaseObserver<>(
                            new ResponseCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean o, int requestCode) {
                                    handleSuccess(o, requestCode);
                                }

                                @Override
                                public void onFault(String errorMsg, Boolean o, String requestCode) {
                                    handleFault(errorMsg, o, requestCode);
                                }
                            }
                    ));
        }
    }

    //处理回调结果，true显示下载按钮，false或请求失败则隐藏
    private void handleFault(String errorMsg, Boolean o, String requestCode) {
        binding.imageView.setVisibility(View.GONE);
    }

    /**
     * Only true shows the button; false hides it, so the download popup cannot be reached.
     */
    private void handleSuccess(Boolean boolValue, int requestCode) {
        if (boolValue) { //允许下载
            binding.imageView.setVisibility(View.VISIBLE); //显示下载按钮
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
    }

    //适配
    private void initAdapter() {
        if (viewModel.imageResIds != null) {
            if (viewModel.status == 0) {
                binding.viewPager.setAdapter(new ImagePagerAdapter(viewModel.imageResIds, mContext));
            } else {
                binding.viewPager.setAdapter(new ImagePagerAdapter(viewModel.imageResIds, mContext, 1));
            }
            // Passing false jumps straight to the start page; the counter is one-based, so
            // position 2 in a list of 5 shows 3/5.
            binding.viewPager.setCurrentItem(viewModel.position, false);//跳转到指定页面
            binding.textView.setText((viewModel.position + 1) + "/" + viewModel.imageResIds.size());
        }
    }

    /**
     * Used when the system reports a rationale is due; that branch makes no permission request, so
     * the confirm button sends the user to the app settings instead.
     */
    private void initPermissionDialog() {
        permissionDialog = new CyyDialog(mContext, R.style.dialog_style);
        permissionDialog.setTitle("CyyMall需要申请文件权限");
        permissionDialog.setMessage(
                "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");
        permissionDialog
                .setNoOnclickListener(getString(R.string.cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(this);
                })
                .show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    /**
     * The tip popup is created here because requestPermission and the result callback use it
     * without a null check.
     */
    private void initPopup() {
        initPermissionTipPopup();
        popup = new DownLoadPopup(this);
        popup
                .setListener(new DownLoadPopup.DownloadListener() {
                    @Override
                    public void onDownload() {
                        popup.dismiss();
                        // From Android Q on the download goes ahead without asking for
                        // WRITE_EXTERNAL_STORAGE; below Q the permission is checked first.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            requestPermission();
                        } else {
                            downLoad();
                        }
                    }
                });
    }

    //检查是否获取到权限
    private void requestPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means storage access is
        // missing.
        if (ContextCompat.checkSelfPermission(
                AppHelper.getApplication(), "android.permission.WRITE_EXTERNAL_STORAGE")
                != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, "android.permission.WRITE_EXTERNAL_STORAGE")) {//用于检查是否应该向用户展示适用的用户体验理由
                initPermissionDialog();//显示无权限的dialog
            } else {//进行权限申请弹窗
                // The tip popup stays up over the system prompt and is closed in
                // onRequestPermissionsResult.
                showPermissionTipPopup();
                permissionTipPopup
                        .setView("文件权限使用说明",
                                "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。" +
                                        "拒绝或取消授权不会影响使用其他服务");
                // Request code 400 is matched in onRequestPermissionsResult to route the answer
                // back to the download.
                ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                        400);
            }
        } else {//有权限
            downLoad();
        }
    }

    //下载图片
    private void downLoad() {
        // Saves only the page in view: the view model's position, kept current by onPageSelected,
        // indexes the image list, and the entry is appended to the API base URL.
        new ImageSaver(mContext).downloadImage(
                ApiConfig.getBaseUrl() + viewModel.imageResIds.get(viewModel.position));
    }

    //展示权限说明弹出框
    private void showPermissionTipPopup() {
        // Checking isShowing stops a repeated request from opening the popup twice.
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    //展示下载弹出框
    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    public void initListener() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });//点击下载按钮显示弹出框
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter follows the selected page, so index 0 of 4 images shows 1/4.
                if (viewModel.imageResIds != null) {
                    binding.textView.setText((position + 1) + "/" + viewModel.imageResIds.size());
                }
                // Storing the index here is what makes the download save the image now in view.
                viewModel.position = position;
                binding.viewPager.setCurrentItem(viewModel.position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void startObserver() {

    }

    /**
     * Only code 400, the storage request above, is handled; the tip popup is closed whatever the
     * outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 400:
                permissionTipPopup.dismiss();
                // An empty result array, as from a cancelled request, counts as denied and shows
                // the error toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoad();
                } else {
                    CyyIconToast.show("请同意文件权限", 0, CyyIconToast.LEVEL_ERROR);
                }
                break;
            default:
                break;
        }
    }
}
