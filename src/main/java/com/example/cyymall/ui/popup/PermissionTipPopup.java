/*
 * Top popup showing a permission explanation with a title and body text; a tap on textView3
 * dismisses it. setView puts the title into textView2 and the content into textView1, and needs
 * the binding created in onViewCreated.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PermissionPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class PermissionTipPopup extends BasePopupWindow {

    private PermissionPopBinding mBinding;

    public PermissionTipPopup(Context context) {
        super(context);
        setContentView(R.layout.permission_pop);
        setPopupGravity(Gravity.TOP);
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding= PermissionPopBinding.bind(contentView);
        mBinding.textView3.setOnClickListener(v -> {
            dismiss();
        });

    }

    public void setDismissiListener(BasePopupWindow.OnDismissListener dismissListener){
            // Forwards to the base popup's dismiss listener, so callers can react when the tip
            // closes.
            setOnDismissListener(dismissListener);
    }

    public void setView(String title,String content){
        mBinding.textView2.setText(title);
        mBinding.textView1.setText(content);
    }
}
