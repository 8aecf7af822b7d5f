/*
 * Immutable event pairing a coupon status string with its total. The status is stored exactly as
 * given, null included.
 */
package app.config;

/**
 * 事件：某一状态下的优惠券数量
 */
public class CouponCountEvent {
    public final String status;
    public final int total;

    public CouponCountEvent(String status, int total) {
        this.status = status;
        this.total = total;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }
}
