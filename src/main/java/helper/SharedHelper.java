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

    /**
     * 播放地址：这里没有本地视频缓存代理，原地址直接交给播放器
     */
    public String getProxyUrl(String url) {
        return url;
    }
}
