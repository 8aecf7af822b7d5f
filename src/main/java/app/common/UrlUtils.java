/*
 * Appends a query parameter to a URL unless an input is empty or the key is already present.
 */
package app.common;

import android.text.TextUtils;

public abstract class UrlUtils {
    /**
     * 追加参数（如果已存在同名参数，则不做处理）
     */
    public static String appendParam(String url, String key, Object value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || value == null) {
            return url;
        }
        String v = String.valueOf(value);
        if (TextUtils.isEmpty(v)) {
            return url;
        }
        if (hasParam(url, key)) {
            return url;
        }
        // No separator after a trailing ? or &, & when a query exists, else ?: "a/p" with id=5
        // gives "a/p?id=5", and "a/p?x=1" gives "a/p?x=1&id=5".
        String sep = url.endsWith("?") || url.endsWith("&") ? "" : (url.contains("?") ? "&" : "?");
        return url + sep + key + "=" + v;
    }

    /** 简单判断是否已经携带同名参数 */
    public static boolean hasParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) return false;
        String k = key + "=";
        // Only matches the key right after ? or &, so "userid=" does not count as "id=".
        return url.contains("?" + k) || url.contains("&" + k);
    }
}
