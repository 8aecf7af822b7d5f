/*
 * Tells the map and location SDKs that their privacy notice was shown and accepted, passing the
 * application context.
 */
package app.common;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;

/**
 * Both SDK classes receive the same pair of calls: shown, then agreed.
 */
public abstract class PrivacyInitializer{public static void initPrivacy(Context context){Context appContext=context.getApplicationContext();MapsInitializer.updatePrivacyShow(appContext,true,true);MapsInitializer.updatePrivacyAgree(appContext,true);AMapLocationClient.updatePrivacyShow(appContext,true,true);AMapLocationClient.updatePrivacyAgree(appContext,true);}}
