package com.bytedance.ads.convert.settings;

/**
 * Stand-in for ByteDance AppConvert's settings object (what the conversion SDK was configured
 * with). The app only keeps a reference to one; it holds nothing here.
 */
public class ConvertSettings {
}
