/*
 * Loads a native library the first time the object is touched, then passes the package name and a
 * SHA-256 hash of the first signing certificate to the native side through nativeInit. initialize
 * must succeed before either fetch method returns anything. Each fetch runs nativeVerifyIntegrity
 * again before asking native code for a key string. getKeyPairInfo calls both fetches and wraps
 * the two strings in a KeyPairInfo marked valid. Outcomes are logged through EventTracker, and
 * failures come back as false or null instead of exceptions.
 */
package com.example.cyymall.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import app.common.EventTracker
import java.security.MessageDigest

/**
 * Native密钥提供者
 * 通过JNI从so库中获取密钥
 *
 * 初始化时将包名和应用签名传给Native层，
 * 每次取密钥前都会进行完整性验证
 */
object CyyNativeKeyProvider {

    /**
     * Set only after nativeInit returns true, and it gates both fetch methods; it is a plain field
     * with no synchronization.
     */
    private var initialized = false

    // 加载native库
    init {
        try {
            // If loading fails here, the error is only logged, so any later external call throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("cyy_native_key")
            EventTracker.logEvent("CyyNativeKeyProvider", "Native库加载成功")
        } catch (e: UnsatisfiedLinkError) {
            EventTracker.logError("CyyNativeKeyProvider", "Native库加载失败: ${e.message}")
        }
    }

    /**
     * 初始化Native密钥提供者
     * 必须在使用前调用
     * 自动获取应用签名传给Native层
     */
    fun initialize(context: Context): Boolean {
        return try {
            // After a success, repeat calls return true without hashing or calling native code
            // again, while a failed call leaves the flag false so the next call retries.
            if (initialized) {
                return true
            }

            val packageName = context.packageName
            val signature = computeSignatureHash(context)
            
            // The result of nativeInit is the result of the whole method.
            val success = nativeInit(context, packageName, signature)
            if (success) {
                initialized = true
                EventTracker.logEvent("CyyNativeKeyProvider", "Native密钥提供者初始化成功")
            } else {
                EventTracker.logError("CyyNativeKeyProvider", "Native密钥提供者初始化失败")
            }
            success
        } catch (e: Exception) {
            EventTracker.logError("CyyNativeKeyProvider", "初始化异常: ${e.message}")
            false
        } catch (e: UnsatisfiedLinkError) {
            EventTracker.logError("CyyNativeKeyProvider", "初始化异常: ${e.message}")
            false
        }
    }

    /**
     * 获取客户端私钥
     * 用于解密服务器返回的数据
     */
    fun fetchClientPrivateKey(): String? {
        return try {
            if (!initialized) {
                EventTracker.logError("CyyNativeKeyProvider", "Native密钥提供者未初始化")
                return null
            }

            // 验证完整性
            if (!nativeVerifyIntegrity()) {
                EventTracker.logError("CyyNativeKeyProvider", "应用完整性验证失败")
                return null
            }

            val key = nativeGetClientPrivateKey()
            if (key != null) {
                EventTracker.logEvent("CyyNativeKeyProvider", "客户端私钥获取成功")
            } else {
                EventTracker.logError("CyyNativeKeyProvider", "客户端私钥获取失败")
            }
            key
        } catch (e: Exception) {
            EventTracker.logError("CyyNativeKeyProvider", "获取客户端私钥异常: ${e.message}")
            null
        }
    }

    /**
     * 获取服务端公钥
     * 用于加密发送给服务器的数据
     */
    fun fetchServerPublicKey(): String? {
        return try {
            if (!initialized) {
                EventTracker.logError("CyyNativeKeyProvider", "Native密钥提供者未初始化")
                return null
            }

            // 验证完整性
            if (!nativeVerifyIntegrity()) {
                EventTracker.logError("CyyNativeKeyProvider", "应用完整性验证失败")
                return null
            }

            val key = nativeGetServerPublicKey()
            if (key != null) {
                EventTracker.logEvent("CyyNativeKeyProvider", "服务端公钥获取成功")
            } else {
                EventTracker.logError("CyyNativeKeyProvider", "服务端公钥获取失败")
            }
            key
        } catch (e: Exception) {
            EventTracker.logError("CyyNativeKeyProvider", "获取服务端公钥异常: ${e.message}")
            null
        }
    }

    /**
     * 获取密钥对信息
     */
    fun getKeyPairInfo(): CyyPemKeyLoader.KeyPairInfo? {
        return try {
            // Each fetch does its own integrity check, so one call verifies twice, and if either
            // key is null the whole result is null.
            val clientPrivateKey = fetchClientPrivateKey()
            val serverPublicKey = fetchServerPublicKey()
            
            if (clientPrivateKey != null && serverPublicKey != null) {
                CyyPemKeyLoader.KeyPairInfo(
                    clientPrivateKey = clientPrivateKey,
                    serverPublicKey = serverPublicKey,
                    isValid = true
                )
            } else {
                null
            }
        } catch (e: Exception) {
            EventTracker.logError("CyyNativeKeyProvider", "获取密钥对信息异常: ${e.message}")
            null
        }
    }

    /**
     * 计算应用签名Hash
     * 失败时返回默认值
     */
    private fun computeSignatureHash(context: Context): String {
        // Any failure, including a null signatures array hitting the !! below, returns the fixed
        // fallback string, so initialize still calls nativeInit with that value.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signature = packageInfo.signatures!![0]
            val digest = MessageDigest.getInstance("SHA-256")
            // A SHA-256 digest is 32 bytes, which NO_WRAP Base64 turns into a 44-character string
            // with no line break.
            val hash = digest.digest(signature.toByteArray())
            Base64.encodeToString(hash, Base64.NO_WRAP)
        } catch (e: Exception) {
            "default_signature"
        }
    }

    // JNI 方法声明
    private external fun nativeInit(context: Context, packageName: String, signature: String): Boolean
    /**
     * These declarations are bound to the library loaded in init, and they fail at call time if it
     * is absent.
     */
    private external fun nativeGetClientPrivateKey(): String?
    private external fun nativeGetServerPublicKey(): String?
    private external fun nativeVerifyIntegrity(): Boolean
}
