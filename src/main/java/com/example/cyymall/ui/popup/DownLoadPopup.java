/*
 * Bottom sheet with two actions: one dismisses it, and the other forwards a download request to
 * the DownloadListener given through setListener. Both clicks are wired in onViewCreated after the
 * layout is bound.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.DownloadPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class DownLoadPopup extends BasePopupWindow {
    private DownloadPopBinding mBinding;
    private DownloadListener listener;

    public DownLoadPopup(Context context) {
        super(context);
        setContentView(R.layout.download_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DownloadPopBinding.bind(contentView);
        mBinding.textView1.setOnClickListener(v -> dismiss());
        // The download action leaves the popup open, so the listener decides whether to dismiss
        // it; without a listener the tap is ignored.
        mBinding.textView2.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDownload();
            }
        });
    }

    public interface DownloadListener {
        void onDownload();
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
