/*
 * Checks how JsBridgeWebViewClient.shouldOverrideUrlLoading treats two kinds of URL, using a bare
 * Robolectric activity and a BridgeWebView. An https link within the shop's H5 pages returns
 * false, starts nothing and leaves callZfb empty. An alipays: link returns true, starts an
 * ACTION_VIEW intent carrying exactly that URL, and stores A2001 under callZfb in the bsm_sp
 * preferences.
 */
package g4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.cyymall.testing.AppTestBase;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.common.SpUtils;

/** The web client of the cashier and activity pages hands Alipay's H5 payment over to the Alipay app. */
public class JsBridgeWebViewClientTest extends AppTestBase {

    @Test
    public void alipaysLinksOpenTheAlipayAppAndMarkTheCallOtherLinksStayInThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView web = new BridgeWebView(activity);
        JsBridgeWebViewClient client = new JsBridgeWebViewClient(activity, web, "https://shop.example/H5/#/payment");
        // Clears callZfb first, so the empty-value assertion does not depend on what an earlier
        // write left in the shared preferences.
        SpUtils.getInstance("bsm_sp").put("callZfb", "");

        assertFalse(client.shouldOverrideUrlLoading(web, "https://shop.example/H5/#/payment?phone=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SpUtils.getInstance("bsm_sp").getString("callZfb", ""));

        String alipay = "alipays://platformapi/startapp?saId=10000007&qrcode=https%3A%2F%2Fqr.example%2Fx";
        assertTrue(client.shouldOverrideUrlLoading(web, alipay));
        Intent toAlipay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toAlipay.getAction());
        assertEquals(alipay, toAlipay.getDataString());
        assertEquals("A2001", SpUtils.getInstance("bsm_sp").getString("callZfb", ""));
    }
}
