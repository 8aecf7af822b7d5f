package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

/**
 * Stand-in for RichText's ImageFixCallback: lets the app size each image of a rich text as it is
 * set up, loading, measured, ready or failed.
 */
public interface ImageFixCallback {
    void onInit(ImageHolder holder);

    void onLoading(ImageHolder holder);

    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
