package app.config;

/**
 * 事件：订单刷新（无参数）
 */
public class OrderRefreshEvent {
}
