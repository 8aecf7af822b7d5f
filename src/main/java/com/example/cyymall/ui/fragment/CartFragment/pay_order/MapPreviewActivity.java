/*
 * Shows a read-only map preview of a shop's location, with one marker at the coordinates passed in
 * when the screen is opened. The launch extras are copied into MapPreviewViewModel first, and
 * initMap then reads the view model's lat and lon to place the marker. Later changes arrive
 * through the view model's LiveData. The type value toggles the adjust row and hint text. A sticky
 * MapSelectEvent triggers a shop refetch, and when that succeeds the marker moves to the refreshed
 * coordinates.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMapPreviewBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.NumberParser;
import app.config.MapSelectEvent;
import app.config.ShopUpdateEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MapPreviewActivity extends CyyBaseVMActivity<ActivityMapPreviewBinding, MapPreviewViewModel> {

    private AMap mAMap;

    /**
     * Posts a ShopUpdateEvent before launching. The extra keys here must match the ones
     * MapPreviewViewModel.initData reads.
     */
    public static void IntoMapPreviewActivity(Context context, String lat, String lon, int shopId, int siteId, int type) {
        ShopUpdateEvent event = new ShopUpdateEvent();
        EventBus.getDefault().post(event);

        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("type", type);
        intent.setClass(context, MapPreviewActivity.class);

        context.startActivity(intent);
    }

    @Override
    public Class<MapPreviewViewModel> getViewModelClass() {
        return MapPreviewViewModel.class;
    }

    @Override
    public void initData() {
        // Must run before initMap, because moveMap reads viewModel.lat and viewModel.lon.
        viewModel.initData(getIntent());
        initListener();
        initMap();
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        binding.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the view model's current values, which may already hold coordinates
                // refreshed by getShopInfo rather than the launch extras.
                MapActivity.IntoMapActivity(mContext, viewModel.lat, viewModel.lon, viewModel.shopId, viewModel.siteId, viewModel.type);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The map view gets the saved state before the base setup runs.
        binding.mapView.onCreate(savedInstanceState);
        super.initView(savedInstanceState);
    }

    @Override
    public ActivityMapPreviewBinding getViewBinding() {
        return ActivityMapPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Sticky, so a MapSelectEvent posted before this screen subscribed is still delivered on
     * subscribe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(MapSelectEvent event) {
        if (event.shouldFinish()) {
            finish();
            return;
        }
        // On success this updates lat and lon and posts true to changeLocationLiveData, which
        // leads back to moveMap.
        viewModel.getShopInfo();
    }

    private void initMap() {
        // The null check means the UI settings and the initial camera move are applied at most
        // once.
        if (mAMap == null) {
            mAMap = binding.mapView.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            moveMap();
        }
    }

    private void moveMap() {
        Double lat = NumberParser.parseDoubleOrNull(viewModel.lat);
        Double lon = NumberParser.parseDoubleOrNull(viewModel.lon);
        // Missing or unparseable coordinates leave the map unmoved, with no marker and no message.
        if (lat == null || lon == null) {
            return;
        }

        if (!NumberParser.isValidLatLng(lat, lon)) {
            CyyIconToast.show("坐标超出范围，无法预览地图", 0, CyyIconToast.LEVEL_WARN);
            return;
        }

        // Removes the previous marker so repeated calls leave exactly one. For example, lat "31.2"
        // and lon "121.5" put the marker at (31.2, 121.5) at zoom 12.
        mAMap.clear();
        LatLng position = new LatLng(lat, lon);
        mAMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_marker)))
                .draggable(false)).setPosition(position);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12));
    }

    private void onTypeChanged(Integer type) {
        // Type 1 shows the adjust row. Any other value hides it, including the default 0 used when
        // the extra is missing.
        if (type == null) {
            return;
        } else if (type == 1) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.firstTextView.setText("*放大地图检查定位，定位越准配送越快！");
        } else {
            binding.linearLayout.setVisibility(View.GONE);
            binding.firstTextView.setText("*若位置需要调整，请联系您的专属售后经理/销售经理进行调整");
        }
    }

    private void onLocationChanged(Boolean changed) {
        // Only an explicit true triggers a move. Null or false are ignored.
        if (changed != null && changed) {
            moveMap();
        }
    }

    @Override
    public void startObserver() {
        // The casts are needed because both LiveData fields are raw MutableLiveData.
        viewModel.typeLiveData.observe(this, o -> this.onTypeChanged((Integer) o));
        viewModel.changeLocationLiveData.observe(this, o -> this.onLocationChanged((Boolean) o));
    }

    @Override
    public void onResume() {
        // The map view is resumed before the base class and paused before it, mirroring onCreate.
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
