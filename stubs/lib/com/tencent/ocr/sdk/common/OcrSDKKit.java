// Stand-in for Tencent OCR SDK's OcrSDKKit (not served; device and cloud stand-in): answers each scan with the next capture a test handed over, else with a failure.
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

public class OcrSDKKit {
    private static final OcrSDKKit INSTANCE = new OcrSDKKit();
    private final Deque<String[]> captures = new ArrayDeque<>();
    private OcrSDKConfig config;

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    /** Hands over what the next scan reads: the recognised JSON and the captured image's file. */
    public void handOver(String resultJson, String imagePath) {
        captures.add(new String[]{resultJson, imagePath});
    }

    public void initWithConfig(Context context, OcrSDKConfig config) {
        this.config = config;
    }

    /** ui: the SDK's custom scan screen (none here). */
    public void startProcessOcr(Activity activity, OcrType type, Object ui, ISDKKitResultListener listener) {
        String requestId = UUID.randomUUID().toString();
        String[] capture = config == null ? null : captures.poll();
        // The listener runs before startProcessOcr returns, whereas the real kit answers only
        // after its scan screen closes.
        if (capture != null) listener.onProcessSucceed(capture[0], capture[1], requestId);
        else if (config == null) listener.onProcessFailed("OcrSdk.NotInit", "OCR 未初始化", requestId);
        else listener.onProcessFailed("OcrSdk.NoCapture", "此设备无法拍摄或识别", requestId);
    }

    public void release() {
        config = null;
    }
}
