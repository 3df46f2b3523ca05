// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk) SendAuth, written from the app's calls.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {

        public String scope;
        public String state;

        public Req() {
        }

        @Override
        public int getType() {
            return TYPE;
        }
    }

    /** A cancelled sign-in carries no code; state echoes the request's. */
    public static class Resp extends BaseResp {

        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
