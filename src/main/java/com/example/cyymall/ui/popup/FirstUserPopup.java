/*
 * Centered consent dialog whose body text carries two agreement spans and whose two buttons report
 * agree or disagree to an AgreeListener. onViewCreated binds the layout and then builds the text
 * and click handlers. The popup never dismisses itself, so the listener decides what follows
 * either choice.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CyyFirstUserPopBinding;

import app.common.AgreementSpan;

import razerdp.basepopup.BasePopupWindow;

public class FirstUserPopup extends BasePopupWindow {
    private CyyFirstUserPopBinding mBinding;
    private AgreeListener mListener;

    public FirstUserPopup(Context context) {
        super(context);
        setContentView(R.layout.cyy_first_user_pop);
        setPopupGravity(Gravity.CENTER);
    }

    public void initListener() {
        SpannableString spannableString = new SpannableString("如同意《用户协议》和《隐私政策》,请点击“同意并继续”开始使用我们的产品和服务。");
        // Offsets are character indices into the literal above, end exclusive: 10 to 16 covers the
        // second bracketed title including its brackets, and 3 to 9 covers the first. Editing the
        // sentence means recounting both ranges.
        spannableString.setSpan(new AgreementSpan(getContext(), "隐私政策"), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementSpan(getContext(), "用户协议"), 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the clickable spans it holds; without it
        // the text renders but those spans get no clicks.
        mBinding.cancelText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.cancelText.setText(spannableString);

        mBinding.titleText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAgree();
            }
        });
        mBinding.subtitleText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDisagree();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = CyyFirstUserPopBinding.bind(contentView);
        initListener();
    }

    public void setAgreeListener(AgreeListener mListener) {
        this.mListener = mListener;
    }

    public interface AgreeListener {
        void onAgree();

        void onDisagree();
    }
}
