/*
 * Encrypts a JSON payload with a hybrid scheme, reverses it, and hashes passwords. encryptHybrid
 * adds a timestamp and a nonce to the JSON object and encrypts it with a fresh random AES-256-CBC
 * key and IV. It then RSA-encrypts the Base64 text of that key and IV with the public key, and
 * decryptHybrid runs the same steps backwards with the private key. The three Base64 strings
 * travel in HybridEncryptResult, which toJson and parseHybridResult turn into JSON and back. The
 * helpers share no state, and failures are logged and reported as null or an empty string instead
 * of being thrown.
 */
package com.example.cyymall.utils

import android.util.Base64
import app.common.EventTracker
import com.blankj.utilcode.util.GsonUtils
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * CYY业务加密解密工具类
 * 使用混合加密方式：AES + RSA
 */
abstract class CyyEncryptUtil {
    /**
     * All members sit in the companion object, so they are called on the class name; the abstract
     * class itself holds no state.
     */
    companion object {

        /**
         * 加密结果数据类
         */
        data class HybridEncryptResult(
            val encrypteData: String,      // AES加密的数据
            val encrypteParam: String,     // RSA加密的AES密钥
            val encrypteParamExt: String   // RSA加密的AES IV
        ): Serializable

        /**
         * 混合加密方法
         * 1. 生成AES密钥和IV
         * 2. 使用AES加密数据
         * 3. 使用RSA加密AES密钥和IV
         *
         * @param data 要加密的数据（JSON字符串）
         * @param publicKeyStr RSA公钥字符串（Base64编码）
         * @return 加密结果
         */
        fun encryptHybrid(data: String, publicKeyStr: String): HybridEncryptResult? {
            // Any exception from parsing or the helpers lands in the catch and yields null; for
            // example, a non-object JSON string such as "[1]" fails in the JSONObject constructor.
            return try {
                // 1. 生成随机AES密钥和IV
                val aesKeyStr = generateKey()
                // The key is 32 random bytes (44 Base64 characters, so AES-256) and the IV is 16
                // bytes (24 characters), matching the 16-byte AES block that CBC needs.
                val aesIvStr = generateIv()
                
                // 2. 将timestamp时间戳和随机字符串添加到data中
                val dataJson = JSONObject(data)
                // These puts overwrite any fields of the same name already in the caller's JSON.
                dataJson.put("timestamp", System.currentTimeMillis())
                // The nonce is another 44-character random Base64 string, so two calls with the
                // same data in the same millisecond still produce different plaintexts.
                dataJson.put("nonce", generateKey()) // 增加随机字符串确保每次加密结果不同
                val enhancedData = dataJson.toString()
                
                // 3. 使用AES加密数据
                val encrypteData = encryptAes(enhancedData, aesKeyStr, aesIvStr)
                // encryptAes reports failure with an empty string rather than throwing, so this
                // check is the only way to notice it; real output is never empty because PKCS5
                // padding always adds at least one block.
                if (encrypteData.isEmpty()) {
                    EventTracker.logError("CyyEncryptUtil", "AES数据加密失败")
                    return null
                }
                
                // 4. 使用RSA加密AES密钥和IV
                val encrypteParam = encryptRsa(aesKeyStr, publicKeyStr)
                // RSA encrypts the Base64 text of the key and IV, not the raw bytes, so decryptRsa
                // returns those same Base64 strings and decryptAes decodes them.
                val encrypteParamExt = encryptRsa(aesIvStr, publicKeyStr)
                
                // Either RSA step failing aborts the whole result, because the receiver needs both
                // the key and the IV.
                if (encrypteParam.isEmpty() || encrypteParamExt.isEmpty()) {
                    EventTracker.logError("CyyEncryptUtil", "RSA密钥加密失败")
                    return null
                }
                
                HybridEncryptResult(encrypteData, encrypteParam, encrypteParamExt)
            } catch (e: Exception) {
                EventTracker.logError("CyyEncryptUtil", "混合加密失败: ${e.message}")
                null
            }
        }

        /**
         * 混合解密方法
         * 1. 使用RSA私钥解密AES密钥和IV
         * 2. 使用AES解密数据
         *
         * @param encryptResult 加密结果
         * @param privateKeyStr RSA私钥字符串（Base64编码）
         * @return 解密后的数据
         */
        fun decryptHybrid(encryptResult: HybridEncryptResult, privateKeyStr: String): String {
            // Every failure path returns an empty string here, whereas encryptHybrid returns null,
            // so callers must test for empty.
            return try {
                // 1. 使用RSA私钥解密AES密钥和IV
                val aesKeyStr = decryptRsa(encryptResult.encrypteParam, privateKeyStr)
                val aesIvStr = decryptRsa(encryptResult.encrypteParamExt, privateKeyStr)
                
                if (aesKeyStr.isEmpty() || aesIvStr.isEmpty()) {
                    EventTracker.logError("CyyEncryptUtil", "RSA密钥解密失败")
                    return ""
                }
                
                // 2. 使用AES解密数据
                val decryptedData = decryptAes(encryptResult.encrypteData, aesKeyStr, aesIvStr)
                // encryptHybrid always adds fields, so a real plaintext is never empty; empty
                // therefore means failure, typically a padding error from a wrong key or IV.
                if (decryptedData.isEmpty()) {
                    EventTracker.logError("CyyEncryptUtil", "AES数据解密失败")
                    return ""
                }
                
                decryptedData
            } catch (e: Exception) {
                EventTracker.logError("CyyEncryptUtil", "混合解密失败: ${e.message}")
                ""
            }
        }

        /**
         * 解析JSON数据为HybridEncryptResult对象
         * 
         * @param json JSON格式的加密结果
         * @return HybridEncryptResult对象，解析失败返回null
         */
        fun parseHybridResult(json: String): HybridEncryptResult? {
            return try {
                // Malformed JSON makes fromJson throw and ends in the catch.
                val result: HybridEncryptResult =
                    GsonUtils.fromJson(json, HybridEncryptResult::class.java)
                // Rebuilding through the constructor enforces the non-null parameters: if a key is
                // missing and Gson left that field null, the constructor throws
                // NullPointerException, which the catch turns into null.
                HybridEncryptResult(
                    encrypteData = result.encrypteData,
                    encrypteParam = result.encrypteParam,
                    encrypteParamExt = result.encrypteParamExt
                )
            } catch (e: Exception) {
                EventTracker.logError("CyyEncryptUtil", "JSON解析失败: ${e.message}")
                null
            }
        }

        /**
         * 将HybridEncryptResult对象转换为JSON字符串
         * 
         * @return JSON格式的字符串
         */
        fun toJson(result: HybridEncryptResult): String {
            // Values are placed between quotes as they are; Base64 from this class uses only
            // letters, digits, +, / and =, so the output of encryptHybrid gives JSON that
            // parseHybridResult can read back.
            return """
                {
                    "encrypteData": "${result.encrypteData}",
                    "encrypteParam": "${result.encrypteParam}",
                    "encrypteParamExt": "${result.encrypteParamExt}"
                }
            """.trimIndent()
        }
        
        /**
         * 使用AES加密数据
         * @param data 要加密的数据
         * @param keyBase64 Base64编码的AES密钥
         * @param ivBase64 Base64编码的初始化向量
         * @return Base64编码的加密数据
         */
        fun encryptAes(data: String, keyBase64: String, ivBase64: String): String {
            return try {
                // NO_WRAP matches generateKey and generateIv, which encode without line breaks;
                // the key must decode to 16, 24 or 32 bytes and the IV to 16, or init throws and
                // the method returns empty.
                val keyBytes = Base64.decode(keyBase64, Base64.NO_WRAP)
                val ivBytes = Base64.decode(ivBase64, Base64.NO_WRAP)
                
                val keySpec = SecretKeySpec(keyBytes, "AES")
                val ivSpec = IvParameterSpec(ivBytes)
                
                // A new Cipher is obtained on every call, so concurrent calls do not share cipher
                // state.
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                
                // Example: a 20-byte UTF-8 plaintext pads to 32 bytes of ciphertext, which is 44
                // Base64 characters.
                val encryptedBytes = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
                Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                EventTracker.logError("CyyEncryptUtil", "AES加密失败: ${e.message}")
                ""
            }
        }
        
        /**
         * 使用AES解密数据
         * @param encryptedData Base64编码的加密数据
         * @param keyBase64 Base64编码的AES密钥
         * @param ivBase64 Base64编码的初始化向量
         * @return 解密后的数据
         */
        fun decryptAes(encryptedData: String, keyBase64: String, ivBase64: String): String {
            return try {
                val keyBytes = Base64.decode(keyBase64, Base64.NO_WRAP)
                val ivBytes = Base64.decode(ivBase64, Base64.NO_WRAP)
                // The ciphertext must decode to a multiple of 16 bytes, or doFinal throws and an
                // empty string is returned.
                val encryptedBytes = Base64.decode(encryptedData, Base64.NO_WRAP)
                
                val keySpec = SecretKeySpec(keyBytes, "AES")
                val ivSpec = IvParameterSpec(ivBytes)
                
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                // The bytes are read back as UTF-8, mirroring the encoding used in encryptAes.
                String(decryptedBytes, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                EventTracker.logError("CyyEncryptUtil", "AES解密失败: ${e.message}")
                ""
            }
        }
        
        /**
         * 使用RSA加密数据
         * @param data 要加密的数据
         * @param publicKeyStr Base64编码的RSA公钥
         * @return Base64编码的加密数据
         */
        fun encryptRsa(data: String, publicKeyStr: String): String {
            return try {
                val publicKeyBytes = Base64.decode(publicKeyStr, Base64.NO_WRAP)
                // The public key must be Base64 of X.509 SubjectPublicKeyInfo DER bytes;
                // decryptRsa expects PKCS#8 DER bytes for the private key instead.
                val keySpec = X509EncodedKeySpec(publicKeyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey: PublicKey = keyFactory.generatePublic(keySpec)
                
                // PKCS#1 v1.5 padding limits input to the key size in bytes minus 11, for example
                // 245 bytes for a 2048-bit key; the 44- and 24-character strings from
                // encryptHybrid fit well within that.
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                
                val encryptedBytes = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
                // The ciphertext is as long as the key modulus, for example 256 bytes (344 Base64
                // characters) for a 2048-bit key.
                Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                EventTracker.logError("CyyEncryptUtil", "RSA加密失败: ${e.message}")
                ""
            }
        }
        
        /**
         * 使用RSA解密数据
         * @param encryptedData Base64编码的加密数据
         * @param privateKeyStr Base64编码的RSA私钥
         * @return 解密后的数据
         */
        fun decryptRsa(encryptedData: String, privateKeyStr: String): String {
            return try {
                val privateKeyBytes = Base64.decode(privateKeyStr, Base64.NO_WRAP)
                val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                val privateKey: PrivateKey = keyFactory.generatePrivate(keySpec)
                
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                
                // The input must be exactly one RSA block produced by encryptRsa with the matching
                // public key, or doFinal throws and an empty string is returned.
                val encryptedBytes = Base64.decode(encryptedData, Base64.NO_WRAP)
                val decryptedBytes = cipher.doFinal(encryptedBytes)
                String(decryptedBytes, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                EventTracker.logError("CyyEncryptUtil", "RSA解密失败: ${e.message}")
                ""
            }
        }
        
        /**
         * 生成AES密钥
         * @param length 密钥长度（字节）
         * @return Base64编码的密钥
         */
        fun generateKey(length: Int = 32): String {
            // A new SecureRandom is created on every call; the default of 32 bytes encodes to 44
            // characters (ceil(32/3)*4).
            val random = SecureRandom()
            val keyBytes = ByteArray(length)
            random.nextBytes(keyBytes)
            return Base64.encodeToString(keyBytes, Base64.NO_WRAP)
        }
        
        /**
         * 生成初始化向量(IV)
         * @param length IV长度（字节）
         * @return Base64编码的IV
         */
        fun generateIv(length: Int = 16): String {
            val random = SecureRandom()
            val ivBytes = ByteArray(length)
            // 16 bytes encode to 24 characters, the last two being = padding.
            random.nextBytes(ivBytes)
            return Base64.encodeToString(ivBytes, Base64.NO_WRAP)
        }

        /**
         * Returns the 64-character lowercase hex SHA-256 digest of the input's UTF-8 bytes; no
         * salt is added, so the same input always gives the same output.
         */
        fun sha256(input: String): String {
            // Only NoSuchAlgorithmException is caught, and Java platforms must provide SHA-256, so
            // the empty return is practically unreachable.
            try {
                // 1. 创建SHA-256摘要
                val digest = MessageDigest.getInstance("SHA-256")

                // 2. 计算输入字符串的哈希值
                val hashBytes = digest.digest(input.toByteArray(StandardCharsets.UTF_8))

                // 3. 将字节数组转换为十六进制字符串
                return toHex(hashBytes)
            } catch (e: NoSuchAlgorithmException) {
                EventTracker.logError("CyyEncryptUtil", "SHA-256加密失败: ${e.message}")
                return ""
            }
        }

        /**
         * 将字节数组转换为十六进制字符串
         */
        fun toHex(bytes: ByteArray): String {
            val hexArray = "0123456789abcdef".toCharArray()
            val hexChars = CharArray(bytes.size * 2)

            for (i in bytes.indices) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so the nibble
                // indexes are always between 0 and 15; 255 gives "ff" and 0x0A gives "0a".
                val v = bytes[i].toInt() and 0xFF
                // The high nibble goes first, so each byte yields two characters and the result
                // has exactly twice as many characters as there are input bytes.
                hexChars[i * 2] = hexArray[v ushr 4]
                hexChars[i * 2 + 1] = hexArray[v and 0x0F]
            }

            return String(hexChars)
        }

        /**
         * 密码加密计算，使用SHA-256
         * 
         * @param password 原始密码
         * @return 加密后的密码
         */
        fun hashPassword(password: String): String {
            // No salt or key is mixed in, so equal passwords always produce equal strings.
            return sha256(password)
        }

        /**
         * 登录、重置密码时的密码加密，同 hashPassword（SHA-256）
         *
         * @param password 原始密码
         * @return 加密后的密码
         */
        fun encrypt(password: String): String {
            // Same as hashPassword; both go to sha256, so the login and reset flows produce
            // matching values for the same password.
            return hashPassword(password)
        }
    }
}
