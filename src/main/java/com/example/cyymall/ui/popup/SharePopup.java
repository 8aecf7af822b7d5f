/*
 * Bottom sheet offering four share actions: each row tap is forwarded to a ShareListener supplied
 * through setListener, and a separate text view closes the sheet. The sheet does not close itself
 * after an action, so the listener decides whether to dismiss it.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.SharePopBinding;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {

    private SharePopBinding mBinding;

    /**
     * May stay null; taps on the action rows are then ignored rather than failing.
     */
    private ShareListener listener;

    public SharePopup(Context context) {
        super(context);
        setContentView(R.layout.share_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    public void initListener() {
        // Rows map to callbacks as relativeLayout3 to onShare, relativeLayout4 to onShareFriend,
        // relativeLayout1 to onCopy and relativeLayout2 to onSave.
        mBinding.relativeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShare();
                }
            }
        });

        mBinding.relativeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareFriend();
                }
            }
        });

        mBinding.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopy();
                }
            }
        });

        mBinding.relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSave();
                }
            }
        });

        mBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // Bound before initListener, which attaches handlers to the binding's views.
        mBinding = SharePopBinding.bind(view);
        initListener();

    }

    /**
     * Can be set before or after the sheet is shown, since each click reads the field at tap time.
     */
    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public interface ShareListener{
        void onShare();
        void onShareFriend();
        void onCopy();
        void onSave();
    }
}
