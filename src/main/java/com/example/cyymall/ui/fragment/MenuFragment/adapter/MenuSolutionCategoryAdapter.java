/*
 * Renders the row of solution category tabs, styling each one from its TabItem's selected flag.
 * Selected tabs get the selected colour, background, bold typeface and view selected state, and
 * the others get the normal set.
 */
package com.example.cyymall.ui.fragment.MenuFragment.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.ui.fragment.MenuFragment.MenuSolutionTabPolicy;

import app.common.ColorUtils;

public class MenuSolutionCategoryAdapter extends BaseQuickAdapter<MenuSolutionTabPolicy.TabItem, BaseViewHolder> {

    public interface TabClickListener {
        void onTabClick(MenuSolutionTabPolicy.TabItem item);
    }

    private TabClickListener listener;

    public MenuSolutionCategoryAdapter() {
        super(R.layout.item_menu_solution_category);
    }

    public void setOnTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, MenuSolutionTabPolicy.TabItem item) {
        holder.setText(R.id.tv_title, item.getLabel());
        holder.setTextColor(R.id.tv_title, ColorUtils.getColor(item.isSelected() ? R.color.color_tab_selected : R.color.color_tab_normal));
        holder.getView(R.id.tv_title).setBackgroundResource(item.isSelected() ? R.drawable.bg_tab_selected : R.drawable.bg_tab_normal);
        // Every style property is set in both states because recycled holders keep whatever the
        // previous tab left.
        holder.getView(R.id.tv_title).setSelected(item.isSelected());
        ((TextView) holder.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
        // A click only reports the tab, and the adapter never changes isSelected itself. The
        // highlight therefore moves only after the items are updated and rebound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabClick(item);
            }
        });
    }
}
