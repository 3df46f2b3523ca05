/*
 * Builds and shows a full-screen bottom popup that lists pay types in a vertical RecyclerView with
 * single selection, and hands the chosen PayTypeInfo to a callback when the confirm button is
 * tapped. The builder's setters only store fields, and build does all the work: it inflates the
 * layout, shows the window at once, then wires the adapter and the click listeners. setActivity
 * must be called before build, because build needs the Activity to inflate the layout and to size
 * the list. The selected index lives in mCurrentPosition, which both the item listener and the
 * confirm listener read.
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
import cn.aldarix.app.adapters.ChoicePayMethodAdapter;
import cn.aldarix.app.entity.PayTypeInfo;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.List;

/** 底部弹窗 */
public class WithdrawalMethodChoiceHelper {

	public static class WithdrawalMethodBuilder {
		TextView mSureBtn;

		TextView mCancleBtn;

		TextView tvChoiceTitle;//标题

		private RecyclerView mRecyclerView;
		private ChoicePayMethodAdapter mChoicePayMethodAdapter;
		OnWithdrawalMethodCallback mCallback;
		/**
		 * 当前选中的支付方式
		 */
		private int mCurrentPosition = 0;
		private Activity activity;
		private View parent;
		private String title;

		public WithdrawalMethodBuilder setActivity(Activity activity, OnWithdrawalMethodCallback callback) {
			this.activity = activity;
			this.mCallback=callback;
			return this;
		}

		public WithdrawalMethodBuilder setParent(View parent){
			this.parent=parent;
			return this;
		}

		public WithdrawalMethodBuilder setTitle(String title){
			this.title=title;
			return this;
		}


		/**
		 * Returns the window already showing. mCurrentPosition is not reset here, so a second
		 * build on the same builder starts with the previously chosen row checked.
		 */
		public PopupWindow build(List<PayTypeInfo> payTypeInfos) {
			LayoutInflater inflater = LayoutInflater.from(activity);
			View outerView = inflater.inflate(R.layout.choice_withdrawal_method_pop_wind, null);
			mSureBtn = (TextView) outerView.findViewById(R.id.sure_button);
			mCancleBtn = (TextView) outerView.findViewById(R.id.tv_cancel);
			tvChoiceTitle = (TextView) outerView.findViewById(R.id.tv_choice_title);
			mRecyclerView = outerView.findViewById(R.id.dialog_pay_rv);
			if (!TextUtils.isEmpty(title)){
				tvChoiceTitle.setText(title);
			}
			// The last argument makes the window focusable, so it takes touches and the back key
			// while it is open.
			final PopupWindow inputWind = new PopupWindow(outerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			//点击顶部空白处取消选择框
			outerView.findViewById(R.id.outside_view).setOnClickListener(v -> inputWind.dismiss());
			// Without a parent view, the window is anchored to the Activity's decor view.
			if (parent==null) {
				inputWind.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}else {
				inputWind.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
			mChoicePayMethodAdapter = new ChoicePayMethodAdapter(R.layout.item_choice_pay_method, payTypeInfos);
			mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(activity));
			mRecyclerView.setAdapter(mChoicePayMethodAdapter);
			mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);
			mChoicePayMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
				// Tapping the row that is already checked changes nothing.
				if (mCurrentPosition == position) {
					return;
				}
				mCurrentPosition=position;
				mChoicePayMethodAdapter.setItemChecked(position);
			});

			//点击外部取消选择框
			inputWind.setOutsideTouchable(true);
			//对话框里面的 确定按钮
			mSureBtn.setOnClickListener(v -> {
				// The list must contain the index mCurrentPosition; with the default 0 and an
				// empty list, get throws IndexOutOfBoundsException.
				if (mCallback!=null) mCallback.onChoiceWithdrawalMethodCallback(payTypeInfos.get(mCurrentPosition));
				inputWind.dismiss();
			});

			mCancleBtn.setOnClickListener(v -> inputWind.dismiss());
			return inputWind;
		}

		public interface OnWithdrawalMethodCallback{
			void onChoiceWithdrawalMethodCallback(PayTypeInfo payTypeInfo);
		}

	}

}
