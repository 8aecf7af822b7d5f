package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Stand-in for the preview library's IThumbViewInfo: one image to preview, with the screen area
 * of its thumbnail (null when unknown) for the enter and exit animations.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();
}
