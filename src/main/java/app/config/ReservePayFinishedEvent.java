package app.config;

/**
 * 事件：预约订单支付完成，关闭预约订单详情（无参数）
 */
public class ReservePayFinishedEvent {
}
