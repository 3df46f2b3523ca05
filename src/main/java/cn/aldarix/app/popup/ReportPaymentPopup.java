/*
 * Popup for choosing one of two payment plans (A or B) and one of up to three price types. The
 * choice is reported to a caller's Handler. createDismissAnimator builds the whole view and is
 * called from both the constructor and setInfo, so every setInfo call re-inflates the layout from
 * the current type, names and price list. On commit, the popup sends a Message with what, arg1 set
 * to the plan (1 or 2), arg2 set to the price type, and obj set to "text&code". It then dismisses.
 */
package cn.aldarix.app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyReportProduct;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportPaymentPopup extends BasePopupWindow{
	private CheckBox checkPlanA;
	private CheckBox checkPlanB;
	private TextView btnCommit;
	private TextView tvPrice;
	private ImageView ivCancel;
	private TextView tvItem;
	private TextView tvReport;
	private TextView tvPriceType1;
	private TextView tvHelper;
	private TextView tvPriceType3;
	private TextView tvPriceType2;
	private TextView tvPriceType1No;
	private CheckBox checkPriceType3;
	private CheckBox checkPriceType2;
	private CheckBox checkPriceType1;
	private LinearLayout layoutType3;
	private LinearLayout layoutType2;
	private LinearLayout layoutType1;
	private LinearLayout rowA;
	private LinearLayout rowB;

	private ReportItemResultDto item;
	
	private LayoutInflater layoutInflater = LayoutInflater.from(MyApplication.getInstance());
	private Handler handler;
	/**
	 * Message code passed back to the handler on commit.
	 */
	private int what = 0;

	/**
	 * Decides which price rows are shown and preselected: 1 shows only type 1, 2 hides type 3, 3
	 * shows all three.
	 */
	private int type = 1;
	private String itemName = "";
	private String reportName = "";
	private List<LyReportProduct> list = new ArrayList<LyReportProduct>();

	/**
	 * Builds the view once with the defaults (type 1, empty list), so no prices are shown until
	 * setInfo supplies them.
	 */
	public ReportPaymentPopup(Context context, Handler handler, int what){
		super(context);
		this.handler = handler;
		this.what = what;
		createDismissAnimator();
	}
	public ReportItemResultDto getItem(){
		return item;
	}
	/**
	 * A null item keeps the previous item and name. Rebuilding the view resets every selection
	 * made so far.
	 */
	public void setInfo(int type, String reportName, ReportItemResultDto item, List<LyReportProduct> prices){
		this.type = type;
		if(item != null){
			this.itemName = item.getShowName();
			this.item = item;
		}
		this.reportName = reportName;
		this.list =prices;
		createDismissAnimator();
	}

	@SuppressLint("InflateParams")
	private void createDismissAnimator() {
		View view = layoutInflater.inflate(R.layout.popup_report_pay, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0x00000000));

		checkPlanA = (CheckBox) view.findViewById(R.id.check_plana);
		checkPlanB = (CheckBox) view.findViewById(R.id.check_planb);
		btnCommit = (TextView) view.findViewById(R.id.btn_commit);
		tvPrice = (TextView) view.findViewById(R.id.tv_price);
		ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
		tvItem = (TextView) view.findViewById(R.id.tv_item);
		tvReport = (TextView) view.findViewById(R.id.tv_report);
		tvPriceType1No = (TextView) view.findViewById(R.id.tv_price_type1_no);
		tvHelper = (TextView) view.findViewById(R.id.tv_helper);

		tvPriceType3 = (TextView) view.findViewById(R.id.tv_price_type3);
		tvPriceType2 = (TextView) view.findViewById(R.id.tv_price_type2);
		tvPriceType1= (TextView) view.findViewById(R.id.tv_price_type1);

		checkPriceType3 = (CheckBox) view.findViewById(R.id.check_price_type3);
		checkPriceType2 = (CheckBox) view.findViewById(R.id.check_price_type2);
		checkPriceType1 = (CheckBox) view.findViewById(R.id.check_price_type1);

		layoutType3 = (LinearLayout) view.findViewById(R.id.layout_type3);
		layoutType2 = (LinearLayout) view.findViewById(R.id.layout_type2);
		layoutType1 = (LinearLayout) view.findViewById(R.id.layout_type1);
		rowA = (LinearLayout) view.findViewById(R.id.row_a);
		rowB = (LinearLayout) view.findViewById(R.id.row_b);

		tvHelper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtils.intoArgment(getContext(),"701");
			}
		});
		// Puts each product's amount into the row for its type, both as text and as tag. If
		// several entries share a type, the last one wins.
		for (int i=0;i<list.size();i++){
			if("1".equals(list.get(i).getType().toString())){
				tvPriceType1.setText(""+list.get(i).getAmount());
				tvPriceType1.setTag(list.get(i).getAmount().toString());
			}
			if("2".equals(list.get(i).getType().toString())){
				tvPriceType2.setText(""+list.get(i).getAmount());
				tvPriceType2.setTag(list.get(i).getAmount().toString());
			}
			if("3".equals(list.get(i).getType().toString())){
				tvPriceType3.setText(""+list.get(i).getAmount());
				tvPriceType3.setTag(list.get(i).getAmount().toString());
			}
		}

		tvItem.setText("子项:"+itemName);
		tvReport.setText("分报告:"+reportName);

		// 两个方案互斥，各自持有另一个的引用
		checkPlanA.setTag(checkPlanB);
		checkPlanB.setTag(checkPlanA);

		ivCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReportPaymentPopup.this.dismiss();
			}
		});

		// Forwards checkbox clicks to the row handlers, which keep exactly one of the three boxes
		// checked and update tvPrice.
		checkPriceType3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutType3.performClick();
			}
		});
		checkPriceType2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutType2.performClick();
			}
		});
		checkPriceType1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutType1.performClick();
			}
		});

		layoutType3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String priceType3 = tvPriceType3.getText().toString();
				tvPrice.setText(priceType3);
				checkPriceType3.setChecked(true);
				checkPriceType2.setChecked(false);
				checkPriceType1.setChecked(false);
			}
		});
		layoutType2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String priceType2 = tvPriceType2.getText().toString();
				tvPrice.setText(priceType2);
				checkPriceType3.setChecked(false);
				checkPriceType2.setChecked(true);
				checkPriceType1.setChecked(false);
			}
		});
		layoutType1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String priceType1 = tvPriceType1.getText().toString();
				tvPrice.setText(priceType1);
				checkPriceType3.setChecked(false);
				checkPriceType2.setChecked(false);
				checkPriceType1.setChecked(true);
			}
		});

		// Runs after the row listeners are attached, so performClick preselects a row and copies
		// its price into tvPrice. Any other type value leaves every row visible and none selected.
		if(type == 2){
			layoutType3.setVisibility(View.GONE);
			layoutType2.performClick();
		}else if(type == 1){
			layoutType3.setVisibility(View.GONE);
			layoutType2.setVisibility(View.GONE);
			layoutType1.performClick();
		}else if(type == 3){
			layoutType3.performClick();
		}

		rowA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkPlanA.setChecked(true);
			}
		});
		rowB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkPlanB.setChecked(true);
			}
		});
		
		// Checking one plan unchecks the other through its tag. Unchecking fires this listener
		// with isChecked false, so the chain stops there.
		checkPlanA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					((CheckBox)buttonView.getTag()).setChecked(false);
				}
			}
		});
		checkPlanB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					((CheckBox)buttonView.getTag()).setChecked(false);
				}
			}
		});

		btnCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If neither plan box is checked, plan 2 is reported.
				int plan = checkPlanA.isChecked() ? 1 : 2;
				int priceType = 0;
				String price = "";
				String itemCode = "";
				if(ReportPaymentPopup.this.checkPriceType3.isChecked()){
					priceType = 3;
					for (int i=0;i<list.size();i++){
						if("3".equals(list.get(i).getType().toString())){
							itemCode = list.get(i).getCode();
						}
					}
					// The text before "&" comes from a different view for each type: tvItem for
					// type 3, tvReport for type 2 and tvPriceType1No for type 1.
					price = ReportPaymentPopup.this.tvItem.getText().toString();
				}else if(ReportPaymentPopup.this.checkPriceType2.isChecked()){
					priceType = 2;
					for (int i=0;i<list.size();i++){
						if("2".equals(list.get(i).getType().toString())){
							itemCode = list.get(i).getCode();
						}
					}
					price = ReportPaymentPopup.this.tvReport.getText().toString();
				}else if(ReportPaymentPopup.this.checkPriceType1.isChecked()){
					priceType = 1;
					for (int i=0;i<list.size();i++){
						if("1".equals(list.get(i).getType().toString())){
							itemCode = list.get(i).getCode();
						}
					}
					price = ReportPaymentPopup.this.tvPriceType1No.getText().toString();
				}
				// If no price box is checked, or the list has no entry for the chosen type,
				// itemCode stays empty. The popup then stays open and shows a toast.
				if (TextUtils.isEmpty(itemCode)) {
					Toast.makeText(MyApplication.getInstance(), "请选择缴费项目", Toast.LENGTH_SHORT).show();
					return;
				}
				if (handler != null) {
					// Example: plan A with type 2 and code "X" sends arg1=1, arg2=2,
					// obj=tvReport's text plus "&X".
					handler.obtainMessage(what, plan, priceType,price+"&"+itemCode).sendToTarget();
				}
				ReportPaymentPopup.this.dismiss();
			}
		});
	}
}
