/*
 * One tracking event, mapped by Gson: ids of the shop, member, session and phone, the event's
 * page, category, location, action and type, its time and state, the from, current and target
 * URIs, location, object id, and device and app details. Most string fields start as "" and every
 * field has a setter, so a point can be filled piece by piece before it is serialized. isUpload
 * starts at 1 and only setIsUpload changes it. A second group of bridge fields starts as null and
 * has setters but no getters, so Gson serialization is the only way they leave the object.
 * toString gives a one-line log form of most fields.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;

public class TrackPoint {
    /**
     * Starts at 0 until setId is called. Gson writes it as a number, not a string.
     */
    @SerializedName("id")
    private int id;
    /**
     * The string fields from here to brand default to "" rather than null. Gson leaves out nulls
     * by default, so these keys are always written, with empty values when unset. Passing null to
     * one of their setters drops that key from the JSON.
     */
    @SerializedName("shopId")
    private String shopId = "";
    @SerializedName("memberId")
    private String memberId = "";
    @SerializedName("sessionId")
    private String sessionId = "";
    @SerializedName("phone")
    private String phone = "";
    public boolean visible;
    @SerializedName("eventTime")
    private String eventTime = "";
    /**
     * state has no setter or getter in this class, so it stays "" unless Gson fills it when
     * reading JSON.
     */
    @SerializedName("state")
    private String state = "";

    @SerializedName("eventPage")
    private String eventPage = "";
    @SerializedName("eventCategory")
    private String eventCategory = "";
    @SerializedName("eventLocation")
    private String eventLocation = "";
    @SerializedName("eventAction")
    private String eventAction = "";
    @SerializedName("eventType")
    private String eventType = "";

    @SerializedName("netType")
    private String netType = "";
    @SerializedName("fromUri")
    private String fromUri = "";
    @SerializedName("currentUri")
    private String currentUri = "";
    /**
     * All event parameters are held as one string. Nothing here parses or encodes it, so any
     * structure must already be encoded by the caller.
     */
    @SerializedName("eventParams")
    private String eventParams = "";

    @SerializedName("toUri")
    private String toUri = "";

    /**
     * Longitude and latitude are kept as strings and are not parsed or checked here.
     */
    @SerializedName("lng")
    private String lng = "";
    @SerializedName("lat")
    private String lat = "";
    @SerializedName("objectId")
    private String objectId = "";

    /**
     * appVersion and lastVersion are plain strings. Nothing in this class compares them.
     */
    @SerializedName("appVersion")
    private String appVersion = "";
    @SerializedName("siteId")
    private String siteId = "";
    @SerializedName("terminal")
    private String terminal = "";

    @SerializedName("devType")
    private String devType = "";
    @SerializedName("equModel")
    private String equModel = "";
    @SerializedName("lastVersion")
    private String lastVersion = "";
    @SerializedName("brand")
    private String brand = "";
    /**
     * A new point starts with 1 here, and only setIsUpload changes it. Like id, it is written as a
     * JSON number.
     */
    @SerializedName("isUpload")
    private int isUpload = 1;

    /**
     * Fields handed to H5 pages over the bridge (type, platform, client and user ids). They start
     * as null, so Gson leaves them out of the points the uploader sends.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("platform")
    private String platform;
    @SerializedName("userAgent")
    private String userAgent;
    @SerializedName("channel")
    private String channel;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("uniqueId")
    private String uniqueId;

    public String getToUri() {
        return toUri;
    }

    /**
     * Bean-style getter for the public visible field, so writing the field directly and calling
     * setVisible give the same result here.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCurrentUri(String currentUri) {
        this.currentUri = currentUri;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setEquModel(String equModel) {
        this.equModel = equModel;
    }

    public void setEventAction(String eventAction) {
        this.eventAction = eventAction;
    }

    public void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public void setEventPage(String eventPage) {
        this.eventPage = eventPage;
    }

    public void setEventParams(String eventParams) {
        this.eventParams = eventParams;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setFromUri(String fromUri) {
        this.fromUri = fromUri;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    /**
     * Stores the argument into objectId. It is the only setter whose parameter name differs from
     * the field besides setSiteId and setTerminal.
     */
    public void setObjectId(String object) {
        this.objectId = object;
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

    public String getAppVersion() {
        return appVersion;
    }

    public void setSiteId(String str) {
        this.siteId = str;
    }

    public String getBrand() {
        return brand;
    }

    public void setTerminal(String str) {
        this.terminal = str;
    }

    /**
     * Returns "" rather than null for a point that was never given a current URI, unless null was
     * passed to the setter.
     */
    public String getCurrentUri() {
        return currentUri;
    }

    public void setToUri(String toUri) {
        this.toUri = toUri;
    }

    public String getDevType() {
        return devType;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getEquModel() {
        return equModel;
    }

    public String getEventAction() {
        return eventAction;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getEventPage() {
        return eventPage;
    }

    public String getEventParams() {
        return eventParams;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getFromUri() {
        return fromUri;
    }

    /**
     * Returns 0 for a point whose id was never set.
     */
    public int getId() {
        return id;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNetType() {
        return netType;
    }

    /**
     * Writes id, isVisible and isUpload without the "' wrapping" style mix: the others are quoted.
     * objectId and state are not printed, and neither are the bridge fields type, platform,
     * userAgent, channel, deviceId, userId and uniqueId.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TrackPoint{id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", sessionId='");
        stringBuilder.append(this.sessionId);
        stringBuilder.append('\'');
        // The boolean is printed under the label isVisible and wrapped in quotes, for example
        // isVisible='true'.
        stringBuilder.append(", isVisible='");
        stringBuilder.append(this.visible);
        stringBuilder.append('\'');
        stringBuilder.append(", eventPage='");
        stringBuilder.append(this.eventPage);
        stringBuilder.append('\'');
        stringBuilder.append(", eventCategory='");
        stringBuilder.append(this.eventCategory);
        stringBuilder.append('\'');
        stringBuilder.append(", eventLocation='");
        stringBuilder.append(this.eventLocation);
        stringBuilder.append('\'');
        stringBuilder.append(", eventType='");
        stringBuilder.append(this.eventType);
        stringBuilder.append('\'');
        stringBuilder.append(", eventAction='");
        stringBuilder.append(this.eventAction);
        stringBuilder.append('\'');
        stringBuilder.append(", eventTime='");
        stringBuilder.append(this.eventTime);
        stringBuilder.append('\'');
        stringBuilder.append(", fromUri='");
        stringBuilder.append(this.fromUri);
        stringBuilder.append('\'');
        stringBuilder.append(", currentUri='");
        stringBuilder.append(this.currentUri);
        stringBuilder.append('\'');
        stringBuilder.append(", toUri='");
        stringBuilder.append(this.toUri);
        stringBuilder.append('\'');
        stringBuilder.append(", netType='");
        stringBuilder.append(this.netType);
        stringBuilder.append('\'');
        stringBuilder.append(", eventParams='");
        stringBuilder.append(this.eventParams);
        stringBuilder.append('\'');
        stringBuilder.append(", lng='");
        stringBuilder.append(this.lng);
        stringBuilder.append('\'');
        stringBuilder.append(", lat='");
        stringBuilder.append(this.lat);
        stringBuilder.append('\'');
        stringBuilder.append(", appVersion='");
        stringBuilder.append(this.appVersion);
        stringBuilder.append('\'');
        stringBuilder.append(", shopId='");
        stringBuilder.append(this.shopId);
        stringBuilder.append('\'');
        stringBuilder.append(", memberId='");
        stringBuilder.append(this.memberId);
        stringBuilder.append('\'');
        stringBuilder.append(", phone='");
        stringBuilder.append(this.phone);
        stringBuilder.append('\'');
        stringBuilder.append(", siteId='");
        stringBuilder.append(this.siteId);
        stringBuilder.append('\'');
        stringBuilder.append(", terminal='");
        stringBuilder.append(this.terminal);
        stringBuilder.append('\'');
        stringBuilder.append(", devType='");
        stringBuilder.append(this.devType);
        stringBuilder.append('\'');
        stringBuilder.append(", equModel='");
        stringBuilder.append(this.equModel);
        stringBuilder.append('\'');
        stringBuilder.append(", lastVersion='");
        stringBuilder.append(this.lastVersion);
        stringBuilder.append('\'');
        stringBuilder.append(", brand='");
        stringBuilder.append(this.brand);
        stringBuilder.append('\'');
        // Printed without quotes, like id, for example isUpload=1}.
        stringBuilder.append(", isUpload=");
        stringBuilder.append(this.isUpload);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTerminal() {
        return terminal;
    }

    /**
     * This setter and the six below fill the bridge fields. None of these fields has a getter or
     * appears in toString, so they are only visible in Gson output, and only once set to a
     * non-null value.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
