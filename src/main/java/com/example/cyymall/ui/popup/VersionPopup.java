/*
 * Centred popup inflating the version_popup layout; once its view is created the binding is kept
 * and click handlers are attached to two of its text views.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.VersionPopupBinding;

import razerdp.basepopup.BasePopupWindow;

public class VersionPopup extends BasePopupWindow {

    private VersionPopupBinding mBinding;
    private VersionListener mListener;

    public VersionPopup(Context context) {
        super(context);
        // The layout is set in the constructor, and onViewCreated then receives its inflated root.
        setContentView(R.layout.version_popup);
        setPopupGravity(Gravity.CENTER);
    }

    public void initListener() {
        mBinding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // The binding must exist before initListener, which reads its text views.
        mBinding = VersionPopupBinding.bind(view);
        initListener();
    }

    public void setVersionListener(VersionListener listener) {
    }

    public interface VersionListener {

    }

}
