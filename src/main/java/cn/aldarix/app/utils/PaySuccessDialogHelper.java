/*
 * Builds and immediately shows a full-screen pop-up confirming a finished payment, with an
 * optional title and amount. GenderChoiceBuilder collects the activity and callback, an optional
 * anchor view, the title and the amount. build inflates the layout, fills in the texts, shows the
 * window and wires its buttons. Only the confirm button reports back, invoking the callback before
 * dismissing, while a tap on the outside area closes the window silently.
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
 * 支付成功的对话
 */
public class PaySuccessDialogHelper {

    public static class GenderChoiceBuilder {

        private Activity activity;
        private String title;
        TextView tvChoiceTitle;
        TextView tvPriceTv;
        private View parent;
        Button mSureBtn;
        private String mount;
        public interface OnPayFinishCallback {
            void onPayFinishCallback();
        }

        OnPayFinishCallback mCallback;

        /**
         * Required before build, since the activity inflates the view and the confirm tap calls
         * the callback without a null check.
         */
        public GenderChoiceBuilder setActivity(Activity activity, OnPayFinishCallback callback) {
            this.activity = activity;
            mCallback = callback;
            return this;
        }

        public GenderChoiceBuilder setParent(View parent) {
            this.parent = parent;
            return this;
        }

        public GenderChoiceBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Takes the amount as preformatted text; build prefixes it with the yuan sign, so "12.50"
         * shows as "￥12.50".
         */
        public GenderChoiceBuilder setAmout(String title) {
            this.mount = title;
            return this;
        }


        public PopupWindow build() {
            View view = LayoutInflater.from(activity).inflate(R.layout.pay_success_dialog_pop_wind, null);
            mSureBtn = view.findViewById(R.id.sure_button);
            tvChoiceTitle = view.findViewById(R.id.tv_choice_title);
            tvPriceTv = view.findViewById(R.id.price_tv);
            // Empty or null values leave the layout's own texts in place.
            if (!TextUtils.isEmpty(title)) {
                tvChoiceTitle.setText(title);
            }
            if (!TextUtils.isEmpty(mount)) {
                tvPriceTv.setText("￥"+ mount);
            }

            final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            view.findViewById(R.id.outside_view).setOnClickListener(v -> window.dismiss());
            // With no parent set, the activity's decor view is the anchor; both cases place the
            // window at the bottom, centred horizontally, with offset 0,0.
            if (parent == null) {
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            window.setOutsideTouchable(false);
            // The callback runs first, then dismiss, so the caller acts while the window is still
            // attached.
            mSureBtn.setOnClickListener(v -> {
                mCallback.onPayFinishCallback();
                window.dismiss();
            });
            return window;
        }
    }
}
