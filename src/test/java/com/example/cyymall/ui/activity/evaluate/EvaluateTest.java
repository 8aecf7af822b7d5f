package com.example.cyymall.ui.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** J24: a completed order evaluated with a level, text and a picture, then appended to. */
public class EvaluateTest extends AppTestBase {

    private static final String ORDER = "DD20240520001";

    @Test
    @SuppressWarnings("unchecked")
    public void evaluateWithPictureThenAppend() throws Exception {
        signIn("13800000001");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        AddEvaluateActivity add = Robolectric.buildActivity(AddEvaluateActivity.class,
                new Intent(app, AddEvaluateActivity.class).putExtra("shopId", 1).putExtra("orderId", ORDER)).setup().get();
        waitFor(() -> texts(add).contains("冷鲜猪五花肉"));

        add.binding.orderGoodLayout.performClick();
        add.binding.orderContentEt.setText("送货很快，包装完好");

        // a picture from the album, through the picker's result listener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(700);
        RecyclerView pics = add.binding.picVideoRv;
        // the stand-in screen layout stacks every part: lay the picture grid out where it can show
        assertTrue(pics.getAdapter().getItemCount() > 0);
        pics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        pics.layout(0, 0, 1080, pics.getMeasuredHeight());
        pics.findViewHolderForAdapterPosition(0).itemView.performClick();
        File photo = new File(app.getCacheDir(), "eval.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setFileName(photo.getName());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ((OnResultCallbackListener<LocalMedia>) SelectorProviders.getInstance().getSelectorConfig().onResultCallListener)
                .onResult(picked);
        // uploaded: the picture joins the two add slots
        waitFor(() -> pics.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        add.binding.submitBtn.performClick();
        waitFor(() -> orderEvaluation() != null);
        JsonObject evaluation = orderEvaluation();
        assertEquals("送货很快，包装完好", evaluation.get("evaluateContent").getAsString());
        assertTrue(evaluation.get("pictureUrl").getAsString().length() > 0);

        // appended through the evaluated list's entry
        AppendEvaluateActivity append = Robolectric.buildActivity(AppendEvaluateActivity.class,
                new Intent(app, AppendEvaluateActivity.class).putExtra("evaluateId", evaluation.get("id").getAsInt())).setup().get();
        append.binding.editText.setText("用了一周，依然满意");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        append.binding.textView.performClick();
        waitFor(() -> orderEvaluation().has("appendMsg"));
        assertEquals("用了一周，依然满意", orderEvaluation().get("appendMsg").getAsString());
    }

    private static JsonObject orderEvaluation() {
        for (JsonObject e : server().state().evaluations()) {
            if (ORDER.equals(e.get("orderId").getAsString()) && "order".equals(e.get("type").getAsString())) {
                return e;
            }
        }
        return null;
    }
}
