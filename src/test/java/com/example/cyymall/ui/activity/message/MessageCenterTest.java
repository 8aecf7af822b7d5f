/*
 * Walks the message centre from the MY tab: the member entry opens the centre, a message type
 * opens its detail, and tapping an unread item marks it read on the server and starts the
 * logistics screen. A read-all with a confirm dialog then marks the second message. Each read is
 * checked by polling the server state's readBy field.
 */
package com.example.cyymall.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.common.SpUtils;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.fragment.MyFragment.MyFragment;
import com.example.cyymall.ui.fragment.MyFragment.MyTabTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J36: the message centre, one message read (it opens the screen its type names), all read. */
public class MessageCenterTest extends AppTestBase {

    @Test
    public void readOneThenAll() {
        signIn("13800000001");
        // The MY tab's 消息 ("消息" is also a word of the home tab kept behind it, so the entry is tapped as itself).
        SpUtils.getSp("bsm_sp").putBoolean("key_my_guide", true);
        // The MY guide flag is stored just before this call, so it is already set when the tab
        // opens.
        MainActivity main = MyTabTest.openMyTab();
        MyFragment my = MyTabTest.myFragment(main);
        waitFor(() -> texts(main).contains("好味餐厅"));
        tap(my.getBinding().memberLayout);
        // The centre is built from the intent the member-entry tap started, not opened directly.
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(centre).contains("订单消息") && texts(centre).contains("系统通知"));
        screenshot(centre, "j36_message_centre");

        clickText(centre, "订单消息");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        waitFor(() -> texts(detail).contains("未读"));
        screenshot(detail, "j36_message_detail");
        clickText(detail, "未读");
        // Waits for server message "1" to record 1001 as a reader, then expects the tap to have
        // started the logistics screen.
        waitFor(() -> readBy("1").contains("1001"));
        assertEquals(LogisticsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        clickText(centre, "全部已读");
        screenshot(centre, "j36_read_all_confirm");
        // 全部已读 first shows a confirm dialog, and only its 确定 sends the read-all.
        clickText(centre, "确定");
        waitFor(() -> readBy("2").contains("1001"));
    }

    private static String readBy(String id) {
        JsonObject m = server().state().messages().stream()
                .filter(x -> id.equals(x.get("id").getAsString())).findFirst().orElse(null);
        // A missing message or readBy gives "", so contains is false rather than throwing;
        // otherwise the JSON text of readBy is searched, e.g. ["1001"] contains 1001.
        return m == null || !m.has("readBy") ? "" : m.get("readBy").toString();
    }
}
