/*
 * Static slot for a ConvertSettings object; it stays null until some code assigns it.
 */
package ads.convert;

import com.bytedance.ads.convert.settings.ConvertSettings;

public final class ConvertHolder {
    public static ConvertSettings config;
    public static final ConvertHolder instance = new ConvertHolder();
}
