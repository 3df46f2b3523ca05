/*
 * Forwards one camera auto-focus result per setHandler call to a Handler as a delayed message,
 * then drops the handler, so later callbacks are only logged.
 */
package cn.aldarix.app.utils.SannerCodeUtil;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class CameraAutoFocusHandler implements Camera.AutoFocusCallback {

	private static final String TAG = CameraAutoFocusHandler.class
			.getSimpleName();

	private Handler handler;
	private int messageId;

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (handler != null) {
			// The success flag is boxed into the message's obj, with messageId as its what.
			Message message = handler.obtainMessage(messageId, success);
			handler.sendMessageDelayed(message, 1500L);
			handler = null;
		} else {
			Log.d(TAG, "Got auto-focus callback, but no handler for it");
		}
	}

	public void setHandler(Handler handler, int autoFocusMessage) {
		this.handler = handler;
		this.messageId = autoFocusMessage;
	}
}
