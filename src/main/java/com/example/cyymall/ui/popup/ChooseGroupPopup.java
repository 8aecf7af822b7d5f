/*
 * Shows a bottom popup, capped at three quarters of the screen height, listing groups vertically.
 * Tapping a group sends its id and name to the listener and closes the popup; tapping the text
 * view asks the listener to create a group and leaves the popup open; the image view only closes
 * it. The adapter and binding are made in onViewCreated, so setData needs the content view to
 * exist.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ScreenUtils2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseGroupPopBinding;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.ui.activity.commodity.adapter.ChooseGroupAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseGroupPopup extends BasePopupWindow {
    private ChooseGroupPopBinding mBinding;
    private ChooseGroupAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OnGroupSelectListener mListener;
    public int skuId;


    public ChooseGroupPopup(Context context) {
        super(context);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.choose_group_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private int getMaxHeight() {
        // A 2000px-high screen gives 1500px; the multiplication runs first so integer division
        // does not truncate 3 / 4 to zero.
        return ScreenUtils2.getScreenHeight() * 3 / 4;
    }

    private void initAdapter() {
        adapter = new ChooseGroupAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                // The item is read from the field adapter at the tapped position; the lambda's own
                // adapter parameter shadows the field, hence the qualified reference.
                mListener.select(ChooseGroupPopup.this.adapter.getItem(position).getId(), ChooseGroupPopup.this.adapter.getItem(position).getGroupName());
            }
            dismiss();
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void initListener() {
        mBinding.imageView.setOnClickListener(v -> dismiss());
        mBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(ChooseGroupPopup.this) != null) {
                    getListener(ChooseGroupPopup.this).create();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = ChooseGroupPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    public void setChooseSiteListener(OnGroupSelectListener chooseSiteListener) {
        this.mListener = chooseSiteListener;
    }

    public interface OnGroupSelectListener {
        void select(int id, String groupName);

        void create();
    }

    public void setData(List<GroupBean> data) {
        // A null or empty list is ignored, keeping the groups already shown.
        if (data != null && data.size() != 0) {
            adapter.setList(data);
        }
    }

    public static OnGroupSelectListener getListener(ChooseGroupPopup instance) {
        return instance.mListener;
    }

}
