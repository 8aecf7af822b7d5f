/*
 * Serializable member-application request made of an int apply type, a string shop apply type and
 * a nested ShopDetailReq. Java serialization includes shopVO, so a non-null shopVO whose class is
 * not Serializable makes writing fail.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

//会员申请 请求实体类
public class MemberApplyReq implements Serializable{
    private int applyType;
    private String shopApplyType;

    public int getApplyType() {
        return applyType;
    }

    public String getShopApplyType() {
        return shopApplyType;
    }

    public ShopDetailReq getShopVO() {
        return shopVO;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setShopApplyType(String shopApplyType) {
        this.shopApplyType = shopApplyType;
    }

    public void setShopVO(ShopDetailReq shopVO) {
        this.shopVO = shopVO;
    }

    private ShopDetailReq shopVO;

}
