package app.location;

import android.location.LocationManager;

import com.example.cyymall.utils.AppHelper;

import androidx.core.content.ContextCompat;

/**
 * The LocationManager is cached on first use. Location counts as enabled when either the GPS or
 * the network provider is on.
 */
public abstract class LocationUtil {

    public static LocationManager locationManager;

    public static boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(AppHelper.getApplication(), "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static boolean isLocationEnabled() {
        if (locationManager == null) {
            locationManager = (LocationManager) AppHelper.getApplication().getSystemService("location");
        }
        return locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network");
    }
}
