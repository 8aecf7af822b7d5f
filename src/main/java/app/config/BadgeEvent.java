/*
 * Immutable event carrying a single unread count, read through the field or the getter.
 */
package app.config;

/**
 * 事件：未读消息角标，count 为未读数
 */
public class BadgeEvent {
    public final int count;

    public BadgeEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
