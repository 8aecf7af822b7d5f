/*
 * Points the debug network setting at a MockWebServer and checks both outcomes of a RetrofitUilts
 * logOut call. setUp stores the server URL and resets the RetrofitUilts instance; tearDown resets
 * it again and shuts the server down. logOut sends a fixed request and returns a Result that the
 * callbacks fill in later. await runs the main looper until a callback has set kind.
 */
package com.example.cyymall.nets.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.config.NetworkEnvironmentManager;
import com.example.cyymall.nets.requestBean.LogoutReq;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResponseBodyBean;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug build reads the cyy_network_environment setting: environment "custom" with
 * custom_base_url sends RetrofitUilts' calls to that server, and BaseObserver reports code "00000"
 * as onSuccess and any other code as onFault with the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUiltsTest {

    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // MockWebServer picks a free port, so the URL is read back from server.url instead of
        // being fixed.
        server.start();
        context = ApplicationProvider.getApplicationContext();
        NetworkEnvironmentManager.getPreferences(context).edit()
                .putString("environment", "custom")
                .putString("custom_base_url", server.url("/").toString())
                .commit();
        // Reset after the URL is stored, and again in tearDown, so each test starts its
        // RetrofitUilts instance after its own server's URL is set.
        RetrofitUilts.resetInstance();
    }

    @After
    public void tearDown() throws Exception {
        RetrofitUilts.resetInstance();
        server.shutdown();
    }

    @Test
    public void successCodeReachesOnSuccessFromTheConfiguredServer() throws Exception {
        // Code "00000" in the envelope is the success case. The data value "done" should come
        // through unchanged.
        server.enqueue(new MockResponse().setBody("{\"code\":\"00000\",\"msg\":\"成功\",\"data\":\"done\"}"));
        Result result = logOut();

        // Waits up to 5 s for the request and answers null if none arrived in time.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mall-multishop/app/auth/logOut", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"phone\":\"13800000000\""));
        // The loginType header must be sent along with the call.
        assertEquals("az.app.cyy", request.getHeader("loginType"));
        assertEquals("success", await(result).kind);
        // data is read only after await, because the callback fills it in later.
        assertEquals("done", result.data);
    }

    @Test
    public void otherCodeReachesOnFaultWithCodeAndMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"A00001\",\"msg\":\"登录失效，请重新登录\",\"data\":null}"));
        Result result = await(logOut());

        assertEquals("fault", result.kind);
        assertEquals("A00001", result.code);
        assertEquals("登录失效，请重新登录", result.msg);
        assertNull(result.data);
    }

    private Result logOut() {
        LogoutReq req = new LogoutReq();
        req.setPhone("13800000000");
        req.setCode("123456");
        // Filled in by whichever callback runs. It stays empty until the main looper delivers one.
        Result result = new Result();
        RetrofitUilts.getInstance(context).logOut(req, new BaseObserver<ResponseBodyBean>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int status) {
                result.kind = "success";
                result.data = data;
            }

            @Override
            public void onFault(String code, Object data, String msg) {
                result.kind = "fault";
                result.code = code;
                result.data = data;
                result.msg = msg;
            }
        }));
        return result;
    }

    /** Callbacks arrive on the main looper; run it until one has come. */
    private static Result await(Result result) throws InterruptedException {
        // A 10 s limit. If no callback arrives, Result comes back with kind null and the caller's
        // asserts fail.
        long end = System.currentTimeMillis() + 10_000;
        while (result.kind == null && System.currentTimeMillis() < end) {
            // Idling delivers callbacks posted to the main looper, and the sleep gives the network
            // thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    private static final class Result {
        String kind;
        String code;
        String msg;
        Object data;
    }
}
