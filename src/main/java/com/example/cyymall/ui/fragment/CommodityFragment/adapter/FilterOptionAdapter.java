/*
 * Shows one filter group's options as chips. Selection lives in each ChildrenBean's isSelected
 * flag, not in the adapter. A chip tap reports the new state to the listener, flips that one flag
 * and rebinds. getSelectedPositions and clearSelection work on the list from setOptions when one
 * was given, otherwise on the adapter's data. Options hidden from the list are therefore still
 * counted and cleared.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesIdBean;

import app.common.ColorUtils;
import app.common.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选选项（选择对应标签）
 */
public class FilterOptionAdapter extends BaseQuickAdapter<AllPropertiesBean.PropertyListBean.ChildrenBean, BaseViewHolder> {

    private OptionClickListener onOptionClickListener;
    // All of the group's options, also those a collapsed group leaves out of the list; null means
    // the list's own data.
    private List<AllPropertiesBean.PropertyListBean.ChildrenBean> options;

    public FilterOptionAdapter() {
        this(R.layout.item_filter_option);
    }

    public FilterOptionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Single-select toggle: the tapped option flips and every other option is cleared. An empty
     * list or an out-of-range position leaves everything unchanged.
     */
    private void toggleSelection(int position) {
        if (ListUtils.isEmpty(this.getData()) || position < 0 || position >= this.getData().size()) {
            return;
        }

        // 如果点击的是已选中的标签，则取消选择
        // 否则，清除其他所有选择，只选中当前标签
        for (int i = 0; i < this.getData().size(); i++) {
            if (i == position) {
                this.getData().get(i).isSelected = !this.getData().get(i).isSelected;
            } else {
                this.getData().get(i).isSelected = false;
            }
        }
        // The whole list is rebound because any row's state may have changed.
        notifyDataSetChanged();
    }

    public void setOptions(List<AllPropertiesBean.PropertyListBean.ChildrenBean> options) {
        this.options = options;
    }

    public void clearSelection() {
        // When options is set, hidden options are cleared as well.
        for (AllPropertiesBean.PropertyListBean.ChildrenBean option : options != null ? options : this.getData()) {
            option.isSelected = false;
        }
        notifyDataSetChanged();
    }

    public void setSelected(int position, boolean isSelected) {
    }

    /**
     * Example: A (property, selected), B (tag, selected), C (tag, not selected) gives property
     * list [A] and tag list [B].
     */
    public AllPropertiesIdBean getSelectedPositions() {
        AllPropertiesIdBean allPropertiesIdBean = new AllPropertiesIdBean();
        ArrayList<AllPropertiesBean.PropertyListBean.ChildrenBean> propertyList = new ArrayList<>();
        ArrayList<AllPropertiesBean.PropertyListBean.ChildrenBean> tagList = new ArrayList<>();
        for (AllPropertiesBean.PropertyListBean.ChildrenBean data : options != null ? options : this.getData()) {
            // getType() must not be null; types other than "property" and "tag" are skipped.
            if (data.getType().equals("property") && data.isSelected) {
                propertyList.add(data);
            }
            if (data.getType().equals("tag") && data.isSelected) {
                tagList.add(data);
            }
        }
        allPropertiesIdBean.setPropertyList(propertyList);
        allPropertiesIdBean.setTagList(tagList);

        return allPropertiesIdBean;
    }

    public void setOnOptionClickListener(OptionClickListener listener) {
        this.onOptionClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AllPropertiesBean.PropertyListBean.ChildrenBean item) {
        // 获取实际的数据索引
        int position = getItemPosition(item);

        helper.setText(R.id.tv_option, item.getName());
        // 根据选中状态更新视图
        if (item.isSelected) {
            helper.setBackgroundResource(R.id.ll_option, R.drawable.bg_option_selected);
            helper.setTextColor(R.id.tv_option, ColorUtils.getColor(R.color.color_highlight));
        } else {
            helper.setBackgroundResource(R.id.ll_option, R.drawable.bg_option_normal);
            helper.setTextColor(R.id.tv_option, ColorUtils.getColor(R.color.color_text_normal));
        }

        // 设置点击事件
        helper.getView(R.id.ll_option).setOnClickListener(v -> {
            // 通知外部点击事件
            if (onOptionClickListener != null) {
                // The listener receives the new state while item.isSelected still holds the old
                // one.
                onOptionClickListener.onOptionClick(item, position, !item.isSelected);
            }
            // Only the tapped option flips; the others keep their state, so several can be
            // selected this way.
            item.isSelected = !item.isSelected;

            notifyDataSetChanged();
        });
    }

    /**
     * Receives the option, its bound position and the state it is about to take.
     */
    public interface OptionClickListener {
        void onOptionClick(AllPropertiesBean.PropertyListBean.ChildrenBean item, int position, boolean isSelected);
    }
}
