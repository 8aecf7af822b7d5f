/*
 * Binds each PromoBean row of a RecyclerView list and forwards every user action to one optional
 * AddAndReduceListener. convert first sets the row's look from status: 0 is an active row, and any
 * other value gives a dimmed row with status-specific text. It then loads the image, the
 * minimum-purchase label, quantity, price and promotion badge. Last, it wires the click handlers,
 * most of which fire only for status 0. The adapter never changes the bean itself, so any
 * quantity, selection or removal change must be made by the listener's implementer.
 */
package com.example.cyymall.ui.activity.reserve.fragment.WaitReserve;

import config.ApiConfig;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class WaitReserveAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {
    /**
     * Optional; every handler checks it for null, so clicks do nothing until it is set.
     */
    private AddAndReduceListener addAndReduceListener;
    public void setAddAndReduceListener(AddAndReduceListener addAndReduceListener) {
        this.addAndReduceListener = addAndReduceListener;
    }

    public WaitReserveAdapter() {
        this(R.layout.M4);
    }

    public WaitReserveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, PromoBean result) {
        // Views are recycled, so every property set in this branch (visibility, clickability,
        // alpha) is set back in the else branch. Without that, an active row reusing an inactive
        // row's views would stay dimmed and unclickable.
        if (result.getStatus()!=0){
            holder.setGone(R.id.X8,false);
            holder.getView(R.id.T3).setClickable(false);
            holder.setGone(R.id.Rf,false);
            holder.getView(R.id.d1).setAlpha(0.5f);
            holder.getView(R.id.C7).setVisibility(View.GONE);
            holder.setGone(R.id.Y5,true);
            // Status 1 and status 6 each get their own pair of texts; any other non-zero status
            // falls into the last branch. The wf text is cleared in all three cases.
            if (result.getStatus()==1){
                holder.setText(R.id.gk, "已下架商品");
                holder.setText(R.id.wf,"");
                holder.setText(R.id.Rf, "已下架");
            }else if (result.getStatus()==6){
                holder.setText(R.id.gk, "不可预订商品");
                holder.setText(R.id.wf,"");
                holder.setText(R.id.Rf, "不可预订");
            } else {
                holder.setText(R.id.gk, "已失效商品");
                holder.setText(R.id.wf,"");
                holder.setText(R.id.Rf, "已失效");
            }
        }else{
            holder.setGone(R.id.Rf,true);
            holder.getView(R.id.d1).setAlpha(1f);
            holder.setGone(R.id.X8,true);
            holder.getView(R.id.T3).setClickable(true);
            holder.getView(R.id.C7).setVisibility(View.VISIBLE);
            holder.setGone(R.id.Y5,false);
        }

        // Only active rows show the selected icon; inactive rows always show the unselected one,
        // even if selectFlag is true.
        if (result.getStatus()==0){
            if (result.getSelectFlag()){
                holder.setImageResource(R.id.T3, R.mipmap.E);
            }else{
                holder.setImageResource(R.id.T3, R.mipmap.C);
            }
        }else {
            holder.setImageResource(R.id.T3, R.mipmap.C);
        }


        // Clears any pending Glide load on the recycled view so an image requested for an earlier
        // row cannot arrive here. N3 is hidden by default, and only loadBlurredBackground receives
        // it.
        Glide.with(getContext()).clear((View) holder.getView(R.id.L4));
        holder.setGone(R.id.N3, true);
        // An empty image field leaves the view cleared, with no placeholder.
        if (!TextUtils.isEmpty(result.getImgUrl())) {

            // The image field may hold a JSON-encoded ImgBean instead of a plain path
            if (result.getImgUrl().contains("imgUrl")) {
                ImgBean listImgBean = GsonUtils.fromJsonClass(result.getImgUrl(), ImgBean.class);
                if (listImgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(),listImgBean.getImgUrl(),listImgBean.getMarkUrl(),holder.getView(R.id.L4),holder.getView(R.id.N3));
                }
            } else {

                // A plain value is treated as a relative path and prefixed with the API base URL.
                Glide.with(getContext())
                        .load(ApiConfig.getBaseUrl() + result.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.L4));

            }
        }

        TextView lable = holder.getView(R.id.Kl);
        // Shown only when more than one unit is required; for example, minPurchase 3 with unit
        // "box" gives "3box" followed by the fixed suffix.
        if (result.getMinPurchase() > 1) {
            lable.setVisibility(View.VISIBLE);
            lable.setText(result.getMinPurchase() + result.getSkuSaleUnit() + "起购");
        } else {
            lable.setVisibility(View.GONE);
        }

        holder.setText(R.id.zh, result.getSkuQty() + "");
        holder.setText(R.id.Ok, result.getArrivedDayMsg());

        TextView nprice=holder.getView(R.id.xi);
        // Text is cleared here because the price and title are built below with append, which
        // would otherwise pile onto a recycled row's old text.
        nprice.setText("");
        TextView oprice=(TextView) holder.getView(R.id.vi);
        // The strike-through flag is OR-ed onto the existing flags, so applying it again on a
        // recycled view changes nothing.
        oprice.setPaintFlags(oprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView title=holder.getView(R.id.hh);
        title.setText("");
        // A one-character placeholder that an ImageSpan replaces with the badge, which then
        // appears before the title.
        SpannableString task_title = new SpannableString("1");
        ImageSpan imageSpan=null;
        // Each of the four known price flags picks its own badge, shows promoPrice as the price
        // and shows listPrice struck through. Any other flag shows listPrice alone, with no badge
        // and the old-price view hidden.
        if ("item.limit.stock".equals(result.getSkuPriceFlag())){
            imageSpan= new ImageSpan(getContext(), R.mipmap.S, ImageSpan.ALIGN_BOTTOM);
            nprice.append(CartListUtils.buildPriceSpan(result.getPromoPrice(), 18));
            oprice.setVisibility(View.VISIBLE);
            oprice.setText("¥"+CartListUtils.formatMoney2(result.getListPrice()));
        }else if ("item.promo.advent".equals(result.getSkuPriceFlag())){
            imageSpan= new ImageSpan(getContext(), R.mipmap.N, ImageSpan.ALIGN_BOTTOM);
            nprice.append(CartListUtils.buildPriceSpan(result.getPromoPrice(), 18));
            oprice.setVisibility(View.VISIBLE);
            oprice.setText("¥"+CartListUtils.formatMoney2(result.getListPrice()));
        }else if ("item.limit".equals(result.getSkuPriceFlag())){
            imageSpan= new ImageSpan(getContext(), R.mipmap.J, ImageSpan.ALIGN_BOTTOM);
            nprice.append(CartListUtils.buildPriceSpan(result.getPromoPrice(), 18));
            oprice.setVisibility(View.VISIBLE);
            oprice.setText("¥"+CartListUtils.formatMoney2(result.getListPrice()));
        }else if ("item.promo".equals(result.getSkuPriceFlag())){
            imageSpan= new ImageSpan(getContext(), R.mipmap.R, ImageSpan.ALIGN_BOTTOM);
            nprice.append(CartListUtils.buildPriceSpan(result.getPromoPrice(), 18));
            oprice.setVisibility(View.VISIBLE);
            oprice.setText("¥"+CartListUtils.formatMoney2(result.getListPrice()));
        }else {
            nprice.append(CartListUtils.buildPriceSpan(result.getListPrice(), 18));
            oprice.setVisibility(View.GONE);
        }


        if (imageSpan!=null){
            task_title.setSpan(imageSpan, 0, "1".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            title.append(task_title);
        }
        title.append(result.getSkuName());
        // Appends the unit after the price, for example the price span followed by "/box".
        nprice.append("/"+result.getSkuSaleUnit());

        // Removal through this view works whatever the status.
        holder.getView(R.id.De).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addAndReduceListener != null) {
                    addAndReduceListener.onRemove(result);
                }
            }
        });

        // Reducing a quantity of 1 calls onRemove, so onReduce is never asked to go from 1 to 0.
        // For example, qty 1 calls onRemove and qty 3 calls onReduce. This handler does not check
        // status.
        holder.getView(R.id.k4).setOnClickListener(v -> {
            if (addAndReduceListener != null) {
                if (result.getSkuQty() == 1) {
                    addAndReduceListener.onRemove(result);
                } else {
                    addAndReduceListener.onReduce(result);
                }
            }
        });

        holder.getView(R.id.zh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (result.getStatus()==0){
                    if (addAndReduceListener != null) {
                        addAndReduceListener.onQuantityEdit(result);
                    }
                }
            }
        });

        // Increase, selection toggle, quantity edit and image click all act only on active rows.
        holder.getView(R.id.B2).setOnClickListener(v -> {
            if (result.getStatus()==0){
                if (addAndReduceListener != null) {
                    addAndReduceListener.onIncrease(result);
                }
            }
        });

        holder.getView(R.id.T3).setOnClickListener(v -> {
            if (result.getStatus()==0){
                if (addAndReduceListener != null) {
                    addAndReduceListener.onSelectToggle(result);
                }
            }
        });


        holder.getView(R.id.L4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (result.getStatus()==0){
                    if (addAndReduceListener != null) {
                        addAndReduceListener.onItemClick(result);
                    }
                }
            }
        });

        holder.getView(R.id.wf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On wf, status 5 opens the item through onItemClick, and any other status removes
                // it.
                if (result.getStatus()==5){
                    if (addAndReduceListener != null) {
                        addAndReduceListener.onItemClick(result);
                    }
                }else{
                    if (addAndReduceListener != null) {
                        addAndReduceListener.onRemove(result);
                    }
                }
            }
        });

    }

    public interface AddAndReduceListener {
        void onIncrease(PromoBean result);

        void onReduce(PromoBean result);

        void onRemove(PromoBean result);

        void onSelectToggle(PromoBean result);

        void onItemClick(PromoBean result);

        void onQuantityEdit(PromoBean result);
    }
}
