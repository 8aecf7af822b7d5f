/*
 * Choices flow from the top wheel down. onAddressReceived fills the province wheel, and each
 * change of province or city refills every wheel below it, starting at that wheel's first entry.
 * For this reason setDefaultValue must run after the data has arrived. It moves on to the city and
 * county wheels only when the wheel above accepts its default. Unlike the library picker, this
 * stub always shows all three wheels and never loads address data itself; the wheels list only
 * what is passed to onAddressReceived.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import app.picker.AddressCallback;
import app.picker.OnAddressPickedListener;

/**
 * Stand-in for AndroidPicker's AddressPicker: a bottom dialog with a cancel and an OK button and
 * three linked wheels listing the provinces it is given, the picked province's cities and the
 * picked city's counties. OK hands the three picked entities to the OnAddressPickedListener and
 * closes; cancel only closes. The address contracts are the app's own (app.picker).
 */
public class AddressPicker implements AddressCallback {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView cancelView;
    private final TextView okView;
    private final View topLineView;
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setPadding(pad, pad, pad, pad);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setPadding(pad, pad, pad, pad);
        View space = new View(activity);
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        header.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);
        root.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        firstWheelView = new WheelView(activity);
        secondWheelView = new WheelView(activity);
        thirdWheelView = new WheelView(activity);
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities(0));
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties(0));
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                onAddressPickedListener.onAddressPicked(firstWheelView.getCurrentItem(),
                        secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
            }
            dismiss();
        });

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The provinces (ProvinceEntity, with their cities and counties) the wheels list. */
    @Override
    public void onAddressReceived(List addressList) {
        provinces.clear();
        if (addressList != null) {
            for (Object item : addressList) {
                if (item instanceof ProvinceEntity) {
                    provinces.add((ProvinceEntity) item);
                }
            }
        }
        firstWheelView.setData(provinces);
        fillCities(0);
    }

    private void fillCities(int selected) {
        ProvinceEntity province = firstWheelView.getCurrentItem();
        List<CityEntity> cities = province == null ? new ArrayList<CityEntity>() : province.getCityList();
        secondWheelView.setData(cities);
        if (!cities.isEmpty()) {
            secondWheelView.setValue(selected);
        }
        fillCounties(0);
    }

    private void fillCounties(int selected) {
        CityEntity city = secondWheelView.getCurrentItem();
        List<CountyEntity> counties = city == null ? new ArrayList<CountyEntity>() : city.getCountyList();
        thirdWheelView.setData(counties);
        if (!counties.isEmpty()) {
            thirdWheelView.setValue(selected);
        }
    }

    /** Selects the given province, city and county (entities or their names). */
    public void setDefaultValue(Object province, Object city, Object county) {
        if (firstWheelView.setDefaultValue(province)) {
            fillCities(0);
            if (secondWheelView.setDefaultValue(city)) {
                fillCounties(0);
                thirdWheelView.setDefaultValue(county);
            }
        }
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getOkView() {
        return okView;
    }

    public View getTopLineView() {
        return topLineView;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public void show() {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
