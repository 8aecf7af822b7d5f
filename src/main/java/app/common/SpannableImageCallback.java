/*
 * Keeps each image in a RichText render at a fixed height and scales its width to the image's own
 * aspect ratio, setting the holder height at every loading stage. When an image fails, it posts
 * SpannableImageRetry on the main thread, which renders the whole text again with the stored
 * target, builder, text view and height.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class SpannableImageCallback implements ImageFixCallback {

    public final int height;// 图片的高度，跟随行高动态支持
    public final Object target;
    public final StringBuilder builder;
    public final TextView textView;

    public SpannableImageCallback(int height, Object target, StringBuilder builder, TextView textView) {
        this.height = height;
        this.target = target;
        this.builder = builder;
        this.textView = textView;
    }

    @Override
    public void onInit(ImageHolder holder) {
        holder.setHeight(height);
        // The placeholder stays one pixel wide until a size callback sets the width from the real
        // image.
        holder.setWidth(1);
    }

    @Override
    public void onLoading(ImageHolder holder) {
        holder.setHeight(height);
    }

    @Override
    public void onImageReady(ImageHolder holder, int imageWidth, int imageHeight) {
        holder.setHeight(height);
        // For example, height 40 and a 120×60 image give a ratio of 2.0 and a width of 80. An
        // imageHeight of 0 makes the float ratio infinite or NaN before the int cast.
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
        //切换到主线程重新加载
        new Handler(Looper.getMainLooper()).post(new SpannableImageRetry(this));
    }

}
