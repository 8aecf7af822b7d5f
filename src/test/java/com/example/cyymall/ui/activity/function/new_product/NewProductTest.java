/*
 * Drives the new-product proposal screens as a signed-in member against the test server and checks
 * each step both on screen and in the server's stored proposals. The first test likes a listed
 * proposal, files a new one through ReportDetailActivity, then finds it under 我的提报 and opens it.
 * The second checks that a form without a name is refused with a toast and leaves the stored
 * proposals unchanged. Both tests use the proposal helper, which reads the server's proposals by
 * proposeName.
 */
package com.example.cyymall.ui.activity.function.new_product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.cyymall.testing.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J47: a new-product proposal liked in the selected list, a new one submitted, then found under 我的提报. */
@Config(qualifiers = "w360dp-h780dp")
public class NewProductTest extends AppTestBase {

    @Test
    public void likeProposalThenSubmitOne() {
        signIn("13800000001");
        SubmitNewProduceActivity activity = Robolectric.buildActivity(SubmitNewProduceActivity.class).setup().get();
        // The list loads after setup, so waiting for both the seeded name and its 已上架 status makes
        // sure rows exist before 想要 is clicked.
        waitFor(() -> texts(activity).contains("黑虎虾") && texts(activity).contains("已上架"));
        screenshot(activity, "proposals");

        clickText(activity, "想要");
        waitFor(() -> texts(activity).contains("已赞"));
        // The like is checked on the server: likedBy must hold 1001, the member id that the later
        // assertion also expects for this phone number.
        assertTrue(proposal("黑虎虾").getAsJsonArray("likedBy").toString().contains("1001"));

        // 我要提报 opens an empty proposal form
        clickText(activity, "我要提报");
        // getNextStartedActivity consumes the recorded intent, which is then passed to
        // buildActivity so the form starts with exactly the extras the list screen sent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        ReportDetailActivity form = Robolectric.buildActivity(ReportDetailActivity.class, next).setup().get();
        type((EditText) form.getBinding().remarkEdit, "挪威三文鱼");
        type((EditText) form.getBinding().contentEdit, "刺身用，每周10斤");
        screenshot(form, "proposal_form");
        clickText(form, "提交");
        // The form finishing marks the submit as done; the server is read only after that, or the
        // new proposal could still be missing.
        waitFor(form::isFinishing);

        JsonObject held = proposal("挪威三文鱼");
        // String.valueOf(held) as the message prints the stored JSON, or "null", when the check
        // fails; the null test comes first so the field reads cannot throw.
        assertTrue(String.valueOf(held), held != null && "刺身用，每周10斤".equals(held.get("proposeContent").getAsString())
                && held.get("memberId").getAsLong() == 1001);

        // the sent one under 我的提报, 已提报; opened read-only
        clickText(activity, "我的提报");
        waitFor(() -> texts(activity).contains("挪威三文鱼") && texts(activity).contains("已提报"));
        screenshot(activity, "proposals_mine");
        clickText(activity, "挪威三文鱼");
        // Tapping the row starts a second ReportDetailActivity, built from that row's intent; the
        // not-yet-listed notice shows it opened the sent proposal.
        ReportDetailActivity sent = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(sent).contains("新品暂未上架，请耐心等待～"));
        screenshot(sent, "proposal_sent");
    }

    @Test
    public void proposalWithoutNameIsRefused() {
        signIn("13800000001");
        // The count taken before the attempt is compared afterwards, so an unchanged size proves
        // nothing was stored.
        int before = server().state().proposals().size();
        // A null "bean" extra opens the form empty, as 我要提报 does.
        ReportDetailActivity form = Robolectric.buildActivity(ReportDetailActivity.class,
                new Intent().putExtra("bean", (java.io.Serializable) null)).setup().get();
        type((EditText) form.getBinding().contentEdit, "没有名字");
        clickText(form, "提交");
        // The toast is read right after the click with no wait, so the refusal is expected before
        // any request is sent.
        assertEquals("请填写所需菜品的名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing() && server().state().proposals().size() == before);
    }

    private static JsonObject proposal(String name) {
        // Returns the first stored proposal with this exact proposeName, or null when none
        // matches.
        return server().state().proposals().stream()
                .filter(p -> name.equals(p.get("proposeName").getAsString())).findFirst().orElse(null);
    }
}
