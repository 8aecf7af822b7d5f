/*
 * Plain data holder for one event: key, value, source and an attached FlatInfo, plus one shared
 * empty marker object.
 */
package ads.convert;

public final class ConvertEvent {
    public static final Marker2 EMPTY = new Marker2();

    public String key;
    public String value;
    public String source;

    public static final class Marker2 {}

    public com.bytedance.ads.convert.flat.FlatInfo flatInfo;

    /**
     * Stores all four arguments as given, nulls included.
     */
    public ConvertEvent(String key, String value, String source, com.bytedance.ads.convert.flat.FlatInfo flatInfo) {
        this.key = key;
        this.value = value;
        this.source = source;
        this.flatInfo = flatInfo;
    }
}
