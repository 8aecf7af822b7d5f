/*
 * Supplies a transformer, used with compose, that subscribes on the io scheduler and delivers
 * results on the Android main thread.
 */
package app.common;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class RxUtils {
    /**
     * 典型的Rxjava线程切换：在 io 线程订阅，在主线程观察
     */
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
