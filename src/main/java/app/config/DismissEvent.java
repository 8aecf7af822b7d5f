package app.config;

/**
 * 事件：关闭页面（无参数）
 */
public class DismissEvent {
}
