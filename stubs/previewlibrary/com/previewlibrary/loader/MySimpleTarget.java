package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the preview library's MySimpleTarget: told when a preview image has loaded or
 * failed (with a drawable to show instead, or null).
 */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
