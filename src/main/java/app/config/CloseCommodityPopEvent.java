package app.config;

/**
 * 事件：关闭商品弹窗（无参数）
 */
public class CloseCommodityPopEvent {
}
