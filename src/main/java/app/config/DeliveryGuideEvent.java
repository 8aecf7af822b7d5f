/*
 * Immutable event holding the guide as a raw JSON string. It is not parsed here.
 */
package app.config;

/**
 * 事件：配送要求（DeliverGuide 的 JSON）已填写
 */
public class DeliveryGuideEvent {
    public final String guide;

    public DeliveryGuideEvent(String guide) {
        this.guide = guide;
    }

    public String getGuide() {
        return guide;
    }
}
