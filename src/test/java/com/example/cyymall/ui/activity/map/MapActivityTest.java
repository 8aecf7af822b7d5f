/*
 * Drives the map picker through intents the way the shop application opens it, and checks what
 * comes back: a searched place chosen and returned with its name, address, latitude and screenshot
 * path; a confirm with no point chosen refused with a toast; and, for checkout's type 1 check, a
 * point outside the site's delivery range refused. Location is seeded through the "amap_stub"
 * shared preferences before the activity starts. Rows are read from the adapter's data, and
 * clickRow taps a row only after scrolling it into view.
 */
package com.example.cyymall.ui.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J31: picking a place on the map, as the shop application opens it (address, lat, lon, tip). */
public class MapActivityTest extends AppTestBase {

    @Before
    public void grantLocation() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location permission is granted before sign-in so the activity created in each test finds
        // it already held.
        signIn("13800000001");
    }

    /**
     * Empty lat and lon extras mean no point is passed in, so only the address extra and the tip
     * reach the page.
     */
    private static MapActivity open(String address) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MapActivity.class)
                .putExtra("address", address).putExtra("lat", "").putExtra("lon", "").putExtra("tip", "请确认门店位置");
        // setup() takes the activity through create, start, resume and visible, so its first
        // lookups are queued when this returns.
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    @Test
    public void searchedPlaceIsReturned() {
        // commit() writes synchronously, so the seeded location is stored before the activity is
        // built.
        ApplicationProvider.getApplicationContext().getSharedPreferences("amap_stub", Context.MODE_PRIVATE).edit()
                .putString("latitude", "31.2400").putString("longitude", "121.4903").putString("city", "上海市").commit();
        MapActivity activity = open("");
        // The marked point first, then the places around it.
        waitFor(() -> rows(activity).contains("外滩"));

        screenshot(activity, "j31_map");
        type(activity.binding.searchInput, "故宫");
        waitFor(() -> rows(activity).contains("故宫博物院"));
        // The camera follows the first tip, and the typed tips stay listed (no fresh lookup of the
        // new centre replaces them).
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> true);
        // The row list is the failure message, so a failing run shows what replaced the tips.
        assertFalse(rows(activity).toString(), rows(activity).contains("当前标记位置"));
        clickRow(activity, "故宫博物院");
        screenshot(activity, "j31_map_search");
        clickText(activity, "确定");

        waitFor(activity::isFinishing);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("故宫博物院", result.getStringExtra("name"));
        assertEquals("景山前街4号", result.getStringExtra("address"));
        // The tolerance of 1e-6 compares latitude to six decimal places.
        assertEquals(39.916345, result.getDoubleExtra("lat", 0), 1e-6);
        assertTrue(result.getStringExtra(MapActivity.SCREENSHOTSERVERURL).startsWith("files/"));
    }

    @Test
    public void confirmWithNothingChosenStays() {
        // An address typed in the application but no point yet: the map lists tips, marks nothing.
        MapActivity activity = open("北京市东城区王府井大街");
        waitFor(() -> "北京市东城区王府井大街".equals(activity.binding.searchInput.getText().toString()));
        clickText(activity, "确定");
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing before any toast appears.
        waitFor(() -> "请选择详细地址".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checkoutPointOutsideSiteRangeIsRefused() {
        // Checkout's accuracy check (type 1): the chosen point must lie in the site's delivery range.
        ApplicationProvider.getApplicationContext().getSharedPreferences("amap_stub", Context.MODE_PRIVATE).edit()
                .putString("latitude", "30.2741").putString("longitude", "120.1551").putString("city", "杭州市").commit();
        // Type 1 with shop 1 and site 1 turns on the delivery-range check, and the point passed in
        // matches the seeded location.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MapActivity.class)
                .putExtra("lat", "30.2741").putExtra("lon", "120.1551").putExtra("shopId", 1).putExtra("siteId", 1)
                .putExtra("type", 1);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        waitFor(() -> rows(activity).contains("当前标记位置"));
        type(activity.binding.searchInput, "外滩");
        waitFor(() -> rows(activity).contains("外滩"));
        clickRow(activity, "外滩");
        clickText(activity, "确定");
        waitFor(() -> "该位置不在杭州站配送范围内".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        // The server's shop record still holds the seeded latitude, so the refused point was not
        // saved.
        assertEquals("30.2741", server().state().shops().get(0).get("deliveryLatitude").getAsString());
    }

    /**
     * Names are kept in adapter order, so an index here is an adapter position for clickRow.
     */
    private static List<String> rows(MapActivity activity) {
        List<String> out = new ArrayList<>();
        for (AddressBean b : MapActivity.getAdapter(activity).getData()) {
            out.add(b.getName());
        }
        return out;
    }

    /** Taps the row showing this name in the list (the search box may show the same word). */
    private static void clickRow(MapActivity activity, String name) {
        // Callers wait until the name is listed first, since indexOf returns -1 for an absent name
        // and no view holder would be found.
        int position = rows(activity).indexOf(name);
        RecyclerView list = activity.binding.listView;
        list.scrollToPosition(position);
        // Idling after the scroll lets the list lay the row out, so it has a view holder to tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name));
    }
}
