/*
 * Serializable holder for one Long productClassifyId. Because it is a boxed Long, it stays null
 * until setProductClassifyId is called.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class MenuProductListReq implements Serializable {
    private Long productClassifyId;
    public MenuProductListReq(){
        super();
    }

    public Long getProductClassifyId() {
        return productClassifyId;
    }

    public void setProductClassifyId(Long productClassifyId) {
        this.productClassifyId = productClassifyId;
    }
}
