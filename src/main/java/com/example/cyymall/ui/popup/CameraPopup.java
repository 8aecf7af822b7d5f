/*
 * Shows a bottom popup with three text options: one only dismisses, the other two report an album
 * or camera choice to a listener. Neither choice dismisses the popup, so the caller decides when
 * to close it; the listener is looked up on each tap, so it may be set at any time.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CameraPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class CameraPopup extends BasePopupWindow {
    private CameraPopBinding mBinding;
    private OnCameraPopupListener listener;

    public CameraPopup(Context context) {
        super(context);
        setContentView(R.layout.camera_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CameraPopBinding.bind(contentView);
        mBinding.firstText.setOnClickListener(v -> dismiss());

        mBinding.thirdText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCameraSelected();
            }
        });

        mBinding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(CameraPopup.this) != null) {
                    getListener(CameraPopup.this).onAlbumSelected();
                }
            }
        });
    }

    public interface OnCameraPopupListener {
        void onAlbumSelected();

        void onCameraSelected();
    }

    public void setListener(OnCameraPopupListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor the anonymous click listener uses to reach the listener field; it returns
     * null until setListener is called.
     */
    public static OnCameraPopupListener getListener(CameraPopup instance) {
        return instance.listener;
    }
}
