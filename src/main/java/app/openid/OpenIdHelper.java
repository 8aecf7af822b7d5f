package app.openid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Reads the device's open anonymous id (OAID) through the system id provider, when the ROM ships
 * one. Without a provider there is no id: checkSupport is false and getId gives "".
 */
public final class OpenIdHelper {

    public static final String PROVIDER_CLASS = "com.android.id.impl.IdProviderImpl";

    public static OpenIdHelper instance;

    /**
     * Name of the provider method that returns the OAID.
     */
    public final String idKey = "getOAID";

    private OpenIdHelper() {
    }

    public static synchronized OpenIdHelper getInstance() {
        if (instance == null) {
            instance = new OpenIdHelper();
        }
        return instance;
    }

    public boolean checkSupport(Context context, boolean log) {
        try {
            Class.forName(PROVIDER_CLASS);
            return context != null;
        } catch (ClassNotFoundException e) {
            if (log) {
                Log.e("OpenIdHelper", "no id provider: " + e);
            }
            return false;
        }
    }

    public String getId(Context context, String key) {
        try {
            Class<?> providerClass = Class.forName(PROVIDER_CLASS);
            Object provider = providerClass.newInstance();
            Method method = providerClass.getMethod(key, Context.class);
            Object id = method.invoke(provider, context);
            return id == null ? "" : id.toString();
        } catch (Exception e) {
            Log.e("OpenIdHelper", key + " --> " + e);
            return "";
        }
    }
}
