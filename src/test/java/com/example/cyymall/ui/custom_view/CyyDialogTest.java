package com.example.cyymall.ui.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.example.cyymall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The confirm/cancel buttons reach the listener set for them (under both interface names the
 * screens use) and leave dismissing to it; a button without a listener just closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CyyDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void buttonsCallTheirListenersWhichDismiss() {
        List<String> calls = new ArrayList<>();
        CyyDialog dialog = new CyyDialog(activity, R.style.b);
        dialog.setMessage("确定取消订单么?")
                .setNoOnclickListener("取消", () -> calls.add("no"))
                .setYesOnclickListener("确定", () -> {
                    calls.add("yes");
                    dialog.dismiss();
                })
                .show();

        TextView cancel = dialog.findViewById(R.id.vn);
        TextView confirm = dialog.findViewById(R.id.xc);
        assertEquals("取消", cancel.getText().toString());
        assertEquals("确定", confirm.getText().toString());

        cancel.performClick();
        assertTrue(dialog.isShowing());
        confirm.performClick();
        assertEquals(List.of("no", "yes"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void olderListenerNamesAreCalledToo() {
        List<String> calls = new ArrayList<>();
        CyyDialog dialog = new CyyDialog(activity);
        dialog.setNoOnclickListener("否", new CyyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                calls.add("no");
            }
        }).setYesOnclickListener("是", new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                calls.add("yes");
            }
        }).show();

        dialog.findViewById(R.id.xc).performClick();
        dialog.findViewById(R.id.vn).performClick();
        assertEquals(List.of("yes", "no"), calls);
    }

    @Test
    public void messageOnlyDialogWithoutListenerClosesOnConfirm() {
        CyyDialog dialog = new CyyDialog(activity, R.style.b)
                .setMessageStyle("未开启位置服务", 16, 0xFF333333, true)
                .setNoBtnVisible(View.GONE);
        dialog.show();
        dialog.setTitleVisibleOrGone(1);

        assertEquals(View.GONE, dialog.findViewById(R.id.vn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.W9).getVisibility());
        assertEquals("未开启位置服务", ((TextView) dialog.findViewById(R.id.aa)).getText().toString());

        dialog.findViewById(R.id.xc).performClick();
        assertFalse(dialog.isShowing());
    }
}
