package com.example.cyymall.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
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
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MessageActivity.class)
                .putExtra("shopId", AppHelper.getSession().getShop().getId())
                .putExtra("siteId", AppHelper.getSession().getSite().getId());
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        waitFor(() -> texts(centre).contains("订单消息") && texts(centre).contains("系统通知"));

        clickRow(centre, "订单消息");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        waitFor(() -> texts(detail).contains("未读"));
        clickRow(detail, "未读");
        waitFor(() -> readBy("1").contains("1001"));
        assertEquals(LogisticsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        centre.getBinding().readAll.performClick();
        clickText(centre, "确定");
        waitFor(() -> readBy("2").contains("1001"));
    }

    private static String readBy(String id) {
        JsonObject m = server().state().messages().stream()
                .filter(x -> id.equals(x.get("id").getAsString())).findFirst().orElse(null);
        return m == null || !m.has("readBy") ? "" : m.get("readBy").toString();
    }

    private static void clickRow(android.app.Activity activity, String text) {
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
