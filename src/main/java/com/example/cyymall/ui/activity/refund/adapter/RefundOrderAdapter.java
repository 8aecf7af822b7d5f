/*
 * Renders one card per after-sale refund order: shop and site name, apply time, item count, refund
 * amount, and status texts chosen from the order's refund status string. The card's inner
 * `RecyclerView` (id ra) gets a new child adapter on every bind. With exactly one item it uses a
 * detailed `RefundStoreAdapter`; otherwise it uses a thumbnail strip. Every click path on the card
 * reports the order id through `OnOrderClickListener`.
 */
package com.example.cyymall.ui.activity.refund.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderItemBean;
import com.example.cyymall.ui.activity.order.adapter.CommodityImageAdapter;

import app.common.CartListUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderAdapter extends BaseQuickAdapter<RefundOrderBean, BaseViewHolder> {

    /**
     * Shared by the detail button and both child adapters' item clicks; while it is null, clicks
     * are ignored.
     */
    private OnOrderClickListener orderListener;

    private int type;

    public RefundOrderAdapter() {
        this(R.layout.S3);
    }

    public void setOrderListener(OnOrderClickListener orderListener) {
        this.orderListener = orderListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RefundOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(final BaseViewHolder holder, final RefundOrderBean orderBean) {
        holder.setText(R.id.nk,orderBean.getShopName()+" | "+orderBean.getSiteName());
        holder.setText(R.id.Lk,orderBean.getApplyAt());
        holder.getView(R.id.w8).setVisibility(View.GONE);
        if(orderBean.getAfsOrderItemVOList() != null){
            // The count is inserted into two format strings. When the list is null, these texts
            // and fe's visibility are not touched, so a recycled card keeps its earlier values.
            holder.setText(R.id.zh,getContext().getString(R.string.s,orderBean.getAfsOrderItemVOList().size()));
            holder.setText(R.id.fe,getContext().getString(R.string.t,orderBean.getAfsOrderItemVOList().size()));

            // fe is shown only for five or more items: a list of 5 shows it, a list of 4 hides it.
            if(orderBean.getAfsOrderItemVOList().size() >= 5){
                holder.setGone(R.id.fe,false);
            }else{
                holder.setGone(R.id.fe,true);
            }
        }

        // The refund amount is formatted as a price span with size 20.
        holder.setText(R.id.xi,CartListUtils.buildPriceSpan(orderBean.getRefundAmt(), 20));

        holder.setGone(R.id.Od,true);
        holder.setText(R.id.li,"查看详情");
        holder.setGone(R.id.w8,false);

        // Constants are compared first, so a null status simply matches no branch. An unknown
        // status leaves gk, el, Oe and Z3 as the previous binding left them.
        if("refund.success".equals(orderBean.getRefundStatus())){
            holder.setText(R.id.gk,"已退款");
            holder.setText(R.id.el,"退款成功");
            holder.setText(R.id.Oe,"退款金额 ¥"+orderBean.getSellerRefundAmt());
        }else if ("afs.close".equals(orderBean.getRefundStatus())){
            holder.setText(R.id.gk,"已关闭");
            holder.setText(R.id.el,"撤销本次申请");
            holder.setText(R.id.Oe,"本次申请结束");
        }else if ("apply.for.handle".equals(orderBean.getRefundStatus())){
            holder.setText(R.id.gk,"待退款");
            // Z3 is hidden only for this status and shown, with its image, for seller.disagree;
            // the other two branches leave it as it was.
            holder.setGone(R.id.Z3,true);
            holder.setText(R.id.el,"待处理");
            holder.setText(R.id.Oe,"商家将在"+orderBean.getSellerOverdueAt()+"前处理");
        }else if ("seller.disagree".equals(orderBean.getRefundStatus())){
            holder.setText(R.id.gk,"已拒绝");
            holder.setImageResource(R.id.Z3,R.mipmap.w0);
            holder.setGone(R.id.Z3,false);
            holder.setText(R.id.el,"拒绝本次申请");
            holder.setText(R.id.Oe,"等待买家修改");

        }

        // The detail text reports the order's id, not the position of the row.
        holder.getView(R.id.li).setOnClickListener(v -> {
            if(orderListener != null){
                orderListener.onOrderIdClick(orderBean.getId());
            }
        });

        // A list of exactly one item gets the detailed row; a null, empty or multi-item list falls
        // through to the thumbnail strip.
        if(orderBean.getAfsOrderItemVOList() != null && orderBean.getAfsOrderItemVOList().size() == 1){
            initStoreAdapter(holder, orderBean);
        }else{
            initAdapter(holder, orderBean);
        }

    }

    /**
     * Builds a fresh adapter for each bind. A click on any item row reports the whole order's id,
     * because the child position is ignored.
     */
    private void initStoreAdapter(BaseViewHolder holder, RefundOrderBean orderBean) {
        RecyclerView recyclerView = holder.getView(R.id.ra);
        RefundStoreAdapter storeAdapter = new RefundStoreAdapter();
        storeAdapter.setList(orderBean.getAfsOrderItemVOList());
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(orderListener != null){
                orderListener.onOrderIdClick(orderBean.getId());
            }
        });
        recyclerView.setAdapter(storeAdapter);
    }


    private void initAdapter(BaseViewHolder holder, RefundOrderBean orderBean) {
        RecyclerView recyclerView = holder.getView(R.id.ra);
        CommodityImageAdapter adapter = new CommodityImageAdapter();
        List<String> imgList = new ArrayList<>();
        imgList.clear();
        // Image paths are collected in list order; a null or empty list yields an empty strip,
        // which clears the previous card's thumbnails.
        if(orderBean.getAfsOrderItemVOList() != null && orderBean.getAfsOrderItemVOList().size() > 0){
            for(RefundOrderItemBean imgBean : orderBean.getAfsOrderItemVOList()){
                imgList.add(imgBean.getImgUrl());
            }
        }

        // Every thumbnail forwards the same order id, whatever position was tapped.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(orderListener != null){
                    orderListener.onOrderIdClick(orderBean.getId());
                }
            }
        });
        adapter.setList(imgList);
        recyclerView.setAdapter(adapter);
    }

    public interface OnOrderClickListener {
        void onOrderIdClick(String orderId);
    }
}
