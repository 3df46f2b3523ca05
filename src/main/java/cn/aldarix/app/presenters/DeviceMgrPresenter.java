/*
 * Presenter that loads a device's details, asks the server to start a device, pages through health
 * reports and runs a countdown measured in minutes. Each request goes through
 * HttpUtils.getObjsResults with a parameter map. When the result code is 0, the parsed data goes
 * to the view on the UI thread; otherwise the server message is toasted. The view reference is the
 * state these paths share: destroy clears it, and each UI-thread callback and timer tick checks it
 * for null first, so replies that arrive after destroy are dropped.
 */
package cn.aldarix.app.presenters;

import android.os.CountDownTimer;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.DeviceMgrController;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceStatuEntity;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceMgrPresenter implements DeviceMgrController.Presenter {

	/**
	 * Receives every result. The constructor sets it and destroy clears it; after that, pending
	 * network callbacks and timer ticks skip their view calls.
	 */
	private DeviceMgrController.View mView;
	/**
	 * Holds the timer from the most recent startCountdown call. Each call builds and starts a new
	 * timer and stores it here.
	 */
	private SendCountdown mCountdown;

	public DeviceMgrPresenter(DeviceMgrController.View l) {
		mView = l;
		initDatas();
	}

	private void initDatas() {

	}

	public void getDeviceById(int id) {
		Map params = new HashMap();
		params.put("id", id);
		// The id is sent as the only parameter. The reply is parsed into a ResultData whose data
		// is a DeviceInfo.
		HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_DEVICE_GET_BYID, params,
				new HttpUtils.OnResultCallBack() {
					@Override
					public void OnResultCallBack(String json) {
						Logger.i("OnResultCallBack:-->" + json);
						final ResultData mData = FromJsonUtils.fromJson(json, DeviceInfo.class);
						// Code 0 is the success case. Any other code shows the server message, and
						// the view is not called.
						if (mData.getCode() == 0) {
							// The view is touched only on the UI thread, and only while it is
							// still attached.
							ThreadUtils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (mView != null) {
										mView.showDeviceDetails((DeviceInfo) mData.getData());
									}
								}
							});
						} else {
							ToastUtils.showShort(mData.getMessage());
						}

					}

					@Override
					public void OnFailCallBack(String errorMsg) {
						// A network failure is only logged, so the view gets no callback and any
						// waiting state it shows stays as it is.
						Logger.i("OnResultCallBack--->OnFailCallBack");
					}
				});
	}

	public void startDevice(int shopId, int deviceInfoNo, int couponsId) {
		Map params = new HashMap();
		params.put("shopId", shopId);
		params.put("deviceInfoNumber", deviceInfoNo);
		params.put("useCouponsId", couponsId);
		HttpUtils.getObjsResults(Constant.GET_USER_GET_START_DEVICE, params,
				new HttpUtils.OnResultCallBack() {

					@Override
					public void OnResultCallBack(String json) {
						Logger.i("OnResultCallBack:  " + json);
						// The reply is parsed into a ResultData carrying a DeviceStatuEntity,
						// which is passed straight to showDeviceStatu.
						final ResultData mData = FromJsonUtils.fromJson(json, DeviceStatuEntity.class);
						if (mData.getCode() == 0) {
							ThreadUtils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (mView != null) {
										mView.showDeviceStatu((DeviceStatuEntity) mData.getData());
									}
								}
							});
						} else {
							// On a non-zero code the view still receives showDeviceStatu(null)
							// after the toast. The view must therefore accept null as the
							// failed-start case.
							cn.qiliuclub.lib_utils.ToastUtils.showShort(mData.getMessage());
							ThreadUtils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (mView != null) {
										mView.showDeviceStatu(null);
									}
								}
							});
						}
					}

					@Override
					public void OnFailCallBack(String errorMsg) {
						Logger.i("OnResultCallBack--->OnFailCallBack");
					}
				});
	}
	
	/**
	 * 获取用户健康报告
	 * @param start
	 * @param count
	 */
	public void getHealthReportList(int start, int count) {
		Map params = new HashMap();
		// start and count are sent to the server unchanged; no paging arithmetic happens here.
		params.put("count", count);
		params.put("start", start);
		HttpUtils.getObjsResults(Constant.GET_USER_GET_REPORT_LIST, params,
				new HttpUtils.OnResultCallBack() {

					@Override
					public void OnResultCallBack(String json) {
						Logger.i("OnResultCallBack:  " + json);
						// Parsed with ReportInfo as the element type, then cast to
						// List<ReportInfo> for the view.
						final ResultData mData = FromJsonUtils.fromJson(json, ReportInfo.class);
						if (mData.getCode() == 0) {
							ThreadUtils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (mView != null) {
										mView.showReportList((List<ReportInfo>) mData.getData());
									}
								}
							});
						} else {
							cn.qiliuclub.lib_utils.ToastUtils.showShort(mData.getMessage());
						}
					}

					@Override
					public void OnFailCallBack(String errorMsg) {
						Logger.i("OnResultCallBack--->OnFailCallBack");
					}
				});
	}

	/**
	 * 开始计时器
	 * @param interval
     */
	public void startCountdown(int interval) {
		// interval is in minutes and becomes milliseconds, with one tick each second. For example,
		// 5 gives 5*60*1000 = 300000 ms. The product is computed in int before widening to long,
		// so values above 35791 minutes overflow.
		mCountdown = new SendCountdown(interval * 60 * 1000,
				1 * 1000);
		mCountdown.start();
	}

	@Override
	public void resume() {

	}

	@Override
	public void onCreate() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void destroy() {
		// Clearing the view turns later network replies and timer ticks into no-ops. The timer
		// itself keeps running until it finishes.
		mView = null;
	}

	/**
	 * A CountDownTimer that forwards the remaining time to the view on each tick, and signals the
	 * finish once when time runs out.
	 */
	private class SendCountdown extends CountDownTimer {
		public SendCountdown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override // 计时过程
		public void onTick(long l) {
			if (mView != null) {
				// l is the number of milliseconds left until onFinish.
				mView.showCountDownTime(l);
			}
		}

		@Override // 计时完毕的方法
		public void onFinish() {
			if (mView != null) {
				mView.showDeviceMeasureFinish();
			}
		}
	}
}
