/*
 * Binds exchange-purchase items as cards and forwards taps on Q2 and Za to OnExchangeListener as
 * remove and add. Each bind sizes the card by how many items the adapter holds at that moment,
 * reloads the image, then writes the price, old price, unit and name. selectFlag is fixed by the
 * constructor and decides whether Q2 is shown.
 */
package com.example.cyymall.ui.fragment.CartFragment.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import config.ApiConfig;
import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

//购物车换购内adapter
public class ExChangeAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {

    /**
     * Only the boolean constructor sets this; the int constructor leaves it false, which hides Q2.
     */
    private boolean selectFlag = false;

    public ExChangeAdapter(boolean selectFlag) {
        this(R.layout.b4);
        this.selectFlag = selectFlag;
    }

    private OnExchangeListener listener;

    public void setListener(OnExchangeListener listener) {
        this.listener = listener;
    }

    public ExChangeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PromoBean item) {

        View itemView = helper.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // Existing RecyclerView params are edited in place. Other params are copied into new
        // RecyclerView params, and missing params become wrap_content on both axes, so width and
        // end margin can always be set.
        RecyclerView.LayoutParams p =
                layoutParams instanceof RecyclerView.LayoutParams
                        ? (RecyclerView.LayoutParams) layoutParams
                        : new RecyclerView.LayoutParams(layoutParams != null ? layoutParams : new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        // The count is read at bind time. A lone item fills the width with a 12dp end margin,
        // while two or more items each get the fixed d width and the a dimension as end margin.
        if (getItemCount() == 1) {
            // 设置宽为 match_parent（全屏宽度）
            p.width = RecyclerView.LayoutParams.MATCH_PARENT;
            // 关键步骤：添加右侧 margin（替代间距）
            p.setMarginEnd(DisplayUtils.dpToPxRounded(12f));
        } else {
            // 设置卡片固定宽度
            p.width = getContext().getResources().getDimensionPixelSize(R.dimen.d);
            // 卡片间距
            p.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.a));
        }
        // 应用 LayoutParams
        itemView.setLayoutParams(p);

        // Pending Glide loads on L4 and N3 are cancelled and L4 is reset to the V0 placeholder
        // before loading, so a reused card can't show a previous item's image.
        Glide.with(getContext()).clear((View) helper.getView(R.id.L4));
        Glide.with(getContext()).clear((View) helper.getView(R.id.N3));
        helper.setImageResource(R.id.L4, R.mipmap.V0);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // A value containing "imgUrl" is parsed as JSON into ImgBean and loaded with its mark.
            // If parsing returns null, the placeholder set above stays. Any other value is a path
            // appended to the image base URL.
            if (item.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = GsonUtils.fromJsonClass(item.getImgUrl(), ImgBean.class);
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(),
                            helper.getView(R.id.L4),
                            helper.getView(R.id.N3));
                }
            } else {
                Glide.with(getContext())
                        .load(ApiConfig.getImageBaseUrl() + item.getImgUrl())
                        .placeholder(R.mipmap.V0)
                        .into(((RoundImageView)helper.getView(R.id.L4)));
            }
        }
        if (selectFlag) {
            helper.setGone(R.id.Q2, false);
        } else {
            helper.setGone(R.id.Q2, true);
        }
        TextView tvPrice = helper.getView(R.id.xi);
        TextView tvOldPrice = helper.getView(R.id.vi);
        // The strike-through flag is OR-ed in, leaving the view's other paint flags as they are.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tvPrice.setText("");
        // For "exchange.buy" items the exchange price is shown with the sale price struck through.
        // Otherwise the sale price is shown, and the list price is struck through only when the
        // two differ by exact double comparison. INVISIBLE keeps the old-price space in the
        // layout.
        if ("exchange.buy".equals(item.getItemGoodFlag())) {
            tvPrice.append(CartListUtils.buildPriceSpan(item.getExchangePrice(), 16));
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setText("¥" + CartListUtils.formatMoney2(item.getSalePrice()));
        } else {
            if (item.getSalePrice() == item.getListPrice()) {
                tvOldPrice.setVisibility(View.INVISIBLE);
            } else {
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText("¥" + CartListUtils.formatMoney2(item.getListPrice()));
            }
            tvPrice.append(CartListUtils.buildPriceSpan(item.getSalePrice(), 16));
        }
        // The sale unit follows the price in both branches, as "/" plus the unit.
        tvPrice.append("/" + item.getSkuSaleUnit());

        helper.setText(R.id.hh, item.getSkuName());

        // Listeners are set on every bind so they capture this row's item; taps do nothing while
        // no listener is set.
        helper.getView(R.id.Q2).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRemove(item);
            }
        });

        helper.getView(R.id.Za).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdd(item);
            }
        });
    }

    public interface OnExchangeListener {
        void onRemove(PromoBean item);
        void onAdd(PromoBean item);
    }
}
