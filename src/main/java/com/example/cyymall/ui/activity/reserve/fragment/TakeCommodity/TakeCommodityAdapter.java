/*
 * Binds each AllReserveCommodity to a pickup row: selection icon, image, order data, stock counts,
 * a price line with an optional promotion marker, and two editable counts. These are bdcNum for
 * spot stock (TAKE_TYPE_LOCAL) and ydcNum for forward stock (TAKE_TYPE_REMOTE). The plus and minus
 * handlers change these counts on the item itself and refresh the row with notifyItemChanged; when
 * a rule blocks a change, they report to the AddAndReduceListener instead. The rules tie the
 * counts together: bdcNum only moves while ydcNum is 0, and ydcNum only moves once bdcNum has
 * reached nowCanTakeQty. Selecting a row, typing a count and opening details are delegated to the
 * listener.
 */
package com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity;

import config.ApiConfig;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.RoundImageView;

import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class TakeCommodityAdapter extends BaseQuickAdapter<AllReserveCommodity, BaseViewHolder> {

    /**
     * Type codes given to the listener. onCountUpdated uses LOCAL for bdcNum and REMOTE for
     * ydcNum. onQuantityChanged gets REMOTE with nowCanTakeQty when one count blocks the other,
     * and LOCAL with commodityMaxNum when ydcNum is already at its cap.
     */
    public static final int TAKE_TYPE_LOCAL = 0;
    public static final int TAKE_TYPE_REMOTE = 1;

    public TakeCommodityAdapter() {
        this(R.layout.C4);
    }

    public TakeCommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, AllReserveCommodity item) {
        // The icon reflects selectFlag; within this adapter the flag is only ever cleared, in the
        // minus handlers.
        if (item.isSelectFlag()) {
            holder.setImageResource(R.id.T3, R.mipmap.E);
        } else {
            holder.setImageResource(R.id.T3, R.mipmap.C);
        }

        // Looked up once per bind and captured by the click handlers below for notifyItemChanged
        // and listener calls.
        int pos = getItemPosition(item);

        // A value containing "imgUrl" is parsed as an ImgBean for the blurred-background loader;
        // any other non-empty value is treated as a relative path on the image base URL.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean obj = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (obj != null) {
                    ImageLoader.loadBlurredBackground(getContext(), obj.getImgUrl(), obj.getMarkUrl(), holder.getView(R.id.L4), holder.getView(R.id.N3));
                }
            } else {
                Glide.with(getContext())
                        .load(ApiConfig.getImgBaseUrl()+item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.L4));
            }
        }
        // Forward-stock cap: the smaller of futureCanTakeQty and remoteCanTakeQty, where a null
        // remote value means no second limit. E.g. future 5 and remote 3 give 3; future 5 and
        // remote null give 5.
        int commodityMaxNum = Math.min(item.getFutureCanTakeQty(), item.getRemoteCanTakeQty() != null ? item.getRemoteCanTakeQty() : Integer.MAX_VALUE);
        holder.setText(R.id.Kh, item.getOrderId());
        holder.setText(R.id.Be, item.getOrderAt());
        holder.setText(R.id.nd, item.getSkuQty() + "");
        holder.setText(R.id.cm, item.getSkuTakeQty() + "");
        holder.setText(R.id.Bk, item.getCanTakeQty() + "");
        holder.setText(R.id.em, item.getTimeOverQty() + "");
        holder.setText(R.id.qg, item.getNowCanTakeQty() + "");
        holder.setText(R.id.Te, commodityMaxNum + "");
        // x6 shows only when forward stock can still supply a unit and spot stock cannot cover the
        // whole order. E.g. skuQty 10, nowCanTakeQty 4, future 6 and remote null show it; skuQty 4
        // with nowCanTakeQty 4 hides it.
        if ((item.getFutureCanTakeQty() >= 1)
                && (item.getRemoteCanTakeQty() == null || item.getRemoteCanTakeQty() >= 1)
                && (item.getSkuQty() > item.getNowCanTakeQty())) {
            holder.setGone(R.id.x6, false);
        }else {
            holder.setGone(R.id.x6, true);
        }

        holder.setText(R.id.zh, item.getBdcNum() + "");
        holder.setText(R.id.Se, item.getYdcNum() + "");
        TextView vipPrice = holder.getView(R.id.xi);
        // Price and name are built with append, so both views are emptied first; otherwise a
        // recycled row would keep the previous item's text.
        vipPrice.setText("");
        TextView originalPrice = holder.getView(R.id.vi);
        // ORing in the strike-through bit is harmless to repeat on every bind, and it stays set
        // even while the view is hidden.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView commodityName = holder.getView(R.id.hh);
        commodityName.setText("");
        CharacterStyle commodityMarker = null;
        // A one-character placeholder whose single character is later covered by the marker
        // ImageSpan (range 0 to 1), so the icon appears in front of the name.
        SpannableString commodityMarkerHolder = new SpannableString("1");
        // Each of the four price flags picks its own marker icon and shows promoPrice beside the
        // struck-through list price. Any other flag, including null, shows only listPrice and
        // hides the original-price view.
        if ("item.limit.stock".equals(item.getSkuPriceFlag())) {
            commodityMarker = new ImageSpan(getContext(), R.mipmap.S, ImageSpan.ALIGN_BOTTOM);
            vipPrice.append(CartListUtils.buildPriceSpan(item.getPromoPrice(),18));

            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
        } else if ("item.promo.advent".equals(item.getSkuPriceFlag())) {
            commodityMarker = new ImageSpan(getContext(), R.mipmap.N, ImageSpan.ALIGN_BOTTOM);
            vipPrice.append(CartListUtils.buildPriceSpan(item.getPromoPrice(),18));
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
        } else if ("item.limit".equals(item.getSkuPriceFlag())) {
            commodityMarker = new ImageSpan(getContext(), R.mipmap.J, ImageSpan.ALIGN_BOTTOM);
            vipPrice.append(CartListUtils.buildPriceSpan(item.getPromoPrice(),18));
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
        } else if ("item.promo".equals(item.getSkuPriceFlag())) {
            commodityMarker = new ImageSpan(getContext(), R.mipmap.R, ImageSpan.ALIGN_BOTTOM);
            vipPrice.append(CartListUtils.buildPriceSpan(item.getPromoPrice(),18));
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
        } else {
            //跟这个正常的那么原价不优惠
            originalPrice.setVisibility(View.GONE);
            vipPrice.append(CartListUtils.buildPriceSpan(item.getListPrice(),18));
        }

        // The marker is prepended only when one of the four flags matched.
        if (commodityMarker != null) {
            commodityMarkerHolder.setSpan(commodityMarker, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            commodityName.append(commodityMarkerHolder);
        }
        commodityName.append(item.getSkuName());

        // The sale unit follows the price span, giving a line of the form price/unit.
        vipPrice.append("/");
        vipPrice.append(item.getSkuSaleUnit());

        // Tapping Pe hands the whole item to onCommodityClick; the adapter does nothing else with
        // it.
        holder.getView(R.id.Pe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DebounceUtils.isRepeated(v.getId())){
                    return;
                }

                if (addAndReduceListener != null){
                    addAndReduceListener.onCommodityClick(item);
                }
            }
        });

        // Spot-stock minus. While ydcNum is above 0, the change is refused and reported as
        // onQuantityChanged(nowCanTakeQty, REMOTE), so spot stock cannot shrink while forward
        // stock is in use.
        holder.getView(R.id.k4).setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(v.getId())){
                return;
            }

            if (addAndReduceListener != null){
                if (item.getYdcNum() > 0){
                    addAndReduceListener.onQuantityChanged(item.getNowCanTakeQty(), TAKE_TYPE_REMOTE);
                }else{
                    // bdcNum never drops below 1 here: e.g. 2 becomes 1, and a further tap at 1
                    // does nothing.
                    if (item.getBdcNum() > 1){
                        item.setBdcNum(item.getBdcNum()-1);
                        if (item.getYdcNum() == 0 && item.getBdcNum() == 0){
                            item.setSelectFlag(false);
                            if (addAndReduceListener != null){
                                addAndReduceListener.onSelectionCleared();
                            }
                        }
                        notifyItemChanged(pos);
                    }
                }
            }
        });
        // Tapping the spot count passes the item and its position to onCountUpdated with LOCAL,
        // leaving direct editing to the listener.
        holder.getView(R.id.zh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DebounceUtils.isRepeated(v.getId())){
                    return;
                }

                if (addAndReduceListener != null){
                    addAndReduceListener.onCountUpdated(item,pos,TAKE_TYPE_LOCAL);
                }
            }
        });
        holder.getView(R.id.B2).setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(v.getId())){
                return;
            }

            if (addAndReduceListener != null){
                // 增加现货数量
                // 第一步检查现货是否大于可提数量，大于不能加
                if (item.getBdcNum() >= item.getNowCanTakeQty()) {
                    CyyIconToast.show("提货数量不得超过现货可提货数量", 0, CyyIconToast.LEVEL_WARN);
                    return;
                }

                // Past the nowCanTakeQty check, forward stock in use refuses the increase as the
                // minus handler does. Otherwise bdcNum grows by one, e.g. from 3 to 4 when
                // nowCanTakeQty is 5.
                if (item.getYdcNum() > 0){
                    addAndReduceListener.onQuantityChanged(item.getNowCanTakeQty(), TAKE_TYPE_REMOTE);
                }else{
                    item.setBdcNum(item.getBdcNum()+1);
                    notifyItemChanged(pos);
                }
            }
        });

        // The selection icon needs a non-zero total of both counts; this toast shows even without
        // a listener. The adapter does not toggle selectFlag here, so the listener decides the new
        // state.
        holder.getView(R.id.T3).setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(v.getId())){
                return;
            }

            if (item.getYdcNum() + item.getBdcNum() <= 0) {
                CyyIconToast.show("提货数量不得为0", 0, CyyIconToast.LEVEL_WARN);
                return;
            }

            if (addAndReduceListener != null){
                addAndReduceListener.onTakeClick(item,pos);
            }
        });
        holder.getView(R.id.Kh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DebounceUtils.isRepeated(v.getId())){
                    return;
                }

                if (addAndReduceListener != null){
                    addAndReduceListener.onOrderClick(item);
                }
            }
        });
        // 远期预定的加减
        holder.getView(R.id.h3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward-stock minus, acting only when a listener is set. Nothing happens at
                // ydcNum 0, and while bdcNum is below nowCanTakeQty the change is refused via
                // onQuantityChanged(nowCanTakeQty, REMOTE).
                if (addAndReduceListener != null){
                    if (item.getYdcNum() < 1){
                        return;
                    }else{
                        if (item.getBdcNum() < item.getNowCanTakeQty()){
                            addAndReduceListener.onQuantityChanged(item.getNowCanTakeQty(), TAKE_TYPE_REMOTE);
                        }else{
                            item.setYdcNum(item.getYdcNum()-1);

                            // When both counts reach 0, the row is deselected and
                            // onSelectionCleared is sent before the row is redrawn.
                            if (item.getYdcNum() == 0 && item.getBdcNum() == 0){
                                item.setSelectFlag(false);
                                if (addAndReduceListener != null){
                                    addAndReduceListener.onSelectionCleared();
                                }

                            }
                            notifyItemChanged(pos);
                        }
                    }
                }
            }
        });
        // Forward-stock plus: bdcNum must be at least nowCanTakeQty, then ydcNum grows by one per
        // tap up to commodityMaxNum. At the cap, onQuantityChanged gets commodityMaxNum with
        // LOCAL. E.g. nowCanTakeQty 4, bdcNum 4 and cap 3: ydcNum goes 1, 2, 3, and a fourth tap
        // reports 3.
        holder.getView(R.id.g3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addAndReduceListener != null){
                    if (item.getBdcNum() < item.getNowCanTakeQty()){
                        addAndReduceListener.onQuantityChanged(item.getNowCanTakeQty(), TAKE_TYPE_REMOTE);
                    }else if (item.getYdcNum() >= commodityMaxNum){
                        //最大了
                        addAndReduceListener.onQuantityChanged(commodityMaxNum, TAKE_TYPE_LOCAL);
                    }else{
                        item.setYdcNum(item.getYdcNum()+1);
                        notifyItemChanged(pos);
                    }
                }
            }
        });
        // Tapping the forward count passes the item and its position to onCountUpdated with
        // REMOTE.
        holder.getView(R.id.Se).setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(v.getId())){
                return;
            }

            if (addAndReduceListener != null){
                addAndReduceListener.onCountUpdated(item ,pos,TAKE_TYPE_REMOTE);
            }
        });
    }

    /**
     * onQuantityChanged receives a limit value and a type code rather than a new count.
     * onTakeClick and onCountUpdated receive the position captured at bind time.
     * onSelectionCleared follows ydcNum and bdcNum both reaching zero.
     */
    public interface AddAndReduceListener {
        void onQuantityChanged(int newValue, int type);

        void onOrderClick(AllReserveCommodity comodity);

        void onTakeClick(AllReserveCommodity comodity, int pos);

        void onSelectionCleared();

        void onCommodityClick(AllReserveCommodity commodityRs);

        void onCountUpdated(AllReserveCommodity comodity, int pos,int type);
    }

    /**
     * While this is null, no count changes and no listener call happen; the selection icon still
     * shows its zero-count toast.
     */
    private AddAndReduceListener addAndReduceListener;

    public void setAddAndReduceListener(AddAndReduceListener addAndReduceListener) {
        this.addAndReduceListener = addAndReduceListener;
    }
}
