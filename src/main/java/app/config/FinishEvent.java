package app.config;

/**
 * 事件：结束页面（无参数）
 */
public class FinishEvent {
}
