/*
 * Static checks against the application context from AppHelper: whether fine-location permission
 * is granted and whether location providers are on. The LocationManager is fetched on the first
 * isLocationEnabled call and cached in a static field for later calls.
 */
package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.example.cyymall.utils.AppHelper;

import androidx.core.content.ContextCompat;

public abstract class LocationUtil {

    public static LocationManager locationManager;

    public static boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(AppHelper.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled() {
        if (locationManager == null) {
            locationManager = (LocationManager) AppHelper.getApplication().getSystemService(Context.LOCATION_SERVICE);
        }
        // True if either GPS or network location is switched on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
