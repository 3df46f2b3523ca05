/*
 * Bridge exposed to WebView JavaScript: each annotated method packs its string arguments into a
 * Bundle and opens a native screen. The methods run on the WebView's JavaScript thread, not the UI
 * thread, and launch through the context from RxTool. Every launch sets FLAG_ACTIVITY_NEW_TASK,
 * the flag that lets startActivity run from a context that is not an Activity.
 */
package cn.aldarix.app.utils;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import cn.aldarix.app.activity.lk.JAllCommentActivity;
import cn.aldarix.app.activity.lq.JComplainSupportMineActivity;
import cn.aldarix.app.activity.ly.JIdentificationActivity;
import cn.aldarix.app.activity.mine.JPushCommentAcitivity;
import cn.aldarix.app.activity.mine.JToDeliverActivity;

import com.vondear.rxtool.RxTool;

public class WebAppInterface {

    /**
     * 单个评论
     *
     * @param id
     * @param productId
     */
    @JavascriptInterface
    public void intoComment(String id, String productId, String title, String imgUrl) {

        Bundle bundle = new Bundle();
        // The receiving screen must read the same keys, including the lowercase "productid".
        bundle.putString("id", id);

        bundle.putString("productid", productId);
        bundle.putString("title", title);
        bundle.putString("imgUrl", imgUrl);

        Intent i = new Intent();
        //为intent增添标志
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.putExtras(bundle);

        // The flag is set before the target class, so this intent opens a new task if needed.
        i.setClass(RxTool.getContext(), JPushCommentAcitivity.class);
        RxTool.getContext().startActivity(i);
    }

    /**
     * 查看投诉
     *
     * @param id
     */
    @JavascriptInterface
    public void intoComplaints(String id) {

        Bundle bundle = new Bundle();
        // Only the id is passed; the complaint screen looks up the rest itself.
        bundle.putString("id", id);

        Intent i = new Intent();
        //为intent增添标志
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.putExtras(bundle);

        i.setClass(RxTool.getContext(), JComplainSupportMineActivity.class);
        RxTool.getContext().startActivity(i);
    }

    /**
     * 待发货
     *
     * @param id
     */
    @JavascriptInterface
    public void intoToDeliver(String id) {

        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        Intent i = new Intent();
        //为intent增添标志
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.putExtras(bundle);

        i.setClass(RxTool.getContext(), JToDeliverActivity.class);
        RxTool.getContext().startActivity(i);
    }

    /**
     * 实名认证
     */
    @JavascriptInterface
    public void intoVerification() {

        // No extras are added, so the identification screen starts with an empty intent apart from
        // the flag.
        Intent i = new Intent();
        //为intent增添标志
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setClass(RxTool.getContext(), JIdentificationActivity.class);
        RxTool.getContext().startActivity(i);
    }

    /**
     * 查看所有评论
     *
     * @param id
     */
    @JavascriptInterface
    public void showAllComment(String id) {

        // Uses the same "id" key as the single-comment path, so both screens read ids the same
        // way.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        Intent i = new Intent();
        //为intent增添标志
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.putExtras(bundle);

        i.setClass(RxTool.getContext(), JAllCommentActivity.class);

        RxTool.getContext().startActivity(i);
    }

}
