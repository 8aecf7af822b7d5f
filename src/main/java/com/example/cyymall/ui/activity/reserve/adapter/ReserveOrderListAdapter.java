/*
 * Renders each reservation order as a card. The card holds a type-dependent header, the creation
 * time, the status, the trade price, an action button that counts down to payment expiry or offers
 * pickup, a cancel button, item count texts and a nested item list. Orders with exactly one item
 * get a nested OrderListReserveAdapter with full rows, and others get a CommodityImageAdapter of
 * image URLs. Every click is forwarded to the OrderActionListener from setOrderListener and
 * ignored while that listener is null. Cancel and action taps also pass through DebounceUtils.
 * setType must be called before binding because it picks the header.
 */
package com.example.cyymall.ui.activity.reserve.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;
import com.example.cyymall.ui.custom_view.CountDownTextView;

import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class ReserveOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * 1 shows the reservation number header. Any other value shows the shop and site names
     * instead.
     */
    private int type;

    /**
     * Receives the card, image, cancel and action clicks. It may be null, in which case those
     * clicks are ignored.
     */
    private OrderActionListener orderListener;

    public ReserveOrderListAdapter() {
        this(R.layout.i4);
    }


    public ReserveOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder holder, OrderBean item) {

        if (type == 1) {
            holder.setGone(R.id.C4, true);//门店状态文字显示
            holder.setGone(R.id.Rh, true);//门店状态文字显示
            holder.setGone(R.id.Kh, false);//预约单号
            holder.setText(R.id.Kh, "预订单号：" + item.getId());
        } else {
            holder.setGone(R.id.C4, false);//门店状态文字显示
            holder.setGone(R.id.Rh, false);//门店状态文字显示
            holder.setGone(R.id.Kh, true);//预约单号
            holder.setText(R.id.Rh, item.getShopName() + "|" + item.getSiteName());
        }

        holder.setText(R.id.Lk, "创建时间: " + item.getOrderAt());//预约时间
        CountDownTextView tvBtn = holder.getView(R.id.li);
        //处理支付时间
        tvBtn.setCDownStarText("");
        // The countdown view is reset on every bind so a recycled card does not keep a previous
        // order's text, prefix or remaining duration.
        tvBtn.setText("");
        tvBtn.setCDownEndText("");
        tvBtn.setCDownDuration(0);

        holder.setText(R.id.gk, item.getOrderStatusName());//预约状态

        // Trade price formatted by buildPriceSpan at size 20.
        holder.setText(R.id.xi, CartListUtils.buildPriceSpan(item.getTradePrice(), 20));

        if ("os.wait.payment".equals(item.getOrderStatus())) { //待付款
            holder.setGone(R.id.Od, false);
            holder.setGone(R.id.li, false);
            tvBtn.setCDownStarText("去支付 ");

            long currentTime = System.currentTimeMillis();
            long activeTime = item.getOrderAtTime();//取出待支付的订单时间

            // Milliseconds since the order was placed, from the device clock minus the order time.
            long expiredTime = currentTime - activeTime;//订单已经过去的时间
            EventTracker.logError("OrderAdapter", expiredTime + "");
            // getPayExpireTime is in minutes, so 15 becomes 900000 ms. With 600000 ms elapsed, the
            // countdown runs for the remaining 300000 ms. Once elapsed exceeds the limit, the
            // button shows 订单超时 at once with no countdown.
            long PayExpireTime = item.getPayExpireTime() * 60 * 1000;

            if (expiredTime > PayExpireTime) {
                tvBtn.setText("订单超时");
            } else {
                tvBtn.setCDownDuration(PayExpireTime - expiredTime);
                // When the countdown ends while shown, the button switches to the timeout text.
                tvBtn.setCountDownFinishListener(() -> {
                    tvBtn.setText("订单超时");
                });
            }

        } else if ("os.wait.take".equals(item.getOrderStatus()) || "os.take".equals(item.getOrderStatus())) {//待提货 | 部分提货
            // Pickup statuses hide cancel but keep the action button, which shows 去提货.
            holder.setGone(R.id.Od, true);
            holder.setGone(R.id.li, false);

            tvBtn.setText("去提货");
        } else {
            // For every other status, both cancel and the action button are hidden.
            holder.setGone(R.id.Od, true);
            holder.setGone(R.id.li, true);
        }


        if (item.getOrderItems() != null) {
            // Both strings are formatted with the item count. fe is visible only for five or more
            // items.
            holder.setText(R.id.zh, getContext().getString(R.string.z, item.getOrderItems().size()));
            holder.setText(R.id.fe, getContext().getString(R.string.t, item.getOrderItems().size()));

            if (item.getOrderItems().size() >= 5) {
                holder.setGone(R.id.fe, false);
            } else {
                holder.setGone(R.id.fe, true);
            }
        }

        initListener(holder, item);

        // Exactly one item shows full item rows. Null, empty or multiple item lists show the image
        // strip.
        if (item.getOrderItems() != null && item.getOrderItems().size() == 1) {
            initStoreAdapter(holder, item);
        } else {
            initAdapter(holder, item);
        }


    }

    /**
     * A fresh image adapter is built on each bind from every item's image URL. A null or empty
     * item list gives an empty strip. Tapping any image opens the whole order.
     */
    private void initAdapter(BaseViewHolder holder, OrderBean item) {
        RecyclerView imgs = holder.getView(R.id.ra);
        CommodityImageAdapter imgAdapter = new CommodityImageAdapter();
        List<String> list = new ArrayList<>();
        list.clear();
        if (item.getOrderItems() != null && item.getOrderItems().size() > 0) {
            for (OrderItemBean bean : item.getOrderItems()) {
                list.add(bean.getImgUrl());
            }
        }

        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (orderListener != null) {
                orderListener.onOrderClick(item);
            }
        });
        imgAdapter.setList(list);
        imgs.setAdapter(imgAdapter);
    }

    /**
     * Listeners are set again on every bind so each lambda holds the order currently shown in the
     * recycled card.
     */
    private void initListener(BaseViewHolder holder, OrderBean item) {
        TextView cancel = holder.getView(R.id.Od);
        holder.getView(R.id.Od).setOnClickListener(v -> {
            if (orderListener == null) return;
            // DebounceUtils is keyed on the view id, and a repeated tap does not cancel. Here the
            // null-listener check runs first, while the action button below checks debounce first.
            if (DebounceUtils.isRepeated(cancel.getId()) == false) {
                orderListener.onCancelOrder(item.getId());
            }
        });

        TextView onListener = holder.getView(R.id.li);
        holder.getView(R.id.li).setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(onListener.getId())) {
                return;
            }
            if (orderListener == null) return;

            // The action is chosen by the status at click time: pay for a waiting payment, pickup
            // for either take status. Other statuses trigger nothing.
            if ("os.wait.payment".equals(item.getOrderStatus())) {
                orderListener.onPayClick(item);
            } else if ("os.wait.take".equals(item.getOrderStatus()) || "os.take".equals(item.getOrderStatus())) {
                orderListener.onTakeGoods();
            }
        });

        // A tap anywhere on the m6 view opens the order.
        holder.getView(R.id.m6).setOnClickListener(v -> {
            if (orderListener != null)
                orderListener.onOrderClick(item);
        });
    }

    /**
     * 订单长度为1 的情况 展开所有
     */
    private void initStoreAdapter(BaseViewHolder holder, OrderBean item) {
        // The nested adapter shows the order's items as full rows. Tapping one opens the whole
        // order rather than the single item.
        RecyclerView commodity = holder.getView(R.id.ra);

        OrderListReserveAdapter commodityAdapter = new OrderListReserveAdapter();
        commodityAdapter.setList(item.getOrderItems());

        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (orderListener != null) {
                orderListener.onOrderClick(item);
            }
        });

        commodity.setAdapter(commodityAdapter);

    }

    /**
     * 预约列表 事件监听
     */
    public interface OrderActionListener {
        /**
         * onCancelOrder receives only the order id, and onTakeGoods carries no order.
         */
        void onPayClick(OrderBean order);//付款

        void onOrderClick(OrderBean order);//门店点击

        void onCancelOrder(String id);

        void onTakeGoods();
    }

    /**
     * May be set after binding because each click reads the field when it happens.
     */
    public void setOrderListener(OrderActionListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Must be set before the cards bind, since convert reads it to choose the header.
     */
    public void setType(int type) {
        this.type = type;
    }


}
