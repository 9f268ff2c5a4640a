// Billing stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served): no cashier opens, and
// payV2 answers as if the user cancelled it (resultStatus 6001). Only a test's own call to answerPaidOnce
// makes the next payV2 hand the order to the test (which settles it with the backend stand-in, as Alipay
// would notify the server) and answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class PayTask {
    private static Consumer<String> sPayer;

    /** Test hook: the next payV2 passes its order to payer and answers paid. */
    public static synchronized void answerPaidOnce(Consumer<String> payer) {
        sPayer = payer;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Consumer<String> payer;
        synchronized (PayTask.class) {
            payer = sPayer;
            sPayer = null;
        }
        Map<String, String> result = new HashMap<>();
        if (payer != null) {
            payer.accept(orderInfo);
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
