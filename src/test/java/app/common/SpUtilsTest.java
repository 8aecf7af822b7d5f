package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The login token, phone, chosen shop and site and the popup switches live in the "bsm_sp"
 * preferences; what is written must read back, per file, and survive a new session.
 */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void valuesWrittenReadBackPerFile() {
        SpUtils sp = SpUtils.getSp("bsm_sp");
        assertSame(sp, SpUtils.getInstance("bsm_sp"));

        sp.put("appToken", "t-1");
        sp.put("close_shop_popup", true);
        sp.put("cart_count", 4);
        assertEquals("t-1", SpUtils.getInstance("bsm_sp").getString("appToken"));
        assertTrue(SpUtils.getInstance("bsm_sp").getBoolean("close_shop_popup"));
        assertEquals(4, sp.prefs.getInt("cart_count", 0));

        // missing keys give the defaults
        assertEquals("", sp.getString("missing"));
        assertEquals("x", sp.getStringOrDefault("missing", "x"));
        assertFalse(sp.getBoolean("missing"));

        // another file does not see these values; a blank name uses the "spUtils" file
        assertEquals("", SpUtils.getInstance("device_info").getString("appToken"));
        assertSame(SpUtils.getInstance("spUtils"), SpUtils.getInstance("  "));
    }

    @Test
    public void sessionShopIsStoredAndRestored() {
        ShopBean shop = new ShopBean();
        shop.setId(42);
        AppHelper.getSession().setShop(shop);
        assertTrue(SpUtils.getInstance("bsm_sp").getString("shop").contains("42"));

        // a fresh session reads the shop back from the preferences
        AppHelper.session = null;
        assertEquals(42, AppHelper.getSession().getShop().getId());

        AppHelper.getSession().clear();
        AppHelper.session = null;
        assertNull(AppHelper.getSession().getShop());
    }
}
