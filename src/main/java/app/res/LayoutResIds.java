/*
 * Six non-final static int fields with consecutive ascending values, in an abstract holder class.
 */
package app.res;

public abstract class LayoutResIds {
    public static int layoutA   = 2131427694;
    public static int layoutB   = 2131427695;
    public static int layoutC   = 2131427696;

    public static int layoutD   = 2131427697;
    public static int layoutE   = 2131427698;
    public static int layoutF   = 2131427699;
}
