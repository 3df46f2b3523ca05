// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk) IWXAPIEventHandler: what the app's wxapi result activities implement.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
