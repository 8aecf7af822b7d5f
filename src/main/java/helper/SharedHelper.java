package helper;

import android.app.Application;

/**
 * 应用级共享对象，由 MyApplication.getSharedHelper 懒加载一次
 */
public class SharedHelper {
    private final Application application;

    public SharedHelper(Application application) {
        this.application = application;
    }
}
