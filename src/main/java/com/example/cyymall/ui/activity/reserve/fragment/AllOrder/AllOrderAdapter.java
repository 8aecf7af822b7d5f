/*
 * Binds each OrderBean to a row showing its id, creation time, status name and a price span. A
 * payment countdown appears only while the status is "os.wait.payment". The countdown's length is
 * the payment window minus the time already elapsed since creation, and a finish listener swaps in
 * the timeout text. Each bind also gives the row's nested RecyclerView a new adapter: a
 * store-style list when the order has exactly one item, otherwise an image strip built from the
 * items' image URLs.
 */
package com.example.cyymall.ui.activity.reserve.fragment.AllOrder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;
import com.example.cyymall.ui.activity.order.adapter.OrderListStoreAdapter;
import com.example.cyymall.ui.custom_view.CountDownTextView;

import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private OrderListener orderListener;

    public AllOrderAdapter() {
        this(R.layout.T1);
    }

    public AllOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderBean order) {
        holder.setText(R.id.Rh, "预订单号: " + order.getId());
        holder.setText(R.id.Lk, "创建时间: " + order.getOrderAt());

        // Rows are recycled, so the countdown's prefix, text, suffix and duration are cleared on
        // every bind. Without this, a countdown or timeout text left by an earlier pending order
        // would show on a row that now holds another status.
        CountDownTextView countDownTextView = holder.getView(R.id.li);

        countDownTextView.setCDownStarText("");
        countDownTextView.setText("");
        countDownTextView.setCDownEndText("");
        countDownTextView.setCDownDuration(0);

        holder.setText(R.id.gk, order.getOrderStatusName());
        holder.setText(R.id.xi, CartListUtils.buildPriceSpan(order.getTradePrice(), 20));


        if ("os.wait.payment".equals(order.getOrderStatus())) {
            holder.setGone(R.id.Od, false);
            holder.setGone(R.id.li, false);
            countDownTextView.setCDownStarText("去支付 ");
            long createTimeLong = order.getOrderAtTime();
            // Elapsed milliseconds since creation. getPayExpireTime is scaled by 60 * 1000, so it
            // is read as minutes. With 15, the window is 900000 ms: an order created 600000 ms ago
            // gets a 300000 ms countdown, and one created 1000000 ms ago shows the timeout text at
            // once.
            long time = System.currentTimeMillis() - createTimeLong;
            EventTracker.logError("OrderAdapter", time + "");
            long expTime = order.getPayExpireTime() * 60 * 1000;
            if (time > expTime) {
                countDownTextView.setText("订单超时");
            } else {
                countDownTextView.setCDownDuration(expTime - time);
                countDownTextView.setCountDownFinishListener(() -> {
                    countDownTextView.setText("订单超时");
                });
            }
        } else {
            holder.setGone(R.id.Od, true);
            holder.setGone(R.id.li, true);
        }

        // Both count texts are set only when the item list is non-null, and the second one is
        // visible only for five or more items.
        if (order.getOrderItems() != null) {
            holder.setText(R.id.zh, getContext().getString(R.string.z, order.getOrderItems().size()));
            holder.setText(R.id.fe, getContext().getString(R.string.t, order.getOrderItems().size()));

            if (order.getOrderItems().size() >= 5) {
                holder.setGone(R.id.fe, false);
            } else {
                holder.setGone(R.id.fe, true);
            }

        }

        initListener(holder, order);


        // Exactly one item chooses the store-style list. A null, empty or multi-item list goes to
        // the image strip, which then shows zero or more images.
        if (order.getOrderItems() != null && order.getOrderItems().size() == 1) {
            initStoreAdapter(holder, order);
        } else {
            initAdapter(holder, order);
        }
    }

    /**
     * Builds one image URL per item, in item order, and a null or empty item list yields an empty
     * strip. A new adapter is created on every bind rather than reused.
     */
    private void initAdapter(BaseViewHolder holder, OrderBean order) {
        RecyclerView recyclerView = holder.getView(R.id.ra);
        CommodityImageAdapter adapter = new CommodityImageAdapter();
        List<String> list = new ArrayList<>();
        list.clear();
        if (order.getOrderItems() != null && order.getOrderItems().size() > 0) {
            for (OrderItemBean itemBean : order.getOrderItems()) {
                list.add(itemBean.getImgUrl());
            }
        }
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

        });
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
    }

    private void initListener(BaseViewHolder holder, OrderBean order) {
        TextView cancelOrderTv = holder.getView(R.id.Od);
        holder.getView(R.id.Od).setOnClickListener(v -> {
        });

        TextView countTv = holder.getView(R.id.li);
        holder.getView(R.id.li).setOnClickListener(v -> {
            if (!DebounceUtils.isRepeated(countTv.getId())) {

            }
        });

        holder.getView(R.id.m6).setOnClickListener(v -> {

        });
    }

    /**
     * Hands the order's item list straight to the store adapter, so each of its rows is one
     * OrderItemBean.
     */
    private void initStoreAdapter(BaseViewHolder holder, OrderBean order) {
        RecyclerView recyclerView = holder.getView(R.id.ra);
        OrderListStoreAdapter adapter = new OrderListStoreAdapter();
        adapter.setList(order.getOrderItems());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

        });
        recyclerView.setAdapter(adapter);
    }

    public interface OrderListener {

    }

    public void setOrderListener(OrderListener listener) {

    }
}
