/*
 * Parses strings into numbers, giving null or a caller-supplied default instead of throwing, and
 * checks latitude and longitude ranges.
 */
package app.common;

import android.text.TextUtils;

/**
 * Input is trimmed first; null or empty text and any parse exception map to null, and the
 * OrDefault versions substitute the default for null. For example, parseIntRadixOrDefault("ff",
 * 16, 0) gives 255, parseIntOrDefault(" 12 ", 0) gives 12, and parseIntOrDefault("1.5", 7) gives
 * 7. isValidLatLng accepts the bounds themselves, so (90, -180) is valid.
 */
public abstract class NumberParser{public static boolean isValidLatLng(double latitude,double longitude){return latitude>=-90.0&&latitude<=90.0&&longitude>=-180.0&&longitude<=180.0;}public static Double parseDoubleOrNull(String value){if(TextUtils.isEmpty(value)){return null;}try{return Double.parseDouble(value.trim());}catch(Exception ignored){return null;}}public static Float parseFloatOrNull(String value){if(TextUtils.isEmpty(value)){return null;}try{return Float.parseFloat(value.trim());}catch(Exception ignored){return null;}}public static float parseFloatOrDefault(String value,float defaultValue){Float parsed=parseFloatOrNull(value);return parsed==null?defaultValue:parsed;}public static Integer parseIntOrNull(String value){if(TextUtils.isEmpty(value)){return null;}try{return Integer.parseInt(value.trim());}catch(Exception ignored){return null;}}public static Integer parseIntRadixOrNull(String value,int radix){if(TextUtils.isEmpty(value)){return null;}try{return Integer.parseInt(value.trim(),radix);}catch(Exception ignored){return null;}}public static int parseIntOrDefault(String value,int defaultValue){Integer parsed=parseIntOrNull(value);return parsed==null?defaultValue:parsed;}public static int parseIntRadixOrDefault(String value,int radix,int defaultValue){Integer parsed=parseIntRadixOrNull(value,radix);return parsed==null?defaultValue:parsed;}}
