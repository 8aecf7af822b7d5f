/*
 * Binds each order in a list to its card: header, status text, total price, a pair of
 * status-specific buttons, a delivery banner, an item preview, and optional reminder and
 * inspection-report entries. convert resets the reused views, then sets labels based on the order
 * status string. initListener attaches click handlers that read those labels back at click time to
 * choose the OrderActionListener callback, so the label text is the state shared between binding
 * and clicks. Orders with exactly one item get a per-item list and others get an image strip; in
 * both, item taps go to openOrderDetail. The type and report flag are set from outside and read
 * during binding and in the popup.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.custom_view.CountDownTextView;

import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;
import utils.OrderStatusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every user action is forwarded to the listener rather than handled here, and each handler does
 * nothing while no listener is set.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Read during binding and on clicks. The value 200 hides the li, Od, dh and Zd buttons,
     * enables the after-sale tap on y7 and suppresses the report popup. The default is 0.
     */
    private int type;

    /**
     * The inspection-report entry dh shows only when this is true, the order has a report, and the
     * mode is not 200.
     */
    private boolean inspectionReportEntryEnabled;

    /**
     * May stay null. It is read at click time, so it can be set after rows are bound.
     */
    private OrderActionListener orderListener;

    /**
     * Cancel, confirm and logistics receive only the order id; the other callbacks receive the
     * whole order.
     */
    public interface OrderActionListener {
        void payOrder(OrderBean bean);
        void openOrderDetail(OrderBean orderBean);
        void cancelOrder(String orderId);
        void confirmOrder(String orderId);
        void viewLogistics(String orderId);
        void buyAgain(OrderBean orderBean);
        void afterSale(OrderBean orderBean);
        void remindShipping(OrderBean orderBean);
        void onInspectionReportClick(OrderBean orderBean);
    }

    public OrderAdapter() {
        this(R.layout.S3);
    }

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Holders are recycled, so the banner, the He view and the countdown prefix, text, suffix and
     * duration are reset first; otherwise a previous order's state would stay on screen. The
     * status branch then sets the total label, the secondary button Od and the main button li,
     * whose text later selects the click action. An unknown status leaves li blank.
     */
    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.nk, item.getShopName() + " | " + item.getSiteName());
        helper.setText(R.id.Lk, item.getOrderAt());

        helper.getView(R.id.w8).setVisibility(View.GONE);
        helper.setGone(R.id.He, true);
        CountDownTextView textView = helper.getView(R.id.li);
        textView.setCDownStarText("");
        textView.setText("");
        textView.setCDownEndText("");

        textView.setCDownDuration(0);

        helper.setText(R.id.gk, item.getOrderStatusName());
        helper.setText(R.id.xi, CartListUtils.buildPriceSpan(item.getTradePrice(),20));

        boolean afterSaleEligible = OrderStatusUtils.isAfterSaleEligible(item);

        if ("os.cancel".equals(item.getOrderStatus())) {
            helper.setText(R.id.vc, "合计");
            helper.setGone(R.id.Od, true);
            textView.setText("再次购买");
        } else if ("os.wait.payment".equals(item.getOrderStatus())) {
            helper.setText(R.id.vc, "需支付");
            helper.setText(R.id.Od, "取消订单");
            helper.setGone(R.id.Od, false);
            textView.setCDownStarText("去支付 ");
            long orderTime = item.getOrderAtTime();
            long duration = System.currentTimeMillis() - orderTime;
            EventTracker.logError("OrderAdapter", duration + "");

            // The expiry window is given in minutes and converted to milliseconds. For example,
            // payExpireTime 30 gives 1,800,000 ms: 10 minutes elapsed (600,000 ms) leaves a
            // 1,200,000 ms countdown, while 31 minutes elapsed is past the window and the button
            // shows the timeout label at once.
            if (duration > item.getPayExpireTime() * 60 * 1000) {
                textView.setText("订单超时");
            } else {
                textView.setCDownDuration(item.getPayExpireTime() * 60 * 1000 - duration);
                // When the countdown ends, the label switches to the timeout text, so the next tap
                // on li opens the order detail instead of paying.
                textView.setCountDownFinishListener(() -> {
                    textView.setText("订单超时");
                });
            }
        } else if ("os.wait.ship".equals(item.getOrderStatus())) {
            helper.setText(R.id.vc, "实付款");
            textView.setText("再次购买");
            helper.setGone(R.id.Od, true);
        } else if ("os.shipping".equals(item.getOrderStatus()) || "os.shipped".equals(item.getOrderStatus())) {
            helper.getView(R.id.w8).setVisibility(View.VISIBLE);
            if ("os.shipping".equals(item.getOrderStatus())){
                helper.setText(R.id.el,"运输中");
                helper.setImageResource(R.id.Z3, R.mipmap.q0);
                helper.setText(R.id.Oe,"仓库已发货，请耐心等待收货!");
            }else {
                helper.setText(R.id.el,"待取件");
                helper.setImageResource(R.id.Z3, R.mipmap.B0);
                helper.setText(R.id.Oe,"您的订单包裹已送达门店收货处!");
            }

            helper.setText(R.id.vc, "实付款");
            helper.setText(R.id.Od, "查看物流");
            helper.setGone(R.id.Od, false);
            textView.setText("确认收货");
            helper.setGone(R.id.He, !item.isHasDeliveryAbnormal());
        } else if ("os.completed".equals(item.getOrderStatus())) {
            helper.setText(R.id.vc, "实付款");
            helper.setGone(R.id.Od, true);
            textView.setText("再次购买");
        } else if ("os.refund".equals(item.getOrderStatus())) {
            helper.setGone(R.id.Od, true);
            helper.setText(R.id.vc, "合计");
            helper.setGone(R.id.xi, false);
            textView.setText("再次购买");
        }

        // Zd starts hidden and shows only when the order is after-sale eligible and isReturnable
        // holds. isReturnable is evaluated after markAfterSale has run on the same order.
        helper.setGone(R.id.Zd, true);
        if (afterSaleEligible) {
            OrderStatusUtils.markAfterSale(item);
            if (OrderStatusUtils.isReturnable(item)) {
                helper.setGone(R.id.Zd, false);
            }
        }

        // The item count fills both count strings. fe appears only at five or more items: 4 items
        // hides it, 5 shows it. A null item list leaves these views untouched.
        if (item.getOrderItems() != null) {
            helper.setText(R.id.zh, getContext().getString(R.string.s, item.getOrderItems().size()));
            helper.setText(R.id.fe, getContext().getString(R.string.t, item.getOrderItems().size()));

            if (item.getOrderItems().size() >= 5) {
                helper.setGone(R.id.fe, false);
            } else {
                helper.setGone(R.id.fe, true);
            }
        }

        // Listeners are reattached on every bind so that the lambdas capture this row's order, not
        // the order the recycled holder showed before.
        initListener(helper, item);

        // Exactly one item uses the per-item store list; zero items, several items or a null list
        // use the image strip.
        if (item.getOrderItems() != null && item.getOrderItems().size() == 1) {
            initStoreAdapter(helper, item);
        } else {
            initAdapter(helper, item);
        }

        // This must run last because it overrides the visibility set above. In mode 200 li, Od, dh
        // and Zd are all hidden; otherwise dh shows only when the order has a report and the entry
        // flag is on.
        if (type == 200) {
            helper.setGone(R.id.li, true);
            helper.setGone(R.id.Od, true);
            helper.setGone(R.id.dh, true);
            helper.setGone(R.id.Zd, true);
        } else {
            helper.setGone(R.id.dh, !(OrderStatusUtils.hasInspectionReport(item) && inspectionReportEntryEnabled));
        }
    }

    /**
     * Collects each item's imgUrl in order; a null or empty item list gives an empty strip. A new
     * child adapter is created on each bind, and any image tap opens the detail of the whole
     * order.
     */
    private void initAdapter(BaseViewHolder helper, OrderBean bean) {
        RecyclerView recyclerView = helper.getView(R.id.ra);
        CommodityImageAdapter mAdapter = new CommodityImageAdapter();
        List<String> list = new ArrayList<>();
        list.clear();
        if (bean.getOrderItems() != null && bean.getOrderItems().size() > 0) {
            for (OrderItemBean itemBean : bean.getOrderItems()) {
                list.add(itemBean.getImgUrl());
            }
        }

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (orderListener != null) {
                orderListener.openOrderDetail(bean);
            }
        });
        mAdapter.setList(list);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Od and li dispatch by the label they hold when tapped, so the labels set in convert and by
     * the countdown finish listener decide the action. A label that matches no branch does
     * nothing. Debouncing is keyed by view id, which is the same on every row.
     */
    private void initListener(BaseViewHolder helper, OrderBean orderBean) {
        TextView t1 = helper.getView(R.id.Od);
        helper.getView(R.id.Od).setOnClickListener(v -> {
            if (orderListener == null || DebounceUtils.isRepeated(t1.getId())) return;
            if ("取消订单".equals(t1.getText().toString())) {
                orderListener.cancelOrder(orderBean.getId());
                return;
            }
            if ("查看物流".equals(t1.getText().toString())) {
                orderListener.viewLogistics(orderBean.getId());
                return;
            }
        });

        helper.getView(R.id.Zd).setOnClickListener(v -> {
            if (orderListener == null || DebounceUtils.isRepeated(R.id.Zd)) return;
            orderListener.remindShipping(orderBean);
        });

        TextView t2 = helper.getView(R.id.li);
        helper.getView(R.id.li).setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(t2.getId()) || orderListener == null) {
                return;
            }
            if ("再次购买".equals(t2.getText().toString())) {
                orderListener.buyAgain(orderBean);
                return;
            }

            // Matched with contains rather than equals, so any label that includes the pay prefix
            // routes to payment.
            if (t2.getText().toString().contains("去支付")) {
                orderListener.payOrder(orderBean);
                return;
            }

            if ("确认收货".equals(t2.getText().toString())) {
                orderListener.confirmOrder(orderBean.getId());
                return;
            }

            if ("订单超时".equals(t2.getText().toString())) {
                orderListener.openOrderDetail(orderBean);
                return;
            }
        });

        helper.getView(R.id.m6).setOnClickListener(v -> {
            if (orderListener != null) {
                orderListener.openOrderDetail(orderBean);
            }
        });

        // Forwards to afterSale only in mode 200; in other modes the tap does nothing.
        helper.getView(R.id.y7).setOnClickListener(v -> {
            if (orderListener != null && type == 200) {
                orderListener.afterSale(orderBean);
            }
        });

        // The report entry opens a small popup instead of calling the listener directly; the
        // popup's own item makes the callback.
        TextView inspectionReportView = helper.getView(R.id.dh);
        inspectionReportView.setOnClickListener(v -> showInspectionReportPop(inspectionReportView, orderBean));
    }

    /**
     * The store adapter receives the item list itself and renders each item's image, quantity,
     * price and name. Tapping an item opens the order detail.
     */
    private void initStoreAdapter(BaseViewHolder helper, OrderBean bean) {
        RecyclerView recyclerView = helper.getView(R.id.ra);
        OrderListStoreAdapter mAdapter = new OrderListStoreAdapter();
        mAdapter.setList(bean.getOrderItems());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (orderListener != null) {
                orderListener.openOrderDetail(bean);
            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returning early when there is no listener guarantees orderListener is non-null when the
     * popup item is tapped. The popup is focusable, and its background together with the
     * outside-touchable setting lets outside taps dismiss it. It is dismissed before the callback,
     * and it drops below the anchor, shifted left 6 and down 4 scaled units.
     */
    private void showInspectionReportPop(View anchor, OrderBean orderBean) {
        if (orderListener == null || type == 200) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.h5, null, false);
        int width = designDpToPx(116);
        int height = designDpToPx(44);
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(designDpToPx(8));

        View reportView = contentView.findViewById(R.id.Nf);
        reportView.setOnClickListener(v -> {
            popupWindow.dismiss();
            orderListener.onInspectionReportClick(orderBean);
        });

        popupWindow.showAsDropDown(anchor, -designDpToPx(6), designDpToPx(4));
    }

    /**
     * Scales a size by screen width divided by 390. On a 1080-pixel-wide screen the ratio is about
     * 2.769, so 116 becomes 321 px and 44 becomes 122 px.
     */
    private int designDpToPx(int designDp) {
        float ratio = getContext().getResources().getDisplayMetrics().widthPixels / 390f;
        return Math.round(designDp * ratio);
    }

    /**
     * Read during binding, so it only affects rows bound after this call.
     */
    public void setInspectionReportEntryEnabled(boolean inspectionReportEntryEnabled) {
        this.inspectionReportEntryEnabled = inspectionReportEntryEnabled;
    }

    public void setOrderListener(OrderActionListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Read during binding and on clicks; rows already bound keep the visibility they had.
     */
    public void setType(int type) {
        this.type = type;
    }
}
