/*
 * Shows each property group as a titled row holding its own 3-column grid of options, with an
 * expand/collapse toggle when a group has more than 9 options. One FilterOptionAdapter per group
 * position is kept in adapterMap and reused on every rebind, so option selections live there and
 * survive scrolling and collapsing. getAllSelection gathers the non-empty selection of each group,
 * clearAllSelection resets them all, and setOnOptionClickListener hands the listener to nested
 * adapters that exist now and to those created later.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesIdBean;

import app.common.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// 筛选组适配器（二级）
public class FilterPropertyAdapter extends BaseQuickAdapter<AllPropertiesBean.PropertyListBean, BaseViewHolder> {

    private static final int MAX_SHOW_LINE = 3; // 最大显示行数

    /**
     * Kept so nested adapters created later in convert receive the same listener as the ones
     * already in adapterMap.
     */
    private FilterOptionAdapter.OptionClickListener onOptionClickListener;

    // 每个属性组对应一个FilterOptionAdapter，按位置保存它们的映射关系
    private Map<Integer, FilterOptionAdapter> adapterMap = new HashMap<>();

    public FilterPropertyAdapter() {
        this(R.layout.item_filter_property);
    }

    /**
     * Only groups bound at least once have an adapter; groups never shown hold no selection, so
     * there is nothing to clear for them.
     */
    public void clearAllSelection() {
        for (FilterOptionAdapter value : adapterMap.values()) {
            value.clearSelection();
        }
    }

    /**
     * Results follow HashMap iteration order, not group position, and groups whose selection is
     * null or empty are left out.
     */
    public List<AllPropertiesIdBean> getAllSelection(){
        List<AllPropertiesIdBean> list = new ArrayList<>();
        Iterator<Map.Entry<Integer, FilterOptionAdapter>> it = adapterMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, FilterOptionAdapter> entry = it.next();
            // Drops adapters for positions the data no longer has, through the iterator so the map
            // can change mid-loop; e.g. if the data shrinks from 5 groups to 3, keys 3 and 4 are
            // removed.
            if (entry.getKey() >= getData().size()) {
                it.remove();
                continue;
            }
            AllPropertiesIdBean selectedPositions = entry.getValue().getSelectedPositions();
            if (null != selectedPositions) {
                // 里面要么有属性选择，要么有标签选择
                if (ListUtils.isNotEmpty(selectedPositions.getPropertyList()) ||
                        ListUtils.isNotEmpty(selectedPositions.getTagList())) {
                    list.add(selectedPositions);
                }
            }
        }
        return list;
    }

    /**
     * Works whether called before or after binding, since both the field and every existing nested
     * adapter are updated.
     */
    public void setOnOptionClickListener(FilterOptionAdapter.OptionClickListener listener) {
        this.onOptionClickListener = listener;
        for (FilterOptionAdapter value : adapterMap.values()) {
            value.setOnOptionClickListener(listener);
        }
    }

    public FilterPropertyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, AllPropertiesBean.PropertyListBean item) {
        // The item's data position is the adapterMap key, so whatever group is bound at that
        // position reuses the same nested adapter.
        int index = getItemPosition(item);
        // 所属组
        holder.setText(R.id.tv_filter_group_name, item.getName());

        RecyclerView rvOptions = holder.getView(R.id.rv_filter_options);
        // 筛选条件
        List<AllPropertiesBean.PropertyListBean.ChildrenBean> options = item.getChildren();

        // Returns before the adapter lookup, so a group with no options gets no nested adapter and
        // never shows up in getAllSelection.
        if (options == null || options.isEmpty()) {
            rvOptions.setVisibility(View.GONE);
            holder.getView(R.id.ll_expand).setVisibility(View.GONE);
            return;
        }

        rvOptions.setVisibility(View.VISIBLE);

        // 设置网格布局 - 每行显示3列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvOptions.setLayoutManager(layoutManager);

        // 判断是否需要显示展开/收起逻辑
        boolean needExpand = options.size() > 3 * 3; // 超过3行需要展开收起

        // 准备显示的数据
        List<AllPropertiesBean.PropertyListBean.ChildrenBean> displayList;

        // With 12 options and isExpand false, a copy of the first 9 is shown; once expanded, all
        // 12 are shown and the toggle stays visible so the group can collapse again.
        if (needExpand && !item.isExpand) {
            // 收起状态，只显示前3行
            displayList = new ArrayList<>(options.subList(0, 3 * 3));
            holder.getView(R.id.ll_expand).setVisibility(View.VISIBLE);
        } else {
            // 展开状态或不需要展开，显示全部
            displayList = options;

            // 处理按钮显示
            if (needExpand) {
                holder.getView(R.id.ll_expand).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.ll_expand).setVisibility(View.GONE);
            }
        }

        // 设置展开/收起按钮状态
        if (item.isExpand) {
            holder.setText(R.id.tv_expand_text, "收起");
            holder.setImageResource(R.id.iv_expand, R.mipmap.ic_collapse);
        } else {
            holder.setText(R.id.tv_expand_text, "展开");
            holder.setImageResource(R.id.iv_expand, R.mipmap.ic_expand);
        }

        // 设置展开收起按钮点击事件
        holder.getView(R.id.ll_expand).setOnClickListener(v -> {
            item.isExpand = !item.isExpand;
            notifyDataSetChanged();
        });

        FilterOptionAdapter adapter = adapterMap.get(index);
        // An existing adapter is reused with its list and options swapped, which keeps the
        // selection state held inside it.
        if (null == adapter) {
            adapter = new FilterOptionAdapter();
            adapter.setList(displayList);
            adapter.setOnOptionClickListener(onOptionClickListener);
            adapterMap.put(index, adapter);
        } else {
            adapter.setList(displayList);
        }
        // The selection is read and cleared over all the options, the ones collapsed away too.
        adapter.setOptions(options);

        rvOptions.setAdapter(adapter);
    }
}
