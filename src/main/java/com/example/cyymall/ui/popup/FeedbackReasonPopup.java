/*
 * Bottom sheet listing feedback types in a RecyclerView and reporting the tapped one.
 * onViewCreated binds the layout, then creates the adapter and close control, so setData(List)
 * only works after that point. A tap marks that item as the single selected entry in the adapter's
 * own list and then passes the item to the ItemSelectListener. getData reads the selection back by
 * scanning a list for the select flag.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.RefundReasonPopBinding;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.ui.activity.function.adapter.FeedBackAdapter;

import app.common.SpaceItemDecoration;
import app.common.DisplayUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FeedbackReasonPopup extends BasePopupWindow {
    private RefundReasonPopBinding mBinding;
    private FeedBackAdapter adapter;
    private ItemSelectListener listener;

    public FeedbackReasonPopup(Context context) {
        super(context);
        setContentView(R.layout.refund_reason_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initAdapter() {
        adapter = new FeedBackAdapter();

        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 32.0F)));

        // The lambda parameter named adapter shadows the field, which is why the list and item
        // lookups go through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            setData(this.adapter.getData(), position);
            if (listener != null) {
                listener.onSelect(this.adapter.getItem(position));
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the first item whose select flag is set, or null when none is set, including for an
     * empty list.
     */
    public FeedbackTypeBean getData(List<FeedbackTypeBean> data){
        for (int i=0;i<data.size();i++){
            if (data.get(i).isSelect()){
                return data.get(i);
            }
        }
        return null;
    }

    public void setData(List<FeedbackTypeBean> data) {
        adapter.setList(data);
    }

    /**
     * Sets select on the item at position and clears it on every other item, so at most one stays
     * selected; for example, position 2 of 4 items gives false, false, true, false. A position
     * outside the list clears them all.
     */
    public void setData(List<FeedbackTypeBean> data, int position) {
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    public void initListener() {
        // The title view is hidden, leaving the image as the only close control.
        mBinding.textView.setVisibility(View.GONE);
        mBinding.image.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = RefundReasonPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        void onSelect(FeedbackTypeBean data);
    }
}
