package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.LruCache;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for zzhoujay's RichText: shows HTML in a TextView. Images (http(s) or file paths) load
 * in the background into placeholders sized by the ImageFixCallback (onInit, onLoading,
 * onSizeReady, onImageReady, onFailure) and are drawn stretched to that size (fit_xy). With
 * CacheType.date downloads are kept in memory and in the cache folder set by initCacheDir.
 * Loads started for a bound object stop when clear(that object) is called.
 */
public class RichText {
    private static final String TAG = "RichText";
    public static boolean debugMode;

    private static final Map<Object, List<RichText>> BOUND = new HashMap<>();
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<>(32);
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static final ExecutorService SINGLE_LOADER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static File cacheDir;

    private final Config config;
    private volatile boolean cleared;

    private RichText(Config config) {
        this.config = config;
    }

    public static Builder from(String source) {
        return new Builder(source);
    }

    /** Sets the folder where downloaded images are kept. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        cacheDir = dir;
    }

    /** Stops the loads of every rich text bound to tag. */
    public static void clear(Object tag) {
        List<RichText> list;
        synchronized (BOUND) {
            list = BOUND.remove(tag);
        }
        if (list != null) {
            for (RichText richText : list) {
                richText.cleared = true;
            }
        }
    }

    public void clear() {
        cleared = true;
    }

    private void show(TextView textView) {
        final int[] position = {0};
        Html.ImageGetter getter = source -> {
            ImageHolder holder = new ImageHolder(source, position[0]++);
            holder.setScaleType(config.scaleType);
            ImagePlaceholder drawable = new ImagePlaceholder(holder);
            if (config.fix != null) {
                config.fix.onInit(holder);
            }
            drawable.fitHolder();
            load(holder, drawable, textView);
            return drawable;
        };
        Spanned spanned = Html.fromHtml(config.source, Html.FROM_HTML_MODE_LEGACY, getter, null);
        textView.setText(spanned);
        if (config.clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void load(ImageHolder holder, ImagePlaceholder drawable, TextView textView) {
        if (config.fix != null) {
            config.fix.onLoading(holder);
            drawable.fitHolder();
        }
        final String source = holder.getSource();
        Bitmap cached = config.cacheType == CacheType.none ? null : MEMORY.get(source);
        if (cached != null) {
            ready(holder, drawable, textView, cached);
            return;
        }
        (config.singleLoad ? SINGLE_LOADER : LOADER).execute(() -> {
            try {
                Bitmap bitmap = decode(source, config.cacheType != CacheType.none);
                if (config.cacheType != CacheType.none) {
                    MEMORY.put(source, bitmap);
                }
                MAIN.post(() -> ready(holder, drawable, textView, bitmap));
            } catch (Exception e) {
                if (debugMode) {
                    Log.d(TAG, "image failed: " + source, e);
                }
                MAIN.post(() -> {
                    if (!cleared && config.fix != null) {
                        config.fix.onFailure(holder, e);
                    }
                });
            }
        });
    }

    private void ready(ImageHolder holder, ImagePlaceholder drawable, TextView textView, Bitmap bitmap) {
        if (cleared) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (config.fix != null) {
            // A fresh SizeHolder is built here and never read back, so any size the callback sets
            // in it has no effect in this stub; in RichText the size set there decides how large
            // the image is loaded.
            config.fix.onSizeReady(holder, w, h, new ImageHolder.SizeHolder(w, h));
            config.fix.onImageReady(holder, w, h);
        } else if (config.autoFix || holder.getWidth() <= 0 || holder.getHeight() <= 0) {
            holder.setWidth(w);
            holder.setHeight(h);
        }
        drawable.setBitmap(bitmap);
        drawable.fitHolder();
        textView.setText(textView.getText());
    }

    private static Bitmap decode(String source, boolean useDisk) throws IOException {
        byte[] bytes = null;
        File cacheFile = useDisk && cacheDir != null ? new File(cacheDir, Integer.toHexString(source.hashCode()) + "_" + source.length()) : null;
        if (cacheFile != null && cacheFile.isFile()) {
            bytes = read(new FileInputStream(cacheFile));
        }
        if (bytes == null) {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try {
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        throw new IOException("HTTP " + code + " for " + source);
                    }
                    bytes = read(connection.getInputStream());
                } finally {
                    connection.disconnect();
                }
            } else {
                String path = source.startsWith("file://") ? source.substring("file://".length()) : source;
                bytes = read(new FileInputStream(path));
            }
            if (cacheFile != null) {
                try (OutputStream out = new FileOutputStream(cacheFile)) {
                    out.write(bytes);
                }
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        return bitmap;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** An image's place in the text: empty until loaded, always the holder's size. */
    private static final class ImagePlaceholder extends Drawable {
        private final ImageHolder holder;
        private Bitmap bitmap;

        ImagePlaceholder(ImageHolder holder) {
            this.holder = holder;
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        void fitHolder() {
            setBounds(0, 0, Math.max(holder.getWidth(), 0), Math.max(holder.getHeight(), 0));
        }

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                // The bitmap is always stretched to the bounds, so config.scaleType is stored on
                // the holder but never applied in this stub; RichText scales the image according
                // to ImageHolder.ScaleType.
                canvas.drawBitmap(bitmap, null, getBounds(), null);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return holder.getWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return holder.getHeight();
        }
    }

    private static final class Config {
        String source;
        CacheType cacheType = CacheType.date;
        boolean autoFix = true;
        boolean clickable = true;
        boolean singleLoad = true;
        ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
        ImageFixCallback fix;
        Object tag;
    }

    /** Settings of one rich text; into() shows it. */
    public static class Builder {
        private final Config config = new Config();

        Builder(String source) {
            config.source = source == null ? "" : source;
        }

        public Builder cache(CacheType cacheType) {
            config.cacheType = cacheType;
            return this;
        }

        public Builder autoFix(boolean autoFix) {
            config.autoFix = autoFix;
            return this;
        }

        public Builder clickable(boolean clickable) {
            config.clickable = clickable;
            return this;
        }

        public Builder scaleType(ImageHolder.ScaleType scaleType) {
            config.scaleType = scaleType;
            return this;
        }

        /** Whether images load one after another (true) or together. */
        public Builder singleLoad(boolean singleLoad) {
            config.singleLoad = singleLoad;
            return this;
        }

        /** Ties the rich text to tag, so clear(tag) stops it. */
        public Builder bind(Object tag) {
            config.tag = tag;
            return this;
        }

        public Builder fix(ImageFixCallback fix) {
            config.fix = fix;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(config);
            if (config.tag != null) {
                synchronized (BOUND) {
                    List<RichText> list = BOUND.get(config.tag);
                    if (list == null) {
                        list = new ArrayList<>();
                        BOUND.put(config.tag, list);
                    }
                    list.add(richText);
                }
            }
            richText.show(textView);
            return richText;
        }
    }
}
