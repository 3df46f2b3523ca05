/*
 * Holds a single lazily created iFlytek SpeechSynthesizer behind a synchronized getInstance() and
 * speaks or pauses text through it with static methods. getInstance() must run before StartTTs,
 * which uses the synthesizer without a null check.
 */
package cn.aldarix.app.utils;

import android.text.TextUtils;

import cn.aldarix.app.app.MyApplication;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.vondear.rxtool.RxLogTool;

public class TtsHelper {
	private static TtsHelper ttshelper;
	private static SpeechSynthesizer synthesizer;
	
	/**
	 * 经过构造后使用该类的静态方法
	 */
	public synchronized static TtsHelper getInstance() {
		if (ttshelper == null) {
			ttshelper = new TtsHelper();
			
			synthesizer = SpeechSynthesizer.createSynthesizer(MyApplication.getInstance(), new InitListener() {

				@Override
				public void onInit(int code) {
					RxLogTool.d("voice", "InitListener init() code = " + code);
					// 0 表示初始化成功
					if (code != 0) {
						// A nonzero init code is shown to the user as a toast carrying only the
						// code number.
						com.vondear.rxtool.view.RxToast.normal(""+code + "");
					}
				}
			});

		}
		
		return ttshelper;
	}
	
	
	/**
	 * 使用该方法是传入文字中转为语音
	 * @param text 传入文字
	 * @param listener 进度接口
	 */
	public static void StartTTs(String text,SynthesizerListener listener) {
		// Empty or null text is skipped, so the listener receives no callbacks for it.
		if (!TextUtils.isEmpty(text)) {
			synthesizer.startSpeaking(text, listener);
		}
	}
	
	/**
	 * 暂停语音播放
	 */
	public static void PauseTTs(){
		if (synthesizer != null) {
			synthesizer.pauseSpeaking();
		}
	}

}
