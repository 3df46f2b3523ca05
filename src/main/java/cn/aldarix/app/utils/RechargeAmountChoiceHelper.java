/*
 * Builds and at once shows a full-screen popup in which the user picks one amount from a
 * three-column grid of FundBondInfo items. The nested builder collects the activity, the callback,
 * an optional anchor view and a title through chained setters. build then inflates the layout,
 * shows the window, wires the adapter and buttons, and returns the window already visible. The
 * selected index lives in mCurrentPosition: the item click listener updates it, and the confirm
 * button reads it to hand the chosen item to the callback.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoiceRechargeAmountAdapter;
import cn.aldarix.app.entity.FundBondInfo;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.List;

public class RechargeAmountChoiceHelper {
    public static class RechargeAmountChoiceBuilder{

        /**
         * Index into the list passed to build; starting at 0 pre-checks the first item, and build
         * does not reset it, so a second build on the same builder keeps the earlier choice.
         */
        private int mCurrentPosition = 0;

        private Activity activity;
        private View parent;
        private String title;
        private RecyclerView mRecyclerView;
        private ChoiceRechargeAmountAdapter mChoicePayMethodAdapter;
        TextView mSureBtn;
        TextView mCancleBtn;
        TextView tvChoiceTitle;
        OnSelectCallback mCallback;

        /**
         * Must be called before build, which inflates the layout and shows the popup through this
         * activity.
         */
        public RechargeAmountChoiceBuilder setActivity(Activity activity,OnSelectCallback callback) {
            this.activity = activity;
            this.mCallback = callback;
            return this;
        }

        /**
         * Optional anchor; when it stays null, build anchors the popup to the activity's decor
         * view.
         */
        public RechargeAmountChoiceBuilder setParent(View parent) {
            this.parent = parent;
            return this;
        }

        public RechargeAmountChoiceBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The returned window is already showing, so callers only need it to dismiss it or attach
         * further listeners.
         */
        public PopupWindow build(List<FundBondInfo> payTypeInfos) {
            View view = LayoutInflater.from(activity).inflate(R.layout.choice_withdrawal_method_pop_wind, null);

            mSureBtn = (TextView) view.findViewById(R.id.sure_button);
            mCancleBtn = (TextView) view.findViewById(R.id.tv_cancel);
            tvChoiceTitle = (TextView) view.findViewById(R.id.tv_choice_title);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.dialog_pay_rv);
            if (!TextUtils.isEmpty(title)) {
                tvChoiceTitle.setText(title);
            }
            // Both dimensions are MATCH_PARENT and focusable is true, so the popup covers the
            // screen; taps on the layout's outside_view area dismiss it.
            PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            view.findViewById(R.id.outside_view).setOnClickListener(v -> window.dismiss());
            if (parent == null) {
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            mChoicePayMethodAdapter = new ChoiceRechargeAmountAdapter(R.layout.item_amount_of_money_layout, payTypeInfos);
            mRecyclerView.setLayoutManager(RecyclerViewUtils.getGridLayoutManager(activity, 3));
            mRecyclerView.setAdapter(mChoicePayMethodAdapter);
            mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);
            mChoicePayMethodAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Tapping the already-selected item returns early and skips re-checking it in the
                // adapter.
                if (mCurrentPosition == position)
                    return;
                mCurrentPosition = position;
                mChoicePayMethodAdapter.setItemChecked(position);
            });
            window.setOutsideTouchable(true);
            // The callback is optional; with none set, confirm only closes the window.
            mSureBtn.setOnClickListener(v -> {
                if (mCallback != null)
                    mCallback.onSelectCallback(payTypeInfos.get(mCurrentPosition));
                window.dismiss();
            });
            mCancleBtn.setOnClickListener(v -> window.dismiss());
            return window;
        }
        /**
         * Receives the item at the selected index when the confirm button is pressed.
         */
        public interface OnSelectCallback{
            void onSelectCallback(FundBondInfo fundBondInfo);
        }
    }

}
