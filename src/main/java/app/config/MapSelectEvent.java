/*
 * Immutable event carrying one flag, read through the field or shouldFinish.
 */
package app.config;

/**
 * 事件：地图选点完成，finish 为 true 时选点页随之关闭
 */
public class MapSelectEvent {
    public final boolean finish;

    public MapSelectEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean shouldFinish() {
        return finish;
    }
}
