package com.example.cyymall.ui.activity.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.testing.AppTestBase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.common.SpUtils;

/** J42: an order's inspection reports, and one PDF report shown. */
public class InspectionReportTest extends AppTestBase {

    @Test
    public void orderReportListOpensThePdfReport() throws Exception {
        signIn("13800000001");
        OrderBean order = completedOrder();

        // The order list's "检测报告" button.
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionReportListActivity.intoInspectionReportListActivity(orders, order);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        InspectionReportListActivity list = Robolectric.buildActivity(InspectionReportListActivity.class, intent).setup().get();
        waitFor(() -> texts(list).contains("冷鲜猪五花肉"));

        clickText(list, "查看报告");
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(InspectionReportDetailActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("extra_report_url").endsWith("files/img/report-SKU001.pdf"));

        InspectionReportDetailActivity detail = Robolectric.buildActivity(InspectionReportDetailActivity.class, report).setup().get();
        View progress = detail.findViewById(R.id.oa);
        waitFor(() -> progress.getVisibility() == View.GONE);
        // The downloaded report is loaded by the PDF view (its one page), not the error layout.
        PDFView pdf = detail.findViewById(R.id.la);
        assertEquals(1, pdf.getPageCount());
        assertEquals(View.VISIBLE, pdf.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.E6).getVisibility());
    }

    private static OrderBean completedOrder() {
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", 1);
        page.addProperty("pageSize", 20);
        page.addProperty("queryAllFlag", true);
        page.addProperty("shopKeyWord", "DD20240520001");
        String token = SpUtils.getSp("bsm_sp").getString("appToken");
        JsonElement rows = call("POST", "mall-multishop/order/queryPage", page, token).getAsJsonObject().get("list");
        return new Gson().fromJson(rows.getAsJsonArray().get(0), OrderBean.class);
    }
}
