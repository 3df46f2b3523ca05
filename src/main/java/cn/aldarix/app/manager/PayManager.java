/*
 * Starts mobile payments through two SDKs and reports no result to the caller. weiChatPay
 * registers the app id with IWXAPI, copies the server-provided WeiChatPayInfo into a PayReq and
 * sends it only if the request passes its own argument check. alipayPay hands the order string to
 * an Alipay PayTask on a newly created background thread. Both methods are static and keep no
 * state, so every call builds its API objects from scratch.
 */
package cn.aldarix.app.manager;

import android.app.Activity;
import android.content.Context;

import cn.aldarix.app.entity.WeiChatPayInfo;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayManager {
    /**
     * 微信支付
     */
    public static void weiChatPay(Context context, WeiChatPayInfo weiChatPayInfo) {
/**
 * 首先需要将你的应用注册到微信中，调用registerApp方法
 */
        IWXAPI api = WXAPIFactory.createWXAPI(context, weiChatPayInfo.getAppid()); //参数一：context  二：APPID
        // registerApp reports success as a boolean; on false the registration is attempted exactly
        // once more, and the second result is ignored.
        boolean b = api.registerApp(weiChatPayInfo.getAppid());
        if (!b) {
            api.registerApp(weiChatPayInfo.getAppid());
        }

        PayReq request = new PayReq();
        request.appId = weiChatPayInfo.getAppid();
        request.nonceStr = weiChatPayInfo.getNoncestr();
        request.partnerId = weiChatPayInfo.getPartnerid();
        request.prepayId = weiChatPayInfo.getPrepayid();
        // The package value is a fixed literal rather than a field of WeiChatPayInfo, so it is the
        // same for every payment.
        request.packageValue = "Sign=WXPay";
        request.timeStamp = weiChatPayInfo.getTimestamp();
        request.sign = weiChatPayInfo.getSign();
        // checkArgs validates the filled fields; if it fails, nothing is sent and the caller gets
        // no error, so a malformed WeiChatPayInfo fails silently.
        if (request.checkArgs()) {
            api.sendReq(request);
        }

    }

    /**
     * 支付宝支付
     */
    public static void alipayPay(Context context, String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The context must really be an Activity: the cast runs on the worker thread, so a
                // non-Activity context throws there instead of in the caller.
                PayTask aliPay = new PayTask((Activity) context);
                // 调用支付接口
                aliPay.payV2(info, true);
            }
        };
        // 支付宝支付需要在子线程中调用
        Thread payThread = new Thread(payRunnable);
        // The thread is not kept or joined, and the map returned by payV2 is discarded, so the
        // outcome never reaches this class.
        payThread.start();
    }

}
