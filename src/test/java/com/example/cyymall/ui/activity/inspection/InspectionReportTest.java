package com.example.cyymall.ui.activity.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.order.OrderFragment;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.Gson;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;

/** J42: from an order's 检测报告, its reports, one PDF report shown and downloaded. */
public class InspectionReportTest extends AppTestBase {

    @Test
    public void orderReportOpensThePdfWhichIsDownloaded() {
        signIn("13800000001");

        // The completed-orders tab of the order list holds the seed order of pork, greens and a solution.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.IntoOrderActivity(host, 4, 100, AppHelper.getSession().getShop().getId());
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View[] row = new View[1];
        waitFor(() -> (row[0] = reportEntry(orders)) != null);
        screenshot(orders, "j42_order_list");

        // The row's 检测报告 drops a popup whose one entry opens the reports.
        tap(row[0]);
        View[] entry = new View[1];
        waitFor(() -> (entry[0] = popupEntry(orders)) != null);
        screenshot(orders, "j42_order_report_popup");
        tap(entry[0]);
        Intent listIntent = shadowOf(orders).getNextStartedActivity();
        assertEquals(InspectionReportListActivity.class.getName(), listIntent.getComponent().getClassName());

        InspectionReportListActivity list = Robolectric.buildActivity(InspectionReportListActivity.class, listIntent).setup().get();
        // the order's three goods, the pork with its report
        waitFor(() -> texts(list).contains("订单商品 (共3件)") && texts(list).contains("冷鲜猪五花肉"));
        assertTrue(texts(list).contains("暂无检测报告"));
        screenshot(list, "j42_report_list");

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
        assertEquals(View.GONE, detail.findViewById(R.id.E6).getVisibility());
        assertTrue(texts(detail).contains("冷鲜猪五花肉"));
        screenshot(detail, "j42_report_detail");

        // The title bar's action icon opens the sheet; its download entry hands the PDF to the system.
        tap(detail.findViewById(R.id.right_icon3));
        View[] download = new View[1];
        waitFor(() -> (download[0] = inPopups(detail, R.id.linearLayout1)) != null && download[0].isShown());
        screenshot(detail, "j42_report_action_sheet");
        tap(download[0]);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE));
        waitFor(() -> downloads.getRequestCount() == 1);
        assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString().endsWith("files/img/report-SKU001.pdf"));
    }

    @Test
    public void reportThatCannotBeLoadedIsReloadedFromItsFreshAddress() {
        signIn("13800000001");
        // a report opened with an address the server no longer serves
        ArrayList<OrderItemBean> items = new ArrayList<>();
        items.add(new Gson().fromJson("{\"skuCode\":\"SKU001\",\"skuName\":\"冷鲜猪五花肉\"}", OrderItemBean.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionReportDetailActivity.intoInspectionReportDetailActivity(host, server().baseUrl() + "reports/old-SKU001.pdf",
                "冷鲜猪五花肉", "SKU001", "SKU001", items);
        InspectionReportDetailActivity detail = Robolectric.buildActivity(InspectionReportDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(detail).contains("重新加载"));
        assertTrue(texts(detail).contains("网络连接超时，请稍后再试"));
        screenshot(detail, "j42_report_failed");

        // 重新加载 asks the server for the goods' reports again and loads the address it gives now
        clickText(detail, "重新加载");
        PDFView pdf = detail.findViewById(R.id.la);
        waitFor(() -> pdf.getPageCount() == 1 && detail.findViewById(R.id.oa).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.E6).getVisibility());
        assertFalse(texts(detail).contains("重新加载"));
    }

    /** The 检测报告 entry of the order row the completed tab shows. */
    private static View reportEntry(OrderActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.isResumed() && f.getView() != null) {
                View entry = f.getView().findViewById(R.id.dh);
                if (entry != null && entry.isShown() && texts(activity).contains("2024-05-20 09:00:00")) {
                    return entry;
                }
            }
        }
        return null;
    }

    /** The popup's entry (its word is the same as the row's, so it is looked up in the popup). */
    private static View popupEntry(Activity activity) {
        View entry = inPopups(activity, R.id.Nf);
        return entry != null && entry.isShown() && "检测报告".equals(((TextView) entry).getText().toString()) ? entry : null;
    }

    private static View inPopups(Activity activity, int id) {
        for (View window : windows(activity).subList(1, windows(activity).size())) {
            View found = find(window, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** findViewById that also enters a popup's own decor, which findViewById on its window skips. */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
