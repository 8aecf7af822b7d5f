package app.config;

/**
 * 事件：跳转完成（无参数）
 */
public class NavigationDoneEvent {
}
