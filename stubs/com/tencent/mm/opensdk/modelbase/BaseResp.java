// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk) BaseResp: the answer handed to IWXAPIEventHandler.onResp.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** 0 done, -2 cancelled by the user. */
    public int errCode;
    public String errStr;
    /** The transaction of the request answered. */
    public String transaction;

    public abstract int getType();
}
