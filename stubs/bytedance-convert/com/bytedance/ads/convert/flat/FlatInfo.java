package com.bytedance.ads.convert.flat;

/**
 * Stand-in for ByteDance AppConvert's internal click/attribution info that a convert event may
 * carry. Holds nothing here.
 */
public class FlatInfo {
}
