package com.unionpay;

import android.app.Activity;

/**
 * Stand-in for UnionPay's UPPayAssistEx (payment plug-in). No payment can be made here: startPay
 * answers that the payment plug-in is not available, starts nothing and reports no result, so the
 * order stays unpaid.
 */
public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
