/*
 * Splits a string by a regular expression, comma by default, into a new mutable ArrayList. Null or
 * whitespace-only input gives an empty list, and pieces are not trimmed.
 */
package app.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class StringSplitUtils {

    public static List split(String s) {
        return split(s, ",");
    }

    public static List split(String s, String regex) {
        if (s == null) {
            return new ArrayList();
        }

        if (s.trim().isEmpty()) {
            return new ArrayList();
        }

        return new ArrayList(Arrays.asList(s.split(regex)));
    }

}
