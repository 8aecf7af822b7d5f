/*
 * Adapts the image preview library's loader interface to Glide, so preview screens load GIFs and
 * still bitmaps from a URL into an ImageView tied to a Fragment's lifecycle. The two display
 * methods differ in caching and scaling, while clearMemory and onStop pass straight through to
 * Glide.
 */
package com.example.cyymall.ui.custom_view;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;

import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Implements IZoomMediaLoader with Glide. Each display method reports to its MySimpleTarget from both the
 * success and failure listener.
 */
public class ImagePreviewLoader implements IZoomMediaLoader {

    @Override
    public void clearMemory(Context context) {
        // Empties Glide's in-memory cache; anything Glide has written to its disk cache stays.
        Glide.get(context).clearMemory();
    }

    @Override
    public void displayGifImage(Fragment context, String url, final ImageView imageView, final MySimpleTarget callback) {

        // GIF requests use DiskCacheStrategy.NONE, so a GIF is never written to or read from
        // Glide's disk cache, and dontAnimate turns off the transition when it appears.
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onResourceReady();
                        // Returning false lets Glide go on and put the GifDrawable into imageView
                        // itself; the callback only signals that loading has finished.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The GlideException is dropped, so the callback always receives null
                        // rather than the cause.
                        callback.onLoadFailed(null);
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayImage(Fragment context, String url, final ImageView imageView, final MySimpleTarget callback) {

        // The placeholder mipmap shows until the bitmap arrives, and fitCenter scales the bitmap
        // to fit within the view's bounds.
        Glide.with(context)
                .asBitmap().load(url)
                .placeholder(R.mipmap.ic_image_placeholder)
                .apply(new RequestOptions().fitCenter())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onResourceReady();
                        // The bitmap is set here by hand, and because false is returned, the
                        // into(imageView) target also receives the same resource.
                        imageView.setImageBitmap(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        callback.onLoadFailed(null);
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses the requests held by this fragment's Glide RequestManager.
        Glide.with(context).onStop();
    }
}
