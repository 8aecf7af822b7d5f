package com.uyumao.sdk;

import android.content.Context;

/**
 * Stand-in for Umeng's Uyumao UYMManager (device-data collection switches). Only records the
 * switches; nothing is collected.
 */
public class UYMManager {
    private static boolean ym3 = true;
    private static boolean ym4 = true;
    private static boolean ym6 = true;

    public static void enableYm3(Context context, boolean enable) {
        ym3 = enable;
    }

    public static void enableYm4(Context context, boolean enable) {
        ym4 = enable;
    }

    public static void enableYm6(Context context, boolean enable) {
        ym6 = enable;
    }
}
