package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CyyEditTextPopBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred popup with a title and one text field. Cancel dismisses it; confirm passes the text as
 * typed to the listener, which decides whether to dismiss.
 */
public class EditTextPopup extends BasePopupWindow {
    private CyyEditTextPopBinding mBinding;
    private EditTextListener mListener;

    public EditTextPopup(Context context) {
        super(context);
        setContentView(R.layout.cyy_edit_text_pop);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CyyEditTextPopBinding.bind(contentView);
        mBinding.negativeButton.setOnClickListener(v -> dismiss());
        mBinding.positiveButton.setOnClickListener(v -> {
            if (mListener != null) mListener.onConfirm(mBinding.dialogEdittext.getText().toString());
        });
    }

    public EditTextPopup setTitle(String title) {
        mBinding.dialogTitle.setText(title);
        return this;
    }

    /**
     * Pre-fills the field and puts the cursor at its end.
     */
    public EditTextPopup setContent(String content) {
        mBinding.dialogEdittext.setText(content);
        mBinding.dialogEdittext.setSelection(mBinding.dialogEdittext.getText().length());
        return this;
    }

    public void setEditTextListener(EditTextListener listener) {
        this.mListener = listener;
    }

    /**
     * Either callback name may be overridden; onConfirm forwards to onTextEntered by default.
     */
    public interface EditTextListener {
        default void onConfirm(String input) {
            onTextEntered(input);
        }

        default void onTextEntered(String text) {
        }
    }
}
