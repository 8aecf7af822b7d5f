package com.example.cyymall.ui.activity.function;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** J38: the nickname and the avatar changed on the personal information screen. */
public class MyInformationTest extends AppTestBase {

    @Test
    public void changeNicknameAndAvatar() throws IOException {
        server().state().openMember("13800000031", "abc12345");
        signIn("13800000031");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        waitFor(() -> activity.viewModel.userLiveData.getValue() != null);

        activity.getBinding().addressRow.performClick();
        waitFor(() -> true);
        editText(activity).setText("小王餐馆");
        clickText(activity, "确定");
        waitFor(() -> "小王餐馆".equals(server().state().member("13800000031").get("memberNick").getAsString()));

        activity.getBinding().nicknameRow.performClick();
        clickText(activity, "从相册选择");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> server().state().member("13800000031").get("headerImg").getAsString().contains("/files/"));
        assertTrue(server().state().member("13800000031").get("memberNick").getAsString().equals("小王餐馆"));
    }

    /** The text field of the popup shown over the activity. */
    private static EditText editText(Activity activity) {
        List<View> roots = windows(activity);
        EditText found = find(roots.get(roots.size() - 1));
        if (found == null) {
            throw new AssertionError("no text field in " + texts(activity));
        }
        return found;
    }

    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText hit = find(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
