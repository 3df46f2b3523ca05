/*
 * Shows a full-screen popup anchored at the bottom that lists merchant service categories as
 * labels, lets the user open one category's children, and hands the selected labels back through a
 * callback. The setters only store the activity, callback, anchor and title. build() inflates the
 * view, fills the label layout from the given list, shows the popup and returns it. setActivity
 * must be called before build().
 */
package cn.aldarix.app.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.view.DoreTypeLineBreak;

import java.util.List;

public class BusinessTypeChoiceHelper {
    public static class BusinessTypeBuilder {
        private View parent;
        private String title;

        OnBusinessTypeCallback mCallback;
        TextView mSureBtn;
        /**
         * 取消
         */
        TextView mCancleBtn;
        DoreTypeLineBreak mBreakLayout;
        TextView tvChoiceTitle;

        private Activity activity;

        public interface OnBusinessTypeCallback {
            void onChoiceBusinessTypeCallback(List<MerchantServerCategoryInfo> businessTypes);
        }

        public BusinessTypeBuilder setActivity(Activity activity, OnBusinessTypeCallback callback) {
            this.activity = activity;
            this.mCallback = callback;
            return this;
        }

        public BusinessTypeBuilder setParent(View parent) {
            this.parent = parent;
            return this;
        }

        public BusinessTypeBuilder setTitle(String str) {
            this.title = str;
            return this;
        }

        public PopupWindow build(List<MerchantServerCategoryInfo> mMerchantServerCategoryList) {
            View view = LayoutInflater.from(activity).inflate(R.layout.choice_business_type_pop_wind, null);
            mSureBtn = view.findViewById(R.id.sure_button);
            mCancleBtn = view.findViewById(R.id.tv_cancel);
            mBreakLayout = view.findViewById(R.id.linebreak_layout);
            tvChoiceTitle = view.findViewById(R.id.tv_choice_title);

            // Tapping a top-level category replaces the shown labels with that category's
            // children, and a null listener is passed for the child labels.
            mBreakLayout.setLables(mMerchantServerCategoryList, false, new DoreTypeLineBreak.OnCategoryCallback() {
                @Override
                public void OnCategoryCallback(MerchantServerCategoryInfo mBean) {
                    mBreakLayout.setLables(mBean.getChildren(), false, null);
                }
            });

            if (!TextUtils.isEmpty(title)) {
                tvChoiceTitle.setText(title);
            }

            // Created focusable and sized to fill the window, then shown at once at the bottom
            // centre of the anchor, or of the activity's decor view when no anchor is set.
            PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

            if (parent == null) {
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            popupWindow.setOutsideTouchable(true);

            mSureBtn.setOnClickListener((view1) -> {
                // Whatever the label layout reports as selected at tap time goes to the callback
                // before the popup is dismissed.
                mCallback.onChoiceBusinessTypeCallback(mBreakLayout.getSelectedLables());
                popupWindow.dismiss();
            });

            // 点击 取消 监听
            mCancleBtn.setOnClickListener((view1) -> {
                // Dismisses without calling the callback, so cancelling returns no selection.
                popupWindow.dismiss();
            });

            return popupWindow;
        }

    }
}
