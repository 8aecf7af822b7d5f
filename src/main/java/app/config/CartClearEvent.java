package app.config;

/**
 * 事件：购物车清空（无参数）
 */
public class CartClearEvent {
}
