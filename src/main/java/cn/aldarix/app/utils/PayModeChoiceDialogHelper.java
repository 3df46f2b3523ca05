/*
 * Builds and immediately shows a full-screen pop-up that lets the user pick a payment method. The
 * caller gives a PayModeChoiceBuilder an activity and callback, optionally an anchor view and a
 * title, and then calls build. build inflates the layout, shows the window and wires its taps.
 * Choosing WeChat reports 1 and choosing Alipay reports 2 through the callback before the window
 * closes; the confirm button and the outside area close it without reporting anything.
 */
package cn.aldarix.app.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.aldarix.app.R;

/**
 * 支付方式的对话
 */
public class PayModeChoiceDialogHelper {

    public static class PayModeChoiceBuilder {

        private Activity activity;
        private String title;
        TextView tvChoiceTitle;
        private View parent;
        Button mSureBtn;
        TextView mWechatPayTv;
        TextView mAliPayTv;

        /**
         * payMode is 1 for WeChat Pay and 2 for Alipay; build sends no other value.
         */
        public interface OnChoicePayModeCallback {
            void onChoicePayModeCallback(int payMode);
        }

        OnChoicePayModeCallback mCallback;

        /**
         * Must be called before build: the activity inflates the layout, and the callback is
         * invoked without a null check.
         */
        public PayModeChoiceBuilder setActivity(Activity activity, OnChoicePayModeCallback callback) {
            this.activity = activity;
            mCallback = callback;
            return this;
        }

        /**
         * Optional; when it is left null, build anchors the window to the activity's decor view.
         */
        public PayModeChoiceBuilder setParent(View parent) {
            this.parent = parent;
            return this;
        }

        public PayModeChoiceBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PopupWindow build() {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choice_pay_mode_pop_wind, null);
            mSureBtn = view.findViewById(R.id.sure_button);
            tvChoiceTitle = view.findViewById(R.id.tv_choice_title);
            mWechatPayTv = view.findViewById(R.id.wechat_pay_tv);
            mAliPayTv = view.findViewById(R.id.alipay_tv);
            // An empty or null title keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(title)) {
                tvChoiceTitle.setText(title);
            }

            // MATCH_PARENT in both directions with focusable true, so the window covers the screen
            // and takes the input; the layout's outside_view then stands in for taps outside the
            // content.
            final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            view.findViewById(R.id.outside_view).setOnClickListener(v -> window.dismiss());
            if (parent == null) {
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            window.setOutsideTouchable(false);
            // Confirm only closes the window; no pay mode is reported.
            mSureBtn.setOnClickListener(v -> window.dismiss());
            //微信支付
            mWechatPayTv.setOnClickListener(v -> {
                mCallback.onChoicePayModeCallback(1);
                window.dismiss();
            });
            //支付宝支付
            mAliPayTv.setOnClickListener(v -> {
                mCallback.onChoicePayModeCallback(2);
                window.dismiss();
            });
            // Returned already showing, so the caller can keep it and dismiss it later.
            return window;
        }
    }
}
