package app.config;

/**
 * 事件：购物车刷新（无参数）
 */
public class CartRefreshEvent {
}
