package app.config;

/**
 * 事件：全部优惠券刷新（无参数）
 */
public class AllCouponEvent {
}
