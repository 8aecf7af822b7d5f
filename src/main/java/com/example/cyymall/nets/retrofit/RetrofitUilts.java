/*
 * Builds one shared Retrofit client and exposes one method per backend call, each of which starts
 * the request and hands the result to a BaseObserver. The private constructor sets up a
 * RetrofitManager builder. It installs a header provider that reads the stored token and the
 * current session's user, shop and site on every call. It then adds encrypt and log interceptors
 * depending on the build type. Request methods get a service from create() or createUpload(), call
 * the matching service method, and subscribe the observer. Most run the work on the io scheduler
 * and observe on the Android main thread; a few use RxUtils.ioToMainTransformer() instead. Some
 * methods check or rewrite their arguments first and may return without subscribing, in which case
 * the observer gets no callback.
 */
package com.example.cyymall.nets.retrofit;

import app.encrypt.EncryptInterceptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.example.cyymall.BuildConfig;

import com.example.cyymall.nets.config.NetworkEnvironmentManager;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.AddressReq;
import com.example.cyymall.nets.requestBean.AdvertiseListReq;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.requestBean.AppendEvaluateBean;
import com.example.cyymall.nets.requestBean.BalanceReq;
import com.example.cyymall.nets.requestBean.BalanceShopReq;
import com.example.cyymall.nets.requestBean.BannerReq;
import com.example.cyymall.nets.requestBean.BuyAgainBeanPoint;
import com.example.cyymall.nets.requestBean.CanTakeQtyReq;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.CategoryCommodityReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CheckPositionReq;
import com.example.cyymall.nets.requestBean.ClosePopReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.CommodityEvaluateReq;
import com.example.cyymall.nets.requestBean.CouponReq;
import com.example.cyymall.nets.requestBean.CreateGroupReq;
import com.example.cyymall.nets.requestBean.CustomerReq;
import com.example.cyymall.nets.requestBean.DeleteGroupCommodityReq;
import com.example.cyymall.nets.requestBean.DeliveryRequireReq;
import com.example.cyymall.nets.requestBean.DeviceRecordReq;
import com.example.cyymall.nets.requestBean.DeviceReq;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.EvaluateModelReq;
import com.example.cyymall.nets.requestBean.EvaluateQeq;
import com.example.cyymall.nets.requestBean.EvaluateTypeAndLevelQeq;
import com.example.cyymall.nets.requestBean.FeedBackBean;
import com.example.cyymall.nets.requestBean.GetShopReq;
import com.example.cyymall.nets.requestBean.GroupListReq;
import com.example.cyymall.nets.requestBean.GroupReq;
import com.example.cyymall.nets.requestBean.GroupSortReq;
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq;
import com.example.cyymall.nets.requestBean.HomeAreaSkuGroupReq;
import com.example.cyymall.nets.requestBean.HomeAreaSkuReq;
import com.example.cyymall.nets.requestBean.HomeGroupReq;
import com.example.cyymall.nets.requestBean.HomeMenuCommodityReq;
import com.example.cyymall.nets.requestBean.InStockTakeReq;
import com.example.cyymall.nets.requestBean.InsertGroupReq;
import com.example.cyymall.nets.requestBean.InsertNameReq;
import com.example.cyymall.nets.requestBean.InspectionReportReq;
import com.example.cyymall.nets.requestBean.KingAndADReq;
import com.example.cyymall.nets.requestBean.LaseEvaluateReq;
import com.example.cyymall.nets.requestBean.LikeDataReq;
import com.example.cyymall.nets.requestBean.LikeReq;
import com.example.cyymall.nets.requestBean.ListByGroupReq;
import com.example.cyymall.nets.requestBean.LoginReq;
import com.example.cyymall.nets.requestBean.LoginSmsReq;
import com.example.cyymall.nets.requestBean.LogoutReq;
import com.example.cyymall.nets.requestBean.LogoutSmsReq;
import com.example.cyymall.nets.requestBean.MemberApplyReq;
import com.example.cyymall.nets.requestBean.MemberReq;
import com.example.cyymall.nets.requestBean.MenuCommodityReq;
import com.example.cyymall.nets.requestBean.MenuProductDetailReq;
import com.example.cyymall.nets.requestBean.MenuProductListReq;
import com.example.cyymall.nets.requestBean.MenuReq;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.requestBean.MessageTypeReq;
import com.example.cyymall.nets.requestBean.MyReportReq;
import com.example.cyymall.nets.requestBean.NoticeReq;
import com.example.cyymall.nets.requestBean.OrderNumReq;
import com.example.cyymall.nets.requestBean.OrderPromoSkuReq;
import com.example.cyymall.nets.requestBean.OrderQeq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.requestBean.PageReq;
import com.example.cyymall.nets.requestBean.PreOrderReq;
import com.example.cyymall.nets.requestBean.ProvinceTopReq;
import com.example.cyymall.nets.requestBean.PurchaseReq;
import com.example.cyymall.nets.requestBean.RecordReq;
import com.example.cyymall.nets.requestBean.RefundCancelReq;
import com.example.cyymall.nets.requestBean.RefundReq;
import com.example.cyymall.nets.requestBean.RefundUpdateReq;
import com.example.cyymall.nets.requestBean.RegisterReq;
import com.example.cyymall.nets.requestBean.ReportReq;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.requestBean.ResetPasswordReq;
import com.example.cyymall.nets.requestBean.SearchCommodityReq;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopNamReq;
import com.example.cyymall.nets.requestBean.ShopPicReq;
import com.example.cyymall.nets.requestBean.ShopReq;
import com.example.cyymall.nets.requestBean.ShopWaitEvaluateReq;
import com.example.cyymall.nets.requestBean.SkuPreOrderQtyReq;
import com.example.cyymall.nets.requestBean.SubmitReportReq;
import com.example.cyymall.nets.requestBean.TagAllCommodityReq;
import com.example.cyymall.nets.requestBean.TagCommodityReq;
import com.example.cyymall.nets.requestBean.TeacherQrCodeReq;
import com.example.cyymall.nets.requestBean.VirtualBenefitDetailReq;
import com.example.cyymall.nets.requestBean.VirtualBenefitPlanReq;
import com.example.cyymall.nets.requestBean.VirtualMenuBrowseReq;
import com.example.cyymall.nets.requestBean.VirtualMenuClassifyReq;
import com.example.cyymall.nets.requestBean.VirtualMenuListReq;
import com.example.cyymall.nets.requestBean.VirtualProductDetailReq;
import com.example.cyymall.nets.requestBean.ZoneTagReq;
import com.example.cyymall.nets.requestBean.easythaw.EasyThawBatchReq;
import com.example.cyymall.nets.requestBean.easythaw.EasyThawDecisionReq;
import com.example.cyymall.nets.requestBean.easythaw.EasyThawPromptReq;
import com.example.cyymall.nets.responseBean.AddressDataBean;
import com.example.cyymall.nets.responseBean.BannerBean;
import com.example.cyymall.nets.responseBean.DayBean;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeAndLevelBean;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.nets.responseBean.HotSearchBean;
import com.example.cyymall.nets.responseBean.InformationReq;
import com.example.cyymall.nets.responseBean.KingAndAdRespon;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.MemberBean;
import com.example.cyymall.nets.responseBean.OrderCountBean;
import com.example.cyymall.nets.responseBean.PromptContentListBean;
import com.example.cyymall.nets.responseBean.ShopSubmitData;
import com.example.cyymall.nets.responseBean.SitNoticeNew;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.WaitEvaluateOrderBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.nets.responseBean.balance.BalanceDataBean;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.cart.DeliveryBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.AllTagsBean;
import com.example.cyymall.nets.responseBean.commodity.AreaBean;
import com.example.cyymall.nets.responseBean.commodity.AreaGroup;
import com.example.cyymall.nets.responseBean.commodity.AreaSku;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.TagCommodityBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.coupon.CouponBean;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.deliveryabnormal.DeliveryAbnormalHasUnreadBean;
import com.example.cyymall.nets.responseBean.deliveryabnormal.DeliveryAbnormalLatestBean;
import com.example.cyymall.nets.responseBean.deliveryabnormal.DeliveryAbnormalMarkViewedBean;
import com.example.cyymall.nets.responseBean.easythaw.EasyThawBatchBean;
import com.example.cyymall.nets.responseBean.easythaw.EasyThawDecisionBean;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean;
import com.example.cyymall.nets.responseBean.inspection.InspectionReportItemBean;
import com.example.cyymall.nets.responseBean.login.LoginBean;
import com.example.cyymall.nets.responseBean.menu.MenuBean;
import com.example.cyymall.nets.responseBean.menu.MenuBrowseBean;
import com.example.cyymall.nets.responseBean.menu.MenuClassifyBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductDetailBean;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
import com.example.cyymall.nets.responseBean.my.ADClickBean;
import com.example.cyymall.nets.responseBean.my.FunctionBean;
import com.example.cyymall.nets.responseBean.my.FunctionBoxBean;
import com.example.cyymall.nets.responseBean.my.TemplateBean;
import com.example.cyymall.nets.responseBean.order.AllCouponBean;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.CanTakeCountBean;
import com.example.cyymall.nets.responseBean.order.CanTakeRecordBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.OrderPromoSkuBean;
import com.example.cyymall.nets.responseBean.order.ReserveCountBean;
import com.example.cyymall.nets.responseBean.pay.ConfirmOrderBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.nets.responseBean.pay.PayBean;
import com.example.cyymall.nets.responseBean.pay.ReservePayBean;
import com.example.cyymall.nets.responseBean.popop.PopupBean;
import com.example.cyymall.nets.responseBean.qa.TopQaBoxBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaleBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaveBean;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.nets.responseBean.reserve.AllCanTakeCountBean;
import com.example.cyymall.nets.responseBean.reserve.ArriveDetailBean;
import com.example.cyymall.nets.responseBean.reserve.CanTackCommodityCount;
import com.example.cyymall.nets.responseBean.reserve.NowCanTakeQtyBean;
import com.example.cyymall.nets.responseBean.reserve.OverdueBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.reserve.TakeRecordBean;
import com.example.cyymall.nets.responseBean.sendcode.CodeRespBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.ShopFrozenContractInfoBean;
import com.example.cyymall.nets.responseBean.store.ShopListBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;
import com.example.cyymall.nets.responseBean.virtual.TeacherQrCodeBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitDetailBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualMenuBuyBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualProductDetailBean;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.utils.AppHelper;
import com.example.cyymall.wxapi.PhoneBean;
import com.example.networklibrary.RetrofitManager;
import com.example.networklibrary.interceptor.HeaderInterceptor;
import com.example.networklibrary.interceptor.LogInterceptor;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResTagPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import app.common.AppInfoUtils;
import app.common.RxUtils;
import app.common.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 接口请求的集合
 */

public class RetrofitUilts {
    
    /**
     * Shared instance. It is null until the first getInstance call, and null again after
     * resetInstance. volatile makes the object written inside the synchronized block visible to
     * threads that read it in the outer, unlocked null check.
     */
    private static volatile RetrofitUilts instance = null;
    /**
     * Built once in the private constructor and never replaced. Every create() and createUpload()
     * call goes through it, so the headers and interceptors chosen at construction apply to every
     * request made by this object.
     */
    private final RetrofitManager mRetrofitManager;

    /**
     * Creates the instance lazily with double-checked locking, using the application from
     * AppHelper as its context. The outer check skips the lock once the instance exists. The inner
     * check runs while holding the class lock, so two threads that both saw null do not build two
     * instances.
     */
    public static RetrofitUilts getInstance() {
        if (instance == null) {
            synchronized (RetrofitUilts.class) {
                if (instance == null) {
                    instance = new RetrofitUilts(AppHelper.getApplication());
                }
            }
        }
        return instance;
    }

    /**
     * Uses the same lazy creation as the no-argument version, but with the caller's context. The
     * context only matters for the call that actually builds the instance. Once an instance
     * exists, whichever variant built it, this returns it and ignores the argument.
     */
    public static RetrofitUilts getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitUilts.class) {
                if (instance == null) {
                    instance = new RetrofitUilts(context);
                }
            }
        }
        return instance;
    }

    /**
     * Public constructor that bypasses the singleton. It resolves the base URL from
     * NetworkEnvironmentManager for this context and builds a separate RetrofitManager. An object
     * created this way is not stored in instance, so getInstance never returns it.
     */
    public RetrofitUilts(Context context) {
        this(context, NetworkEnvironmentManager.getApiBaseUrl(context));
    }

    /**
     * Clears the shared instance under the same class lock used for creation. The next getInstance
     * call therefore builds a new object and reads the base URL from NetworkEnvironmentManager
     * again. Code still holding the old object keeps using its old RetrofitManager and base URL.
     */
    public static void resetInstance() {
        synchronized (RetrofitUilts.class) {
            instance = null;
        }
    }

    /**
     * Builds the manager for one base URL. mContext is final because the anonymous header provider
     * below uses it later, on each call, to check the environment and read package info.
     */
    private RetrofitUilts(final Context mContext,String baseUrl) {
        RetrofitManager.Builder mBuilder = new RetrofitManager.Builder(mContext, baseUrl);
        // The provider is given the outgoing Request and returns the headers to add for it. Every
        // value is read inside getHeaders rather than captured when the builder is set up. So each
        // call sees the token and session objects as they are at that moment, for example after a
        // login or a shop switch.
        mBuilder.setHeaderProvider(new HeaderInterceptor.HeaderProvider() {
            @Override
            public Map<String, String> getHeaders(Request request) {
                // A new map on each call, so headers from one request never carry over to the
                // next.
                Map<String, String> headerMap = new HashMap<>();
                // Starts empty so that, when the named preferences are unavailable, the isEmpty
                // check below leaves appToken out rather than sending a null.
                String token = "";
                // SpUtils.getInstance is called twice, once for the null check and once to read. A
                // missing appToken key yields the empty default.
                if (SpUtils.getInstance("bsm_sp")!=null) {
                    token = SpUtils.getInstance("bsm_sp").getString("appToken", "");
                }
                // appToken is added only for a non-empty token. An empty or absent token means the
                // header is left out, not sent blank.
                if (!TextUtils.isEmpty(token)) {
                    headerMap.put("appToken", token);
                }
                // memberId, shopId and siteId each come from AppHelper's session and are added
                // only when the matching object is present. The id is turned into text by string
                // concatenation; for example, a user whose getId() returns 42 gives the memberId
                // header the value "42".
                UserBean user = AppHelper.getSession().getUser();
                if (user != null) {
                    headerMap.put("memberId", user.getId() + "");
                }
                // With no shop in the session, no shopId header is sent; the other headers are
                // unaffected.
                ShopBean shopBean = AppHelper.getSession().getShop();
                if (shopBean != null) {
                    headerMap.put("shopId", shopBean.getId() + "");
                }
                // A siteId already set on the request takes precedence: the session's site is used
                // only to fill in a missing one, never to overwrite it.
                SiteBean siteBean = AppHelper.getSession().getSite();
                // The siteId header is added only when request.header("siteId") returns null and the
                // session holds a site. If either condition fails, the map gets no siteId entry at
                // all.
                if ((request.header("siteId") == null && siteBean != null)) {
                    headerMap.put("siteId", siteBean.getId() + "");
                }
                // The "encrypte" header is set only when both conditions hold: the environment is
                // production, and request.url().encodedPath() ends with one of the two sendCodeV2 paths.
                // Matching is by suffix, so any prefix in front of these paths still matches.
                if ((request.url().encodedPath().endsWith("/app/auth/ua/sendCodeV2") || request.url().encodedPath().endsWith("/app/auth/ua/password/sendCodeV2")) && NetworkEnvironmentManager.isProductionEnvironment(mContext)) {
                    headerMap.put("encrypte", "true");
                }
                // These three headers are added on every call whatever the login state: a fixed
                // loginType value, the app's versionCode as text obtained through AppInfoUtils,
                // and the current time in milliseconds.
                headerMap.put("loginType", "az.app.cyy");
                headerMap.put("version-code", AppInfoUtils.getPackageInfo(mContext).versionCode + "");
                // The timestamp is taken when getHeaders runs, not when the request method in this
                // class was called, so it reflects when the request is built.
                headerMap.put("timestamp", System.currentTimeMillis() + "");
                return headerMap;
            }
        }).addInterceptor(new HeaderInterceptor());
        // The build type decides: dev builds, release and cyybeat add the encrypt interceptor.
        if (NetworkEnvironmentManager.isDevMode() || TextUtils.equals(BuildConfig.BUILD_TYPE, "release") || TextUtils.equals(BuildConfig.BUILD_TYPE, "cyybeat")) {
            // EncryptInterceptor gets the same captured context. It is added to the builder after
            // the HeaderInterceptor.
            mBuilder.addInterceptor(new EncryptInterceptor(mContext));
        }
        // Every build type except release adds the log interceptor here.
        if (!TextUtils.equals(BuildConfig.BUILD_TYPE, "release")) {
            mBuilder.addInterceptor(new LogInterceptor());
        }
        // This class keeps no reference to the builder after this point. Changing the base URL,
        // headers or interceptors therefore takes a new object, either through resetInstance and
        // getInstance or through the public constructor.
        mRetrofitManager = mBuilder.build();
    }

    /**
     * Asks the manager for the RetrofitService on every call. Every request method below calls
     * create() again rather than keeping the service in a field.
     */
    public RetrofitService create() {
        return mRetrofitManager.getService(RetrofitService.class);
    }

    /**
     * Counterpart of create() that goes through the manager's separate getUploadService entry
     * point. In this class, only uploadImage, uploadBitMap and uploadVideo call it.
     */
    public RetrofitUploadService createUpload() {
        return mRetrofitManager.getUploadService(RetrofitUploadService.class);
    }

    /**
     * Shows the pattern the request methods share. Build the call with create(), then
     * subscribeOn(Schedulers.io()) so the request runs off the main thread, then
     * observeOn(AndroidSchedulers.mainThread()) so the observer's callbacks run on the Android
     * main thread, then subscribe. Nothing is returned, so the observer is the caller's only
     * handle on the result.
     */
    public void login(LoginReq req, BaseObserver<ResponseBodyBean<LoginBean>> observer) {//账号密码登录
        create().login(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer is typed with a raw ResponseBodyBean, so the body's element type is not checked
     * at compile time. The same holds for every method here that takes a raw ResponseBodyBean
     * observer.
     */
    public void logOut(LogoutReq req, BaseObserver<ResponseBodyBean> observer) {//注销
        create().logOut(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Unlike sendResetPasswordCode, this sends req as given without checking its phone first.
     */
    public void sendCode(LoginSmsReq req, BaseObserver<ResponseBodyBean> observer) {//发送验证码
        create().sendCode(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same subscription pattern, with a LogoutSmsReq argument and no validation in this class.
     */
    public void sendLogOutCode(LogoutSmsReq req, BaseObserver<ResponseBodyBean> observer) {//发送注销验证码
        create().sendLogOutCode(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards req unchanged to the service; its fields are whatever the caller set.
     */
    public void updateDevice(DeviceReq req, BaseObserver<ResponseBodyBean> observer) {//更新设备信息
        create().updateDevice(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the RegisterReq as is; any check on the fields is left to the caller or the backend.
     */
    public void registerMember(RegisterReq req, BaseObserver<ResponseBodyBean> observer) {//注册
        create().registerMember(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * No request object is passed. The only per-user data the client sends for this call are the
     * headers added by the header provider, such as appToken and memberId.
     */
    public void getUser(BaseObserver<ResponseBodyBean<UserBean>> observer) {//获取用户信息
        create().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments, and the observer receives an untyped ResponseBodyBean.
     */
    public void getUserNotice(BaseObserver<ResponseBodyBean> observer) {
        create().getUserNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * memberApply and memberRedoApply take the same MemberApplyReq type and differ only in the
     * service method they call.
     */
    public void memberApply(MemberApplyReq req, BaseObserver<ResponseBodyBean> observer) {//创建画像
        create().memberApply(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void memberRedoApply(MemberApplyReq req, BaseObserver<ResponseBodyBean> observer) {//重新编辑画像
        create().memberRedoApply(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a ShopPicReq rather than the MemberApplyReq used by the two methods above.
     */
    public void memberModifyApply(ShopPicReq req, BaseObserver<ResponseBodyBean> observer) {//画像编辑提交
        create().memberModifyApply(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged result. memberPage takes a MyReportReq and likePage below takes a ReportReq, but both
     * deliver ResPageBean pages of ReportBean.
     */
    public void memberPage(MyReportReq req, BaseObserver<ResponseBodyBean<ResPageBean<ReportBean>>> observer) {//我的商户画像分页查询
        create().memberPage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void likePage(ReportReq req, BaseObserver<ResponseBodyBean<ResPageBean<ReportBean>>> observer) {//查询我参与的商户画像
        create().likePage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fire-and-report call: the observer only sees an untyped ResponseBodyBean.
     */
    public void like(LikeReq req, BaseObserver<ResponseBodyBean> observer) {//点赞
        create().like(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Four function-list variants follow. The two whose service names carry Ua take only position.
     * The other two also pass type. The New versions deliver FunctionBoxBean lists instead of
     * FunctionBean lists.
     */
    public void getAppPageUaFunctionList(String position, final BaseObserver<ResListBean<FunctionBean>> observer) {//未登录状态获取应用页面功能列表
        create().getAppPageUaFunctionList(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppPageUaFunctionListNew(String position, final BaseObserver<ResListBean<FunctionBoxBean>> observer) {//未登录状态获取应用页面功能列表
        create().getAppPageUaFunctionListNew(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes position and type straight through, in that order, to the service method of the same
     * name.
     */
    public void getAppPageFunctionList(String position,String type, final BaseObserver<ResListBean<FunctionBean>> observer) {//获取应用页面功能列表
        create().getAppPageFunctionList(position,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppPageFunctionListNew(String position,String type, final BaseObserver<ResListBean<FunctionBoxBean>> observer) {//获取应用页面功能列表
        create().getAppPageFunctionListNew(position,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and delivers a single BalanceDataBean.
     */
    public void getMemberAccountInfo(BaseObserver<ResponseBodyBean<BalanceDataBean>> observer) {//获取用户积分信息
        create().getMemberAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * memberBalanceChangeLog and memberPointChangeLog share BalanceReq and the BalanceDetailBean
     * page type; only the service method differs.
     */
    public void memberBalanceChangeLog(BalanceReq req, BaseObserver<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> observer) {//查询用户余额变化日志
        create().memberBalanceChangeLog(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void memberPointChangeLog(BalanceReq req, BaseObserver<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> observer) {//查询用户积分变化日志
        create().memberPointChangeLog(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pages of BalanceShopDetailBean, requested with a BalanceShopReq.
     */
    public void memberPointshopsInfoPage(BalanceShopReq req, BaseObserver<ResponseBodyBean<ResPageBean<BalanceShopDetailBean>>> observer) {//权益可使用的门店
        create().memberPointshopsInfoPage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a RefundReq, the same request type queryRefundPage uses, and delivers pages of
     * MemberBean.
     */
    public void memberAccount(RefundReq req, BaseObserver<ResponseBodyBean<ResPageBean<MemberBean>>> observer) {//个人账户分页查询
        create().memberAccount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a DeviceRecordReq and delivers an untyped ResponseBodyBean.
     */
    public void memberPrivilegeRecord(DeviceRecordReq req, BaseObserver<ResponseBodyBean> observer) {//权益使用明细
        create().memberPrivilegeRecord(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a MemberReq unchanged to the service's bind method.
     */
    public void bind(MemberReq req, BaseObserver<ResponseBodyBean> observer) {//个人账户绑定
        create().bind(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes a fresh empty Object() as the only argument, because the caller supplies nothing. The
     * observer receives a ResListBean of FeedbackTypeBean.
     */
    public void typeList(BaseObserver<ResListBean<FeedbackTypeBean>> observer) {//类型
        create().typeList(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the FeedBackBean as given; feedbackPage below reads submitted records back page by
     * page.
     */
    public void feedback(FeedBackBean bean, BaseObserver<ResponseBodyBean> observer) {//提交意见反馈
        create().feedback(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reuses MyReportReq, the request type memberPage takes, for paging FeedbackRecord entries.
     */
    public void feedbackPage(MyReportReq req, BaseObserver<ResponseBodyBean<ResPageBean<FeedbackRecord>>> observer) {//意见反馈分页查询
        create().feedbackPage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uploads a local file as a multipart part named "file". The part's file name comes from
     * File.getName(), which is the last path segment, and fileName is passed separately to the
     * upload service. An empty or null path returns before any request, and the observer then gets
     * no callback. The file's existence is not checked here.
     */
    public void uploadImage(String fileName, String path, BaseObserver<ResponseBodyBean> observer) {

        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        createUpload().uploadImage(fileName, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 in memory and uploads the bytes as an image/jpeg
     * part named "file". A null bitmap returns without subscribing, so the observer is never
     * called. Unlike uploadImage, path is not checked for emptiness.
     */
    public void uploadBitMap(Bitmap bitmap,String path, BaseObserver<ResponseBodyBean> observer) {
        if (bitmap == null) {
            return;
        }
        // The compressed image is held in memory twice, once in the stream and once in the copy
        // returned by toByteArray, before the request body is built.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] bytes = outputStream.toByteArray();
        RequestBody requestBody= RequestBody.create(MediaType.parse("image/jpeg"), bytes);
        // path serves twice: as the part's file name, and as the first argument of uploadImage. In
        // uploadImage(String fileName, ...) that argument position carries fileName.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", path, requestBody);
        createUpload().uploadImage(path, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same file handling as uploadImage, including the silent return on an empty path, but sent
     * through the upload service's uploadVideo method.
     */
    public void uploadVideo(String fileName, String path, BaseObserver<ResponseBodyBean> observer) {

        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        createUpload().uploadVideo(fileName, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryOnTimeRule and queryReserveRule both take a CategoryReq but deliver different rule
     * types, RuleBean and ReserveRuleBean.
     */
    public void queryOnTimeRule(CategoryReq req, BaseObserver<ResponseBodyBean<RuleBean>> observer) {//查询按时达规则
        create().queryOnTimeRule(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryReserveRule(CategoryReq req, BaseObserver<ResponseBodyBean<ReserveRuleBean>> observer) {//预约购
        create().queryReserveRule(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The int shopId goes straight to the service; no zero check is made here, unlike
     * frozenShopPop.
     */
    public void queryApplyLog(int shopId, BaseObserver<ResponseBodyBean<ShopSubmitData>> observer) {//查询最近的一次申请提交信息
        create().queryApplyLog(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pages of StoreRecordBean requested with a RecordReq.
     */
    public void applyList(RecordReq req, BaseObserver<ResponseBodyBean<ResPageBean<StoreRecordBean>>> observer) {//申请更换门店记录
        create().applyList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The public name differs from the service method it calls, queryByContractPhone. The phone
     * string is passed unchanged, including null or empty values.
     */
    public void contractPhone(String phone, BaseObserver<ResListBean<ShopListBean>> observer) {//手机号查询门店列表
        create().queryByContractPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer only gets an untyped ResponseBodyBean, so the outcome has to be read from the
     * body or the error callback.
     */
    public void checkShopOrder(int id, BaseObserver<ResponseBodyBean> observer) {//查询该门店是否可切换
        create().checkShopOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged ShopBean results, requested with a GetShopReq.
     */
    public void getShopList(GetShopReq req, BaseObserver<ResponseBodyBean<ResPageBean<ShopBean>>> observer) {//门店列表
        create().getShopList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes only the int shopId and reports through an untyped body.
     */
    public void shopVisit(int shopId, BaseObserver<ResponseBodyBean> observer) {
        create().shopVisit(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Arguments go to the service in the order siteId, then shopId; the result is a SiteBean.
     */
    public void storeValidate(int siteId, int shopId, BaseObserver<ResponseBodyBean<SiteBean>> observer) {//查询门店秒送时达是否支持
        create().storeValidate(siteId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Convenience overload that passes null as siteId, which gives the same call as the overload
     * below with a null second argument.
     */
    public void getSiteList(int id, final BaseObserver<ResListBean<SiteBean>> observer) {//查询所属服务中心
        create().getSiteList(id, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * siteId is passed as given, so an empty string or "0" reaches the service unchanged; only
     * getSiteListNew maps "0".
     */
    public void getSiteList(int id,String siteId, final BaseObserver<ResListBean<SiteBean>> observer) {//查询所属服务中心
        create().getSiteList(id, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * For example, "0" becomes null, "12" is sent as "12", and null stays null. The second service
     * argument is null on every call.
     */
    public void getSiteListNew(String siteId, final BaseObserver<ResListBean<SiteBean>> observer) {//查询所属服务中心，"0"视为未指定
        create().getSiteListNew(TextUtils.equals("0", siteId) ? null : siteId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers the shop's DeliveryBean; updateDeliverGuide further down sends changes with a
     * DeliveryRequireReq.
     */
    public void queryDeliveryRule(int shopId, BaseObserver<ResponseBodyBean<DeliveryBean>> observer) {//查询门店配送要求
        create().queryDeliveryRule(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and delivers a ResListBean of ProvinceBean.
     */
    public void listThree(final BaseObserver<ResListBean<ProvinceBean>> observer) {//查询省市区
        create().listThree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends an AddressReq and delivers one AddressDataBean.
     */
    public void addressRecognition(AddressReq req, BaseObserver<ResponseBodyBean<AddressDataBean>> observer) {//地址识别
        create().addressRecognition(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers a ResListBean of MenuBean for the given CategoryReq.
     */
    public void menuList(CategoryReq req, final BaseObserver<ResListBean<MenuBean>> observer) {//菜单tab列表
        create().menuList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged CommodityBean results requested with a MenuCommodityReq.
     */
    public void menuSkuList(MenuCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//菜单吊顶list分页
        create().menuSkuList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * orderCart and queryCartSkuCount both take a CartReq. The first delivers one CartBean; the
     * second delivers a plain List of CartCountBean inside the body.
     */
    public void orderCart(CartReq req, BaseObserver<ResponseBodyBean<CartBean>> observer) {//查询购物车
        create().orderCart(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryCartSkuCount(CartReq req, BaseObserver<ResponseBodyBean<List<CartCountBean>>> observer) {//购物车商品数量
        create().queryCartSkuCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * addOrderCart delivers the updated CartBean, while addReserveCart below takes the same
     * AddCartReq but delivers an untyped body.
     */
    public void addOrderCart(AddCartReq req, BaseObserver<ResponseBodyBean<CartBean>> observer) {//添加菜单购物车
        create().addOrderCart(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addReserveCart(AddCartReq req, BaseObserver<ResponseBodyBean> observer) {//添加预定购物车
        create().addReserveCart(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Edits take a CartEditReq. editOrderCart returns a CartBean, while reserveOrderCart below
     * returns an untyped body.
     */
    public void editOrderCart(CartEditReq req, BaseObserver<ResponseBodyBean<CartBean>> observer) {//编辑菜单购物车
        create().editOrderCart(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void reserveOrderCart(CartEditReq req, BaseObserver<ResponseBodyBean> observer) {//编辑预定购物车
        create().reserveOrderCart(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a DeleteGroupCommodityReq and reports through an untyped body.
     */
    public void deleteSku(DeleteGroupCommodityReq req, BaseObserver<ResponseBodyBean> observer) {//删除商品
        create().deleteSku(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * menuAds and menuAdsUa take the same MenuReq and deliver the same BannerBean list type; only
     * the service method differs.
     */
    public void menuAds(MenuReq req, BaseObserver<ResListBean<BannerBean>> observer) {//菜单页广告
        create().menuAds(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void menuAdsUa(MenuReq req, final BaseObserver<ResListBean<BannerBean>> observer) {//认证前菜单页广告
        create().menuAdsUa(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The result is a boxed Integer inside ResponseBodyBean, so the observer may see null if the
     * body carries none.
     */
    public void reserveOrderCount(int siteId, BaseObserver<ResponseBodyBean<Integer>> observer) {//预约购可购买商品快递订单数
        create().reserveOrderCount(siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * The PayBean delivered here has the type createOrder takes, so a caller can pass this
     * pre-settlement result on to create the order.
     */
    public void preSettleOrder(PreOrderReq req, BaseObserver<ResponseBodyBean<PayBean>> observer) {//菜单直接购买预结算
        create().preSettleOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reserve counterpart of the pair above: the ReservePayBean delivered here is the type
     * confirmReserveOrder accepts.
     */
    public void preReserveSettleOrder(PreOrderReq req, BaseObserver<ResponseBodyBean<ReservePayBean>> observer) {//预约预结算
        create().preReserveSettleOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes the PayBean from preSettleOrder and delivers a ConfirmOrderBean.
     */
    public void createOrder(PayBean bean, BaseObserver<ResponseBodyBean<ConfirmOrderBean>> observer) {//菜单直接购买生成订单
        create().createOrder(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes the ReservePayBean from preReserveSettleOrder and delivers a ConfirmOrderBean, the
     * same result type createOrder delivers.
     */
    public void confirmReserveOrder(ReservePayBean bean, BaseObserver<ResponseBodyBean<ConfirmOrderBean>> observer) {//预约付款
        create().confirmReserveOrder(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * cancelOrder and cancelReserveOrder take the same OrderReq and differ only in the service
     * method.
     */
    public void cancelOrder(OrderReq req, BaseObserver<ResponseBodyBean> observer) {//取消订单
        create().cancelOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cancelReserveOrder(OrderReq req, BaseObserver<ResponseBodyBean> observer) {//取消预约订单
        create().cancelReserveOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The order is identified by a bare String rather than a request bean.
     */
    public void confirmOrder(String req, BaseObserver<ResponseBodyBean> observer) {//确认收货
        create().confirmOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a ShopReq and delivers one OrderCountBean.
     */
    public void queryOrderCount(ShopReq req, BaseObserver<ResponseBodyBean<OrderCountBean>> observer) {//全部订单数和待评论订单数
        create().queryOrderCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Overloaded with the ReserveOrderReq version below. Java picks the overload by the static
     * type of req, and each forwards to the service overload with the same type. This one delivers
     * OrderBean pages; the other delivers ReserveCommodity pages.
     */
    public void queryPage(OrderQeq req, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {//普通订单分页查询
        create().queryPage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryPage(ReserveOrderReq req, BaseObserver<ResponseBodyBean<ResPageBean<ReserveCommodity>>> observer) {//分页查询正常预约订单列表（预约购）
        create().queryPage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes the same ReserveOrderReq as the overload above but delivers OrderBean pages.
     */
    public void queryAllPage(ReserveOrderReq req, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {//查所有的预约订单（预约购）
        create().queryAllPage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pages of AllReserveCommodity for the given ReserveOrderReq.
     */
    public void queryReservedList(ReserveOrderReq req, BaseObserver<ResponseBodyBean<ResPageBean<AllReserveCommodity>>> observer) {//预约订单可订商品
        create().queryReservedList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryOrderDetail and queryReserveOrderDetail take the same OrderReq and deliver the same
     * OrderDetailBean; only the service method differs.
     */
    public void queryOrderDetail(OrderReq req, BaseObserver<ResponseBodyBean<OrderDetailBean>> observer) {//普通订单详情
        create().queryOrderDetail(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryReserveOrderDetail(OrderReq req, BaseObserver<ResponseBodyBean<OrderDetailBean>> observer) {//预约订单详情
        create().queryReserveOrderDetail(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Looks up delivery by a bare orderId string.
     */
    public void queryOrderDelivery(String orderId, BaseObserver<ResponseBodyBean<DeliveryListBean>> observer) {//订单配送信息
        create().queryOrderDelivery(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * buyAgain reports through an untyped body, while buyAgainWithSiteId and validateBuyAgain
     * deliver a BuyAgainBean.
     */
    public void buyAgain(String req, BaseObserver<ResponseBodyBean> observer) {//复购
        create().buyAgain(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the BuyAgainBeanPoint object unchanged to the service's anotherOrderAdd.
     */
    public void anotherOrderAdd(BuyAgainBeanPoint mBuyAgainBeanPoint, BaseObserver<ResponseBodyBean> observer) {//复购积分
        create().anotherOrderAdd(mBuyAgainBeanPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Arguments go to the service in the order orderId, then siteId.
     */
    public void buyAgainWithSiteId(String orderId, int siteId, BaseObserver<ResponseBodyBean<BuyAgainBean>> observer) {//复购(多服务站)
        create().buyAgainWithSiteId(orderId, siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reuses CategoryReq and delivers one PopupBean.
     */
    public void queryPop(CategoryReq req, BaseObserver<ResponseBodyBean<PopupBean>> observer) {//弹窗数据查询
        create().queryPop(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Like typeList, passes a fresh empty Object() as the only argument. querySearchKeywordList
     * below calls a separate no-argument service method with a typed result.
     */
    public void querySearchKeyword(final BaseObserver<ResponseBodyBean> observer) {
        create().querySearchKeyword(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and delivers one PromptContentListBean.
     */
    public void querySearchKeywordList(final BaseObserver<ResponseBodyBean<PromptContentListBean>> observer) {
        create().querySearchKeywordList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * getGroupList and queryGroupList share a result type but take different request types,
     * GroupListReq and GroupReq, and call different service methods.
     */
    public void getGroupList(GroupListReq req, BaseObserver<ResListBean<GroupBean>> observer) {
        //根据siteId获取分组信息
        create().getGroupList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryGroupList(GroupReq req, BaseObserver<ResListBean<GroupBean>> observer) {
        //根据siteId获取分组信息
        create().queryGroupList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The RefundSaveBean delivered here is the type save below accepts, so a caller can pass the
     * evaluated result on to save.
     */
    public void evalRefundOrder(EvalRefundOrderReq req, BaseObserver<ResponseBodyBean<RefundSaveBean>> observer) {
        //评估售后订单
        create().evalRefundOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void save(RefundSaveBean req, BaseObserver<ResponseBodyBean> observer) {
        //售后保存
        create().save(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged RefundOrderBean results, requested with a RefundReq.
     */
    public void queryRefundPage(RefundReq req, BaseObserver<ResponseBodyBean<ResPageBean<RefundOrderBean>>> observer) {
        //售后分页查询
        create().queryRefundPage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryRefundDetail and getById both take a String id. The first delivers a RefundSaleBean;
     * the second delivers a RefundOrderBean.
     */
    public void queryRefundDetail(String id, BaseObserver<ResponseBodyBean<RefundSaleBean>> observer) {
        //售后详情
        create().queryRefundDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a RefundCancelReq and reports through an untyped body.
     */
    public void cancel(RefundCancelReq req, BaseObserver<ResponseBodyBean> observer) {
        //取消售后
        create().cancel(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a RefundUpdateReq and reports through an untyped body.
     */
    public void update(RefundUpdateReq req, BaseObserver<ResponseBodyBean> observer) {
        //提交售后
        create().update(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getById(String id, BaseObserver<ResponseBodyBean<RefundOrderBean>> observer) {
        //售后详情
        create().getById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The argument is a bare String, and the result is the PhoneBean type from the wxapi package.
     */
    public void wxOauthInfo(String req, BaseObserver<ResponseBodyBean<PhoneBean>> observer) {
        //微信手机号授权
        create().wxOauthInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and delivers one TemplateBean.
     */
    public void template(BaseObserver<ResponseBodyBean<TemplateBean>> observer) {
        create().template()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Passes the int unchanged; the result is a HotSearchBean.
     */
    public void getBySiteId(int req, BaseObserver<ResponseBodyBean<HotSearchBean>> observer) {
        //查询热门标签
        create().getBySiteId(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a KingAndADReq and delivers one KingAndAdRespon.
     */
    public void kingAndAd(KingAndADReq req, BaseObserver<ResponseBodyBean<KingAndAdRespon>> observer) {
        create().kingAndAd(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a HomeAreaInfoReq and delivers one AreaBean.
     */
    public void homepageAreaInfo(HomeAreaInfoReq req, BaseObserver<ResponseBodyBean<AreaBean>> observer) {
        create().homepageAreaInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Picks the endpoint from req.getVisitorFlag(). True goes to homepageUaGroupList, false goes
     * to homepageGroupList. Both deliver the same list type to the same observer. A null req
     * throws NullPointerException before any request.
     */
    public void homepageGroupListNew(HomeGroupReq req, BaseObserver<ResListBean<HomePageGroupBean>> observer) {
        if (req.getVisitorFlag()){
            create().homepageUaGroupList(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            // Without this return, the observer would also be subscribed to the second endpoint
            // and would receive two results.
            return;
        }
        create().homepageGroupList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * homepageSkuList and homepageSkuListUA take the same request and result types. The public
     * name of the second ends in UA while its service method ends in Ua.
     */
    public void homepageSkuList(HomeMenuCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
        create().homepageSkuList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void homepageSkuListUA(HomeMenuCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
        create().homepageSkuListUa(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes the group id as a bare int, while the other group edits below take request beans.
     */
    public void deleteGroup(int groupId, BaseObserver<ResponseBodyBean> observer) {
        create().deleteGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends an InsertNameReq and reports through an untyped body.
     */
    public void insertGroupName(InsertNameReq req, BaseObserver<ResponseBodyBean> observer) {
        create().insertGroupName(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a GroupSortReq and reports through an untyped body.
     */
    public void sortGroup(GroupSortReq req, BaseObserver<ResponseBodyBean> observer) {
        create().sortGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * insertAllGroup takes an InsertGroupReq and insertGroup takes a CreateGroupReq; both report
     * through an untyped body.
     */
    public void insertAllGroup(InsertGroupReq req, BaseObserver<ResponseBodyBean> observer) {
        create().insertAllGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void insertGroup(CreateGroupReq req, BaseObserver<ResponseBodyBean> observer) {
        create().insertGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryEvaluateOrderCount and queryEvaluatedOrderList take the same ShopEvaluateReq and
     * deliver OrderBean pages; only the service method differs.
     */
    public void queryEvaluateOrderCount(ShopEvaluateReq req, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {//查询待评价订单数量以及列表
        create().queryEvaluateOrderCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryEvaluatedOrderList(ShopEvaluateReq req, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {//查询已评价订单数量以及列表
        create().queryEvaluatedOrderList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * addEvaluate and addEvaluateCache send the same SubmitEvaluateListBean type, nested in
     * EvaluatePageBean, to different service methods.
     */
    public void addEvaluate(EvaluatePageBean.SubmitEvaluateListBean req, BaseObserver<ResponseBodyBean> observer) {//提交评价
        create().addEvaluate(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addEvaluateCache(EvaluatePageBean.SubmitEvaluateListBean req, BaseObserver<ResponseBodyBean> observer) {//暂存评价
        create().addEvaluateCache(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The evaluation is identified by a bare String id.
     */
    public void deleteEvaluate(String id, BaseObserver<ResponseBodyBean> observer) {//删除评价
        create().deleteEvaluate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends an AppendEvaluateBean and reports through an untyped body.
     */
    public void appendEvaluate(AppendEvaluateBean req, BaseObserver<ResponseBodyBean> observer) {//追加评价
        create().appendEvaluate(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The result body carries a plain String.
     */
    public void getEvaluateModel(EvaluateModelReq req, BaseObserver<ResponseBodyBean<String>> observer) {
        create().getEvaluateModel(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getEvaluateTypeAndLevel(EvaluateTypeAndLevelQeq req, BaseObserver<ResponseBodyBean<EvaluateTypeAndLevelBean>> observer) {
        // req is unpacked into three separate arguments. A null req throws NullPointerException
        // before any request is made.
        create().getEvaluateTypeAndLevel(req.getEvaluateType(), req.getEvaluateLevel(), req.getSkuCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a ShopWaitEvaluateReq and delivers one WaitEvaluateOrderBean.
     */
    public void queryShopWaitEvaluate(ShopWaitEvaluateReq req, BaseObserver<ResponseBodyBean<WaitEvaluateOrderBean>> observer) {//查询未评价订单信息
        create().queryShopWaitEvaluate(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The int is passed unchanged, and the result is an untyped body.
     */
    public void getProvinceTopName(int req, BaseObserver<ResponseBodyBean> observer) {//省级站点名称top信息
        create().getProvinceTopName(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Delivers a ResListBean of CommodityBean rather than a page.
     */
    public void getProvinceTop(ProvinceTopReq req, BaseObserver<ResListBean<CommodityBean>> observer) {//省级top商品
        create().getProvinceTop(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged CommodityBean results, requested with a PurchaseReq.
     */
    public void getPurchase(PurchaseReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
        create().getPurchase(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a CheckPositionReq and reports through an untyped body.
     */
    public void checkPosition(CheckPositionReq req, BaseObserver<ResponseBodyBean> observer) {
        create().checkPosition(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the ADClickBean as given; the observer only gets an untyped body.
     */
    public void adAdd(ADClickBean bean, BaseObserver<ResponseBodyBean> observer) {//广告点击上报
        create().adAdd(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * advertiseList takes a BannerReq while advertiseListUa takes an AdvertiseListReq. Both
     * deliver a BannerBean list.
     */
    public void advertiseList(BannerReq bean, BaseObserver<ResListBean<BannerBean>> observer) {//广告
        create().advertiseList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void advertiseListUa(AdvertiseListReq bean, BaseObserver<ResListBean<BannerBean>> observer) {//广告
        create().advertiseListUa(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the UserBehaviorBean as given.
     */
    public void behaviorAdd(UserBehaviorBean bean, BaseObserver<ResponseBodyBean> observer) {//用户行为
        create().behaviorAdd(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a SubmitReportReq and reports through an untyped body.
     */
    public void commitPropose(SubmitReportReq req, BaseObserver<ResponseBodyBean> observer) {//提交建议
        create().commitPropose(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a CustomerReq and reports through an untyped body.
     */
    public void serviceRecordAdd(CustomerReq req, BaseObserver<ResponseBodyBean> observer) {//客服记录
        create().serviceRecordAdd(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers a plain List of InspectionReportItemBean inside the body.
     */
    public void queryInspectionReportList(InspectionReportReq req, BaseObserver<ResponseBodyBean<List<InspectionReportItemBean>>> observer) {//巡检报告订单列表(按门店查询)
        create().queryInspectionReportList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Arguments go to the service in the order req string, then shopId. The result type matches
     * buyAgainWithSiteId.
     */
    public void validateBuyAgain(String req, int shopId, BaseObserver<ResponseBodyBean<BuyAgainBean>> observer) {//复购预校验
        create().validateBuyAgain(req, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The goods number is passed unchanged; the result is a list of PropertyBean.
     */
    public void getParentByGoodsNo(final String goodNo, BaseObserver<ResListBean<PropertyBean>> observer) {
        create().getParentByGoodsNo(goodNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses compose with RxUtils.ioToMainTransformer() instead of the explicit subscribeOn and
     * observeOn pair. The scheduling applied is whatever that transformer defines.
     */
    public void getAllProperties(BaseObserver<ResponseBodyBean<AllPropertiesBean>> observer) {//全部属性
        create().getAllProperties()
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * Also scheduled through the shared transformer, with a PageReq for paging.
     */
    public void getAllTags(PageReq req, BaseObserver<ResponseBodyBean<ResPageBean<AllTagsBean>>> observer) {//全部标签
        create().getAllTags(req)
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * Looks up one property value by int id.
     */
    public void getPropertyValueDetail(int id, BaseObserver<ResponseBodyBean<PropertyValueDetailBean>> observer) {//属性值详情
        create().getPropertyValueDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends an OrderIdBean and reports through an untyped body.
     */
    public void payActionClose(OrderIdBean req, BaseObserver<ResponseBodyBean> observer) {//订单支付取消
        create().payActionClose(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged CommodityBean results, requested with a ListByGroupReq.
     */
    public void getListByGroup(ListByGroupReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//商品列表
        create().getListByGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a SearchCommodityReq, the same type getSkuList uses, but calls a different service
     * method.
     */
    public void getListBySkuCodes(SearchCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//商品列表
        create().getListBySkuCodes(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The unread count arrives as a boxed Integer inside the body.
     */
    public void noReadCount(MessageReq req, BaseObserver<ResponseBodyBean<Integer>> observer) {//全部未读消息
        create().noReadCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * messageTypeId is a boxed Integer passed unchanged, so a null reaches the service as null.
     */
    public void readAll(Integer messageTypeId, BaseObserver<ResponseBodyBean> observer) {//全部已读消息
        create().readAll(messageTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers a ResListBean of MessageBean for the given MessageReq.
     */
    public void messageCenterList(MessageReq req, BaseObserver<ResListBean<MessageBean>> observer) {//消息盒子列表
        create().messageCenterList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged MessageDetailBean results, requested with a MessageTypeReq.
     */
    public void messagePage(MessageTypeReq req, BaseObserver<ResponseBodyBean<ResPageBean<MessageDetailBean>>> observer) {//消息盒子
        create().messagePage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Marks one message by a bare String id.
     */
    public void messageRead(String id, BaseObserver<ResponseBodyBean> observer) {//消息已读
        create().messageRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * shopModifyInfo sends a ShopNamReq and modifyInfo sends an InformationReq; both report
     * through an untyped body.
     */
    public void shopModifyInfo(ShopNamReq req, BaseObserver<ResponseBodyBean> observer) {//修改门店信息
        create().shopModifyInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void modifyInfo(InformationReq req, BaseObserver<ResponseBodyBean> observer) {//修改个人信息
        create().modifyInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * getZoneTagList and getZoneTagListNoAuth take the same request and result types and call
     * different service methods. The header provider still attaches whatever token is stored,
     * whichever one is called.
     */
    public void getZoneTagList(ZoneTagReq req, BaseObserver<ResListBean<ZoneTagBean>> observer) {//更多分类专区列表
        create().getZoneTagList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getZoneTagListNoAuth(ZoneTagReq req, BaseObserver<ResListBean<ZoneTagBean>> observer) {//更多分类专区列表（未登录）
        create().getZoneTagListNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * getCategoryNoAuth and getCategory take the same CategoryReq and deliver the same
     * CategoryBean list.
     */
    public void getCategoryNoAuth(CategoryReq req, BaseObserver<ResListBean<CategoryBean>> observer) {//更多分类分类列表（未登录）
        create().getCategoryNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCategory(CategoryReq req, BaseObserver<ResListBean<CategoryBean>> observer) {//更多分类分类列表
        create().getCategory(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers a ResTagPageBean of TagCommodityBean, a different page type from the
     * TagCommodityReq methods below.
     */
    public void skuListByCategoryTagAll(TagAllCommodityReq req, BaseObserver<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> observer) {//更多分类商品列表
        create().skuListByCategoryTagAll(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void skuListByCategoryTagAllNoAuth(TagAllCommodityReq req, BaseObserver<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> observer) {//更多分类商品列表(未登录)
        create().skuListByCategoryTagAllNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The TagCommodityReq methods each come as a pair, one with a NoAuth variant. Both members of
     * a pair deliver CommodityBean pages.
     */
    public void skuListByCategoryTag(TagCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表
        create().skuListByCategoryTag(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void skuListByCategoryTagNoAuth(TagCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表(未登录)
        create().skuListByCategoryTagNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Overloaded with the CategoryCommodityReq version further down. Java picks the overload by
     * the static type of req, and each calls the service overload of the same name.
     */
    public void skuListByCategory(TagCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表
        create().skuListByCategory(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void skuListByCategoryNoAuth(TagCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表（未登录）
        create().skuListByCategoryNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Pairs of first-category methods, with and without NoAuth, taking a CategoryCommodityReq.
     */
    public void skuListByFirstCategory(CategoryCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表（一级分类）
        create().skuListByFirstCategory(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void skuListByFirstCategoryNoAuth(CategoryCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表（一级分类）(未登录)
        create().skuListByFirstCategoryNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * CategoryCommodityReq overload of skuListByCategory; its NoAuth twin follows the same rule.
     */
    public void skuListByCategory(CategoryCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表
        create().skuListByCategory(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void skuListByCategoryNoAuth(CategoryCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//更多分类商品列表（未登录）
        create().skuListByCategoryNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * getDetail and getDetailNoAuth take the same CommodityDetailReq and deliver a CommodityBean.
     */
    public void getDetail(CommodityDetailReq req, BaseObserver<ResponseBodyBean<CommodityBean>> observer) {//商品详情
        create().getDetail(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDetailNoAuth(CommodityDetailReq req, BaseObserver<ResponseBodyBean<CommodityBean>> observer) {//商品详情（未登录）
        create().getDetailNoAuth(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * deleteMenu, addMenu and checkStatus all take a CommodityDetailReq and report through an
     * untyped body.
     */
    public void deleteMenu(CommodityDetailReq req, BaseObserver<ResponseBodyBean> observer) {//删除菜单商品
        create().deleteMenu(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addMenu(CommodityDetailReq req, BaseObserver<ResponseBodyBean> observer) {//添加菜单商品
        create().addMenu(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void checkStatus(CommodityDetailReq req, BaseObserver<ResponseBodyBean> observer) {//检查商品状态
        create().checkStatus(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes an OrderNumReq, the same type the two take-count queries further down use.
     */
    public void getAdvanceItemCount(OrderNumReq req, BaseObserver<ResponseBodyBean<ReserveCountBean>> observer) {//预约订单可购买商品数
        create().getAdvanceItemCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends an EvaluateQeq and delivers one EvaluatePageBean.
     */
    public void getEvaluatePage(EvaluateQeq req, BaseObserver<ResponseBodyBean<EvaluatePageBean>> observer) {//评价列表
        create().getEvaluatePage(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Latest and overview evaluation calls each have a Ua twin. All four deliver a
     * LatestEvaluateBean.
     */
    public void getLastEvaluate(LaseEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {//最新一条评价
        create().getLastEvaluate(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getLastEvaluateUa(LaseEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {//最新一条评价(未登录）
        create().getLastEvaluateUa(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOverViewEvaluate(CommodityEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {//评价概览
        create().getOverViewEvaluate(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOverViewEvaluateUa(CommodityEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {//评价概览 (未登录)
        create().getOverViewEvaluateUa(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a CanTakeQtyReq and delivers one NowCanTakeQtyBean.
     */
    public void getSkuDetailCanTakeInfo(CanTakeQtyReq req, BaseObserver<ResponseBodyBean<NowCanTakeQtyBean>> observer) {//商品详情可领数
        create().getSkuDetailCanTakeInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The public name getLike maps to the service method getLikeData, and getLikeUA maps to
     * getLikeDataUA.
     */
    public void getLike(LikeDataReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//猜你喜欢
        create().getLikeData(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getLikeUA(LikeDataReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//猜你喜欢（未登录）
        create().getLikeDataUA(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged CommodityBean search results for the given SearchCommodityReq.
     */
    public void getSkuList(SearchCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {//商品搜索
        create().getSkuList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer is a raw BaseObserver, so its element type is unchecked. Scheduling comes from
     * the shared transformer.
     */
    public void calculateSkuPreOrderQty(SkuPreOrderQtyReq req, BaseObserver observer) {//计算商品预下单数量
        create().calculateSkuPreOrderQty(req)
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * Sends an InStockTakeReq and reports through an untyped body.
     */
    public void advanceTake(InStockTakeReq req, BaseObserver<ResponseBodyBean> observer) {//到货提醒
        create().advanceTake(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns without sending when req.getPhone() is empty or null, and the observer is not
     * notified. A null req throws NullPointerException instead. Only the phone is checked.
     */
    public void sendResetPasswordCode(LoginSmsReq req, BaseObserver<ResponseBodyBean<CodeRespBean>> observer) {//修改密码-发送验证码
        if (TextUtils.isEmpty(req.getPhone())) {
            return;
        }
        create().sendResetPasswordCode(req)
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * Phone, password and code must all be non-empty. If any is empty or null, nothing is sent and
     * the observer gets no callback. For example, a request with phone and password set but an
     * empty code stops here.
     */
    public void updatePassword(ResetPasswordReq req, BaseObserver<ResponseBodyBean> observer) {//修改密码
        if (TextUtils.isEmpty(req.getPhone()) || TextUtils.isEmpty(req.getPassword()) || TextUtils.isEmpty(req.getCode())) {
            return;
        }
        create().updatePassword(req)
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * Arguments go to the service in the order shopId, then flag.
     */
    public void findByShopId(int shopId, boolean flag, BaseObserver<ResponseBodyBean<ShopBean>> observer) {//门店详情
        create().findByShopId(shopId, flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * findLastAppVersion and queryVersionPop take the same version string and deliver an
     * AppVersionBean from different service methods.
     */
    public void findLastAppVersion(String version, BaseObserver<ResponseBodyBean<AppVersionBean>> observer) {//查询最新版本
        create().findLastAppVersion(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryVersionPop(String version, BaseObserver<ResponseBodyBean<AppVersionBean>> observer) {//版本更新弹窗
        create().queryVersionPop(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Looks up overdue records by a bare itemId string.
     */
    public void queryOverTimeByItemId(String itemId, BaseObserver<ResListBean<OverdueBean>> observer) {//查询逾期
        create().queryOverTimeByItemId(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The argument order here is itemId, then orderId, the same as the arrive-detail call below.
     * queryTakeDetail further down takes orderId first.
     */
    public void queryTakeDetailByItemId(String itemId, String orderId, BaseObserver<ResListBean<TakeRecordBean>> observer) {//逾期提货记录
        create().queryTakeDetailByItemId(itemId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Arguments go to the service in the order itemId, then orderId.
     */
    public void queryArriveDetailByOrderIdAndItemId(String itemId, String orderId, BaseObserver<ResListBean<ArriveDetailBean>> observer) {//预约到货记录
        create().queryArriveDetailByOrderIdAndItemId(itemId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a DeliveryRequireReq and reports through an untyped body.
     */
    public void updateDeliverGuide(DeliveryRequireReq req, BaseObserver<ResponseBodyBean> observer) {//更新配送要求
        create().updateDeliverGuide(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The shop id is a String here, unlike the int shopId most shop calls take.
     */
    public void deliveryAbnormalHasUnreadWaitReceive(String shopId, BaseObserver<ResponseBodyBean<DeliveryAbnormalHasUnreadBean>> observer) {//配送异常是否有未读
        create().deliveryAbnormalHasUnreadWaitReceive(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Arguments go to the service in the order deliverNo, then orderId.
     */
    public void deliveryAbnormalLatest(String deliverNo, String orderId, BaseObserver<ResponseBodyBean<DeliveryAbnormalLatestBean>> observer) {//最新配送异常
        create().deliveryAbnormalLatest(deliverNo, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Marks one abnormal-delivery record by a bare String id.
     */
    public void deliveryAbnormalMarkViewed(String id, BaseObserver<ResponseBodyBean<DeliveryAbnormalMarkViewedBean>> observer) {//配送异常标记已读
        create().deliveryAbnormalMarkViewed(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A null siteId is replaced by the empty string, so the service never gets null from this
     * method. Any other value, "0" included, passes unchanged. Scheduling comes from the shared
     * transformer.
     */
    public void checkZonePop(String siteId, BaseObserver<ResponseBodyBean<Boolean>> observer) {//查询专区弹窗
        if (siteId == null) {
            siteId="";
        }
        create().checkZonePop(siteId)
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * clickPop and closePop both take a ClosePopReq and call different service methods.
     */
    public void clickPop(ClosePopReq siteId, BaseObserver<ResponseBodyBean> observer) {//点击弹窗
        create().clickPop(siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void closePop(ClosePopReq req, BaseObserver<ResponseBodyBean> observer) {//关闭弹窗后
        create().closePop(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a NoticeReq and delivers a list of SitNoticeNew.
     */
    public void getSiteMsg(NoticeReq req, BaseObserver<ResListBean<SitNoticeNew>> observer) {//查询站点公告
        create().getSiteMsg(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryTakeCommodityCount and queryAllTakeCommodityCount take the same OrderNumReq and deliver
     * CanTakeCountBean and AllCanTakeCountBean respectively.
     */
    public void queryTakeCommodityCount(OrderNumReq req, BaseObserver<ResponseBodyBean<CanTakeCountBean>> observer) {//可提货商家以及可提货数（带到店自提）
        create().queryTakeCommodityCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryAllTakeCommodityCount(OrderNumReq req, BaseObserver<ResponseBodyBean<AllCanTakeCountBean>> observer) {//全部可提货数
        create().queryAllTakeCommodityCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A shopId of 0 returns before any request, without notifying the observer. Any other value,
     * negative ones included, is sent.
     */
    public void frozenShopPop(int shopId, final BaseObserver<ResponseBodyBean<DayBean>> observer) {//冻结门店弹窗
        if (shopId==0){
            return;
        }
        create().frozenShopPop(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Maps 0 to null before the call. The conditional has type Integer, so 0 sends null while, for
     * example, 37 sends 37. Unlike frozenShopPop, an id of 0 still makes the request.
     */
    public void getShopFrozenContractInfo(int id, BaseObserver<ResponseBodyBean<ShopFrozenContractInfoBean>> observer) {//查询门店冻结时间
        create().getShopFrozenContractInfo(id==0? null : id)
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * Sends an EasyThawDecisionReq and delivers one EasyThawDecisionBean.
     */
    public void easyThawDecision(EasyThawDecisionReq req, BaseObserver<ResponseBodyBean<EasyThawDecisionBean>> observer) {//快速解冻资格校验
        create().easyThawDecision(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends an EasyThawPromptReq and reports through an untyped body.
     */
    public void easyThawPrompt(EasyThawPromptReq req, BaseObserver<ResponseBodyBean> observer) {//快速解冻提示
        create().easyThawPrompt(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The int id is turned into a String by concatenation; for example, 15 becomes "15" and 0
     * becomes "0", with no special case. It goes to the service together with req.
     */
    public void easyThawEffectiveBatch(int id, EasyThawBatchReq req, BaseObserver<ResponseBodyBean<EasyThawBatchBean>> observer) {//快速解冻
        create().easyThawEffectiveBatch(id + "", req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * queryCoupon and couponList take CategoryReq and CouponReq respectively; the second is paged.
     */
    public void queryCoupon(CategoryReq req, BaseObserver<ResponseBodyBean<AllCouponBean>> observer) {//可使用优惠券
        create().queryCoupon(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void couponList(CouponReq req, BaseObserver<ResponseBodyBean<ResPageBean<CouponBean>>> observer) {//优惠券列表
        create().couponList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The argument order here is orderId, then itemId, the reverse of queryTakeDetailByItemId
     * above.
     */
    public void queryTakeDetail(String orderId, String itemId, BaseObserver<ResListBean<CanTakeRecordBean>> observer) {//提货记录
        create().queryTakeDetail(orderId, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a VirtualProductDetailReq and delivers one VirtualProductDetailBean.
     */
    public void getDetailForVirtual(VirtualProductDetailReq virtualProductDetailReq, BaseObserver<ResponseBodyBean<VirtualProductDetailBean>> observer) {//虚拟商品详情
        create().getDetailForVirtual(virtualProductDetailReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * onKeyTake and onKeyTakeV2 take the same siteId and shopId ints, in that order, and call
     * different service methods.
     */
    public void onKeyTake(int siteId, int shopId, BaseObserver<ResponseBodyBean> observer) {//一键提货
        create().onKeyTake(siteId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * onKeyTakeCount takes two ints. queryOneKeyTakeCount below takes an Integer siteId and a
     * String shopId, passed unchanged including null. Both deliver a CanTackCommodityCount.
     */
    public void onKeyTakeCount(int siteId, int shopId, BaseObserver<ResponseBodyBean<CanTackCommodityCount>> observer) {//一键提货可提货数
        create().onKeyTakeCount(siteId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void onKeyTakeV2(int siteId, int shopId, BaseObserver<ResponseBodyBean> observer) {//兑换已提货后去提货列表一键提货
        create().onKeyTakeV2( siteId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryOneKeyTakeCount(Integer siteId, String shopId, BaseObserver<ResponseBodyBean<CanTackCommodityCount>> observer) {//一键提货可提货数
        create().queryOneKeyTakeCount(siteId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers a ResListBean of AreaGroup for the given request.
     */
    public void homepageAreaSkuGroupList(HomeAreaSkuGroupReq homeAreaSkuGroupReq, BaseObserver<ResListBean<AreaGroup>> observer) {//专区分组
        create().homepageAreaSkuGroupList(homeAreaSkuGroupReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and reports through an untyped body.
     */
    public void getSiteNameForAuth(final BaseObserver<ResponseBodyBean> observer) {//查询站点名称并授权
        create().getSiteNameForAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged AreaSku results, requested with a HomeAreaSkuReq.
     */
    public void homepageAreaSku(HomeAreaSkuReq homeAreaSkuReq, BaseObserver<ResponseBodyBean<ResPageBean<AreaSku>>> observer) {//专区商品列表
        create().homepageAreaSku(homeAreaSkuReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //=====================================虚拟商品=======================================


    public void getMenuClassifyBySiteId(VirtualMenuClassifyReq virtualMenuClassifyReq, BaseObserver<ResponseBodyBean<List<MenuClassifyBean>>> observer) {//菜品列表（一级分类）
        // Delivers a plain List of MenuClassifyBean inside the body.
        create().getMenuClassifyBySiteId(virtualMenuClassifyReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged MenuBrowseBean results, requested with a VirtualMenuBrowseReq.
     */
    public void getMenuList(VirtualMenuBrowseReq virtualMenuBrowseReq, BaseObserver<ResponseBodyBean<ResPageBean<MenuBrowseBean>>> observer) {//菜品列表(菜品库二级列表)
        create().getMenuList(virtualMenuBrowseReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The menu is identified by a long id, passed unchanged.
     */
    public void getProductClassifyByMenuId(long menuId, BaseObserver<ResponseBodyBean<List<MenuClassifyBean>>> observer) {//菜品分类
        create().getProductClassifyByMenuId(menuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers a plain List of MenuProductBean inside the body.
     */
    public void getProductByClassifyId(MenuProductListReq menuProductListReq, BaseObserver<ResponseBodyBean<List<MenuProductBean>>> observer) {//菜品列表(虚拟商品列表)
        create().getProductByClassifyId(menuProductListReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a MenuProductDetailReq and delivers one MenuProductDetailBean.
     */
    public void getMenuProductDetail(MenuProductDetailReq menuProductDetailReq, BaseObserver<ResponseBodyBean<MenuProductDetailBean>> observer) {//菜品列表(虚拟商品详情)
        create().getMenuProductDetail(menuProductDetailReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Paged VirtualMenuBuyBean results, requested with a VirtualMenuListReq.
     */
    public void listVirtualMenuForBuy(VirtualMenuListReq virtualMenuListReq, BaseObserver<ResponseBodyBean<ResPageBean<VirtualMenuBuyBean>>> observer) {//生成虚拟订单前预览
        create().listVirtualMenuForBuy(virtualMenuListReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //================================================虚拟商品直购买========================================================

    public void getVirtualBenefitPlan(long shopId, long menuId, String skuCode, BaseObserver<ResponseBodyBean<VirtualBenefitDetailBean>> observer) {//权益价值
        // Builds the request object here from the three loose arguments rather than taking one
        // from the caller. Each call gets a fresh VirtualBenefitPlanReq, so nothing is shared
        // between calls.
        VirtualBenefitPlanReq virtualBenefitPlanReq = new VirtualBenefitPlanReq();
        virtualBenefitPlanReq.setShopId(shopId);
        virtualBenefitPlanReq.setMenuId(menuId);
        virtualBenefitPlanReq.setSkuCode(skuCode);
        create().getVirtualBenefitPlan(virtualBenefitPlanReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getVirtualBenefitDetail(String orderId, long shopId, String skuCode, BaseObserver<ResponseBodyBean<VirtualBenefitDetailBean>> observer) {//权益省下来的
        // Builds a fresh VirtualBenefitDetailReq from orderId, shopId and skuCode. It delivers the
        // same VirtualBenefitDetailBean type as getVirtualBenefitPlan.
        VirtualBenefitDetailReq virtualBenefitDetailReq = new VirtualBenefitDetailReq();
        virtualBenefitDetailReq.setOrderId(orderId);
        virtualBenefitDetailReq.setShopId(shopId);
        virtualBenefitDetailReq.setSkuCode(skuCode);
        create().getVirtualBenefitDetail(virtualBenefitDetailReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getVirtualBenefitList(long shopId, String skuCode, BaseObserver<ResponseBodyBean<List<VirtualBenefitBean>>> observer) {//权益享购
        // Unlike the two methods above, this passes shopId and skuCode straight to the service
        // without building a request bean.
        create().getVirtualBenefitList(shopId, skuCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void listTeacherQrCodeUrls(List<String> skuCodes, BaseObserver<ResponseBodyBean<TeacherQrCodeBean>> observer) {//老师二维码
        // Wraps the caller's list in a new TeacherQrCodeReq through setSkuCodes. A null or empty
        // list is passed on as it is.
        TeacherQrCodeReq teacherQrCodeReq = new TeacherQrCodeReq();
        teacherQrCodeReq.setSkuCodes(skuCodes);
        create().listTeacherQrCodeUrls(teacherQrCodeReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The image is identified by an int id, and the result body carries a Boolean.
     */
    public void downloadAppImage(int imageId,BaseObserver<ResponseBodyBean<Boolean>> observer) {
        create().downloadAppImage(imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Scheduling comes from the shared RxUtils transformer, as in getAllProperties.
     */
    public void getTopQa(int siteId, BaseObserver<ResponseBodyBean<TopQaBoxBean>> observer) {//获取头部二维码及QA信息
        create().getTopQa(siteId)
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(observer);
    }

    /**
     * Paged OrderPromoSkuBean results, requested with an OrderPromoSkuReq.
     */
    public void selectOrderPromoSku(OrderPromoSkuReq orderPromoSkuReq,BaseObserver<ResponseBodyBean<ResPageBean<OrderPromoSkuBean>>> observer) {//订单促销商品
        create().selectOrderPromoSku(orderPromoSkuReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
 }
