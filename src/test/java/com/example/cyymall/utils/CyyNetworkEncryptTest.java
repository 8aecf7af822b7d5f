/*
 * Checks the encrypted request path end to end against a MockWebServer. The app's
 * EncryptInterceptor seals an outgoing JSON body, and the test opens it with the server private
 * key from ServerKeys. A reply that the test seals with the client public key is opened by the
 * interceptor back into plain JSON. Both directions use one envelope: the data is
 * AES/CBC/PKCS5-encrypted, the Base64 text of the AES key and of the IV are each
 * RSA/PKCS1-encrypted, and all three results are Base64-encoded into encrypteData, encrypteParam
 * and encrypteParamExt.
 */
package com.example.cyymall.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.encrypt.EncryptInterceptor;
import com.example.cyymall.ui.MyApplication;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerKeys;

/**
 * MyApplication's start loads the native key library (libcyy_native_key), which hands the keys to
 * CyyNetworkEncryptManager; a request marked "encrypte: true" leaves EncryptInterceptor sealed for
 * the server key pair, and a sealed reply is opened with the client key.
 */
@RunWith(RobolectricTestRunner.class)
public class CyyNetworkEncryptTest {

    /**
     * A fresh server is started before each test and shut down after it, and it records each
     * request so the sealed body can be read back.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void smsCodeBodyIsSealedForServerAndReplyIsOpened() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The application has to be MyApplication, because its start is what makes the encrypt
        // manager ready, and the manager is checked on the next line.
        assertTrue(context instanceof MyApplication);
        assertTrue(CyyNetworkEncryptManager.getInstance().isReady());

        // The sealed reply is queued before the call, so the first request receives it. The
        // interceptor must open it for the plain checks at the end to pass.
        server.enqueue(new MockResponse().setBody(sealForClient("{\"code\":\"00000\",\"msg\":\"ok\",\"data\":\"sent\"}")));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new EncryptInterceptor(context)).build();
        Request request = new Request.Builder()
                .url(server.url("/mall-multishop/app/auth/ua/sendCodeV2"))
                .header("encrypte", "true")
                .post(RequestBody.create("{\"phone\":\"13800000000\",\"type\":\"1\"}",
                        MediaType.parse("application/json; charset=utf-8")))
                .build();
        String reply;
        // try-with-resources closes the response once its body has been read as a string.
        try (Response response = client.newCall(request).execute()) {
            reply = response.body().string();
        }

        // takeRequest returns the request as it reached the server, after the interceptor ran, so
        // its body is the sealed envelope and not the plain JSON.
        RecordedRequest recorded = server.takeRequest();
        JsonObject sealed = JsonParser.parseString(recorded.getBody().readUtf8()).getAsJsonObject();
        assertTrue(sealed.has("encrypteData") && sealed.has("encrypteParam") && sealed.has("encrypteParamExt"));
        JsonObject plain = JsonParser.parseString(openWithServerKey(sealed)).getAsJsonObject();
        assertEquals("13800000000", plain.get("phone").getAsString());
        assertEquals("1", plain.get("type").getAsString());
        // Besides phone and type, the plain body must carry timestamp and nonce. Only their
        // presence is checked, because their values are not fixed by the test.
        assertTrue(plain.has("timestamp") && plain.has("nonce"));

        JsonObject opened = JsonParser.parseString(reply).getAsJsonObject();
        assertEquals("00000", opened.get("code").getAsString());
        assertEquals("sent", opened.get("data").getAsString());
    }

    /**
     * Opens the envelope as the server does. It RSA-decrypts both params to get the Base64 text of
     * the key and IV, decodes that text to bytes, and then AES-decrypts encrypteData. One RSA
     * Cipher serves both blocks, because doFinal returns it to its initialised state.
     */
    private static String openWithServerKey(JsonObject sealed) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.SERVER_PRIVATE_KEY))));
        String key = new String(rsa.doFinal(Base64.getDecoder().decode(sealed.get("encrypteParam").getAsString())), StandardCharsets.UTF_8);
        String iv = new String(rsa.doFinal(Base64.getDecoder().decode(sealed.get("encrypteParamExt").getAsString())), StandardCharsets.UTF_8);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
                new IvParameterSpec(Base64.getDecoder().decode(iv)));
        return new String(aes.doFinal(Base64.getDecoder().decode(sealed.get("encrypteData").getAsString())), StandardCharsets.UTF_8);
    }

    /**
     * Seals a reply as the server would, using a random 32-byte key (AES-256) and a 16-byte IV,
     * which matches the AES block size. Both are new on every call.
     */
    private static String sealForClient(String json) throws Exception {
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(key);
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.CLIENT_PUBLIC_KEY))));
        JsonObject sealed = new JsonObject();
        sealed.addProperty("encrypteData", Base64.getEncoder().encodeToString(aes.doFinal(json.getBytes(StandardCharsets.UTF_8))));
        // The key and IV are RSA-encrypted as Base64 text rather than as raw bytes, which matches
        // the second Base64 decode that openWithServerKey performs.
        sealed.addProperty("encrypteParam", Base64.getEncoder().encodeToString(
                rsa.doFinal(Base64.getEncoder().encodeToString(key).getBytes(StandardCharsets.UTF_8))));
        sealed.addProperty("encrypteParamExt", Base64.getEncoder().encodeToString(
                rsa.doFinal(Base64.getEncoder().encodeToString(iv).getBytes(StandardCharsets.UTF_8))));
        return sealed.toString();
    }
}
