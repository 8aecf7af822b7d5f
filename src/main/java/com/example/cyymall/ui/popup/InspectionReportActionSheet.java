/*
 * Bottom action sheet with a close icon and two option rows that report to an ActionListener.
 * Clicks are wired in onViewCreated after binding. Each option row requests dismissal first and
 * then calls its callback, so the listener runs after the sheet has been asked to close.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.InspectionReportActionSheetBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 检测报告弹窗
 */
public class InspectionReportActionSheet extends BasePopupWindow {

    private InspectionReportActionSheetBinding binding;
    private ActionListener listener;

    public InspectionReportActionSheet(Context context) {
        super(context);
        setContentView(R.layout.inspection_report_action_sheet);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = InspectionReportActionSheetBinding.bind(contentView);

        // 取消按钮
        binding.imageView.setOnClickListener(v -> dismiss());

        // linearLayout2 maps to onSecondaryAction and linearLayout1 to onPrimaryAction; with a
        // null listener, either row only closes the sheet.
        binding.linearLayout2.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSecondaryAction();
            }
        });

        binding.linearLayout1.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPrimaryAction();
            }
        });
    }

    /**
     * 设置按钮点击监听器
     *
     * @param listener 监听器
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * 按钮点击监听接口
     */
    public interface ActionListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }
}
