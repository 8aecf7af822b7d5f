package com.example.cyymall.ui.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.example.cyymall.databinding.CyyBasicUiDialogBinding;

/**
 * Plain title / message / cancel / confirm dialog. The views exist from construction on, so every
 * setter works before and after show(). A button without a listener only dismisses the dialog; a
 * button with one leaves dismissing to the listener.
 */
public class CyyDialog extends Dialog {

    private final CyyBasicUiDialogBinding binding;
    private NoOnclickListener noOnclickListener;
    private YesOnclickListener yesOnclickListener;

    public CyyDialog(@NonNull Context context) {
        super(context);
        binding = CyyBasicUiDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initListener();
    }

    public CyyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        binding = CyyBasicUiDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initListener();
    }

    private void initListener() {
        binding.cancelText.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            } else {
                dismiss();
            }
        });
        binding.confirmText.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            } else {
                dismiss();
            }
        });
    }

    public CyyDialog setTitle(String title) {
        binding.titleText.setText(title);
        binding.titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public CyyDialog setMessage(String message) {
        binding.messageText.setText(message);
        return this;
    }

    /**
     * Styled message; a movement method (e.g. LinkMovementMethod) makes its clickable spans work.
     */
    public CyyDialog setMessage(SpannableString message, MovementMethod movementMethod) {
        binding.messageText.setText(message);
        if (movementMethod != null) {
            binding.messageText.setMovementMethod(movementMethod);
        }
        return this;
    }

    /**
     * Message with its own text size (sp), colour and weight.
     */
    public CyyDialog setMessageStyle(String message, int textSizeSp, int textColor, boolean bold) {
        binding.messageText.setText(message);
        binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        binding.messageText.setTextColor(textColor);
        binding.messageText.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public CyyDialog setNoOnclickListener(String text, NoOnclickListener listener) {
        if (text != null) {
            binding.cancelText.setText(text);
        }
        noOnclickListener = listener;
        return this;
    }

    public CyyDialog setNoOnclickListener(String text, int textColor, NoOnclickListener listener) {
        binding.cancelText.setTextColor(textColor);
        return setNoOnclickListener(text, listener);
    }

    public CyyDialog setYesOnclickListener(String text, YesOnclickListener listener) {
        if (text != null) {
            binding.confirmText.setText(text);
        }
        yesOnclickListener = listener;
        return this;
    }

    public CyyDialog setYesOnclickListener(String text, int textColor, YesOnclickListener listener) {
        binding.confirmText.setTextColor(textColor);
        return setYesOnclickListener(text, listener);
    }

    /**
     * Shows or hides the cancel button together with the line that separates it from confirm.
     */
    public CyyDialog setNoBtnVisible(int visibility) {
        binding.cancelText.setVisibility(visibility);
        binding.divider.setVisibility(visibility);
        return this;
    }

    /**
     * 1 hides the title (message-only dialog); any other value shows it.
     */
    public CyyDialog setTitleVisibleOrGone(int type) {
        binding.titleText.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        return this;
    }

    public interface NoOnclickListener {
        void onNoClick();
    }

    public interface YesOnclickListener {
        void onYesClick();
    }

    /**
     * Older name of {@link NoOnclickListener}.
     */
    public interface onNoOnclickListener extends NoOnclickListener {
    }

    /**
     * Older name of {@link YesOnclickListener}; its callback was called onYesOnclick, and either
     * name may be overridden.
     */
    public interface onYesOnclickListener extends YesOnclickListener {
        default void onYesOnclick() {
        }

        @Override
        default void onYesClick() {
            onYesOnclick();
        }
    }
}
