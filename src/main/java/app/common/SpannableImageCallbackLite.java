/*
 * Sizes images like SpannableImageCallback, but onInit leaves the width unset; setRichTextCached
 * uses this callback. On failure it posts SpannableImageRetryLite, which re-renders through
 * SpannableUtil.setRichText. The retry therefore uses setRichTextWithFix's date cache, auto-fix
 * and SpannableImageCallback, not this callback's settings.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class SpannableImageCallbackLite implements ImageFixCallback {

    public final int height;
    public final Object target;
    public final StringBuilder builder;
    public final TextView textView;

    public SpannableImageCallbackLite(int height, Object target, StringBuilder builder, TextView textView) {
        this.height = height;
        this.target = target;
        this.builder = builder;
        this.textView = textView;
    }

    @Override
    public void onInit(ImageHolder holder) {
        holder.setHeight(height);
    }

    @Override
    public void onLoading(ImageHolder holder) {
        holder.setHeight(height);
    }

    @Override
    public void onImageReady(ImageHolder holder, int imageWidth, int imageHeight) {
        holder.setHeight(height);
        // For example, height 30 and a 90×45 image give a width of 60.
        holder.setWidth((int) (height * (imageWidth / (imageHeight * 1.0f))));
    }

    @Override
    public void onSizeReady(
            ImageHolder holder,
            int imageWidth,
            int imageHeight,
            ImageHolder.SizeHolder richSizeHolder
    ) {
        holder.setHeight(height);
        holder.setWidth((int) (height * (imageWidth / (imageHeight * 1.0f))));
    }

    @Override
    public void onFailure(ImageHolder holder, Exception e) {
        new Handler(Looper.getMainLooper()).post(new SpannableImageRetryLite(this));
    }
}
