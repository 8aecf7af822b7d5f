/*
 * Wraps one SharedPreferences file per name and gives every caller that asks for the same name the
 * same wrapper, held in a static map. The many static factory names all go through
 * getInstance(spName, mode), which substitutes "spUtils" for a blank name and creates the wrapper
 * on first use. Reads pass straight to the preferences with a default value. Each write opens its
 * own editor and saves asynchronously, or synchronously when immediate is true.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.cyymall.utils.AppHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public final class SpUtils {

    /**
     * Keyed by file name only, so the mode given on the first request for a name is the one used
     * for every later request.
     */
    public static final Map cache = new ConcurrentHashMap<>();

    public final SharedPreferences prefs;

    public SpUtils(final String spName, final int mode) {
        // Needs AppHelper.getApplication to return the application before any wrapper is created.
        prefs = AppHelper.getApplication().getSharedPreferences(spName, mode);
    }

    public static SpUtils getDefault() {
        // "bsm_sp" is the same file SpannableUtil reads the "isReserve" switch from.
        return SpUtils.getInstance("bsm_sp", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(final String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    // The names callers use for getInstance(spName).
    public static SpUtils getSp(final String spName) {
        return getInstance(spName);
    }

    public static SpUtils getStore(final String spName) {
        return getInstance(spName);
    }

    public static SpUtils editor(final String spName) {
        return getInstance(spName);
    }

    public static SpUtils sp(final String spName) {
        return getInstance(spName);
    }

    public static SpUtils getSharedPrefs(final String spName) {
        return getInstance(spName);
    }

    public static SpUtils getSharedPreferences(final String spName) {
        return getInstance(spName);
    }

    public static SpUtils getInstance(String spName, final int mode) {
        if (isBlank(spName)) {
            spName = "spUtils";
        }

        // The lock-free map lookup serves the common case. The second lookup inside the lock stops
        // two threads that both missed from creating two wrappers for one name.
        SpUtils spUtils = (SpUtils) cache.get(spName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                if ((spUtils = (SpUtils) cache.get(spName)) == null) {
                    spUtils = new SpUtils(spName, mode);

                    cache.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Returns true for null, for "" and for whitespace-only text. For example, " \t" maps to the
     * fallback name.
     */
    public static boolean isBlank(final String s) {
        if (s != null) {
            final int len = s.length();
            for (int i = 0; i < len; i++) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * With "" as the default, a missing key and a stored empty string look the same to callers.
     */
    public String getString(final String key) {
        return getString(key, "");
    }

    public String getString(final String key, final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getStringOrDefault(final String key, final String defaultValue) {
        return getString(key, defaultValue);
    }

    /**
     * The JSON text stored under key, "" when there is none.
     */
    public String getJson(final String key) {
        return getString(key);
    }

    public void put(final String key, final String value) {
        putString(key, value);
    }

    public void put(final String key, final boolean value) {
        putBoolean(key, value);
    }

    public void put(final String key, final int value) {
        putInt(key, value);
    }

    public void putInt(final String key, final int value) {
        putInt(key, value, false);
    }

    /**
     * With immediate, commit writes to disk on the calling thread, and its boolean result is
     * ignored. Otherwise apply updates memory at once and writes in the background.
     */
    public void putInt(final String key, final int value, final boolean immediate) {
        if (immediate) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public void putString(final String key, final String value) {
        putString(key, value, false);
    }

    /**
     * Each call commits its own editor, so several puts are saved separately, not as one batch.
     */
    public void putString(final String key, final String value, final boolean immediate) {
        if (immediate) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putBoolean(final String key, final boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(final String key, final boolean value, final boolean immediate) {
        if (immediate) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
