package app.common;

import java.util.List;

public abstract class ListUtils {
    /**
     * Null counts as empty, so isEmpty(null) is true.
     */
    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isEmpty(List<?> list) {
        return !isNotEmpty(list);
    }
}
