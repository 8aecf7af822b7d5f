/*
 * Shows a centred popup with a title and one text input, and hands the typed text to a listener
 * when the confirm text is tapped. The binding is created in onViewCreated, so setContent,
 * setHint, setMaxLength and setTitle dereference it and work only once the content view exists;
 * they return this so calls can be chained.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.AddMemberPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class AddMemberPopup extends BasePopupWindow {
    private AddMemberPopBinding mBinding;
    private OnConfirmListener mListener;

    public AddMemberPopup(Context context) {
        super(context);
        setContentView(R.layout.add_member_pop);
        setPopupGravity(Gravity.CENTER);
    }

    public void initListener() {
        // The listener is read at tap time, so setEditTextListener may be called before or after
        // showing; tapping confirm does not dismiss the popup.
        mBinding.confirmText.setOnClickListener(v -> {
            if (mListener != null) mListener.onConfirm(mBinding.memberInput.getText().toString());
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = AddMemberPopBinding.bind(contentView);
        initListener();
    }

    public AddMemberPopup setContent(String type) {
        mBinding.memberInput.setText(type);
        return this;
    }

    public void setEditTextListener(OnConfirmListener listener) {
        this.mListener = listener;
    }

    public AddMemberPopup setHint(String type) {
        mBinding.memberInput.setHint(type);
        return this;
    }

    public AddMemberPopup setMaxLength(int maxLength) {
        // Replaces any existing filters on the input with a single length cap, e.g.
        // setMaxLength(10) stops input at ten characters.
        mBinding.memberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public AddMemberPopup setTitle(String type) {
        mBinding.titleText.setText(type);
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(String type);
    }
}
