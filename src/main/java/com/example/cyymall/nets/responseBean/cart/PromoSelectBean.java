/*
 * Pairs one promotion with the cart items it applies to.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromoSelectBean implements Serializable {
    /**
     * list : []
     * promo : {}
     */

    private List<PromoBean> list = new ArrayList<>();
    private PromoActivityBean promo;

    /**
     * The list starts as an empty ArrayList, so this is non-null unless setList was given null;
     * promo has no such default and stays null until set.
     */
    public List<PromoBean> getList() {
        return list;
    }

    public PromoActivityBean getPromo() {
        return promo;
    }

    public void setList(List<PromoBean> list) {
        this.list = list;
    }

    public void setPromo(PromoActivityBean promo) {
        this.promo = promo;
    }
}
