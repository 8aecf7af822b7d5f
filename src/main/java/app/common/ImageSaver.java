/*
 * Downloads an image, stamps an overlay image in its center and saves it to the gallery, using a
 * file write plus media-scan broadcast below Android 10 and a MediaStore insert from Android 10
 * on. downloadImage fetches with OkHttp off the main thread and hands the decoded bitmap to
 * mainHandler, whose handleMessage calls saveBitmap or shows an error toast. saveImage saves a
 * caller's bitmap without the overlay. Outcomes are shown as toasts as well as returned as
 * booleans.
 */
package app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageSaver {
    public Context context;
    public ImageSaver(Context context) {
        this.context=context;
    }
    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * ImageSaver; that thread must be the main thread for the toasts and saving here. Codes: 1
     * carries the bitmap, 2 is a failed request, 3 a non-successful status.
     */
    public Handler mainHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1://成功
                    Bitmap obj = (Bitmap) msg.obj;
                    saveBitmap(context,obj);

                    break;
                case 2://请求失败
                    Toast.makeText(context,"网络连接失败",Toast.LENGTH_SHORT).show();
                    break;
                case 3://响应不成功
                    Toast.makeText(context,"服务器发生错误",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Returns a mutable copy of main with overlay drawn centered on it, or null if either is null.
     * Example: a 1080x1920 main and a 200x100 overlay put the overlay's top-left at (440, 910); an
     * overlay larger than main gets negative offsets and is clipped.
     */
    public Bitmap overlayBitmap(Bitmap main, Bitmap overlay) {
        if (main == null || overlay == null) return null;
        // isMutable true is needed because a Canvas can only draw into a mutable bitmap.
        Bitmap result = main.copy(main.getConfig(), true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(main,
                new Rect(0, 0, main.getWidth(), main.getHeight()),
                new Rect(0, 0, result.getWidth(), result.getHeight()),
                null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(255, 255, 255, 255));
        canvas.drawBitmap(overlay,
                (result.getWidth() - overlay.getWidth()) / 2,
                (result.getHeight() - overlay.getHeight()) / 2, paint);
        return result;
    }

    //  创建图片文件名
    public final File createImageFile() throws IOException {
        // 获取当前时间，为图片起新的名称
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile inserts a unique random part between this prefix and .jpg, so two saves
        // in the same second still get distinct files in the app's own pictures directory.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // 应用外部存储中的图片目录
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // 创建一张图片
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * 下载指定网络地址的图片并保存
     *
     */
    public void downloadImage(String path){
        // A new OkHttpClient is created per download; the callbacks below run on OkHttp's
        // background threads, which is why results go through mainHandler.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(path).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // 请求图片成功，那么将Response转化为一个Bitmap对象
                if(response.isSuccessful()){
                    // decodeStream returns null for data that is not a decodable image; that null
                    // is still sent as code 1, and saveBitmap then returns false.
                    Bitmap bmp = BitmapFactory.decodeStream(response.body().byteStream()); // 使用Stream读取图片
                    // 发送消息通知UI线程更新UI
                    Message msg = Message.obtain();
                    msg.obj = bmp;
                    msg.what = 1;
                    mainHandler.sendMessage(msg);
                }else {
                    mainHandler.sendEmptyMessage(3);
                }
                response.close();
            }
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                // 访问失败，发送空消息更新UI给用户提示
                mainHandler.sendEmptyMessage(2);
            }
        });
    }

    // 通过 FileProvider 获取文件的 content:// 类型 Uri
    public final Uri getFileUri(Context context, File file){
        // The authority must match the FileProvider declared for the package; getUriForFile throws
        // IllegalArgumentException if the file lies outside its configured paths.
        String authority = context.getPackageName() + ".fileprovider";
        Uri imageUri=FileProvider.getUriForFile(context, authority, file);
        return imageUri;
    }

    public boolean saveBitmap(Context context, Bitmap bm) {
        if (bm == null) return false;

        Bitmap baseBitmap   = bm;
        // The overlay comes from the app's resources; if it cannot be decoded, overlayBitmap
        // returns null and nothing is saved.
        Bitmap overlayBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_save_overlay);

        Bitmap result = overlayBitmap(baseBitmap, overlayBitmap);
        if (result == null) return false;
        // Android 10 (API 29) is the switch point because RELATIVE_PATH and IS_PENDING, used in
        // saveViaMediaStore, exist only from that level.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                ? saveToPictures(context, result)
                : saveViaMediaStore(context, result);
    }

    /**
     * Writes a JPEG at quality 100 to a new file from createImageFile, asks the media scanner to
     * index it and toasts the outcome; returns false without a toast if the file cannot be created
     * or an IOException occurs.
     */
    public final boolean saveToPictures(Context context, Bitmap bitmap) {
        File imageFilePath = null;
        try {
            imageFilePath = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
        }
        if (imageFilePath == null) {
            return false;
        }
        try {
            FileOutputStream fos=new FileOutputStream(imageFilePath);
            boolean success=bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Uri uri=Uri.fromFile(imageFilePath);
            // 将文件 Uri 放入媒体扫描的 Intent 中
            Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri);
            // 发送广播
            context.sendBroadcast(intent);

            if (success) {
                CyyIconToast.show("下载成功", R.mipmap.ic_toast_success);
                return true;
            } else {
                CyyIconToast.show("下载失败", 0, R.mipmap.ic_toast_fail);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final boolean saveViaMediaStore(Context context, Bitmap bitmap) {
        long now = System.currentTimeMillis();

        // 使用时间戳作为文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "" + timeStamp + ".png";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, now / 1000);
        // now is in milliseconds and these columns take seconds; 24 * 60 * 60 * 1000 = 86,400,000
        // ms, so the entry expires one day after now unless the update below clears it.
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (now + (24 * 60 * 60 * 1000)) / 1000);
        // IS_PENDING 1 keeps the new entry hidden from other apps until its bytes are written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the row cannot be created; the uri != null check in the catch
        // covers that case.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // 第一次"打开"文件：打开uri文件输出流
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // 执行文件保存动作：compress()方法是将位图数据保存到文件里
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
                {
                    // 第二次"打开"文件：更新该文件相关数据到媒体库
                    values.clear();
                    // Clearing IS_PENDING and DATE_EXPIRES publishes the image and keeps it from
                    // being removed at expiry.
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
                    resolver.update(uri, values, null, null);
                }
                else{
                    CyyIconToast.show("下载失败", 0, R.mipmap.ic_toast_fail);
                    return false;
                }

            }
        } catch (Exception e) {
            // The delete(Uri, Bundle) overload exists only from Android 11 (API 30), hence the
            // version check; on Android 10 the pending entry is left to expire.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null)
                resolver.delete(uri, null);
            CyyIconToast.show("下载失败", 0, R.mipmap.ic_toast_fail);
            return false;
        }
        CyyIconToast.show("下载成功", R.mipmap.ic_toast_success);
        return true;
    }

    /**
     * Same version split as saveBitmap, but bm is saved as is, without the overlay.
     */
    public boolean saveImage(Context context, Bitmap bm) {
        if (bm == null) return false;
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                ? saveToPictures(context, bm)
                : saveViaMediaStore(context, bm);
    }
}
