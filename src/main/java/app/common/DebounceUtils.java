/*
 * Blocks the same key repeating within a time window, tracked in one static key and timestamp
 * shared by all callers.
 */
package app.common;

/**
 * 防抖
 */
public abstract class DebounceUtils {
    public static long lastTime;
    public static int lastKey=-1;

    public static boolean isRepeated(int key) {
        return isRepeatedWithin(key, 1500);
    }

    public static boolean isRepeatedWithin(int key, long timeMillis) {
        long curTime = System.currentTimeMillis();
        long prevTime = lastTime;
        // A hit leaves lastTime unchanged, so the window counts from the last accepted call: key 5
        // passes at 0 ms, is blocked at 1000, passes at 1600.
        if(lastKey == key && prevTime > 0 && curTime - prevTime < timeMillis){
            return true;
        }
        lastTime = curTime;
        lastKey = key;
        return false;
    }
}
