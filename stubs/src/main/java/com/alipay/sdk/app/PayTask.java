package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask), which no registry serves.
 * It takes no money: every order comes back unpaid, with resultStatus "6001" (not paid).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with resultStatus, result and memo, as the payment result map does.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
