/*
 * Lets requests through unchanged unless the encrypte header parses as true. Flagged requests need
 * a finished key exchange in the shared manager, or an IOException is thrown. Otherwise the body
 * is swapped for the manager's encrypted JSON, the request is sent, and the response goes through
 * decryption. Decryption falls back to the raw body text when the manager returns an empty string
 * or anything throws.
 */
package app.encrypt

import android.content.Context
import app.common.EventTracker
import com.example.cyymall.utils.CyyNetworkEncryptManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * 加密拦截器
 * 
 * 功能：
 * 1. 对请求进行加密（请求头 encrypte=true 时）
 * 2. 对响应进行解密
 * 3. 自动处理混合加密协议
 * 
 * 核心隔离原则：只有在HTTP请求头中明确指定 encrypte=true 时才进行加密
 */
class EncryptInterceptor(private val context: Context) : Interceptor {
    
    companion object {
        private const val ENCRYPTE_HEADER = "encrypte"
    }

    private val encryptManager = CyyNetworkEncryptManager.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // toBoolean ignores case, so "TRUE" enables encryption while "1" or "yes" does not; a
        // missing header gives null and counts as false.
        val needEncrypt = originalRequest.header(ENCRYPTE_HEADER)?.toBoolean() == true
        
        if (!needEncrypt) {
            // 普通请求，直接放行
            return chain.proceed(originalRequest)
        }
        
        // 检查是否已密钥交换
        if (!encryptManager.isReady()) {
            EventTracker.logError("CyyEncryptInterceptor","密钥交换未完成，无法进行加密通信")
            // An IOException from an interceptor reaches the caller as a failed call.
            throw IOException("密钥交换未完成，请先完成密钥交换")
        }
        
        // 加密请求
        val encryptedRequest = encryptRequest(originalRequest)
        // 执行请求
        val response = chain.proceed(encryptedRequest)
        // 解密响应
        return decryptResponse(response)
    }
    
    /**
     * 加密请求
     */
    private fun encryptRequest(originalRequest: Request): Request {
        val requestBody = originalRequest.body
        // A request without a body is not encrypted; it only loses the encrypte header.
        if (requestBody == null) {
            // 创建新请求，移除encrypte头
            return originalRequest.newBuilder()
                .removeHeader(ENCRYPTE_HEADER)
                .build()
        }
        
        try {
            // 读取请求体
            val buffer = Buffer()
            // The whole body is copied into memory and read back as UTF-8 text before it is
            // encrypted.
            requestBody.writeTo(buffer)
            val requestBodyString = buffer.readString(StandardCharsets.UTF_8)
            
            // 加密请求体
            val encryptResult = encryptManager.encryptData(requestBodyString)
                ?: run {
                    EventTracker.logError("CyyEncryptInterceptor","请求数据加密失败")
                    throw RuntimeException("请求数据加密失败")
                }
            
            // 编码加密结果为JSON
            val encryptedJson = encryptManager.encodeResult(encryptResult)
            
            // 创建新的请求体
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // The new body is always labelled JSON, whatever the original content type was;
            // passing the original method keeps POST or PUT with the replacement body.
            val newRequestBody = RequestBody.create(mediaType, encryptedJson)
            
            // 创建新请求
            return originalRequest.newBuilder()
                .method(originalRequest.method, newRequestBody)
                .build()
            
        } catch (e: Exception) {
            // The encryption-failure RuntimeException above is also caught here, so it is logged a
            // second time and wrapped again.
            EventTracker.logError("CyyEncryptInterceptor","请求加密处理失败: ${e.message}")
            throw RuntimeException("请求加密处理失败", e)
        }
    }
    
    /**
     * 解密响应
     */
    private fun decryptResponse(response: Response): Response {
        val responseBody = response.body ?: return response
        var readBodyString: String? = null
        
        try {
            // 读取响应体
            val responseBodyString = responseBody.string()
            // This is kept outside the try so the catch block can still rebuild the response from
            // text that was already read.
            readBodyString = responseBodyString

            // 尝试解密响应体
            val decryptedBodyString = encryptManager.decryptJson(responseBodyString)

            // An empty result is taken to mean the response was not encrypted, and the plain text
            // is passed on.
            if (decryptedBodyString.isEmpty()) {
                // 解密失败，可能是未加密的响应
                EventTracker.logPageView("CyyEncryptInterceptor","响应解密失败，可能是未加密的响应")
                return response.newBuilder()
                    .body(ResponseBody.create(responseBody.contentType(), responseBodyString))
                    .build()
            }
            
            // 创建新的响应体
            val newResponseBody = ResponseBody.create(responseBody.contentType(), decryptedBodyString)
            
            // 创建新响应
            return response.newBuilder()
                .body(newResponseBody)
                .build()
            
        } catch (e: Exception) {
            EventTracker.logError("CyyEncryptInterceptor","响应解密处理失败: ${e.message}")
            // 解密处理失败，返回原始响应内容
            val bodyString = readBodyString ?: return response
            return response.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), bodyString))
                .build()
        }
    }
}
