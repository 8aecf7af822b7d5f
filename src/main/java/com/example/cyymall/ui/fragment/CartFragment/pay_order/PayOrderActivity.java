/*
 * Runs the order-confirmation and payment screen: it renders the view model's PayBean (address,
 * store lists, amounts, coupons and delivery rules) and turns user choices into view-model calls.
 * Both pay buttons call attemptCreateOrder, which asks the view model for an easy-thaw decision.
 * The result comes back through LiveData observers and leads to createOrder directly, or first to
 * the easy-thaw prompt dialog. For a first-city order that has not been changed, the main pay
 * button first obtains location permission and a single location fix. It compares that fix with
 * the receiver coordinates and always ends in the address-confirm dialog, whose confirm resumes
 * ordering with the prompt skipped. The flags mIsLocationInProgress,
 * skipEasyThawPromptForCurrentPayment, returnFromEasyThawConfig and skipNextLocationCheck tie
 * these callbacks, the lifecycle methods and the EventBus subscribers together.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import app.common.AppSettingsHelper;
import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;
import app.common.NumberParser;
import app.common.PrivacyInitializer;
import app.common.SpUtils;
import app.config.DeliveryGuideEvent;
import app.config.DismissEvent;
import app.config.HomeRefreshEvent;
import app.config.OrderRefreshEvent;
import app.config.ShopUpdateEvent;
import location.DistanceUtils;
import app.track.TrackSdk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cc.track.bean.CartOrderReq;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayOrderBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.easythaw.EasyThawDecisionBean;
import com.example.cyymall.nets.responseBean.pay.OrderHeader;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.pay.PayBean;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.NoScrollLinearLayoutManager;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PayOrderStoreAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.ui.popup.AddressConfirmDialog;
import com.example.cyymall.ui.popup.ChooseCouponPopup;
import com.example.cyymall.ui.popup.OrderRemarkPopup;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.popup.PreferentialPopup;
import com.example.cyymall.ui.popup.ZsbTipPopup;
import com.example.cyymall.ui.webView.PayActivity;

import config.ApiConfig;
import guide.DeliverGuideFormatter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class PayOrderActivity extends CyyBaseVMActivity<ActivityPayOrderBinding, PayOrderViewModel> {
    public static final String EXTRA_CART_LIST = "cartList";
    public static final String EXTRA_VIRTUAL_BUY_NOW = "extra_virtual_buy_now";
    private PayOrderStoreAdapter adapter;
    private OrderRemarkPopup popup;
    private ZsbTipPopup zsbTipPopup;
    private PermissionTipPopup permissionTipPopup;
    /**
     * dialog holds the stock and minimum-quantity warning; easyThawDialog holds the easy-thaw
     * prompt. Both are kept in fields so showEasyThawDialog can avoid stacking a second prompt and
     * onPause can dismiss them.
     */
    private CyyDialog dialog, easyThawDialog;
    private AddressConfirmDialog addressConfirmDialog;
    private CyyDialog tipDialog;
    private CyyDialog permissionDialog;
    private ChooseCouponPopup chooseCouponPopup;
    private PreferentialPopup preferentialPopup;
    /**
     * 定位客户端实例
     */
    private AMapLocationClient mLocationClient;

    /**
     * 定位超时检查
     */
    private Handler mLocationHandler;
    private Runnable mLocationTimeoutRunnable;
    /**
     * Milliseconds the handler waits for an SDK callback before treating the request as failed.
     * This is longer than the 10 s HTTP timeout set on the client, so the SDK normally reports its
     * own failure first.
     */
    private static final int LOCATION_TIMEOUT = 15000; // 15秒超时
    /**
     * Request code for DeliveryRequireActivity. onActivityResult matches it whatever the result
     * code.
     */
    private static final int REQUEST_EASY_THAW_DELIVERY_CONFIG = 2103;
    /**
     * True only between attemptCreateOrderAfterAddressConfirm and the next createOrder. While it
     * is true, handleEasyThawDecision skips the prompt. attemptCreateOrder and createOrder both
     * reset it.
     */
    private boolean skipEasyThawPromptForCurrentPayment;
    /**
     * Mirrors the header's easy-thaw flag. It wins over the shop-apply tip in
     * updateTopBannerVisibility and is passed on when the delivery-requirement screen is opened
     * from its row.
     */
    private boolean easyThawBannerVisible;
    /**
     * Set just before DeliveryRequireActivity is launched and cleared in onActivityResult. While
     * it is set, DeliveryGuideEvent is ignored, so the order is refreshed through
     * refreshAfterDeliveryConfig instead of patching the guide locally.
     */
    private boolean returnFromEasyThawConfig;
    /**
     * Comes from the view model's shop submit flag. The close icon clears it, and it only shows
     * when the easy-thaw banner is hidden.
     */
    private boolean shopApplyTipVisible;
    /**
     * Set in onActivityResult so that the following onResume does not start locating on return
     * from the delivery-requirement screen. It is consumed after one use.
     */
    private boolean skipNextLocationCheck;
    /**
     * Set when the user leaves for app settings from the permission-disabled dialog, so the
     * address dialog is shown on return.
     */
    private boolean pendingAddressConfirmAfterSettings;

    @Override
    public ActivityPayOrderBinding getViewBinding() {
        return ActivityPayOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<PayOrderViewModel> getViewModelClass() {
        return PayOrderViewModel.class;
    }

    /**
     * Adapter, popups and listeners are created first, then the view model reads the launch intent
     * to load the order.
     */
    @Override
    public void initData() {
        initAdapter();
        initPopup();
        initListener();
        initPermissionTipPopup();
        viewModel.initData(getIntent());
    }

    /**
     * Dismissing the explanation popup, however it is closed, fires the system location-permission
     * request with code 800. onRequestPermissionsResult picks up that result, so the rationale
     * always comes before the system prompt.
     */
    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
        permissionTipPopup.setDismissiListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ActivityCompat.requestPermissions(getMContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION},800);
            }
        });
    }

    /**
     * The store list is a vertical list placed inside scrollView.
     */
    private void initAdapter() {
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvStore.setLayoutManager(layoutManager);
        adapter = new PayOrderStoreAdapter();
        binding.rvStore.setAdapter(adapter);
    }

    private void initPopup() {
        // A remark is held either as real text or as the placeholder string. createOrder and the
        // remark click handler both compare against that placeholder to tell the two apart.
        popup = new OrderRemarkPopup(mContext);
        // An empty remark clears the text and sets the hint. The placeholder text is treated as
        // "no remark" elsewhere.
        popup.setListener(string -> {
            popup.dismiss();
            if (TextUtils.isEmpty(string)) {
                binding.tvRemark.setText("");
                binding.tvRemark.setHint("输入订单备注");
            } else {
                binding.tvRemark.setText(string);
            }
        });
        preferentialPopup = new PreferentialPopup(mContext);
        chooseCouponPopup = new ChooseCouponPopup(mContext);
        // Choosing a coupon does not change prices on screen. It re-settles the order with the
        // chosen code through preSettleOrder.
        chooseCouponPopup.setListener(new ChooseCouponPopup.OnCouponSelectListener() {
            @Override
            public void onSelect(String code) {
                chooseCouponPopup.dismiss();
                viewModel.preSettleOrder(code);
            }
        });

        zsbTipPopup = new ZsbTipPopup(mContext);
    }

    /**
     * getLocalVisibleRect returns false when llCoupon is entirely off screen, which shows the
     * floating use-coupon button. When it is visible, the button hides once at least half its
     * height shows. For a height of 100, a visible bottom of 60 hides the button, while 40 leaves
     * it as it was.
     */
    private void checkCouponVisibility() {
        Rect rect = new Rect();
        if (binding.llCoupon.getLocalVisibleRect(rect)) {
            if (!(rect.bottom < binding.llCoupon.getHeight() / 2)) {
                hideUseCoupon();
            }
        } else {
            showUseCoupon();
        }
    }

    @Override
    public void initListener() {
        binding.scrollView.setNestedScrollingEnabled(true);
        // Closing the shop-apply tip only clears its flag. updateTopBannerVisibility then
        // recomputes both banners.
        binding.ivCloseShopApplyTip.setOnClickListener(view -> {
            shopApplyTipVisible = false;
            updateTopBannerVisibility();
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Needs the shop to be loaded. The customer-centre page URL is built from the H5
              // base, the phone stored in the bsm_sp preferences and the shop's afsMgId, and is
              // opened with page type 6.
              if(viewModel.shopBean!=null) {
                  TrackSdk.getInstance().sendEvent(PayOrderActivity.class.getSimpleName(), "", "topArea", "sale", null);
                  PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, ApiConfig.getH5Url() + "customerCenter/sales?phone="+ SpUtils.getSp("bsm_sp").getString("phone","")+"&afsMgId="+viewModel.shopBean.getAfsMgId());
              }
            }
        });

        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Requires both the pay data and the shop. The first-city flag is passed to the map
               // preview as 1 or 0.
               if(viewModel.payBeanMutableLiveData.getValue()!=null&&viewModel.shopBean!=null) {
                   boolean isFirst = false;
                   if(viewModel.payBeanMutableLiveData.getValue().isFirstCityFlag()){
                       isFirst = true;
                   }
                   TrackSdk.getInstance().sendEvent(PayOrderActivity.class.getSimpleName(), "", "address", "map", null);
                   MapPreviewActivity.IntoMapPreviewActivity(mContext, viewModel.shopBean.getDeliveryLatitude(), viewModel.shopBean.getDeliveryLongitude(), viewModel.shopId, viewModel.siteId,isFirst?1:0);
               }
            }
        });

        binding.llDeliveryRequire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackSdk.getInstance().sendEvent(PayOrderActivity.class.getSimpleName(), "", "deliveryRequest", "change", null);
                EasyThawDecisionBean decisionBean = viewModel.getEasyThawDecision();
                // Set before launching so that sticky DeliveryGuideEvents arriving while the other
                // screen is open are ignored. onActivityResult clears the flag.
                returnFromEasyThawConfig = true;
                DeliveryRequireActivity.IntoDeliveryRequireActivityForResult(
                        PayOrderActivity.this,
                        viewModel.shopId,
                        viewModel.guide,
                        false,
                        null,
                        easyThawBannerVisible,
                        REQUEST_EASY_THAW_DELIVERY_CONFIG
                );
            }
        });

        binding.tvRemark.setOnClickListener(view -> {
            // Loads the current remark into the popup only when it is real text, so the
            // placeholder is never shown as editable content.
            if (!TextUtils.isEmpty(binding.tvRemark.getText()) && !"输入订单备注".equals(binding.tvRemark.getText().toString())) {
                popup.setContent(binding.tvRemark.getText().toString());
            }
            showOrderRemark();
        });


        binding.llPromo.setOnClickListener(view -> {
            if (viewModel.payBeanMutableLiveData.getValue() == null) {
                return;
            }
            // The promo row is only clickable-visible when the promo amount is positive (see the
            // pay-data observer), so the header is expected to exist here.
            preferentialPopup.setData(viewModel.payBeanMutableLiveData.getValue().getHeaderVO().getOrderPromoList());
            showPreferentialRemark();
        });

        binding.llCoupon.setOnClickListener(view -> {
            if (viewModel.payBeanMutableLiveData.getValue() == null) {
                return;
            }
            // The popup gets the first selected coupon number, or "" when none is selected,
            // together with both coupon lists and the freight recorded by the pay-data observer.
            if(viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList()!=null&&viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().size()!=0) {
                chooseCouponPopup.setData(viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().get(0), viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
            }else {
                chooseCouponPopup.setData("", viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
            }
            showCoupon();
        });

        binding.tvReplacePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced per view id. Pay type 1 is the replace-pay path; it skips the location
                // and address check.
                if (DebounceUtils.isRepeated(v.getId())) return;
                attemptCreateOrder(1);
            }
        });


        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DebounceUtils.isRepeated(v.getId())) return;

                PayBean payBean = viewModel.payBeanMutableLiveData.getValue();
                if (payBean == null) return;

                // Pay type 2. A first-city order that has not been changed (hasChange is set by
                // ShopUpdateEvent) goes through the location flow. That flow resumes ordering from
                // the address-confirm dialog rather than here.
                try {
                    if (payBean.isFirstCityFlag() && !viewModel.hasChange) {
                        requestLocationPermission();
                        return;
                    }
                } catch (Exception e) {
                }
                attemptCreateOrder(2);
            }
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With no coupons at all, the floating button stays hidden whatever the scroll
                // position.
                if (!viewModel.isShowCoupon) {
                    binding.tvUseCoupon.setVisibility(View.GONE);
                    return;
                }
                Rect rect = new Rect();
                binding.scrollView.getHitRect(rect);
                // The hit-rect values are overwritten by getLocalVisibleRect. Here the button
                // hides only when llCoupon is fully shown (bottom reaches its height); a partly
                // visible row leaves it unchanged.
                if (binding.llCoupon.getLocalVisibleRect(rect)) {
                    if (rect.bottom >= binding.llCoupon.getHeight()) {
                        binding.tvUseCoupon.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvUseCoupon.setVisibility(View.VISIBLE);
                }
            }

        });

        binding.tvUseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.payBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // Scrolls to the full content height, which brings the coupon row at the bottom
                // into view, then opens the same coupon popup as the row itself.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).getMeasuredHeight());
                if(viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList()!=null&&viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().size()!=0) {
                    chooseCouponPopup.setData(viewModel.payBeanMutableLiveData.getValue().getSelectCouponNoList().get(0), viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
                }else {
                    chooseCouponPopup.setData("", viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList(), viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList(), viewModel.freight);
                }
                showCoupon();
            }
        });

        binding.tvDeliveryMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewModel.ruleBeanMutableLiveData.getValue() != null) {
                    // The popup shows normal and pre-sale store lists with the rule's delivery
                    // time and on-time rule. It needs the rule response, since the lists are
                    // filled before the rule is queried.
                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }
            }
        });

        binding.tvDeliveryMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (viewModel.ruleBeanMutableLiveData.getValue() != null) {
                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }
            }
        });

        binding.tvDeliveryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.ruleBeanMutableLiveData.getValue() != null) {
                    zsbTipPopup.setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(), viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopup();
                }
            }
        });

    }


    /**
     * Only one request can run at a time. The in-progress flag is cleared only in
     * cleanupLocationClient. The timeout is armed before startLocation, so a callback that never
     * arrives still ends in handleLocationError.
     */
    public void getLocation() throws Exception {
        if (mIsLocationInProgress) {
            EventTracker.logEvent("PayOrderActivity", "定位正在进行中，忽略重复请求");
            return;
        }

        mIsLocationInProgress = true;
        initLocationClient();
        setupLocationTimeout();
        mLocationClient.startLocation();
    }

    /**
     * 初始化定位客户端
     */
    private void initLocationClient() throws Exception {
        // Privacy setup runs before a fresh client is built for every request. The constructor can
        // throw, and callers catch it.
        PrivacyInitializer.initPrivacy(mContext);
        mLocationClient = new AMapLocationClient(mContext);

        AMapLocationClientOption option = new AMapLocationClientOption();

        // 配置定位参数
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per request; the listener's result ends the request and releases the client.
        option.setOnceLocation(true); // 单次定位
        option.setNeedAddress(false); // 不需要地址信息
        option.setWifiScan(true); // 开启Wi-Fi扫描
        option.setLocationCacheEnable(true); // 开启缓存
        option.setHttpTimeOut(10000); // 10秒超时

        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                handleLocationResult(location);
            }
        });
    }

    /**
     * 处理定位结果
     */
    private void handleLocationResult(AMapLocation location) {
        // The timeout is cancelled first so its runnable cannot open a second address dialog. The
        // finally block releases the client on every path, including success.
        cancelLocationTimeout();

        try {
            // An error code of 0 is the only success case. A null location or any other code goes
            // to the error path.
            if (location != null && location.getErrorCode() == 0) {
                EventTracker.logEvent("PayOrderActivity",
                        String.format("定位成功: 纬度=%.6f, 经度=%.6f, 精度=%.1f米",
                                location.getLatitude(), location.getLongitude(), location.getAccuracy()));
                handleLocationSuccess(location);
            } else {
                String errorMsg = location != null ? getLocationErrorMessage(location.getErrorCode(), location.getErrorInfo()) : "定位失败";
                EventTracker.logPageView("PayOrderActivity", "定位失败: " + errorMsg);
                handleLocationError(errorMsg);
            }
        } catch (Exception e) {
            EventTracker.logError("PayOrderActivity", "处理定位结果异常: " + e.getMessage());
            handleLocationError("定位结果处理失败");
        } finally {
            cleanupLocationClient();
        }
    }

    /**
     * Compares the phone's fix with the order's receiver coordinates. Every failure, including bad
     * or missing coordinates, still ends in the address dialog through handleLocationError, so
     * ordering is never blocked here.
     */
    private void handleLocationSuccess(AMapLocation location) {
        PayBean payBean = viewModel.payBeanMutableLiveData.getValue();
        if (payBean == null || payBean.getHeaderVO() == null) {
            handleLocationError("订单信息异常");
            return;
        }

        try {
            String latStr = payBean.getHeaderVO().getReceiverLatitude();
            String lonStr = payBean.getHeaderVO().getReceiverLongitude();

            if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lonStr)) {
                handleLocationError("收货地址位置信息异常");
                return;
            }

            Double lat = NumberParser.parseDoubleOrNull(latStr);
            Double lon = NumberParser.parseDoubleOrNull(lonStr);

            // 验证经纬度有效性
            if (lat == null || lon == null || !NumberParser.isValidLatLng(lat, lon)) {
                handleLocationError("地址坐标数据异常");
                return;
            }

            // The distance and getDistanceLimit share whatever unit DistanceUtils returns. With a
            // limit of 500, a distance of 820 opens the dialog with the mismatch tips and 300
            // opens it without.
            double distance = DistanceUtils.Companion.calculate(
                    lat, lon,
                    location.getLatitude(), location.getLongitude());

            initAddressConfirmDialog(distance > payBean.getDistanceLimit());

        } catch (NumberFormatException e) {
            EventTracker.logError("PayOrderActivity", "地址坐标解析失败: " + e.getMessage());
            handleLocationError("地址信息格式异常");
        } catch (Exception e) {
            EventTracker.logError("PayOrderActivity", "距离计算失败: " + e.getMessage());
            handleLocationError("距离计算失败");
        }
    }

    /**
     * 设置定位超时
     */
    private void setupLocationTimeout() {
        if (mLocationHandler == null) {
            mLocationHandler = new Handler(Looper.getMainLooper());
        }

        mLocationTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                EventTracker.logPageView("PayOrderActivity", "定位超时");
                handleLocationError("定位超时，请检查网络连接");
            }
        };

        mLocationHandler.postDelayed(mLocationTimeoutRunnable, LOCATION_TIMEOUT);
    }

    /**
     * 获取定位错误信息
     */
    private String getLocationErrorMessage(int errorCode, String errorInfo) {
        switch (errorCode) {
            case 1:
                return "GPS定位失败，请检查GPS是否开启";
            case 2:
                return "网络定位失败，请检查网络连接";
            case 3:
                return "获取定位权限失败";
            case 4:
                return "定位服务未开启";
            case 5:
                return "定位参数设置错误";
            case 6:
                return "定位结果解析失败";
            case 7:
                return "定位服务异常";
            case 8:
                return "GPS定位超时";
            case 9:
                return "网络定位超时";
            case 10:
                return "基站定位失败";
            case 11:
                return "WIFI定位失败";
            case 12:
                return "定位缓存失效";
            default:
                return TextUtils.isEmpty(errorInfo) ? "未知定位错误" : errorInfo;
        }
    }

    /**
     * 处理定位错误的统一方法
     */
    private void handleLocationError(String errorMsg) {
        cancelLocationTimeout();
        cleanupLocationClient();

        EventTracker.logEvent(getClass().getSimpleName(),"定位失败: " + errorMsg);
        initAddressConfirmDialog(false);
    }

    /**
     * 取消定位超时检查
     */
    private void cancelLocationTimeout() {
        // Nulling the runnable makes a second call a no-op.
        if (mLocationHandler != null && mLocationTimeoutRunnable != null) {
            mLocationHandler.removeCallbacks(mLocationTimeoutRunnable);
            mLocationTimeoutRunnable = null;
        }
    }

    /**
     * 清理定位客户端资源
     */
    private void cleanupLocationClient() {
        // The flag is cleared before the client calls, so even if stop or destroy throws, a new
        // request can still start. In that case the old client reference is kept.
        mIsLocationInProgress = false;

        if (mLocationClient != null) {
            try {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;
            } catch (Exception e) {
                EventTracker.logError("PayOrderActivity", "清理定位客户端失败: " + e.getMessage());
            }
        }
    }

    /**
     * Final step before the network call. The pay type is stored on the view model because the
     * confirm-order observer reads it to pick the payment page.
     */
    private void createOrder(int payType) {
        skipEasyThawPromptForCurrentPayment = false;
        if (viewModel.promoBeans != null && viewModel.promoBeans.size() > 0) {
            for (PromoBean promoBean : viewModel.promoBeans) {
                // Each promo SKU is reported with its quantity before the order is created.
                viewModel.behaviorAdd(promoBean.getSkuId() + "", promoBean.getSkuQty());
            }
        }
        viewModel.payType = payType;
        TrackSdk.getInstance().sendEvent(PayOrderActivity.class.getSimpleName(), "", "pay", "otherPay", null);
        // The placeholder remark is sent as an empty remark.
        if ("输入订单备注".equals(binding.tvRemark.getText().toString())) {
            viewModel.createOrder("");
        } else {
            viewModel.createOrder(binding.tvRemark.getText().toString());
        }
    }

    /**
     * Entry point for both pay buttons and for address-dialog failures. The decision result
     * arrives in the easyThawDecisionResultLiveData observer, which reads
     * viewModel.pendingPayType.
     */
    private void attemptCreateOrder(int payType) {
        skipEasyThawPromptForCurrentPayment = false;
        viewModel.requestEasyThawDecision(payType);
    }

    private void attemptCreateOrderAfterAddressConfirm(int payType) {
        // The user has just confirmed the address, so the easy-thaw prompt is skipped for this
        // attempt and the order is created directly once the decision returns.
        skipEasyThawPromptForCurrentPayment = true;
        viewModel.requestEasyThawDecision(payType);
    }

    /**
     * Has three outcomes: the skip flag set goes straight to ordering; a decision asking for the
     * prompt shows the dialog; otherwise the order is created.
     */
    private void handleEasyThawDecision() {
        if (skipEasyThawPromptForCurrentPayment) {
            createOrder(viewModel.pendingPayType);
            return;
        }
        EasyThawDecisionBean decisionBean = viewModel.getEasyThawDecision();
        if (decisionBean != null && Boolean.TRUE.equals(decisionBean.getNeedEasyThawDeliveryPrompt())) {
            showEasyThawDialog();
            return;
        }
        createOrder(viewModel.pendingPayType);
    }

    private void showEasyThawDialog() {
        // Guards against stacking a second prompt while one is open.
        if (easyThawDialog != null && easyThawDialog.isShowing()) {
            return;
        }
        easyThawDialog = new CyyDialog(mContext, R.style.DialogStyle)
                .setMessageStyle("本单含易化冻商品，未放入冰箱可能导致化冻，确认不选放冰箱吗？",
                        16, ColorUtils.getColor(R.color.dialog_message), true)
                .setNoOnclickListener("坚持当前选择", ColorUtils.getColor(R.color.dialog_cancel), () -> {
                    // Both buttons only submit the choice to the view model. The dialog is
                    // dismissed and acted on in handleEasyThawDialogAction once the submission
                    // succeeds, and it stays open if the error LiveData fires instead.
                    viewModel.submitEasyThawPrompt("KEEP_CURRENT");
                })
                .setYesOnclickListener("去调整", ColorUtils.getColor(R.color.main_color), () -> {
                    viewModel.submitEasyThawPrompt("GO_CONFIG");
                });
        // Not cancelable, so the user must pick one of the two actions before ordering continues.
        easyThawDialog.setCancelable(false);
        easyThawDialog.show();
    }

    /**
     * Runs after a successful prompt submission. KEEP_CURRENT creates the order. GO_CONFIG opens
     * the delivery-requirement screen with the decision's fridge flag and easy-thaw flag and
     * creates no order; the user pays again after the refresh. Any other action only dismisses the
     * dialog.
     */
    private void handleEasyThawDialogAction(String action) {
        if (easyThawDialog != null) {
            easyThawDialog.dismiss();
        }
        if ("KEEP_CURRENT".equals(action)) {
            createOrder(viewModel.pendingPayType);
            return;
        }
        if ("GO_CONFIG".equals(action)) {
            EasyThawDecisionBean decisionBean = viewModel.getEasyThawDecision();
            returnFromEasyThawConfig = true;
            DeliveryRequireActivity.IntoDeliveryRequireActivityForResult(
                    PayOrderActivity.this,
                    viewModel.shopId,
                    viewModel.guide,
                    false,
                    decisionBean == null ? null : decisionBean.getFridgeDeliveryFlag(),
                    decisionBean != null && Boolean.TRUE.equals(decisionBean.getContainsEasyThaw()),
                    REQUEST_EASY_THAW_DELIVERY_CONFIG
            );
        }
    }


    /**
     * This and the show helpers below skip showing when the popup is already open, so repeated
     * taps do not stack windows.
     */
    private void showOrderRemark() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    private void showPreferentialRemark() {
        if (!preferentialPopup.isShowing()) {
            preferentialPopup.showPopupWindow();
        }
    }

    private void showUseCoupon() {
        binding.tvUseCoupon.setVisibility(View.VISIBLE);
    }

    private void hideUseCoupon() {
        binding.tvUseCoupon.setVisibility(View.GONE);
    }

    private void showCoupon() {
        if (!chooseCouponPopup.isShowing()) {
            chooseCouponPopup.showPopupWindow();
        }
    }

    private void showZsbTipPopup() {
        if (!zsbTipPopup.isShowing()) {
            zsbTipPopup.showPopupWindow();
        }
    }

    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }


    /**
     * If permission is granted, locating starts. If the user denied it before and Android offers a
     * rationale, the in-app dialog points to settings. Otherwise the explanation popup is shown,
     * and its dismissal triggers the system request.
     */
    private void requestLocationPermission() throws Exception {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                initPermissionDialog();
            } else {
                showPermissionTipPopup();
                // The popup text is set after showPopupWindow; both calls happen in the same
                // frame.
                permissionTipPopup.setView("定位权限使用说明", "CyyMall需申请定位权限以便能获取门店的经纬度，方便后续订单配送。拒绝或取消授权不会影响使用其他服务");
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Covers returning from app settings with permission now granted: locating starts
            // automatically for an unchanged first-city order.
            checkLocationPermissionAfterResume();
        } catch (Exception e) {
        }
        // Set by the settings dialog. If the resume check above has started locating, that flow
        // opens the address dialog itself; if permission is still off, the dialog is shown
        // directly here so ordering can go on.
        if (pendingAddressConfirmAfterSettings) {
            pendingAddressConfirmAfterSettings = false;
            if (!mIsLocationInProgress) {
                initAddressConfirmDialog(false);
            }
        }
    }

    /**
     * Marks an active location request. getLocation, onResume and onPause read it; only
     * cleanupLocationClient clears it.
     */
    private boolean mIsLocationInProgress = false;

    /**
     * Runs on every resume except the one right after the delivery-requirement screen. It only
     * starts locating, never requests permission, and only for first-city orders without a shop
     * change.
     */
    private void checkLocationPermissionAfterResume() throws Exception {
        if (skipNextLocationCheck) {
            skipNextLocationCheck = false;
            return;
        }
        if (mIsLocationInProgress) {
            return;
        }

        PayBean payBean = viewModel.payBeanMutableLiveData.getValue();
        if (payBean == null || !payBean.isFirstCityFlag() || viewModel.hasChange) {
            return;
        }

        // 检查权限状态
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            EventTracker.logEvent("PayOrderActivity", "检测到权限已开启，自动开始定位");
            getLocation();
        }
    }

    /**
     * Used for stock and minimum-quantity errors. The cancel button is hidden after show, so the
     * only exit is confirm, which leaves the screen.
     */
    private void initDialog(String content) {
        dialog = new CyyDialog(mContext, R.style.DialogStyle)
                .setMessage(content);
        dialog.setNoOnclickListener(getString(R.string.cancel), () -> {
                    dialog.dismiss();
                }
        ).setYesOnclickListener(getString(R.string.confirm), () -> {
            finish();
            dialog.dismiss();
        }).show();
        dialog.setNoBtnVisible(View.GONE);
    }

    /**
     * Builds a new dialog fragment each time. Confirm continues payment as type 2 with the
     * easy-thaw prompt skipped; cancel opens the map to pick the address again. The map is moved
     * only when the receiver coordinates parse and are valid.
     */
    private void initAddressConfirmDialog(boolean isShowTips) {
        try {
            addressConfirmDialog = AddressConfirmDialog.newInstance(isShowTips);
            addressConfirmDialog.setOnChangeListener(new AddressConfirmDialog.OnAddressConfirmListener() {
                @Override
                public void onConfirm() {
                   attemptCreateOrderAfterAddressConfirm(2);
                }

                @Override
                public void onCancel() {
                    MapActivity.IntoMapActivity(mContext, viewModel.shopBean.getDeliveryLatitude(), viewModel.shopBean.getDeliveryLongitude(), viewModel.shopId, viewModel.siteId, 1);
                }
            });
            addressConfirmDialog.show(getSupportFragmentManager(), "AddressConfirmDialog");
            OrderHeader headerVO = viewModel.payBeanMutableLiveData.getValue().getHeaderVO();
            Double latitude = NumberParser.parseDoubleOrNull(headerVO.getReceiverLatitude());
            Double longitude = NumberParser.parseDoubleOrNull(headerVO.getReceiverLongitude());
            if (latitude == null || longitude == null || !NumberParser.isValidLatLng(latitude, longitude)) {
                return;
            }
            addressConfirmDialog.moveMap(latitude, longitude);
        }catch (Exception e){
           attemptCreateOrder(2);
        }
    }

    /**
     * 门店下存在相同金额订单时的提示
     */
    private void initTipDialog() {
        tipDialog = new CyyDialog(mContext, R.style.DialogStyle)
                .setMessage("门店下存在一笔相同金额的订单，是否继续支付？");
        tipDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
                    finish();
                    tipDialog.dismiss();
                }
        ).setYesOnclickListener(getString(R.string.confirm), () -> {
                    tipDialog.dismiss();
                }
        ).show();
    }

    /**
     * Cancel continues straight to the address dialog. Going to settings sets no pending flag
     * here; on return, only the onResume permission check can restart the flow.
     */
    private void initPermissionDialog() {
        permissionDialog = new CyyDialog(mContext, R.style.DialogStyle);
        permissionDialog.setTitle(getString(R.string.location_permission_title));
        permissionDialog.setMessage(getString(R.string.location_permission_content));
        permissionDialog.setNoOnclickListener("取消", () -> {
            permissionDialog.dismiss();
            initAddressConfirmDialog(false);
        }).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            AppSettingsHelper.openAppSettings(mContext);
        }).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 800 comes from the explanation popup's dismissal. A grant starts locating. A denial
        // with no rationale offered, which Android reports after a "don't ask again" choice, leads
        // to the settings dialog; any other denial goes straight to the address dialog.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    getLocation();
                } catch (Exception e) {
                }
                return;
            }
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showGoToSettingsDialog();
            } else {
                initAddressConfirmDialog(false);
            }
        } else if (requestCode == 600) {
            EventTracker.logError("", "位置服务");
        }
    }

    /**
     * Both buttons dismiss the dialog. Continue opens the address dialog now, while settings
     * defers it to onResume through pendingAddressConfirmAfterSettings.
     */
    private void showGoToSettingsDialog() {
        CyyDialog goToSettingsDialog = new CyyDialog(mContext, R.style.DialogStyle);
        goToSettingsDialog.setTitle("需要位置权限")
                .setMessage("位置权限已被禁用，为了提供更准确的配送服务，请您手动开启位置权限。")
                .setNoOnclickListener("继续下单", () -> {
                    goToSettingsDialog.dismiss();
                    initAddressConfirmDialog(false);
                })
                .setYesOnclickListener("去设置", () -> {
                    goToSettingsDialog.dismiss();
                    AppSettingsHelper.openAppSettings(mContext);
                    // The address dialog is opened on return from settings, so ordering can
                    // continue.
                    pendingAddressConfirmAfterSettings = true;
                }).show();
    }

    /**
     * Sticky subscription, so a DismissEvent posted before this subscriber registered still closes
     * the screen when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(DismissEvent event) {
        finish();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ShopUpdateEvent event) {
        // Marks the order as changed, which turns off the location check on the pay button and in
        // onResume.
        viewModel.getShopInfo();
        viewModel.hasChange = true;
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(DeliveryGuideEvent event) {
        // Ignored while the delivery-requirement screen was opened from here; that path refreshes
        // through onActivityResult instead.
        if (returnFromEasyThawConfig) {
            return;
        }
        viewModel.guide = event.getGuide();
        DeliverGuide deliverGuide = DeliverGuideFormatter.parse(viewModel.guide);
        // The guide is written into the current header and the parsed form is pushed to the label
        // only when pay data with a header exists. Otherwise only viewModel.guide is updated.
        if (viewModel.payBeanMutableLiveData.getValue() != null && viewModel.payBeanMutableLiveData.getValue().getHeaderVO() != null) {
            viewModel.payBeanMutableLiveData.getValue().getHeaderVO().setDeliverGuide(viewModel.guide);
            viewModel.deliverGuideMutableLiveData.setValue(deliverGuide);
        }
    }


    /**
     * Re-evaluates the floating use-coupon button when focus returns, for example after a popup
     * closes. It hides the button when there is no pay data or when both coupon lists are empty.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (viewModel.payBeanMutableLiveData.getValue() == null) {
                binding.tvUseCoupon.setVisibility(View.GONE);
                return;
            }
            if (viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList() == null || viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList().size() == 0) {
                if (viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList() == null || viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList().size() == 0) {
                    binding.tvUseCoupon.setVisibility(View.GONE);
                    return;
                }
            }
            Rect rect = new Rect();
            if (!binding.llCoupon.getLocalVisibleRect(rect)) {
                binding.tvUseCoupon.setVisibility(View.VISIBLE);
            } else {
                if (rect.bottom >= binding.llCoupon.getHeight()) {
                    binding.tvUseCoupon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void startObserver() {
        // Null submit data leaves the tip as it was.
        viewModel.mShopSubmitData.observe(this, shopSubmitData -> {
            if (shopSubmitData == null) {
                return;
            }
            shopApplyTipVisible = shopSubmitData.getFlag();
            updateTopBannerVisibility();
        });

        viewModel.ruleBeanMutableLiveData.observe(this, ruleBean -> {

            // Posted to the view's queue so llCoupon has been laid out before its visible rect is
            // measured.
            binding.tvUseCoupon.post(new Runnable() {
                @Override
                public void run() {
                    if (viewModel.payBeanMutableLiveData.getValue() == null) {
                        binding.tvUseCoupon.setVisibility(View.GONE);
                        return;
                    }
                    if (viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList() == null || viewModel.payBeanMutableLiveData.getValue().getAvailableCouponList().isEmpty()) {
                        if (viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList() == null || viewModel.payBeanMutableLiveData.getValue().getUnAvailableCouponList().isEmpty()) {
                            hideUseCoupon();
                            return;
                        }
                    }

                    checkCouponVisibility();
                }
            });

            // With no rule, an empty cut-off time makes the time observer fall back to its default
            // text.
            if (ruleBean == null) {
                viewModel.timeLiveData.postValue("");
                return;
            }
            viewModel.timeLiveData.postValue(ruleBean.getCutOffAt());
            if (ruleBean.isOnTimeFlag()) {
                // Distribution mode "0" is the city-delivery case. The pre-sale list (ysList) and
                // normal list (ptList) were rebuilt by the pay-data observer before it queried the
                // rule, so they match the current order.
                if ("0".equals(ruleBean.getDistributionMode())) {
                    binding.ivOnTime.setVisibility(View.VISIBLE);
                    binding.tvDeliveryTime.setVisibility(View.VISIBLE);
                    binding.tvDeliveryMode.setClickable(true);
                    binding.tvDeliveryMode.setText("同城配送，准时保");

                    // Both lists non-empty means batch delivery with a details link; pre-sale only
                    // shows the fixed pre-sale notice; no pre-sale items use the rule's delivery
                    // time, or hide the line when it is empty.
                    if (viewModel.ysList.size() > 0) {
                        if (viewModel.ptList.size() > 0) {
                            binding.tvDeliveryTime.setText(Html.fromHtml("分批配送，<font color='#EC5D29'>点击查看详情</font>",Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            binding.tvDeliveryTime.setText("预售中，预计4-7天到货，请耐心等待");
                        }
                    } else {
                        if (!TextUtils.isEmpty(ruleBean.getDeliveryTime())){
                            binding.tvDeliveryTime.setText(ruleBean.getDeliveryTime());
                        } else {
                            binding.tvDeliveryTime.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.tvDeliveryMode.setClickable(false);
                    binding.tvDeliveryMode.setText("快递配送");
                    binding.ivOnTime.setVisibility(View.GONE);
                    binding.tvDeliveryTime.setVisibility(View.GONE);
                }
            } else {
                binding.tvDeliveryMode.setClickable(false);
                binding.ivOnTime.setVisibility(View.GONE);
                binding.ivOnTime.setVisibility(View.GONE);
                binding.tvDeliveryTime.setVisibility(View.GONE);
                if ("0".equals(ruleBean.getDistributionMode())) {
                    binding.tvDeliveryMode.setText("同城配送");
                } else {
                    binding.tvDeliveryMode.setText("快递配送");
                }
            }
        });
        // Handles the created order. A missing order id leaves the user on this screen to retry.
        // An expiry message is shown but does not stop payment.
        viewModel.confirmOrderBeanMutableLiveData.observe(this, confirmOrderBean -> {
            if (confirmOrderBean == null) {
                return;
            }
            if (TextUtils.isEmpty(confirmOrderBean.getOrderId())) {
                CyyIconToast.show("未获取到订单号，请重新点击支付获取", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                return;
            }
            if (!TextUtils.isEmpty(confirmOrderBean.getLimitSkuExpireMsg())) {
                CyyIconToast.showLong(confirmOrderBean.getLimitSkuExpireMsg(), Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }

            PayBean payBean = viewModel.payBeanMutableLiveData.getValue();
            // Reports the SKU codes of all store items with the new order id for tracking.
            if (payBean != null && payBean.getItemVOList() != null) {
                CartOrderReq cartOrderReq = new CartOrderReq();
                ArrayList<String> skuCodeList = new ArrayList<>();
                for (OrderStoreBean orderStoreBean : payBean.getItemVOList()) {
                    skuCodeList.add(orderStoreBean.getSkuCode());
                }
                cartOrderReq.setSkuCodeList(skuCodeList);
                cartOrderReq.setOrderId(confirmOrderBean.getOrderId());
                TrackSdk.getInstance().sendOrder(cartOrderReq);
            }

            // The screen finishes and the order and home refresh events are posted before the
            // payment page opens.
            finish();
            OrderRefreshEvent event = new OrderRefreshEvent();
            EventBus.getDefault().post(event);

            HomeRefreshEvent event1 = new HomeRefreshEvent();
            EventBus.getDefault().post(event1);

            if (SpUtils.getSp("bsm_sp") != null) {
                String phone = SpUtils.getSp("bsm_sp").getString("phone","");
                // Pay type 2 opens the payment page. Otherwise the replace-pay page opens with the
                // encoded avatar and nickname, which requires the user bean to be loaded.
                if (viewModel.payType == 2) {
                    PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 2, viewModel.shopId, ApiConfig.getH5Url() + "payment?phone=" + phone);
                } else {
                    if (viewModel.userBean != null) {
                        PayActivity.IntoPayActivity(mContext, confirmOrderBean.getOrderId(), 10, viewModel.shopId, ApiConfig.getPayUrl() + "replacePay?phone="+phone+"&orderid=" + confirmOrderBean.getOrderId() + "&img=" + Uri.encode(viewModel.userBean.getHeaderImg()) +
                                "&nick=" + Uri.encode(viewModel.userBean.getMemberNick()));
                    }
                }
            }
        });
        viewModel.isBack.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                finish();
            }
        });
        viewModel.deliverGuideMutableLiveData.observe(this, deliverGuide -> {
            binding.tvDeliverGuide.setText(DeliverGuideFormatter.format(deliverGuide));
        });
        // Null values are ignored, and the result is consumed before it is acted on. A true result
        // goes through handleEasyThawDecision; false creates the order directly.
        viewModel.easyThawDecisionResultLiveData.observe(this, hasFreezeItem -> {
            if (hasFreezeItem == null) {
                return;
            }
            viewModel.consumeEasyThawDecisionResult();
            if (hasFreezeItem) {
                handleEasyThawDecision();
            } else {
                createOrder(viewModel.pendingPayType);
            }
        });
        viewModel.easyThawPromptSuccessLiveData.observe(this, action -> {
            if (TextUtils.isEmpty(action)) {
                return;
            }
            viewModel.consumeEasyThawPromptSuccess();
            handleEasyThawDialogAction(action);
        });
        // Errors are only consumed; the prompt dialog stays open so the user can choose again.
        viewModel.easyThawPromptErrorLiveData.observe(this, error -> {
            if (TextUtils.isEmpty(error)) {
                return;
            }
            viewModel.consumeEasyThawPromptError();
        });
        // Re-renders the whole order each time pay data arrives, including after a coupon change.
        viewModel.payBeanMutableLiveData.observe(this, payBean -> {
            if (payBean != null) {
                updateEasyThawBanner(payBean);
                if (payBean.isRepeatFlag()) {
                    initTipDialog();
                }
                OrderHeader orderHeader = payBean.getHeaderVO();
                if (orderHeader != null) {
                    // The stock and minimum-quantity checks each reuse the same dialog field. If
                    // both fail, the second dialog replaces the field's reference.
                    if (payBean.getPreValidateStockVO() != null && !payBean.getPreValidateStockVO().isValidateStockFlag() && !TextUtils.isEmpty(payBean.getPreValidateStockVO().getSkuName())) {
                        initDialog(payBean.getPreValidateStockVO().getSkuName() + "库存不足，最多购买" + payBean.getPreValidateStockVO().getStockQty() + "份，请重新选择！");
                    }
                    if (payBean.getPreValidateMinBuyQtyVO() != null && !payBean.getPreValidateMinBuyQtyVO().isValidateFlag() && !TextUtils.isEmpty(payBean.getPreValidateMinBuyQtyVO().getSkuName())) {
                        initDialog(payBean.getPreValidateMinBuyQtyVO().getSkuName() + "(" +payBean.getPreValidateMinBuyQtyVO().getMinSaleUnit() + ")" + payBean.getPreValidateMinBuyQtyVO().getStockQty() + "件起购，请在购物车中重新选择购买数量！");
                    }
                    // Keeps the view model's guide in step with the server header, so later
                    // delivery-requirement launches get the current guide.
                    viewModel.guide = orderHeader.getDeliverGuide();
                    viewModel.deliverGuideMutableLiveData.setValue(DeliverGuideFormatter.parse(orderHeader.getDeliverGuide()));

                    binding.llCityDelivery.setVisibility("0".equals(orderHeader.getDeliveryType()) ? View.VISIBLE : View.GONE);

                    binding.tvAddressRegion.setText(orderHeader.getReceiverAddressProvince() + " " +
                            orderHeader.getReceiverAddressCity() + " " +
                            orderHeader.getReceiverAddressArea());
                    binding.tvAddressDetail.setText(orderHeader.getReceiverAddressDetail());
                    binding.tvReceiverName.setText(orderHeader.getReceiverName());

                    binding.tvReceiverPhone.setText(orderHeader.getReceiverPhone());
                    binding.tvShopName.setText(orderHeader.getShopName() + "｜" + orderHeader.getSiteName());
                    // The placeholder is set as real text, not as a hint. That is why remark
                    // handling compares against that string.
                    if (TextUtils.isEmpty(orderHeader.getRemark())) {
                        binding.tvRemark.setText("输入订单备注");
                    } else {
                        binding.tvRemark.setText(orderHeader.getRemark());
                    }

                    binding.tvGoodsAmount.setText(CartListUtils.buildPriceSpan(orderHeader.getPspAmt(), 16));
                    binding.tvFreight.setText(CartListUtils.buildPriceSpan(orderHeader.getFAmt(), 16));

                    if (orderHeader.getFAmt() > 0) {
                        binding.tvFreightTip.setVisibility(View.VISIBLE);
                        binding.tvFreightTip.setText(getString(R.string.freight_tip, orderHeader.getFAmt()+""));
                    } else {
                        binding.tvFreightTip.setVisibility(View.GONE);
                    }


                    // The discount total is the coupon amount plus the promo amount. For example,
                    // 5.00 and 3.50 display as 8.50.
                    binding.tvDiscountTotal.setText(Html.fromHtml(getString(R.string.discount_total, CartListUtils.formatMoney2(orderHeader.getPCouponAmt() + orderHeader.getPPromoAmt())+"")));

                    binding.tvTotalAmount.setText(CartListUtils.buildPriceSpan(orderHeader.getTotalPayAmt(), 16));
                    binding.tvPayAmount.setText(CartListUtils.buildPriceSpan(orderHeader.getTotalPayAmt(), 20));

                    // Appended fields are cleared first so repeated renders do not stack the minus
                    // sign and amounts.
                    binding.tvCoupon.setText("");
                    binding.tvAdvancePay.setText("");

                    if(payBean.getAdvancePayAmt()>0){
                        binding.llAdvancePay.setVisibility(View.VISIBLE);
                        binding.tvAdvancePay.append("-");
                        binding.tvAdvancePay.append(CartListUtils.buildPriceSpan(payBean.getAdvancePayAmt(),16));
                    }else {
                        binding.llAdvancePay.setVisibility(View.GONE);
                    }

                    binding.tvPromoAmount.setText("");
                    if (orderHeader.getPPromoAmt() > 0) {
                        binding.tvPromoAmount.append("-");
                        binding.tvPromoAmount.append(CartListUtils.buildPriceSpan(orderHeader.getPPromoAmt(), 16));
                        binding.llPromo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llPromo.setVisibility(View.GONE);
                    }

                    // The store lists are rebuilt from scratch on every render and split into
                    // pre-sale and normal stores.
                    viewModel.ysList.clear();
                    viewModel.ptList.clear();

                    if (payBean.getItemVOList() != null&&payBean.getItemVOList().size()!=0) {
                        viewModel.ysList.addAll(CartListUtils.filterPreSaleStores(payBean.getItemVOList()));
                        viewModel.ptList.addAll(CartListUtils.excludePreSaleStores(payBean.getItemVOList()));
                    }

                    adapter.setList(payBean.getItemVOList());

                    // A selected coupon shows either the free-freight text or the negative coupon
                    // amount.
                    if (payBean.getSelectCouponNoList() != null && payBean.getSelectCouponNoList().size() != 0) {
                        binding.tvCoupon.setTextColor(ColorUtils.getColor(R.color.main_color));
                        binding.tvCoupon.setBackground(null);
                        if (orderHeader.isCouponFreeFareFlag()){
                            binding.tvCoupon.setText("免运费");
                        }else {
                            binding.tvCoupon.append("-");
                            binding.tvCoupon.append(CartListUtils.buildPriceSpan(orderHeader.getPCouponAmt(), 16));
                        }
                    } else {
                        // Freight is recorded for the coupon popup only in this branch. The label
                        // then has three states: no coupons at all (row disabled), available
                        // coupons with their count, or only unavailable ones.
                        viewModel.freight = orderHeader.getFAmt();
                        if ((payBean.getAvailableCouponList() == null || payBean.getAvailableCouponList().size() == 0) && (payBean.getUnAvailableCouponList() == null || payBean.getUnAvailableCouponList().size() == 0)) {
                            binding.tvCoupon.setText("暂无优惠券");
                            viewModel.isShowCoupon = false;
                            binding.tvUseCoupon.setVisibility(View.GONE);
                            binding.tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_disabled));
                            binding.tvCoupon.setBackground(null);
                            binding.llCoupon.setClickable(false);
                        } else if (payBean.getAvailableCouponList() != null && payBean.getAvailableCouponList().size() != 0) {
                            binding.llCoupon.setClickable(true);
                            binding.tvCoupon.setText(getString(R.string.available_coupon_count, payBean.getAvailableCouponList().size()));
                            binding.tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_available));
                            binding.tvCoupon.setBackgroundResource(R.drawable.bg_coupon_available);
                        } else {
                            binding.tvCoupon.setText("暂无可用优惠券");
                            binding.tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_disabled));
                            binding.tvCoupon.setBackground(null);
                        }
                    }
                    // Queried after the store lists are filled, since the rule observer's delivery
                    // text depends on them.
                    viewModel.queryOnTimeRule();
                }
            }
        });
        viewModel.timeLiveData.observe(this, time -> {
            if (TextUtils.isEmpty(time)) {
                // An empty time falls back to 23:00 in the cut-off message.
                binding.tvCutOffTime.setText(Html.fromHtml(getString(R.string.cut_off_time_tip, "23:00")));
            } else {
                binding.tvCutOffTime.setText(Html.fromHtml(getString(R.string.cut_off_time_tip, time)));
            }
        });
    }

    private void updateEasyThawBanner(PayBean payBean) {
        OrderHeader headerVO = payBean.getHeaderVO();
        // Boolean.TRUE.equals treats a null flag as false.
        easyThawBannerVisible = headerVO != null && Boolean.TRUE.equals(headerVO.getEasyThawFlag());
        updateTopBannerVisibility();
    }

    /**
     * At most one top banner shows, and the easy-thaw banner takes priority. The tip text's
     * selected state follows its visibility.
     */
    private void updateTopBannerVisibility() {
        binding.llEasyThawBanner.setVisibility(easyThawBannerVisible ? View.VISIBLE : View.GONE);
        boolean shouldShowShopApplyTip = !easyThawBannerVisible && shopApplyTipVisible;
        binding.llShopApplyTip.setVisibility(shouldShowShopApplyTip ? View.VISIBLE : View.GONE);
        binding.tvShopApplyTip.setSelected(shouldShowShopApplyTip);
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Stopping an active request goes through handleLocationError, which opens the address dialog;
     * that dialog is dismissed a few lines below. The dialogs are dropped here so none outlives
     * the paused screen.
     */
    @Override
    public void onPause() {
        if (mIsLocationInProgress) {
            EventTracker.logEvent("PayOrderActivity", "Activity暂停，停止定位");
            handleLocationError("定位已取消");
        }

        if (addressConfirmDialog != null) {
            addressConfirmDialog.dismiss();
            addressConfirmDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (easyThawDialog != null) {
            easyThawDialog.dismiss();
            easyThawDialog = null;
        }
        super.onPause();
    }

    /**
     * Removes every pending handler message so no timeout runnable fires after the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        cleanupLocationClient();
        cancelLocationTimeout();
        if (mLocationHandler != null) {
            mLocationHandler.removeCallbacksAndMessages(null);
            mLocationHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Fires for any result code. Guide events are handled normally again, the next resume skips
     * its location check, and the order is refreshed with the new delivery settings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EASY_THAW_DELIVERY_CONFIG) {
            returnFromEasyThawConfig = false;
            skipNextLocationCheck = true;
            viewModel.refreshAfterDeliveryConfig();
        }
    }
}
