/*
 * Binds each group to a row showing its name with edit and delete icons. Taps on those icons are
 * forwarded, with the group's id, to the single GroupItemListener set on the adapter. Each tap
 * must first pass a debounce check and is dropped while no listener is set.
 */
package com.example.cyymall.ui.activity.group.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.common.DebounceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;

public class GroupAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    /**
     * Only one listener is held; taps are ignored until it is set.
     */
    private GroupItemListener listener;

    public void setGroupListener(GroupItemListener listener) {
        this.listener = listener;
    }

    public GroupAdapter() {
        this(R.layout.item_group_setting);
    }

    public GroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupBean item) {
        // Click handlers are set again on every bind because rows are recycled. Each new handler
        // captures the item bound at that moment, so a tap reports that row's group.
        helper.setText(R.id.tv_name, item.getGroupName());
        helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The debounce check receives the view id, which is the same for every row's edit
                // icon; the delete handler below does the same with its own id.
                if (DebounceUtils.isRepeated(v.getId())) {
                    return;
                }
                if (listener != null) {
                    listener.onEdit(item.getId(), item.getGroupName());
                }
            }
        });

        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DebounceUtils.isRepeated(v.getId())) {
                    return;
                }
                if (listener != null) {
                    listener.onDelete(item.getId());
                }
            }
        });
    }


    public interface GroupItemListener {
        void onEdit(int groupId, String groupName);

        void onDelete(int groupId);
    }
}
