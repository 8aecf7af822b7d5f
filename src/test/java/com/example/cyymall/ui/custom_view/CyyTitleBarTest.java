package com.example.cyymall.ui.custom_view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar filled in code, as the cashier fills it: the back icon and a right icon set in code reach
 * their listeners; a right text then takes the icons' place and reaches its own.
 */
public class CyyTitleBarTest extends AppTestBase {

    @Test
    public void iconsSetInCodeReachTheirListenersAndRightTextReplacesThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        CyyTitleBar bar = new CyyTitleBar(activity);
        page.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(page);
        List<String> taps = new ArrayList<>();
        bar.setCenterText("收银台").setLeftIcon(R.drawable.ic_back).setBackListener(v -> taps.add("back"))
                .setRightIcon3(R.drawable.ic_save).setRight3Listener(v -> taps.add("icon3")).build();
        screenshot(activity, "title_bar_icons");

        tap(bar.findViewById(R.id.left_icon));
        tap(bar.findViewById(R.id.right_icon3));
        assertEquals(List.of("back", "icon3"), taps);

        bar.setRightText("完成").setRightListener(v -> taps.add("text")).build();
        assertEquals(View.GONE, bar.findViewById(R.id.right_icon3).getVisibility());
        clickText(activity, "完成");
        assertEquals(List.of("back", "icon3", "text"), taps);
    }
}
