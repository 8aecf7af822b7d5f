/*
 * Binds one order line item per row of an order-detail list: the product image, quantity, line
 * total or refund text, unit price and prepayment note, any badges placed before the product name,
 * and a virtual-coupon claim button. The host supplies the surrounding order through
 * setOrderDetailBean and a copy of the items through setmData, which the folded row count reads.
 * setType can switch off badge and list-price rendering. convert drives each row, passes title and
 * price building to setSpannable and the claim button to bindClaimButton, which reads the shared
 * order bean.
 */
package com.example.cyymall.ui.activity.order.adapter;

import config.ApiConfig;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDetailActivity;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.OrderStatusUtils;

public class OrderStoreAdapter extends BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder> {

    /**
     * A separate copy filled by setmData; in folded mode the row count comes from this list, not
     * from the adapter's own data.
     */
    private List<OrderDetailItemBean> mData = new ArrayList<>();
    /**
     * When 300, setSpannable shows only the plain product name and skips the badges, shipping note
     * and list price.
     */
    private int type;
    private OrderDetailBean orderDetailBean;
    /**
     * Folded mode caps the visible rows at two, not three.
     */
    private boolean showOnlyThreeItems = false; // 默认显示所有项

    public OrderStoreAdapter() {
        this(R.layout.W3);
    }

    public OrderStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * With five items in mData the folded count is 2; an empty mData gives 0 rows even when the
     * adapter holds data.
     */
    @Override
    public int getItemCount() {
        // 如果设置了折叠显示，则最多返回两项，否则返回真实数据量
        return showOnlyThreeItems ? Math.min(2, mData.size()) : super.getItemCount();
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    /**
     * 设置是否折叠显示商品列表
     * @param showOnlyThreeItems true为最多显示两个，false为显示全部
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setShowOnlyThreeItems(boolean showOnlyThreeItems) {
        // The row count changes without any data change, so the whole list is redrawn.
        this.showOnlyThreeItems = showOnlyThreeItems;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailItemBean item) {

        if (!TextUtils.isEmpty(item.getImgUrl())) {

            // A value containing the key text is parsed as JSON holding an image and a mark image;
            // any other value is a relative path appended to the API base URL.
            if (item.getImgUrl().contains("imgUrl")) {

                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);

                // If the parse yields null, no image is loaded.
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), (ImageView) helper.getView(R.id.L4),(ImageView) helper.getView(R.id.N3));
                }

            } else {
                Glide.with(getContext()).load(ApiConfig.getBaseUrl() + item.getImgUrl()).placeholder(R.mipmap.V0).into(((RoundImageView) helper.getView(R.id.L4)));
            }

        }

        helper.setText(R.id.zh, "x" + item.getSkuQty());
        
        TextView priceTotalView = helper.getView(R.id.Dl);
        // The first bind stores the view's original colors as a tag keyed by its own id, so a
        // recycled row that was recolored for a refund can be restored below.
        if (priceTotalView.getTag(R.id.Dl) == null) {
            priceTotalView.setTag(R.id.Dl, priceTotalView.getTextColors());
        }
        // With no refund text, vc is shown and the line total is salePrice × skuQty at size 16,
        // e.g. 12.5 × 2 gives 25.0. Otherwise the refund text replaces the total in the refund
        // color and vc is hidden.
        if (TextUtils.isEmpty(item.getRefundInfo())) {
            helper.setGone(R.id.vc, false);
            priceTotalView.setTextColor((ColorStateList) priceTotalView.getTag(R.id.Dl));
            helper.setText(R.id.Dl, CartListUtils.buildPriceSpan(item.getSalePrice() * item.getSkuQty(), 16));
        } else {
            helper.setText(R.id.Dl, item.getRefundInfo());
            helper.setGone(R.id.vc, true);
            helper.setTextColor(R.id.Dl, ColorUtils.getColor(R.color.c));
        }

        helper.setText(R.id.zh, "x" + item.getSkuQty());

        setSpannable(helper, item);
        // The prepayment note needs both the flag and a positive amount; otherwise it is removed
        // from the layout.
        if (item.isAdvanceFlag() && item.getAdvanceAmt() > 0) {
            helper.setGone(R.id.vj, false);
            helper.setText(R.id.vj, "(含预订金¥" + CartListUtils.formatMoney2(item.getAdvanceAmt()) + ")");
        } else {
            helper.setGone(R.id.vj, true);
        }
        bindClaimButton(helper, item);

    }

    /**
     * 绑定虚拟券申领按钮。
     **/
    private void bindClaimButton(BaseViewHolder helper, OrderDetailItemBean item) {
        View claimView = helper.getView(R.id.Zd);
        // Any failing condition hides the button and drops its listener, so a recycled row keeps
        // no click handler from another item.
        if (!OrderStatusUtils.isVirtualItem(item) || orderDetailBean == null || !OrderStatusUtils.isClaimableStatus(orderDetailBean.getOrderStatus(), true) || !OrderStatusUtils.canClaim(item)) {
            claimView.setVisibility(View.GONE);
            claimView.setOnClickListener(null);
            return;
        }
        claimView.setVisibility(View.VISIBLE);
        claimView.setOnClickListener(v -> openVirtualClaim(item));
    }

    private void openVirtualClaim(OrderDetailItemBean item) {
        if (orderDetailBean == null || item == null) {
            return;
        }
        // The image value is passed as stored, which may be the JSON form handled in convert.
        VirtualClaimDetailActivity.start(
                getContext(),
                orderDetailBean.getId(),
                orderDetailBean.getShopId(),
                item.getSkuCode(),
                item.getSkuName(),
                item.getImgUrl(),
                orderDetailBean.getOrderAt(),
                orderDetailBean.getShopName()
        );
    }


    public void setmData(List<OrderDetailItemBean> mData) {
        // Replaces the contents rather than the reference and sends no change notice; a null
        // argument throws from addAll.
        this.mData.clear();
        this.mData.addAll(mData);
    }

    public void setType(int type) {
        this.type = type;
    }

    private void setSpannable(BaseViewHolder helper, OrderDetailItemBean orderDetailItemBean) {


        TextView textView = helper.getView(R.id.hh);

        // The title is built with append calls, so it is cleared first; without this, rebinding a
        // recycled row would stack text.
        textView.setText("");

        // nums is the length of "¥" plus the integer digits of the raw double text; e.g. 12.5
        // gives "¥12" and nums 3, so the span covers indices 1–3, "12." of "¥12.50/unit", at 18
        // dp.
        String[] strings = ("¥" + orderDetailItemBean.getSalePrice()).split("\\.");


        int nums = 0;
        if (strings != null && strings.length != 0) {

            nums = strings[0].length();

        }


        SpannableString spannableString_price = new SpannableString("¥" + CartListUtils.formatMoney2(orderDetailItemBean.getSalePrice()) + "/" + orderDetailItemBean.getSkuSaleUnit());

        spannableString_price.setSpan(new AbsoluteSizeSpan(18, true), 1, nums + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        helper.setText(R.id.xi, spannableString_price);


        // Returns right after the unit price, so the Ok line and the list-price view keep whatever
        // they last showed.
        if (type == 300) {

            textView.setText(orderDetailItemBean.getSkuName());

            return;
        }

        SpannableString spannableString;
        ImageSpan imageSpan;

        if (orderDetailItemBean.isAdvanceFlag()) {
            // Each badge image is carried by a placeholder character, drawn as the icon, followed
            // by a space.
            spannableString = new SpannableString("1 ");
            imageSpan  = new ImageSpan(getContext(), R.mipmap.T, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(spannableString);

            // The shipping note is chosen by the item's goods flag and is blanked for any other
            // flag.
            if ("advance.take".equals(orderDetailItemBean.getItemGoodFlag()))
                helper.setText(R.id.Ok, "现货发货");
            else if("advance.take.yd".equals(orderDetailItemBean.getItemGoodFlag()))
                helper.setText(R.id.Ok, "异地调货，预计4-7天发货");
            else
                helper.setText(R.id.Ok, "");

        } else {

            helper.setText(R.id.Ok, "");

        }

        TextView textViewPrice = helper.getView(R.id.vi);
        // Strike-through is applied on every bind; INVISIBLE keeps the layout space when sale and
        // list prices are exactly equal as doubles.
        textViewPrice.setPaintFlags(textViewPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (orderDetailItemBean.getSalePrice() == orderDetailItemBean.getListPrice()) {
            textViewPrice.setVisibility(View.INVISIBLE);
        } else {
            textViewPrice.setText("¥" + CartListUtils.formatMoney2(orderDetailItemBean.getListPrice()));
            textViewPrice.setVisibility(View.VISIBLE);
        }

        // The price badge has no trailing space, and at most one of four icons is chosen by
        // skuPriceFlag.
        spannableString = new SpannableString("1");


        if ("item.limit.stock".equals(orderDetailItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.S, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.promo.advent".equals(orderDetailItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.N, ImageSpan.ALIGN_BOTTOM);
        } else  if ("item.limit".equals(orderDetailItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.J, ImageSpan.ALIGN_BOTTOM);
        } else if ("item.promo".equals(orderDetailItemBean.getSkuPriceFlag())) {
            imageSpan = new ImageSpan(getContext(), R.mipmap.R, ImageSpan.ALIGN_BOTTOM);
        } else {
            imageSpan = null;
        }
        if (imageSpan != null) {
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(spannableString);
        }

        // The goods badge marks make-up, gift or exchange items; other flags add nothing.
        spannableString = new SpannableString("1 ");


        if ("make.up.buy".equals(orderDetailItemBean.getItemGoodFlag())) {
            imageSpan  = new ImageSpan(getContext(), R.mipmap.M, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(spannableString);

        } else if ("gift".equals(orderDetailItemBean.getItemGoodFlag())) {
            imageSpan  = new ImageSpan(getContext(), R.mipmap.V, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(spannableString);

        } else if ("exchange.buy".equals(orderDetailItemBean.getItemGoodFlag())) {
            imageSpan  = new ImageSpan(getContext(), R.mipmap.L, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(spannableString);
        }


        // The name comes last, after the advance, price and goods badges in that order.
        textView.append(orderDetailItemBean.getSkuName());

    }


}
