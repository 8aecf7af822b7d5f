/*
 * Parcelable cart line item that carries SKU, price, quantity and selection data between
 * components. writeToParcel and the Parcel constructor handle the same fields in the same order,
 * which the format depends on because a Parcel holds no field names. The two nullable Integer
 * fields are encoded with a leading presence byte. Its CREATOR is what AddCartReq and
 * AddReserveCartReq use to rebuild their item lists.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCartBean implements Parcelable {

    private String itemGoodFlag;
    private double listPrice;
    private double salePrice;
    private boolean selectFlag;//选择标记
    private String skuCode;
    private int skuQty;
    private String skuSaleUnit;
    /**
     * Integer rather than int so that absence can be kept; see the presence byte in writeToParcel.
     */
    private Integer advanceArriveItemId;
    private String advanceItemId;
    private Integer passThroughTag;
    private String skuName;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Plain int, so an unset rate parcels as 0.
     */
    private int unitRate;

    public int getUnitRate() {
        return unitRate;
    }

    public void setUnitRate(int unitRate) {
        this.unitRate = unitRate;
    }

    /**
     * No-arg constructor for building an item through setters; every field starts null, zero or
     * false.
     */
    public AddCartBean() {
    }

    public Integer getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public String getAdvanceItemId() {
        return advanceItemId;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public double getListPrice() {
        return listPrice;
    }

    public Integer getPassThroughTag() {
        return passThroughTag;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setAdvanceArriveItemId(Integer advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setPassThroughTag(Integer passThroughTag) {
        this.passThroughTag = passThroughTag;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    @Override
    public int describeContents() {
        // Zero, because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must mirror the Parcel constructor exactly; adding a field means
        // appending it at the same point in both.
        dest.writeDouble(this.listPrice);
        dest.writeDouble(this.salePrice);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.selectFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.skuCode);
        dest.writeInt(this.skuQty);
        dest.writeString(this.skuSaleUnit);
        dest.writeString(this.itemGoodFlag);
        // Null writes a single 0 byte; a value writes 1 and then the int, so 42 becomes byte 1
        // followed by int 42.
        if (this.advanceArriveItemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.advanceArriveItemId);
        }
        dest.writeString(this.advanceItemId);
        if (this.passThroughTag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.passThroughTag);
        }
        dest.writeString(this.skuName);
        dest.writeInt(this.unitRate);
    }

    public AddCartBean(Parcel in) {
        this.listPrice = in.readDouble();
        this.salePrice = in.readDouble();
        // Any nonzero byte reads as true.
        this.selectFlag = in.readByte() != 0;
        this.skuCode = in.readString();
        this.skuQty = in.readInt();
        this.skuSaleUnit = in.readString();
        this.itemGoodFlag = in.readString();
        // The presence byte is read first; 0 means no int follows, so none is consumed.
        if (in.readByte() == 0) {
            this.advanceArriveItemId = null;
        } else {
            this.advanceArriveItemId = in.readInt();
        }
        this.advanceItemId = in.readString();
        if (in.readByte() == 0) {
            this.passThroughTag = null;
        } else {
            this.passThroughTag = in.readInt();
        }
        this.skuName = in.readString();
        this.unitRate = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns an array
     * of nulls.
     */
    public static final Creator<AddCartBean> CREATOR = new Creator<AddCartBean>() {
        @Override
        public AddCartBean createFromParcel(Parcel source) {
            return new AddCartBean(source);
        }

        @Override
        public AddCartBean[] newArray(int size) {
            return new AddCartBean[size];
        }
    };
}
