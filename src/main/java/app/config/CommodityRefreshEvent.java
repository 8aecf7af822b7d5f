package app.config;

/**
 * 事件：商品页刷新（无参数）
 */
public class CommodityRefreshEvent {
}
