/*
 * Saves a remote file either into the image gallery or through the system DownloadManager, and
 * reports the outcome to an optional callback in DownloadOptions. download reports failure at once
 * for a null context or an empty URL. The image branch fetches with OkHttp on its background
 * thread, decodes the body to a Bitmap and passes it to saveImageToGallery; any failure along the
 * way becomes onFailure. downloadWithManager reports success as soon as the request is enqueued,
 * not when the file finishes, with a path built from downloadDir and the chosen name.
 * notifySuccess and notifyFailure do nothing without options or a listener, and otherwise post to
 * the main looper, so callbacks run on the main thread.
 */
package app.common;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * buildFilePath joins the external storage root with an optional folder: folder DCIM and file
 * a.png give root/DCIM/a.png, while an empty folder gives root/a.png. The root falls back to a
 * fixed path if the lookup throws. The link tests let a matching content type win; otherwise they
 * cut the URL at the first ? and check the extension case-insensitively, so a.JPG?w=1 counts as an
 * image. getMainHandler builds a new Handler on each call. Without a fileName, the saved image is
 * named filePrefix plus the current milliseconds plus .png.
 */
public abstract class DownloadHelper{public interface DownloadCallback{void onSuccess(String path);void onFailure();}public static String buildFilePath(String folderName,String fileName){if(isNullOrEmpty(folderName)){folderName="";}if(isNullOrEmpty(fileName)){fileName="";}String path=getExternalStoragePath();if(isNullOrEmpty(folderName)){return path+"/"+fileName;}else{return path+"/"+folderName+"/"+fileName;}}public static String getExternalStoragePath(){try{return Environment.getExternalStorageDirectory().getAbsolutePath();}catch(RuntimeException ignored){return"/storage/emulated/0";}}public static Handler getMainHandler(){return new Handler(Looper.getMainLooper());}public static boolean isNullOrEmpty(String value){return value==null||value.length()==0;}public static boolean isImageLink(String link,String contentType){if(contentType!=null&&contentType.toLowerCase(Locale.ROOT).contains("image/")){return true;}if(isNullOrEmpty(link)){return false;}String lower=link.toLowerCase(Locale.ROOT);int index=lower.indexOf("?");if(index>=0){lower=lower.substring(0,index);}return lower.endsWith(".png")||lower.endsWith(".jpg")||lower.endsWith(".jpeg")||lower.endsWith(".gif")||lower.endsWith(".webp")||lower.endsWith(".bmp");}public static boolean isPdfLink(String link,String contentType){if(contentType!=null&&contentType.toLowerCase(Locale.ROOT).contains("application/pdf")){return true;}if(isNullOrEmpty(link)){return false;}String lower=link.toLowerCase(Locale.ROOT);int index=lower.indexOf("?");if(index>=0){lower=lower.substring(0,index);}return lower.endsWith(".pdf");}public static boolean isWordLink(String link,String contentType){if(contentType!=null){String lower=contentType.toLowerCase(Locale.ROOT);if(lower.contains("application/msword")||lower.contains("application/vnd.openxmlformats-officedocument.wordprocessingml")){return true;}}if(isNullOrEmpty(link)){return false;}String lower=link.toLowerCase(Locale.ROOT);int index=lower.indexOf("?");if(index>=0){lower=lower.substring(0,index);}return lower.endsWith(".doc")||lower.endsWith(".docx");}public static String saveImageToGallery(Context context,Bitmap bitmap,DownloadOptions options){long timeMillis;String fileName;timeMillis=System.currentTimeMillis();if(TextUtils.isEmpty(options.fileName)){fileName=options.filePrefix+timeMillis+".png";}else{fileName=options.fileName;}
        // On Android Q and later, the row is inserted with IS_PENDING set to 1 and an expiry 24
        // hours ahead (in seconds), so it stays hidden from other apps until the PNG is fully
        // written; after a successful compress, pending is cleared and the expiry removed. Any
        // failure deletes the row and returns an empty string, which downloadImage treats as
        // failure. Success returns a path string from buildFilePath, not the content Uri.
        // DownloadOptions setters keep the default when title, prefix or dcimDir is empty, and
        // turn null into empty for the other fields. getResolvedMimeType prefers mimeType, then
        // contentType cut at the first semicolon (image/png; q=1 gives image/png), else
        // application/pdf.
        ContentValues values=new ContentValues();values.put(MediaStore.Images.Media.DISPLAY_NAME,fileName);values.put(MediaStore.Images.Media.MIME_TYPE,"image/png");if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){values.put(MediaStore.Images.Media.RELATIVE_PATH,options.dcimDir);long seconds=timeMillis/1000L;values.put(MediaStore.MediaColumns.DATE_ADDED,seconds);values.put(MediaStore.MediaColumns.DATE_MODIFIED,seconds);values.put(MediaStore.MediaColumns.DATE_EXPIRES,(timeMillis+24*60*60*1000)/1000L);values.put(MediaStore.MediaColumns.IS_PENDING,1);}ContentResolver resolver=context.getContentResolver();Uri uri=resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);if(uri==null){return"";}try(OutputStream out=resolver.openOutputStream(uri)){if(out!=null&&bitmap.compress(Bitmap.CompressFormat.PNG,100,out)){if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){values.clear();values.put(MediaStore.MediaColumns.IS_PENDING,0);values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);resolver.update(uri,values,null,null);}return buildFilePath(options.dcimDir,fileName);}resolver.delete(uri,null,null);}catch(Exception ignored){resolver.delete(uri,null,null);}return"";}public static class DownloadOptions{public String title="文件下载";public String fileName="";public String filePrefix="app_download_";public String contentType="";public String mimeType="";public String downloadDir=Environment.DIRECTORY_DOWNLOADS;public String dcimDir=Environment.DIRECTORY_DCIM;public DownloadCallback listener;public DownloadOptions setTitle(String title){this.title=TextUtils.isEmpty(title)?this.title:title;return this;}public DownloadOptions setFileName(String fileName){this.fileName=fileName==null?"":fileName;return this;}public DownloadOptions setFilePrefix(String filePrefix){this.filePrefix=TextUtils.isEmpty(filePrefix)?this.filePrefix:filePrefix;return this;}public DownloadOptions setContentType(String contentType){this.contentType=contentType==null?"":contentType;return this;}public DownloadOptions setMimeType(String mimeType){this.mimeType=mimeType==null?"":mimeType;return this;}public DownloadOptions setDcimDir(String dcimDir){this.dcimDir=TextUtils.isEmpty(dcimDir)?this.dcimDir:dcimDir;return this;}public DownloadOptions setListener(DownloadCallback listener){this.listener=listener;return this;}public final String getResolvedMimeType(){if(!TextUtils.isEmpty(mimeType)){return mimeType;}if(!TextUtils.isEmpty(contentType)){int index=contentType.indexOf(";");return index>=0?contentType.substring(0,index):contentType;}return"application/pdf";}}
/* Images that are not PDFs are fetched and saved to the gallery; everything else goes through the DownloadManager. */
public static void download(Context context,String url,DownloadOptions options){if(context==null||TextUtils.isEmpty(url)){notifyFailure(options);return;}DownloadOptions safeOptions=options==null?new DownloadOptions():options;if(isPdfLink(url,safeOptions.contentType)){downloadWithManager(context,url,safeOptions);}else if(isImageLink(url,safeOptions.contentType)){downloadImage(context,url,safeOptions);}else{downloadWithManager(context,url,safeOptions);}}public static void downloadWithManager(Context context,String url,DownloadOptions options){try{DownloadManager.Request request=new DownloadManager.Request(Uri.parse(url));request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE|DownloadManager.Request.NETWORK_WIFI);request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);request.setTitle(options.title);request.setMimeType(options.getResolvedMimeType());String usefulName;if(TextUtils.isEmpty(options.fileName)){usefulName=URLUtil.guessFileName(url,null,options.getResolvedMimeType());}else{usefulName=options.fileName;}request.setDestinationInExternalPublicDir(options.downloadDir,usefulName);DownloadManager dm=(DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);if(dm!=null){dm.enqueue(request);notifySuccess(options,buildFilePath(options.downloadDir,usefulName));}else{notifyFailure(options);}}catch(Exception ignored){notifyFailure(options);}}public static void downloadImage(Context context,String url,DownloadOptions options){OkHttpClient client=new OkHttpClient();Request request=new Request.Builder().url(url).build();client.newCall(request).enqueue(new Callback(){@Override public void onResponse(Call call,Response response){try{if(!response.isSuccessful()||response.body()==null){notifyFailure(options);return;}Bitmap bitmap=BitmapFactory.decodeStream(response.body().byteStream());if(bitmap==null){notifyFailure(options);return;}String path=saveImageToGallery(context,bitmap,options);if(TextUtils.isEmpty(path)){notifyFailure(options);}else{notifySuccess(options,path);}}catch(Exception ignored){notifyFailure(options);}}@Override public void onFailure(Call call,IOException ignored){notifyFailure(options);}});}public static void notifySuccess(DownloadOptions options,String path){if(options==null||options.listener==null){return;}getMainHandler().post(new Runnable(){public void run(){options.listener.onSuccess(path);}});}public static void notifyFailure(DownloadOptions options){if(options==null||options.listener==null){return;}getMainHandler().post(new Runnable(){public void run(){options.listener.onFailure();}});}}
