package app.config;

/**
 * 事件：关闭网页（无参数）
 */
public class CloseWebPageEvent {
}
