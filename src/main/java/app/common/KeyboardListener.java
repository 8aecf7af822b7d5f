/*
 * Detects soft keyboard show and hide by comparing the content view's height with the visible
 * window frame after each global layout, notifying callbacks only when visibility flips. Layout
 * events are debounced on a main-thread Handler, checkRunnable does the measurement, and
 * getInstance shares one static instance. Callers add callbacks and call register to start, then
 * unregister or release to stop.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class KeyboardListener {
    /**
     * Held weakly so this listener does not keep a finished activity alive; contentView is still a
     * strong reference.
     */
    public WeakReference<Activity> activityRef;
    public View contentView;
    public boolean keyboardVisible = false;
    public boolean listening = false;
    public List<KeyboardCallback> listeners = new ArrayList<>();

    public Handler handler;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    // 上次记录的键盘高度
    public int keyboardHeight = 0;

    public interface KeyboardCallback {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

    public KeyboardListener(Activity activity){
        activityRef = new WeakReference<>(activity);
        contentView = activity.findViewById(android.R.id.content);
        handler = new Handler(Looper.getMainLooper());
        // Field initializers, including checkRunnable, run before this body, so the layout
        // listener created here can already reference it.
        createLayoutListener();
    }

    public static KeyboardListener instance;
    /**
     * The first caller's activity is kept. Later calls with another activity get the same instance
     * until release(), or until the kept activity is gone, finishing or destroyed.
     */
    public static synchronized KeyboardListener getInstance(Activity activity) {
        if (instance != null) {
            Activity held = instance.activityRef.get();
            if (held == null || held.isFinishing() || held.isDestroyed()) {
                instance.release();
            }
        }
        if (instance == null) {
            instance = new KeyboardListener(activity);
        }
        return instance;
    }

    public void addListener(KeyboardCallback listener){
        // Adding the same callback twice is ignored, so it is notified once per change.
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    public void removeListener(KeyboardCallback listener){
        listeners.remove(listener);
    }

    public void register(){
        // The listening flag turns repeated register or unregister calls into no-ops, so the
        // layout listener is attached at most once.
        if(!listening && contentView != null){
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            listening = true;
        }
    }

    public void unregister(){
        if(listening && contentView != null){
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // Drops any pending delayed check so no callback fires after unregistering.
            handler.removeCallbacks(checkRunnable);
            listening = false;
        }
    }

    public final void createLayoutListener(){
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 防止内存泄漏：检查Activity是否还存在
                Activity activity = activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    unregister();
                    return;
                }

                // 使用防抖，避免频繁触发
                handler.removeCallbacks(checkRunnable);
                // Each layout pass restarts a 100 ms delay, so a burst of layouts while the
                // keyboard animates leads to one check.
                handler.postDelayed(checkRunnable, 100);
            }
        };
    }

    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;

            Rect r = new Rect();
            // 获取可见屏幕区域
            contentView.getWindowVisibleDisplayFrame(r);

            // 计算键盘高度
            final int screenHeight = contentView.getHeight();
            // Hidden height is content view height minus visible frame height: content 2200 px
            // with frame top 80 and bottom 1400 gives 2200 - 1320 = 880, above 100, so the
            // keyboard counts as shown. keyboardHeight only moves on changes over 10 px, so small
            // drifts add up against the last recorded value.
            final int currentKeyboardHeight = screenHeight - (r.bottom - r.top);

            // 如果高度未发生显著变化，不做处理
            if (Math.abs(currentKeyboardHeight - keyboardHeight) <= 10) return;

            // 判断软键盘是否弹出 (高度超过100像素认为是键盘)
            boolean isKeyboardShowing = currentKeyboardHeight > 100;

            // 只有当显隐状态发生切换时才通知
            if (isKeyboardShowing != keyboardVisible) {
                keyboardVisible = isKeyboardShowing;
                if (keyboardVisible) {
                    dispatchShown();
                } else {
                    dispatchHidden();
                }
            }

            // 更新记录的高度
            keyboardHeight = currentKeyboardHeight;
        }
    };

    public final void dispatchShown(){
        // Callbacks run on the main thread, in the order they were added.
        for(KeyboardCallback listener : listeners){
            listener.onKeyboardShown();
        }
    }

    public final void dispatchHidden(){
        for(KeyboardCallback listener : listeners){
            listener.onKeyboardHidden();
        }
    }

    // 注销监听、清空回调并释放单例
    public void release(){
        // After release, the next getInstance call builds a fresh listener; callbacks must be
        // added and register called again.
        unregister();
        listeners.clear();
        instance = null;
    }
}
