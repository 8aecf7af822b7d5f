/*
 * Static shortcuts that resolve a color resource against the application context or parse a color
 * string into an int.
 */
package app.common;

import android.graphics.Color;

import com.example.cyymall.utils.AppHelper;

public abstract class ColorUtils{public static int getColor(int resId){return androidx.core.content.ContextCompat.getColor(AppHelper.getApplication(),resId);}public static int parseColor(String colorString){return Color.parseColor(colorString);}}
