package com.example.cyymall.ui.activity.function.new_product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.cyymall.testing.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J47: a new-product proposal liked in the selected list, and a new one submitted. */
public class NewProductTest extends AppTestBase {

    @Test
    public void likeProposalThenSubmitOne() {
        signIn("13800000001");
        SubmitNewProduceActivity activity = Robolectric.buildActivity(SubmitNewProduceActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("黑虎虾"));

        clickText(activity, "想要");
        waitFor(() -> texts(activity).contains("已赞"));
        assertTrue(proposal("黑虎虾").getAsJsonArray("likedBy").toString().contains("1001"));

        // the hint opens an empty proposal form
        activity.getBinding().hintText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        ReportDetailActivity form = Robolectric.buildActivity(ReportDetailActivity.class, next).setup().get();
        form.getBinding().remarkEdit.setText("挪威三文鱼");
        form.getBinding().contentEdit.setText("刺身用，每周10斤");
        form.getBinding().labelStatus.performClick();
        waitFor(form::isFinishing);

        JsonObject held = proposal("挪威三文鱼");
        assertTrue(String.valueOf(held), held != null && "刺身用，每周10斤".equals(held.get("proposeContent").getAsString())
                && held.get("memberId").getAsLong() == 1001);
    }

    @Test
    public void proposalWithoutNameIsRefused() {
        signIn("13800000001");
        int before = server().state().proposals().size();
        ReportDetailActivity form = Robolectric.buildActivity(ReportDetailActivity.class,
                new Intent().putExtra("bean", (java.io.Serializable) null)).setup().get();
        form.getBinding().contentEdit.setText("没有名字");
        form.getBinding().labelStatus.performClick();
        waitFor(() -> true);
        assertTrue(!form.isFinishing() && server().state().proposals().size() == before);
    }

    private static JsonObject proposal(String name) {
        return server().state().proposals().stream()
                .filter(p -> name.equals(p.get("proposeName").getAsString())).findFirst().orElse(null);
    }
}
