/*
 * Binds each menu category to a row whose text, marker visibility, text colour, font weight and
 * background all follow the category's selected flag. A tap on a row is forwarded to the
 * registered listener. The adapter never changes the selection itself.
 */
package com.example.cyymall.ui.activity.menu.dish.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.menu.dish.MenuDishListPolicy;

import app.common.ColorUtils;

public class MenuDishCategoryAdapter extends BaseQuickAdapter<MenuDishListPolicy.Category, BaseViewHolder> {

    private CategoryClickListener listener;

    public MenuDishCategoryAdapter() {
        super(R.layout.l3);
    }

    public void setOnCategoryClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, MenuDishListPolicy.Category category) {
        holder.setText(R.id.Uk, category.getName());
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so selected and
        // unselected rows line up the same way.
        holder.getView(R.id.Xm).setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
        TextView title = holder.getView(R.id.Uk);
        title.setTextColor(ColorUtils.getColor(category.isSelected() ? R.color.s : R.color.t));
        title.setTypeface(Typeface.defaultFromStyle(category.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
        holder.itemView.setBackgroundColor(ColorUtils.getColor(category.isSelected() ? R.color.F : R.color.j));
        // The listener is read at click time, so a listener set after binding still receives taps;
        // taps made while no listener is set are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategoryClick(category);
            }
        });
    }

    public interface CategoryClickListener {
        void onCategoryClick(MenuDishListPolicy.Category category);
    }
}
