/*
 * Static helpers for the payment page: blank-string and success-code tests, a fixed whitelist of
 * payable order statuses that isValidOrder combines with a non-blank order id, a post-payment
 * popup decision, and OneShot, a guard whose first tryAcquire returns true.
 */
package com.example.cyymall.ui.webView;

import com.example.cyymall.nets.responseBean.popop.PopupBean;

public abstract class PayHelper {

    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isSuccess(String adapterCode) {
        return "success".equalsIgnoreCase(adapterCode);
    }

    /**
     * 允许支付的订单状态集合（1/2/7/15/16/17）。
     */
    public static boolean isPayableStatus(int status) {
        // Any status outside these six, for example 0 or 3, also makes isValidOrder return false.
        return status == 1 || status == 2 || status == 7
                || status == 15 || status == 16 || status == 17;
    }

    /**
     * 校验订单号非空且订单状态可支付。
     */
    public static boolean isValidOrder(String orderId, int status) {
        return !isBlank(orderId) && isPayableStatus(status);
    }

    /**
     * 支付后弹窗判断：仅当 bean 非空且 isPop=="1"，
     * 且 (popContent / popUrl / popImgVos 三者之一非空) 才应弹窗。
     */
    public static boolean shouldShowPopup(PopupBean bean) {
        // isPop must be exactly "1". A bean with isPop "1" whose text and URL are blank and whose
        // image list is empty still shows nothing.
        if (bean == null || !"1".equals(bean.getIsPop())) return false;
        return !isBlank(bean.getPopContent())
                || !isBlank(bean.getPopUrl())
                || (bean.getPopImgVos() != null && !bean.getPopImgVos().isEmpty());
    }

    /**
     * 防重复：只有第一次调用返回 true。
     */
    public static class OneShot {
        public boolean fired;

        public boolean tryAcquire() {
            if (fired) return false;
            fired = true;
            return true;
        }
    }
}
