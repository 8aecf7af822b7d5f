package app.common;

import io.reactivex.disposables.Disposable;

/**
 * Ends an Rx subscription held as a plain object. Anything that is not a live Disposable is
 * ignored.
 */
public abstract class Disposer {

    public static void dispose(Object disposable) {
        if (disposable instanceof Disposable && !((Disposable) disposable).isDisposed()) {
            ((Disposable) disposable).dispose();
        }
    }
}
