package com.example.cyymall.ui.custom_view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** A grey page full of text to show dialogs and popups over, so the screenshots tell whether they cover it. */
public final class BusyPage {

    private BusyPage() {
    }

    public static Activity open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(0xFFB0BEC5);
        for (int i = 1; i <= 40; i++) {
            TextView line = new TextView(activity);
            line.setText("页面上的文字，第" + i + "行，弹窗应当盖住它");
            page.addView(line);
        }
        activity.setContentView(page);
        return activity;
    }
}
