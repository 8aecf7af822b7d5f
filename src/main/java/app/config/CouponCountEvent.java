package app.config;

/**
 * 事件：某一状态下的优惠券数量
 */
public class CouponCountEvent {
    public final int status;
    public final int total;

    public CouponCountEvent(int status, int total) {
        this.status = status;
        this.total = total;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }
}
