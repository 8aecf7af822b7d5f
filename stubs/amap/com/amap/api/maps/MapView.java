package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;

import java.util.Locale;

/**
 * Stand-in for AMap's MapView. No map tiles are drawn: a grey placeholder shows the camera's
 * centre, zoom and marker count. getMap() gives its AMap; the lifecycle calls are accepted.
 */
public class MapView extends FrameLayout {
    private final TextView label;
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        refresh();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
            refresh();
        }
        return map;
    }

    void refresh() {
        if (label == null) {
            return;
        }
        if (map == null) {
            label.setText("地图");
            return;
        }
        CameraPosition position = map.getCameraPosition();
        label.setText(String.format(Locale.ROOT, "地图\n%.6f, %.6f  缩放 %.1f\n标记 %d",
                position.target.latitude, position.target.longitude, position.zoom,
                map.getMapScreenMarkers().size()));
    }

    Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Does nothing here; the real MapView needs onCreate before it shows the map, while this
     * placeholder is ready from its constructor.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
