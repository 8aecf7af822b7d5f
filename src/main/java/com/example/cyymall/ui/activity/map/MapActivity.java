/*
 * Lets the user pick a location on an AMap map and returns it to the caller. Startup checks the
 * location service and permission, then initMap and setUpMap move the camera to a starting point.
 * That point is the device fix, valid passed lat/lon, or the first input tip for a passed address.
 * When the camera stops, the centre is reverse-geocoded and the list is rebuilt as a centre row
 * plus POIs within 500 m. Taps and typed searches feed the same list, and addressBean holds the
 * selection. Confirming goes through a map screenshot upload, and the observers then return a
 * result according to viewModel.type.
 */
package com.example.cyymall.ui.activity.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMapBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.PermissionTipPopup;

import app.common.AppExecutor;
import app.common.AppSettingsHelper;
import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.NumberParser;
import app.common.PrivacyInitializer;
import app.common.StatusBarUtils2;
import app.config.MapSelectEvent;
import app.location.LocationUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.core.app.ActivityCompat;

/**
 * 选址
 */
public class MapActivity extends CyyBaseVMActivity<ActivityMapBinding, MapViewModel> implements Inputtips.InputtipsListener
        , PoiSearchV2.OnPoiSearchListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Rebuilt on every successful reverse geocode, so only the newest search object ever reports
     * results.
     */
    private PoiSearchV2 poiSearch;
    /**
     * One-shot location client created in setUpMap. It is stopped, destroyed and set to null in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Adapter for the candidate list. It is rebuilt by input tips, by reverse geocoding and by POI
     * results.
     */
    private AddressAdapter adapter;
    private GeocodeSearch geocoderSearch;
    /**
     * Starts at 16 and is overwritten with the camera zoom after each handled camera move. Every
     * newLatLngZoom here reuses it, so taps and searches keep the user's current zoom.
     */
    private float zoom = 16;
    /**
     * Empty until a location fix or a reverse geocode sets it. It is the city hint for input tips
     * and the search city for the POI query.
     */
    private String city = "";
    /**
     * Latest POI query. onPoiSearched compares results against it with equals, so results from an
     * older query are dropped.
     */
    private PoiSearchV2.Query query;
    /**
     * Last successful reverse-geocode result. Its formatted address labels the centre row rebuilt
     * in onPoiSearched.
     */
    private RegeocodeResult curRegeocodeResult;

    /**
     * Set to true just before a programmatic camera move from a list tap or an input tip. The next
     * onCameraChangeFinish resets it and returns early, so the list the user is looking at is not
     * replaced by a new reverse geocode.
     */
    public boolean isSelect = false;
    /**
     * True only until the first onCameraChangeFinish. At that point, if an address was passed
     * without lat/lon, reverse geocoding is skipped so the text-search results stay in the list.
     */
    public boolean isFirst = true;//是否是第一次搜索
    /**
     * Map centre from the last camera move that was not skipped. It supplies the centre row's
     * coordinates and the centre of the 500 m POI bound.
     */
    private LatLng curMapLatLooPoint;
    private CyyDialog dialog;
    private CyyDialog locationDialog;
    private CyyDialog permissionDialog;

    /**
     * Current selection read by the screenshotUrl observer; null means nothing is chosen. Geocode
     * and POI results reset it to the synthesized centre row, and list taps replace it.
     */
    private AddressBean addressBean = null;
    private CyyDialog sureDialog;
    private PermissionTipPopup permissionTipPopup;

    /**
     * Called on every initMap, so each call replaces geocoderSearch with a new instance wired to
     * this activity. If the constructor throws, the exception is only printed and the field keeps
     * its earlier value.
     */
    private void init() {
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * The tap handler marks the tapped row, stores it as the selection and centres the map on it.
     */
    private void initAdapter() {
        adapter = new AddressAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection flag is changed inside the adapter's own data, and the whole list
                // is redrawn so the previous row is unmarked.
                CartListUtils.selectAddressAt(getAdapter(MapActivity.this).getData(), position);
                getAdapter(MapActivity.this).notifyDataSetChanged();
                addressBean = getAdapter(MapActivity.this).getItem(position);
                //地图移动到该点
                if (addressBean != null && addressBean.getLat() != 0 && addressBean.getLon() != 0) {
                    LatLng latLng = new LatLng(addressBean.getLat(), addressBean.getLon());
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
                    if (mAMap != null) {
                        // Must be set before animateCamera so the resulting camera-finish callback
                        // is consumed instead of re-geocoding.
                        isSelect = true;
                        mAMap.animateCamera(cameraUpdate);
                    }
                }
            }
        });
        binding.listView.setAdapter(adapter);
    }

    /**
     * Reuses one dialog instance and rebinds both buttons on each call. "Yes" opens the system
     * location-source settings with request code 600; "No" only dismisses.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.CyyDialogStyle);
        }
        dialog.setMessage("未开启位置服务");
        dialog.setYesOnclickListener("去开启", new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                dialog.dismiss();
                Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(mIntent, 600);
            }
        });
        dialog.setNoOnclickListener("取消", new CyyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Despite the name, this only shows a warning toast asking for a detailed address; no dialog
     * is built.
     */
    private void initLocationDialog() {
        CyyIconToast.show("请选择详细地址", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
    }

    /**
     * Permission is requested only when the system location service is on. When it is off,
     * initLocationService has already shown the service dialog.
     */
    private void initLocationPermission() {
        if (LocationUtil.isLocationEnabled()) {
            requestLocationPermission();
        }
    }

    /**
     * 初始化定位服务
     */
    private void initLocationService() {
        // Runs before initLocationPermission in initView, so a disabled service is reported first.
        if (!LocationUtil.isLocationEnabled()) {
            initDialog();
        }
    }

    private void initMap() {
        if (mAMap == null) {
            mAMap = binding.mapView.getMap();
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
        init();
    }

    /**
     * Builds a fresh dialog on each call. "Yes" sends the user to this app's settings page to
     * grant the permission by hand.
     */
    private void initPermissionDialog() {
        permissionDialog = new CyyDialog(mContext, R.style.CyyDialogStyle);
        permissionDialog.setTitle(getString(R.string.location_permission_title));
        permissionDialog.setMessage(getString(R.string.location_permission_message));
        permissionDialog.setNoOnclickListener("取消", () -> {
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            AppSettingsHelper.openAppSettings(mContext);
        }).show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    /**
     * Reuses the dialog, sets a 14-size styled message and a single confirm button that only
     * dismisses. The "No" button is hidden after show().
     */
    private void initSureDialog() {
        if (sureDialog == null) {
            sureDialog = new CyyDialog(mContext, R.style.CyyDialogStyle);
        }
        sureDialog.setMessageStyle("为了让司机更好的找到门店，请再次确认收货地址是否无误"
                , 14, ColorUtils.getColor(R.color.dialog_message_color), false);
        sureDialog.setYesOnclickListener("确定", new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                sureDialog.dismiss();
            }
        });
        sureDialog.show();
        sureDialog.setNoBtnVisible(View.GONE);
    }

    private void requestLocationPermission() {
        if (!LocationUtil.hasLocationPermission()) {
            // When the platform says a rationale should be shown, the settings dialog is used
            // instead of a new system prompt. Otherwise the tip popup explains the use while the
            // system prompt runs with request code 800. Its answer arrives in
            // onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                initPermissionDialog();
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("定位权限使用说明",
                        "CyyMall需申请定位权限以便能获取门店的经纬度，方便后续订单配送。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 800);
            }
        } else {
            // Permission is already held, so the map is set up directly.
            initMap();
        }
    }

    /**
     * Uses plain startActivity, so nothing is returned to the caller through onActivityResult. lat
     * and lon travel as strings and are parsed later by the view model and setUpMap.
     */
    public static void IntoMapActivity(Context context, String lat, String lon, int shopId, int siteId, int type) {
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("type", type);
        intent.setClass(context, MapActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param address 地址
     * @param lat     纬度
     * @param lon     经度
     * @param tip     底部提示
     */
    public static void IntoMapActivity(Activity activity, String address, String lat, String lon, String tip) {
        Intent intent = new Intent();
        // Removes every ASCII space from the address, which therefore must be non-null. The
        // cleaned text is later put into the search box to start an input-tip search.
        intent.putExtra("address", address.replaceAll(" ", ""));//去除空格
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("tip", tip);
        intent.setClass(activity, MapActivity.class);
        // Request code 3000 is shared with the three-argument overload below.
        activity.startActivityForResult(intent, 3000);
    }

    public static void IntoMapActivity(Activity activity, String lat, String lon, int type) {
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("type", type);
        intent.setClass(activity, MapActivity.class);
        activity.startActivityForResult(intent, 3000);
    }

    @Override
    public Class<MapViewModel> getViewModelClass() {
        return MapViewModel.class;
    }

    @Override
    public void initData() {
        initAdapter();
        // A non-empty tip from the intent replaces the confirm button's label.
        if (!TextUtils.isEmpty(viewModel.tip)) {
            binding.confirmButton.setText(viewModel.tip);
        }
    }

    @Override
    public void initListener() {
        binding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the address text only hides the bottom layout; nothing here shows it
                // again.
                binding.bottomLayout.setVisibility(View.GONE);
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only or cleared input returns early, so the list keeps its last
                // contents.
                String etNew = s.toString().trim();
                if (TextUtils.isEmpty(etNew)) {
                    return;
                }
                // city may still be empty here. With setCityLimit(false) the hint only biases
                // results and does not restrict them.
                InputtipsQuery inputquery = new InputtipsQuery(etNew, getCity2(MapActivity.this));
                inputquery.setCityLimit(false);//输入提示不限制在当前城市
                Inputtips inputTips = new Inputtips(mContext, inputquery);
                inputTips.setInputtipsListener(MapActivity.this);
                // One asynchronous request is sent per text change, and results arrive in
                // onGetInputtips.
                inputTips.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts the one-shot location client. Its listener recentres the map on the new
                // fix.
                if (getMLocationClient(MapActivity.this) != null) {
                    getMLocationClient(MapActivity.this).startLocation();
                }
            }
        });
        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id within the debounce window are ignored.
                if (DebounceUtils.isRepeated(v.getId())) {
                    return;
                }
                //判断系统定位有没有开启
                if (!LocationUtil.isLocationEnabled()) {//没开定位服务
                    showLocationDialog(MapActivity.this);
                    return;
                }
                // When the service is on but permission is missing, the user is sent to app
                // settings. With both present, the tap does nothing.
                if (!LocationUtil.hasLocationPermission()) {//没权限，需要开启
                    AppSettingsHelper.openAppSettings(mContext);
                }
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.distanceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts confirmation: the uploaded screenshot URL arrives through
                // viewModel.screenshotUrl, whose observer returns the result.
                captureAndSaveScreenshot();
            }
        });
    }

    /**
     * Shows loading, then asks the map for a screenshot from an AppExecutor task. In the callback
     * it draws the window's root view onto a bitmap and overlays the map image at the top-left
     * corner. The upload is handed to the view model on the UI thread.
     */
    public void captureAndSaveScreenshot() {
        showOrHideLoading(true);
        AppExecutor.getInstance().submitTask(new Runnable() {
            @Override
            public void run() {
                AMap aMap = binding.mapView.getMap();
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int status) {
                    }

                    @Override
                    public void onMapScreenShot(Bitmap mapBitmap) {
                        try {
                            // 截取 Activity 界面
                            final View rootView = getWindow().getDecorView().getRootView();
                            // A zero-sized root view returns without posting to screenshotUrl, so
                            // the observer is not triggered.
                            if (rootView.getWidth() <= 0 || rootView.getHeight() <= 0) {
                                return;
                            }

                            // 创建最终拼接的 Bitmap（以视图大小为准）
                            final Bitmap combinedBitmap = Bitmap.createBitmap(
                                    rootView.getWidth(),
                                    rootView.getHeight(),
                                    Bitmap.Config.ARGB_8888
                            );
                            // The bitmap matches the root view's size, and the map image is drawn
                            // second so it covers the top-left region of the view rendering.
                            final Canvas canvas = new Canvas(combinedBitmap);

                            // 绘制 Activity 界面
                            rootView.draw(canvas);
                            // 将地图截图绘制到左上角
                            canvas.drawBitmap(mapBitmap, 0f, 0f, new Paint());

                            // 上传拼接后的图片
                            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                            String timestamp = timeStampFormat.format(new Date());
                            // Name pattern is "map_" followed by the local time as yyyyMMdd_HHmmss
                            // and ".jpg".
                            String fileName = "map_" + timestamp + ".jpg";
                            // The upload is posted to the UI thread because this callback is not
                            // guaranteed to run there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    viewModel.uploadScreenshot(combinedBitmap, fileName);
                                }
                            });
                            combinedBitmap.recycle();// 回收资源
                        } catch (Exception e) {
                            // Any exception posts an empty string; postValue is usable off the
                            // main thread. The observer then continues without a screenshot URL.
                            viewModel.screenshotUrl.postValue("");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters here. mapView.onCreate must run before any getMap call, and
        // viewModel.initData must read the intent before setUpMap reads type, address, lat and
        // lon. PrivacyInitializer runs before any map or location client is created.
        super.initView(savedInstanceState);
        StatusBarUtils2.setFullScreen(this, false);
        PrivacyInitializer.initPrivacy(mContext);
        binding.mapView.onCreate(savedInstanceState);
        viewModel.initData(getIntent());
        initLocationService();
        initPermissionTipPopup();
        //检查是否有权限
        initLocationPermission();
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed first, then the location client is stopped and released.
        // Dialogs and the popup are dismissed before super.onDestroy.
        binding.mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
        if (sureDialog != null) {
            sureDialog.dismiss();
            sureDialog = null;
        }
        if (locationDialog != null) {
            locationDialog.dismiss();
            locationDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (permissionTipPopup != null) {
            permissionTipPopup.dismiss();
            permissionTipPopup = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS && tipList != null) {
            int size = tipList.size();
            List<AddressBean> list = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                Tip tip = tipList.get(j);
                if (tip == null) {
                    continue;
                }
                if (tipList.get(j).getPoint() == null) {
                    continue;
                }
                AddressBean addressBean = new AddressBean();
                addressBean.setName(tipList.get(j).getName());
                addressBean.setRegion(tipList.get(j).getDistrict());
                addressBean.setLat(tipList.get(j).getPoint().getLatitude());
                addressBean.setLon(tipList.get(j).getPoint().getLongitude());
                addressBean.setAddress(tipList.get(j).getAddress());
                list.add(addressBean);
            }
            if (list.size() > 0) {
                LatLng latLng = new LatLng(list.get(0).getLat(), list.get(0).getLon());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
                if (mAMap != null) {
                    // Suppresses the reverse geocode that this camera move would otherwise
                    // trigger, so the tip rows stay on screen.
                    isSelect = true;
                    mAMap.animateCamera(cameraUpdate);
                }
                // Tip rows are added unselected and addressBean is not changed, so the selection
                // stays as it was until a row is tapped.
                adapter.setList(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResultV2 poiResult, int rCode) {
        // Only rCode 1000 builds the list; any other code is just logged.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Results whose query is not the latest stored query are ignored.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    addressBean = null;
                    List<PoiItemV2> listV2 = poiResult.getPois();// 返回第一页的数据
                    //第一条是地图移动后中心点的地址
                    List<AddressBean> list = new ArrayList<>();
                    // Rebuilds the selected centre row exactly as onRegeocodeSearched does. Its
                    // latLon flag makes the confirm step send an empty name for it.
                    AddressBean addressBean1 = new AddressBean();
                    addressBean1.setName("当前标记位置");
                    addressBean1.setLat(curMapLatLooPoint.latitude);
                    addressBean1.setLon(curMapLatLooPoint.longitude);
                    addressBean1.setRegion(curRegeocodeResult.getRegeocodeAddress().getFormatAddress());
                    addressBean1.setAddress("");
                    addressBean1.setSelect(true);
                    addressBean1.setLatLon(true);
                    addressBean = addressBean1;
                    list.add(addressBean1);
                    // With no POIs the adapter is left as onRegeocodeSearched set it, holding only
                    // the centre row.
                    if (listV2 != null && listV2.size() > 0) {
                        for (int j = 0; j < listV2.size(); j++) {
                            final PoiItemV2 poiItemV2 = listV2.get(j);
                            if (poiItemV2 == null) {
                                continue;
                            }
                            AddressBean addressBean = new AddressBean();
                            LatLonPoint latLonPoint = poiItemV2.getLatLonPoint();
                            addressBean.setName(poiItemV2.getTitle());
                            if (latLonPoint != null) {
                                addressBean.setLat(latLonPoint.getLatitude());
                                addressBean.setLon(latLonPoint.getLongitude());
                            }
                            // Region is the plain concatenation of province, city and district
                            // names with no separator.
                            addressBean.setRegion(poiItemV2.getProvinceName() + poiItemV2.getCityName() + poiItemV2.getAdName());
                            addressBean.setAddress(poiItemV2.getSnippet());
                            list.add(addressBean);
                            EventTracker.logError("", "tip=" + GsonUtils.toJson(addressBean));
                        }
                        if (list.size() > 0) {
                            adapter.setList(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            EventTracker.logError(getApplicationContext(), rCode + "");
        }

    }

    /**
     * POI信息查询结果
     */
    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Reverse geocoding drives the list: it selects the map-centre row first and then starts a
        // POI search around the same point.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {//解析成功
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // The city from the result updates the POI search city and the input-tip hint.
                city = result.getRegeocodeAddress().getCity();
                EventTracker.logEvent("", "province=" + result.getRegeocodeAddress().getProvince() + "city=" + result.getRegeocodeAddress().getCity() + "country" + result.getRegeocodeAddress().getDistrict());
                EventTracker.logEvent("", "111=" + result.getRegeocodeAddress().getFormatAddress());
                curRegeocodeResult = result;
                /*添加第一个 地址参数result中获取*/
                List<AddressBean> list = new ArrayList<>();
                AddressBean addressBean = new AddressBean();
                addressBean.setName("当前标记位置");
                addressBean.setLat(curMapLatLooPoint.latitude);
                addressBean.setLon(curMapLatLooPoint.longitude);
                addressBean.setRegion(curRegeocodeResult.getRegeocodeAddress().getFormatAddress());
                addressBean.setAddress("");
                addressBean.setSelect(true);
                addressBean.setLatLon(true);
                // Makes the map centre the selection, so confirming without a tap returns the
                // centre point.
                this.addressBean = addressBean;
                list.add(addressBean);
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                //定义 Poi 查询条件、检索：关键字、POI类型均为空，搜索区域为当前城市
                query = new PoiSearchV2.Query("", "", city);
                query.setPageSize(50);// 设置每页最多返回多少条poiitem
                query.setPageNum(1);//设置查询页码
                query.setCityLimit(true);

                try {
                    poiSearch = new PoiSearchV2(this, query);
                    // Restricts results to a 500-metre circle around the current map centre.
                    poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(curMapLatLooPoint.latitude, curMapLatLooPoint.longitude), 500));//500米
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                } catch (AMapException e) {
                    // Any AMapException from creating the search is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            } else {
                EventTracker.logEvent("", "no result");
            }
        } else {
            EventTracker.logEvent("", "error" + rCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            // Only the first result is checked because request 800 asks for a single permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 获取到权限
                // 开始使用
                initMap();
            } else {
                // On denial only a toast is shown; the top hint bar is set by onResume.
                CyyIconToast.show("位置权限被拒绝，无法进行定位操作", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 600) {//系统基础定位服务
            EventTracker.logError("", "位置服务");

        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from the settings screens. This is how a
        // service or permission enabled there takes effect.
        binding.mapView.onResume();
        //定位服务已开启且有定位权限时初始化地图并隐藏提示栏，否则显示提示栏
        if (LocationUtil.isLocationEnabled() && LocationUtil.hasLocationPermission()) {
            // initMap builds the map only while mAMap is null, but init() runs each time and
            // replaces the geocoder.
            initMap();
            binding.topLayout.setVisibility(View.GONE);
        } else {
            binding.topLayout.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void startObserver() {
        // Success comes from checkPosition in type 1. The result carries the screenshot URL if one
        // was saved, and a MapSelectEvent is posted whose flag is true when type is 1.
        viewModel.success.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(lastScreenshotServerUrl)) {
                    intent.putExtra(MapActivity.SCREENSHOTSERVERURL, lastScreenshotServerUrl);
                }
                setResult(RESULT_OK, intent);
                MapSelectEvent event = new MapSelectEvent(viewModel.type == 1);
                EventBus.getDefault().post(event);
                finish();
            }
        });
        viewModel.screenshotUrl.observe(MapActivity.this, url -> {
            showOrHideLoading(false);
            // Null or empty URLs are stored as "" so the success observer can test them with
            // TextUtils.isEmpty.
            lastScreenshotServerUrl = (url == null || url.isEmpty()) ? "" : url;
            // Type 0 requires a selection, otherwise only a toast is shown. For the centre row
            // (isLatLon) the name is sent as "", and an empty address falls back to the region.
            // For example, a row with region "X" and address "" returns name "" and address "X".
            if (viewModel.type == 0) {//普通模式
                if (addressBean == null) {
                    initLocationDialog();
                    return;
                }
                Intent intent1 = new Intent();
                double selectLat = addressBean.getLat();
                double selectLon = addressBean.getLon();
                String selectRegion = TextUtils.isEmpty(addressBean.getRegion()) ? "" : addressBean.getRegion();
                String selectName = addressBean.isLatLon() || TextUtils.isEmpty(addressBean.getName()) ? "" : addressBean.getName();
                String selectAddress = TextUtils.isEmpty(addressBean.getAddress()) ? addressBean.getRegion() : addressBean.getAddress();
                intent1.putExtra("lat", selectLat);
                intent1.putExtra("lon", selectLon);
                intent1.putExtra("region", selectRegion);
                intent1.putExtra("name", selectName);
                intent1.putExtra("address", selectAddress);
                if (!TextUtils.isEmpty(url)) {
                    intent1.putExtra(MapActivity.SCREENSHOTSERVERURL, lastScreenshotServerUrl);
                }
                setResult(RESULT_OK, intent1);
                finish();
            } else if (viewModel.type == 1) {//选择时检验定位的精确度
                if (addressBean == null) {
                    finish();
                    return;
                }
                double lat = addressBean.getLat();
                double lon = addressBean.getLon();
                viewModel.checkPosition(CartListUtils.formatMoney6(lat), CartListUtils.formatMoney6(lon));
            } else if (viewModel.type == 2) {//选门店
                if (addressBean == null) {
                    finish();
                    return;
                }
                Intent intent1 = new Intent();
                double selectLat = addressBean.getLat();
                double selectLon = addressBean.getLon();
                String selectRegion = TextUtils.isEmpty(addressBean.getRegion()) ? "" : addressBean.getRegion();
                String selectName = addressBean.isLatLon() || TextUtils.isEmpty(addressBean.getName()) ? "" : addressBean.getName();
                String selectAddress = TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress();
                intent1.putExtra("lat", selectLat);
                intent1.putExtra("lon", selectLon);
                intent1.putExtra("region", selectRegion);
                intent1.putExtra("name", selectName);
                intent1.putExtra("address", selectAddress);
                if (!TextUtils.isEmpty(lastScreenshotServerUrl)) {
                    intent1.putExtra(MapActivity.SCREENSHOTSERVERURL, lastScreenshotServerUrl);
                }
                setResult(RESULT_OK, intent1);
                finish();
            }

        });
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /**
     * Null until initMap runs, and initMap fills it only once.
     */
    private AMap mAMap;


    /**
     * Called once, when initMap first creates the map. It disables the default buttons, tilt and
     * rotation, and makes pinch zoom use the map centre. It adds a centre marker, hooks reverse
     * geocoding to camera stops and starts the one-shot location client.
     */
    private void setUpMap() {
        mAMap = binding.mapView.getMap();
        UiSettings mUiSettings = mAMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setMyLocationButtonEnabled(false); //不显示默认的定位按钮
        mUiSettings.setZoomControlsEnabled(false);//不显示缩放按钮
        mUiSettings.setTiltGesturesEnabled(false);//设置地图是否可以倾斜
        mUiSettings.setRotateGesturesEnabled(false); //设置地图是否可以旋转
        mUiSettings.setGestureScaleByMapCenter(true);//设置地图的手势是否根据地图中心点进行缩放
        // The location-dot style is set only when type is not 2, and the my-location layer is then
        // turned off.
        if (viewModel.type != 2) {
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.interval(2000);//定位间隔，单位为毫秒
            myLocationStyle.myLocationType(6);
            myLocationStyle.strokeColor(Color.TRANSPARENT);
            myLocationStyle.radiusFillColor(Color.TRANSPARENT);
            mAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            mAMap.setMyLocationEnabled(false);

        }

        //创建Marker
        MarkerOptions markerOptions = new MarkerOptions();
        //设置 Marker 是否可拖拽。
        markerOptions.draggable(false);
        //设置 Marker 的锚点
        markerOptions.anchor(0.5f, 0.75f);
        //设置 Marker 的图标
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_center_marker)));
        Marker marker = mAMap.addMarker(markerOptions);
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (cameraPosition != null && cameraPosition.target != null) {
                    // The marker follows the camera target during every change, so it stays at the
                    // visible centre while the user drags.
                    marker.setPosition(cameraPosition.target);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the first stop is checked. If an address arrived without lat/lon, the list
                // from the text search is kept and no reverse geocode runs.
                if (isFirst) {//第一次进入地址是传递的
                    isFirst = false;
                    if (!TextUtils.isEmpty(viewModel.address)
                            && TextUtils.isEmpty(viewModel.lat)
                            && TextUtils.isEmpty(viewModel.lon)) {
                        return;//收货地址传递进来，不进行全局地址位置解析
                    }
                }
                // A move started by a tap or an input tip is consumed once, and the flag is
                // cleared.
                if (isSelect) {
                    //代表是点击的条目
                    isSelect = false;
                    return;
                }
                if (cameraPosition == null) {
                    return;
                }
                CameraPosition camera = cameraPosition;
                curMapLatLooPoint = camera.target;//当前地图中心点经纬度
                if (curMapLatLooPoint == null) {
                    return;
                }
                double latitude = curMapLatLooPoint.latitude;
                double longitude = curMapLatLooPoint.longitude;
                // The user's zoom is kept, so later programmatic moves use the same level.
                zoom = cameraPosition.zoom;
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                EventTracker.logEvent("", "lat:" + latLonPoint.getLatitude() + "--long:" + latLonPoint.getLongitude());

                // Reverse-geocodes within 100 m of the centre using the AMap coordinate system.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);//点的经纬度  搜索范围  坐标类型
                try {
                    // Asynchronous; the answer arrives in onRegeocodeSearched. Any exception here
                    // is rethrown unchecked.
                    getGeocoderSearch(MapActivity.this).getFromLocationAsyn(query);// 设置异步逆地理编码请求
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });


        //初始化定位
        try {
            mLocationClient = new AMapLocationClient(mContext);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode gives a single fix, and the listener also calls stopLocation after it.
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            LatLng latLng;
                            // Passed lat/lon are used only when both parse and pass isValidLatLng;
                            // otherwise the device fix is used. For example, a lat of "abc" parses
                            // to null, so the map centres on the device.
                            if (TextUtils.isEmpty(viewModel.lat) && TextUtils.isEmpty(viewModel.lon)) {
                                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            } else {
                                //==null 结果错误
                                Double lat = NumberParser.parseDoubleOrNull(viewModel.lat);
                                Double lon = NumberParser.parseDoubleOrNull(viewModel.lon);
                                if (lat == null || lon == null || !NumberParser.isValidLatLng(lat, lon)) {//经纬度参数错误
                                    latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                } else {
                                    latLng = new LatLng(lat, lon);
                                }
                            }
                            // The fix sets the city and the device record even when passed
                            // coordinates decide the camera target.
                            setCity(MapActivity.this, aMapLocation.getCity());
                            viewModel.setDeviceRecord(aMapLocation.getAddress());
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
                            getMAMap(MapActivity.this).animateCamera(cameraUpdate);
                            if (getMLocationClient(MapActivity.this) != null) {
                                getMLocationClient(MapActivity.this).stopLocation();//获取位置后 关闭系统定位
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //收货地址进入的地图不进行定位
        if (TextUtils.isEmpty(viewModel.address)) {
            // 启动定位
            mLocationClient.startLocation();
        } else {
            //参数不为空
            if (!TextUtils.isEmpty(viewModel.lat) && !TextUtils.isEmpty(viewModel.lon)) {
                Double lat = NumberParser.parseDoubleOrNull(viewModel.lat);
                Double lon = NumberParser.parseDoubleOrNull(viewModel.lon);
                if (lat != null && lon != null && NumberParser.isValidLatLng(lat, lon)) {
                    //进入页面立即移动到传入的位置
                    isSelect = false;
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom);
                    mAMap.animateCamera(cameraUpdate);
                    return;
                }
            }
            //原始传递过来的地址信息
            binding.searchInput.setText(viewModel.address);
        }
    }

    private void showPermissionTipPopup() {
        // Guards against showing the popup twice when permission is requested again.
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }

    }

    @Override
    public ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty; positioning is driven by mLocationClient rather than the map's location source.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {

    }

    /**
     * These static accessors take the activity explicitly, and the anonymous listeners in this
     * class reach its fields through them.
     */
    public static AMap getMAMap(MapActivity mapActivity) {
        return mapActivity.mAMap;
    }

    public static AMapLocationClient getMLocationClient(MapActivity mapActivity) {
        return mapActivity.mLocationClient;
    }

    public static AddressAdapter getAdapter(MapActivity mapActivity) {
        return mapActivity.adapter;
    }


    public static void setZoom(MapActivity mapActivity, float zoom) {
        mapActivity.zoom = zoom;
    }

    public static String getCity2(MapActivity mapActivity) {
        return mapActivity.city;
    }

    public static void setCity(MapActivity mapActivity, String city) {
        mapActivity.city = city;
    }

    public static GeocodeSearch getGeocoderSearch(MapActivity mapActivity) {
        return mapActivity.geocoderSearch;
    }

    public static float getZoom(MapActivity mapActivity) {
        return mapActivity.zoom;
    }

    public static void setCurMapLatLooPoint(MapActivity mapActivity, LatLng latLng) {
        mapActivity.curMapLatLooPoint = latLng;
    }

    public static LatLng getCurMapLatLooPoint(MapActivity mapActivity) {
        return mapActivity.curMapLatLooPoint;
    }

    public static void setAddressBean(MapActivity mapActivity, AddressBean addressBean) {
        mapActivity.addressBean = addressBean;
    }

    public static AddressBean getAddressBean(MapActivity mapActivity) {
        return mapActivity.addressBean;
    }

    /**
     * Shows the location-service dialog for the top layout's tap handler.
     */
    public static void showLocationDialog(MapActivity mapActivity) {
        mapActivity.initDialog();
    }

    public static CyyDialog getDialog(MapActivity mapActivity) {
        return mapActivity.dialog;
    }

    public static CyyDialog getSureDialog(MapActivity mapActivity) {
        return mapActivity.sureDialog;
    }

    /**
     * Extra key under which the uploaded screenshot URL is returned to the caller.
     */
    public static String SCREENSHOTSERVERURL = "screenshotServerUrl";
    /**
     * Written by the screenshotUrl observer and read by the success observer. Because the upload
     * finishes before checkPosition is called, the type 1 result can include the URL.
     */
    private String lastScreenshotServerUrl;

}
