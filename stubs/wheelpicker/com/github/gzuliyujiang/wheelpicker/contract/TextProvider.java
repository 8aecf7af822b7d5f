package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's TextProvider: the text a wheel shows for an item.
 */
public interface TextProvider {
    String provideText();
}
