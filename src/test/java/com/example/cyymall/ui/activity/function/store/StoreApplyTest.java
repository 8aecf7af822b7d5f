package com.example.cyymall.ui.activity.function.store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.map.AddressBean;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** J27: a member applies for a new shop (door photo, point on the map) and finds it in the record list. */
public class StoreApplyTest extends AppTestBase {

    @Test
    public void applyThenSeeRecord() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13800000001");
        StoreApplyActivity apply = Robolectric.buildActivity(StoreApplyActivity.class,
                new Intent(app, StoreApplyActivity.class)).setup().get();
        apply.binding.etShopName.setText("鲜味小厨");
        apply.binding.etContactName.setText("王店长");
        apply.binding.etContactPhone.setText("13800000088");

        // Door photo from the album.
        RecyclerView photos = apply.binding.recyclerView;
        photos.scrollToPosition(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> texts(apply).contains("从相册选择"));
        clickText(apply, "从相册选择");
        Intent album = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File photo = new File(apply.getCacheDir(), "door.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(apply).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> apply.viewModel.urlString.getValue() != null && apply.viewModel.urlString.getValue().startsWith("http"));

        // The place on the map: searched by name, tapped, confirmed.
        apply.binding.tvLocation.performClick();
        Intent mapIntent = shadowOf(apply).getNextStartedActivityForResult().intent;
        MapActivity map = Robolectric.buildActivity(MapActivity.class, mapIntent).setup().get();
        waitFor(() -> names(map).contains("当前标记位置"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        map.binding.searchInput.setText("武林广场");
        waitFor(() -> names(map).contains("武林广场"));
        int tip = names(map).indexOf("武林广场");
        map.binding.listView.scrollToPosition(tip);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        map.binding.listView.findViewHolderForAdapterPosition(tip).itemView.performClick();
        map.binding.distanceText.performClick();
        waitFor(map::isFinishing);
        shadowOf(apply).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("浙江省 杭州市 拱墅区", apply.binding.tvRegion.getText().toString());

        apply.binding.tvSubmit.performClick();
        clickText(apply, "确定");
        waitFor(apply::isFinishing);
        JsonObject held = server().state().shopApplications().stream()
                .filter(a -> "鲜味小厨".equals(a.get("shopName").getAsString())).findFirst().orElse(null);
        assertTrue(String.valueOf(held), held != null && "拱墅区".equals(held.get("deliveryAddressArea").getAsString())
                && held.get("deliveryLatitude").getAsString().startsWith("30.27"));

        Intent next = shadowOf(apply).getNextStartedActivity();
        StoreRecordActivity record = Robolectric.buildActivity(StoreRecordActivity.class, next).setup().get();
        waitFor(() -> texts(record).contains("鲜味小厨"));
    }

    private static List<String> names(MapActivity map) {
        List<String> out = new java.util.ArrayList<>();
        for (AddressBean b : MapActivity.getAdapter(map).getData()) {
            out.add(b.getName());
        }
        return out;
    }
}
