package app.config;

/**
 * 事件：首页刷新（无参数）
 */
public class HomeRefreshEvent {
}
