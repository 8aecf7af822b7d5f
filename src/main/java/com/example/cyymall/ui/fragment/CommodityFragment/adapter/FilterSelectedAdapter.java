/*
 * Lists the filter options already chosen as removable chips; tapping a chip's remove icon passes
 * that option and its position to the listener, which decides what removing it does.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;

// 已选
public class FilterSelectedAdapter
        extends BaseQuickAdapter<AllPropertiesBean.PropertyListBean.ChildrenBean, BaseViewHolder> {
    private OptionClickListener onOptionClickListener;

    public FilterSelectedAdapter() {
        this(R.layout.item_filter_selected);
    }

    public void setOnOptionClickListener(OptionClickListener optionClickListener) {
        this.onOptionClickListener = optionClickListener;
    }

    public FilterSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, AllPropertiesBean.PropertyListBean.ChildrenBean item) {
        // The position is read when the row is bound, and that value is what the click later
        // reports.
        int indexBean = getItemPosition(item);
        holder.setText(R.id.tv_filter_selected, item.getName());
        holder.getView(R.id.iv_remove).setOnClickListener(v -> {
            // The listener is checked at click time, so it can be set after rows are bound.
            if (onOptionClickListener != null) {
                onOptionClickListener.onOptionClick(item, indexBean);
            }
        });
    }

    public interface OptionClickListener {
        void onOptionClick(AllPropertiesBean.PropertyListBean.ChildrenBean item, int position);
    }
}
