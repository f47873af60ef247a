// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), written from the app's calls.
// Billing is not rebuilt: every payment answers unpaid, resultStatus "6001" (the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * The status every payV2 call answers, read at each call. Main code never changes it;
     * only test code in this package may set another status (e.g. "9000", paid).
     */
    static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        result.put("result", "");
        return result;
    }
}
