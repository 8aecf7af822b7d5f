package app.config;

/**
 * 事件：退出页面（无参数）
 */
public class ExitEvent {
}
