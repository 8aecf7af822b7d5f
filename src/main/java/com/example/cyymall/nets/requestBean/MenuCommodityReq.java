/*
 * Request data holding a menu id, a site id, a shop id, a province name and paging values.
 * writeToParcel writes the five ints and one string in declaration order, with provinceTopName
 * between the ids and the paging ints, and the Parcel constructor reads the same sequence. CREATOR
 * rebuilds an instance through that constructor.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取菜单下商品列表 请求实体类
 */
public class MenuCommodityReq implements Parcelable {
    private int menuId;
    private int siteId;
    private int shopId;
    private String provinceTopName;
    private int pageNum;
    private int pageSize;

    public MenuCommodityReq() {

    }
    public int getMenuId() {
        return menuId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProvinceTopName() {
        return provinceTopName;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvinceTopName(String provinceTopName) {
        this.provinceTopName = provinceTopName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
    // Parcelable:
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.menuId);
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        // The string sits in the middle of the ints, so the reader must call readString at exactly
        // the fourth position. Adding a field means inserting it at the same spot on both sides.
        dest.writeString(this.provinceTopName);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /** Constructor that is called by Creator. */
    public MenuCommodityReq(Parcel in) {
        // For menuId 3, siteId 1, shopId 8, a null name, page 1 and size 20, the reader gets 3, 1,
        // 8, null, 1 and 20 back in that order.
        this.menuId = in.readInt();
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        this.provinceTopName = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    // Used to regenerate object.
    public static final Parcelable.Creator<MenuCommodityReq> CREATOR = new Parcelable.Creator<MenuCommodityReq>() {
        @Override
        public MenuCommodityReq createFromParcel(Parcel in) {
            return new MenuCommodityReq(in);
        }

        @Override
        public MenuCommodityReq[] newArray(int size) {
            return new MenuCommodityReq[size];
        }
    };
}
