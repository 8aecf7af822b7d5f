/*
 * Loads DIN fonts from the app assets once per weight and caches each in a static field, so later
 * calls reuse the first Typeface whatever context they pass.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.graphics.Typeface;

public abstract class TypefaceUtil {

    /**
     * DIN线体
     */
    public static Typeface mediumTypeface;
    public static Typeface regularTypeface;

    public static Typeface boldTypeface;


    /**
     * DIN线体
     */
    public static Typeface getMediumTypeface(Context context) {
        return getTypeface(context, FontType.MEDIUM);
    }

    /**
     * A weight's asset is read only while its field is null. A null dinType throws when the switch
     * evaluates it.
     */
    public static Typeface getTypeface(Context context, FontType dinType) {
        switch (dinType) {
            case MEDIUM:
                if (mediumTypeface == null) {
                    mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Medium-2.otf");
                }
                return mediumTypeface;
            case REGULAR:
                if (regularTypeface == null) {
                    regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Regular-2.otf");
                }
                return regularTypeface;
            case BOLD:
                if (boldTypeface == null) {
                    boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/din-bold-2.ttf");
                }
                return boldTypeface;
            // Falls back to the medium font and shares its cache with MEDIUM.
            default:
                if (mediumTypeface == null) {
                    mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Medium-2.otf");
                }
                return mediumTypeface;
        }
    }

    /**
     * The three constants select the medium, regular and bold asset files in getTypeface.
     */
    public enum FontType {

        MEDIUM, REGULAR, BOLD
    }
}
