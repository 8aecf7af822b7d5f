package app.config;

/**
 * 事件：门店信息更新（无参数）
 */
public class ShopUpdateEvent {
}
