/*
 * Exercises the image pager against the fake server through two entry points. The first test signs
 * in a member whose current shop may save images, opens a solution detail screen, and taps its
 * picture. It then builds the pager from the intent that tap started and saves through the save
 * sheet, checking the success toast and a MediaStore insert. The second test switches the session
 * to shop 2 and launches ImagePagerAutoAddActivity through its static helper. askedToSave counts
 * the server's save requests, so that test compares a count taken before launch with later counts.
 */
package com.example.cyymall.ui.activity.commodity.image;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.virtual.detail.VirtualSolutionDetailActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** J48: a picture opened from the screen showing it and saved where the shop may save images. */
public class ImagePagerTest extends AppTestBase {

    @Test
    public void solutionPictureOpensInThePagerAndIsSaved() {
        // Shop 1 of this member may save images.
        signIn("13800000001");
        // Shop and site ids come from the session that signIn filled, so the intent below matches
        // the signed-in member.
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        VirtualSolutionDetailActivity detail = Robolectric.buildActivity(VirtualSolutionDetailActivity.class,
                VirtualSolutionDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), 5006, shopId, siteId, "牛排店出品方案", ""))
                .setup().get();
        // Waits until the detail shows "1/1", so the tap below acts on a loaded screen rather than
        // one still waiting on the server.
        waitFor(() -> texts(detail).contains("1/1"));

        // a tap on the solution's picture opens it in the pager
        tap(detail.findViewById(R.id.q2));
        // Robolectric records the started intent without launching it, so the pager is built by
        // hand from this same intent and receives the extras the detail screen put in.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        assertTrue(texts(pager).contains("1/1"));
        View save = pager.findViewById(R.id.k3);
        // The view becomes visible some time after setup, so it is polled rather than asserted
        // straight away.
        waitFor(() -> save.getVisibility() == View.VISIBLE);
        screenshot(pager, "j48_image_pager");

        // the save icon opens the save sheet, whose 保存图片 saves the picture shown
        tap(save);
        waitFor(() -> texts(pager).contains("保存图片"));
        // the sheet slides in
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        screenshot(pager, "j48_save_sheet");
        clickText(pager, "保存图片");
        waitFor(() -> ShadowToast.showedToast("下载成功"));
        ShadowContentResolver resolver = shadowOf(pager.getContentResolver());
        // Reads the first insert made through this resolver and checks that it targets the shared
        // external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
    }

    @Test
    public void shopNotAllowedToSaveGetsNoSaveButton() {
        signIn("13800000001");
        // The member's second shop may not save images.
        AppHelper.getSession().setShop(new Gson().fromJson("{\"id\":2}", ShopBean.class));
        // Taken before launch, so the wait below needs a request made by this screen and not one
        // left in the log from sign-in.
        long asked = askedToSave();
        // A bare Activity is enough as the starting point; its shadow records the intent the
        // static helper starts.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePagerAutoAddActivity.IntoImagePagerActivity(detail, true,
                Arrays.asList("files/img/SKU001.png", "files/img/SKU002.png"), 0, "CommodityDetailActivity");
        ImagePagerAutoAddActivity pager = Robolectric.buildActivity(ImagePagerAutoAddActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        View save = pager.findViewById(R.id.k3);
        // Both conditions must hold together: the screen asked the server about saving, and the
        // view ended up GONE.
        waitFor(() -> askedToSave() > asked && save.getVisibility() == View.GONE);
    }

    private static long askedToSave() {
        // Counts every log line containing the endpoint path since the server started, which is
        // why callers compare against an earlier count.
        return server().state().log().stream().filter(l -> l.contains("/mall-order/app/order/downloadAppImage")).count();
    }
}
