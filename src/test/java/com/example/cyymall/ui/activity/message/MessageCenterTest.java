package com.example.cyymall.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J36: the message centre, one message read (it opens the screen its type names), all read. */
public class MessageCenterTest extends AppTestBase {

    @Test
    public void readOneThenAll() {
        signIn("13800000001");
        Application app = ApplicationProvider.getApplicationContext();
        // As MessageActivity.IntoMessageActivity starts it from the MY tab.
        Intent intent = new Intent(app, MessageActivity.class).putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("siteId", AppHelper.getSession().getSite().getId()).putExtra("driver_time", "22:00");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        waitFor(() -> texts(centre).contains("订单消息") && texts(centre).contains("系统通知"));
        screenshot(centre, "j36_message_centre");

        clickText(centre, "订单消息");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        waitFor(() -> texts(detail).contains("未读"));
        screenshot(detail, "j36_message_detail");
        clickText(detail, "未读");
        waitFor(() -> readBy("1").contains("1001"));
        assertEquals(LogisticsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        clickText(centre, "全部已读");
        screenshot(centre, "j36_read_all_confirm");
        clickText(centre, "确定");
        waitFor(() -> readBy("2").contains("1001"));
    }

    private static String readBy(String id) {
        JsonObject m = server().state().messages().stream()
                .filter(x -> id.equals(x.get("id").getAsString())).findFirst().orElse(null);
        return m == null || !m.has("readBy") ? "" : m.get("readBy").toString();
    }
}
