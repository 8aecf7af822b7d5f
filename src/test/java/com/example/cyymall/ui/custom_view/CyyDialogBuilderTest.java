/*
 * Builds CyyDialogBuilder dialogs over a page of text and checks which taps close them. The first
 * test turns auto-dismiss off. Confirm then hands its listener the dialog, which reads the typed
 * field, while a cancel with no listener still closes. The second test checks that the close icon
 * shuts a message-only dialog.
 */
package com.example.cyymall.ui.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The built dialog: a confirm that does not close by itself hands its listener the text typed in the
 * field and stays open; cancel and the close icon close it.
 */
public class CyyDialogBuilderTest extends AppTestBase {

    @Test
    public void confirmReadsTheFieldAndStaysOpenCancelCloses() {
        Activity activity = BusyPage.open();
        List<String> read = new ArrayList<>();
        // With auto-dismiss off, only the no button or the close icon shuts the dialog; the yes
        // listener casts its argument back to the builder type to read the field.
        CyyDialogBuilder dialog = new CyyDialogBuilder.Builder(activity)
                .setTitle("智能识别")
                .setInputEnabled(true, "粘贴或输入收货地址")
                .setNeutralVisible(false)
                .setAutoDismiss(false)
                .setYesButton("识别并保存", d -> read.add(((CyyDialogBuilder) d).getInputText()))
                .setNoButton("取消", null)
                .build();
        dialog.show();
        waitFor(() -> true);
        type((EditText) dialog.findViewById(R.id.input_field), "杭州市西湖区文三路100号");
        screenshot(activity, "cyy_dialog_builder_input");

        clickText(activity, "识别并保存");
        // Comparing with a one-element list proves the listener ran exactly once and got the whole
        // typed address.
        assertEquals(List.of("杭州市西湖区文三路100号"), read);
        assertTrue(dialog.isShowing());
        clickText(activity, "取消");
        // The no button was given a null listener, and it still dismisses.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeIconClosesAMessageDialog() {
        Activity activity = BusyPage.open();
        CyyDialogBuilder dialog = new CyyDialogBuilder.Builder(activity)
                .setCloseVisible(true)
                .setMessage("您账号下，存在因长时间未使用已冻结的门店，您可以联系客服进行门店解冻")
                .setNeutralVisible(false)
                .setYesButton("联系客服", d -> { })
                .setNoVisible(false)
                .build();
        dialog.show();
        screenshot(activity, "cyy_dialog_builder_close");

        // Only the close icon is tapped, as the no button is hidden and the yes listener does
        // nothing.
        tap(dialog.findViewById(R.id.tv_close));
        assertFalse(dialog.isShowing());
    }
}
