/*
 * Holds one mutable static string, starting empty, and a single shared instance.
 */
package ads.convert;

public final class ConvertConfig {
    public static String value = "";
    public static final ConvertConfig instance = new ConvertConfig();
}
