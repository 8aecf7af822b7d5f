/*
 * Walks a signed-in member from an order's detail, through claiming its solution line, to the page
 * that opens each kind of deliverable. Each hop works the same way. A tap makes the current
 * activity start another, and the test takes that Intent from the activity's shadow and checks its
 * target class. It then builds the target from that same Intent, so the extras arrive as the app
 * set them. Text that comes from a server reply is awaited with waitFor before it is asserted or
 * tapped. A screenshot is kept of every page on the way.
 */
package com.example.cyymall.ui.activity.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.inspection.InspectionReportDetailActivity;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimContentActivity;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDetailActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * J43: a completed order's solution claimed from its line in the order detail, its deliverables
 * listed and each opened by its type.
 */
public class VirtualClaimTest extends AppTestBase {

    @Test
    public void solutionLineClaimsAndOpensEachDeliverableByType() {
        // Every later page loads this member's data, so sign-in has to come first.
        signIn("13800000001");

        // The order list sends an order of several lines to its detail; the solution is the third.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity is enough as the starting context; the Intent it is asked to start is
        // read back from its shadow on the next line.
        OrderDetailActivity.IntoOrderDetailActivity(host, "DD20240520001", null, 100);
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The detail is filled in after its reply arrives, so the line count is awaited before any
        // amount is read.
        waitFor(() -> texts(order).contains("共3件"));
        // its amounts add up: 商品金额 ¥286 + 运费 ¥0 = 实付款 ¥286, with no 优惠 row (no discount)
        assertEquals("¥286.00", ((TextView) order.findViewById(R.id.r0)).getText().toString());
        assertEquals("¥0.00", ((TextView) order.findViewById(R.id.X)).getText().toString());
        assertEquals("¥286.00", ((TextView) order.findViewById(R.id.t0)).getText().toString());
        // isShown is false when this view or any of its ancestors is not visible.
        assertFalse(order.findViewById(R.id.s).isShown());
        // The order's lines are only listed after this tap, which is why the claim label is
        // awaited rather than found at once.
        clickText(order, "共3件");
        waitFor(() -> texts(order).contains("领取方案"));
        screenshot(order, "j43_order_detail");
        clickText(order, "领取方案");
        // getNextStartedActivity removes the Intent it returns from the shadow's queue, so each
        // started Intent is read exactly once, right after its click.
        Intent claim = shadowOf(order).getNextStartedActivity();
        assertEquals(VirtualClaimDetailActivity.class.getName(), claim.getComponent().getClassName());

        VirtualClaimDetailActivity detail = Robolectric.buildActivity(VirtualClaimDetailActivity.class, claim).setup().get();
        waitFor(() -> texts(detail).contains("单号：DD20240520001") && texts(detail).contains("商品名称：牛排店出品方案"));
        screenshot(detail, "j43_claim_detail");

        clickText(detail, "领取资料");
        // A one-element array lets the lambda keep the Intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // The content page may be started only after a reply, so its Intent is polled for instead
        // of read once.
        waitFor(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(VirtualClaimContentActivity.class.getName(), next[0].getComponent().getClassName());

        VirtualClaimContentActivity content = Robolectric.buildActivity(VirtualClaimContentActivity.class, next[0]).setup().get();
        waitFor(() -> texts(content).contains("牛排出品标准手册") && texts(content).contains("煎牛排教学"));
        screenshot(content, "j43_claim_content");

        // The PDF manual opens in the PDF viewer, the lesson in the video player.
        clickText(content, "牛排出品标准手册");
        Intent pdf = shadowOf(content).getNextStartedActivity();
        assertEquals(InspectionReportDetailActivity.class.getName(), pdf.getComponent().getClassName());
        // Only the path's end is checked, so the assertion holds whatever host the server runs on.
        assertTrue(pdf.getStringExtra("extra_report_url").endsWith("/files/img/steak.pdf"));
        InspectionReportDetailActivity manual = Robolectric.buildActivity(InspectionReportDetailActivity.class, pdf).setup().get();
        waitFor(() -> texts(manual).contains("牛排出品标准手册"));
        screenshot(manual, "j43_pdf_viewer");

        // The content activity is still live after the viewer was built from its Intent, so it can
        // be clicked again and queue a fresh Intent.
        clickText(content, "煎牛排教学");
        Intent video = shadowOf(content).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The path is appended with no leading slash, so baseUrl() must end in one for the two to
        // join into a single valid URL.
        assertEquals(server().baseUrl() + "files/img/steak.mp4", video.getStringExtra("url"));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        screenshot(player, "j43_video");

        // A set of files opens their list, whose title bar leads back.
        clickText(content, "酱汁配方合集");
        Intent set = shadowOf(content).getNextStartedActivity();
        assertEquals(VirtualDeliverableFileListActivity.class.getName(), set.getComponent().getClassName());
        VirtualDeliverableFileListActivity files = Robolectric.buildActivity(VirtualDeliverableFileListActivity.class, set).setup().get();
        waitFor(() -> texts(files).contains("酱汁配方合集 2"));
        screenshot(files, "j43_file_list");
        // Tapping the title bar's left icon calls finish, and isFinishing turns true at once
        // without any further lifecycle steps.
        tap(files.findViewById(R.id.left_icon));
        assertTrue(files.isFinishing());
    }
}
