package com.example.cyymall.testing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.common.SpUtils;

import stubserver.ShopServer;

/**
 * Base of the job tests: the app runs against the stand-in backend started in-process. Views are
 * drawn for real (native graphics), so screenshots show what a user sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    protected static ShopServer server() {
        return ShopTestApp.server();
    }

    /** Idles the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs the member in (seed password) through the stand-in's log-in endpoint and keeps the
     * log-in as the app does: phone and appToken in bsm_sp (see {@link #logIn}), the member, and the
     * first shop and its first site when the member has one, in the session.
     */
    protected static void signIn(String phone) {
        String token = logIn(phone);
        Gson gson = new Gson();
        AppHelper.Session session = AppHelper.getSession();
        session.setUser(gson.fromJson(call("GET", "mall-multishop/member/getInfo/V2", null, token), UserBean.class));
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", 1);
        page.addProperty("pageSize", 10);
        JsonArray shops = call("POST", "mall-multishop/shop/member/list", page, token).getAsJsonObject()
                .getAsJsonArray("list");
        if (shops != null && shops.size() > 0) {
            ShopBean shop = gson.fromJson(shops.get(0), ShopBean.class);
            session.setShop(shop);
            JsonArray sites = call("GET", "mall-multishop/shop/member/store/list?shopId=" + shop.getId(), null, token)
                    .getAsJsonArray();
            if (sites.size() > 0) {
                session.setSite(gson.fromJson(sites.get(0), SiteBean.class));
            }
        }
    }

    /**
     * Logs the member in (seed password) through the stand-in's log-in endpoint and keeps only what
     * the app keeps right after log-in: phone and appToken in bsm_sp. Answers the token.
     */
    protected static String logIn(String phone) {
        JsonObject login = new JsonObject();
        login.addProperty("phone", phone);
        login.addProperty("password", "abc12345");
        login.addProperty("passwordLoginFlag", true);
        login.addProperty("onKeyLoginFlag", false);
        login.addProperty("objectCode", "3");
        String token = call("POST", "mall-multishop/app/auth/ua/registerMember/v2", login, null)
                .getAsJsonObject().get("token").getAsString();
        SpUtils.editor("bsm_sp").put("phone", phone);
        SpUtils.editor("bsm_sp").put("appToken", token);
        return token;
    }

    /**
     * Edits the member 13800000001's cart of the session's shop and site at the stand-in
     * (cartModel "mix" reads it, "delete" and "append" change it); answers the cart.
     */
    protected static JsonObject editServerCart(String cartModel, JsonArray items) {
        JsonObject body = new JsonObject();
        body.addProperty("shopId", AppHelper.getSession().getShop().getId());
        body.addProperty("siteId", AppHelper.getSession().getSite().getId());
        body.addProperty("cartModel", cartModel);
        body.add("cartItemList", items);
        return call("POST", "mall-order/app/order/cart", body, server().state().tokenOf("13800000001")).getAsJsonObject();
    }

    /** One call to the stand-in; answers the envelope's data, fails on any other code. */
    protected static JsonElement call(String method, String path, JsonObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("appToken", token);
            }
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bos);
            }
            JsonObject envelope = JsonParser.parseString(bos.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"00000".equals(envelope.get("code").getAsString())) {
                throw new AssertionError(path + ": " + envelope);
            }
            return envelope.get("data");
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /**
     * The texts of all visible TextViews (buttons included) under the activity's window, then under
     * the popups and dialogs shown over it.
     */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : windows(activity)) {
            collect(root, out);
        }
        return out;
    }

    /** Taps the view showing exactly this word, in the activity or a popup over it (see {@link #tap}). */
    protected static void clickText(Activity activity, String text) {
        for (View root : windows(activity)) {
            View v = find(root, text);
            if (v != null) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\": " + texts(activity));
    }

    /**
     * Taps the view as a user does: it must be shown with a size; it is scrolled into sight, then
     * touched (down, up) at the centre of its visible part, so the touch reaches whatever a finger
     * there would reach (the view, or the clickable row holding it). Fails, naming the view, when it
     * is hidden, 0 px, or off screen.
     */
    protected static void tap(View v) {
        shadowOf(getMainLooper()).idle();
        String name = describe(v);
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) {
            throw new AssertionError(name + " is not shown with a size: shown=" + v.isShown() + ", "
                    + v.getWidth() + "x" + v.getHeight());
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(getMainLooper()).idle();
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.isEmpty()) {
            throw new AssertionError(name + " is off screen");
        }
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(getMainLooper()).idle();
    }

    /** Types into an edit box as a user does: it is shown with a size and its hint says what goes in. */
    protected static void type(EditText box, String text) {
        String name = describe(box);
        if (!box.isShown() || box.getWidth() <= 0 || box.getHeight() <= 0) {
            throw new AssertionError(name + " is not shown with a size: " + box.getWidth() + "x" + box.getHeight());
        }
        if (TextUtils.isEmpty(box.getHint())) {
            throw new AssertionError(name + " has no hint");
        }
        box.requestFocus();
        box.setText(text);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Draws the activity's window and the popups and dialogs over it, each at its place on screen,
     * into target/screens/NAME.png (or under -Dbuild.dir), and answers the file.
     */
    protected static File screenshot(Activity activity, String name) {
        shadowOf(getMainLooper()).idle();
        List<View> roots = windows(activity);
        View decor = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Rect screen = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        Rect at = new Rect();
        for (View root : roots) {
            // each window where the window manager puts it: by its gravity and offsets, dimming
            // what lies behind it when it asks for that
            at.set(0, 0, root.getWidth(), root.getHeight());
            if (root != decor && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), screen, lp.x, lp.y, at);
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
                }
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("build.dir", "target"), "screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            throw new AssertionError(png.toString(), e);
        }
        return png;
    }

    private static String describe(View v) {
        String id = "(no id)";
        try {
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // no id, or one made at run time
        }
        String word = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + " " + id + word;
    }

    /** The activity's window first, then the other windows (popups, dialogs) of that activity. */
    protected static List<View> windows(Activity activity) {
        List<View> out = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        out.add(decor);
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object wmg = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object o : new ArrayList<>((List<?>) views.get(wmg))) {
                View v = (View) o;
                if (v != decor && v.isShown() && activityOf(v.getContext()) == activity) {
                    out.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    /** A shown view with this id in the topmost popup or dialog over the activity that holds one, or null. */
    protected static View popupView(Activity activity, int id) {
        List<View> windows = windows(activity);
        for (int w = windows.size() - 1; w >= 1; w--) {
            View v = find(windows.get(w), x -> x.getId() == id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static Activity activityOf(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The first view under view (itself included) showing exactly this text, or null. */
    protected static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())));
    }

    /**
     * The first view under view (itself included) that matches, or null. Only branches that are
     * VISIBLE all the way down are searched; unlike findViewById it also enters a popup's own decor.
     */
    protected static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), match);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    protected static void collect(View view, List<String> out) {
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
}
