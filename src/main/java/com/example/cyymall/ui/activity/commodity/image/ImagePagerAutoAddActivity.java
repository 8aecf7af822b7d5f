/*
 * Shows a swipeable full-screen gallery of image paths and, when opened with paging extras,
 * appends more pages of review images as the user swipes onto the last one. Callers start it
 * through the static launchers, which pack the list and options into Intent extras. initData hands
 * that Intent to the view model, then wires up the pager, the listeners and the popups. The
 * activity and its view model share mutable state directly: position, previousPosition and pageNum
 * are read and written on both sides, and new pages arrive through two LiveData fields observed in
 * startObserver. Saving the current image goes through a popup and, below Android 10, a
 * storage-permission request with code 400.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityImagePagerBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.adapter.MediaPagerAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.DownLoadPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import app.common.AppSettingsHelper;
import app.common.ImageSaver;
import app.common.ListUtils;
import config.ApiConfig;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

//图片浏览页
public class ImagePagerAutoAddActivity extends CyyBaseVMActivity<ActivityImagePagerBinding, ImagePagerAutoAddViewModel> {
    private DownLoadPopup popup;
    private PermissionTipPopup permissionTipPopup;
    private CyyDialog permissionDialog;

    /**
     * Basic launcher: it puts no PageNum, shopId or formPage extra, so the view model's pageNum
     * becomes 0 and those strings stay null. The list is copied into an ArrayList because
     * putStringArrayListExtra only accepts that type.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> imageResIds, int position) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageResIds));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Same as the basic launcher plus formPage; when formPage is "CommodityDetailActivity" the
     * view model's queryPage returns at once, so the gallery never grows.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> imageResIds, int position,String formPage) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageResIds));
        intent.putExtra("position", position);
        intent.putExtra("formPage", formPage);
        context.startActivity(intent);
    }

    /**
     * Adds status, which initAdapter passes on to MediaPagerAdapter.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> imageResIds, int position, int status) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageResIds));
        intent.putExtra("position", position);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
    /**
     * Launcher for shop-review images: isEvaluated true makes queryPage send the shop evaluation
     * request and deliver results through orderList, and evaluatePageNum is the page number sent
     * with the next request.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> imageResIds, int position, String shopId, int evaluatePageNum, boolean isEvaluated) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putExtra("isEvaluated",isEvaluated);
        intent.putExtra("shopId",shopId);
        intent.putExtra("PageNum", evaluatePageNum);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageResIds));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Launcher for product-review images: shopId, the picture and latest flags and the SKU fields
     * become the filters of the commodity evaluation request that queryPage sends, starting at
     * page evaluatePageNum.
     */
    public static void IntoImagePagerActivity(Context context, boolean canDownLoad, List<String> imageResIds, int position,String shopId,boolean isPicture,boolean isLatest, String skuLevel, String skuCode, int evaluatePageNum) {
        Intent intent = new Intent(context, ImagePagerAutoAddActivity.class);
        intent.putExtra("canDownLoad",canDownLoad);
        intent.putExtra("shopId",shopId);
        intent.putExtra("isPicture",isPicture);
        intent.putExtra("isLatest",isLatest);
        intent.putExtra("skuLevel",skuLevel);
        intent.putExtra("skuCode", skuCode);
        intent.putExtra("PageNum", evaluatePageNum);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageResIds));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    public ActivityImagePagerBinding getViewBinding() {
        return ActivityImagePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The view model must be filled from the Intent first, because initAdapter reads
        // imageResIds, position and status, and the download check reads canDownLoad and shopBean.
        viewModel.initData(getIntent());
        initAdapter();
        initListener();
        initPopup();
        if(viewModel.canDownLoad){
            getDownloadAppImage();//是否下载app图片
        }
    }

    private void initAdapter() {
        // Without an "images" extra the list is null and the pager is left with no adapter.
        if (viewModel.imageResIds != null) {
            MediaPagerAdapter adapter = new MediaPagerAdapter(this, viewModel.imageResIds,viewModel.status);
            binding.viewPager.setAdapter(adapter);
            // Passing false jumps straight to the requested image without a scroll animation.
            binding.viewPager.setCurrentItem(viewModel.position, false);
            // The indicator is one-based: position 0 of 10 images reads "1/10".
            binding.tvIndicator.setText((viewModel.position + 1)+"/"+viewModel.imageResIds.size());
        }
    }

    @Override
    public void initListener() {
        // The button's visibility is set by getDownloadAppImage; a tap only opens the confirmation
        // popup, and saving starts from that popup's listener.
        binding.ivDownload.setOnClickListener(new View.OnClickListener() {//下载图片
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        // 设置页面切换监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 更新页码显示
                if (viewModel.imageResIds != null) {
                    binding.tvIndicator.setText((position + 1)+"/"+viewModel.imageResIds.size());
                }
                // The position is kept in the view model so that downLoad saves the image on
                // screen and the list refresh in startObserver shows the right page number.
                viewModel.position = position;
                binding.viewPager.setCurrentItem(viewModel.position, true);

                // Only a move to a higher index counts as a forward swipe. The first selection,
                // while previousPosition is still -1, and swipes back never load more. Example:
                // moving from 3 to 4 is forward, and moving from 4 to 3 is not.
                boolean isSwipingRight = viewModel.previousPosition != -1 && position > viewModel.previousPosition;
                // 更新 previousPosition
                viewModel.previousPosition = position;

                // 检测是否滑动到底部
                if (isSwipingRight) {
                    checkAndLoadMore(position);
                }
            }
        });
    }

    // 检测是否滑动到底部
    private void checkAndLoadMore(int position) {
        // More images load only when the selected page is the adapter's last one: with 5 items,
        // reaching position 4 from 3 requests the next page, while landing on position 3 does
        // nothing.
        RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            // 滑动到最后一个项目
            if (position == itemCount - 1) {
                // Another page is requested only while isLoading is false and the list already
                // holds images.
                if (!viewModel.isLoading && !viewModel.imageResIds.isEmpty()) {
                    loadMoreImages();
                }
            }
        }
    }

    // 加载更多图片
    private void loadMoreImages() {
        // The result arrives asynchronously through overViewData or orderList and is handled in
        // startObserver.
        viewModel.queryPage();
    }

    private void getDownloadAppImage() {
            // The shop comes from the cached JSON read in the view model's initData. With no
            // cached shop, or an id of 0, the button is hidden and no request is sent.
            int id = viewModel.shopBean != null ? viewModel.shopBean.getId() : 0;
            if (id == 0) {
                binding.ivDownload.setVisibility(View.GONE);
                return;
            }
        // Asks the server whether image download is allowed for this shop. A true answer shows the
        // button, any other answer hides it, and a failed request also hides it.
        RetrofitUilts.getInstance(AppHelper.getApplication()).downloadAppImage(id, new BaseObserver<>(new ResponseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean bean, int code) {
                    if (bean) {
                        binding.ivDownload.setVisibility(View.VISIBLE);
                        return;
                    }
                    binding.ivDownload.setVisibility(View.GONE);
                }

                @Override
                public void onFault(String code,Boolean t,String msg) {
                    binding.ivDownload.setVisibility(View.GONE);
                }
            }));

    }

    @Override
    public void startObserver() {
      // Product-review pages add their URLs only when the evaluation list is non-empty. An empty
      // page therefore leaves the list and pageNum unchanged, and a later swipe to the end resends
      // the same page number.
      viewModel.overViewData.observe(this, bean -> {
          LatestEvaluateBean latestEvaluateBean = (LatestEvaluateBean) bean;
          List<LatestEvaluateBean.EvaluateVOListBean> list = latestEvaluateBean.getEvaluateVOList();
          if(list!=null && !list.isEmpty()){
              // pageNum advances only after a page has been appended, so the next queryPage asks
              // for the following page.
              viewModel.imageResIds.addAll(latestEvaluateBean.getUrlList());
              viewModel.pageNum++;
              // 刷新 Adapter
              RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
              if (adapter != null) {
                  // The pager picks up the appended URLs and the indicator total grows, for
                  // example from "10/10" to "10/17" when the page brought 7 URLs.
                  adapter.notifyDataSetChanged();
                  // 更新页码显示
                  binding.tvIndicator.setText((viewModel.position + 1)+"/"+viewModel.imageResIds.size());
              }
          }

      });
      // Shop-review pages arrive as a ResPageBean and go through the same append, advance and
      // refresh steps, applied only when its list is non-empty.
      viewModel.orderList.observe(this, bean -> {
          ResPageBean pageBean = (ResPageBean) bean;
          if(!ListUtils.isEmpty(pageBean.getList())){
              viewModel.imageResIds.addAll(pageBean.getUrlList());
              viewModel.pageNum++;
              // 刷新 Adapter
              RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
              if (adapter != null) {
                  adapter.notifyDataSetChanged();
                  // 更新页码显示
                  binding.tvIndicator.setText((viewModel.position + 1)+"/"+viewModel.imageResIds.size());
              }
          }
      });
    }
    private void initPopup() {
        // The tip popup must exist before requestPermission can show it.
        initPermissionTipPopup();
        popup = new DownLoadPopup(this);
        popup.setListener(new DownLoadPopup.DownloadListener() {
            @Override
            public void onDownload() {
                popup.dismiss();
                // Below Android 10, saving needs the WRITE_EXTERNAL_STORAGE runtime permission;
                // from Android 10 on, the download starts directly.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    requestPermission();
                }else{
                    downLoad();
                }
            }
        });
    }
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // After an earlier refusal the system asks for a rationale. In that case a dialog
            // pointing to the app settings is shown instead of a new request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                initPermissionDialog();
                return;
            }
            // On a first request the explanatory popup sits above the system dialog, and
            // onRequestPermissionsResult dismisses it under the same code 400.
            showPermissionTipPopup();
            permissionTipPopup.setView("文件权限使用说明", "鲜果园需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 400);
        } else {
            downLoad();
    }
}
    private void downLoad() {
        ImageSaver saver = new ImageSaver(mContext);
        // The stored image entry is appended to the API base URL, and the image saved is the one
        // at viewModel.position.
        saver.downloadImage( ApiConfig.getBaseUrl() +viewModel.imageResIds.get(viewModel.position));
    }

    private void initPermissionDialog() {
        permissionDialog = new CyyDialog(mContext, R.style.DialogStyle);
        permissionDialog.setTitle("鲜果园需要申请文件权限");
        permissionDialog.setMessage("鲜果园需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");
        // Cancel only closes the dialog. The positive button opens this app's system settings
        // page, where the user can grant the permission.
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            AppSettingsHelper.openAppSettings(this);
        }).show();
    }
    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showPermissionTipPopup() {
        // The isShowing check keeps repeated calls from opening the popup a second time.
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }
    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }
    @Override
    public Class<ImagePagerAutoAddViewModel> getViewModelClass() {
        return ImagePagerAutoAddViewModel.class;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 400, the code used by requestPermission, is handled.
        switch (requestCode) {
            case 400: {
                // The tip popup is closed whatever the outcome. An empty grantResults array, which
                // means the request was cancelled, is treated like a refusal and shows an error
                // toast.
                permissionTipPopup.dismiss();
                // 如果请求被取消，则结果数组为0
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限通过
                    downLoad();
                } else {
                    // 权限被拒绝
                    CyyIconToast.show("请同意文件权限",0,CyyIconToast.LEVEL_ERROR);
                }
                break;
            }
        }
    }
}
