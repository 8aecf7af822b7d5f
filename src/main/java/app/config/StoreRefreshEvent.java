package app.config;

/**
 * 事件：门店刷新（无参数）
 */
public class StoreRefreshEvent {
}
