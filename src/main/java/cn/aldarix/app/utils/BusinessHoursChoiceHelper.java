/*
 * Shows a full-screen popup anchored at the bottom where the user picks a start time and then an
 * end time on one linkage wheel, and reports them as a single "start-end" string. The builder's
 * setters only store the activity, callback, anchor view and title. build() inflates the layout,
 * wires every listener, shows the popup at once and returns it. One step flag, shared by all
 * listeners, decides whether wheel changes go to the start or the end value, and the start/end
 * tabs and the next button move that flag. setActivity must be called before build(), since
 * inflation, drawables, colors and both confirm handlers rely on the activity and the callback.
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

import androidx.core.content.ContextCompat;

import cn.aldarix.app.R;
import cn.aldarix.app.view.AntFortuneLikeProvider;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.orhanobut.logger.Logger;

public class BusinessHoursChoiceHelper {
    public static class BusinessHoursChoiceBuilder {
        private Activity activity;
        private View parent;
        private String title;

        /**
         * Called from both the next button at step 1 and the sure button, so it has to be supplied
         * through setActivity before either can be tapped.
         */
        OnBusinessHoursCallback mCallback;
        /**
         * 确定
         */
        TextView mSureBtn;
        /**
         * 下一步
         */
        TextView mNextBtn;
        /**
         * 取消
         */
        TextView mCancleBtn;
        TextView tvChoiceTitle;

        LinkageWheelLayout mWheelLayout;
        private LinearLayout mStartTimeLl;
        private TextView mStartTimeTv;
        private TextView mStartTimeValueTv;
        private TextView mEndTimeValutTv;
        private TextView mEndTimeTv;
        private LinearLayout mEntTimeLl;

        /**
         * Text last taken from the wheel for each end of the range; the two are joined as start +
         * "-" + end when the choice is delivered.
         */
        private String mStartTimeStr;
        private String mEndTimeStr;
        /**
         * 0 while the wheel edits the start time and 1 while it edits the end time; it is read by
         * the wheel listener and the next button, and written by the next button and both tab
         * layouts.
         */
        private int mStep = 0;

        public interface OnBusinessHoursCallback {
            void onChoiceBusinessHoursCallback(String businessTypes);
        }

        public BusinessHoursChoiceBuilder setActivity(Activity activity, OnBusinessHoursCallback callback) {
            this.activity = activity;
            this.mCallback = callback;
            return this;
        }

        public BusinessHoursChoiceBuilder setParent(View parent) {
            this.parent = parent;
            return this;
        }

        public BusinessHoursChoiceBuilder setTitle(String str) {
            this.title = str;
            return this;
        }

        /**
         * Each call inflates a fresh view and rebinds every view field, and the popup is already
         * showing when it is returned.
         */
        public PopupWindow build() {
            View view = LayoutInflater.from(activity).inflate(R.layout.choice_business_hours_pop_wind, null);
            mWheelLayout = view.findViewById(R.id.wheel_linkage);
            mSureBtn = view.findViewById(R.id.sure_button);
            mNextBtn = view.findViewById(R.id.btn_next);
            mStartTimeLl = view.findViewById(R.id.start_time_layout);
            mEntTimeLl = view.findViewById(R.id.end_time_layout);
            mStartTimeTv = view.findViewById(R.id.start_time_tv);
            mStartTimeValueTv = view.findViewById(R.id.start_time_value);
            mEndTimeTv = view.findViewById(R.id.end_time_tv);
            mEndTimeValutTv = view.findViewById(R.id.end_time_value);
            mCancleBtn = view.findViewById(R.id.tv_cancel);
            tvChoiceTitle = view.findViewById(R.id.tv_choice_title);
            mNextBtn = view.findViewById(R.id.btn_next);

            mWheelLayout.setData(new AntFortuneLikeProvider());
            // Preset values that reach the callback unchanged if the wheel listener never fires
            // before a confirm button is tapped.
            mStartTimeStr = "1点10分";
            mEndTimeStr = "2点10分";
            mWheelLayout.setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                @Override
                public void onLinkageSelected(Object first, Object second, Object third) {
                    Logger.i("first:" + first + "   second:" + second + "   third:" + third);
                    // Only the second and third wheel values are used and the first is only
                    // logged; with second 9 and third 30, the field being edited becomes "9:30" in
                    // both the stored string and its label.
                    if (mStep == 0) {
                        mStartTimeStr = second + ":" + third;
                        mStartTimeValueTv.setText(second + ":" + third);
                    } else {
                        mEndTimeStr = second + ":" + third;
                        mEndTimeValutTv.setText(second + ":" + third);
                    }

                }
            });

            if (!TextUtils.isEmpty(title)) {
                tvChoiceTitle.setText(title);
            }

            // Created focusable and sized to fill the window; tapping the layout's outside_view is
            // handled by its own listener below.
            PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);


            view.findViewById(R.id.outside_view).setOnClickListener((view1) -> {
                popupWindow.dismiss();
            });

            // With no anchor view, the decor view of the activity's window is used as the token
            // for placing the popup at the bottom centre.
            if (parent == null) {
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            popupWindow.setOutsideTouchable(true);

            // The first press at step 0 highlights the end tab, moves to step 1 and relabels the
            // button to 确认; a press at step 1 delivers, for example, "9:30-18:00" and closes the
            // popup.
            mNextBtn.setOnClickListener((view1) -> {
                if (mStep == 1) {
                    mCallback.onChoiceBusinessHoursCallback(mStartTimeStr + "-" + mEndTimeStr);
                    popupWindow.dismiss();
                } else {
                    mStartTimeLl.setBackground(activity.getDrawable(R.drawable.bg_solid_left_round_f7f7f9_shape_45));
                    mEntTimeLl.setBackground(activity.getDrawable(R.drawable.bg_solid_right_round_a78410_shape_45));
                    mStartTimeTv.setTextColor(ContextCompat.getColor(activity, R.color.color_4e7afd));
                    mStartTimeValueTv.setTextColor(ContextCompat.getColor(activity, R.color.color_4e7afd));
                    mEndTimeTv.setTextColor(ContextCompat.getColor(activity, R.color.color_f7f7f9));
                    mEndTimeValutTv.setTextColor(ContextCompat.getColor(activity, R.color.color_f7f7f9));
                    mStep = 1;
                    mNextBtn.setText("确认");
                }
            });

            // Choosing the start tab swaps the highlight colors back and returns the step to
            // editing the start value; the wheel itself is not moved to the stored start time.
            mStartTimeLl.setOnClickListener((view1) -> {
                mStartTimeLl.setBackground(activity.getDrawable(R.drawable.bg_solid_left_round_a78410_shape_45));
                mEntTimeLl.setBackground(activity.getDrawable(R.drawable.bg_solid_right_round_f7f7f9_shape_45));
                mStartTimeTv.setTextColor(ContextCompat.getColor(activity, R.color.color_f7f7f9));
                mStartTimeValueTv.setTextColor(ContextCompat.getColor(activity, R.color.color_f7f7f9));
                mEndTimeTv.setTextColor(ContextCompat.getColor(activity, R.color.color_4e7afd));
                mEndTimeValutTv.setTextColor(ContextCompat.getColor(activity, R.color.color_4e7afd));
                mStep = 0;
                mNextBtn.setText("下一步");
            });

            // Same styling and step change as the next button's first press, so tapping the end
            // tab jumps straight to step 1.
            mEntTimeLl.setOnClickListener((view1) -> {
                mStartTimeLl.setBackground(activity.getDrawable(R.drawable.bg_solid_left_round_f7f7f9_shape_45));
                mEntTimeLl.setBackground(activity.getDrawable(R.drawable.bg_solid_right_round_a78410_shape_45));
                mStartTimeTv.setTextColor(ContextCompat.getColor(activity, R.color.color_4e7afd));
                mStartTimeValueTv.setTextColor(ContextCompat.getColor(activity, R.color.color_4e7afd));
                mEndTimeTv.setTextColor(ContextCompat.getColor(activity, R.color.color_f7f7f9));
                mEndTimeValutTv.setTextColor(ContextCompat.getColor(activity, R.color.color_f7f7f9));
                mStep = 1;
                mNextBtn.setText("确认");
            });

            // Delivers the current pair at either step, without requiring the end time to have
            // been visited.
            mSureBtn.setOnClickListener((view1) -> {
                mCallback.onChoiceBusinessHoursCallback(mStartTimeStr + "-" + mEndTimeStr);
                popupWindow.dismiss();
            });

            // 点击 取消 监听
            mCancleBtn.setOnClickListener((view1) -> {
                // Dismisses without calling the callback, so the caller gets no result on cancel.
                popupWindow.dismiss();
            });

            return popupWindow;
        }

    }
}
