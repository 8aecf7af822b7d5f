package app.config;

/**
 * 事件：页面刷新（无参数）
 */
public class RefreshPageEvent {
}
