package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shrinks a picture before upload: decoded at half size, then half again, as long as its long side
 * stays at least MAX_SIDE pixels, and saved as JPEG of QUALITY into the cache directory. The work runs on a background thread and the callback on
 * the main thread. The chain in use is {@code getInstance().load(path).compress(callback)}
 * (or {@code .start(callback)}).
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static volatile ImageCompressor instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageCompressor() {
    }

    public static ImageCompressor getInstance() {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    public Request load(String path) {
        return new Request(path);
    }

    public class Request {
        private final String path;

        Request(String path) {
            this.path = path;
        }

        public void compress(CompressCallback callback) {
            new Thread(() -> {
                File out = compressToFile(path);
                mainHandler.post(() -> {
                    if (out != null) {
                        callback.onSuccess(out);
                    } else {
                        callback.onFailure();
                    }
                });
            }).start();
        }

        public void start(CompressCallback callback) {
            compress(callback);
        }
    }

    /**
     * Returns the compressed copy, or null when the picture cannot be decoded or written.
     */
    static File compressToFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "compressed_images");
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    public interface CompressCallback {
        void onSuccess(File file);

        void onFailure();
    }
}
