/*
 * Shows a paged list of messages for one message type and opens the screen that fits each entry's
 * template type when it is tapped. IntoMessageDetailActivity packs the shop, site, time and
 * MessageBean into the intent. initData hands that intent to MessageDetailViewModel, which loads
 * pages and publishes them through messageList. startObserver draws each page and uses the view
 * model's pageNum to tell a first page, which replaces the list, from a later one, which is
 * appended. The refresh and load-more callbacks, the read-all dialog and item taps all call back
 * into the view model to reload.
 */
package com.example.cyymall.ui.activity.message;

import app.config.AllCouponEvent;
import app.config.CartUpdateEvent;
import app.config.DismissEvent;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMessageDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
import com.example.cyymall.ui.activity.balance.BalanceActivity;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.coupon.MyCouponActivity;
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.message.adapter.MessageDetailAdapter;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.EventTracker;
import app.common.SpaceItemDecoration;
import config.ApiConfig;
import router.MessageInterceptor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailActivity extends CyyBaseVMActivity<ActivityMessageDetailBinding,MessageDetailViewModel> {
    /**
     * Created in initAdapter; refreshPage and the messageList observer both use it, so initAdapter
     * has to run before either of them.
     */
    private MessageDetailAdapter adapter;
    /**
     * Built on the first tap of binding.f and kept afterwards; each later call to initDialog only
     * attaches the buttons again and shows the same dialog.
     */
    private CyyDialog dialog;

    /**
     * The extra keys here must match the ones MessageDetailViewModel.getData reads. The
     * MessageBean is read back with getSerializableExtra, and a missing shopId or siteId comes
     * back as 0, which the list request then leaves out.
     */
    public static void IntoMessageDetailActivity(
            Context context,
            int shopId,
            int siteId,
            String time,
            MessageBean messageBean
    ){
        Intent intent = new Intent();
        intent.putExtra("siteId",siteId);
        intent.putExtra("shopId",shopId);
        intent.putExtra("driver_time",time);
        intent.putExtra("message",messageBean);
        intent.setClass(context, MessageDetailActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initData() {
        // getData starts the first page request only when the intent carries a MessageBean;
        // without one the title stays unset and no list is loaded.
        viewModel.getData(getIntent());
        if (viewModel.messageBean!=null){
            binding.g.setText(viewModel.messageBean.getName());
        }
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MessageDetailAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is taken from the outer adapter field to get a typed MessageDetailBean;
                // if a position yields null, the tap is ignored.
                MessageDetailBean messageDetailBean = MessageDetailActivity.this.adapter.getItem(position);
                if (messageDetailBean!=null){
                    EventTracker.logError("","wwwwwwwwwwwwwwwwww");
                    // An unread entry is marked read before any navigation. The request runs in
                    // the background, and on success the view model reloads from page 1, so the
                    // list already shows the new state when the user comes back.
                    if ("0".equals(messageDetailBean.getIsRead())){
                        viewModel.read(messageDetailBean.getId()+"");
                    }
                    // When the interceptor returns true, none of the template branches below run,
                    // but the read request above has already been sent.
                    if (MessageInterceptor.intercept(mContext,messageDetailBean.getTemplateType(),messageDetailBean.getMessageKeywordModel())){
                        return;
                    }
                    // Each branch matches one template type exactly. Types not listed here, and
                    // system.upgrade and promotion, get no action beyond the read marking.
                    if ("coupon.get".equals(messageDetailBean.getTemplateType())){
                        //优惠券-领取优惠券
                        MyCouponActivity.IntoCouponActivity(
                                mContext,
                                viewModel.siteId,
                                viewModel.shopId,
                                0
                        );
                    }else if ("coupon.expire".equals(messageDetailBean.getTemplateType())){
                        //优惠券-过期提醒
                        MyCouponActivity.IntoCouponActivity(
                                mContext,
                                viewModel.siteId,
                                viewModel.shopId,
                                0
                        );
                    }else if ("order.price.adjust".equals(messageDetailBean.getTemplateType())){
                        //订单-价格调整
                        OrderActivity.IntoOrderActivity(
                                mContext,
                                1,
                                100,
                                viewModel.shopId
                        );
                    }else if ("order.delivery".equals(messageDetailBean.getTemplateType())){
                        //订单-物流
                        if (messageDetailBean.getMessageKeywordModel()!=null&&
                                !TextUtils.isEmpty(messageDetailBean.getMessageKeywordModel().getOrderId())){
                            // Opened only when the keyword model carries a non-empty order id;
                            // otherwise the tap does nothing.
                            LogisticsActivity.IntoLogisticsActivity(mContext,messageDetailBean.getMessageKeywordModel().getOrderId());
                        }
                    }else if ("order.delivery.complete".equals(messageDetailBean.getTemplateType())){
                        //订单-完成签收
                        if (messageDetailBean.getMessageKeywordModel()!=null&&
                                !TextUtils.isEmpty(messageDetailBean.getMessageKeywordModel().getOrderId())){
                            LogisticsActivity.IntoLogisticsActivity(mContext,messageDetailBean.getMessageKeywordModel().getOrderId());
                        }
                    }else if ("news.ground".equals(messageDetailBean.getTemplateType())){
                        //商品-上架提醒
                        Intent intent = new Intent();
                        intent.setClass(mContext, CommoditySearchActivity.class);
                        intent.putExtra("shopId",MessageDetailActivity.this.viewModel.shopId);
                        intent.putExtra("siteId",MessageDetailActivity.this.viewModel.siteId);
                        intent.putExtra("type",1);
                        intent.putExtra("driver_time",MessageDetailActivity.this.viewModel.time);
                        if (messageDetailBean.getMessageKeywordModel()!=null){
                            // The SKU name goes under the key kewWord exactly as spelled, so the
                            // receiving screen has to read that same key.
                            intent.putExtra("kewWord",messageDetailBean.getMessageKeywordModel().getSkuName());
                        }
                        startActivity(intent);
                    }else if ("goods.short".equals(messageDetailBean.getTemplateType())){
                        //商品-缺货提醒
                        if (messageDetailBean.getMessageKeywordModel()!=null){
                            // Unlike the delivery branches, only the keyword model is checked for
                            // null here; the order id is passed on even if it is empty.
                            OrderDetailActivity.IntoOrderDetailActivity(
                                    mContext,
                                    messageDetailBean.getMessageKeywordModel().getOrderId(),
                                    "",
                                    100
                            );
                        }
                    }else if ("balance.recharge".equals(messageDetailBean.getTemplateType())){
                        //余额-充值
                        BalanceActivity.IntoBalanceActivity(mContext,1);
                    }else if ("balance.use".equals(messageDetailBean.getTemplateType())){
                        //余额-使用
                        BalanceActivity.IntoBalanceActivity(mContext,1);
                    }else if ("point.recharge".equals(messageDetailBean.getTemplateType())){
                        //积分-充值
                        BalanceActivity.IntoBalanceActivity(mContext,2);
                    }else if ("point.use".equals(messageDetailBean.getTemplateType())){
                        //积分-使用
                        BalanceActivity.IntoBalanceActivity(mContext,2);
                    }else if ("integral.recharge".equals(messageDetailBean.getTemplateType())){
                        //充值特惠-充值
                        PayActivity.IntoPayActivity(
                                mContext,
                                "",
                                6,
                                viewModel.shopId,
                                ApiConfig.getBaseUrl()+"integral?phone="+viewModel.phone
                        );
                    }else if ("integral.use".equals(messageDetailBean.getTemplateType())){
                        //充值特惠-使用
                        PayActivity.IntoPayActivity(
                                mContext,
                                "",
                                6,
                                viewModel.shopId,
                                ApiConfig.getBaseUrl()+"integral?phone="+viewModel.phone
                        );
                    }else if ("shop.apply.result".equals(messageDetailBean.getTemplateType())){
                        //店铺-申请结果通知
                        if (messageDetailBean.getContent().contains("不通过")){
                            // The page URL needs shopBean.getAfsMgId(), so when no shop is stored
                            // in preferences this case does nothing.
                            if (viewModel.shopBean!=null){
                                PayActivity.IntoPayActivity(
                                        mContext,
                                        "",
                                        6,
                                        viewModel.shopId,
                                        ApiConfig.getBaseUrl()+"customerCenter/sales?phone="+viewModel.phone+"&afsMgId="+viewModel.shopBean.getAfsMgId()
                                );
                            }
                        }else {
                            //审核通过
                            DismissEvent dismissEvent = new DismissEvent();
                            // Any content without "不通过" counts as approved: both events go out
                            // through EventBus.getDefault().post before this screen closes.
                            EventBus.getDefault().post(dismissEvent);
                            CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_HOME);
                            EventBus.getDefault().post(cartUpdateEvent);
                            MessageDetailActivity.this.finish();
                        }
                    }else if ("system.upgrade".equals(messageDetailBean.getTemplateType())){
                        // 系统升级通知
                    }else if ("goods.adjust.price".equals(messageDetailBean.getTemplateType())){
                        // A null keyword model leaves no SKU id to open, so the tap does nothing.
                        if (messageDetailBean.getMessageKeywordModel()!=null){
                            // The cut-off time comes from the current session site, not from the
                            // message.
                            CommodityNavigator.navigateToDetailById(MessageDetailActivity.this,viewModel.shopId,viewModel.siteId,messageDetailBean.getMessageKeywordModel().getSkuId(), AppHelper.getSession().getSite().getCutOffAt());
                        }
                    }else if ("promotion".equals(messageDetailBean.getTemplateType())){
                    }else if ("coupon.delete".equals(messageDetailBean.getTemplateType())){
                        //优惠券-自动删除过期的优惠券
                        if (viewModel.shopBean!=null){
                            // The URL needs the business id from shopBean, so this branch is
                            // skipped when no shop was stored in preferences.
                            PayActivity.IntoPayActivity(
                                    mContext,
                                    "",
                                    6,
                                    viewModel.shopId,
                                    ApiConfig.getBaseUrl()+"customerService?phone="+viewModel.phone+"&businessId="+viewModel.shopBean.getBusinessMgId()
                            );
                        }
                    }else if ("reserve.goods.arrived".equals(messageDetailBean.getTemplateType())){
                        //预约-到货
                        startActivity(
                                new Intent().setClass(
                                        mContext,
                                        ReserveActivity.class
                                ).putExtra("status",1)
                        );
                    }else if ("reserve.goods.take".equals(messageDetailBean.getTemplateType())){
                        //预约-提货
                        startActivity(
                                new Intent().setClass(
                                        mContext,
                                        ReserveActivity.class
                                ).putExtra("status",1)
                        );
                    }else if ("order.evaluate.notice".equals(messageDetailBean.getTemplateType())){
                        //订单评价-评价提醒
                        EvaluateListActivity.IntoEvaluateActivity(
                                mContext,
                                viewModel.shopId,
                                false
                        );
                    }else if ("solution.deliver".equals(messageDetailBean.getTemplateType())){
                        //方案二——送货上门 点击跳转到订单详情
                        if (messageDetailBean.getMessageKeywordModel()!=null){
                            OrderDetailActivity.IntoOrderDetailActivity(
                                    mContext,
                                    messageDetailBean.getMessageKeywordModel().getOrderId(),
                                    "",
                                    100
                            );
                        }
                    }
                }
            }
        });
        // The 12 dp gap is turned into pixels for the current screen by DisplayUtils.dpToPx before
        // the decoration is added.
        binding.e.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(mContext,12)));
        binding.e.setAdapter(adapter);
    }

    /**
     * A single dialog is reused, so repeated taps do not stack new ones. The yes button closes it
     * and asks the view model to mark every message of this type read, and the view model then
     * reloads from page 1.
     */
    private void initDialog() {
        if (dialog==null){
            dialog = new CyyDialog(mContext,R.style.b).setMessageStyle("确认要标记为全部已读吗", 16, ColorUtils.getColor(R.color.r),true);
        }
        dialog.setNoOnclickListener(getString(R.string.b), ColorUtils.getColor(R.color.t),  () -> dialog.dismiss()).
                setYesOnclickListener(getString(R.string.A), ColorUtils.getColor(R.color.c),  () -> {dialog.dismiss();
                    viewModel.readAll();
                }).show();
        dialog.setTitleVisibleOrGone(1);
    }

    @Override
    public Class<MessageDetailViewModel> getViewModelClass() {
        return MessageDetailViewModel.class;
    }

    @Override
    public void initListener() {
        binding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
        // These two calls stop the list from scrolling on to the new content when a refresh or
        // load-more on binding.d completes.
        binding.d.setEnableScrollContentWhenRefreshed(false);
        binding.d.setEnableScrollContentWhenLoaded(false);
        binding.d.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page, no request is made and binding.d.finishLoadMore() is called directly.
                if (viewModel.hasNextPage){
                    // hasNextPage turns true only after a successful page response, so a load-more
                    // before the first page has arrived just finishes at once.
                    viewModel.getMessageList();
                }else {
                    binding.d.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * Paging is reset before the request, so the response arrives with pageNum moved on to 2 and
     * the observer replaces the list. The adapter is emptied first so old items don't stay on
     * screen while waiting. getMessageList dereferences messageBean, so this needs a screen that
     * was opened with a MessageBean.
     */
    private void refreshPage(){
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        adapter.setList(new ArrayList<>());
        viewModel.getMessageList();
    }

    @Override
    public void startObserver() {
        // pageNum has already been raised by the time a list arrives, so pageNum == 2 marks the
        // first page. For example, a refresh sets it to 1; the page-1 response raises it to 2 and
        // setList replaces everything; a load-more then fetches page 2, raises it to 3, and
        // addData appends.
        viewModel.messageList.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // An empty or null page still stops the refresh or load-more indicator. Only an
                // empty first page clears the data, shows the empty layout and hides binding.f,
                // the button that opens the read-all dialog.
                if (list==null||list.size()==0){
                    if (binding.d.isRefreshing()){
                        binding.d.finishRefresh();
                    }else if (binding.d.isLoading()){
                        binding.d.finishLoadMore();
                    }
                    if (viewModel.pageNum==2){
                        adapter.getData().clear();
                        adapter.setEmptyView(R.layout.D3);
                        adapter.notifyDataSetChanged();
                        binding.f.setVisibility(View.GONE);
                    }
                    return;
                }else {
                    binding.f.setVisibility(View.VISIBLE);
                }
                // The title and icon come from the message type, not from the entries, and are
                // handed to the adapter on every non-empty page.
                if (viewModel.messageBean!=null){
                    adapter.setTitle(viewModel.messageBean.getName());
                    adapter.setUrl(viewModel.messageBean.getIcon());
                }
                if (viewModel.pageNum==2){
                    adapter.setList(list);
                }else {
                    adapter.addData(list);
                }
                if (binding.d.isRefreshing()){
                    binding.d.finishRefresh();
                }else if (binding.d.isLoading()){
                    binding.d.finishLoadMore();
                }
            }
        });
    }

    @Override
    public ActivityMessageDetailBinding getViewBinding() {
        return ActivityMessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, an AllCouponEvent posted before this subscriber
     * registered is still delivered and closes the screen; delivery happens on the main thread, so
     * finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void refreshEvent (AllCouponEvent event){
        finish();
    }
}
