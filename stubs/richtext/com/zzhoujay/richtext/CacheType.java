package com.zzhoujay.richtext;

/**
 * Stand-in for RichText's CacheType: none keeps nothing; date keeps downloaded images (memory
 * and the cache folder).
 */
public enum CacheType {
    none, date
}
