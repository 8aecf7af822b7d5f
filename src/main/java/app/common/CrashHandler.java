/*
 * Records an uncaught exception to a crash log file and, by default, relaunches the app. The
 * shared INSTANCE implements Thread.UncaughtExceptionHandler. When a crash arrives,
 * handleException gathers the app version and Build fields into the shared deviceInfo map.
 * saveCrashLog then writes them, together with the stack trace, to a timestamped file. After that
 * the thread sleeps, schedules a restart alarm and kills the process. The context, logDir and
 * defaultHandler fields are read but not assigned in this class, so the caller has to set them
 * before a crash is handled.
 */
package app.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.example.cyymall.ui.activity.login.LunchActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * uncaughtException hands the crash to defaultHandler only when handleException returns false, for
 * example for a null throwable. A failed file write still counts as handled, because saveCrashLog
 * catches it and returns null. Otherwise it waits restartDelay (2000 ms), and the alarm fires 1000
 * ms after restartApp schedules it, so a relaunch comes about 3 s after the crash. The log name
 * swaps spaces and colons for hyphens, turning yyyy-MM-dd HH:mm:ss into
 * crash-yyyy-MM-dd-HH-mm-ss.log, written under the logDir field rather than getLogDir(). Build
 * fields are read reflectively; one failing field stops the loop but keeps the entries already
 * gathered.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{public static CrashHandler INSTANCE=new CrashHandler();public Thread.UncaughtExceptionHandler defaultHandler;public Context context;public Map deviceInfo=new HashMap();public String logDir;public boolean restartOnCrash=true;public long restartDelay=2000;public Class restartActivity= LunchActivity.class;public static CrashHandler getInstance(){return INSTANCE;}public final void collectDeviceInfo(){try{PackageManager pm=context.getPackageManager();PackageInfo pi=pm.getPackageInfo(context.getPackageName(),PackageManager.GET_ACTIVITIES);if(pi!=null){deviceInfo.put("应用版本",pi.versionName);deviceInfo.put("应用版本号",String.valueOf(pi.versionCode));}Field[] fields=Build.class.getDeclaredFields();for(Field field:fields){field.setAccessible(true);deviceInfo.put(field.getName(),field.get(null).toString());}}catch(Exception e){Log.e("CrashHandler","Error collecting device info",e);}}public File getLogDir(){File logPath;if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){logPath=new File(context.getExternalFilesDir(null),"crash_logs");}else{logPath=new File(context.getFilesDir(),"crash_logs");}if(!logPath.exists()){logPath.mkdirs();}return logPath;}public File[] listLogFiles(){File logPath=getLogDir();return logPath.listFiles((dir,name)->name.endsWith(".log"));}public final String saveCrashLog(Throwable ex){StringBuilder sb=new StringBuilder();String timestamp=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).format(new Date());sb.append("崩溃时间: ").append(timestamp).append("\n\n");for(Map.Entry entry:(Set<Map.Entry>)deviceInfo.entrySet()){sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");}sb.append("\n");StringWriter sw=new StringWriter();PrintWriter pw=new PrintWriter(sw);ex.printStackTrace(pw);Throwable cause=ex.getCause();while(cause!=null){cause.printStackTrace(pw);cause=cause.getCause();}pw.close();sb.append(sw.toString());try{String filename="crash-"+timestamp.replace(" ","-").replace(":","-")+".log";String path=logDir+filename;File dir=new File(logDir);if(!dir.exists()){dir.mkdirs();}FileOutputStream fos=new FileOutputStream(path);fos.write(sb.toString().getBytes());fos.close();return filename;}catch(Exception e){Log.e("CrashHandler","Error saving crash info to file",e);return null;}}public final boolean handleException(Throwable ex){if(ex==null){return false;}try{collectDeviceInfo();saveCrashLog(ex);return true;}catch(Exception e){Log.e("CrashHandler","Error handling exception",e);return false;}}public final void restartApp(){Intent intent=new Intent(context,restartActivity);intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);int flags=PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE;PendingIntent restartIntent=PendingIntent.getActivity(context,0,intent,flags);AlarmManager alarmManager=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);alarmManager.set(AlarmManager.RTC,System.currentTimeMillis()+1000,restartIntent);}@Override public void uncaughtException(Thread thread,Throwable ex){if(!handleException(ex)&&defaultHandler!=null){defaultHandler.uncaughtException(thread,ex);}else{try{Thread.sleep(restartDelay);}catch(InterruptedException e){Log.e("CrashHandler","Error while sleeping",e);}if(restartOnCrash){restartApp();}android.os.Process.killProcess(android.os.Process.myPid());System.exit(1);}}}
