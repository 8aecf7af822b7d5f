/*
 * A process-wide singleton that, on initialize, pulls the key pair from CyyNativeKeyProvider and
 * caches both strings. It then uses them with CyyEncryptUtil: the server public key encrypts
 * outgoing data and the client private key decrypts responses. initialize must run before
 * encryptData can return a non-null result. decryptJson parses a JSON string into a result and
 * then goes through decryptResponse. Failures are logged and returned as null or an empty string.
 */
package com.example.cyymall.utils

import android.content.Context
import app.common.EventTracker

/**
 * 网络加密管理器
 * 负责管理客户端密钥和服务端公钥，处理数据加密解密
 * 通过JNI从so库中获取密钥
 */
class CyyNetworkEncryptManager {

    companion object {
        @Volatile
        private var instance: CyyNetworkEncryptManager? = null

        @JvmStatic
        fun getInstance(): CyyNetworkEncryptManager {
            return instance ?: synchronized(this) {
                instance ?: CyyNetworkEncryptManager().also { instance = it }
            }
        }
    }

    /**
     * These are written only in loadKeys and never cleared, so a later failed load keeps any keys
     * from an earlier successful one.
     */
    private var clientPrivateKey: String? = null
    private var serverPublicKey: String? = null
    private var isReady = false

    /**
     * 初始化密钥
     * 通过JNI从so库加载密钥
     * @param context Android上下文
     */
    fun initialize(context: Context) {
        loadKeys(context)
    }

    /**
     * 加载密钥
     * 通过JNI从so库获取
     * @param context Android上下文
     */
    private fun loadKeys(context: Context) {
        try {
            // 初始化Native密钥提供者
            CyyNativeKeyProvider.initialize(context)

            // 从so库获取密钥对
            val keyPairInfo = CyyNativeKeyProvider.getKeyPairInfo()

            if (keyPairInfo?.isValid == true) {
                clientPrivateKey = keyPairInfo.clientPrivateKey
                serverPublicKey = keyPairInfo.serverPublicKey
                EventTracker.logEvent("CyyNetworkEncryptManager", "从JNI加载密钥成功")
            }

            // Readiness is derived from the cached fields, not from this call's outcome, so a
            // failed reload after a good one stays ready.
            isReady = clientPrivateKey != null && serverPublicKey != null

            // This line is logged even when no keys were loaded.
            EventTracker.logEvent("CyyNetworkEncryptManager", "密钥从本地存储加载完成")
        } catch (e: Exception) {
            EventTracker.logError("CyyNetworkEncryptManager", "加载密钥失败: ${e.message}")
        }
    }

    /**
     * 是否已完成密钥交换
     */
    fun isReady(): Boolean = isReady && serverPublicKey != null

    /**
     * 加密数据（使用服务端公钥）
     * @param data 待加密的数据
     * @return 加密结果，密钥未就绪时返回null
     */
    fun encryptData(data: String): CyyEncryptUtil.Companion.HybridEncryptResult? {
        if (!isReady() || serverPublicKey == null) {
            EventTracker.logError("CyyNetworkEncryptManager", "密钥交换未完成，无法加密数据")
            return null
        }
        return CyyEncryptUtil.encryptHybrid(data, serverPublicKey!!)
    }

    /**
     * 解密响应数据（使用客户端私钥）
     * @param encryptResult 加密结果
     * @return 解密后的数据
     */
    fun decryptResponse(encryptResult: CyyEncryptUtil.Companion.HybridEncryptResult): String {
        // This checks only the private key, not isReady, so decryption can run even when no public
        // key was loaded.
        if (clientPrivateKey == null) {
            EventTracker.logError("CyyNetworkEncryptManager", "客户端私钥不存在，无法解密数据")
            // An empty string is also what decryptJson returns on a parse failure, so callers get
            // the same value for both failures.
            return ""
        }
        return CyyEncryptUtil.decryptHybrid(encryptResult, clientPrivateKey!!)
    }

    /**
     * 解密JSON数据
     * @param encryptedJson 加密的JSON数据
     * @return 解密后的数据
     */
    fun decryptJson(encryptedJson: String): String {
        val result = CyyEncryptUtil.parseHybridResult(encryptedJson) ?: run {
            EventTracker.logError("CyyNetworkEncryptManager", "解析加密数据JSON失败")
            return ""
        }
        return decryptResponse(result)
    }

    /**
     * 编码加密结果为JSON
     * @param encryptResult 加密结果
     * @return JSON字符串
     */
    fun encodeResult(encryptResult: CyyEncryptUtil.Companion.HybridEncryptResult): String {
        return CyyEncryptUtil.toJson(encryptResult)
    }
}
