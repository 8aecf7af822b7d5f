/*
 * Declares, as Retrofit annotations, the HTTP calls the app makes to its backend: each method
 * names a verb, a relative path, and where its arguments go (a request object serialized as the
 * body via @Body, URL query parameters via @Query, or one header via @Header). Retrofit builds the
 * implementation at runtime and resolves each path against its configured base URL; the first
 * segment groups endpoints under mall-product, mall-order, mall-multishop, mall-platform and
 * mall-payment. Every method returns an RxJava Observable, so nothing is sent until a subscriber
 * arrives, and each subscription issues a fresh request. Results arrive in ResponseBodyBean or
 * ResListBean wrappers, with paged data nested as ResPageBean or ResTagPageBean.
 */
package com.example.cyymall.nets.retrofit;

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
import com.example.cyymall.nets.responseBean.SkuPreOrderQtyBean;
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
import com.example.cyymall.wxapi.PhoneBean;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResTagPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The interface holds no state and enforces no call order itself. Multi-step flows are linked only
 * by the data passed between calls: the PayBean returned by preSettleOrder is the body createOrder
 * sends, and the ReservePayBean from preReserveSettleOrder is the body of confirmReserveOrder.
 * Several paths are declared by more than one method, with different body types or names. Retrofit
 * treats each method independently, so the server sees the same URL with a differently shaped
 * body.
 */
public interface RetrofitService {

    /**
     * 登录
     */
    @POST("mall-multishop/app/auth/ua/registerMember/v2")
    Observable<ResponseBodyBean<LoginBean>> login(@Body LoginReq req);

    /**
     * 条件筛选列表
     *
     * @return
     */
    @GET("mall-product/app/product/ua/getAllScreenCondition")
    Observable<ResponseBodyBean<AllPropertiesBean>> getAllProperties();

    /**
     * 条件筛选结果
     *
     * @return
     */

    @GET("mall-product/platform/property/ua/getByPropValueId")
    Observable<ResponseBodyBean<PropertyValueDetailBean>> getPropertyValueDetail(@Query("propValueId") int propValueId);


    /**
     * 商品详情列表
     */
    @GET("mall-product/platform/property/ua/getParentByGoodsNo")
    Observable<ResListBean<PropertyBean>> getParentByGoodsNo(@Query("outCode") String outCode);


    /**
     * 三级行政单位
     */

    @GET("mall-platform/platform/region/listThree")
    Observable<ResListBean<ProvinceBean>> listThree();

    /**
     * 发送登录验证码
     */
    @POST("mall-multishop/app/auth/ua/sendCodeV2")
    Observable<ResponseBodyBean> sendCode(@Body LoginSmsReq phone);

    /**
     * 会员绑定地址信息 是否是当前定位所在服务点
     */
    @GET("mall-multishop/shop/findByShopId")
    Observable<ResponseBodyBean<ShopBean>> findByShopId(@Query("shopId") int shopId, @Query("validateFlag") boolean validateFlag);

    /**
     * 发送注销验证码
     */
    @POST("mall-multishop/app/auth/sendLogOut")
    Observable<ResponseBodyBean> sendLogOutCode(@Body LogoutSmsReq req);

    /**
     * 注销
     */
    @POST("mall-multishop/app/auth/logOut")
    Observable<ResponseBodyBean> logOut(@Body LogoutReq req);

    /**
     * 首页轮播图接口
     */
    @POST("mall-platform/platform/advertise/app/advertiseList")
    Observable<ResListBean<BannerBean>> advertiseList(@Body BannerReq req);

    /**
     * 二级分类
     */
    @POST("mall-product/app/product/getCategory")
    Observable<ResListBean<CategoryBean>> getCategory(@Body CategoryReq categoryReq);

    /**
     * 二级分类（免登陆）
     */
    @POST("mall-product/app/product/getCategoryNoAuth")
    Observable<ResListBean<CategoryBean>> getCategoryNoAuth(@Body CategoryReq categoryReq);

    /**
     * 二级分类 -》专区列表
     */
    @POST("mall-product/app/product/getZoneTagList")
    Observable<ResListBean<ZoneTagBean>> getZoneTagList(@Body ZoneTagReq categoryReq);

    /**
     * 二级分类 -》专区列表（免登陆）
     */
    @POST("mall-product/app/product/ua/getZoneTagListNoAuth")
    Observable<ResListBean<ZoneTagBean>> getZoneTagListNoAuth(@Body ZoneTagReq categoryReq);

    /**
     * 我的页面热销商品
     */
    @POST("mall-product/app/product/getPurchase")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getPurchase(@Body PurchaseReq purchaseReq);

    /**
     * The unversioned form of the take-all call; onKeyTakeV2 below sends the same two int
     * parameters to a /v2 path. Both ids are primitives, so they always appear in the query
     * string. Neither variant types its payload, so callers can read only the wrapper fields.
     */
    @GET("mall-order/app/order/advance/onKeyTake")
    Observable<ResponseBodyBean> onKeyTake(@Query("shopId") int shopId, @Query("siteId") int siteId);

    /**
     * 全部或批量自提
     */
    @GET("mall-order/app/order/advance/onKeyTake/v2")
    Observable<ResponseBodyBean> onKeyTakeV2(@Query("shopId") int shopId, @Query("siteId") int siteId);

    /**
     * 一键取卡数量
     */
    @GET("mall-order/app/order/advance/onKeyTake/count")
    Observable<ResponseBodyBean<CanTackCommodityCount>> onKeyTakeCount(@Query("shopId") int shopId, @Query("siteId") int siteId);


    /**
     * APP预下单（生成订单/购物车下单）
     */
    @POST("mall-order/app/order/preSettleOrder")
    Observable<ResponseBodyBean<PayBean>> preSettleOrder(@Body PreOrderReq orderReq);

    /**
     * APP确认购买接口，成功返回 id
     */
    @POST("mall-order/app/order/confirmOrder")
    Observable<ResponseBodyBean<ConfirmOrderBean>> createOrder(@Body PayBean orderReq);

    /**
     * Sends the order id as a String and the site as an int, and parses a BuyAgainBean.
     * buyAgainWithSiteId below takes the same two parameters and returns the same type from a
     * different path, so the two results can be handled by the same code.
     */
    @GET("mall-order/app/order/validate/buyAgain")
    Observable<ResponseBodyBean<BuyAgainBean>> validateBuyAgain(@Query("orderId") String orderId, @Query("siteId") int siteId);

    /**
     * The only buy-again variant without a site id, and the only one that returns an untyped
     * wrapper. A null orderId drops the parameter from the URL entirely rather than sending an
     * empty value.
     */
    @GET("mall-order/app/order/buyAgain")
    Observable<ResponseBodyBean> buyAgain(@Query("orderId") String orderId);

    /**
     * Same parameters and response type as validateBuyAgain, sent to the buyAgainWithSiteId path.
     * Because siteId is a primitive int, the caller must supply a concrete site; it cannot be
     * omitted from the request.
     */
    @GET("mall-order/app/order/buyAgainWithSiteId")
    Observable<ResponseBodyBean<BuyAgainBean>> buyAgainWithSiteId(@Query("orderId") String orderId, @Query("siteId") int siteId);

    /**
     * 查询当前用户默认地址
     */
    @GET("mall-multishop/shop/member/store/list")
    Observable<ResListBean<SiteBean>> getSiteList(@Query("shopId") int shopId, @Query("siteName") String siteName);

    /**
     * Hits the same path as getSiteList but declares shopId as a String instead of an int.
     * Retrofit omits any null query value, so this variant can leave shopId or siteName out of the
     * URL, which the int version cannot do for shopId.
     */
    @GET("mall-multishop/shop/member/store/list")
    Observable<ResListBean<SiteBean>> getSiteListNew(@Query("shopId") String shopId, @Query("siteName") String siteName);

    /**
     * Returns a single SiteBean for one shopId/storeId pair, whereas the list endpoint above
     * returns a ResListBean of sites for the same shop.
     */
    @GET("mall-multishop/shop/member/store/validate")
    Observable<ResponseBodyBean<SiteBean>> storeValidate(@Query("shopId") int shopId, @Query("storeId") int storeId);


    /**
     * Takes no arguments, so the GET carries neither query string nor body. The result is an
     * untyped wrapper, leaving the caller to read any name from its raw payload.
     */
    @GET("mall-product/app/product/getSiteNameForAuth")
    Observable<ResponseBodyBean> getSiteNameForAuth();


    /**
     * 专区商品详情
     */
    @POST("mall-product/app/product/getDetail")
    Observable<ResponseBodyBean<CommodityBean>> getDetail(@Body CommodityDetailReq req);

    /**
     * 露点中心专区商品详情
     */
    @POST("mall-product/app/virtual/benefit/plan")
    Observable<ResponseBodyBean<VirtualBenefitDetailBean>> getVirtualBenefitPlan(@Body VirtualBenefitPlanReq virtualBenefitPlanReq);

    /**
     * 检查专区是否可购买
     */
    @POST("mall-product/app/product/checkStatus")
    Observable<ResponseBodyBean> checkStatus(@Body CommodityDetailReq req);

    /**
     * 专区列表中商品数
     */
    @POST("mall-product/app/product/skuListByCategory")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategory(@Body CategoryCommodityReq categoryCommodityReq);

    /**
     * Overload of the skuListByCategory method above. Java picks between the two by the declared
     * type of the argument (CategoryCommodityReq or TagCommodityReq). Both post to the same path,
     * so the only difference the server sees is the shape of the serialized body.
     */
    @POST("mall-product/app/product/skuListByCategory")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategory(@Body TagCommodityReq tagCommodityReq);

    /**
     * 专区列表中商品数
     */
    @POST("mall-product/app/product/skuListByCategoryTag")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategoryTag(@Body TagCommodityReq tagCommodityReq);

    /**
     * 标签商品数据加载（全部状态）
     */
    @POST("mall-product/app/product/skuListByCategoryTagAll")
    Observable<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> skuListByCategoryTagAll(@Body TagAllCommodityReq tagAllCommodityReq);

    /**
     * 标签商品数据加载（全部状态）
     */
    @POST("mall-product/app/product/ua/skuListByCategoryTagAllNoAuth")
    Observable<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> skuListByCategoryTagAllNoAuth(@Body TagAllCommodityReq tagAllCommodityReq);

    /**
     * Lives under the ua segment like the other NoAuth endpoints here. It takes the same
     * TagCommodityReq and returns the same paged CommodityBean type as skuListByCategoryTag, so a
     * caller can switch between the two without changing how it parses results.
     */
    @POST("mall-product/app/product/ua/skuListByCategoryTagNoAuth")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategoryTagNoAuth(@Body TagCommodityReq tagCommodityReq);

    /**
     * 获取所有标签
     */
    @POST("mall-product/platform/tag/ua/page")
    Observable<ResponseBodyBean<ResPageBean<AllTagsBean>>> getAllTags(@Body PageReq pageReq);

    /**
     * 专区列表中商品数（免登陆）
     */
    @POST("mall-product/app/product/skuListByCategoryNoAuth")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategoryNoAuth(@Body CategoryCommodityReq categoryCommodityReq);

    /**
     * Overload of skuListByCategoryNoAuth, taking a TagCommodityReq instead of a
     * CategoryCommodityReq. It is resolved by the argument's static type and posted to the same
     * path with the same paged response.
     */
    @POST("mall-product/app/product/skuListByCategoryNoAuth")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategoryNoAuth(@Body TagCommodityReq tagCommodityReq);


    /**
     * 一级分类专区列表中商品数（免登陆）
     */
    @POST("mall-product/app/product/skuListByFirstCategoryNoAuth")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByFirstCategoryNoAuth(@Body CategoryCommodityReq categoryCommodityReq);

    /**
     * 一级分类专区列表中商品数
     */
    @POST("mall-product/app/product/skuListByFirstCategory")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByFirstCategory(@Body CategoryCommodityReq categoryCommodityReq);

    /**
     * 猜你喜欢
     */
    @POST("mall-product/app/product/getGuess")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getLikeData(@Body LikeDataReq likeDataReq);

    /**
     * 猜你喜欢
     */
    @POST("mall-product/app/product/ua/getGuess")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getLikeDataUA(@Body LikeDataReq likeDataReq);

    /**
     * Takes the same CommodityDetailReq and returns the same single CommodityBean as getDetail.
     * Only the path differs, so both detail calls can feed the same screen code.
     */
    @POST("mall-product/app/product/getDetailNoAuth")
    Observable<ResponseBodyBean<CommodityBean>> getDetailNoAuth(@Body CommodityDetailReq req);

    /**
     * 通过名称搜索名称
     */
    @POST("mall-product/app/product/getSkuList")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getSkuList(@Body SearchCommodityReq searchCommodityReq);

    /**
     * Reuses SearchCommodityReq and the paged CommodityBean result of getSkuList. Which request
     * fields matter is decided by the server for this path, so the same request object can serve
     * both the keyword search and the SKU-code lookup.
     */
    @POST("mall-product/app/product/getListBySkuCodes")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getListBySkuCodes(@Body SearchCommodityReq searchCommodityReq);

    /**
     * 商品搜索提示
     */
    @POST("mall-product/app/product/querySearchKeyword/ua")
    Observable<ResponseBodyBean> querySearchKeyword(@Body Object object);

    /**
     * 商品搜索提示
     */
    @GET("mall-platform/prompt/getPromptContentList")
    Observable<ResponseBodyBean<PromptContentListBean>> querySearchKeywordList();

    /**
     * 首页弹窗
     */
    @POST("mall-multishop/pop/queryPop/ua")
    Observable<ResponseBodyBean<PopupBean>> queryPop(@Body CategoryReq categoryReq);

    /**
     * Posts a NoticeReq to a ua path and returns a flat ResListBean of SitNoticeNew. The result is
     * a plain list with no page wrapper, so there are no paging fields to track.
     */
    @POST("mall-platform/platform/site/content/querySiteContent/ua")
    Observable<ResListBean<SitNoticeNew>> getSiteMsg(@Body NoticeReq noticeReq);

    /**
     * 首页弹窗当天是否弹出过
     */
    @GET("mall-product/app/product/ua/zonePop")
    Observable<ResponseBodyBean<Boolean>> checkZonePop(@Query("uniqueIdentity") String uniqueIdentity);


    /**
     * 未读消息
     */
    @POST("mall-multishop/message/noReadCount")
    Observable<ResponseBodyBean<Integer>> noReadCount(@Body MessageReq messageReq);

    /**
     * 消息分类筛选 分页查询
     */
    @POST("mall-multishop/message/messagePage")
    Observable<ResponseBodyBean<ResPageBean<MessageDetailBean>>> messagePage(@Body MessageTypeReq messageTypeReq);

    /**
     * 消息分类和通知列表
     */
    @POST("mall-multishop/message/messageCenterList")
    Observable<ResListBean<MessageBean>> messageCenterList(@Body MessageReq messageReq);

    /**
     * 全部已读
     */
    @GET("mall-multishop/message/readAll")
    Observable<ResponseBodyBean> readAll(@Query("messageTypeId") Integer messageTypeId);

    /**
     * 反馈类型列表
     */
    @POST("mall-multishop/feedback/typeList")
    Observable<ResListBean<FeedbackTypeBean>> typeList(@Body Object object);

    /**
     * 反馈提交
     */
    @POST("mall-multishop/feedback/add")
    Observable<ResponseBodyBean> feedback(@Body FeedBackBean feedBackBean);

    /**
     * 点赞
     */
    @POST("mall-multishop/propose/like")
    Observable<ResponseBodyBean> like(@Body LikeReq likeReq);


    /**
     * 建议列表
     */
    @POST("mall-multishop/propose/memberPage")
    Observable<ResponseBodyBean<ResPageBean<ReportBean>>> memberPage(@Body MyReportReq myReportReq);

    /**
     * 全部反馈列表
     */
    @POST("mall-multishop/feedback/page")
    Observable<ResponseBodyBean<ResPageBean<FeedbackRecord>>> feedbackPage(@Body MyReportReq myReportReq);

    /**
     * 点赞页列表
     */
    @POST("mall-multishop/propose/likePage")
    Observable<ResponseBodyBean<ResPageBean<ReportBean>>> likePage(@Body ReportReq reportReq);

    /**
     * 提交建议
     */
    @POST("mall-multishop/propose/commit")
    Observable<ResponseBodyBean> commitPropose(@Body SubmitReportReq reportReq);


    /**
     * 资产详情
     */
    @POST("mall-multishop/member/memberBalanceChangeLog")
    Observable<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> memberBalanceChangeLog(@Body BalanceReq balanceReq);

    /**
     * 资产详情
     */
    @POST("mall-multishop/member/memberPointChangeLog")
    Observable<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> memberPointChangeLog(@Body BalanceReq balanceReq);


    /**
     * 服务点积分拆分详情
     */
    @POST("mall-platform/member/point/shopsInfoPage")
    Observable<ResponseBodyBean<ResPageBean<BalanceShopDetailBean>>> memberPointshopsInfoPage(@Body BalanceShopReq balanceReq);


    /**
     * 申请成为会员相关商户数
     */
    @POST("mall-multishop/shop/member/list")
    Observable<ResponseBodyBean<ResPageBean<ShopBean>>> getShopList(@Body GetShopReq getShopReq);

    /**
     * 申请成为会员提交图片信息
     */
    @POST("mall-multishop/member/memberApply")
    Observable<ResponseBodyBean> memberApply(@Body MemberApplyReq memberApplyReq);

    /**
     * Posts a DeviceRecordReq to add a privilege record. Only the untyped wrapper comes back, so
     * success can be judged from the wrapper fields alone.
     */
    @POST("mall-multishop/memberPrivilegeRecord/add")
    Observable<ResponseBodyBean> memberPrivilegeRecord(@Body DeviceRecordReq req);


    /**
     * 申请成为会员提交图片信息
     */
    @POST("mall-multishop/member/memberRedoApply")
    Observable<ResponseBodyBean> memberRedoApply(@Body MemberApplyReq memberApplyReq);


    /**
     * 会员账户余额
     */
    @POST("mall-multishop/shop/member/account")
    Observable<ResponseBodyBean<ResPageBean<MemberBean>>> memberAccount(@Body RefundReq refundReq);

    /**
     * Both query values are Strings. Passing null for shopId drops it from the URL rather than
     * sending an empty value. This path returns FunctionBean items, while
     * getAppPageFunctionListNew below calls getAppPageModuleList and returns FunctionBoxBean, so
     * the New variant differs in both endpoint and result type.
     */
    @GET("mall-multishop/member/pageConfig/getAppPageFunctionList")
    Observable<ResListBean<FunctionBean>> getAppPageFunctionList(@Query("moduleType") String moduleType, @Query("shopId") String shopId);

    /**
     * Module-list counterpart of getAppPageFunctionList. It takes the same two String parameters,
     * but its result is parsed as FunctionBoxBean items, so callers cannot reuse FunctionBean
     * handling for it.
     */
    @GET("mall-multishop/member/pageConfig/getAppPageModuleList")
    Observable<ResListBean<FunctionBoxBean>> getAppPageFunctionListNew(@Query("moduleType") String moduleType, @Query("shopId") String shopId);

    /**
     * The ua form of the function list. It takes only moduleType and sends no shopId at all, and
     * its results use the same FunctionBean type as the shop-scoped call.
     */
    @GET("mall-multishop/member/pageConfig/ua/getAppPageFunctionList")
    Observable<ResListBean<FunctionBean>> getAppPageUaFunctionList(@Query("moduleType") String moduleType);

    /**
     * The ua form of the module list. Like its function-list sibling it sends only moduleType, and
     * its results are parsed as FunctionBoxBean items.
     */
    @GET("mall-multishop/member/pageConfig/ua/getAppPageModuleList")
    Observable<ResListBean<FunctionBoxBean>> getAppPageUaFunctionListNew(@Query("moduleType") String moduleType);

    /**
     * 商户申请记录
     */
    @GET("mall-multishop/shop/queryApplyLog")
    Observable<ResponseBodyBean<ShopSubmitData>> queryApplyLog(@Query("shopId") int shopId);


    /**
     * 露点中心标签列表
     */
    @POST("mall-product/menu/pageMenuList")
    Observable<ResponseBodyBean<ResPageBean<MenuBrowseBean>>> getMenuList(@Body VirtualMenuBrowseReq virtualMenuListReq);


    /**
     * 露点中心菜谱列表
     */
    @POST("mall-product/menu/product/getProductByClassifyId")
    Observable<ResponseBodyBean<List<MenuProductBean>>> getProductByClassifyId(@Body MenuProductListReq menuProductListReq);


    /**
     * 露点中心菜谱列表
     */
    @GET("mall-product/menu/product/classify/getProductClassifyByMenuId")
    Observable<ResponseBodyBean<List<MenuClassifyBean>>> getProductClassifyByMenuId(@Query("menuId") long menuId);

    /**
     * 菜谱详情
     */
    @POST("mall-product/menu/product/getProductDetail")
    Observable<ResponseBodyBean<MenuProductDetailBean>> getMenuProductDetail(@Body MenuProductDetailReq menuProSdetailReq);

    /**
     * Returns a plain List of MenuClassifyBean inside ResponseBodyBean, the same shape as
     * getProductClassifyByMenuId, rather than a ResListBean. Callers therefore unwrap it through
     * the generic data field, not a list wrapper.
     */
    @POST("mall-product/menu/classify/getMenuClassifyBySiteId")
    Observable<ResponseBodyBean<List<MenuClassifyBean>>> getMenuClassifyBySiteId(@Body VirtualMenuClassifyReq menuClassifyBySiteIdReq);

    /**
     * Posts a VirtualMenuListReq and returns a paged set of VirtualMenuBuyBean. The request type
     * differs from the VirtualMenuBrowseReq that getMenuList uses, even though both endpoints sit
     * under mall-product/menu.
     */
    @POST("mall-product/menu/pagePurchased")
    Observable<ResponseBodyBean<ResPageBean<VirtualMenuBuyBean>>> listVirtualMenuForBuy(@Body VirtualMenuListReq virtualMenuListReq);


    /**
     * The group id is a primitive int, so it is always present in the query string. The call
     * returns only the untyped wrapper, so success can be judged from wrapper fields alone.
     */
    @GET("mall-product/app/product/group/deleteGroup")
    Observable<ResponseBodyBean> deleteGroup(@Query("id") int id);

    /**
     * Posts to the same product/group/list path, and parses the same ResListBean of GroupBean, as
     * getGroupList further down. The two methods differ only in their body type, GroupReq here and
     * GroupListReq there.
     */
    @POST("mall-product/app/product/group/list")
    Observable<ResListBean<GroupBean>> queryGroupList(@Body GroupReq recordReq);

    /**
     * 我的页面修改个人信息
     */
    @POST("mall-multishop/member/modifyInfo")
    Observable<ResponseBodyBean> modifyInfo(@Body InformationReq informationReq);


    /**
     * 服务点商品列表
     */
    @POST("mall-multishop/advance/order/queryAllPage")
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryAllPage(@Body ReserveOrderReq reserveOrderReq);

    /**
     * 全部待取货单量
     */
    @POST("mall-multishop/advance/order/queryOrderCount/v2")
    Observable<ResponseBodyBean<AllCanTakeCountBean>> queryAllTakeCommodityCount(@Body OrderNumReq orderNumReq);

    /**
     * Both ids are Strings. A null for either one removes that parameter from the URL instead of
     * sending an empty value. The result is a flat list of ArriveDetailBean.
     */
    @GET("mall-multishop/advance/order/queryArriveDetailByOrderIdAndItemId")
    Observable<ResListBean<ArriveDetailBean>> queryArriveDetailByOrderIdAndItemId(@Query("orderId") String orderId, @Query("itemId") String itemId);

    /**
     * Cancels through the advance order path under mall-order. The cancelOrder method further down
     * takes the same OrderReq body but posts it to the non-advance app/order path, so choosing the
     * method chooses which kind of order is cancelled.
     */
    @POST("mall-order/advance/app/order/cancelOrder")
    Observable<ResponseBodyBean> cancelReserveOrder(@Body OrderReq orderReq);

    /**
     * APP确认购买接口，成功返回 id
     */
    @POST("mall-order/advance/app/order/confirmOrder")
    Observable<ResponseBodyBean<ConfirmOrderBean>> confirmReserveOrder(@Body ReservePayBean confirmReq);


    /**
     * 服务点预约订单商解接口
     */
    @POST("mall-order/advance/app/order/preSettleOrder")
    Observable<ResponseBodyBean<ReservePayBean>> preReserveSettleOrder(@Body PreOrderReq preOrderReq);

    /**
     * 预约提货 获取数量
     */
    @POST("mall-order/advance/app/order/getAdvanceItemCount")
    Observable<ResponseBodyBean<CanTakeCountBean>> queryTakeCommodityCount(@Body OrderNumReq orderNumReq);

    /**
     * The /v2 form of the count call above. It takes the same OrderNumReq but parses a
     * ReserveCountBean instead of a CanTakeCountBean, so switching versions means changing the
     * type the caller reads.
     */
    @POST("mall-order/advance/app/order/getAdvanceItemCount/v2")
    Observable<ResponseBodyBean<ReserveCountBean>> getAdvanceItemCount(@Body OrderNumReq orderNumReq);

    /**
     * 预约提货 获取详情
     */
    @GET("mall-multishop/advance/order/queryTakeDetail")
    Observable<ResListBean<CanTakeRecordBean>> queryTakeDetail(@Query("itemId") String itemId, @Query("arriveId") String arriveId);

    /**
     * Shares the name queryPage with the order-list method that takes an OrderQeq. The overloads
     * are told apart by argument type and hit different paths, returning ReserveCommodity pages
     * here and OrderBean pages there.
     */
    @POST("mall-multishop/advance/order/queryPage")
    Observable<ResponseBodyBean<ResPageBean<ReserveCommodity>>> queryPage(@Body ReserveOrderReq reserveOrderReq);


    /**
     * One of three methods posting to mall-order/app/order/cart. This one sends a CartReq, while
     * editOrderCart and addOrderCart send CartEditReq and AddCartReq. All three parse the reply as
     * CartBean, so the server sees one endpoint with differently shaped bodies.
     */
    @POST("mall-order/app/order/cart")
    Observable<ResponseBodyBean<CartBean>> orderCart(@Body CartReq reserveOrderReq);

    /**
     * Posts the same CartReq type as orderCart, but reads a plain List of CartCountBean from the
     * wrapper's data rather than a CartBean.
     */
    @POST("mall-order/app/order/queryCartSkuCount")
    Observable<ResponseBodyBean<List<CartCountBean>>> queryCartSkuCount(@Body CartReq cartReq);


    /**
     * Sends the contract phone as a query string value, so it appears in the request URL. A null
     * value omits the parameter. The result is a flat ResListBean of ShopListBean.
     */
    @GET("mall-multishop/shop/queryByContractPhone")
    Observable<ResListBean<ShopListBean>> queryByContractPhone(@Query("contractPhone") String contractPhone);

    /**
     * Posts a ListByGroupReq and returns a page of CommodityBean. This is the same result shape as
     * the category and search listings, so those listing parsers can be reused here.
     */
    @POST("mall-product/app/product/getListByGroup")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getListByGroup(@Body ListByGroupReq productReq);

    /**
     * Takes one String item id and returns a flat list of OverdueBean. A null itemId omits the
     * parameter rather than sending an empty value.
     */
    @GET("mall-multishop/advance/order/queryOverTimeByItemId")
    Observable<ResListBean<OverdueBean>> queryOverTimeByItemId(@Query("itemId") String itemId);

    /**
     * Returns the same OrderDetailBean type as queryOrderDetail, but from the advance order path.
     * Both take an OrderReq, so which kind of detail comes back is decided only by which method is
     * called.
     */
    @POST("mall-multishop/advance/order/queryOrderDetail")
    Observable<ResponseBodyBean<OrderDetailBean>> queryReserveOrderDetail(@Body OrderReq orderReq);


    /**
     * Posts a ShopReq and parses an OrderCountBean, a single object rather than a list or page.
     */
    @POST("mall-multishop/order/queryOrderCount")
    Observable<ResponseBodyBean<OrderCountBean>> queryOrderCount(@Body ShopReq shopReq);


    /**
     * Sends the shop id as an int query value and reads a boxed Boolean from the wrapper's data.
     */
    @GET("mall-order/app/order/downloadAppImage")
    Observable<ResponseBodyBean<Boolean>> downloadAppImage(@Query("shopId") int shopId);

    /**
     * Returns a plain List of InspectionReportItemBean inside ResponseBodyBean rather than a
     * ResListBean or a page, so there are no paging fields.
     */
    @POST("mall-platform/order/inspection-report/list")
    Observable<ResponseBodyBean<List<InspectionReportItemBean>>> queryInspectionReportList(@Body InspectionReportReq inspectionReportReq);

    /**
     * 订单列表
     */
    @POST("mall-multishop/order/queryPage")
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryPage(@Body OrderQeq orderQeq);


    /**
     * The /v2 reserve listing. Its page element type, AllReserveCommodity, is imported from the
     * requestBean package even though it is used here only as a response type.
     */
    @POST("mall-multishop/advance/order/queryPage/v2")
    Observable<ResponseBodyBean<ResPageBean<AllReserveCommodity>>> queryReservedList(@Body ReserveOrderReq reserveOrderReq);

    /**
     * Posts a CategoryReq and returns one AllCouponBean rather than a page. couponList below is
     * the paged alternative, with its own CouponReq body and CouponBean items.
     */
    @POST("mall-multishop/coupon/couponAllList")
    Observable<ResponseBodyBean<AllCouponBean>> queryCoupon(@Body CategoryReq categoryReq);

    /**
     * Paged coupon listing. It takes a CouponReq, unlike queryCoupon above, which reuses
     * CategoryReq.
     */
    @POST("mall-multishop/coupon/couponList")
    Observable<ResponseBodyBean<ResPageBean<CouponBean>>> couponList(@Body CouponReq couponReq);


    /**
     * 订单列表数量
     */
    @POST("mall-order/evaluate/toEvaluated/list")
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryEvaluateOrderCount(@Body ShopEvaluateReq shopEvaluateReq);

    /**
     * 我的评价列表
     */
    @POST("mall-order/evaluate/evaluated/list")
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryEvaluatedOrderList(@Body ShopEvaluateReq shopEvaluateReq);

    /**
     * 商家待评价列表
     */
    @POST("mall-order/evaluate/waitEvaluateOrder")
    Observable<ResponseBodyBean<WaitEvaluateOrderBean>> queryShopWaitEvaluate(@Body ShopWaitEvaluateReq shopWaitEvaluateReq);

    /**
     * 获取评价点赞状态
     */
    @POST("mall-order/evaluate/overViewEvaluate")
    Observable<ResponseBodyBean<LatestEvaluateBean>> getOverViewEvaluate(@Body CommodityEvaluateReq commodityEvaluateReq);

    /**
     * 获取所有评论数据状态
     */
    @POST("mall-order/evaluate/overViewEvaluate/ua")
    Observable<ResponseBodyBean<LatestEvaluateBean>> getOverViewEvaluateUa(@Body CommodityEvaluateReq commodityEvaluateReq);

    /**
     * 获取最新评论数据状态
     */
    @POST("mall-order/evaluate/skuInfo/latestEvaluate")
    Observable<ResponseBodyBean<LatestEvaluateBean>> getLastEvaluate(@Body LaseEvaluateReq laseEvaluateReq);

    /**
     * 获取最新评论数据状态(未登录)
     */
    @POST("mall-order/evaluate/skuInfo/latestEvaluate/ua")
    Observable<ResponseBodyBean<LatestEvaluateBean>> getLastEvaluateUa(@Body LaseEvaluateReq laseEvaluateReq);

    /**
     * 核销记录列表
     */
    @GET("mall-multishop/advance/order/queryTakeDetailByItemId/v2")
    Observable<ResListBean<TakeRecordBean>> queryTakeDetailByItemId(@Query("itemId") String itemId, @Query("skuSaleUnit") String skuSaleUnit);

    /**
     * 获取所有评论
     */
    @POST("mall-order/evaluate/page")
    Observable<ResponseBodyBean<EvaluatePageBean>> getEvaluatePage(@Body EvaluateQeq orderQeq);

    /**
     * 删除评论
     */
    @GET("mall-order/evaluate/delete")
    Observable<ResponseBodyBean> deleteEvaluate(@Query("id") String id);


    /**
     * Posts a RefundReq and returns a page of RefundOrderBean. The same RefundReq type is also the
     * body of memberAccount, which reads MemberBean pages from a different path.
     */
    @POST("mall-multishop/afsOrder/queryPage")
    Observable<ResponseBodyBean<ResPageBean<RefundOrderBean>>> queryRefundPage(@Body RefundReq refundReq);

    /**
     * Despite its generic name, this posts to the after-sales afsOrder/cancel path with a
     * RefundCancelReq. Only the untyped wrapper comes back.
     */
    @POST("mall-multishop/afsOrder/cancel")
    Observable<ResponseBodyBean> cancel(@Body RefundCancelReq refundCancelReq);

    /**
     * 轮播图
     */
    @POST("mall-product/app/product/menu/ads")
    Observable<ResListBean<BannerBean>> menuAds(@Body MenuReq menuReq);

    /**
     * 轮播图(免登陆)
     */
    @POST("mall-product/app/product/menu/ads/ua")
    Observable<ResListBean<BannerBean>> menuAdsUa(@Body MenuReq menuReq);

    /**
     * 标签列表
     */
    @POST("mall-product/app/product/menu/list")
    Observable<ResListBean<MenuBean>> menuList(@Body CategoryReq categoryReq);

    /**
     * Posts a MenuCommodityReq and returns a page of CommodityBean, the same paged product shape
     * used by the other listing endpoints here.
     */
    @POST("mall-product/app/product/menu/sku/list")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> menuSkuList(@Body MenuCommodityReq menuCommodityReq);

    /**
     * Reads an AppVersionBean for the given type string. findLastAppVersion, near the end, returns
     * the same bean type from a ua path under mall-platform.
     */
    @GET("mall-multishop/appVersionPop/queryVersionPop")
    Observable<ResponseBodyBean<AppVersionBean>> queryVersionPop(@Query("type") String type);

    /**
     * Posts a CheckPositionReq to the shop service. The result is an untyped wrapper, so any
     * outcome must be read from its raw fields.
     */
    @POST("mall-multishop/shop/checkPosition")
    Observable<ResponseBodyBean> checkPosition(@Body CheckPositionReq req);

    /**
     * Posts a ClosePopReq to pop/shopPop/ua. clickPop further down sends the same body type to
     * pop/click/ua, so one request object can describe both the close action and the click action.
     */
    @POST("mall-multishop/pop/shopPop/ua")
    Observable<ResponseBodyBean> closePop(@Body ClosePopReq shopVisitPopReq);

    /**
     * 预售商品列表
     */
    @POST("mall-order/app/order/selectOrderPromoSku")
    Observable<ResponseBodyBean<ResPageBean<OrderPromoSkuBean>>> selectOrderPromoSku(@Body OrderPromoSkuReq orderPromoSkuReq);

    /**
     * 商品销售规则
     */
    @POST("mall-platform/platform/site/queryOnTimeRule")
    Observable<ResponseBodyBean<RuleBean>> queryOnTimeRule(@Body CategoryReq categoryReq);

    /**
     * The rule id is a primitive int, so it is always sent. The reply is parsed as a DeliveryBean.
     */
    @GET("mall-platform/platform/site/queryDeliveryRule")
    Observable<ResponseBodyBean<DeliveryBean>> queryDeliveryRule(@Query("id") int id);

    /**
     * Posts a DeliveryRequireReq to update the shop's delivery guide. Only the untyped wrapper
     * comes back.
     */
    @POST("mall-multishop/shop/updateDeliverGuide")
    Observable<ResponseBodyBean> updateDeliverGuide(@Body DeliveryRequireReq deliveryRequireReq);

    /**
     * 首页顶部站点服务点名统计
     */
    @GET("mall-multishop/shop/userNotice")
    Observable<ResponseBodyBean> getUserNotice();

    /**
     * 首页服务点冻结天数展示弹窗
     */
    @GET("mall-multishop/shop/frozenShopPop")
    Observable<ResponseBodyBean<DayBean>> frozenShopPop(@Query("shopId") Integer shopId);

    /**
     * 首页右上方信息
     */
    @GET("mall-product/app/product/getProvinceTopName")
    Observable<ResponseBodyBean> getProvinceTopName(@Query("shopId") int shopId);

    /**
     * 首页右上方信息
     */
    @POST("mall-product/app/product/getProvinceTop")
    Observable<ResListBean<CommodityBean>> getProvinceTop(@Body ProvinceTopReq provinceTopReq);

    /**
     * 提交退款申请
     */
    @POST("mall-multishop/afsOrder/save")
    Observable<ResponseBodyBean> save(@Body RefundSaveBean refundSaveBean);

    /**
     * Updates an after-sales record with a RefundUpdateReq. It is the counterpart of save above,
     * which creates one from a RefundSaveBean, and both return only the untyped wrapper.
     */
    @POST("mall-multishop/afsOrder/update")
    Observable<ResponseBodyBean> update(@Body RefundUpdateReq refundUpdateReq);

    /**
     * 查询退款订单
     */
    @GET("mall-multishop/afsOrder/getById")
    Observable<ResponseBodyBean<RefundOrderBean>> getById(@Query("id") String id);

    /**
     * 退款页面
     */
    @POST("mall-multishop/afsOrder/evalRefundOrder")
    Observable<ResponseBodyBean<RefundSaveBean>> evalRefundOrder(@Body EvalRefundOrderReq req);

    /**
     * 查询退款详情
     */
    @GET("mall-multishop/afsOrder/queryRefundDetail")
    Observable<ResponseBodyBean<RefundSaleBean>> queryRefundDetail(@Query("id") String id);

    /**
     * 获取招牌菜信息
     */
    @POST("mall-product/app/product/group/list")
    Observable<ResListBean<GroupBean>> getGroupList(@Body GroupListReq groupListReq);

    /**
     * 登录后活动接口
     */
    @POST("mall-multishop/index/merge/kingAndAd")
    Observable<ResponseBodyBean<KingAndAdRespon>> kingAndAd(@Body KingAndADReq getActivityReq);

    /**
     * 登录前接口
     */
    @POST("mall-platform/platform/advertise/app/advertiseList/ua")
    Observable<ResListBean<BannerBean>> advertiseListUa(@Body AdvertiseListReq advertiseListReq);

    /**
     * Reads a boxed Integer count from the wrapper for an int shopId, in contrast to the
     * bean-typed count endpoints elsewhere in this interface.
     */
    @GET("mall-multishop/advance/order/count")
    Observable<ResponseBodyBean<Integer>> reserveOrderCount(@Query("shopId") int shopId);

    /**
     * 商品预计到达描述
     */
    @POST("mall-product/app/product/calculateSkuPreOrderQty")
    Observable<ResponseBodyBean<SkuPreOrderQtyBean>> calculateSkuPreOrderQty(@Body SkuPreOrderQtyReq preOrderReq);

    /**
     * 商品对应服务点预约最大可获得数量
     */
    @POST("mall-multishop/advance/order/getSkuDetailCanTakeInfo")
    Observable<ResponseBodyBean<NowCanTakeQtyBean>> getSkuDetailCanTakeInfo(@Body CanTakeQtyReq canTakeQtyReq);

    /**
     * Posts a CategoryReq and parses a ReserveRuleBean. CategoryReq is also the body for
     * getCategory, queryPop, menuList, queryCoupon and queryOnTimeRule, so a change to it affects
     * all of those requests.
     */
    @POST("mall-multishop/advance/order/queryReserveRule")
    Observable<ResponseBodyBean<ReserveRuleBean>> queryReserveRule(@Body CategoryReq categoryReq);

    /**
     * Sends a CartEditReq to the advance cart path. editOrderCart below sends the same body type
     * to the regular cart path, and both parse a CartBean.
     */
    @POST("mall-order/advance/app/order/cart")
    Observable<ResponseBodyBean<CartBean>> reserveOrderCart(@Body CartEditReq cartEditReq);

    /**
     * The regular-cart edit call. It shares its path with orderCart and addOrderCart, so only the
     * CartEditReq body shape tells it apart on the server side.
     */
    @POST("mall-order/app/order/cart")
    Observable<ResponseBodyBean<CartBean>> editOrderCart(@Body CartEditReq cartEditReq);

    /**
     * Adds to the regular cart and parses the updated CartBean. addReserveCart below sends the
     * same AddCartReq to the advance cart path but returns only an untyped wrapper.
     */
    @POST("mall-order/app/order/cart")
    Observable<ResponseBodyBean<CartBean>> addOrderCart(@Body AddCartReq cartEditReq);

    /**
     * Adds to the advance cart. Unlike reserveOrderCart, which posts to the same path, it does not
     * parse a CartBean, so the caller gets no updated cart contents from this call.
     */
    @POST("mall-order/advance/app/order/cart")
    Observable<ResponseBodyBean> addReserveCart(@Body AddCartReq cartEditReq);

    /**
     * Posts an InStockTakeReq to the cart/advanceTake sub-path of the regular cart and returns
     * only the untyped wrapper.
     */
    @POST("mall-order/app/order/cart/advanceTake")
    Observable<ResponseBodyBean> advanceTake(@Body InStockTakeReq cartEditReq);

    /**
     * 模板
     */
    @GET("mall-payment/recharge/template")
    Observable<ResponseBodyBean<TemplateBean>> template();

    /**
     * Posts a RegisterReq to member/ua/registerMember. This is a different path and body from
     * login, which posts a LoginReq to auth/ua/registerMember/v2 and parses a LoginBean.
     */
    @POST("mall-multishop/member/ua/registerMember")
    Observable<ResponseBodyBean> registerMember(@Body RegisterReq registerReq);

    /**
     * Sends openId as a query value, so it appears in the URL, and parses the result as a
     * PhoneBean.
     */
    @GET("mall-multishop/app/auth/ua/wxOauthInfo")
    Observable<ResponseBodyBean<PhoneBean>> wxOauthInfo(@Query("openId") String openId);

    /**
     * The limit is a primitive int, so it is always sent; a caller that wants fewer entries must
     * pass a smaller number.
     */
    @GET("mall-platform/platform/qa/getTopQa")
    Observable<ResponseBodyBean<TopQaBoxBean>> getTopQa(@Query("limit") int limit);

    /**
     * The site id is an int query value, and the reply is parsed as a single HotSearchBean.
     */
    @GET("mall-platform/search/keyword/getBySiteId")
    Observable<ResponseBodyBean<HotSearchBean>> getBySiteId(@Query("siteId") int siteId);

    /**
     * The body type is ShopNamReq even though the parameter is named shopPicReq. The serialized
     * body follows the declared type, not the name.
     */
    @POST("mall-multishop/shop/shopModifyInfo")
    Observable<ResponseBodyBean> shopModifyInfo(@Body ShopNamReq shopPicReq);

    /**
     * Posts a ShopPicReq as a member modification application and returns only the untyped
     * wrapper.
     */
    @POST("mall-multishop/member/memberModifyApply")
    Observable<ResponseBodyBean> memberModifyApply(@Body ShopPicReq shopPicReq);

    /**
     * Despite its name, this calls confirmReceive, while createOrder is the method that posts to
     * the confirmOrder path. The order id goes in the query string.
     */
    @GET("mall-order/app/order/confirmReceive")
    Observable<ResponseBodyBean> confirmOrder(@Query("orderId") String id);

    /**
     * Cancels a regular order through the app/order path. The advance-order equivalent is
     * cancelReserveOrder, which takes the same OrderReq body.
     */
    @POST("mall-order/app/order/cancelOrder")
    Observable<ResponseBodyBean> cancelOrder(@Body OrderReq orderReq);

    /**
     * Returns the same OrderDetailBean type as queryReserveOrderDetail, but from the regular order
     * path under mall-multishop.
     */
    @POST("mall-multishop/order/queryOrderDetail")
    Observable<ResponseBodyBean<OrderDetailBean>> queryOrderDetail(@Body OrderReq orderReq);

    /**
     * Takes one String orderId, omitted when null, and parses a DeliveryListBean.
     */
    @GET("mall-multishop/order/queryOrderDelivery")
    Observable<ResponseBodyBean<DeliveryListBean>> queryOrderDelivery(@Query("orderId") String orderId);

    /**
     * The only payment-service call besides template. It posts an OrderIdBean and returns an
     * untyped wrapper.
     */
    @POST("mall-payment/pay/app/payActionClose")
    Observable<ResponseBodyBean> payActionClose(@Body OrderIdBean orderIdBean);

    /**
     * Posts an EasyThawDecisionReq and parses an EasyThawDecisionBean. easyThawPrompt further down
     * records a prompt with a separate request type.
     */
    @POST("mall-order/app/order/easyThaw/decision")
    Observable<ResponseBodyBean<EasyThawDecisionBean>> easyThawDecision(@Body EasyThawDecisionReq easyThawDecisionReq);

    @POST("mall-order/app/order/deliveryAbnormal/markViewed")
    Observable<ResponseBodyBean<DeliveryAbnormalMarkViewedBean>> deliveryAbnormalMarkViewed(@Query("orderId") String orderId);

    /**
     * Both identifiers are Strings. A null for either one removes that parameter from the URL, so
     * the server may receive only deliverNo or only orderId.
     */
    @GET("mall-order/app/order/deliveryAbnormal/latest")
    Observable<ResponseBodyBean<DeliveryAbnormalLatestBean>> deliveryAbnormalLatest(@Query("deliverNo") String deliverNo, @Query("orderId") String orderId);


    /**
     * The shop id is a String here, unlike the int shopId of most calls, so a null value drops the
     * parameter from the URL.
     */
    @GET("mall-order/app/order/deliveryAbnormal/hasUnreadWaitReceive")
    Observable<ResponseBodyBean<DeliveryAbnormalHasUnreadBean>> deliveryAbnormalHasUnreadWaitReceive(@Query("shopId") String shopId);

    /**
     * Posts an EasyThawPromptReq and returns only the untyped wrapper, so nothing but the wrapper
     * status can be read back.
     */
    @POST("mall-order/app/order/easyThaw/recordPrompt")
    Observable<ResponseBodyBean> easyThawPrompt(@Body EasyThawPromptReq easyThawPromptReq);

    /**
     * Parses the same VirtualBenefitDetailBean type as getVirtualBenefitPlan, which posts to
     * benefit/plan. The two differ in path and request type.
     */
    @POST("mall-product/app/virtual/benefit/detail")
    Observable<ResponseBodyBean<VirtualBenefitDetailBean>> getVirtualBenefitDetail(@Body VirtualBenefitDetailReq benefitDetailReq);

    /**
     * The shop id is a primitive long, so it is always sent, while a null skuCode is omitted. The
     * result is a plain List of VirtualBenefitBean inside the wrapper.
     */
    @GET("mall-product/app/virtual/benefit/list")
    Observable<ResponseBodyBean<List<VirtualBenefitBean>>> getVirtualBenefitList(@Query("shopId") long shopId, @Query("skuCode") String skuCode);

    /**
     * 查询冻结合同
     */
    @GET("mall-multishop/member/getShopFrozenContractInfo")
    Observable<ResponseBodyBean<ShopFrozenContractInfoBean>> getShopFrozenContractInfo(@Query("shopId") Integer shopId);

    /**
     * Takes no arguments and parses a BalanceDataBean. Nothing in the request names the member, so
     * that identity has to come from outside this method.
     */
    @GET("mall-multishop/member/getMemberAccountInfo")
    Observable<ResponseBodyBean<BalanceDataBean>> getMemberAccountInfo();

    /**
     * 露点中心专区商品详情
     */
    @POST("mall-product/app/product/getDetailForVirtual")
    Observable<ResponseBodyBean<VirtualProductDetailBean>> getDetailForVirtual(@Body VirtualProductDetailReq virtualProductDetailReq);

    /**
     * Posts a TeacherQrCodeReq and parses a single TeacherQrCodeBean, not a list, even though the
     * path says list.
     */
    @POST("mall-product/virtualProduct/listTeacherQrCodeUrls")
    Observable<ResponseBodyBean<TeacherQrCodeBean>> listTeacherQrCodeUrls(@Body TeacherQrCodeReq teacherQrCodeReq);

    /**
     * 用户背景
     */
    @GET("mall-multishop/member/getInfo/V2")
    Observable<ResponseBodyBean<UserBean>> getUser();

    /***
     * 发送重置密码的验证码
     * @param phone
     * @return
     */
    @POST("mall-multishop/app/auth/ua/password/sendCodeV2")
    Observable<ResponseBodyBean<CodeRespBean>> sendResetPasswordCode(@Body LoginSmsReq phone);

    /***
     * 更新密码
     * @param req
     * @return
     */
    @POST("mall-multishop/app/auth/ua/updatePassword")
    Observable<ResponseBodyBean> updatePassword(@Body ResetPasswordReq req);

    /**
     * Posts a CommodityDetailReq to group/addMenu. deleteMenu, just below, takes the same type,
     * and getDetail and checkStatus use it as well, so its fields are shared across all four
     * requests.
     */
    @POST("mall-product/app/product/group/addMenu")
    Observable<ResponseBodyBean> addMenu(@Body CommodityDetailReq commodityDetailReq);

    /**
     * Marks one message read by a String id. readAll above handles a whole message type, and it
     * omits the parameter when given a null Integer.
     */
    @GET("mall-multishop/message/read")
    Observable<ResponseBodyBean> messageRead(@Query("id") String id);

    //删除菜单
    @POST("mall-product/app/product/group/deleteMenu")
    Observable<ResponseBodyBean> deleteMenu(@Body CommodityDetailReq commodityDetailReq);

    //检查服务点位置
    @GET("mall-multishop/shop/positionAmend/checkShopOrder/app")
    Observable<ResponseBodyBean> checkShopOrder(@Query("shopId") int shopId);

    /**
     * Posts a DeleteGroupCommodityReq to remove items from a group and returns only the untyped
     * wrapper.
     */
    @POST("mall-product/app/product/group/deleteSku")
    Observable<ResponseBodyBean> deleteSku(@Body DeleteGroupCommodityReq deleteGroupCommodityReq);

    /**
     * Posts a CreateGroupReq to group/insert. insertGroupName further down posts an InsertNameReq
     * to the same path, so the server tells the two apart by the body alone.
     */
    @POST("mall-product/app/product/group/insert")
    Observable<ResponseBodyBean> insertGroup(@Body CreateGroupReq createGroupReq);

    /**
     * Posts a GroupSortReq to reorder groups. Only the untyped wrapper comes back.
     */
    @POST("mall-product/app/product/group/sortGroup")
    Observable<ResponseBodyBean> sortGroup(@Body GroupSortReq groupSortReq);

    /**
     * Second method on the group/insert path, sending an InsertNameReq instead of a
     * CreateGroupReq.
     */
    @POST("mall-product/app/product/group/insert")
    Observable<ResponseBodyBean> insertGroupName(@Body InsertNameReq insertNameReq);

    /**
     * Posts an InsertGroupReq to group/insertAllGroup, a separate path from the single-insert
     * calls above.
     */
    @POST("mall-product/app/product/group/insertAllGroup")
    Observable<ResponseBodyBean> insertAllGroup(@Body InsertGroupReq insertGroupReq);

    /**
     * The shop id is a primitive int query value, and the call returns only the untyped wrapper.
     */
    @GET("mall-multishop/shop/shopVisit")
    Observable<ResponseBodyBean> shopVisit(@Query("shopId") int shopId);

    /**
     * Posts an AppendEvaluateBean to evaluate/append, a separate path from the evaluate/add call
     * used by addEvaluate.
     */
    @POST("mall-order/evaluate/append")
    Observable<ResponseBodyBean> appendEvaluate(@Body AppendEvaluateBean appendEvaluateBean);

    /**
     * Reads a plain String from the wrapper's data rather than a bean.
     */
    @POST("mall-order/evaluate/wordReview")
    Observable<ResponseBodyBean<String>> getEvaluateModel(@Body EvaluateModelReq evaluateModelReq);

    /**
     * The body is the nested type EvaluatePageBean.SubmitEvaluateListBean. addEvaluateCache below
     * sends the same type to evaluate/addCache, so one built object can be either submitted or
     * cached.
     */
    @POST("mall-order/evaluate/add")
    Observable<ResponseBodyBean> addEvaluate(@Body EvaluatePageBean.SubmitEvaluateListBean addEvaluateListBean);

    /**
     * Same body type as addEvaluate, posted to the addCache path instead. Only the untyped wrapper
     * comes back.
     */
    @POST("mall-order/evaluate/addCache")
    Observable<ResponseBodyBean> addEvaluateCache(@Body EvaluatePageBean.SubmitEvaluateListBean submitEvaluateListBean);

    /**
     * All three query values are Strings, and any that are null are dropped from the URL. The
     * server therefore may receive any subset of evaluateType, evaluateLevel and skuCode.
     */
    @GET("mall-order/evaluate/listEvaluateTypeAndLevel")
    Observable<ResponseBodyBean<EvaluateTypeAndLevelBean>> getEvaluateTypeAndLevel(@Query("evaluateType") String evaluateType, @Query("evaluateLevel") String evaluateLevel, @Query("skuCode") String skuCode);

    /**
     * Posts a CustomerReq to a ua path under member/serviceRecord. Only the untyped wrapper comes
     * back.
     */
    @POST("mall-multishop/member/serviceRecord/ua/add")
    Observable<ResponseBodyBean> serviceRecordAdd(@Body CustomerReq req);

    /**
     * The body type ADClickBean comes from the responseBean.my package, but here it is only
     * serialized as a request body.
     */
    @POST("mall-multishop/member/behavior/ad/add")
    Observable<ResponseBodyBean> adAdd(@Body ADClickBean req);

    /**
     * The body type UserBehaviorBean comes from the responseBean.commodity package, but here it is
     * only serialized as a request body.
     */
    @POST("mall-multishop/member/behavior/add")
    Observable<ResponseBodyBean> behaviorAdd(@Body UserBehaviorBean req);

    /**
     * 会员绑定
     */
    @POST("mall-multishop/shop/member/bind")
    Observable<ResponseBodyBean> bind(@Body MemberReq req);

    /**
     * Sends the same ClosePopReq type as closePop, but to pop/click/ua. Only the untyped wrapper
     * comes back.
     */
    @POST("mall-multishop/pop/click/ua")
    Observable<ResponseBodyBean> clickPop(@Body ClosePopReq closePopReq);

    /**
     * Posts a BuyAgainBeanPoint to member/anotherOrder/add. This is separate from the mall-order
     * buy-again calls, which read BuyAgainBean results.
     */
    @POST("mall-multishop/member/anotherOrder/add")
    Observable<ResponseBodyBean> anotherOrderAdd(@Body BuyAgainBeanPoint buyAgainBean);

    /**
     * Posts a RecordReq and returns a page of StoreRecordBean.
     */
    @POST("mall-multishop/shop/apply/list")
    Observable<ResponseBodyBean<ResPageBean<StoreRecordBean>>> applyList(@Body RecordReq req);

    /**
     * Posts a DeviceReq to mall-platform message/updateDevice and returns only the untyped
     * wrapper.
     */
    @POST("mall-platform/message/updateDevice")
    Observable<ResponseBodyBean> updateDevice(@Body DeviceReq req);

    /**
     * Same AppVersionBean result as queryVersionPop, but from a ua path under mall-platform. The
     * type string is omitted from the URL when null.
     */
    @GET("mall-platform/appversion/ua/findLastAppVersion")
    Observable<ResponseBodyBean<AppVersionBean>> findLastAppVersion(@Query("type") String type);

    /**
     * 地址
     */
    @POST("mall-multishop/shop/addressRecognition")
    Observable<ResponseBodyBean<AddressDataBean>> addressRecognition(@Body AddressReq body);

    /**
     * 一键取卡 数量
     */
    @GET("mall-order/app/order/advance/onKeyTake/count/v2")
    Observable<ResponseBodyBean<CanTackCommodityCount>> queryOneKeyTakeCount(@Query("shopId") Integer shopId,@Query("siteId") String siteId);

    /**
     * 获取易化冻结批次号
     */
    @POST("mall-product/app/product/easyThaw/effective/batch")
    Observable<ResponseBodyBean<EasyThawBatchBean>> easyThawEffectiveBatch(@Header("siteId") String siteId, @Body EasyThawBatchReq batchNo);

    /**
     * 首页模块
     */
    @POST("mall-product/app/homepage/area/info")
    Observable<ResponseBodyBean<AreaBean>> homepageAreaInfo(@Body HomeAreaInfoReq req);

    /**
     * 首页模板_所有有效商品
     */
    @POST("mall-product/app/homepage/area/sku/page")
    Observable<ResponseBodyBean<ResPageBean<AreaSku>>> homepageAreaSku(@Body HomeAreaSkuReq req);

    /**
     * 首页模板_活动列表
     */
    @POST("mall-product/app/homepage/area/activity/list")
    Observable<ResListBean<AreaGroup>> homepageAreaSkuGroupList(@Body HomeAreaSkuGroupReq req);


    /**
     * 首页模块-获取专区
     */
    @POST("mall-product/app/homepage/group/list")
    Observable<ResListBean<HomePageGroupBean>> homepageGroupList(@Body HomeGroupReq req);


    /**
     * 首页模块-获取专区商品
     */
    @POST("mall-product/app/homepage/group/sku/page")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> homepageSkuList(@Body HomeMenuCommodityReq req);

    /**
     * 首页模块-获取专区商品_未登录
     */
    @POST("mall-product/app/homepage/ua/group/sku/page")
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> homepageSkuListUa(@Body HomeMenuCommodityReq req);

    /**
     * 首页模块-获取专区_未登录
     */
    @POST("mall-product/app/homepage/ua/group/list")
    Observable<ResListBean<HomePageGroupBean>> homepageUaGroupList(@Body HomeGroupReq req);
}
