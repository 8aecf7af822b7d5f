/*
 * Wraps a list of EasyThawEffectiveBean entries; getItems returns the stored list as is, possibly
 * null.
 */
package com.example.cyymall.nets.responseBean.easythaw;

import java.util.List;

public class EasyThawBatchBean {
    private List<EasyThawEffectiveBean> items;

    public List<EasyThawEffectiveBean> getItems() {
        return this.items;
    }

    public void setItems(List<EasyThawEffectiveBean> items) {
        this.items = items;
    }
}
