/*
 * Two non-final static int fields that any code may reassign.
 */
package app.res;

public abstract class ColorResIds {

    public static int colorPrimary      = 2131100326;
    public static int colorAccent       = 2131100327;
}
