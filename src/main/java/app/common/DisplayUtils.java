/*
 * Converts dp and sp values to pixels using the display density and scaledDensity, and reads the
 * screen width and height from the default display, through either a given context or the
 * application context from AppHelper. dpToPxRounded returns the same value as dpToPx(float), since
 * what it passes to Math.round is already an int.
 */
package app.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.example.cyymall.utils.AppHelper;

/**
 * dpToPx adds 0.5 before truncating, which rounds halves up for non-negative values: 10dp at
 * density 2.75 is 27.5, giving 28.
 */
public abstract class DisplayUtils{public static int dpToPx(Context context,float dpValue){return(int)(dpToPxFloat(context,dpValue)+0.5f);}public static int dpToPxRounded(float dpValue){return Math.round(dpToPx(AppHelper.getApplication(),dpValue));}public static int dpToPx(float dpValue){return dpToPx(AppHelper.getApplication(),dpValue);}public static float dpToPxFloat(Context context,float dp){
    //DisplayMetrics。密度density
    float scale=context.getResources().getDisplayMetrics().density;return dp*scale;}public static int getScreenHeight(){
    WindowManager mWm=(WindowManager)AppHelper.getApplication().getSystemService(Context.WINDOW_SERVICE);
    // A fresh DisplayMetrics is left unfilled when no WindowManager is available, so the method
    // then returns 0.
    DisplayMetrics metrics=new DisplayMetrics();if(mWm!=null)mWm.getDefaultDisplay().getMetrics(metrics);return metrics.heightPixels;}public static int getScreenWidth(){
    // The width is read through the application context, with the same zero result when the
    // service is missing.
    WindowManager mWm=(WindowManager)AppHelper.getApplication().getSystemService(Context.WINDOW_SERVICE);
    //屏幕宽度
    DisplayMetrics metrics=new DisplayMetrics();if(mWm!=null)mWm.getDefaultDisplay().getMetrics(metrics);return metrics.widthPixels;}public static int getScreenWidth(Context context){
    // Same lookup as the no-argument version, but through the caller's context.
    WindowManager mWm=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    //屏幕宽度
    DisplayMetrics metrics=new DisplayMetrics();if(mWm!=null)mWm.getDefaultDisplay().getMetrics(metrics);return metrics.widthPixels;}public static int spToPx(Context context,float sp){
    // scaledDensity includes the user's font scale; 12sp at 2.625 gives 31.5, and adding 0.5
    // before truncating gives 32.
    float scale=context.getResources().getDisplayMetrics().scaledDensity;return(int)(sp*scale+0.5f);}}
