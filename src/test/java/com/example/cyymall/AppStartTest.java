/*
 * Runs the app's first start on a clean install and checks it stops at the consent screen. It
 * writes the ShopServer URL into the cyy_network_environment preferences. It finds the launcher
 * activity through the package manager instead of naming it, builds it with Robolectric, then
 * gathers every shown window's texts and draws them into one PNG. The asserts check that the
 * consent screen is up, that no other activity has started, and that neither the agreeApp flag nor
 * the WeChat API has been set.
 */
package com.example.cyymall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.config.NetworkEnvironmentManager;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.utils.CyyNetworkEncryptManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/**
 * The program's start, as Android starts it: the manifest's Application, then the activity the
 * manifest's MAIN/LAUNCHER intent resolves to. On a first run (no consent stored) the launcher shows
 * the consent popup and nothing leads on. Prints the showing activity and its texts and saves a
 * screenshot to target/start.png (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Kept in a field so stopServer can stop it. It stays null when the test fails before starting
     * it, hence the null check.
     */
    private ShopServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherShowsConsentOnFirstRun() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MyApplication);
        assertTrue("native key library loaded", CyyNetworkEncryptManager.getInstance().isReady());

        // the stand-in backend, through the debug build's own network setting
        server = ShopServer.start(0);
        // commit() writes at once, so the read on the next line and the launched app both see the
        // custom URL.
        app.getSharedPreferences("cyy_network_environment", Context.MODE_PRIVATE).edit()
                .putString("environment", "custom")
                .putString("custom_base_url", server.baseUrl())
                .commit();
        // Confirms the network setting resolves to the server just started before any screen makes
        // a call.
        assertEquals(server.baseUrl(), NetworkEnvironmentManager.getApiBaseUrl(app));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // setPackage limits resolution to this app. The result is null when the manifest declares
        // no MAIN/LAUNCHER activity.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("the manifest names a launcher activity", info);
        // The resolved component and NEW_TASK make the intent match one a launcher would send.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The class comes from the resolved name. asSubclass throws if it is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launcher).setup();
        // Runs work posted during setup, such as a popup shown after onCreate, before the screen
        // is read.
        shadowOf(getMainLooper()).idle();
        Activity activity = controller.get();

        List<View> windows = windowsOf(activity);
        List<String> texts = new ArrayList<>();
        for (View root : windows) {
            collect(root, texts);
        }
        System.out.println("Showing activity: " + activity.getClass().getName());
        System.out.println("Texts on screen: " + texts);
        File png = screenshot(activity, windows);
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals("com.example.cyymall.ui.activity.login.LunchActivity", activity.getClass().getName());
        assertTrue("consent popup shows: " + texts, texts.contains("同意并继续"));
        assertFalse(activity.isFinishing());
        // No activity was started from the launcher, so the app has not moved past consent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // the consent gate: nothing of the consented path has started
        assertFalse(app.getSharedPreferences("bsm_sp", Context.MODE_PRIVATE).getBoolean("agreeApp", false));
        assertNull("WeChat is registered only after consent", MyApplication.wxApi);
    }

    /** The activity's window first, then the popups and dialogs shown over it. */
    private static List<View> windowsOf(Activity activity) throws Exception {
        // WindowManagerGlobal is a hidden framework class, reached by reflection. Its mViews list
        // holds the root view of every window added in the process.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object wmg = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> out = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        out.add(decor);
        // The list is copied before the loop so windows added or removed meanwhile cannot break
        // the iteration.
        for (Object o : new ArrayList<>((List<?>) field.get(wmg))) {
            View v = (View) o;
            // The decor is skipped because it is already first, and hidden windows are left out.
            // Unlike AppTestBase.windows, windows of any activity are kept.
            if (v != decor && v.isShown()) {
                out.add(v);
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the windows, each at its place on screen, into one PNG under the build folder. */
    private static File screenshot(Activity activity, List<View> windows) throws Exception {
        View decor = windows.get(0);
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out decor still gives a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int[] at = new int[2];
        for (View root : windows) {
            // Each window is translated to its own screen position. save/restore keep one window's
            // offset from adding to the next.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        // Written under the build.dir system property, or "target" when it is unset.
        File dir = new File(System.getProperty("build.dir", "target"));
        dir.mkdirs();
        File png = new File(dir, "start.png");
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return png;
    }
}
