/*
 * Records a start and end index; needsReload is true before setRange, on forceRefresh, or when a
 * given index differs from the stored one, with -1 never counting as different.
 */
package com.example.cyymall.ui.activity.standalone;

public class PageRange {
    public int start = -1;
    public int end = -1;
    public boolean initialized;
    public final boolean isNotStart(int start){
        return start != -1 && start != this.start;
    }
    public final boolean isNotEnd(int end){
        return end != -1 && end != this.end;
    }

    public void setRange(int start, int end) {
        initialized = true;
        this.start = start;
        this.end = end;
    }

    public boolean needsReload(int startIndex, int endIndex, boolean forceRefresh) {
        return !initialized || forceRefresh || isNotStart(startIndex) || isNotEnd(endIndex);
    }

}
