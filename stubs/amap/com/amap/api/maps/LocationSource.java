package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for AMap's LocationSource: a source of own-location fixes for the map's location
 * layer (the stand-in map never asks for one).
 */
public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
