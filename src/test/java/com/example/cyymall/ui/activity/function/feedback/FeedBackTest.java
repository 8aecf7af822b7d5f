/*
 * Checks the feedback flow. The filled-in test grants image access, picks the 配送问题 type from the
 * loaded list, and returns a cached file as the album result. It then types the content and
 * submits. After that it checks the record the server kept, the record list and the detail opened
 * from it. The second test submits without a type and expects a toast, an open screen and no new
 * server record.
 */
package com.example.cyymall.ui.activity.function.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** J46: feedback sent with a type and a picture, then shown in the record list and its detail. */
@Config(qualifiers = "w360dp-h780dp")
public class FeedBackTest extends AppTestBase {

    @Test
    public void feedbackWithTypeAndPictureShowsInRecords() throws IOException {
        signIn("13800000001");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Waits until the view model's list LiveData holds a value, so the type list opened next
        // has entries to show.
        waitFor(() -> activity.viewModel.feedBackBeanList.getValue() != null);
        screenshot(activity, "feedback");

        // the type from the list
        clickText(activity, "请选择");
        waitFor(() -> texts(activity).contains("配送问题"));
        screenshot(activity, "feedback_types");
        clickText(activity, "配送问题");
        // The chosen type is copied into firstText at once, so it is asserted without waiting.
        assertEquals("配送问题", activity.getBinding().firstText.getText().toString());

        // a picture from the album
        tap(activity.getBinding().imageView);
        clickText(activity, "从相册选择");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The album choice must launch ACTION_PICK for a result, which receiveResult answers
        // below.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app.getCacheDir(), "feedback-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The test treats fourthText reading "1" as the sign that the picked picture was taken in.
        waitFor(() -> "1".equals(activity.getBinding().fourthText.getText().toString()));

        type(activity.getBinding().input, "送货晚了半小时");
        screenshot(activity, "feedback_filled");
        clickText(activity, "提交");
        // The screen finishing is the sign that submission succeeded.
        waitFor(activity::isFinishing);

        // orElse(null) keeps a missing record from throwing here, so the assertion below reports
        // it instead.
        JsonObject held = server().state().feedbacks().stream()
                .filter(f -> "送货晚了半小时".equals(f.get("content").getAsString())).findFirst().orElse(null);
        // String.valueOf(held) is the failure message, printing the stored record or "null";
        // typeId 2 is what the server holds for the chosen 配送问题.
        assertTrue(String.valueOf(held), held != null && held.get("typeId").getAsInt() == 2
                && held.get("img").getAsString().startsWith("files/"));

        FeedBackRecordActivity records = Robolectric.buildActivity(FeedBackRecordActivity.class).setup().get();
        waitFor(() -> texts(records).contains("送货晚了半小时"));
        screenshot(records, "feedback_records");
        clickText(records, "送货晚了半小时");
        Intent next = shadowOf(records).getNextStartedActivity();
        // The detail is built from the intent the row click started, so it receives the record's
        // extras.
        FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, next).setup().get();
        waitFor(() -> texts(detail).contains("配送问题") && texts(detail).contains("送货晚了半小时"));
        screenshot(detail, "feedback_detail");
    }

    @Test
    public void feedbackWithoutTypeIsRefused() {
        signIn("13800000001");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The count is taken before submitting, so the check below proves nothing reached the
        // server.
        int before = server().state().feedbacks().size();
        type(activity.getBinding().input, "没有选类型");
        clickText(activity, "提交");
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        // Both conditions must hold: the screen stays open, and the server holds no more feedback
        // than before.
        assertTrue(!activity.isFinishing() && server().state().feedbacks().size() == before);
    }
}
