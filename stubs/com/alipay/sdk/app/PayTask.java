// Stand-in for the Alipay SDK (com.alipay.sdk.app) PayTask: no Alipay here, so payments answer "6001" (cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String answerStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: "9000" makes later payments and authorisations answer paid, "6001" restores
     * the default.
     */
    public static void setTestResult(String resultStatus) {
        answerStatus = resultStatus;
    }

    static Map<String, String> answer() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(answerStatus) ? "" : "用户中途取消");
        return result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return answer();
    }
}
