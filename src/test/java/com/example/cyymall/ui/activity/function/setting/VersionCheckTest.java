/*
 * Checks the settings screen against the version the test server publishes, the hidden crash-log
 * share, and the update prompt request after log-in. Publishing "2" makes the screen offer 待更新 and
 * show the view bound as q; the default "1" gives 已是最新版本 with it gone. Tests that publish "2" put
 * back "1" in finally, because the server state is shared across tests. The share test crashes a
 * worker thread first, registers a text/plain share target, then taps 版本号 eight times and inspects
 * the chooser the screen starts.
 */
package com.example.cyymall.ui.activity.function.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.common.CrashHandler;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J39: the settings screen's version check and update, the hidden diagnostic share, and the update check after log-in. */
@Config(qualifiers = "w360dp-h780dp")
public class VersionCheckTest extends AppTestBase {

    @Test
    public void newerVersionIsOffered() {
        signIn("13800000001");
        // The finally block restores "1" even when an assertion fails, so sameVersionIsLatest,
        // which relies on that default, is not affected.
        server().state().publishAppVersion("2");
        try {
            SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
            waitFor(() -> texts(activity).contains("待更新"));
            // q must be VISIBLE when an update is offered and GONE when the version is the latest.
            assertEquals(View.VISIBLE, activity.getBinding().q.getVisibility());
            screenshot(activity, "settings_update");
        } finally {
            server().state().publishAppVersion("1");
        }
    }

    @Test
    public void sameVersionIsLatest() {
        signIn("13800000001");
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        waitFor(() -> texts(activity).contains("已是最新版本"));
        screenshot(activity, "settings");
        assertEquals(View.GONE, activity.getBinding().q.getVisibility());
    }

    /** Eight taps on the version share the crash log an uncaught exception left. */
    @Test
    public void eightTapsOnTheVersionShareTheCrashLog() {
        signIn("13800000001");
        // a worker thread that crashed earlier (the handler then waits instead of ending the test JVM), and an app that takes shared text
        CrashHandler.getInstance().restartDelay = Long.MAX_VALUE;
        Thread worker = new Thread(() -> { throw new IllegalStateException("crash"); });
        // A daemon thread cannot keep the JVM running, so a handler that waits forever does not
        // hold up the end of the run.
        worker.setDaemon(true);
        worker.start();
        // TIMED_WAITING is the worker waiting in the handler; !isAlive covers a handler that
        // returns instead. Either way the exception has been handled before the screen opens.
        waitFor(() -> worker.getState() == Thread.State.TIMED_WAITING || !worker.isAlive());
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "com.example.notes";
        share.activityInfo.name = "com.example.notes.Share";
        // This registers an activity that resolves ACTION_SEND for text/plain, giving
        // Robolectric's package manager a share target to offer.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);

        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        for (int i = 0; i < 8; i++) {
            clickText(activity, "版本号");
        }
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share in EXTRA_INTENT; its stream Uri's last segment must
        // match crash-<anything>.log.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment().matches("crash-.*\\.log"));
    }

    /** Right after log-in only the token is kept; the main screen still asks for the update prompt. */
    @Test
    public void mainScreenAsksForTheUpdatePromptRightAfterLogIn() {
        logIn("13800000001");
        // The count is taken before MainActivity starts, so only requests made after this point
        // raise it.
        long before = asked();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> asked() > before);
    }

    private static long asked() {
        // Counts every server log line containing the update prompt path, not just the latest one.
        return server().state().log().stream().filter(l -> l.contains("appVersionPop/queryVersionPop")).count();
    }
}
