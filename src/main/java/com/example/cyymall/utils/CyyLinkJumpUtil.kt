/*
 * Routes a front-end link to the matching screen of the app, based on the link's type string. jump
 * is the entry point. It maps the string to a LinkType with findLinkType and then calls one jumpTo
 * handler, which reads what it needs from the JumpParams bundle. Some handlers first call
 * ensureLoggedIn, which may open a login or store application screen instead of the target. Others
 * open a web page whose URL is built from ApiConfig.baseUrl and a phone number plus a business,
 * coupon or activity value.
 */
package com.example.cyymall.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.config.CartUpdateEvent
import app.common.EventTracker
import app.common.SpUtils
import config.ApiConfig
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.function.feedback.FeedBackActivity
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.order.OrderActivity
import com.example.cyymall.ui.activity.standalone.CollectionActivity
import com.example.cyymall.ui.activity.standalone.CommodityActivity
import com.example.cyymall.ui.activity.standalone.HomeChildActivity
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

object CyyLinkJumpUtil{
    /**
     * 链接类型枚举
     */
    enum class LinkType(
        val pattern: String,
        val linkType: String,
        val description: String
    ) {

        /**
         * pattern holds a page path that nothing in this object reads. linkType is the only field
         * findLinkType compares, and description is a label.
         */
        HOME("/pages/home/home", "homeGroup", "我的页跳转"),
        PERSON("/pages/home/person", "personPage", "个人中心跳转"),
        GOODS_DETAIL("/packageGoods/pages/goods-detail/goods-detail", "product", "商品详情页"),
        GOODS_CATEGORY("/pages/goods/goods", "group", "商品分类页"),
        /**
         * This entry shares GOODS_CATEGORY's path under a second type string, and findLinkType
         * folds both strings into GOODS_CATEGORY.
         */
        GOODS_CATEGORY_COMPATIBILITY("/pages/goods/goods", "goodsPage", "商品分类页"),
        GOODS_ACTIVITY("/packageGoods/pages/goods-activity/goods-activity", "activity", "商品活动页"),
        COUPON_SINGLE("/packageHome/pages/coupon-single/coupon-single", "", "单个优惠券页"),
        /**
         * The entries from here on have no page path and are matched only by their type string.
         */
        FEEDBACK("", "feedback", "意见反馈"),
        ORDERCENTER("", "orderCenter", "订单中心"),
        NEWSTOREAPPLICATION("", "newStoreApplication", "新店申请"),
        STOREBILL("", "storeBill", "门店账单"),
        COUPONCENTER("", "couponCenter", "领券中心"),
        UNKNOWN("", "unkonw", "未知链接类型")
    }

    /**
     * Carries everything any handler may need, so most fields default to 0 or null. The coupon
     * center and store bill handlers treat a shopId of 0 as missing.
     */
    data class JumpParams(
        val id:Int=0,//跳转参数封装后的id
        val context: Context, //上下文
        val shopId:Int=0,//门店id
        val name:String?=null,//名称
        val siteId:Int=0,//跳转参数封装后的siteid
        val cutOffAt:String?=null,//跳转参数封装后的cutOffAt
        val phone:String?=null,//手机号参数
        val linkeType:String?=null,//用来做是那种链接识别的
        val params: KingAndAdRespon.KingZoneList.Column.FrontLink.LinkParams?=null, //直接传跳转参数，里面包含了跳转的具体信息
    ):Serializable
    /**
     * Compares the exact, case-sensitive string with each entry's linkType in the listed order.
     * For example, "goodsPage" returns GOODS_CATEGORY, while "Product" matches nothing and returns
     * UNKNOWN.
     */
    fun findLinkType(linkType: String): LinkType {
        return when {
            linkType == LinkType.HOME.linkType -> LinkType.HOME
            linkType == LinkType.PERSON.linkType -> LinkType.PERSON
            linkType == LinkType.GOODS_DETAIL.linkType -> LinkType.GOODS_DETAIL
            linkType == LinkType.GOODS_CATEGORY.linkType || linkType == LinkType.GOODS_CATEGORY_COMPATIBILITY.linkType -> LinkType.GOODS_CATEGORY
            linkType == LinkType.GOODS_ACTIVITY.linkType -> LinkType.GOODS_ACTIVITY
            linkType == LinkType.COUPON_SINGLE.linkType -> LinkType.COUPON_SINGLE
            linkType == LinkType.FEEDBACK.linkType -> LinkType.FEEDBACK
            linkType == LinkType.ORDERCENTER.linkType -> LinkType.ORDERCENTER
            linkType == LinkType.NEWSTOREAPPLICATION.linkType -> LinkType.NEWSTOREAPPLICATION
            linkType == LinkType.STOREBILL.linkType -> LinkType.STOREBILL
            linkType == LinkType.COUPONCENTER.linkType -> LinkType.COUPONCENTER
            else -> LinkType.UNKNOWN
        }
    }

    /**
     * 跳转
     * @param params 跳转参数
     * @return true如果能跳转处理
     */
    fun jump(params: JumpParams): Boolean {
        // A null type is logged and rejected before any lookup.
        if (params.linkeType==null) {
            EventTracker.logPageView("CyyLinkJumpUtil", "跳转类型为空")
            return false
        }
        // The try also covers the handlers. Any exception they raise, such as a failed cast of
        // context to Activity or a non-numeric id in jumpToHome, is logged and returned as false.
        try {
            val linkType = findLinkType(params.linkeType)
            return when(linkType) {
                LinkType.HOME -> jumpToHome(params.linkeType,params)
                LinkType.PERSON -> jumpToPerson(params.linkeType,params)
                LinkType.GOODS_DETAIL-> jumpToGoodsDetail(params.linkeType,params)
                LinkType.GOODS_CATEGORY -> jumpToGoodsCategory(params.linkeType,params)
                LinkType.GOODS_CATEGORY_COMPATIBILITY -> jumpToGoodsCategory(params.linkeType,params)
                LinkType.GOODS_ACTIVITY -> jumpToActivity(params.linkeType,params)
                LinkType.COUPON_SINGLE -> jumpToCouponSingle(params.linkeType,params)
                LinkType.FEEDBACK -> jumpToFeedback(params.linkeType,params)
                LinkType.ORDERCENTER -> jumpToOrderCenter(params.linkeType,params)
                LinkType.NEWSTOREAPPLICATION -> jumpToNewStoreApplication(params.linkeType,params)
                LinkType.STOREBILL -> jumpToStoreBill(params.linkeType,params)
                LinkType.COUPONCENTER -> jumpToCouponReceive(params.linkeType,params)
                // An unrecognized type opens nothing and is only recorded.
                LinkType.UNKNOWN -> {
                    EventTracker.logPageView("CyyLinkJumpUtil", "未识别的链接类型: ${params.linkeType}")
                    false
                }
            }
        } catch (e: Exception) {
            EventTracker.logError("", "CyyLinkJumpUtil处理链接跳转异常: ${e.message}")

            return false
        }
    }

    /**
     * 登录判断
     */
    fun ensureLoggedIn(params: JumpParams): Boolean {
        // Status 0 opens LoginActivity, and status 1 or 3 opens the store application screen; any
        // other status passes. The context must be an Activity, or a FragmentActivity in the
        // second case, or the cast throws. False tells the caller to stop, but the handlers that
        // call this still return true because a screen was opened.
        if (AppHelper.getUserStatus()==0){
            params.context.startActivity(Intent().setClass(params.context as Activity, LoginActivity::class.java))
            return false
        }else if (AppHelper.getUserStatus()==1||AppHelper.getUserStatus()==3){
            StoreApplyActivity.intoStoreApplyActivity(params.context as FragmentActivity)
            return false
        }
     return true
    }

    /**
     * 处理首页分类二级跳转
     */
    fun jumpToHome(linkeType: String, params: JumpParams): Boolean {
        // Builds a HomePageGroupBean from the link params plus the caller's id and name, with a
        // null name becoming an empty string. The link id must parse as an Int.
        EventTracker.logEvent("CyyLinkJumpUtil", "处理首页分类二级跳转: ${linkeType}")
        Log.e("tag","CyyLinkJumpUtil-jingang=======>${params.id}-${params.name}")
        val linkParams=params.params
        // With no link params nothing opens, and the call returns false.
        if(linkParams!=null){
            linkParams.type
            // The groupCode "collect" opens CollectionActivity. Any other code opens
            // HomeChildActivity, which also receives the name as its title.
            if (linkParams.groupCode=="collect"){
            CollectionActivity.start(
                params.context,tabType = HomePageGroupBean(
                    groupCode = linkParams.groupCode,
                    groupMode = linkParams.groupMode,
                    groupName = params.name?:"",
                    id=linkParams.id.toInt(),
                    jingangId = params.id
                ))
            }else{
            HomeChildActivity.start(
                params.context,tabType = HomePageGroupBean(
                    groupCode = linkParams.groupCode,
                    groupMode = linkParams.groupMode,
                    groupName = params.name?:"",
                    id=linkParams.id.toInt(),
                    title = params.name?:"",
                    jingangId = params.id
                ))
            }
        }
        return linkParams!=null
    }

    /**
     * 处理订单中心跳转
     */
    fun jumpToOrderCenter(linkeType: String, params: JumpParams): Boolean {
        // A redirect to login or store application counts as handled, so true is returned without
        // opening the order list.
        if (!ensureLoggedIn(params)) {
            return true
        }
        OrderActivity.IntoOrderActivity(params.context as Activity, 0, 100, params.shopId)
        return true
    }

    /**
     * 处理个人中心跳转
     */
    fun jumpToPerson(linkeType: String, params: JumpParams): Boolean {
        EventTracker.logEvent("CyyLinkJumpUtil", "处理个人中心跳转: ${linkeType}")
        // Starts no activity. It posts a CartUpdateEvent of TYPE_PERSON_CENTER on the default
        // EventBus and leaves the switch to whichever subscriber receives it.
        val cartUpdateEvent = CartUpdateEvent(CartUpdateEvent.TYPE_PERSON_CENTER)
        EventBus.getDefault().post(cartUpdateEvent)
        return true
    }


    /**
     * 处理新店申请跳转
     */
    fun jumpToNewStoreApplication(linkeType: String, params: JumpParams): Boolean {
        // Unlike ensureLoggedIn, only status 0 is sent to login. Every other status goes to the
        // forced store application screen, and both paths return true.
        if (AppHelper.getUserStatus()==0){
            params.context.startActivity(Intent().setClass(params.context as Activity, LoginActivity::class.java))
            return true
        }else{
            //强制跳转开店申请
            StoreApplyActivity.intoStoreApplyActivityForce(params.context as FragmentActivity)
        }
        return true
    }
    /**
     * 处理反馈跳转
     */
    fun jumpToFeedback(linkeType: String, params: JumpParams): Boolean {
        // Follows the same gate as the order center: a redirect returns true, otherwise
        // FeedBackActivity opens.
        if (!ensureLoggedIn(params)) {
            return true
        }
        params.context.startActivity(Intent().setClass(params.context as Activity, FeedBackActivity::class.java))
        return true
    }

    /**
     * 处理领券中心跳转
     */
    fun jumpToCouponReceive(linkeType: String, params: JumpParams): Boolean {
        if (!ensureLoggedIn(params)) {
            return true
        }
        // The login check runs before this shop check, so a logged-out user is redirected even
        // when shopId is 0.
        if (params.shopId==0) {
            EventTracker.logPageView("CyyLinkJumpUtil", "领券中心链接缺少shopID: ${params.shopId}")
            return false
        }
        // The phone is taken from the params, or else from the "phone" entry of the "bsm_sp"
        // preferences, which defaults to an empty string.
        val phone = params.phone?:SpUtils.getSp("bsm_sp").getString("phone", "")
        // The business id comes from the current session's user and is appended to the coupon
        // center URL together with the phone.
        val businessId = AppHelper.getSession().getUser().businessMgId
        PayActivity.IntoPayActivity(
            params.context as Activity,
            "",
            6,
            params.shopId,
            ApiConfig.baseUrl+"couponReceive?phone=$phone&businessId=$businessId"
        )
        return true
    }

    /**
     * 处理单个优惠券页跳转
     *
     */
    fun jumpToCouponSingle(linkeType: String, params: JumpParams): Boolean {
        // The coupon id is the id field of the link params, and there is no login check here. For
        // example, an id of "88" gives the URL baseUrl + "couponSingle?phone=<phone>&id=88".
        val couponId = params.params?.id
        if (couponId.isNullOrEmpty()) {
            EventTracker.logPageView("CyyLinkJumpUtil", "优惠券页链接缺少优惠券ID: ${linkeType}")
            return false
        }
        // 使用PayActivity加载WebView
        val phone = params.phone?:SpUtils.getSp("bsm_sp").getString("phone", "")
        val url = "${ApiConfig.baseUrl}couponSingle?phone=${phone}&id=${couponId}"
        EventTracker.logEvent("CyyLinkJumpUtil", "跳转优惠券页，优惠券ID: $couponId")
        PayActivity.IntoPayActivity(
            params.context as Activity,
            "",
            9,
            params.shopId,
            url
        )
        return true
    }

    /**
     * 处理商品活动页跳转
     */
    fun jumpToActivity(linkeType: String, params: JumpParams): Boolean {
        // The activity type from the link params is required. A null or empty type ends with false
        // before any page opens.
        val type = params.params?.type
        if (type.isNullOrEmpty()) {
            EventTracker.logPageView("CyyLinkJumpUtil", "活动页链接缺少活动类型: ${linkeType}")
            return false
        }
        // 使用ActivityCenterWebView加载WebView
        val phone = params.phone?:SpUtils.getSp("bsm_sp").getString("phone", "")
        // For example, the type "new" with the phone 123 gives baseUrl +
        // "activity?phone=123&type=new", which is shown by ActivityCenterWebView.
        val url = "${ApiConfig.baseUrl}activity?phone=${phone}&type=${type}"
        EventTracker.logEvent("CyyLinkJumpUtil", "跳转活动页，活动类型: $type")
        ActivityCenterWebView.IntoActivityCenterActivity(
            params.context as Activity, "", 8, params.shopId, url)
        return true
    }

    /**
     * 处理商品详情页跳转
     */
    fun jumpToGoodsDetail(linkeType: String, params: JumpParams): Boolean {
        // The goods id is the id field of the link params and must be non-empty.
        val goodsId = params.params?.id
        if (goodsId.isNullOrEmpty()) {
            EventTracker.logPageView("CyyLinkJumpUtil", "商品详情页链接缺少商品ID: ${linkeType}")
            return false
        }
        EventTracker.logEvent("CyyLinkJumpUtil", "跳转商品详情页，商品ID: $goodsId")
        // The shop, site and cutOffAt values come from JumpParams itself rather than from the link
        // params.
        CommodityNavigator.navigateToDetailById(params.context as Activity, params.shopId, params.siteId, goodsId, params.cutOffAt)
        return true
    }

    /**
     * 处理商品分类页跳转
     */
    fun jumpToGoodsCategory(linkType: String, params: JumpParams): Boolean {
        // Each id falls back to -1 when it is missing or not numeric. For example, "12" becomes
        // 12, while "abc" becomes -1. The category screen therefore always opens, and the method
        // always returns true.
        val groupId = params.params?.groupId?.toIntOrNull() ?: -1
        val groupSubId = params.params?.groupSubId?.toIntOrNull() ?: -1
        EventTracker.logEvent("CyyLinkJumpUtil", "跳转商品分类页，分类ID: $groupId, 分组ID: $groupSubId")
        CommodityActivity.start(params.context, groupId, groupSubId)
        return true
    }
    /**
     * 处理门店账单跳转
     */
    fun jumpToStoreBill(linkType: String, params: JumpParams): Boolean {
        // This uses the same login-then-shop checks as the coupon center, but opens the
        // "dataDcreening" page instead.
        if (!ensureLoggedIn(params)) {
            return true
        }
        if (params.shopId==0) {
            EventTracker.logPageView("CyyLinkJumpUtil", "门店账单链接缺少shopID: ${params.shopId}")
            return false
        }
        // The phone uses the same fallback to the "bsm_sp" preferences as the other web page
        // handlers.
        val phone = params.phone?:SpUtils.getSp("bsm_sp").getString("phone", "")
        val businessId = AppHelper.getSession().getUser().businessMgId
        PayActivity.IntoPayActivity(
            params.context as Activity,
            "",
            6,
            params.shopId,
            ApiConfig.baseUrl+"dataDcreening?phone=$phone&businessId=$businessId"
        )
        return true
    }

}
