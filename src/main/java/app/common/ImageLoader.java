/*
 * Wraps Glide image loading for ImageViews. Each URL method first resolves the address: a string
 * starting with httpPrefix is used as is, and anything else is appended to ApiConfig's base URL.
 * The methods differ in placeholder, error image, rounding and disk-cache policy. Most return
 * silently on a null context or view or an empty URL, and the request code sits in a try that
 * swallows or prints exceptions.
 */
package app.common;

import config.ApiConfig;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;

public abstract class ImageLoader {
    /**
     * Public and mutable and read by every URL method, so a change affects all of them; since
     * https also starts with http, both schemes pass through unchanged.
     */
    public static String httpPrefix = "http";

    // 加载普通图片
    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        loadImageWithPlaceholder(context, imageUrl, imageView, R.mipmap.ic_default_image);
    }

    // 加载带占位图的图片
    public static void loadImageWithPlaceholder(Context context, String imageUrl, ImageView imageView, int placeholderRes) {
        if (context == null || imageView == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        try {
            String fullUrl = imageUrl.startsWith(httpPrefix) ? imageUrl : ApiConfig.getBaseUrl() + imageUrl;
            // asBitmap decodes to a static bitmap, so an animated GIF shows only its first frame.
            Glide.with(context)
                    .asBitmap()
                    .load(fullUrl)
                    .placeholder(placeholderRes)
                    .into(imageView);
        } catch (Exception e) {
            // 忽略加载异常
        }
    }

    // 加载圆角图片
    public static void loadRoundedImage(Context context, String imageUrl, ImageView imageView, int cornerRadius) {
        if (context == null || imageView == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        try {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image
            // at its final size. The same default image covers both loading and failure, and
            // DiskCacheStrategy.ALL caches both the source and the transformed result.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                    .placeholder(R.mipmap.ic_default_image)
                    .error(R.mipmap.ic_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            String fullUrl = imageUrl.startsWith(httpPrefix) ? imageUrl : ApiConfig.getBaseUrl() + imageUrl;
            Glide.with(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageFromUrl(Context context, String imageUrl, ImageView imageView, int placeholderRes) {
        if (context == null || imageView == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        try {
            String fullUrl = imageUrl.startsWith(httpPrefix) ? imageUrl : ApiConfig.getBaseUrl() + imageUrl;
            // Without asBitmap Glide picks the decoder itself, so GIFs can animate here.
            Glide.with(context)
                    .load(fullUrl)
                    .placeholder(placeholderRes)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageDefault(Context context, String imageUrl, ImageView imageView) {
        loadImageLogged(context, imageUrl, imageView, R.mipmap.ic_default_image);
    }

    public static void loadImageLogged(Context context, String imageUrl, ImageView imageView, int placeholderRes) {
        if (context == null || imageView == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        try {
            String fullUrl = imageUrl.startsWith(httpPrefix) ? imageUrl : ApiConfig.getBaseUrl() + imageUrl;
            Glide.with(context)
                    .asBitmap()
                    .load(fullUrl)
                    .placeholder(placeholderRes)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 加载本地资源图片
    public static void loadImageResource(Context context, int resId, ImageView imageView, int placeholderRes) {
        // The resource id becomes Glide's load source, so no URL resolution happens.
        loadImageObject(context, resId, imageView, placeholderRes);
    }

    /**
     * Loads any source object Glide accepts, with no base-URL handling; DiskCacheStrategy.NONE
     * writes nothing to the disk cache.
     */
    public static void loadImageObject(Context context, Object source, ImageView imageView, int radius) {
        if (context == null || imageView == null || source == null) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(R.mipmap.ic_default_image)
                    .error(R.mipmap.ic_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageThumbnail(Context context, String imageUrl, ImageView imageView, int size) {
        // Unlike the other URL methods there is no empty check here: an empty URL loads the bare
        // base URL, and a null URL throws at startsWith inside the try and is only printed.
        if (context == null || imageView == null) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_default_image)
                    .error(R.mipmap.ic_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            String fullUrl = imageUrl.startsWith(httpPrefix) ? imageUrl : ApiConfig.getBaseUrl() + imageUrl;
            Glide.with(context)
                    .load(fullUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBlurredBackground(Context context, String blurUrl, String iconUrl, ImageView backgroundView, ImageView iconView) {
        if (context == null || backgroundView == null) {
            return;
        }

        // The background goes through loadImageThumbnail with a size of 12 dp converted to pixels.
        loadImageThumbnail(context, blurUrl, backgroundView, DisplayUtils.dpToPxRounded(12f));

        // The icon view is shown only when an icon URL is present and is hidden with GONE
        // otherwise, so it takes no layout space.
        if (iconView != null && iconUrl != null && !TextUtils.isEmpty(iconUrl)) {
            loadImageWithPlaceholder(context, iconUrl, iconView, R.drawable.ic_icon_placeholder);
            iconView.setVisibility(View.VISIBLE);
        } else if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
    }

    private static void clearDiskCache(Context context) {
        // Glide requires disk-cache clearing off the main thread, so the work runs on a new
        // thread.
        new Thread(() -> {
            Glide.get(context).clearDiskCache();
        }).start();
    }
}
