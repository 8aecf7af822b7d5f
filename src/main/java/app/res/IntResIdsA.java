/*
 * Two non-final static int fields in an abstract class with no methods.
 */
package app.res;

public abstract class IntResIdsA {

    public static int themeStyleMain     = 2131821641;
    public static int themeStyleAlt = 2131821644;
}
