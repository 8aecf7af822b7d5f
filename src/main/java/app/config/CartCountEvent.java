/*
 * Mutable event: both fields are public and non-final. The list is kept by reference, and count is
 * passed in separately, not computed from the list.
 */
package app.config;

import com.example.cyymall.nets.responseBean.cart.CartCountBean;

import java.util.List;

/**
 * 事件（粘性）：购物车中各 sku 的数量，count 为购物车商品总数
 */
public class CartCountEvent {
    public List<CartCountBean> cartCountBeans;
    public int count;

    public CartCountEvent(List<CartCountBean> cartCountBeans, int count) {
        this.cartCountBeans = cartCountBeans;
        this.count = count;
    }

    public List<CartCountBean> getCartCountBeans() {
        return cartCountBeans;
    }
}
