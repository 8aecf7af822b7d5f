/*
 * Binds each ReserveCommodity to one row of the in-stock reserve list: image, order number,
 * quantity with unit, order time, arrival message, subtotal, name and unit price. The host
 * registers an ItemClickListener through setListener. A tap on the order-number view is debounced
 * and then hands the bound item to that listener, so the adapter itself never navigates.
 */
package com.example.cyymall.ui.activity.reserve.fragment.InStock;

import config.ApiConfig;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class InStockAdapter extends BaseQuickAdapter<ReserveCommodity, BaseViewHolder> {

    public InStockAdapter() {
        // The no-argument constructor fixes the row layout. The int constructor lets a caller
        // supply another layout, which must carry the same view ids that convert looks up.
        this(R.layout.d3);
    }

    public static interface ItemClickListener{
        void onItemClick(ReserveCommodity orderBean);
    }

    /**
     * Stays null until setListener is called; until then, order-number taps are dropped after the
     * debounce check.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public InStockAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, ReserveCommodity item) {
        // The image field holds either a JSON object (detected by the "imgUrl" key) that parses
        // into ImgBean for the blurred-background loader, or a plain relative path that is joined
        // to the image base URL. The view is cleared and the mark hidden first, so an empty or
        // unparsable value shows no earlier picture.
        Glide.with(getContext()).clear((RoundImageView) holder.getView(R.id.L4));
        holder.setGone(R.id.N3, true);
        if (!TextUtils.isEmpty(item.getImgUrl())){
            if (item.getImgUrl().contains("imgUrl")){
                ImgBean obj = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (obj != null){
                    ImageLoader.loadBlurredBackground(getContext(),obj.getImgUrl(),obj.getMarkUrl(),holder.getView(R.id.L4),holder.getView(R.id.N3));
                }
            }else{
                Glide.with(getContext())
                .load(ApiConfig.getImgBaseUrl()+item.getImgUrl())
                .placeholder(R.mipmap.V0)
                .into((RoundImageView) holder.getView(R.id.L4));
            }
        }

        holder.setText(R.id.Kh, "预订单号: "+ item.getOrderId());
        // Quantity and sale unit are joined with no separator, e.g. 3 and "kg" show as "3kg".
        holder.setText(R.id.zh, item.getSkuQty() +item.getSkuSaleUnit());
        holder.setText(R.id.Be, "下单时间: " + item.getOrderAt());
        holder.setText(R.id.ud, item.getArrivedDayMsg());

        // Only the subtotal goes through formatMoney2; the list price below is concatenated
        // exactly as getListPrice returns it.
        holder.setText(R.id.yi, "¥" + CartListUtils.formatMoney2(item.getPspSubAmt()));
        holder.setText(R.id.hh, item.getSkuName());
        holder.setText(R.id.xi, "¥"+item.getListPrice()+"/"+item.getSkuSaleUnit());
        holder.getView(R.id.Kh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are filtered per view id, so a quick second tap on the same
                // order-number view is ignored.
                if (DebounceUtils.isRepeated(v.getId())){
                    return;
                }
                if (listener != null){
                    listener.onItemClick(item);
                }
            }
        });
    }


}
