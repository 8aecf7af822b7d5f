/*
 * Unpacks the extras handed to the inspection report detail screen into public fields. Null
 * strings become empty, and the parent SKU code falls back to the SKU code. Only OrderItemBean
 * entries are copied out of the serialized order item list. collectSkuCodes passes whatever
 * orderItems holds at call time to InspectionReportUtils.extractSkuCodes, so it reflects the
 * intent only after initData has run.
 */
package com.example.cyymall.ui.activity.inspection;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;

import utils.InspectionReportUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionReportDetailViewModel extends CyyBaseViewModel {

    public static final String EXTRA_REPORT_URL = "extra_report_url";
    public static final String EXTRA_REPORT_TITLE = "extra_report_title";
    public static final String EXTRA_SKU_CODE = "extra_sku_code";
    public static final String EXTRA_PARENT_SKU_CODE = "extra_parent_sku_code";
    public static final String EXTRA_ORDER_ITEMS = "extra_order_items";
    public static final String EXTRA_SIMPLE_MODE = "extra_simple_mode";

    public String reportUrl = "";
    public String reportTitle = "";
    public String skuCode = "";
    public String parentSkuCode = "";
    public ArrayList<OrderItemBean> orderItems = new ArrayList<>();
    public boolean simpleMode = false;


    /**
     * A null intent leaves every field at its default. Each call appends to orderItems rather than
     * replacing it, so a second call adds the same items again.
     */
    public void initData(Intent intent) {
        if (intent == null) {
            return;
        }
        reportUrl = intent.getStringExtra(EXTRA_REPORT_URL);
        reportTitle = intent.getStringExtra(EXTRA_REPORT_TITLE);
        skuCode = intent.getStringExtra(EXTRA_SKU_CODE);
        parentSkuCode = intent.getStringExtra(EXTRA_PARENT_SKU_CODE);
        Serializable object = intent.getSerializableExtra(EXTRA_ORDER_ITEMS);
        // The extra is read as a raw Serializable, so both the list and each element are
        // type-checked before casting. For example, a list holding two OrderItemBean objects and
        // one String yields two items.
        if (object instanceof ArrayList<?>) {
            for (Object item : (ArrayList<?>) object) {
                if (item instanceof OrderItemBean) {
                    orderItems.add((OrderItemBean) item);
                }
            }
        }
        if (reportUrl == null) {
            reportUrl = "";
        }
        if (reportTitle == null) {
            reportTitle = "";
        }
        if (skuCode == null) {
            skuCode = "";
        }
        // The parent code falls back to the SKU code when it is absent or empty. For example,
        // parent null and SKU "A" gives parent "A". SKU "" and parent "" stays "".
        if (parentSkuCode == null) {
            parentSkuCode = skuCode;
        }
        if (parentSkuCode.length() == 0) {
            parentSkuCode = skuCode;
        }
        // Defaults to false when the extra was never put.
        simpleMode = intent.getBooleanExtra(EXTRA_SIMPLE_MODE, false);
    }

    public List<String> collectSkuCodes() {
        return InspectionReportUtils.extractSkuCodes(orderItems);
    }


}
