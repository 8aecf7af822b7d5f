/*
 * A bottom popup for picking one refund reason from five fixed choices and handing it to a
 * listener. The constructor sets the content layout and fills the list. onViewCreated binds the
 * layout, builds the adapter and wires the close and confirm views. The list reaches the adapter
 * only when setList is called. Tapping a row marks it as the only selected one and records its
 * text, which the confirm view passes to ReasonSelectListener.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import com.example.cyymall.R;
import com.example.cyymall.databinding.RefundReasonPopBinding;
import com.example.cyymall.nets.responseBean.refund.ReasonBean;
import com.example.cyymall.ui.activity.refund.adapter.ReasonAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RefundReasonPopup extends BasePopupWindow {
    private RefundReasonPopBinding mBinding;
    private ReasonSelectListener listener;
    private List<ReasonBean> list=new ArrayList<>();
    private ReasonAdapter adapter;
    /**
     * This holds the text of the last tapped reason and stays null until a row is tapped; that
     * null is what confirm forwards in that case.
     */
    private String reason;

    public RefundReasonPopup(Context context) {
        super(context);
        setContentView(R.layout.s5);
        initData();
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initAdapter() {
        adapter = new ReasonAdapter();
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 32.0F)));
        // The lambda's adapter parameter shadows the field, hence this.adapter. The whole list is
        // redrawn after the flags are reset so that the previous choice visibly clears.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            setData(this.adapter.getData(), position);
            reason = this.adapter.getData().get(position).getReason();
            this.adapter.notifyDataSetChanged();
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initData() {
        ReasonBean reasonBean1 = new ReasonBean();
        reasonBean1.setReason("拍错/多拍/不喜欢");
        list.add(reasonBean1);

        ReasonBean reasonBean2 = new ReasonBean();
        reasonBean2.setReason("未按约定时间发货");
        list.add(reasonBean2);

        ReasonBean reasonBean3 = new ReasonBean();
        reasonBean3.setReason("协商一致退款");
        list.add(reasonBean3);

        ReasonBean reasonBean4 = new ReasonBean();
        reasonBean4.setReason("收货人/电话填错了");
        list.add(reasonBean4);

        ReasonBean reasonBean5 = new ReasonBean();
        reasonBean5.setReason("其他");
        list.add(reasonBean5);

    }

    /**
     * This returns the first entry flagged as selected, or null when none is; setData leaves at
     * most one entry flagged.
     */
    public ReasonBean getData(List<ReasonBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return list.get(i);
            }
        }
        return null;
    }

    public void initListener() {
        mBinding.image.setOnClickListener(v -> {
            dismiss();
        });

        // Confirm does not dismiss the popup; it only hands the reason to the listener, if one is
        // set.
        mBinding.textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReasonSelected(reason);
            }
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = RefundReasonPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    /**
     * For example, position 2 on the five reasons leaves only index 2 selected, and a position
     * outside 0 to size−1 clears every entry.
     */
    public void setData(List<ReasonBean> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
    }

    /**
     * The adapter is created in onViewCreated, so this must be called after the content view
     * exists.
     */
    public void setList() {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public interface ReasonSelectListener {
        void onReasonSelected(String reason);
    }

    public void setListener(ReasonSelectListener listener) {
        this.listener = listener;
    }
}
