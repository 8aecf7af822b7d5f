package app.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.common.SpUtils;

/**
 * J49: the tracking the app starts (handed over disabled, which only silences its log) uploads a
 * screen's click, here the home search bar, to the tracking server with the member's shop.
 */
@Config(qualifiers = "w360dp-h780dp")
public class TrackingTest extends AppTestBase {

    @Test
    public void homeSearchTapIsUploadedAsAClick() {
        signIn("13800000001");
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        assertFalse(TrackSdk.getInstance().config.isEnabled());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> home.getViewModel().getMyShopId() != 0);

        home.binding.searchView.performClick();

        waitFor(() -> clicks().size() == 1);
        JsonObject click = clicks().get(0);
        assertEquals("HomeFragment", click.get("eventPage").getAsString());
        assertEquals("topArea", click.get("eventLocation").getAsString());
        assertEquals("search", click.get("eventCategory").getAsString());
        assertEquals("1", click.get("shopId").getAsString());
        assertEquals("1001", click.get("memberId").getAsString());
    }

    private static List<JsonObject> clicks() {
        return server().state().trackEvents().stream()
                .filter(e -> "click".equals(e.get("kind").getAsString())).collect(Collectors.toList());
    }
}
