/*
 * Immutable event carrying one count, read through the field or the getter.
 */
package app.config;

/**
 * 事件：加入购物车，num 为加入的数量
 */
public class AddCartEvent {
    public final int num;

    public AddCartEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
