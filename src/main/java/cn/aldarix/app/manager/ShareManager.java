/*
 * Builds a WeChat web-page message from the title, link and description and sends it through the
 * WeChat SDK to a chat or to Moments.
 */
package cn.aldarix.app.manager;

import android.app.Activity;

import cn.aldarix.app.utils.AppConstants;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web link to WeChat.
 */
public class ShareManager {

    /**
     * @param type 1 a WeChat chat, 2 the WeChat Moments
     */
    public static void share(Activity activity, String title, String url, String description, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the prefix plus the current time in milliseconds, so it differs
        // between calls made in different milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only type 2 picks Moments; 1 and any other value send to a chat.
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
