package utils;

import android.text.TextUtils;

import com.example.cyymall.nets.responseBean.inspection.InspectionReportItemBean;
import com.example.cyymall.nets.responseBean.inspection.InspectionSubSkuReportBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.ui.activity.inspection.InspectionReportDisplayBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 检测报告：按订单商品查询报告、把服务端报告对到订单商品上、组合品拆成子商品的报告。
 * goodsReportExist 为 1 表示已上传报告，isPackage 为 1 表示组合品。
 */
public abstract class InspectionReportUtils {

    /**
     * 全部订单（allOrderType 100）下显示检测报告入口，预约订单（200）不显示
     */
    public static boolean isEnabled(int orderType) {
        return orderType != 200;
    }

    public static boolean isInspectionReportEnabled() {
        return true;
    }

    /**
     * 订单商品的 sku 编码，去掉空的和重复的，保持原顺序
     */
    public static List<String> extractSkuCodes(List<OrderItemBean> orderItems) {
        Set<String> codes = new LinkedHashSet<>();
        if (orderItems != null) {
            for (OrderItemBean item : orderItems) {
                if (item != null && !TextUtils.isEmpty(item.getSkuCode())) {
                    codes.add(item.getSkuCode());
                }
            }
        }
        return new ArrayList<>(codes);
    }

    /**
     * 每个有服务端报告记录的订单商品生成一条显示数据（同一 sku 只取一次），没有记录的商品不显示
     */
    public static List<InspectionReportDisplayBean> filterReports(List<OrderItemBean> orderItems, List<InspectionReportItemBean> reports) {
        List<InspectionReportDisplayBean> result = new ArrayList<>();
        if (orderItems == null || reports == null) {
            return result;
        }
        Set<String> added = new LinkedHashSet<>();
        for (OrderItemBean orderItem : orderItems) {
            if (orderItem == null || TextUtils.isEmpty(orderItem.getSkuCode()) || added.contains(orderItem.getSkuCode())) {
                continue;
            }
            InspectionReportItemBean report = findItemBySku(reports, orderItem.getSkuCode());
            if (report == null) {
                continue;
            }
            added.add(orderItem.getSkuCode());
            InspectionReportDisplayBean bean = new InspectionReportDisplayBean();
            bean.setOrderItem(orderItem);
            bean.setReportItem(report);
            bean.setSkuCode(orderItem.getSkuCode());
            bean.setSkuName(TextUtils.isEmpty(orderItem.getSkuName()) ? report.getSkuName() : orderItem.getSkuName());
            bean.setSkuSpecName(orderItem.getSkuSpecName());
            bean.setImgUrl(orderItem.getImgUrl());
            bean.setReportUrl(report.getReportUrl());
            bean.setPackage(isOne(report.getIsPackage()));
            bean.setSubSkus(report.getSubSkus());
            bean.setHasReport(isOne(report.getGoodsReportExist()));
            result.add(bean);
        }
        return result;
    }

    /**
     * 组合品拆成每个子商品一条
     */
    public static List<InspectionReportDisplayBean> splitReports(InspectionReportDisplayBean item) {
        List<InspectionReportDisplayBean> result = new ArrayList<>();
        if (item == null || item.getSubSkus() == null) {
            return result;
        }
        for (InspectionSubSkuReportBean subSku : item.getSubSkus()) {
            if (subSku == null) {
                continue;
            }
            InspectionReportDisplayBean bean = new InspectionReportDisplayBean();
            bean.setOrderItem(item.getOrderItem());
            bean.setReportItem(item.getReportItem());
            bean.setSkuCode(subSku.getSkuCode());
            bean.setSkuName(subSku.getSkuName());
            bean.setImgUrl(subSku.getSkuImgUrl());
            bean.setReportUrl(subSku.getReportUrl());
            bean.setPackage(false);
            bean.setHasReport(isOne(subSku.getGoodsReportExist()));
            result.add(bean);
        }
        return result;
    }

    public static InspectionReportItemBean findItemBySku(List<InspectionReportItemBean> reports, String skuCode) {
        if (reports == null || TextUtils.isEmpty(skuCode)) {
            return null;
        }
        for (InspectionReportItemBean report : reports) {
            if (report != null && skuCode.equals(report.getSkuCode())) {
                return report;
            }
        }
        return null;
    }

    public static InspectionSubSkuReportBean findSubSku(List<InspectionSubSkuReportBean> subSkus, String skuCode) {
        if (subSkus == null || TextUtils.isEmpty(skuCode)) {
            return null;
        }
        for (InspectionSubSkuReportBean subSku : subSkus) {
            if (subSku != null && skuCode.equals(subSku.getSkuCode())) {
                return subSku;
            }
        }
        return null;
    }

    private static boolean isOne(Integer value) {
        return value != null && value == 1;
    }
}
