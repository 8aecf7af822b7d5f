package app.config;

/**
 * 事件：支付完成（无参数）
 */
public class PayFinishedEvent {
}
