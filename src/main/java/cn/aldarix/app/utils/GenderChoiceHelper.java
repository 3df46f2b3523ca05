/*
 * Shows a full-screen popup, anchored at the bottom, that lists GenderItem rows in a vertical
 * RecyclerView, with an optional title. Tapping a row stores that item and asks the adapter to
 * mark it checked. The confirm button passes the stored item to the callback and dismisses the
 * popup. setActivity and setTitle must both be called before build, since build inflates with the
 * activity and reads the title once.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.GenderChoiceAdapter;
import cn.aldarix.app.entity.GenderItem;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.List;

public class GenderChoiceHelper {



    /**
     * 年级选择弹框
     */
    public static class GenderChoiceBuilder {

        OnChoiceGenderCallback mCallback;
        RecyclerView mRecyclerView;
        Button mSureBtn;
        TextView tvChoiceTitle;
        private Activity activity;
        private View parent;
        /**
         * Set only by a row tap; if confirm is pressed before any tap, the callback receives null.
         */
        GenderItem mChoiceItem;
        GenderChoiceAdapter mGenderChoiceAdapter;
        private String title;

        public GenderChoiceBuilder setActivity(Activity activity, OnChoiceGenderCallback callback) {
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



        public PopupWindow build(List<GenderItem> mTrainTeacherInfos) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.choice_gender_pop_wind, null);
            mRecyclerView = contentView.findViewById(R.id.activity_list_rv);
            mSureBtn = contentView.findViewById(R.id.sure_button);
            tvChoiceTitle= contentView.findViewById(R.id.tv_choice_title);
            // Rows come from the list passed to build, and the item layout is item_choice_gender.
            mGenderChoiceAdapter = new GenderChoiceAdapter(R.layout.item_choice_gender, mTrainTeacherInfos);
            // A null or empty title leaves whatever text the layout already has.
            if (!TextUtils.isEmpty(title)) {
                tvChoiceTitle.setText(title);
            }

            PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            final PopupWindow finalMPopupWindow = mPopupWindow;
            contentView.findViewById(R.id.outside_view).setOnClickListener(v -> finalMPopupWindow.dismiss());
            // Without a parent view, the popup anchors to the activity's decor view.
            if (parent == null) {
                mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            mPopupWindow.setOutsideTouchable(true);
            mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(activity));
            mRecyclerView.setAdapter(mGenderChoiceAdapter);
            // The position indexes the adapter's data, so mChoiceItem is the tapped element of the
            // list given to build.
            mGenderChoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
                mChoiceItem = (GenderItem) adapter.getItem(position);
                mGenderChoiceAdapter.setItemChecked(position);
            });
            // Calls the callback with no null check, then dismisses.
            mSureBtn.setOnClickListener(v -> {
                mCallback.onChoiceGenderCallback(mChoiceItem);
                finalMPopupWindow.dismiss();
            });

            // Returned already showing.
            return mPopupWindow;
        }


        /**
         * Argument is the last tapped item, or null if no row was tapped.
         */
        public interface OnChoiceGenderCallback {
            void onChoiceGenderCallback(GenderItem mChoiceItem);
        }
        
    }




}
