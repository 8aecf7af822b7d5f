/*
 * Converts a global index into an offset within a window of length entries beginning at start,
 * returning -1 when the index falls outside that window.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

public abstract class RangeIndexUtils {
    public static int indexWithinRange(int globalIndex, int start, int length) {
        // A negative start counts as 0; globalIndex 7, start 5, length 2 gives 2, which is not
        // below length, so the result is -1.
        int localIndex = globalIndex - Math.max(start, 0);
        if (localIndex < 0 || localIndex >= length) {
            return -1;
        }
        return localIndex;
    }
}
