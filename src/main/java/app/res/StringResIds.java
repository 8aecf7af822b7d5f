/*
 * Four non-final static int fields in an abstract class with no methods.
 */
package app.res;

public abstract class StringResIds {
    public static int stringA      = 2131755446;
    public static int stringB      = 2131755870;
    public static int stringC      = 2131755871;
    public static int stringD      = 2131755872;
}
