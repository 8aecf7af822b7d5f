package config

import android.content.Context
import com.example.cyymall.nets.config.NetworkEnvironmentManager
import com.example.cyymall.utils.AppHelper

/**
 * 接口、H5、图片地址配置
 * 按当前网络环境从 NetworkEnvironmentManager 取地址：
 * 接口地址（图片等相对路径也拼在它后面）、H5 页面地址（协议、活动、支付、分享等页面都是 H5 路由）
 */
object ApiConfig {

    private val context: Context
        get() = AppHelper.getApplication()

    /** 接口地址；图片、视频、安装包等文件的相对路径和部分 H5 路由（如 "protocal?type=..."）也直接拼在它后面 */
    @JvmStatic
    fun getBaseUrl(): String = NetworkEnvironmentManager.getApiBaseUrl(context)

    /** H5 页面地址 */
    @JvmStatic
    fun getH5BaseUrl(): String = NetworkEnvironmentManager.getH5BaseUrl(context)

    /** H5 页面地址，同 getH5BaseUrl */
    @JvmStatic
    @get:JvmName("baseUrlProperty")
    val baseUrl: String
        get() = getH5BaseUrl()

    @JvmStatic
    fun baseUrl(): String = getH5BaseUrl()

    @JvmStatic
    fun getH5Url(): String = getH5BaseUrl()

    @JvmStatic
    fun getWebBaseUrl(): String = getH5BaseUrl()

    /** 协议、客服等 H5 页面 */
    @JvmStatic
    fun getProtocol_IP(): String = getH5BaseUrl()

    /** 分享页 */
    @JvmStatic
    fun getShareBaseUrl(): String = getH5BaseUrl()

    /** 支付页（payment、replacePay 等 H5 路由） */
    @JvmStatic
    fun getPayUrl(): String = getH5BaseUrl()

    @JvmStatic
    fun getPayBaseUrl(): String = getH5BaseUrl()

    @JvmStatic
    fun getReplacePayUrl(): String = getH5BaseUrl()

    /** 图片地址前缀，图片的相对路径拼在接口地址后 */
    @JvmStatic
    fun getImageBaseUrl(): String = getBaseUrl()

    @JvmStatic
    fun getImgBaseUrl(): String = getImageBaseUrl()

    @JvmStatic
    fun getImageUrl(): String = getImageBaseUrl()

    @JvmStatic
    fun getImageHost(): String = getImageBaseUrl()

    @JvmStatic
    fun getResourceBaseUrl(): String = getImageBaseUrl()

    /** 默认图片：没有配置默认图地址，返回空串，由占位图显示 */
    @JvmStatic
    fun getDefaultImageUrl(): String = ""

    @JvmStatic
    fun getDefaultLogoUrl(): String = ""

    @JvmStatic
    fun getDefaultShopLogo(): String = ""

    @JvmStatic
    fun getSampleImageUrl(): String = ""
}
