/*
 * Binds OrderBean rows to two layouts: type 0 is an order awaiting evaluation, showing shop, order
 * time and at most three goods, and type 1 is a posted evaluation drawn either as an order-level
 * block ("order") or a goods-level block ("item"). No click is handled here directly; each one is
 * forwarded through the OnEvaluateListener with the row's ids and its adapter position at click
 * time. The memberId set by the host decides whether delete buttons show. Each image/video strip
 * gets a fresh EvaluateImageVideoAdapter built from the row's media strings.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import config.ApiConfig;

import app.common.DisplayUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.evaluate.EvaluateImageVideoAdapter;
import com.example.cyymall.ui.custom_view.CustomTextWithImageLayout;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayout;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.StringSplitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter keyed on OrderBean.getItemType(); convert binds only types 0 and 1, so a row
 * of any other type is left with whatever the inflated layout shows.
 */
public class EvaluateAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Compared with each row's evaluate member id to show or hide delete buttons; while it is
     * empty, convert does not touch delete-button visibility at all.
     */
    private String memberId="";
    private OnEvaluateListener onEvaluateListener;
    /**
     * Used only to inflate the label chips; image loading uses the base adapter's getContext()
     * instead.
     */
    private Context context;
    /**
     * Registers one layout per item type, so types 0 and 1 must match the values
     * OrderBean.getItemType() returns.
     */
    public EvaluateAdapter(Context context) {
        this.context = context;
        addItemType(0, R.layout.item_wait_evaluate_top);
        addItemType(1, R.layout.item_evaluate_center_layout);
    }
    /**
     * Returns the instance's current listener; the anonymous click handlers call it at click time
     * with EvaluateAdapter.this, so a listener set after binding still receives clicks.
     */
    public static OnEvaluateListener getOnEvaluateListener(EvaluateAdapter evaluateAdapter) {
        return evaluateAdapter.onEvaluateListener;
    }
    /**
     * Takes effect only on rows bound after the call, because the value is read inside convert.
     */
    public void setMemberId(String memberId){
        this.memberId=memberId;
    }
    /**
     * May be null; every forwarding handler checks for null before calling it.
     */
    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderBean item) {
        // Type 0: an order awaiting evaluation, with a nested goods list and an evaluate button.
        if(item.getItemType()==0){
            // Shop and site names are joined with a separator; a null name is concatenated as the
            // text "null".
            holder.setText(R.id.tp_item_wait_evaluate_top_shop_name,item.getShopName()+"丨"+item.getSiteName());
            holder.setText(R.id.tv_sp_item_wait_evaluate_top_order_at,"下单时间："+item.getOrderAt());
            RecyclerView recycler_item_wait_evaluate_top_goods=(RecyclerView) holder.getView(R.id.recycler_item_wait_evaluate_top_goods);
            // A new nested adapter is built on every bind, so no goods rows carry over from the
            // previous order shown in a recycled holder; its item click does nothing.
            EvaluateItemAdapter adapter=new EvaluateItemAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                }
            });
            // Caps the preview at three goods: an order with 5 items shows subList(0,3), its first
            // three, while a null or empty list yields an empty list that clears the nested view.
            List list=new ArrayList<>();
            if(ListUtils.isNotEmpty(item.getOrderItems())){
                if(item.getOrderItems().size()>3){
                    list.addAll(item.getOrderItems().subList(0,3));
                }else {
                    list.addAll(item.getOrderItems());
                }
            }
            adapter.setList(list);
            recycler_item_wait_evaluate_top_goods.setAdapter(adapter);
            // The listener is reassigned on each bind so it captures the current item; the
            // position is looked up when clicked, so rows that moved after binding report their
            // current index.
            holder.getView(R.id.ll_item_wait_evaluate_top_evaluate_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // The listener is attached only to this view, so the id check always matches.
                if(v.getId()==R.id.ll_item_wait_evaluate_top_evaluate_layout){
                    if(getOnEvaluateListener(EvaluateAdapter.this)!=null){
                        getOnEvaluateListener(EvaluateAdapter.this).goEvaluate(item.getId(),getItemPosition(item));
                    }
                }
                }
            });
        }else if(item.getItemType()==1){
            // Section visibility follows getType(): "order" shows the order block, "item" shows
            // the goods block, and any other value hides both.
            if("order".equals(item.getType())){
                holder.setGone(R.id.ll_item_evaluate_order_layout,false);
            }else {
                holder.setGone(R.id.ll_item_evaluate_order_layout,true);
            }
            if("item".equals(item.getType())){
                holder.setGone(R.id.ll_item_evaluate_item_layout,false);
            }else {
                holder.setGone(R.id.ll_item_evaluate_item_layout,true);
            }
            // Order-level evaluation: order info, three rated aspects with label chips, media,
            // reply, append and action buttons.
            if("order".equals(item.getType())){
                holder.setText(R.id.text_item_evaluate_order_no,"订单编号："+item.getOrderId());
                holder.setText(R.id.text_item_evaluate_order_time,"下单时间："+item.getOrderAt());
                holder.getView(R.id.ll_item_evaluate_order_go_order_details_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getOnEvaluateListener(EvaluateAdapter.this)!=null){
                            // Passes root id and order id so the host can open the order.
                            getOnEvaluateListener(EvaluateAdapter.this).intoOrder(item.getRootId(),item.getOrderId(),getItemPosition(item));
                        }

                    }
                });
                // The text is set first and the view is then hidden when the content is null or
                // empty.
                holder.setText(R.id.tv_item_evaluate_order_evaluate_message,item.getEvaluateContent());
                if(TextUtils.isEmpty(item.getEvaluateContent())){
                    holder.setGone(R.id.tv_item_evaluate_order_evaluate_message,true);
                }else{
                    holder.setGone(R.id.tv_item_evaluate_order_evaluate_message,false);
                }
                // A null or empty level hides the packaging row; null is mapped to "A" in the
                // switch because switching on a null String throws NullPointerException.
                String packageEvaluate=item.getPackageLevel();
                if(TextUtils.isEmpty(packageEvaluate)){
                   holder.setGone(R.id.text_layout_item_evaluate_packaging,true);
                }else {
                    holder.setGone(R.id.text_layout_item_evaluate_packaging,false);
                }
                // Only "A", "B" and "C" set the icon and text; an empty string or any other value
                // matches no case, leaving what a previous bind put in the recycled holder.
                switch (packageEvaluate==null?"A":packageEvaluate){
                   case "A":
                       holder.setImageResource(R.id.iv_item_evaluate_package_icon,R.mipmap.evaluate_good);
                       holder.setText(R.id.text_layout_item_evaluate_packaging_evaluate,"好评");
                       break;
                   case "B":
                       holder.setImageResource(R.id.iv_item_evaluate_package_icon,R.mipmap.evaluate_centerl);
                       holder.setText(R.id.text_layout_item_evaluate_packaging_evaluate,"中评");
                       break;
                   case "C":
                       holder.setImageResource(R.id.iv_item_evaluate_package_icon,R.mipmap.evaluate_bad);
                       holder.setText(R.id.text_layout_item_evaluate_packaging_evaluate,"差评");
                       break;
                }
                //包装标签
                FlexboxLayout flexbox_layout_item_evaluate_package_label=(FlexboxLayout)holder.getView(R.id.flexbox_layout_item_evaluate_package_label);
                // Holders are recycled, so old chips must be cleared before adding new ones or
                // labels from earlier rows would pile up.
                flexbox_layout_item_evaluate_package_label.removeAllViews();
                if(!(item.getPackagePhrase()==null||TextUtils.isEmpty(item.getPackagePhrase()))){
                    // One chip per comma-separated phrase: "a,b" gives two chips, and "a,,b" gives
                    // three with an empty middle one, since String.split keeps inner empty pieces
                    // and drops only trailing ones.
                    for(String str:item.getPackagePhrase().split(",")){
                        // Inflated against the flexbox without attaching, so addView below is what
                        // adds it once the layout params are set.
                        View itemLabel = LayoutInflater.from(context).inflate(R.layout.item_evaluate_label_layout, flexbox_layout_item_evaluate_package_label, false);
                        ImageView imageTag = itemLabel.findViewById(R.id.iv_item_evaluate_label_layout_label_image);
                        TextView textLabel = itemLabel.findViewById(R.id.tv_item_evaluate_label_layout_label_key);
                        textLabel.setText(str);
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                        );
                        // 设置边距为 6dp
                        int margin= DisplayUtils.dpToPx(6);
                        // Spacing goes only on the top and right, so chips line up flush with the
                        // container's left edge.
                        layoutParams.setMargins(0, margin, margin, 0);
                        layoutParams.setFlexGrow(0); // 不自动拉伸
                        layoutParams.setAlignSelf(AlignSelf.CENTER); // 居中对齐
                        itemLabel.setLayoutParams(layoutParams);
                        flexbox_layout_item_evaluate_package_label.addView(itemLabel);
                    }
                }
                //服务
                String server=item.getServerLevel();
                if(TextUtils.isEmpty(server)){
                    holder.setGone(R.id.text_layout_item_evaluate_server,true);
                }else {
                    holder.setGone(R.id.text_layout_item_evaluate_server,false);
                }
                // Unmatched values leave the service icon and text unchanged, as for packaging.
                switch (server==null?"A":server){
                    case "A":
                        holder.setImageResource(R.id.iv_item_evaluate_server_icon,R.mipmap.evaluate_good);
                        holder.setText(R.id.text_layout_item_evaluate_server_evaluate,"好评");
                        break;
                    case "B":
                        holder.setImageResource(R.id.iv_item_evaluate_server_icon,R.mipmap.evaluate_centerl);
                        holder.setText(R.id.text_layout_item_evaluate_server_evaluate,"中评");
                        break;
                    case "C":
                        holder.setImageResource(R.id.iv_item_evaluate_server_icon,R.mipmap.evaluate_bad);
                        holder.setText(R.id.text_layout_item_evaluate_server_evaluate,"差评");
                        break;
                }
                FlexboxLayout flexbox_layout_item_evaluate_label_server=(FlexboxLayout)holder.getView(R.id.flexbox_layout_item_evaluate_label_server);
                // Cleared for the same reason as the packaging chips.
                flexbox_layout_item_evaluate_label_server.removeAllViews();
                if(!(item.getServerPhrase()==null||TextUtils.isEmpty(item.getServerPhrase()))){
                    for(String str:item.getServerPhrase().split(",")){
                        View itemLabel = LayoutInflater.from(context).inflate(R.layout.item_evaluate_label_layout, flexbox_layout_item_evaluate_label_server, false);
                        ImageView imageTag = itemLabel.findViewById(R.id.iv_item_evaluate_label_layout_label_image);
                        TextView textLabel = itemLabel.findViewById(R.id.tv_item_evaluate_label_layout_label_key);
                        textLabel.setText(str);
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                        );
                        // 设置边距为 6dp
                        int margin=DisplayUtils.dpToPx(6);
                        layoutParams.setMargins(0, margin, margin, 0);
                        layoutParams.setFlexGrow(0); // 不自动拉伸
                        layoutParams.setAlignSelf(AlignSelf.CENTER); // 居中对齐
                        itemLabel.setLayoutParams(layoutParams);
                        flexbox_layout_item_evaluate_label_server.addView(itemLabel);
                    }
                }
                //配送速度
                String delivery=item.getDeliveryLevel();
                if(TextUtils.isEmpty(delivery)){
                    holder.setGone(R.id.text_layout_item_evaluate_delivery,true);
                }else {
                    holder.setGone(R.id.text_layout_item_evaluate_delivery,false);
                }
                switch (delivery==null?"A":delivery){
                    case "A":
                        holder.setImageResource(R.id.iv_item_evaluate_delivery_icon,R.mipmap.evaluate_good);
                        holder.setText(R.id.text_layout_item_evaluate_delivery_evaluate,"好评");
                        break;
                    case "B":
                        holder.setImageResource(R.id.iv_item_evaluate_delivery_icon,R.mipmap.evaluate_centerl);
                        holder.setText(R.id.text_layout_item_evaluate_delivery_evaluate,"中评");
                        break;
                    case "C":
                        holder.setImageResource(R.id.iv_item_evaluate_delivery_icon,R.mipmap.evaluate_bad);
                        holder.setText(R.id.text_layout_item_evaluate_delivery_evaluate,"差评");
                        break;
                }
                FlexboxLayout flexbox_layout_item_evaluate_label_delivery=(FlexboxLayout)holder.getView(R.id.flexbox_layout_item_evaluate_label_delivery);
                // Cleared so chips from the holder's previous row are dropped.
                flexbox_layout_item_evaluate_label_delivery.removeAllViews();
                if(!(item.getDeliveryPhrase()==null||TextUtils.isEmpty(item.getDeliveryPhrase()))){
                    for(String str:item.getDeliveryPhrase().split(",")){
                        View itemLabel = LayoutInflater.from(context).inflate(R.layout.item_evaluate_label_layout, flexbox_layout_item_evaluate_label_delivery, false);
                        ImageView imageTag = itemLabel.findViewById(R.id.iv_item_evaluate_label_layout_label_image);
                        TextView textLabel = itemLabel.findViewById(R.id.tv_item_evaluate_label_layout_label_key);
                        textLabel.setText(str);
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                        );
                        // 设置边距为 6dp
                        int margin=DisplayUtils.dpToPx(6);
                        layoutParams.setMargins(0, margin, margin, 0);
                        layoutParams.setFlexGrow(0); // 不自动拉伸
                        layoutParams.setAlignSelf(AlignSelf.CENTER); // 居中对齐
                        itemLabel.setLayoutParams(layoutParams);
                        flexbox_layout_item_evaluate_label_delivery.addView(itemLabel);
                    }
                }
                // The row's own videos and pictures, in that order; a fresh adapter is set on
                // every bind.
                RecyclerView recycler_item_evaluate_content_image=(RecyclerView) holder.getView(R.id.recycler_item_evaluate_content_image);
                recycler_item_evaluate_content_image.setAdapter(getEvaluateImageAdapter(item));
                holder.setText(R.id.text_item_evaluate_evaluate_time,"发布时间："+item.getEvaluateAt());
                // The reply block is shown only when a reply message exists; its time is wrapped
                // in parentheses after the label.
                if(!TextUtils.isEmpty(item.getReplyMsg())){
                    holder.setGone(R.id.ll_item_layout_item_evaluate_platform_reply_layout,false);
                    holder.setText(R.id.text_item_layout_item_evaluate_platform_reply_time,"平台回复：("+item.getReplyAt()+")");
                    holder.setText(R.id.text_item_layout_item_evaluate_platform_reply_message,item.getReplyMsg());
                }else{
                    holder.setGone(R.id.ll_item_layout_item_evaluate_platform_reply_layout,true);
                }
                // The append block is driven by getAppendMsg(), while its message text comes from
                // getAppendModel(); when the model is null the message shows "--" and is forced
                // visible.
                if(!TextUtils.isEmpty(item.getAppendMsg())){
                    holder.setGone(R.id.ll_item_layout_append_layout,false);
                    holder.setText(R.id.text_ll_item_layout_append_evaluate_time,"用户追评："+"("+item.getAppendAt()+")");
                    if(item.getAppendModel()!=null){
                        holder.setText(R.id.text_ll_item_layout_append_evaluate_message,item.getAppendModel().getMsg());
                        holder.setGone(R.id.text_ll_item_layout_append_evaluate_message,TextUtils.isEmpty(item.getAppendModel().getMsg()));
                    }else{
                        holder.setText(R.id.text_ll_item_layout_append_evaluate_message,"--");
                        holder.setGone(R.id.text_ll_item_layout_append_evaluate_message,false);
                    }

                }else{
                    holder.setGone(R.id.ll_item_layout_append_layout,true);
                }
                // Set even when the append block is hidden; a null append model yields an empty
                // adapter.
                RecyclerView recycler_append_evaluate_image=(RecyclerView) holder.getView(R.id.recycler_append_evaluate_image);
                recycler_append_evaluate_image.setAdapter(getItemAppendEvaluateImageVideoAdapter(item));
                // Delete shows only for the member's own evaluation; String.valueOf lets a numeric
                // id such as 42 match the stored "42".
                if(!TextUtils.isEmpty(memberId)){
                    if(memberId.equals(String.valueOf(item.getEvaluateMemberId()))){
                        holder.setGone(R.id.ll_item_order_evaluate_delete,false);
                    }else{
                        holder.setGone(R.id.ll_item_order_evaluate_delete,true);
                    }
                }
                // Add-comment is hidden only when both an append model and an append message
                // exist; if either is missing the button stays visible.
                if(item.getAppendModel()!=null&&!TextUtils.isEmpty(item.getAppendMsg())){
                    holder.setGone(R.id.ll_item_evaluate_add_comment,true);
                }else {
                    holder.setGone(R.id.ll_item_evaluate_add_comment,false);
                }
                // These lambdas read the field directly instead of using the static accessor; both
                // read the listener at click time.
                holder.getView(R.id.ll_item_order_evaluate_delete).setOnClickListener(v->{
                   if(onEvaluateListener!=null){
                       onEvaluateListener.deleteEvaluate(item.getId(),getItemPosition(item));
                   }
                });
                holder.getView(R.id.ll_item_evaluate_add_comment).setOnClickListener(v->{
                    if(onEvaluateListener!=null){
                        onEvaluateListener.appendEvaluate(item.getId(),getItemPosition(item));
                    }
                });
                //商品评价
            }
            // Goods-level evaluation, checked separately so an "order" row never enters it.
            if("item".equals(item.getType())) {
                holder.setText(R.id.tv_item_evaluate_item_order_no,"订单编号："+item.getOrderId());
                holder.setText(R.id.tv_item_evaluate_item_order_time,"下单时间："+item.getOrderAt());
                // Same forwarding as the order block's details link, from this block's button.
                holder.getView(R.id.btn_item_evaluate_into_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getOnEvaluateListener(EvaluateAdapter.this)!=null){
                            getOnEvaluateListener(EvaluateAdapter.this).intoOrder(item.getRootId(),item.getOrderId(),getItemPosition(item));
                        }
                    }
                });
                holder.getView(R.id.btn_item_evaluate_into_shop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getOnEvaluateListener(EvaluateAdapter.this)!=null){
                            // Passes the shop id and SKU id so the host can open the commodity.
                            getOnEvaluateListener(EvaluateAdapter.this).intoCommodity(item.getShopId(),item.getSkuId(),getItemPosition(item));
                        }
                    }
                });
                // The SKU image string is first parsed as an ImgBean; if that yields no URL, the
                // raw string is used as the path instead, and both are prefixed with the API base
                // URL.
                String image=item.getSkuImg();
                if(!TextUtils.isEmpty(image)){
                    ImgBean imgBean= GsonUtils.parseImgBean(image);
                    if(imgBean!=null &&!TextUtils.isEmpty(imgBean.getImgUrl())){
                        Glide.with(getContext()).load(ApiConfig.getBaseUrl()+imgBean.getImgUrl())
                                .placeholder(R.mipmap.ic_default_icon)
                                .into(
                                        (RoundImageView) holder.getView(R.id.iv_item_evaluate_item_goods_image)
                                );

                    }else{
                        Glide.with(getContext())
                                .load(ApiConfig.getBaseUrl()+image)
                                .placeholder(R.mipmap.ic_default_icon)
                                .into(
                                        (RoundImageView) holder.getView(R.id.iv_item_evaluate_item_goods_image)
                                );
                    }
                }else{
                    // With no image, the pending Glide request is cleared first so a late load for
                    // a previous row cannot overwrite the default icon set next.
                    Glide.with(getContext()).clear((View) holder.getView(R.id.iv_item_evaluate_item_goods_image));
                    holder.setImageResource(R.id.iv_item_evaluate_item_goods_image,R.mipmap.ic_default_icon);
                }
                holder.setText(R.id.tv_item_evaluate_item_goods_name,item.getSkuName());
                //商品标签
                FlexboxLayout flex_layout_item_evaluate_item_label_package=(FlexboxLayout)holder.getView(R.id.flex_layout_item_evaluate_item_label_package);
                // Cleared before rebuilding, as with the order-level chips.
                flex_layout_item_evaluate_item_label_package.removeAllViews();
                if(!(item.getSkuPhrase()==null||TextUtils.isEmpty(item.getSkuPhrase()))){
                    for(String str:item.getSkuPhrase().split(",")){
                        View itemLabel = LayoutInflater.from(context).inflate(R.layout.item_evaluate_label_layout, flex_layout_item_evaluate_item_label_package, false);
                        ImageView imageTag = itemLabel.findViewById(R.id.iv_item_evaluate_label_layout_label_image);
                        TextView textLabel = itemLabel.findViewById(R.id.tv_item_evaluate_label_layout_label_key);
                        textLabel.setText(str);
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                        );
                        // 设置边距为 6dp
                        int margin=DisplayUtils.dpToPx(6);
                        layoutParams.setMargins(0, margin, margin, 0);
                        layoutParams.setFlexGrow(0); // 不自动拉伸
                        layoutParams.setAlignSelf(AlignSelf.CENTER); // 居中对齐
                        itemLabel.setLayoutParams(layoutParams);
                        flex_layout_item_evaluate_item_label_package.addView(itemLabel);
                    }
                }
                // Unlike the order-level switches, icon and text start at the good rating, so a
                // null, empty or unknown level shows good rather than stale values.
                String skuLevel=item.getSkuLevel();
                int icon=R.mipmap.evaluate_good;
                String str="好评";
                switch (skuLevel==null?"A":skuLevel){
                    case "A":
                        icon=R.mipmap.evaluate_good;
                        str="好评";
                        break;
                    case "B":
                        icon=R.mipmap.evaluate_centerl;
                        str="中评";
                        break;
                    case "C":
                        icon=R.mipmap.evaluate_bad;
                        str="差评";
                        break;
                }
                CustomTextWithImageLayout textLayoutCommodity=holder.getView(R.id.text_layout_item_layout_item_evaluate_commodity);
                // Icon, rating text and the evaluation content are shown together in one custom
                // view.
                textLayoutCommodity.setTextWithIconAndText(icon, str,item.getEvaluateContent());
                // The view is hidden only when both content and level are empty; either one alone
                // keeps it visible.
                if(TextUtils.isEmpty(item.getEvaluateContent())&&TextUtils.isEmpty(item.getSkuLevel())){
                    holder.setGone(R.id.text_layout_item_layout_item_evaluate_commodity,true);
                }else{
                    holder.setGone(R.id.text_layout_item_layout_item_evaluate_commodity,false);
                }
                holder.setText(R.id.text_item_evaluate_item_evaluate_time,"发布时间："+item.getEvaluateAt());
                RecyclerView recycler_item_evaluate_item_evaluate_image=(RecyclerView)holder.getView(R.id.recycler_item_evaluate_item_evaluate_image);
                // Built the same way as the order-level media strip.
                recycler_item_evaluate_item_evaluate_image.setAdapter(getEvaluateImageVideoAdapter(item));
                // Same ownership check as the order block, driving this block's delete view.
                if(!TextUtils.isEmpty(memberId)){
                    if(memberId.equals(String.valueOf(item.getEvaluateMemberId()))){
                        holder.setGone(R.id.ll_item_evaluate_item_
                                ,false);
                    }else {
                        holder.setGone(R.id.ll_item_evaluate_item_
                                ,true);
                    }
                }
                // Same rule as the order block: once an append with a message exists, adding
                // another is hidden.
                if(item.getAppendModel()!=null&&!TextUtils.isEmpty(item.getAppendMsg())){
                    holder.setGone(R.id.ll_item_evaluate_item_add_comment,true);
                }else {
                    holder.setGone(R.id.ll_item_evaluate_item_add_comment,false);
                }
                holder.getView(R.id.ll_item_evaluate_item_
                        ).setOnClickListener(v->{
                    if(onEvaluateListener!=null){
                        onEvaluateListener.deleteEvaluate(item.getId(),getItemPosition(item));
                    }
                });
                holder.getView(R.id.ll_item_evaluate_item_add_comment).setOnClickListener(v->{
                    if(onEvaluateListener!=null){
                        onEvaluateListener.appendEvaluate(item.getId(),getItemPosition(item));
                    }
                });
                // The platform reply block for goods-level rows, shown only when a reply message
                // exists.
                if(!TextUtils.isEmpty(item.getReplyMsg())){
                    holder.setGone(R.id.ll_item_layout_item_evaluate_commodity_platform_reply_layout,false);
                    holder.setText(R.id.text_item_layout_item_evaluate_commodity_platform_reply_time,"平台回复：("+item.getReplyAt()+")");
                    holder.setText(R.id.text_item_layout_item_evaluate_commodity_platform_reply_message,item.getReplyMsg());
                }else{
                    holder.setGone(R.id.ll_item_layout_item_evaluate_commodity_platform_reply_layout,true);
                }
                //商品追评
                if(!TextUtils.isEmpty(item.getAppendMsg())){
                    holder.setGone(R.id.ll_item_layout_item_append_layout,false);
                    holder.setText(R.id.text_item_item_ll_item_layout_append_evaluate_time,"用户追评："+"("+item.getAppendAt()+")");
                    if(item.getAppendModel()!=null){
                        holder.setText(R.id.text_item_ll_item_layout_append_evaluate_message,item.getAppendModel().getMsg());
                        holder.setGone(R.id.text_item_ll_item_layout_append_evaluate_message,TextUtils.isEmpty(item.getAppendModel().getMsg()));
                    }else {
                        holder.setText(R.id.text_item_ll_item_layout_append_evaluate_message,"--");
                    }
                }else{
                    holder.setGone(R.id.ll_item_layout_item_append_layout,true);
                }
                RecyclerView recycler_item_append_evaluate_image=(RecyclerView)holder.getView(R.id.recycler_item_append_evaluate_image);
                // Append media for goods rows reuse the same builder as order rows.
                recycler_item_append_evaluate_image.setAdapter(getItemAppendEvaluateImageVideoAdapter(item));
            }
        }
    }
    /**
     * Builds media entries with videos first (type 1) and pictures after (type 0): one video and
     * two pictures give [v, p1, p2], so positions in the strip do not match positions in the
     * picture list.
     */
    private EvaluateImageVideoAdapter getEvaluateImageAdapter(OrderBean item) {
        List<String>imgList=new ArrayList<>();
        List<String>imgVideo=new ArrayList<>();
        List<ImgVideoBean>data=new ArrayList<>();
        EvaluateImageVideoAdapter adapter=new EvaluateImageVideoAdapter();
        // Empty or null URL strings are skipped before splitting, leaving that media kind out.
        if(!TextUtils.isEmpty(item.getVideoUrl())){
            imgVideo=StringSplitUtils.split(item.getVideoUrl());
            for(String s:imgVideo){
                data.add(new ImgVideoBean(s,1));
            }
        }
        if(!TextUtils.isEmpty(item.getPictureUrl())){
            imgList=StringSplitUtils.split(item.getPictureUrl());
            for(String s:imgList){
                data.add(new ImgVideoBean(s,0));
            }
        }
        // Copied to a local that is never reassigned because the anonymous class below can capture
        // only effectively final locals, and imgList is reassigned above.
        List<String>finalImg=imgList;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The lambda parameter shadows the outer adapter; the entry is read from the
                // clicked strip's own data.
                ImgVideoBean imgVideo = (ImgVideoBean) adapter.getData().get(position);
                if(onEvaluateListener!=null){
                    // The viewer gets only the picture URLs plus the clicked URL, which may be a
                    // video URL; isPlaying is always false here.
                    onEvaluateListener.openImagePagerActivity(finalImg,false,imgVideo.getUrl());
                }
            }
        });
        adapter.setList(data);
        return adapter;
    }
    /**
     * Builds the same video-then-picture list as getEvaluateImageAdapter, for the goods-level
     * strip.
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(OrderBean item) {
        List<String>imgList=new ArrayList<>();
        List<String>imgVideo=new ArrayList<>();
        List<ImgVideoBean>data=new ArrayList<>();
        EvaluateImageVideoAdapter adapter=new EvaluateImageVideoAdapter();
        if(!TextUtils.isEmpty(item.getVideoUrl())){
            imgVideo=StringSplitUtils.split(item.getVideoUrl());
            for(String s:imgVideo){
                data.add(new ImgVideoBean(s,1));
            }
        }
        if(!TextUtils.isEmpty(item.getPictureUrl())){
            imgList=StringSplitUtils.split(item.getPictureUrl());
            for(String s:imgList){
                data.add(new ImgVideoBean(s,0));
            }
        }
        // Effectively final copy for capture by the click handler.
        List<String>finalImgList=imgList;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImgVideoBean imgVideo = (ImgVideoBean) adapter.getData().get(position);
                if(onEvaluateListener!=null){
                    onEvaluateListener.openImagePagerActivity(finalImgList,false,imgVideo.getUrl());
                }
            }
        });
        adapter.setList(data);
        return adapter;
    }
    /**
     * Builds the append media from the append model, videos first; unlike the other builders it
     * splits without an emptiness check, so null or empty strings are handled by
     * StringSplitUtils.split.
     */
    private EvaluateImageVideoAdapter getItemAppendEvaluateImageVideoAdapter(OrderBean item) {
        List<String>imgList=new ArrayList<>();
        List<String>videoList=new ArrayList<>();
        List<ImgVideoBean>data=new ArrayList<>();

        EvaluateImageVideoAdapter adapter=new EvaluateImageVideoAdapter();
        // With no append model both lists stay empty and the strip shows nothing.
        if(item.getAppendModel()!=null){
            videoList=StringSplitUtils.split(item.getAppendModel().getVideoUrl());
            for(String s:videoList){
                data.add(new ImgVideoBean(s,1));
            }
        }
        if(item.getAppendModel()!=null) {
            imgList=StringSplitUtils.split(item.getAppendModel().getPictureUrl());
            for (String s : imgList) {
                data.add(new ImgVideoBean(s, 0));
            }
        }
        // Captured picture list for the viewer; video URLs are left out of it.
        List<String>finalImgList=imgList;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the clicked entry so its URL is the one the viewer opens at.
                ImgVideoBean imgVideo = (ImgVideoBean) adapter.getData().get(position);
                if(onEvaluateListener!=null){
                    onEvaluateListener.openImagePagerActivity(finalImgList,false,imgVideo.getUrl());
                }
            }
        });
        adapter.setList(data);
        return adapter;
    }
    /**
     * Callbacks for every user action in the list; each index is the adapter position looked up
     * when the click happens.
     */
    public interface OnEvaluateListener{
        /**
         * Receives the OrderBean id of the order to evaluate.
         */
        void goEvaluate(String orderNumber, int index);
        /**
         * Receives the evaluation id and its position.
         */
        void deleteEvaluate(String orderNumber, int index);
        void appendEvaluate(String orderNumber, int index);
        /**
         * Called from both the order block and the goods block with root id and order id.
         */
        void intoOrder(String rootId,String orderNumber, int index);
        /**
         * Called with the row's shop id and SKU id.
         */
        void intoCommodity(int id,String orderNumber, int index);
        /**
         * Receives only picture URLs as the list, plus the URL of the clicked media entry.
         */
        void openImagePagerActivity(List<String> imageUrls,boolean isPlaying,String url);
    }
}
