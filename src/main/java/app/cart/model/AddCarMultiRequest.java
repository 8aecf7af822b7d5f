/*
 * Gson-mapped request body that groups one or more cart item requests under shared member, phone,
 * session, shop and source fields. fromItem builds a batch holding a single item and copies only
 * that item's skuFrom into it. The other shared fields stay null until the setters fill them.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddCarMultiRequest {
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("skuFrom")
    private String skuFrom;
    @SerializedName("skuItemList")
    private List<AddCarRequest> skuItemList;

    /**
     * The list is attached to the request before the item is added. The field refers to that same
     * list object, so the item still ends up in the request. The item's member, shop and session
     * ids are not copied to the batch.
     */
    public static AddCarMultiRequest fromItem(AddCarRequest item) {
        AddCarMultiRequest req = new AddCarMultiRequest();
        List<AddCarRequest> itemList = new ArrayList<>();
        req.setSkuItemList(itemList);
        req.setSkuFrom(item.getSkuFrom());
        itemList.add(item);
        return req;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuFrom(String skuFrom) {
        this.skuFrom = skuFrom;
    }

    /**
     * Takes a raw List, so the compiler does not check the element type against the AddCarRequest
     * field.
     */
    public void setSkuItemList(List skuItemList) {
        this.skuItemList = skuItemList;
    }

    /**
     * Phone is left out of this text. Each item in skuItemList is printed through its own
     * toString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AddCarMulit{sessionId='");
        stringBuilder.append(this.sessionId);
        stringBuilder.append('\'');
        stringBuilder.append(", memberId=");
        stringBuilder.append(this.memberId);
        stringBuilder.append(", shopId=");
        stringBuilder.append(this.shopId);
        stringBuilder.append(", skuItemList=");
        stringBuilder.append(this.skuItemList);
        stringBuilder.append(", skuFrom='");
        stringBuilder.append(this.skuFrom);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
