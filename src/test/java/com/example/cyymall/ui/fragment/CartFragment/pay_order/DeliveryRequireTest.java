/*
 * Drives the delivery-requirement screen end to end: signs in, opens shop management, waits for
 * its shop to load, taps 送货要求 and builds the screen from the intent that tap started. It then taps
 * the add-photo tile, checks that the screen it starts comes from the picture library, and hands a
 * real PNG back through the selector's result callback. After 提交 it reads the stub server's shop 1
 * and checks the saved guide JSON, including that its image URL ends in a file name the server
 * received. The tile helper finds grid positions by tile type for both the waits and the tap.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.function.store.StoreManageActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** J30: the delivery requirements, from shop management, saved with a photo of the drop-off place. */
public class DeliveryRequireTest extends AppTestBase {

    @Test
    public void savesGuideWithPicture() throws IOException {
        signIn("13800000001");
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StoreManageActivity.class)).setup().get();
        // The entry is clicked only once the view model holds the shop, so the tap does not land
        // on a screen that is still loading.
        waitFor(() -> manage.viewModel.shopBeanLiveData.getValue() != null);
        clickText(manage, "送货要求");
        // Building the next activity from the started intent keeps whatever extras shop management
        // put on it.
        Intent intent = shadowOf(manage).getNextStartedActivity();
        DeliveryRequireActivity activity = Robolectric.buildActivity(DeliveryRequireActivity.class, intent).setup().get();
        // The saved guide (in-house, no key, fridge) comes back with its text and an add-photo tile.
        waitFor(() -> "放在后门冷柜旁".equals(activity.binding.etInsideRemark.getText().toString())
                && tile(activity, 2) >= 0);

        screenshot(activity, "j30_delivery_require");
        RecyclerView grid = activity.binding.rvInsideMedia;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // second of main-looper time runs first.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(grid.findViewHolderForAdapterPosition(tile(activity, 2)).itemView);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The intent's text is the failure message, so a wrong screen shows what was actually
        // started.
        assertTrue(String.valueOf(gallery), gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));

        // The gallery hands back one photo.
        File photo = new File(activity.getCacheDir(), "door.png");
        // A real 40×30 PNG file is written so the upload has bytes to send; PNG ignores the
        // quality value.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setPath(photo.getPath());
        media.setFileName("door.png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The listener the selector config holds is called directly, standing in for the gallery's
        // finish; a type-0 photo tile in the grid shows the pick was taken in.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        waitFor(() -> tile(activity, 0) >= 0);

        screenshot(activity, "j30_delivery_require_photo");
        clickText(activity, "提交");
        // The screen finishing marks the end of the submit round trip, so the server state read
        // below is already saved.
        waitFor(activity::isFinishing);
        JsonObject shop = server().state().shops().stream().filter(s -> s.get("id").getAsInt() == 1).findFirst().get();
        // deliverGuide is a JSON string inside the shop record and is parsed again; its imgs value
        // is likewise a string holding a JSON array.
        JsonObject guide = JsonParser.parseString(shop.get("deliverGuide").getAsString()).getAsJsonObject();
        assertEquals("inside", guide.get("type").getAsString());
        assertEquals("放在后门冷柜旁", guide.get("text").getAsString());
        String url = JsonParser.parseString(guide.get("imgs").getAsString()).getAsJsonArray()
                .get(0).getAsJsonObject().get("imgUrl").getAsString();
        // Keeps what follows the last slash, e.g. "…/up/ab12.png" gives "ab12.png"; a URL with no
        // slash stays whole, because lastIndexOf returns -1.
        String stored = url.substring(url.lastIndexOf('/') + 1);
        assertTrue(url, server().state().uploadNames().contains(stored));
    }

    /** Position of the first tile of this type (0 photo, 1 video, 2 add photo, 3 add video), or -1. */
    private static int tile(DeliveryRequireActivity activity, int type) {
        RecyclerView.Adapter<?> adapter = activity.binding.rvInsideMedia.getAdapter();
        // Scans in adapter order and returns the first match, so the lowest position of that type
        // wins.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter) adapter).getItem(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }
}
