/*
 * Shows CyyDialog over a page of text and checks how its two buttons reach their listeners. Each
 * test gets a fresh page from setUp. In the first test the yes listener dismisses the dialog
 * itself and the no listener does not, so the dialog stays open after 取消. The recorded calls then
 * show the order of the taps. The second test hides the no button and checks that a confirm with
 * no listener closes the dialog by default.
 */
package com.example.cyymall.ui.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The confirm/cancel buttons, tapped by their words under the message, reach the listener set for
 * them and leave dismissing to it; a button without a listener just closes the dialog.
 */
public class CyyDialogTest extends AppTestBase {

    /**
     * Reassigned before every test, so no dialog is carried over from one test to the next.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = BusyPage.open();
    }

    @Test
    public void buttonsCallTheirListenersWhichDismiss() {
        List<String> calls = new ArrayList<>();
        CyyDialog dialog = new CyyDialog(activity, R.style.b);
        dialog.setTitle("提示");
        dialog.setMessage("确定取消订单么?")
                .setNoOnclickListener("取消", () -> calls.add("no"))
                .setYesOnclickListener("确定", () -> {
                    calls.add("yes");
                    dialog.dismiss();
                })
                .show();
        screenshot(activity, "cyy_dialog");
        assertTrue(texts(activity).containsAll(List.of("提示", "确定取消订单么?", "取消", "确定")));
        // getLocationOnScreen fills {x, y}. The message's bottom, y plus height, must not pass the
        // confirm's top: a message at y 400 that is 60 high ends at 460, which passes against a
        // confirm at 480.
        int[] message = new int[2];
        int[] confirm = new int[2];
        dialog.findViewById(R.id.aa).getLocationOnScreen(message);
        dialog.findViewById(R.id.xc).getLocationOnScreen(confirm);
        assertTrue("the message sits above the buttons",
                message[1] + dialog.findViewById(R.id.aa).getHeight() <= confirm[1]);

        clickText(activity, "取消");
        // The no listener only records its call and never dismisses, so the dialog must still be
        // showing.
        assertTrue(dialog.isShowing());
        clickText(activity, "确定");
        // The list holds both calls in tap order, proving each button reached its own listener.
        assertEquals(List.of("no", "yes"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messageOnlyDialogWithoutListenerClosesOnConfirm() {
        CyyDialog dialog = new CyyDialog(activity, R.style.b)
                .setMessageStyle("未开启位置服务", 16, 0xFF333333, true)
                .setNoBtnVisible(View.GONE);
        dialog.show();
        dialog.setTitleVisibleOrGone(1);
        screenshot(activity, "cyy_dialog_message_only");

        assertTrue(texts(activity).containsAll(List.of("未开启位置服务", "确定")));
        assertFalse(texts(activity).contains("取消"));

        // No yes listener was set on this dialog, so confirm falls back to closing it.
        clickText(activity, "确定");
        assertFalse(dialog.isShowing());
    }
}
