// Stand-in for the Alipay SDK (com.alipay.sdk.app) AuthTask: answers like PayTask ("6001", cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.answer();
    }
}
