/*
 * Binds each address item to one row, showing its name, its region followed by its address, and a
 * selected or unselected icon chosen from the item's selection flag.
 */
package com.example.cyymall.ui.activity.map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter() {
        this(R.layout.item_address);
    }

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Region and address are joined directly with no separator between them.
        helper.setText(R.id.tv_address, item.getRegion() + item.getAddress());
        if(item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }
    }
}
