package app.config;

/**
 * 事件：订单列表等页面刷新（无参数）
 */
public class RefreshEvent {
}
