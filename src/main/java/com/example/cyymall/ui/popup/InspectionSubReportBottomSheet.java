/*
 * Shows a bottom popup listing the separate inspection reports of a combined product. setData
 * caches the parent item and binds it if the views already exist. onViewCreated builds the binding
 * and adapter, then binds whatever was cached, so data set before the views exist is not lost.
 * InspectionReportUtils.splitReports splits the parent item into display rows. A row tap either
 * warns that no report is uploaded, or dismisses the popup and forwards the report to the
 * listener.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.InspectionSubReportBottomSheetBinding;
import com.example.cyymall.ui.activity.inspection.InspectionReportDisplayBean;
import com.example.cyymall.ui.activity.inspection.adapter.InspectionReportAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import utils.InspectionReportUtils;

import java.util.List;

import lombok.Setter;
import razerdp.basepopup.BasePopupWindow;

/**
 * 组合品多报告列表弹窗
 */
public class InspectionSubReportBottomSheet extends BasePopupWindow {

    private InspectionSubReportBottomSheetBinding binding;
    private InspectionReportAdapter adapter;
    /**
     * Lombok generates setListener; with a null listener, a report tap only dismisses the popup.
     */
    @Setter
    private ReportClickListener listener;
    public interface ReportClickListener {
        void onReportClick(String reportUrl, String reportName, String
                sn);
    }

    /**
     * Holds the last item given to setData so onViewCreated can bind it later.
     */
    private InspectionReportDisplayBean pendingParentItem; // 缓存待绑定数据

    public InspectionSubReportBottomSheet(Context context) {
        super(context);
        setContentView(R.layout.inspection_sub_report_bottom_sheet);
        setPopupGravity(Gravity.BOTTOM);
    }


    private void bindData(InspectionReportDisplayBean item){
        // Binding and adapter are both created in onViewCreated; before that this call does
        // nothing and the cached item waits.
        if(binding==null||adapter==null){
            return;
        }

        if (item == null) return;

        // 生成拆分后的显示数据
        List<InspectionReportDisplayBean> displayItems =
                createDisplayItems(item);

        // 标题显示报告数量
        binding.title.setText("*该商品为组合品，已拆分成" + displayItems.size() + "份检测报告");

        // 绑定列表数据
        adapter.setList(displayItems);
    }


    public static List<InspectionReportDisplayBean> createDisplayItems(
            InspectionReportDisplayBean item) {
        return InspectionReportUtils.splitReports(item);
    }



    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = InspectionSubReportBottomSheetBinding.bind(contentView);

        adapter = new InspectionReportAdapter();
        adapter.setOnReportClickListener(item -> {
            // Rows without a report keep the popup open and only show a warning toast.
            if (!item.hasReport()){
                CyyIconToast.show("暂未上传检测报告，请联系您的业务员", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            dismiss();
            if (listener!=null){
                // Passes the SKU name as the report name and the SKU code as sn.
                listener.onReportClick(item.getReportUrl(), item.getSkuName(),item.getSkuCode());
            }
        });
        binding.list.setAdapter(adapter);

        // 关闭
        binding.icon.setOnClickListener(v ->
                dismiss()
        );
        bindData(pendingParentItem);
    }

    public void setData(InspectionReportDisplayBean item) {
        pendingParentItem = item;

        bindData(item); // 也允许外部动态更新数据
    }


}
