/*
 * Stand-in for the shop's backend server (stubs/server): the server side of the app's hybrid
 * encryption for requests sent with "encrypte: true" (AES-256-CBC body, AES key and IV as Base64
 * strings wrapped with RSA/ECB/PKCS1Padding). Requests are opened with the server private key and
 * replies are sealed the same way with the client public key (ServerKeys).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class SmsCrypto {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SmsCrypto() {
    }

    /** Opens {"encrypteData","encrypteParam","encrypteParamExt"} and returns the plain JSON. */
    static String decryptRequest(JsonObject sealed) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.SERVER_PRIVATE_KEY))));
            String keyB64 = new String(rsa.doFinal(Base64.getDecoder().decode(J.s(sealed, "encrypteParam"))), StandardCharsets.UTF_8);
            String ivB64 = new String(rsa.doFinal(Base64.getDecoder().decode(J.s(sealed, "encrypteParamExt"))), StandardCharsets.UTF_8);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(keyB64), "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(ivB64)));
            return new String(aes.doFinal(Base64.getDecoder().decode(J.s(sealed, "encrypteData"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ShopServer.ApiError("A00002", "请求解密失败");
        }
    }

    /** Seals a reply for the app with the client public key. */
    static String encryptReply(String json) {
        try {
            byte[] key = new byte[32];
            byte[] iv = new byte[16];
            RANDOM.nextBytes(key);
            RANDOM.nextBytes(iv);
            String keyB64 = Base64.getEncoder().encodeToString(key);
            String ivB64 = Base64.getEncoder().encodeToString(iv);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            String data = Base64.getEncoder().encodeToString(aes.doFinal(json.getBytes(StandardCharsets.UTF_8)));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.CLIENT_PUBLIC_KEY))));
            String p = Base64.getEncoder().encodeToString(rsa.doFinal(keyB64.getBytes(StandardCharsets.UTF_8)));
            String pe = Base64.getEncoder().encodeToString(rsa.doFinal(ivB64.getBytes(StandardCharsets.UTF_8)));
            return ShopServer.GSON.toJson(J.obj("encrypteData", data, "encrypteParam", p, "encrypteParamExt", pe));
        } catch (Exception e) {
            return json;
        }
    }
}
