/*
 * Renders one order's detail screen and routes its actions. initData hands the launch intent to
 * the ViewModel, and each LiveData observer in startObserver fills part of the layout. The order
 * detail observer sets the items, prices, payment rows and status labels. It also records whether
 * the order is virtual, refills the pre-sale and regular item lists, and then requests the on-time
 * rule, whose observer reads those lists. Delivery routes and the abnormal-notice flag are cached
 * in fields and merged by renderLogisticsMarquee. Button clicks act on the label text the status
 * branch wrote, and EventBus carries events out of this screen and, through sticky subscriptions,
 * into it.
 */
package com.example.cyymall.ui.activity.order;

import app.config.CartUpdateEvent;
import app.config.DismissEvent;
import app.config.FinishEvent;
import app.config.OrderChangedEvent;
import app.config.OrderRefreshEvent;
import app.config.RefreshEvent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityOrderDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.requestBean.OrderLogisticsBean;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderDiscount;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.nets.responseBean.qa.TopQaBean;
import com.example.cyymall.nets.responseBean.qa.TopQaBoxBean;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderFaqAdapter;
import com.example.cyymall.ui.activity.order.adapter.OrderStoreAdapter;
import com.example.cyymall.ui.activity.refund.ApplySalesActivity;
import com.example.cyymall.ui.activity.refund.RefundListActivity;
import com.example.cyymall.ui.activity.refund.SelectRefundActivity;
import com.example.cyymall.ui.custom_view.CollapsibleView;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.MapPreviewActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.ui.popup.PreferentialPopup;
import com.example.cyymall.ui.popup.TotalPopup;
import com.example.cyymall.ui.popup.ZsbTipPopup;
import com.example.cyymall.ui.webView.PayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.CartListUtils;
import common.CollapseAnimUtils;
import app.common.ColorUtils;
import app.common.DebounceUtils;
import app.common.ListUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.track.TrackSdk;

import utils.OrderStatusUtils;

import config.ApiConfig;

import guide.DeliverGuideFormatter;

import marquee.LogisticsMarqueeFactory;

/**
 * The popups, dialogs and adapters are kept in fields so the observers and the anonymous listener
 * classes can reach them; the ViewModel holds the order data and the item lists they share.
 */
public class OrderDetailActivity extends CyyBaseVMActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {
    /**
     * Refilled with the order's payment list on every detail emission and opened by showPopup when
     * binding.t is tapped.
     */
    private TotalPopup totalPopup;
    /**
     * Cancel-order confirmation, built again on every initDialog call.
     */
    private CyyDialog cyyDialog;
    /**
     * Buy-again warning, built again on every initBugAgainDialog call with the server's message.
     */
    private CyyDialog siteDialog;
    /**
     * Pending-refund notice, created once by initCyyDialog and reused; its buttons are bound again
     * each time it is shown.
     */
    private CyyDialog dialog;
    /**
     * Confirm-receipt dialog, created once by initSureDialog and reused.
     */
    private CyyDialog sureDialog;
    /**
     * Right before it is shown from binding.B0 or binding.w0, it receives the regular and pre-sale
     * lists plus the rule's delivery time and on-time rule.
     */
    private ZsbTipPopup zsbTipPopup;
    /**
     * Shows either the first two items or the full list, depending on the item count and the state
     * reported by binding.b.
     */
    private OrderStoreAdapter adapter;
    /**
     * Fed one name and amount entry per promotion in the order's promotion list.
     */
    private PreferentialPopup preferentialPopup;
    /** 当前订单是否为虚拟订单 */
    private boolean currentVirtualOrder;
    /** 物流消息：接口缓存，渲染时按「是否有配送通知」替换摘要 */
    private final List<OrderLogisticsBean> logisticsMarqueeData = new ArrayList<>();
    /**
     * Latest value from deliveryAbnormalLiveData. When true, renderLogisticsMarquee replaces every
     * summary detail with the notice text, or shows the notice on its own line if no route data
     * exists.
     */
    private boolean hasDeliveryAbnormalNotice;

    /**
     * Hides binding.w, i0, z0, M and r; nothing is read from b.
     */
    private void applyVirtualOrderDetailDisplay(OrderDetailBean b) {
        binding.w.setVisibility(View.GONE);
        binding.i0.setVisibility(View.GONE);
        binding.z0.setVisibility(View.GONE);
        binding.M.setVisibility(View.GONE);
        binding.r.setVisibility(View.GONE);
    }

    private OrderFaqAdapter faqAdapter;

    /**
     * The Q&A section is shown only when data exists, its switch is not 0 and its question list is
     * non-empty. In every other case binding.j is hidden, so a later empty result also hides a
     * section shown earlier.
     */
    private void bindTopQaData(TopQaBoxBean data) {
        if (data == null) {
            binding.j.setVisibility(View.GONE);
            return;
        }
        if (data.getQaOnOff() == 0 || ListUtils.isEmpty(data.getTquestionAnswerVOList())) {
            binding.j.setVisibility(View.GONE);
            return;
        }
        binding.j.setVisibility(View.VISIBLE);
        faqAdapter.setList(data.getTquestionAnswerVOList());
    }

    /**
     * This must run before the first order detail or Q&A value reaches its observer, because those
     * observers call adapter and faqAdapter. initData calls it after the detail request has
     * started.
     */
    private void initAdapter() {
        adapter = new OrderStoreAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opening a product needs a non-zero shop id and a loaded site, so taps are
                // ignored until both are known. The item is read from the adapter by position, so
                // it comes from whichever list is currently shown, the two-item one or the full
                // one.
                if (viewModel.shopId!=0&&viewModel.siteBean!=null) {
                    CommodityNavigator.navigateToDetailFromOrderItem(
                            mContext,
                            viewModel.shopId,
                            viewModel.siteBean.getId(),
                            getAdapter(OrderDetailActivity.this).getItem(position),
                            viewModel.siteBean.getCutOffAt()
                    );
                }
            }
        });
        binding.I.setAdapter(adapter);

        faqAdapter = new OrderFaqAdapter();
        // FAQ entries are laid out in a grid of two columns.
        binding.J.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.J.setAdapter(faqAdapter);
        faqAdapter.setOnItemClickListener((a, view, position) -> openFaqDetailPage(faqAdapter.getItem(position)));
    }
    /**
     * Shown when buy-again validation fails. Confirming still calls buyAgainWithSiteId(1), the
     * same call made when validation passes, so the user can go ahead after reading the message.
     */
    private void initBugAgainDialog(String msg) {
        siteDialog = new CyyDialog(mContext, R.style.b);
        siteDialog.setMessage(msg);
        siteDialog.setNoOnclickListener(getString(R.string.b), () -> siteDialog.dismiss()).setYesOnclickListener("确定", () -> {
            viewModel.buyAgainWithSiteId(1);
            siteDialog.dismiss();
        }).show();
    }

    /**
     * The dialog and its fixed message are built once, lazily, and the listeners are set again
     * before each show. Choosing to view opens the refund list for the current shop and closes
     * this screen.
     */
    private void initCyyDialog() {
        if (dialog==null) {
            dialog = new CyyDialog(mContext, R.style.b);
            dialog.setMessage("当前订单存在正在处理的退款申请，请等待退款成功或撤销退款申请后可再次提交，可至售后列表进行查看");
        }
        dialog.setNoOnclickListener(getString(R.string.b), () -> {
            dialog.dismiss();
        }).setYesOnclickListener("去查看", () -> {
            RefundListActivity.IntoRefundListActivity(mContext, viewModel.shopId);
            finish();
            dialog.dismiss();
        }).show();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("选择操作");
        menu.add(0, v.getId(), 0, "复制");
    }

    /**
     * Reached only when every item passes the refund filter and there are at least two, so the
     * user picks between refunding everything and choosing items.
     */
    private void initMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        popupMenu.getMenuInflater().inflate(R.menu.a, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            // Until the order detail has loaded, menu clicks are ignored and false is returned.
            if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                return false;
            }
            int i = item.getItemId();
            if (i== R.id.pc) {
                // Refunds the whole order: getSelectAllStore builds the selection from the order
                // id and every original item, and 201 is passed on to the refund screen.
                ApplySalesActivity.IntoApplySalesActivity(mContext, null, viewModel.getSelectAllStore(viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.originalList), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(), viewModel.originalList,201);
            } else if (i== R.id.qc) {
                // Item selection offers only the items that filterNonRefundItems returns.
                SelectRefundActivity.IntoSelectRefundActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(), CartListUtils.filterNonRefundItems(viewModel.originalList));
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * Dismisses the dialog first, then asks the ViewModel to cancel the given order id.
     */
    private void initDialog(String id) {
        cyyDialog = new CyyDialog(mContext, R.style.b);
        cyyDialog.setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.b), () -> cyyDialog.dismiss()).setYesOnclickListener(getString(R.string.A), () -> {
            cyyDialog.dismiss();
            viewModel.cancelOrder(id);
        }).show();
    }

    /**
     * Starts the screen with the order id, child order id and list type as extras. initData hands
     * this intent to getOrderDetailData, and an allOrderType of 200 hides binding.h once the
     * detail renders.
     */
    public static void IntoOrderDetailActivity(Context context, String orderId, String childId, int allOrderType) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("childId", childId);
        intent.putExtra("allOrderType", allOrderType);
        intent.setClass(context, OrderDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The three popups are created once here and reused; later emissions and clicks replace their
     * data instead of creating them again.
     */
    private void initPopup() {
        totalPopup = new TotalPopup(mContext);
        preferentialPopup = new PreferentialPopup(mContext);
        zsbTipPopup = new ZsbTipPopup(mContext);

    }

    /**
     * Confirming dismisses the dialog and then asks the ViewModel to confirm receipt of the given
     * order id.
     */
    private void initSureDialog(String id) {
        if (sureDialog==null) {
            sureDialog = new CyyDialog(mContext, R.style.b);
            sureDialog.setMessage("确定完成订单么?");
        }
        sureDialog.setNoOnclickListener(getString(R.string.b), () -> {
            sureDialog.dismiss();
        }).setYesOnclickListener(getString(R.string.A), () -> {
            sureDialog.dismiss();
            viewModel.confirmOrder(id);
        }).show();
    }

    /**
     * The isShowing checks here and in the next two methods stop a repeated tap from showing a
     * popup that is already open.
     */
    private void showPopup() {
        if (!totalPopup.isShowing()) {
            totalPopup.showPopupWindow();
        }
    }

    private void showPreferentialPopup() {
        if (!preferentialPopup.isShowing()){
            preferentialPopup.showPopupWindow();
        }
    }

    private void showZsbTipPopup() {
        if (!zsbTipPopup.isShowing()){
            zsbTipPopup.showPopupWindow();
        }
    }

    @Override
    public Class<OrderDetailViewModel> getViewModelClass() {
        return OrderDetailViewModel.class;
    }

    @Override
    public void initData() {
        // The detail request starts first; listeners, popups and adapters are set up right after
        // it in this same call.
        viewModel.getOrderDetailData(getIntent());
        initListener();
        initPopup();
        initAdapter();
    }

    @Override
    public void startObserver() {
        // Rebuilds the logistics summary from the delivery list. For each delivery that has route
        // data, the title is the status of the first route entry and the detail is the context of
        // that entry's first record, or empty text if it has none. Virtual orders skip all of this
        // and keep binding.w hidden.
        viewModel.beanMutableLiveData.observe(this, value -> {
            DeliveryListBean bean = value;
            boolean isVirtual = currentVirtualOrder;
            if (isVirtual){
                binding.w.setVisibility(View.GONE);
                return;
            }
            if (bean!=null&&!ListUtils.isEmpty(bean.getDeliveryVOList())) {
                logisticsMarqueeData.clear();
                for (TransportBean transportBean : bean.getDeliveryVOList()) {
                    // Deliveries with no route, or with an empty route list, add nothing: three
                    // deliveries where one lacks a route give two summary lines.
                    if (transportBean.getLogisticsRouteVO() == null || ListUtils.isEmpty(transportBean.getLogisticsRouteVO().getData())) {
                        continue;
                    }
                    OrderLogisticsBean item = new OrderLogisticsBean();
                    item.setTitle(transportBean.getLogisticsRouteVO().getData().get(0).getStatus());
                    item.setDetail(ListUtils.isEmpty(transportBean.getLogisticsRouteVO().getData().get(0).getList()) ? ""
                            : transportBean.getLogisticsRouteVO().getData().get(0).getList().get(0).getContext());
                    logisticsMarqueeData.add(item);
                }
                renderLogisticsMarquee();
            } else {
                // A missing or empty delivery list clears the cached summaries, so a refresh that
                // returns no deliveries also removes the old lines.
                logisticsMarqueeData.clear();
                renderLogisticsMarquee();
            }
        });
        viewModel.deliveryAbnormalLiveData.observe(this, v ->{
            // Boolean.TRUE.equals turns a null value into false.
            hasDeliveryAbnormalNotice = Boolean.TRUE.equals(v);
            renderLogisticsMarquee();
        });
        viewModel.ruleBeanMutableLiveData.observe(this, value->{
            RuleBean bean = value;
            // The on-time flag together with distribution mode "0" is the only case that keeps
            // binding.o and B0 visible and binding.w0 clickable. Every other rule shows the
            // express-delivery text and hides both views.
            if (bean.isOnTimeFlag()){
                if ("0".equals(bean.getDistributionMode())){
                    binding.o.setVisibility(View.VISIBLE);
                    binding.B0.setVisibility(View.VISIBLE);
                    binding.w0.setClickable(true);
                    binding.w0.setText("同城配送，准时保");
                    // The detail observer refills ysList and ptList before it calls
                    // queryOnTimeRule. If both lists are non-empty, B0 shows the split-delivery
                    // link text. If only ysList has items, it shows the fixed 4-7 day pre-sale
                    // message. If ysList is empty, it falls back to the rule's delivery time, and
                    // B0 is hidden when that time is empty.
                    if (viewModel.ysList.size()>0){
                        if (viewModel.ptList.size()>0){
                            binding.B0.setText(Html.fromHtml("分批配送，<font color='#EC5D29'>点击查看详情</font>",0));
                        }else {
                            binding.B0.setText("预售中，预计4-7天到货，请耐心等待");
                        }
                    }else {
                        if (!TextUtils.isEmpty(bean.getDeliveryTime())){
                            binding.B0.setText(bean.getDeliveryTime());

                        }else {
                            binding.B0.setVisibility(View.GONE);

                        }
                    }

                }else {
                    binding.w0.setClickable(false);
                    binding.w0.setText("快递配送");
                    binding.o.setVisibility(View.GONE);
                    binding.B0.setVisibility(View.GONE);
                }

            }else {
                binding.w0.setClickable(false);
                binding.w0.setText("快递配送");
                binding.o.setVisibility(View.GONE);
                binding.B0.setVisibility(View.GONE);
            }

        });
        viewModel.isLoadMore.observe(this, value ->{
        });
        viewModel.orderDetailBeanMutableLiveData.observe(this, value -> {
            OrderDetailBean bean = value;
            if (bean==null){
                return;
            }
            // The virtual flag is set first and the marquee rendered again, so delivery data that
            // arrived earlier is hidden once the order turns out to be virtual.
            currentVirtualOrder = OrderStatusUtils.isVirtualOrder(bean);
            renderLogisticsMarquee();
            binding.d0.setText(bean.getReceiverAddressDetail());
            binding.e0.setText(bean.getReceiverName());
            binding.q0.setText(bean.getReceiverPhone());
            binding.D0.setText(bean.getShopName()+"｜"+bean.getSiteName());
            // Cleared on every emission so a refresh does not add the same items twice; an order
            // with no items leaves both lists empty.
            viewModel.ysList.clear();
            viewModel.ptList.clear();
            // Delivery type "0" shows the guide block and posts the parsed guide into
            // deliverGuideMutableLiveData, whose observer formats it into binding.R_3.
            if (TextUtils.equals("0",bean.getDeliveryType())){
                binding.d.setVisibility(View.VISIBLE);
                viewModel.deliverGuideMutableLiveData.setValue(DeliverGuideFormatter.parse(bean.getDeliverGuide()));
            }else {
                binding.d.setVisibility(View.GONE);
            }
            if (bean.getItemVOList() != null&&bean.getItemVOList().size()>0) {
                List<OrderDetailItemBean> shownItems = new ArrayList<>();
                // originalList keeps the full item list for refunds and for expanding; the adapter
                // is also given the whole bean.
                viewModel.originalList = bean.getItemVOList();
                adapter.setOrderDetailBean(bean);
                // More than two items shows only the first two plus a count. With 5 items, two
                // rows appear and the collapsed text reads 共5件. subList returns a view backed by
                // the item list; it is kept in viewModel.subList so the list can be collapsed
                // back.
                if (bean.getItemVOList().size()>2) {
                    List<OrderDetailItemBean> firstTwoItems = bean.getItemVOList().subList(0, 2);
                    shownItems.addAll(firstTwoItems);
                    viewModel.subList = firstTwoItems;
                    binding.H.setVisibility(View.VISIBLE);
                    binding.b.setCollapsedText("共" + bean.getItemVOList().size() + "件");
                } else {
                    shownItems.addAll(bean.getItemVOList());
                    binding.H.setVisibility(View.GONE);
                }
                adapter.setList(shownItems);
                // Splits the items into pre-sale and non-pre-sale groups, used by the on-time rule
                // display and by the tip popup.
                viewModel.ysList.addAll(CartListUtils.toPreSaleOrderStores(bean.getItemVOList()));
                viewModel.ptList.addAll(CartListUtils.toOrderStoresExcludingPreSale(bean.getItemVOList()));
            }else {
                binding.H.setVisibility(View.GONE);
            }
            // The points line appears only for a positive points amount and uses the hours and
            // amount from the bean.
            if (bean.getIntegralAmt()>0){
                binding.u.setVisibility(View.VISIBLE);
                binding.a0.setText(
                        "确认收货后，预计" + bean.getIntegralHour() + "小时内可到账" + bean.getIntegralAmt() + "个积分"
                );
            }else {
                binding.u.setVisibility(View.GONE);
            }
            if (bean.getAdvanceAmt()>0){
                binding.F.setVisibility(View.VISIBLE);
                // Clearing the text and then appending the minus sign and the price span keeps the
                // span's styling. Joining them with + would turn the span into a plain String
                // through toString.
                binding.L0.setText("");
                binding.L0.append("-");
                binding.L0.append(CartListUtils.buildPriceSpan(bean.getAdvanceAmt(), 16));
            }else {
                binding.F.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(bean.getRemark())){
                binding.A0.setText("无");
            }else {
                binding.A0.setText(bean.getRemark());
            }
            // Every price on this screen is built with buildPriceSpan and the same second
            // argument, 16.
            binding.r0.setText(CartListUtils.buildPriceSpan(bean.getPspAmt(), 16));
            binding.X.setText(CartListUtils.buildPriceSpan(bean.getFtradeAmt(),16));
            double promoAmt = bean.getPromoAmt();
            if (promoAmt>0){
                binding.s.setVisibility(View.VISIBLE);
                binding.u0.setText("");
                binding.u0.append("-");
                binding.u0.append(CartListUtils.buildPriceSpan(promoAmt, 16));
            }else {
                binding.s.setVisibility(View.GONE);
            }
            // Turns each order discount into a name and amount pair. With no promotions, the popup
            // gets an empty list instead of keeping old entries.
            List<OrderPromoBean> orderPromoBeans = new ArrayList<>();
            if (bean.getPromoVOList()!=null&&bean.getPromoVOList().size()>0){
                for (OrderDiscount orderDiscount : bean.getPromoVOList()) {
                    OrderPromoBean orderPromoBean = new OrderPromoBean();
                    orderPromoBean.setName(orderDiscount.getPromoName());
                    orderPromoBean.setAmt(orderDiscount.getPromoAmt());
                    orderPromoBeans.add(orderPromoBean);
                }
            }
            preferentialPopup.setData(orderPromoBeans);

            // The same trade amount fills binding.t0 and binding.s0. The status branches below
            // hide s0 in every case except awaiting payment.
            binding.t0.setText(CartListUtils.buildPriceSpan(bean.getTradeAmt(), 16));
            binding.s0.setText(CartListUtils.buildPriceSpan(bean.getTradeAmt(), 16));
            if (TextUtils.isEmpty(bean.getMemberNick())){
                binding.y.setVisibility(View.GONE);
            }else {
                // When a nickname exists, the row reads nickname(phone); otherwise binding.y is
                // hidden.
                binding.g0.setText(bean.getMemberNick()+"("+bean.getMemberPhone()+")");
            }
            if (TextUtils.isEmpty(bean.getId())){
                binding.x.setVisibility(View.GONE);
            }else {
                // The id is shown with a trailing separator; the copy handler on binding.N strips
                // it off again.
                binding.f0_3.setText(bean.getId() + " | ");
            }
            if (TextUtils.isEmpty(bean.getOrderAt())){
                binding.z.setVisibility(View.GONE);
            }else {
                binding.h0.setText(bean.getOrderAt());
            }
            // With no header sub-object, binding.q is hidden. With one but no cutoff time, the
            // text falls back to a 23:00 same-day cutoff.
            if (bean.getHeaderSubVO()!=null){
                if (!TextUtils.isEmpty(bean.getHeaderSubVO().getCutOffAt())){
                    binding.O.setText("下单当天"+bean.getHeaderSubVO().getCutOffAt()+"截单");
                }else {
                    binding.O.setText("下单当天23:00截单");
                }
                binding.q.setVisibility(View.VISIBLE);
            }else {
                binding.q.setVisibility(View.GONE);
            }
            // Only the first payment entry supplies the payer's name and phone.
            if (bean.getOrderPaymentVOList()!=null&&bean.getOrderPaymentVOList().size()>0){
                OrderPayBean payBean = bean.getOrderPaymentVOList().get(0);
                binding.n0.setText(payBean.getPayerNick()+"("+payBean.getPayerPhone()+")");
            }else {
                binding.B.setVisibility(View.GONE);
            }
            // The ViewModel derives the payment type and payment number from the payment list; an
            // empty result hides the matching row.
            if (TextUtils.isEmpty(viewModel.getPayType(bean.getOrderPaymentVOList()))){
                binding.D.setVisibility(View.GONE);
            }else {
                binding.p0.setText(viewModel.getPayType(bean.getOrderPaymentVOList()));
            }
            if (TextUtils.isEmpty(bean.getPayAt())){
                binding.C.setVisibility(View.GONE);
            }else {
                binding.o0.setText(bean.getPayAt());
            }
            if (TextUtils.isEmpty(viewModel.getOrderNum(bean.getOrderPaymentVOList()))){
                binding.A.setVisibility(View.GONE);
            }else {
                binding.m0.setText(viewModel.getOrderNum(bean.getOrderPaymentVOList()));
            }
            totalPopup.setData(bean.getOrderPaymentVOList());
            // Hidden up front so that only the awaiting-payment branch shows it.
            binding.j0.setVisibility(View.GONE);
            // The order status string chooses the labels. The texts written to binding.l0 and
            // binding.z0 are later compared by their click handlers to decide what to do.
            if ("os.cancel".equals(bean.getOrderStatus())) {
                binding.G0.setText("已取消");
                binding.S.setVisibility(View.GONE);
                binding.z0.setVisibility(View.GONE);
                binding.i0.setVisibility(View.GONE);
                binding.s0.setVisibility(View.GONE);
                binding.n.setVisibility(View.GONE);
                binding.t.setClickable(false);
                binding.l0.setText("再次购买");
            } else if ("os.wait.payment".equals(bean.getOrderStatus())) {
                binding.G0.setText("待支付");
                // The deadline is the order time plus the expiry, given in minutes. For an order
                // at 1,000,000 ms with 15 minutes, the deadline is 1,000,000 + 900,000 = 1,900,000
                // ms; at 1,500,000 ms the countdown runs for 400,000 ms.
                long notPayTime = bean.getOrderAtTime();
                long current = System.currentTimeMillis();
                long notLong = bean.getPayExpireTime()*60*1000;
                long l = notPayTime + notLong;
                binding.j0.setVisibility(View.VISIBLE);
                binding.l0.setBackgroundResource(R.drawable.I);
                binding.l0.setText("立即支付");
                // Past the deadline, the button reads 订单超时. That text matches no branch in the
                // button's click handler, so taps do nothing. Before the deadline, the countdown
                // switches to that same text when it ends.
                if (current > l) {
                    binding.S.setText("");
                    binding.l0.setText("订单超时");
                } else {
                    binding.S.setCDownStarText("剩");
                    binding.S.setShowUnit(true);
                    binding.S.setCDownTextColor(ColorUtils.getColor(R.color.r));
                    binding.S.setCDownDuration(l - current);
                    binding.S.setCDownEndText("自动关闭");
                    binding.S.setCountDownFinishListener(() -> binding.l0.setText("订单超时"));
                }
                binding.n.setVisibility(View.GONE);
                binding.t.setClickable(false);
                binding.z0.setText("取消订单");
            } else if ("os.wait.ship".equals(bean.getOrderStatus())){
                binding.G0.setText("等待卖家发货");
                binding.S.setText("您已提交订单，等待系统确认");
                binding.i0.setText("退款");

                binding.s0.setVisibility(View.GONE);
                binding.z0.setText("查看物流");
                binding.l0.setText("再次购买");
            } else if ("os.shipping".equals(bean.getOrderStatus()) ||"os.shipped".equals(bean.getOrderStatus()) ) {
                binding.G0.setText("待收货");
                binding.M.setVisibility(View.VISIBLE);
                binding.S.setText("您的货物正在路上，请耐心等待");
                binding.i0.setText("退款");
                binding.z0.setText("查看物流");
                binding.l0.setText("确认收货");
                binding.s0.setVisibility(View.GONE);
            }else if ("os.completed".equals(bean.getOrderStatus())) {
                binding.G0.setText("已完成");
                binding.S.setText("您的货物已配送完成");
                binding.i0.setText("退款");
                binding.z0.setText("查看物流");
                binding.l0.setText("再次购买");
                binding.r.setVisibility(View.VISIBLE);
                binding.s0.setVisibility(View.GONE);
            }else if ("os.refund".equals(bean.getOrderStatus())) {
                binding.G0.setText("已退款");
                binding.S.setVisibility(View.GONE);
                binding.z0.setVisibility(View.GONE);
                binding.l0.setText("再次购买");
                // F0 is shown only when the refund amount equals the trade amount.
                if (bean.getFrefundAmt()==bean.getFtradeAmt()) {
                    binding.F0.setVisibility(View.VISIBLE);
                }else{
                    binding.F0.setVisibility(View.GONE);
                }
                binding.i0.setVisibility(View.GONE);
                binding.s0.setVisibility(View.GONE);

            }else {
                binding.G0.setText("订单详情");
                binding.S.setVisibility(View.GONE);
                binding.z0.setVisibility(View.GONE);
                binding.l0.setText("再次购买");
                binding.i0.setVisibility(View.GONE);
                binding.s0.setVisibility(View.GONE);
            }
            // When filterNonRefundItems returns nothing, the refund entry is hidden whatever the
            // status branch set.
            if (CartListUtils.filterNonRefundItems(bean.getItemVOList()).size()==0) {
                binding.i0.setVisibility(View.GONE);
            }
            if (viewModel.allOrderType==200){
                binding.h.setVisibility(View.GONE);
            }
            // Requested only after ysList and ptList are filled, so the rule observer reads this
            // order's lists.
            viewModel.queryOnTimeRule();
        });
        // Value 1 posts cart-update and order-changed events, then closes the screen. Value 2
        // schedules a RefreshEvent one second later on a new Handler and closes the screen at
        // once. Null and other values do nothing.
        viewModel.successLiveData.observe(this, value -> {
            Integer i = value;
            if (i==null) {
                return;
            }
            if (i==1) {
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.DEFAULT_TYPE);
                EventBus.getDefault().post(cartUpdateEvent);
                OrderChangedEvent orderChangedEvent = new OrderChangedEvent();
                EventBus.getDefault().post(orderChangedEvent);
                finish();
            }else if (i==2) {
                RefreshEvent refreshEvent = new RefreshEvent();
                new Handler().postDelayed(() -> {
                    //发送事件
                    EventBus.getDefault().post(refreshEvent);
                }, 1000);
                finish();
            }
        });
        viewModel.buyAgainBeanMutableLiveData.observe(this, value -> {
            BuyAgainBean bean = value;
            if (bean==null){
                return;
            }
            // When the check passes, buyAgainWithSiteId(1) is called directly; otherwise the
            // server message is shown and the same call waits for confirmation.
            if (bean.isFlag()){
                viewModel.buyAgainWithSiteId(1);
            }else {
                initBugAgainDialog(bean.getMsg());
            }
        });
        viewModel.deliverGuideMutableLiveData.observe(this, value ->{
            // Makes binding.d visible whenever a guide is posted, then shows the formatted text.
            DeliverGuide bean = (DeliverGuide) value;
            binding.d.setVisibility(View.VISIBLE);
            binding.R_3.setText(DeliverGuideFormatter.format(bean));
        });
        viewModel.topQaLiveData.observe(this, value ->
                bindTopQaData(value));
    }

    /**
     * A sticky subscription: once this screen is registered, it still receives the last sticky
     * event of this type posted before registration, and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(FinishEvent event) {
        finish();
    }

    /**
     * Static accessor the anonymous listener classes use to reach the given activity's adapter.
     */
    public static OrderStoreAdapter getAdapter(OrderDetailActivity a){
        return a.adapter;
    }

    @Override
    public void initListener(){
        // Any marquee line opens the logistics page for the loaded order; the clicked line, its
        // data and its position do not choose a delivery.
        binding.G.setOnItemClickListener(new com.gongwen.marqueen.util.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, Object data, int position) {
                LinearLayout ll = (LinearLayout) view;
                openLogisticsPage(ll,(OrderLogisticsBean) data,position);
            }

            private void openLogisticsPage(LinearLayout ll, OrderLogisticsBean bean, int position){
                if (viewModel.orderDetailBeanMutableLiveData.getValue()==null){
                    return;
                }
              LogisticsActivity.IntoLogisticsActivity(mContext,viewModel.orderDetailBeanMutableLiveData.getValue().getId());
            }
        });
        //门店
        binding.l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map preview needs the shop's delivery coordinates, so taps are ignored until
                // shopBean has loaded.
                if (viewModel.shopBean!=null) {
                    MapPreviewActivity.IntoMapPreviewActivity(mContext,
                            viewModel.shopBean.getDeliveryLatitude(),
                            viewModel.shopBean.getDeliveryLongitude(),
                            viewModel.shopId, viewModel.siteId, 0);
                }
            }
        });
        binding.T.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // An invoice flag of 0 only shows a warning. Otherwise the H5 delivery page opens
                // with the stored phone and order id.
                if (viewModel.orderDetailBeanMutableLiveData.getValue().getInvoiceFlag()==0) {
                    CyyIconToast.show("目前是 订单已超过30天，不可下载电子发货单",0, CyyIconToast.LEVEL_WARN);
                }else {
                    String url = ApiConfig.getH5BaseUrl() + "delivery?phone=" + viewModel.phone + "&orderId=" + viewModel.orderId;
                    PayActivity.IntoPayActivity(mContext, viewModel.orderId, 18, viewModel.shopId, url);
                }

            }
        });
        binding.B0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // binding.B0 and binding.w0 both load the current lists and rule into the tip
                // popup before showing it; with no rule value yet, the tap is ignored.
                if (viewModel.ruleBeanMutableLiveData.getValue()!=null){
                    getZsbTipPopup(OrderDetailActivity.this).setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(),viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopupOf(OrderDetailActivity.this);
                }
            }
        });
        binding.w0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.ruleBeanMutableLiveData.getValue()!=null){
                    getZsbTipPopup(OrderDetailActivity.this).setList(viewModel.ptList, viewModel.ysList, viewModel.ruleBeanMutableLiveData.getValue().getDeliveryTime(),viewModel.ruleBeanMutableLiveData.getValue().getOnTimeRule());
                    showZsbTipPopupOf(OrderDetailActivity.this);
                }
            }
        });
        binding.L.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the after-sales H5 link from the phone and afsMgId, and appends memberId
                // only when the user bean has loaded.
                if (viewModel.shopBean!=null){
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(ApiConfig.getH5BaseUrl() + "customerCenter/sales?phone=" + viewModel.phone + "&afsMgId=" + (viewModel.shopBean.getAfsMgId()));
                    if (viewModel.userBean!=null){
                        stringBuilder.append("&memberId=");
                        stringBuilder.append(viewModel.userBean.getId());
                    }
                    PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, stringBuilder.toString());
                }
            }
        });
        binding.e0.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long-click handler here copies its own view's displayed text to the
                // clipboard, shows a matching toast and returns true to consume the event.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.e0.getText().toString());
                clipboard.setPrimaryClip(clip);
                CyyIconToast.show("姓名复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });

        binding.q0.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.q0.getText().toString());
                clipboard.setPrimaryClip(clip);
                CyyIconToast.show("手机号复制成功", 0, CyyIconToast.LEVEL_INFO);

                return true;
            }
        });
        binding.d0.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.d0.getText().toString());
                clipboard.setPrimaryClip(clip);
                CyyIconToast.show("收货地址复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        binding.g0.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.g0.getText().toString());
                clipboard.setPrimaryClip(clip);
                CyyIconToast.show("下单人复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;

            }
        });
        binding.n0.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.n0.getText().toString());
                clipboard.setPrimaryClip(clip);
                CyyIconToast.show("付款人复制成功", 0, CyyIconToast.LEVEL_INFO);

                return true;
            }
        });
        binding.m0.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.m0.getText().toString());
                clipboard.setPrimaryClip(clip);
                CyyIconToast.show("支付单号复制成功", 0, CyyIconToast.LEVEL_INFO);
                return true;
            }
        });
        binding.m.setOnClickListener(v -> finish());
        binding.t.setOnClickListener(v -> showPopup());
        binding.s.setOnClickListener(v -> showPreferentialPopup());
        binding.i0.setOnClickListener(v ->{
            // Refund routing. Any item still being refunded shows the pending-refund dialog.
            // Otherwise, take 3 items where filterNonRefundItems returns 2: the counts differ and
            // two remain, so the selection screen opens. With one remaining, the apply screen
            // opens directly. When all items pass the filter, a single item goes straight to
            // apply, and several open the menu.
            if (!ListUtils.isEmpty(viewModel.originalList)) {
                if (CartListUtils.hasRefundingItem(viewModel.originalList)) {
                    initCyyDialog();
                } else {
                    if (CartListUtils.filterNonRefundItems(viewModel.originalList).size() != viewModel.originalList.size()){
                        if (CartListUtils.filterNonRefundItems(viewModel.originalList).size()==1){
                            if (viewModel.orderDetailBeanMutableLiveData.getValue()!=null){
                                ApplySalesActivity.IntoApplySalesActivity(mContext, null, viewModel.getSelectAllStore(viewModel.orderDetailBeanMutableLiveData.getValue().getId(), CartListUtils.filterNonRefundItems(viewModel.originalList)), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(),  CartListUtils.filterNonRefundItems(viewModel.originalList),201);
                            }
                        }else {
                            if (viewModel.orderDetailBeanMutableLiveData.getValue()!=null){
                                SelectRefundActivity.IntoSelectRefundActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(),CartListUtils.filterNonRefundItems(viewModel.originalList));
                            }
                        }
                    }else {
                        if (viewModel.originalList.size()==1){
                            if (viewModel.orderDetailBeanMutableLiveData.getValue()!=null){
                                ApplySalesActivity.IntoApplySalesActivity(mContext, null, viewModel.getSelectAllStore(viewModel.orderDetailBeanMutableLiveData.getValue().getId(), viewModel.originalList), viewModel.orderDetailBeanMutableLiveData.getValue().getChildId(),  CartListUtils.filterNonRefundItems(viewModel.originalList),201);
                            }
                        }else {
                            if (viewModel.orderDetailBeanMutableLiveData.getValue()!=null){
                                initMenu(binding.i0);
                            }
                        }
                    }
                }
            }
        });
        binding.N.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Removes the separator added when the id was displayed, so only the order id is
            // copied.
            ClipData clip = ClipData.newPlainText(null, binding.f0_3.getText().toString().replace(" | ", ""));
            clipboard.setPrimaryClip(clip);
            CyyIconToast.show("订单号复制成功", 0, CyyIconToast.LEVEL_INFO);
        });
        binding.M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same buy-again validation as the main button, without the tracking
                // event.
                viewModel.validateBuyAgain();
            }
        });
        binding.l0.setOnClickListener(v -> {
            // The main button acts on its current text, which the status branches of the detail
            // observer set. Taps are skipped when DebounceUtils reports a repeat for this view's
            // id.
            if (!DebounceUtils.isRepeated(binding.l0.getId())) {
                if ("再次购买".equals(binding.l0.getText().toString())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("orderId", viewModel.orderId);
                    TrackSdk.getInstance().sendEvent(OrderDetailActivity.class.getSimpleName(), "", "orderDetail", "buyAgain", map);
                    viewModel.validateBuyAgain();
                } else if ("立即支付".equals(binding.l0.getText().toString())) {
                    if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                        return;
                    }
                    // Payment needs the bsm_sp preferences; the stored phone defaults to empty
                    // text.
                    if (SpUtils.getSp("bsm_sp") == null) {
                        return;
                    }
                    String phone = SpUtils.getSp("bsm_sp").getString("phone", "");
                    PayActivity.IntoPayActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), 1, viewModel.shopId, ApiConfig.getH5BaseUrl() + "payment?phone=" + phone + "&entry=order");
                } else if ("确认收货".equals(binding.l0.getText().toString())) {
                    if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                        return;
                    }
                    initSureDialog(viewModel.orderDetailBeanMutableLiveData.getValue().getId());
                }
            }
        });
        binding.j0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebounceUtils.isRepeated(binding.l0.getId())) {
                    if (viewModel.orderDetailBeanMutableLiveData.getValue() == null){
                        return;
                    }
                    // Needs both the loaded order and the user bean. The user's header image and
                    // nickname are URL-encoded into the pay link, and the phone and order id are
                    // appended as they are.
                    if (viewModel.userBean==null){
                        return;
                    }
                    String phone = SpUtils.getSp("bsm_sp").getString("phone", "");
                    PayActivity.IntoPayActivity(mContext, viewModel.orderDetailBeanMutableLiveData.getValue().getId(), 10,viewModel.shopId,ApiConfig.getPayBaseUrl() +
                            "replacePay?phone=" + phone + "&orderid=" +
                            viewModel.orderDetailBeanMutableLiveData.getValue().getId() +
                            "&img=" + Uri.encode(viewModel.userBean.getHeaderImg()) +
                            "&nick=" + Uri.encode(viewModel.userBean.getMemberNick()));
                }
            }
        });
        binding.z0.setOnClickListener(v -> {
            if (viewModel.orderDetailBeanMutableLiveData.getValue() == null) {
                return;
            }
            // Acts on the label set by the detail observer: cancel shows the confirmation, and the
            // logistics label sends a tracking event and opens the tracking page. Any other text
            // does nothing.
            if ("取消订单".equals(binding.z0.getText().toString())){
                initDialog(viewModel.orderDetailBeanMutableLiveData.getValue().getId());
            }else if ("查看物流".equals(binding.z0.getText().toString())){
                HashMap<String,String> map = new HashMap<>();
                map.put("orderId",viewModel.orderId);
                TrackSdk.getInstance().sendEvent(OrderDetailActivity.class.getSimpleName(),"","orderDetail","logistics",map);
                LogisticsActivity.IntoLogisticsActivity(mContext,viewModel.orderDetailBeanMutableLiveData.getValue().getId());
            }

        });
        binding.b.setOnStateChangeListener(new CollapsibleView.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isCollapsed) {
                // A true state puts the full item list back in the adapter. False restores the
                // two-item subList and runs the collapse animation on binding.K and binding.c.
                if (isCollapsed){
                    getAdapter(OrderDetailActivity.this).setList(viewModel.originalList);
                }else {
                    getAdapter(OrderDetailActivity.this).setList(viewModel.subList);
                    CollapseAnimUtils.collapse(binding.K, binding.c);
                }
            }
        });
        binding.y0.setOnClickListener(v ->openFaqListPage());
    }

    /**
     * Entries without a name are skipped. The name is URL-encoded as the title, while the phone
     * and id are appended as they are.
     */
    private void openFaqDetailPage(TopQaBean b) {
        if (b == null || TextUtils.isEmpty(b.getName())) {
            return;
        }
        String phone = TextUtils.isEmpty(viewModel.phone) ? "" : viewModel.phone;
        String url = ApiConfig.getH5BaseUrl() + "faq/detail?title=" + Uri.encode(b.getName())
                + "&phone=" + phone + "&id=" + b.getId();
        PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId, url);
    }

    /**
     * Needs shopBean for the business id; a missing phone or business id becomes an empty
     * parameter.
     */
    private void openFaqListPage() {
        if (viewModel.shopBean == null){
            return;
        }
        String phone = TextUtils.isEmpty(viewModel.phone) ? "" : viewModel.phone;
        String bid = TextUtils.isEmpty(viewModel.shopBean.getBusinessMgId()) ? "" : viewModel.shopBean.getBusinessMgId();
        PayActivity.IntoPayActivity(mContext, "", 6, viewModel.shopId,
                ApiConfig.getH5BaseUrl() + "faq?phone=" + phone + "&businessId=" + bid);
    }

    @Override
    public ActivityOrderDetailBinding getViewBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The marquee is decided only here. Virtual orders and empty data hide binding.w and stop
     * flipping. Otherwise the cached lines are copied, so the cache keeps its real details if the
     * notice flag later turns false.
     */
    private void renderLogisticsMarquee() {
        boolean virtual = currentVirtualOrder;
        if (virtual) {
            binding.w.setVisibility(View.GONE);
            binding.G.stopFlipping();
            viewModel.marquee = false;
            return;
        }
        List<OrderLogisticsBean> showData = new ArrayList<>();
        if (ListUtils.isEmpty(logisticsMarqueeData)) {
            // With no route data, the notice flag alone produces a single notice line; without the
            // flag the list stays empty and the block is hidden below.
            if (hasDeliveryAbnormalNotice) {
                OrderLogisticsBean item = new OrderLogisticsBean();
                item.setTitle("物流通知");
                item.setDetail("有配送通知，请查看。");
                showData.add(item);
            }
        } else {
            for (OrderLogisticsBean src : logisticsMarqueeData) {
                OrderLogisticsBean item = new OrderLogisticsBean();
                item.setTitle(src.getTitle());
                item.setDetail(hasDeliveryAbnormalNotice
                        ? "有配送通知，请查看。" : src.getDetail());
                showData.add(item);
            }
        }
        if (showData.isEmpty()) {
            binding.w.setVisibility(View.GONE);
            binding.G.stopFlipping();
            viewModel.marquee = false;
            return;
        }
        LogisticsMarqueeFactory factory = new LogisticsMarqueeFactory(mContext);
        factory.setData(showData);
        binding.G.setMarqueeFactory(factory);
        binding.w.setVisibility(View.VISIBLE);
        // Flipping needs two or more lines: one delivery shows a still line, two rotate. The flag
        // is kept in the ViewModel so onStart can resume flipping.
        viewModel.marquee = showData.size() > 1;
        if (viewModel.marquee) {
            binding.G.startFlipping();
        } else {
            binding.G.stopFlipping();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes flipping only if the last render had more than one line.
        if (binding.G != null && viewModel.marquee) {
            binding.G.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flipping always stops when the screen stops, and onStart restarts it if the flag allows.
        if (binding.G != null) {
            binding.G.stopFlipping();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(OrderRefreshEvent orderRefreshEvent) {
        // Reloads the order detail and its delivery list for the ids kept in the ViewModel.
        viewModel.queryOrderDetail(viewModel.orderId, viewModel.childId);
        viewModel.queryOrderDelivery(viewModel.orderId);
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(DismissEvent dismissEvent) {
        finish();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Static accessors for the tip popup and for its show method, called from the anonymous click
     * listeners in initListener.
     */
    public static ZsbTipPopup getZsbTipPopup(OrderDetailActivity a){
        return a.zsbTipPopup;
    }

    public static void showZsbTipPopupOf(OrderDetailActivity a){
        a.showZsbTipPopup();
    }


}
