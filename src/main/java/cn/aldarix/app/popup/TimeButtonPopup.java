/*
 * Full-screen popup that shows a time string and two buttons, and reports each press to a
 * ButtonPressListener as 1, 2 or 3 (cancel). The cancel icon is the only control that dismisses
 * the popup itself. The two buttons leave dismissing to the listener.
 */
package cn.aldarix.app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;

public class TimeButtonPopup extends BasePopupWindow{
	private Button btn1;
	private Button btn2;
	private TextView tvTime;
	private ImageView ivCancel;
	
	/**
	 * Optional; while it is null, the buttons do nothing and cancel only dismisses.
	 */
	private ButtonPressListener buttenPressListener;
	private LayoutInflater layoutInflater = LayoutInflater.from(MyApplication.getInstance());

	public TimeButtonPopup(Context context){
		super(context);
		createDismissAnimator();
	}
	public void setButtenPressListener(ButtonPressListener buttenPressListener) {
		this.buttenPressListener = buttenPressListener;
	}
	public void setTime(String time){
		// Null or empty input keeps the current text.
		if(TextUtils.isEmpty(time)){
			return;
		}
		tvTime.setText(time);
	}
	@SuppressLint("InflateParams")
	private void createDismissAnimator() {
		View view = layoutInflater.inflate(R.layout.popup_time, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		tvTime = (TextView) view.findViewById(R.id.tv_time);
		ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
		btn2 = (Button) view.findViewById(R.id.btn2);
		btn1 = (Button) view.findViewById(R.id.btn1);

		ivCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (buttenPressListener != null) {
					buttenPressListener.pressButton(3);
				}
				// Notifies the listener before dismissing, so it still sees the popup open.
				TimeButtonPopup.this.dismiss();
			}
		});
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (buttenPressListener != null) {
					buttenPressListener.pressButton(1);
				}
			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (buttenPressListener != null) {
					buttenPressListener.pressButton(2);
				}
			}
		});
	}
	public interface ButtonPressListener{
		/**
		 * 3 取消  1 btn1  2 btn2
		 */
		public void pressButton(int which);
	}
}
