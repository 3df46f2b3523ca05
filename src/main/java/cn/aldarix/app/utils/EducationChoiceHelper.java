/*
 * Builds and immediately shows a full-screen popup, anchored at the bottom, that holds two scroll
 * pickers: one fed education items and one fed type items. setActivity supplies the host activity
 * and the result callback, and it must run before build, because build inflates the layout with
 * that activity. setParent optionally picks the anchor view. Each picker's scroll listener records
 * the EducationItem tagged on its current view into a builder field. The confirm button hands both
 * recorded items to the callback only once both are non-null, and tapping the outside view or
 * cancel dismisses the popup.
 */
package cn.aldarix.app.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.GenderChoiceAdapter;
import cn.aldarix.app.adapters.ScrollPickerAdapter;
import cn.aldarix.app.entity.EducationItem;
import cn.aldarix.app.widget.EducationViewProvider;
import cn.aldarix.app.widget.ScrollPickerView;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.List;

public class EducationChoiceHelper {

    /**
     * 学历选择弹框
     */
    public static class EducationChoiceBuilder {

        /**
         * Receives the (education, type) pair on confirm; set by setActivity, so build needs
         * setActivity to run first.
         */
        OnChoiceEducationCallback mCallback;
        /**
         * Left picker; its rows come from the educationInfos list passed to build.
         */
        ScrollPickerView mLeftRecyclerView;
        /**
         * Right picker; its rows come from the types list passed to build.
         */
        ScrollPickerView mRightRecyclerView;
        Button mSureBtn;
        Button mCancleBtn;
        private Activity activity;
        private View parent;

        /**
         * Last item reported by the left picker's scroll listener; it stays null until that
         * listener sees a tagged view, and while it is null confirm does nothing.
         */
        EducationItem mEducationItem;
        /**
         * Last item reported by the right picker's scroll listener, with the same null rule as the
         * education choice.
         */
        EducationItem mTypeItem;
        GenderChoiceAdapter mGenderChoiceAdapter;

        public EducationChoiceBuilder setActivity(Activity activity, OnChoiceEducationCallback callback) {
            this.activity = activity;
            mCallback = callback;
            return this;
        }

        public EducationChoiceBuilder setParent(View parent) {
            this.parent = parent;
            return this;
        }

        public PopupWindow build(List<EducationItem> educationInfos, List<EducationItem> types) {
            // Inflated with no root, so the popup's size comes from the MATCH_PARENT arguments
            // below rather than from a parent's layout params.
            View contentView = LayoutInflater.from(activity).inflate(R.layout.choice_education_pop_wind, null);
            mLeftRecyclerView = contentView.findViewById(R.id.activity_list_left_rv);
            mRightRecyclerView = contentView.findViewById(R.id.activity_list_right_rv);
            mSureBtn = contentView.findViewById(R.id.sure_button);
            mCancleBtn = contentView.findViewById(R.id.cancle_button);
            // The last argument makes the popup focusable, so it takes key input such as back
            // while shown.
            PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // The click lambdas below capture this reference, so each of them dismisses this same
            // window.
            final PopupWindow finalMPopupWindow = mPopupWindow;
            contentView.findViewById(R.id.outside_view).setOnClickListener(v -> finalMPopupWindow.dismiss());

            // Without a parent view, the window is anchored to the activity's decor view, so the
            // activity must already have a window.
            if (parent == null) {
                mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            mPopupWindow.setOutsideTouchable(true);

            mLeftRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(activity));
            mRightRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(activity));
            // Adapter for the left picker; its scroll listener casts the current view's tag to
            // EducationItem, and a view with no tag leaves the previous choice unchanged.
            ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<EducationItem>(activity)
                    .setDataList(educationInfos)
                    .selectedItemOffset(2)
                    .visibleItemNumber(5)
                    .selectedItemOffset(1)
                    .setDivideLineColor("#FF0000")
                    .setItemViewProvider(new EducationViewProvider())
                    .setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                        @Override
                        public void onScrolled(View currentItemView) {
                            EducationItem mItem = (EducationItem) currentItemView.getTag();
                            if (null != mItem) {
                                mEducationItem = mItem;
                            }
                        }
                    })
                    .build();
            // Adapter for the right picker, built the same way over types; its listener writes
            // mTypeItem instead of mEducationItem.
            ScrollPickerAdapter adapter1 = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<EducationItem>(activity)
                    .setDataList(types)
                    .selectedItemOffset(2)
                    .visibleItemNumber(5)
                    .selectedItemOffset(1)
                    .setDivideLineColor("#FF0000")
                    .setItemViewProvider(new EducationViewProvider())
                    .setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                        @Override
                        public void onScrolled(View currentItemView) {
                            EducationItem mItem = (EducationItem) currentItemView.getTag();
                            if (null != mItem) {
                                mTypeItem = mItem;
                            }
                        }
                    })
                    .build();
            mLeftRecyclerView.setAdapter(adapter);
            mRightRecyclerView.setAdapter(adapter1);
            mSureBtn.setOnClickListener(v -> {
                // Both pickers must have reported an item; otherwise the tap is ignored and the
                // popup stays open.
                if (null != mEducationItem && null != mTypeItem) {
                    mCallback.onChoiceEducationCallback(mEducationItem, mTypeItem);
                    finalMPopupWindow.dismiss();
                }
            });
            mCancleBtn.setOnClickListener(v -> finalMPopupWindow.dismiss());
            // Returned already showing, so the caller can only adjust or dismiss it.
            return mPopupWindow;
        }


        /**
         * First argument comes from the left (education) picker, second from the right (type)
         * picker.
         */
        public interface OnChoiceEducationCallback {
            void onChoiceEducationCallback(EducationItem mEducationItem, EducationItem mEducationItem2);
        }

    }
}
