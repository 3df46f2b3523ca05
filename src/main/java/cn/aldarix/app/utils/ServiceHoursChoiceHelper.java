/*
 * Builds and at once shows a full-screen popup with a three-column linked wheel picker fed by
 * ServiceTimeLikeProvider, and reports the chosen time as text. The nested builder takes the
 * activity and callback, an optional anchor view and a title. build wires the wheels, buttons and
 * window and returns the window already showing. The picked value is kept in mTimeStr as the first
 * wheel, a space, the second wheel, a colon and the third wheel. It is handed to the callback when
 * btn_next is tapped.
 */
package cn.aldarix.app.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.view.ServiceTimeLikeProvider;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class ServiceHoursChoiceHelper {
    public static class BusinessHoursChoiceBuilder{
        private Activity activity;
        private View parent;
        private String title;
        LinkageWheelLayout mWheelLayout;
        TextView mSureBtn;
        TextView mNextBtn;
        TextView mCancleBtn;
        TextView tvChoiceTitle;
        /**
         * Latest selection text; build seeds it from the wheels' current items, and every linkage
         * change overwrites it.
         */
        private String mTimeStr;
        OnBusinessHoursCallback mCallback;

        /**
         * The callback is required: the btn_next listener calls it without a null check.
         */
        public BusinessHoursChoiceBuilder setActivity(Activity activity,OnBusinessHoursCallback callback) {
            this.activity = activity;
            this.mCallback = callback;
            return this;
        }

        public BusinessHoursChoiceBuilder setParent(View parent) {
            this.parent = parent;
            return this;
        }

        public BusinessHoursChoiceBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PopupWindow build() {
            View view = LayoutInflater.from(activity).inflate(R.layout.choice_service_hours_pop_wind, null);
            mWheelLayout = (LinkageWheelLayout) view.findViewById(R.id.wheel_linkage);
            mSureBtn = (TextView) view.findViewById(R.id.sure_button);
            mNextBtn = (TextView) view.findViewById(R.id.btn_next);
            mCancleBtn = (TextView) view.findViewById(R.id.tv_cancel);
            tvChoiceTitle = (TextView) view.findViewById(R.id.tv_choice_title);
            mNextBtn = (TextView) view.findViewById(R.id.btn_next);

            ServiceTimeLikeProvider provider = new ServiceTimeLikeProvider();
            mWheelLayout.setData(provider);
            mWheelLayout.setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                @Override
                public void onLinkageSelected(Object firstJoy, Object secondJoy, Object thirdJoy) {
                    // For example, wheels showing "a", "09" and "30" give "a 09:30".
                    mTimeStr = firstJoy + " " + secondJoy + ":" + thirdJoy;
                }
            });
            // Seeds the text from the starting wheel positions so that tapping next without
            // scrolling still reports a value; the casts require the provider to supply String
            // items.
            mTimeStr = (String) mWheelLayout.getFirstWheelView().getCurrentItem() + " "
                    + (String) mWheelLayout.getSecondWheelView().getCurrentItem() + ":"
                    + (String) mWheelLayout.getThirdWheelView().getCurrentItem();

            if (!TextUtils.isEmpty(title)) {
                tvChoiceTitle.setText(title);
            }
            PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            view.findViewById(R.id.outside_view).setOnClickListener(v -> window.dismiss());
            // Without an anchor view, the popup is placed at the bottom of the activity's decor
            // view.
            if (parent == null) {
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            window.setOutsideTouchable(true);
            // Delivers the current mTimeStr, then closes the popup.
            mNextBtn.setOnClickListener(v -> {
                mCallback.onChoiceBusinessHoursCallback(mTimeStr);
                window.dismiss();
            });
            // Cancel and the outside area both close the popup without calling the callback.
            mCancleBtn.setOnClickListener(v -> window.dismiss());

            return window;
        }
        public interface OnBusinessHoursCallback{
            void onChoiceBusinessHoursCallback(String time);
        }
    }

}
