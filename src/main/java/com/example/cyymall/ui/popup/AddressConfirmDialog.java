/*
 * Shows a dialog fragment with an AMap map marking one position, an optional tip area, and cancel
 * and confirm actions that notify a listener and then dismiss. The isShowTip flag travels through
 * the fragment arguments set in newInstance, is read in onCreate and applied when the view is
 * built. moveMap may run before the map exists; the position is then parked in pendingLatLng and
 * drawn by initMap once the map is obtained. The fragment's lifecycle callbacks are forwarded to
 * the MapView so it can create, pause, resume, save and release itself.
 */
package com.example.cyymall.ui.popup;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.cyymall.R;

public class AddressConfirmDialog extends DialogFragment {
    private MapView mapView;
    private AMap mAMap;
    private boolean isShowTip;
    private OnAddressConfirmListener mListener;
    /**
     * Position requested before the map was ready; a second early call overwrites the first, so
     * only the newest is drawn.
     */
    private LatLng pendingLatLng;
    /**
     * At most one marker is kept, because each moveMap removes the previous one before adding
     * another.
     */
    private Marker currentMarker;

    public interface OnAddressConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Does nothing once mAMap is set: it fetches the map, applies the gesture settings and replays
     * any pending position, then clears it so it is not drawn twice. An exception from getMap is
     * printed and leaves mAMap null.
     */
    private void initMap() {
        if (mAMap == null) {
            try {
                mAMap = mapView.getMap();
                if (mAMap != null) {
                    initMapSettings();
                    if (pendingLatLng != null) {
                        moveMap(pendingLatLng.latitude, pendingLatLng.longitude);
                        pendingLatLng = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initMapSettings() {
        if (mAMap != null) {
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            // 禁用倾斜手势
            uiSettings.setTiltGesturesEnabled(false);
            // 禁用旋转手势
            uiSettings.setRotateGesturesEnabled(false);
        }
    }

    /**
     * The flag goes into the arguments bundle so it is still there if the fragment is recreated;
     * onCreate reads it back.
     */
    public static AddressConfirmDialog newInstance(Boolean isShowTip) {
        AddressConfirmDialog fragment = new AddressConfirmDialog();
        Bundle args = new Bundle();
        args.putBoolean("isShowTip", isShowTip);
        fragment.setArguments(args);
        return fragment;
    }

    public void moveMap(double lat, double lng) {
        if (mAMap == null) {
            pendingLatLng = new LatLng(lat, lng);
            return;
        }

        LatLng latLng = new LatLng(lat, lng);

        // 移除旧的标记
        if (currentMarker != null) {
            currentMarker.remove();
        }

        // 添加新的标记
        currentMarker = mAMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.ic_location_marker)))
                .draggable(false));

        // 移动地图视角
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isShowTip stays false when no arguments were set, as with a direct constructor call.
        if (getArguments() != null) {
            isShowTip = getArguments().getBoolean("isShowTip");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_address_confirm, container, false);
        mapView = view.findViewById(R.id.map_view);
        view.findViewById(R.id.tip_layout).setVisibility(isShowTip ? View.VISIBLE : View.GONE);
        // The map view must receive onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        initMap();
        // Both buttons notify the listener first and then dismiss, whether or not a listener is
        // set.
        view.findViewById(R.id.cancel_text).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        });
        view.findViewById(R.id.confirm_text).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm();
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // 清理资源
        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker = null;
        }
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The window is resized on each resume so the dialog spans the screen width and wraps its
        // content height.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void setOnChangeListener(OnAddressConfirmListener listener) {
        this.mListener = listener;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }
}
