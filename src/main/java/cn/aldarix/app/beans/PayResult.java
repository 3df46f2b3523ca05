package cn.aldarix.app.beans;

import java.util.Map;

/**
 * Result map of an Alipay payment: resultStatus "9000" is paid, result is the signed answer.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
