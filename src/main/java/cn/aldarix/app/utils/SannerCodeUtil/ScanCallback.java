package cn.aldarix.app.utils.SannerCodeUtil;

import com.google.zxing.Result;

/**
 * Result of ActivityScanerCode. type names where the code came from.
 */
public interface ScanCallback {
    void onSuccess(String type, Result result);

    void onFail(String type, String message);
}
