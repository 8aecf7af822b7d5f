/*
 * Gson-mapped description of one cart item: who adds it (member, shop, session) and which SKU,
 * with its name, quantity, sale unit, spec number and source. Every value, quantity included, is
 * kept as a string. Only skuFrom has a getter, which AddCarMultiRequest.fromItem reads to set the
 * batch source. memberId, shopId and sessionId have no setters in this class, so they are null
 * unless Gson fills them when reading JSON.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;

public class AddCarRequest {
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("skuCode")
    private String skuCode;
    @SerializedName("skuName")
    private String skuName;
    @SerializedName("skuFrom")
    private String skuFrom;
    /**
     * The quantity is a string such as "2"; nothing here parses it or checks its range.
     */
    @SerializedName("skuQty")
    private String skuQty;
    @SerializedName("skuSaleUnit")
    private String skuSaleUnit;
    @SerializedName("skuSpecNum")
    private String skuSpecNum;

    /**
     * Read by AddCarMultiRequest.fromItem to copy the source onto a new single-item batch.
     */
    public String getSkuFrom() {
        return this.skuFrom;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuFrom(String skuFrom) {
        this.skuFrom = skuFrom;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuQty(String skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setSkuSpecNum(String skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    /**
     * Every field is wrapped in quotes, including the quantity. A null field prints as the word
     * null, for example skuQty='null'.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AddCarReq{sessionId='");
        stringBuilder.append(this.sessionId);
        stringBuilder.append('\'');
        stringBuilder.append(", memberId='");
        stringBuilder.append(this.memberId);
        stringBuilder.append('\'');
        stringBuilder.append(", shopId='");
        stringBuilder.append(this.shopId);
        stringBuilder.append('\'');
        stringBuilder.append(", skuCode='");
        stringBuilder.append(this.skuCode);
        stringBuilder.append('\'');
        stringBuilder.append(", skuName='");
        stringBuilder.append(this.skuName);
        stringBuilder.append('\'');
        stringBuilder.append(", skuSaleUnit='");
        stringBuilder.append(this.skuSaleUnit);
        stringBuilder.append('\'');
        stringBuilder.append(", skuSpecNum='");
        stringBuilder.append(this.skuSpecNum);
        stringBuilder.append('\'');
        stringBuilder.append(", skuQty='");
        stringBuilder.append(this.skuQty);
        stringBuilder.append('\'');
        stringBuilder.append(", skuFrom='");
        stringBuilder.append(this.skuFrom);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
