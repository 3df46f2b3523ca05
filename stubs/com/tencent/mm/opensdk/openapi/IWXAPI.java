// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk) IWXAPI, written from the app's calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Answers the request by starting the app's wxapi result activity, as WeChat does once the
     * user leaves it: unpaid / cancelled (errCode -2).
     */
    boolean sendReq(BaseReq req);

    boolean isWXAppInstalled();

    /**
     * Hands the answer carried by a result activity's intent to the handler; false when the
     * intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
