package app.config;

/**
 * 事件：订单状态变化（无参数）
 */
public class OrderChangedEvent {
}
