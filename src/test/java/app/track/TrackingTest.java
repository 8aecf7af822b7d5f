package app.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cc.track.pipeline.TrackPipeline;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

/**
 * J49: the tracking the app starts follows the switch MyApplication hands over. Disabled (as the
 * app starts it), a screen's click, here an order's 再次购买, and the tracking server's config
 * request go nowhere; enabled, the click is uploaded with the member's shop.
 */
public class TrackingTest extends AppTestBase {

    @Test
    public void clickIsUploadedOnlyWhileTrackingIsEnabled() {
        signIn("13800000001");
        TrackConfig config = TrackSdk.getInstance().config;
        assertFalse(config.isEnabled());
        long configAsked = asked("/track/config");
        // the completed-orders tab of the order list
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.IntoOrderActivity(host, 4, 100, AppHelper.getSession().getShop().getId());
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(activity).contains("再次购买"));
        waitFor(() -> TrackPipeline.instance != null && TrackPipeline.instance.handler != null);
        screenshot(activity, "j49_order_list");

        clickText(activity, "再次购买");
        uploaderIdle();
        assertTrue(clicks().isEmpty());
        assertEquals(configAsked, asked("/track/config"));

        screenshot(activity, "j49_after_buy_again");

        // a second tap, after the button's 1.5 s guard against double taps
        long tapped = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - tapped > 1600);
        config.setEnabled(true);
        try {
            clickText(activity, "再次购买");
            waitFor(() -> clicks().size() == 1);
        } finally {
            config.setEnabled(false);
        }
        JsonObject click = clicks().get(0);
        assertEquals("OrderDetailActivity", click.get("eventPage").getAsString());
        assertEquals("orderList", click.get("eventLocation").getAsString());
        assertEquals("buyAgain", click.get("eventCategory").getAsString());
        assertEquals("1", click.get("shopId").getAsString());
        assertEquals("1001", click.get("memberId").getAsString());
    }

    /** Waits until the uploader's thread has handled everything sent to it so far. */
    private static void uploaderIdle() {
        boolean[] reached = new boolean[1];
        TrackPipeline.instance.handler.post(() -> reached[0] = true);
        waitFor(() -> reached[0]);
    }

    private static long asked(String path) {
        return server().state().log().stream().filter(l -> l.contains(path)).count();
    }

    private static List<JsonObject> clicks() {
        return server().state().trackEvents().stream()
                .filter(e -> "click".equals(e.get("kind").getAsString())).collect(Collectors.toList());
    }
}
