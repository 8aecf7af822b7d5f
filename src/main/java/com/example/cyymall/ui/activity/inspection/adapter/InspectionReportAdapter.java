/*
 * Binds each inspection-report row to the item layout and shows or hides the status, package tag,
 * view-report and no-report views from the row's report flags. The image value may be a plain URL
 * or a JSON object with an image and a mark image; loadSkuImage sorts this out and falls back to a
 * default picture. Taps on the view-report view go to the listener registered through
 * setOnReportClickListener.
 */
package com.example.cyymall.ui.activity.inspection.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.ui.activity.inspection.InspectionReportDisplayBean;

import app.common.GsonUtils;
import app.common.ImageLoader;

public class InspectionReportAdapter extends BaseQuickAdapter<InspectionReportDisplayBean, BaseViewHolder> {

    private ReportClickListener listener;

    public interface ReportClickListener {
        void onReportClick(InspectionReportDisplayBean bean);
    }

    public void setOnReportClickListener(ReportClickListener l) {
        this.listener = l;
    }

    public InspectionReportAdapter() {
        super(R.layout.item_inspection_report);
    }

    @Override
    public void convert(BaseViewHolder helper, InspectionReportDisplayBean bean) {
        helper.setText(R.id.tv_sku_name, bean.getSkuName());
        // The hidden-info view is hidden for every row, whatever the bean holds.
        helper.setGone(R.id.tv_hidden_info, true);
        helper.setGone(R.id.tv_report_status, !bean.hasReport());
        helper.setGone(R.id.tv_package_tag, !shouldShowPackageTag(bean));
        // The view-report and no-report views are exact opposites, so exactly one of them is
        // visible per row.
        helper.setGone(R.id.tv_view_report, !bean.hasReport());
        helper.setGone(R.id.tv_no_report, bean.hasReport());

        ImageView ivSku = helper.getView(R.id.iv_sku);
        ImageView ivMark = helper.getView(R.id.iv_mark);
        loadSkuImage(bean.getImgUrl(), ivSku, ivMark);

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still gets the tap; each bind replaces the click handler with
        // one holding that row's bean.
        helper.getView(R.id.tv_view_report).setOnClickListener(v -> {
            if (listener != null) {
                listener.onReportClick(bean);
            }
        });
    }

    private void loadSkuImage(String raw, ImageView ivSku, ImageView ivMark) {
        if (TextUtils.isEmpty(raw)) {
            ivSku.setImageResource(R.mipmap.ic_default_image);
            ivMark.setVisibility(View.GONE);
            return;
        }
        String skuUrl = raw;
        String markUrl = "";
        // The raw value may be a JSON object carrying both the image and a mark image
        if (raw.contains("imgUrl")) {
            // If parsing yields null, skuUrl stays the whole raw string and is loaded as the URL;
            // a parsed object with an empty image URL falls to the default picture below.
            ImgBean imgBean = GsonUtils.fromJsonClass(raw, ImgBean.class);
            if (imgBean != null) {
                skuUrl = imgBean.getImgUrl();
                markUrl = imgBean.getMarkUrl();
            }
        }
        if (TextUtils.isEmpty(skuUrl)) {
            ivSku.setImageResource(R.mipmap.ic_default_image);
            ivMark.setVisibility(View.GONE);
            return;
        }
        ImageLoader.loadBlurredBackground(getContext(), skuUrl, markUrl, ivSku, ivMark);
    }

    /**
     * Null-tolerant: a null bean, a bean without a report, or a non-package bean all give false,
     * so the tag needs both flags set.
     */
    public static boolean shouldShowPackageTag(InspectionReportDisplayBean bean) {
        return bean != null && bean.hasReport() && bean.isPackage();
    }
}
