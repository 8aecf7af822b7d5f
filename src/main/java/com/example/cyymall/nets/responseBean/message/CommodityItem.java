/*
 * Holds one item's SKU code, SKU name and image URL as plain strings. MessageDetailBean keeps a
 * list of these, and because this class is Serializable the list can be serialized along with the
 * message detail.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;

public class CommodityItem implements Serializable {

    private String skuCode;
    private String skuName;
    private String imgUrl;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
