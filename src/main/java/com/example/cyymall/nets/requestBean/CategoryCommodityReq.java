/*
 * Paged query for the commodities of one category at a site and shop, carrying two string lists
 * named columns and orders. It can be logged through toString and passed through a Parcel. The
 * five ints are written first and the two lists after them, and the Parcel constructor reads
 * everything back in that same order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//分类商品
public class CategoryCommodityReq implements Parcelable {

    /**
     * Like the other int fields, this stays 0 until set, because the empty constructor assigns
     * nothing.
     */
    private int pageNum;
    private int pageSize;
    private int siteId;
    private int shopId;
    private int categoryId;
    /**
     * May be null; the parcel methods used below carry a null list through as null rather than as
     * an empty list.
     */
    private List<String> columns;
    private List<String> orders;

    /**
     * Leaves both lists null, so callers that need columns or orders must set them.
     */
    public CategoryCommodityReq() {
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<String> getColumns() {
        return columns;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so a null list shows as null and an empty
        // one as [].
        return "CategoryCommodityReq{" +
                "pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", siteId=" + siteId +
                ", shopId=" + shopId +
                ", categoryId=" + categoryId +
                ", columns=" + columns +
                ", orders=" + orders +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(pageNum);
        parcel.writeInt(pageSize);
        parcel.writeInt(siteId);
        parcel.writeInt(shopId);
        parcel.writeInt(categoryId);
        // writeStringList writes the list size followed by each string, and a null list as size
        // -1, so the reader can rebuild it or return null.
        parcel.writeStringList(columns);
        parcel.writeStringList(orders);
    }

    /**
     * Reads the five ints in write order (page number, page size, site, shop, category), then the
     * two lists. Moving any int would silently assign its value to a neighbouring field.
     */
    public CategoryCommodityReq(Parcel parcel) {
        pageNum = parcel.readInt();
        pageSize = parcel.readInt();
        siteId = parcel.readInt();
        shopId = parcel.readInt();
        categoryId = parcel.readInt();
        // createStringArrayList builds a new ArrayList from the parcel data, so the restored lists
        // are separate objects from the ones that were written.
        columns = parcel.createStringArrayList();
        orders = parcel.createStringArrayList();
    }

    public static final Creator<CategoryCommodityReq> CREATOR = new Creator<CategoryCommodityReq>() {
        @Override
        public CategoryCommodityReq createFromParcel(Parcel parcel) {
            return new CategoryCommodityReq(parcel);
        }

        @Override
        public CategoryCommodityReq[] newArray(int i) {
            return new CategoryCommodityReq[i];
        }
    };
}
