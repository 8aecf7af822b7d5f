/*
 * Full-screen image previewer built on GPreviewActivity. onCreate applies an optional fullscreen
 * theme and makes sure ZoomMediaLoader has an image loader. It then builds the download popups,
 * reads the image list and options from the intent into one BasePhotoFragment per image, and wires
 * up the pager, its page indicator and the enter animation. The download button appears only when
 * the server approves the stored shop's id; a tap goes through a popup, and below Android Q a
 * storage permission request, before the current page's image is saved. Back and transformOut play
 * the fly-out animation and then close without a window transition.
 */
package com.example.cyymall.ui.activity.commodity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.ImagePreviewLoader;
import com.example.cyymall.ui.popup.DownLoadPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;
import com.previewlibrary.wight.SmoothImageView;

import app.common.AppSettingsHelper;
import app.common.GsonUtils;
import app.common.ImageSaver;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class ImageLookActivity extends GPreviewActivity {
    /**
     * The page to open first, read from the position extra with a default of -1. In the
     * number-indicator mode it follows the selected page.
     */
    protected int currentIndex;
    /**
     * A latch checked at the top of transformOut. It is only ever set to true, because the
     * activity finishes once the fly-out completes.
     */
    protected boolean isTransformOut = false;
    private GPreviewBuilder.IndicatorType type;
    private boolean isShow = true;
    private PhotoViewPager viewPager;
    private BezierBannerView bezierBannerView;
    private TextView ltAddDot;
    /**
     * Replaced in initData by the imagePaths extra. Its indexes line up with fragments because
     * iniFragment builds one fragment per entry.
     */
    private List<IThumbViewInfo> imgUrls = new ArrayList<>();
    /**
     * The backing list of the pager adapter. onDestroy sets it to null, which the adapter's
     * getCount treats as zero pages.
     */
    private List<BasePhotoFragment> fragments = new ArrayList<>();
    private ShopBean shopBean;
    private ImageView ivDownLoad;
    private CyyDialog permissionDialog;
    private PermissionTipPopup permissionTipPopup;
    private DownLoadPopup popup;

    /**
     * Saves the image on the page the pager currently shows.
     */
    private void downLoad() {
        ImageSaver imageSaver = new ImageSaver(this);
        // The index is valid because pages and imgUrls entries correspond one to one.
        imageSaver.downloadImage(imgUrls.get(viewPager.getCurrentItem()).getUrl());
    }

    private void exit() {
        finish();
        // Passing 0, 0 suppresses the window close animation, so the fly-out animation is the last
        // thing seen.
        overridePendingTransition(0, 0);
    }

    /**
     * Asks the server whether images may be downloaded for the shop stored in preferences. The
     * button is shown only on a true response; it is hidden on false, on failure, or when there is
     * no shop id.
     */
    private void getDownloadAppImage() {
        Integer appId = 0;
        if (shopBean != null) {
            appId = shopBean.getId();
        }
        // A missing shop leaves appId at 0, so no request is sent.
        if (appId == 0) {
            ivDownLoad.setVisibility(View.GONE);
            return;
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).downloadAppImage(appId, new BaseObserver<>(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response, int totalSize) {
                if (response) {
                    ivDownLoad.setVisibility(View.VISIBLE);
                } else {
                    ivDownLoad.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String code, Boolean showData, String msg) {
                ivDownLoad.setVisibility(View.GONE);
            }
        }));
    }

    private void initData() {
        // The button is looked up before getDownloadAppImage runs, because that call may hide it
        // immediately.
        ivDownLoad = findViewById(R.id.k3);
        // The shop is stored as JSON text under the shop key of the bsm_sp preferences.
        shopBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        getDownloadAppImage();
        imgUrls = getIntent().getParcelableArrayListExtra("imagePaths");
        currentIndex = getIntent().getIntExtra("position", -1);
        type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra("type");
        isShow = getIntent().getBooleanExtra("isShow", true);
        int duration = getIntent().getIntExtra("duration", 300);

        //是否全屏显示
        boolean isFullscreen = getIntent().getBooleanExtra("isFullscreen", false);
        //是否缩小显示
        boolean isScale = getIntent().getBooleanExtra("isScale", false);
        SmoothImageView.setFullscreen(isFullscreen);
        SmoothImageView.setIsScale(isScale);
        // If setting the duration or building with the fragment class from the intent throws, the
        // fragments are built again with plain BasePhotoFragment. iniFragment clears the list
        // first, so no partial pages remain.
        try {
            SmoothImageView.setDuration(duration);

            //自定义Fragment(需继承BasePhotoFragment)
            @SuppressWarnings("unchecked")
            Class<? extends BasePhotoFragment> className = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra("className");
            iniFragment(imgUrls, currentIndex, className);
        } catch (Exception e) {
            iniFragment(imgUrls, currentIndex, BasePhotoFragment.class);
        }
    }

    /**
     * Reached when the system says a rationale should be shown. The dialog sends the user to the
     * app settings page instead of requesting the permission again.
     */
    private void initPermissionDialog() {
        permissionDialog = new CyyDialog(this, R.style.b);
        permissionDialog.setTitle("CyyMall需要申请文件权限");
        permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");
        permissionDialog.setNoOnclickListener(getString(R.string.b), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(ImageLookActivity.this);
                }).show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(ImageLookActivity.this);
    }

    /**
     * Must run before initView, whose download button click calls showPopup on this popup, and
     * before any permission request uses the tip popup.
     */
    private void initPopup() {
        initPermissionTipPopup();
        popup = new DownLoadPopup(ImageLookActivity.this);
        popup.setListener(new DownLoadPopup.DownloadListener() {
            @Override
            public void onDownload() {
                popup.dismiss();
                // The storage permission is checked only below Android Q; from Q on, the image is
                // saved without asking.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    requestPermission();
                } else {
                    downLoad();
                }
            }
        });
    }

    @SuppressLint("StringFormatMatches")
    private void initView() {
        viewPager = findViewById(R.id.on);
        ImagePagerAdapter2 adapter = new ImagePagerAdapter2(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // ViewPager clamps the default -1 to page 0.
        viewPager.setCurrentItem(currentIndex);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        bezierBannerView = findViewById(R.id.r);

        ltAddDot = findViewById(R.id.S9);
        ivDownLoad.setOnClickListener(v ->
                showPopup()
        );
        // Dot mode uses the Bezier banner bound to the pager; any other type shows a text counter.
        if (type == GPreviewBuilder.IndicatorType.Dot) {
            bezierBannerView.setVisibility(View.VISIBLE);
            bezierBannerView.attachToViewpager(viewPager);
        } else {
            ltAddDot.setVisibility(View.VISIBLE);
            if (imgUrls != null) {
                // The counter gets the 1-based page and the total; for example, index 0 of 5
                // images passes 1 and 5.
                ltAddDot.setText(getString(R.string.B, currentIndex + 1, imgUrls.size()));
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    if (ltAddDot != null && imgUrls != null) {
                        ltAddDot.setText(getString(R.string.B, arg0 + 1, imgUrls.size()));
                    }
                    currentIndex = arg0;
                    viewPager.setCurrentItem(currentIndex, true);

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
        }
        if (fragments.size() == 1) {
            if (!isShow) {
                bezierBannerView.setVisibility(View.GONE);
                ltAddDot.setVisibility(View.GONE);
            }
        }
        // Waits for the first layout so the enter animation works on measured views. The listener
        // removes itself first, so it runs once. With the default index -1, the get throws and the
        // catch skips the animation.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    fragments.get(currentIndex).transformIn();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * hasPermission holds the rationale flag, not whether the permission is granted. True leads to
     * the settings dialog; false shows the tip popup and requests the permission with code 400,
     * which onRequestPermissionsResult answers.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean hasPermission = ActivityCompat.shouldShowRequestPermissionRationale(ImageLookActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasPermission) {
                initPermissionDialog();
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 400);
            }
        } else {
            downLoad();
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

    @Override
    public void finish() {
        Object listener = BasePhotoFragment.listener;
        super.finish();
    }

    @Override
    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    @Override
    public PhotoViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void iniFragment(List<IThumbViewInfo> infos, int cur, Class<? extends BasePhotoFragment> clz) {
        if (infos != null) {
            int count = infos.size();
            fragments.clear();

            for (int i = 0; i < count; i++) {
                fragments.add(BasePhotoFragment.getInstance(clz, infos.get(i), cur == i, getIntent().getBooleanExtra("isSingleFling", false), getIntent().getBooleanExtra("isDrag", false), getIntent().getFloatExtra("sensitivity", 0.5f)));
            }
        } else {
            //出错了就直接finish
            finish();
        }
    }

    /**
     * Back plays the fly-out animation rather than closing at once. A press while the fly-out
     * runs is ignored by the guard in transformOut. An exception from the animation is ignored.
     */
    @Override
    public void onBackPressed() {
        //执行手势返回图片飞回放大前的位置
        try {
            transformOut();
        } catch (Exception e) {

        }
    }

    /**
     * No layout id is given here; onCreate sets the layout itself with setContentView.
     */
    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView to take effect.
        if (getIntent().getBooleanExtra("isFullscreen", false)) {
            setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.B);
        // Installs ImagePreviewLoader when no loader is set, or when the lookup throws, before any
        // photo fragment needs it.
        try {
            if (ZoomMediaLoader.getInstance().getLoader() == null)
                ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        } catch (Exception e) {
            ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        }
        // Order matters here. The popups exist before initView attaches the click that shows them,
        // and initData fills imgUrls, currentIndex and fragments, which initView reads.
        initPopup();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        // Frees the loader's memory cache for this activity, then detaches the adapter and
        // listeners and drops the lists.
        try {
            ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
        } catch (Exception e) {

        }
        if (null != viewPager) {
            viewPager.setAdapter(null);
            viewPager.clearOnPageChangeListeners();
            viewPager.removeAllViews();
            viewPager = null;
        }
        if (null != fragments) {
            fragments.clear();
            fragments = null;
        }
        if (null != imgUrls) {
            imgUrls.clear();
            imgUrls = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        // Only request code 400, sent from requestPermission, is handled. The tip popup shown with
        // that request is dismissed whatever the answer.
        switch (requestCode) {
            case 400:
                permissionTipPopup.dismiss();
                if (grantResult.length > 0
                        && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoad();
                } else {
                    CyyIconToast.show("请同意文件权限", 0, CyyIconToast.LEVEL_ERROR);
                }
                break;
        }
    }

    @Override
    public void transformOut() {
        if (isTransformOut) return;
        // Disabling the pager stops swiping while the image flies back. The completion callback
        // enables it again before closing.
        getViewPager().setEnabled(false);
        isTransformOut = true;
        //顶部布局隐藏的动画 然后往回图片从当前位置 飞回原本位置
        int index = viewPager.getCurrentItem();
        // An index past the image list closes the activity at once, with no animation.
        if (index < imgUrls.size()) {
            BasePhotoFragment fragment = fragments.get(index);
            //手动设置显示与隐藏
            if (ltAddDot != null) {
                // The indicators are hidden by hand before the fly-out; the banner is hidden only
                // when the counter view is null.
                ltAddDot.setVisibility(View.GONE);
            } else {
                bezierBannerView.setVisibility(View.GONE);
            }

            if (fragment != null) {
                //改变背景透明
                fragment.changeBg(0);
            }
            fragment.transformOut(new SmoothImageView.onTransformListener() {
                @Override

                public void onTransformCompleted(SmoothImageView.Status status) {
                    if (getViewPager() != null) {
                        getViewPager().setEnabled(true);
                    }
                    exit();
                }
            });
        } else {
            exit();
        }
    }

    /**
     * Serves the activity's fragments list in order, so pager positions equal indexes into
     * fragments and imgUrls.
     */
    public class ImagePagerAdapter2 extends FragmentStatePagerAdapter {

        public ImagePagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
