/*
 * Runs the one-key emergency help screen. It shows the user's sent and received help counts,
 * records a voice clip, uploads it, and then submits a help request with the clip's URL, the
 * address, the coordinates and the clip length. Network replies and internal steps all arrive as
 * messages on handler39, keyed by what codes. checkGps posts 0 to start location and build the
 * recorder, and 1 fetches the counts. An upload answers with 7575745 or 7575746, and a successful
 * upload sends the help request, which answers with 7575744 and posts 1 again. The location
 * fields, recordPath and duration are shared by the location listener, the recorder callbacks and
 * the handler.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.Ly120helpDto;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.popup.TimeButtonPopup;
import cn.aldarix.app.utils.AudioRecorder;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JLEmergencyActivity extends JBaseActivity {

 @BindView(R.id.rxTitle)
 RxTitle rxTitle;
 @BindView(R.id.call_liner)
 ImageView callLiner;
 @BindView(R.id.h_my_help)
 TextView hMyHelp;
 @BindView(R.id.help_mine)
 LinearLayout helpMine;
 @BindView(R.id.h_my_receive)
 TextView hMyReceive;
 @BindView(R.id.help_receive)
 LinearLayout helpReceive;
 @BindView(R.id.item_title)
 TextView itemTitle;
 @BindView(R.id.e_contact_line)
 LinearLayout eContactLine;


	//定位
	private boolean locationStarted;
	public AMapLocationClient locationClient = null;
	public AMapLocationClientOption locationOption = null;
	/**
	 * An empty cityCode means no fix has arrived yet. The record button refuses to start until a
	 * location callback fills it.
	 */
	private String cityCode = "";
	private String address = "";
	/**
	 * Boxed so they stay null until the first successful fix. They are sent unchanged in the help
	 * request.
	 */
	private Double latitude;
	private Double longitude;

	//录音
	private String recordPath = "";
	private TimeButtonPopup recordPopup;
	//录音时长
	private Long duration;
	/**
	 * Last button reported by the popup. 2 uploads the clip, 3 discards it (checked in onStop),
	 * and 1 only stops recording.
	 */
	private int pressedButton;

	private AudioRecorder audioRecorder;

	private Handler handler39;
	@Override
	@SuppressLint("HandlerLeak")
	protected void loadDatas() {
		handler39 = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what){
					// Posted by checkGps only when GPS is on, so the location client and recorder
					// are created only then. initRecorder builds a new popup and recorder each
					// time this runs.
					case 0:
						startLocation();
						initRecorder();
						break;
					case 1:
						// Counts request. Its reply comes back on this handler as 741000, the
						// success code passed in here.
						new HttpRequest(MyApplication.getInstance(), handler39)
								.setSerletUrlPattern("product-service/ly120/info")
								.setMethod(HttpRequest.METHOD_POST)
								.setAddHeadFlag(true)
								.setSUCCESS(741000)
								.getData();
						break;
					case 741000:
						ApiResponse result = new ApiResponse((String) msg.obj, new TypeReference<List<Ly120helpDto>>() {
						});
						// Flag "0" counts as success. Only the first list element is read, and a
						// null or empty list leaves the counts unchanged.
						if (result.getFlag().equals("0")) {
							List<Ly120helpDto> data = (List<Ly120helpDto>) result.getData();
							if (data != null && data.size() > 0) {
								Ly120helpDto ly12 = data.get(0);
								hMyReceive.setText(ly12.getReceivedhelpsize() + "");
								hMyHelp.setText(ly12.getSendhelpsize() + "");
							}
						} else {
							Toast.makeText(MyApplication.getInstance(), result.getMessage() + "", Toast.LENGTH_SHORT).show();
						}
						break;
					//录音上传成功后调用一键求助接口
					case 7575745:
						dissmissLoadingDialog();
						ApiResponse result1 = new ApiResponse((String) msg.obj,new TypeReference<List<FileResult>>(){});
						if (result1.getFlag().equals("0")) {
							List<FileResult> data = (List<FileResult>) result1.getData();
							if(data !=null && data.size() >0){
								// Runs only when the upload returned at least one file. The first
								// file's URL is sent as reason, with duration in milliseconds.
								new HttpRequest(MyApplication.getInstance(), handler39)
										.setSerletUrlPattern("product-service/ly120/onekeyhelp")
										.setMethod(HttpRequest.METHOD_POST)
										.setAddHeadFlag(true)
										// reason 为录音文件地址
										.addObj("reason",data.get(0).getFileUrl())
										.addObj("address",address)
										.addObj("longitude",longitude)
										.addObj("latitude",latitude)
										.addObj("duration",duration)
										.setSUCCESS(7575744)
										.getData();
							}
						}else {
							RxToast.normal(result1.getMessage());
						}
						break;
					case 7575744:
						ApiResponse result2 = new ApiResponse((String) msg.obj,new TypeReference<List<String>>(){});
						//清除录音文件
						if(recordPopup !=null){
							recordPopup.dismiss();
						}
						if(!TextUtils.isEmpty(recordPath)){
							RxFileTool.deleteFile(recordPath);
						}

						if (result2.getFlag().equals("0")) {
							// Posting 1 again refetches the counts, so the new request shows in
							// the sent total.
							handler39.sendEmptyMessage(1);
						}
						RxToast.normal(result2.getMessage());
						break;
					case 7575746:
						// 7575746 is the failure code given to uploadFile. The loading dialog is
						// closed in finally, so it goes away even if msg.obj is not a String.
						try {
							String msg1 = (String) msg.obj;
							RxToast.normal(msg1);
						}catch (Exception e){

						}finally {
							dissmissLoadingDialog();
						}
						break;
					case 7575750:
						// Delayed delete of a discarded or too-short clip, posted by onStop 500 ms
						// after recording stops.
						RxFileTool.deleteFile(msg.obj.toString());
						break;
					default:
						break;
				}
			}
		};
		checkGps();
		handler39.sendEmptyMessage(1);
	}
	@Override
	protected void onDestroy() {
		// The recorder is stopped and the popup dismissed before super.onDestroy. The location
		// client is destroyed after it.
		if (audioRecorder != null) {
			audioRecorder.stopRecord();
		}
		if (recordPopup != null) {
			recordPopup.dismiss();
		}
		super.onDestroy();
		if (null != locationClient) {
			locationClient.onDestroy();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Rechecks GPS on return, for example after the GPS dialog. If GPS is now on, this posts 0
		// again; startLocation's flag prevents a second client, but the recorder is rebuilt.
		checkGps();
	}


	@OnClick({R.id.call_liner, R.id.help_mine, R.id.help_receive,R.id.e_contact_line})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.call_liner:
				if (TextUtils.isEmpty(cityCode)) {
					RxToast.normal("正在获取位置信息，请稍等！");
					return;
				}
				// Starting a recording resets duration and recordPath, so values from an earlier
				// clip cannot be uploaded.
				recordPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
				audioRecorder.startRecord();
				duration = 0l;
				recordPath = "";
				break;
			case R.id.help_mine:
				// isReClick ignores repeated taps on the row before it navigates.
				if (CommonUtils.isReClick(helpMine))
					return;

				RxActivityTool.skipActivity(context,JLEmergencyHelpActivity.class);
				break;
			case R.id.help_receive:
				if (CommonUtils.isReClick(helpReceive))
					return;

				RxActivityTool.skipActivity(context,JLEmergencyMyReceiveActivity.class);
				break;
			case R.id.e_contact_line:
				if (CommonUtils.isReClick(eContactLine))
					return;

				RxActivityTool.skipActivity(context, JLEmergencyContactActivity.class);
				break;
		}
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_j_phone_help;
	}

	@Override
	protected void initViews() {
		rxTitle.setLeftFinish(activity);
		rxTitle.setTitle("疗源120");
		rxTitle.setElevation(0);
	}

	@Override
	public Handler setHandler() {
		return handler39;
	}

	AMapLocationListener locationListener = new AMapLocationListener() {
		/**
		 * 定位结果回调
		 *
		 * @param location
		 */
		@Override
		public void onLocationChanged(AMapLocation location) {
			// Error code 0 means a successful fix. Failures leave the earlier values in place.
			if (null != location && location.getErrorCode() == 0) {
				cityCode = location.getCityCode();
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				if (TextUtils.isEmpty(location.getAddress())) {
					// When no formatted address comes back, one is built by joining province,
					// city, country, district and description with no separators.
					address = location.getProvince() + location.getCity() + location.getCountry() + location.getDistrict() + location.getDescription();
				} else {
					address = location.getAddress();
				}
				// Because only one fix is requested, a fix without a city code would end the
				// updates. Stopping and starting asks for another fix.
				if (TextUtils.isEmpty(cityCode)) {
					locationClient.stopLocation();
					locationClient.startLocation();
				}
			}
		}
	};

	private void startLocation() {
		// locationStarted makes repeated calls, such as after onRestart, reuse the existing
		// client.
		if (!locationStarted) {
			locationStarted = true;
			locationClient = new AMapLocationClient(getApplicationContext());
			locationClient.setLocationListener(locationListener);

			// 定位参数
			locationOption = new AMapLocationClientOption();
			// 定位场景：签到
			locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
			// 设置定位模式  高精度
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			// 只定位一次
			locationOption.setOnceLocation(true);
			locationOption.setOnceLocationLatest(true);
			// 返回地址信息
			locationOption.setNeedAddress(true);
			// 关闭定位缓存
			locationOption.setLocationCacheEnable(false);
			// 设置定位参数
			if (null != locationClient) {
				locationClient.setLocationOption(locationOption);
				// Stopping first means the options just set apply to a fresh request.
				locationClient.stopLocation();
				locationClient.startLocation();
			}
		}
	}


	private void initRecorder() {
		recordPopup = new TimeButtonPopup(context);
		recordPopup.setButtenPressListener(new TimeButtonPopup.ButtonPressListener() {
			@Override
			public void pressButton(int pressedButton) {
				// Stored before stopping, so onStop can tell a cancel (3) apart from the other
				// buttons.
				JLEmergencyActivity.this.pressedButton = pressedButton;
				if (audioRecorder != null) {
					audioRecorder.stopRecord();
				}
				switch (pressedButton) {
					case 1:
						break;
					case 2:
						// Uses the duration last set by onStop: the clip length if it was at least
						// 3000 ms, otherwise 0. Short or missing clips are therefore refused.
						if (duration >= 3 * 1000) {
							List<String> files = new ArrayList<>();
							files.add(recordPath);

							showProgress("正在上传录音，请稍后...", false);
							// The upload answers on handler39 with 7575745 on success and 7575746
							// on failure.
							new HttpRequest(activity, handler39)
									.uploadFile(files, 7575745, 7575746);
						} else {
							recordPopup.dismiss();
							recordPopup.setTime("0");
							duration = 0l;
							RxToast.normal("录音时长不足3秒，请重新录制");
						}
						break;
					case 3:
						break;
				}
			}
		});

		audioRecorder = new AudioRecorder();

		audioRecorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusUpdateListener() {
			/**
			 * 停止录音
			 * @param filePath  文件路径
			 * @param time      录音时长
			 */
			@Override
			public void onStop(String filePath, long time) {
				recordPath = filePath;
				// Converts milliseconds to seconds for display; for example, 4500 gives 4.5 and
				// the popup shows "4.5秒".
				float editTime = Math.round(time) / 1000f;
				// Button 3 discards the clip: the popup resets and the file is deleted by a
				// delayed 7575750 message instead of being uploaded.
				if (pressedButton == 3) {
					recordPopup.dismiss();
					recordPopup.setTime("0");
					duration = 0l;
					Message message = handler39.obtainMessage();
					message.what = 7575750;
					message.obj = recordPath;
					handler39.sendMessageDelayed(message, 500);
					return;
				}

				// Clips under 3000 ms are handled like a discard; for example, time 2400 resets
				// duration to 0 and schedules deletion.
				if (time >= 3 * 1000) {
					recordPopup.setTime(editTime + "秒");
					RxToast.normal("录音完成，请点击上传");
					duration = time;
				} else {
					recordPopup.dismiss();
					recordPopup.setTime("0");
					duration = 0l;
					Message message = handler39.obtainMessage();
					message.what = 7575750;
					message.obj = recordPath;
					handler39.sendMessageDelayed(message, 500);
					return;
				}
			}

			/**
			 * 更新当前时间
			 * @param db    分贝
			 * @param time  时长
			 */
			@Override
			public void onUpdate(double db, long time) {
				// Shows elapsed seconds computed from time. The db value is not used here.
				float dbf = Math.round(time) / 1000f;
				recordPopup.setTime(dbf + "秒");
			}
		});
	}


		/**
		 *   检测是否打开定位
		 */
	private void checkGps() {
		// If GPS is off, only a dialog is shown and 0 is not posted. Location, the popup and the
		// recorder stay uncreated until a later onRestart finds GPS on.
		if (RxLocationTool.isGpsEnabled(activity)) {
			handler39.sendEmptyMessage(0);
		} else {
			CommonUtils.showOpenGpsDialog(activity);
		}
	}
}
