/*
 * Holds KeyPairInfo, a serializable value pairing the two key strings with a validity flag.
 */
package com.example.cyymall.utils

import java.io.Serializable

class CyyPemKeyLoader {

    /**
     * 密钥对数据类
     */
    data class KeyPairInfo(
        val clientPrivateKey: String,
        val serverPublicKey: String,
        val isValid: Boolean
    ) : Serializable
}
