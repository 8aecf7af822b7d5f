package app.config;

/**
 * 事件：订单列表刷新（无参数）
 */
public class RefreshOrderEvent {
}
