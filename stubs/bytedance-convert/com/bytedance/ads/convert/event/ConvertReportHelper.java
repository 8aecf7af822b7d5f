package com.bytedance.ads.convert.event;

/**
 * Stand-in for ByteDance AppConvert's ConvertReportHelper (ad-conversion reporting). Reports go
 * nowhere; the last one is kept.
 */
public class ConvertReportHelper {
    private static String lastSource;
    private static boolean lastFlag;

    /** Reports an event for the given source (channel) with its flag. */
    public static void report(String source, boolean flag) {
        lastSource = source;
        lastFlag = flag;
    }
}
