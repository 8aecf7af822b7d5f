package utils;

import android.text.TextUtils;

import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;

import java.util.List;

import app.common.CommodityRouteUtils;

/**
 * 订单状态与订单商品的判断：虚拟方案（productType virtual_solution）的领取入口、检测报告入口。
 * 订单状态 os.wait.payment 待付款、os.wait.ship 待发货、os.shipping 运输中、os.shipped 待取件、
 * os.completed 已完成、os.cancel 已取消、os.refund 已退款。
 */
public abstract class OrderStatusUtils {

    /**
     * 订单的第一个商品，没有商品时为 null
     */
    public static OrderItemBean getFirstItem(OrderBean orderBean) {
        if (orderBean == null || orderBean.getOrderItems() == null || orderBean.getOrderItems().isEmpty()) {
            return null;
        }
        return orderBean.getOrderItems().get(0);
    }

    /**
     * 订单里第一个不为空的商品，没有时为 null
     */
    public static OrderItemBean getOrderItem(OrderBean orderBean) {
        if (orderBean == null || orderBean.getOrderItems() == null) {
            return null;
        }
        for (OrderItemBean item : orderBean.getOrderItems()) {
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    public static int getOrderItemCount(OrderBean orderBean) {
        if (orderBean == null || orderBean.getOrderItems() == null) {
            return 0;
        }
        return orderBean.getOrderItems().size();
    }

    /**
     * 第一个商品带有 sku 编码
     */
    public static boolean hasSkuInfo(OrderBean orderBean) {
        OrderItemBean item = getFirstItem(orderBean);
        return item != null && !TextUtils.isEmpty(item.getSkuCode());
    }

    public static boolean isVirtualItem(OrderDetailItemBean item) {
        return item != null && CommodityRouteUtils.isVirtualSolutionType(item.getProductType());
    }

    public static boolean isVirtualItem(OrderItemBean item) {
        return item != null && CommodityRouteUtils.isVirtualSolutionType(item.getProductType());
    }

    /**
     * 订单详情里有虚拟方案商品
     */
    public static boolean isVirtualOrder(OrderDetailBean bean) {
        if (bean == null || bean.getItemVOList() == null) {
            return false;
        }
        for (OrderDetailItemBean item : bean.getItemVOList()) {
            if (isVirtualItem(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 已付款的订单可以领取虚拟方案；includeCompleted 为 true 时已完成的订单也可以
     */
    public static boolean isClaimableStatus(String orderStatus, boolean includeCompleted) {
        if ("os.wait.ship".equals(orderStatus) || "os.shipping".equals(orderStatus) || "os.shipped".equals(orderStatus)) {
            return true;
        }
        return includeCompleted && "os.completed".equals(orderStatus);
    }

    /**
     * 有 sku 编码的虚拟方案商品才能打开领取页
     */
    public static boolean canClaim(OrderDetailItemBean item) {
        return isVirtualItem(item) && !TextUtils.isEmpty(item.getSkuCode());
    }

    /**
     * 订单列表：订单里有虚拟方案商品，领取代替发货与售后
     */
    public static boolean isAfterSaleEligible(OrderBean orderBean) {
        if (orderBean == null || orderBean.getOrderItems() == null) {
            return false;
        }
        for (OrderItemBean item : orderBean.getOrderItems()) {
            if (isVirtualItem(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把订单的虚拟方案商品排到第一位，领取时取的第一个商品就是它
     */
    public static void markAfterSale(OrderBean orderBean) {
        List<OrderItemBean> items = orderBean == null ? null : orderBean.getOrderItems();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (isVirtualItem(items.get(i))) {
                if (i > 0) {
                    items.add(0, items.remove(i));
                }
                return;
            }
        }
    }

    /**
     * 订单列表里的领取按钮：订单状态可领取，并且第一个商品是有 sku 编码的虚拟方案
     */
    public static boolean isReturnable(OrderBean orderBean) {
        OrderItemBean item = getFirstItem(orderBean);
        return isClaimableStatus(orderBean.getOrderStatus(), true) && isVirtualItem(item) && hasSkuInfo(orderBean);
    }

    /**
     * 订单里有实物商品（带 sku 编码）时才有检测报告可查
     */
    public static boolean hasInspectionReport(OrderBean orderBean) {
        if (orderBean == null || orderBean.getOrderItems() == null) {
            return false;
        }
        for (OrderItemBean item : orderBean.getOrderItems()) {
            if (item != null && !isVirtualItem(item) && !TextUtils.isEmpty(item.getSkuCode())) {
                return true;
            }
        }
        return false;
    }
}
