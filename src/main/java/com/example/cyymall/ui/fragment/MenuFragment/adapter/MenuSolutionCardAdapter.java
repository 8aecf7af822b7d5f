/*
 * Binds solution cards that show an image, title, subtitle and an optional mark. Each card
 * switches between a compact 78dp layout and a taller 112dp detailed layout, which adds prices, a
 * secondary action and a cart-count badge. The host supplies cart counts and an action listener
 * through setters. Both are read only inside convert, so changes reach visible cards once they are
 * rebound.
 */
package com.example.cyymall.ui.fragment.MenuFragment.adapter;

import solution.SolutionCardItem;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;

import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.ImageLoader;

import java.util.List;

public class MenuSolutionCardAdapter extends BaseQuickAdapter<SolutionCardItem, BaseViewHolder> {

    public interface CardActionListener {
        void onPrimaryClick(SolutionCardItem item);

        void onSecondaryClick(SolutionCardItem item);
    }

    private CardActionListener listener;
    private List<CartCountBean> cartCountBeans;

    public MenuSolutionCardAdapter() {
        super(R.layout.item_menu_solution_card);
    }

    /**
     * Only stores the list, so a notify call is needed before bound cards redraw their badges.
     */
    public void setCartCountBeans(List<CartCountBean> cartCountBeans) {
        this.cartCountBeans = cartCountBeans;
    }

    public void setOnCardActionListener(CardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, SolutionCardItem item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        // A null or empty URL falls back to the bundled default picture instead of starting a
        // load.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            ivImage.setImageResource(R.mipmap.ic_default_image);
        } else {
            ImageLoader.loadImageDefault(getContext(), item.getImageUrl(), ivImage);
        }

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_subtitle, item.getSubtitle());
        // The mark shows only when the item is marked and not flagged hidden.
        holder.setGone(R.id.view_mark, !item.isMarked() || item.isMarkHidden());
        holder.setGone(R.id.tv_price, !item.isDetailed());
        holder.setGone(R.id.view_secondary_action, !item.isDetailed());
        if (!item.isDetailed()) {
            holder.setGone(R.id.tv_original_price, true);
        }
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout_card).getLayoutParams();
        // Height is set on every bind because holders are reused between compact and detailed
        // items.
        layoutParams.height = DisplayUtils.dpToPx(getContext(), item.isDetailed() ? 112.0F : 78.0F);
        holder.getView(R.id.layout_card).setLayoutParams(layoutParams);

        if (item.isDetailed()) {
            CyyTextView priceText = holder.getView(R.id.tv_price);
            CyyTextView originalText = holder.getView(R.id.tv_original_price);
            new SpannableBuilder(getContext())
                    .setPriceWithOriginal(item.getPrice(), item.getOriginalPrice(), R.color.color_price_primary, R.color.color_price_secondary, priceText, originalText, item.getPriceUnit());
        }

        // Listeners are replaced on each bind so a recycled view reports its current item. The
        // field is read at click time, so a listener set later still receives clicks.
        holder.getView(R.id.view_primary_action).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrimaryClick(item);
            }
        });
        holder.getView(R.id.view_secondary_action).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondaryClick(item);
            }
        });

        CircleTextView cart = holder.getView(R.id.tv_cart_count);
        // Compact cards always count as zero, so their badge stays hidden. A quantity of 7 shows
        // 7, 150 shows 99+, and 0 hides the badge.
        int quantity = item.isDetailed() ? CartListUtils.findCartCount(cartCountBeans, item.getCommodityId()) : 0;
        if (quantity > 0) {
            cart.setText(quantity > 99 ? "99+" : String.valueOf(quantity));
        }
        holder.setGone(R.id.tv_cart_count, quantity <= 0);
    }
}
