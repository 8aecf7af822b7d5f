package com.example.cyymall.ui.activity.function.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** J46: feedback sent with a type and a picture, then shown in the record list. */
public class FeedBackTest extends AppTestBase {

    @Test
    public void feedbackWithTypeAndPictureShowsInRecords() throws IOException {
        signIn("13800000001");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        waitFor(() -> activity.viewModel.feedBackBeanList.getValue() != null);

        // the type from the popup
        activity.getBinding().firstText.performClick();
        waitFor(() -> texts(activity).contains("配送问题"));
        clickRow(activity, "配送问题");
        assertEquals("配送问题", activity.getBinding().firstText.getText().toString());

        // a picture from the album
        activity.getBinding().imageView.performClick();
        clickText(activity, "从相册选择");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "feedback-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> activity.viewModel.strings.size() == 1);

        activity.getBinding().input.setText("送货晚了半小时");
        activity.getBinding().sixthText.performClick();
        waitFor(activity::isFinishing);

        JsonObject held = server().state().feedbacks().stream()
                .filter(f -> "送货晚了半小时".equals(f.get("content").getAsString())).findFirst().orElse(null);
        assertTrue(String.valueOf(held), held != null && held.get("typeId").getAsInt() == 2
                && held.get("img").getAsString().contains("/files/"));

        FeedBackRecordActivity records = Robolectric.buildActivity(FeedBackRecordActivity.class).setup().get();
        waitFor(() -> texts(records).contains("送货晚了半小时"));
    }

    @Test
    public void feedbackWithoutTypeIsRefused() {
        signIn("13800000001");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        int before = server().state().feedbacks().size();
        activity.getBinding().input.setText("没有选类型");
        activity.getBinding().sixthText.performClick();
        waitFor(() -> true);
        assertTrue(!activity.isFinishing() && server().state().feedbacks().size() == before);
    }

    /** Clicks the list row (the item view) that shows this text. */
    static void clickRow(Activity activity, String text) {
        for (View root : windows(activity)) {
            View v = find(root, text);
            if (v != null) {
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                v.performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no row shows \"" + text + "\": " + texts(activity));
    }

    /** Clicks the view of this id in the activity or a popup over it. */
    static void clickId(Activity activity, int id) {
        for (View root : windows(activity)) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                v.performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no view with id " + id);
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
