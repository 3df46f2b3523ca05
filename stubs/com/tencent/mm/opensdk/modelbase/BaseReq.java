// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk) BaseReq, written from the app's calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    /** Set by the caller to tell answers apart. */
    public String transaction;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
