package com.example.cyymall.ui.activity.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.inspection.InspectionReportDetailActivity;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimContentActivity;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDetailActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J43: the deliverables of a claimed virtual solution, each file opened by its type. */
public class VirtualClaimTest extends AppTestBase {

    @Test
    public void claimedOrderShowsDeliverablesAndOpensEachByType() {
        signIn("13800000001");
        long shopId = AppHelper.getSession().getShop().getId();

        // The order list's claim button: the completed seed order holding the virtual SKU006.
        Intent claim = VirtualClaimDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "DD20240520001", shopId,
                "SKU006", "牛排店出品方案", "", "2024-05-20 09:00:00", "好味餐厅");
        VirtualClaimDetailActivity detail = Robolectric.buildActivity(VirtualClaimDetailActivity.class, claim).setup().get();
        waitFor(() -> texts(detail).contains("单号：DD20240520001"));

        detail.findViewById(R.id.name_text).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(VirtualClaimContentActivity.class.getName(), next[0].getComponent().getClassName());

        VirtualClaimContentActivity content = Robolectric.buildActivity(VirtualClaimContentActivity.class, next[0]).setup().get();
        waitFor(() -> texts(content).contains("牛排出品标准手册") && texts(content).contains("煎牛排教学"));

        RecyclerView list = content.findViewById(R.id.second_recycler_view);
        // The PDF manual opens in the PDF viewer, the lesson in the video player.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pdf = shadowOf(content).getNextStartedActivity();
        assertEquals(InspectionReportDetailActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("extra_report_url").endsWith("files/img/steak.pdf"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent video = shadowOf(content).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("url").endsWith("files/img/steak.mp4"));
    }
}
