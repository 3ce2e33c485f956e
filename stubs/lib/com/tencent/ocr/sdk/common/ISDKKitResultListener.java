// Stand-in for Tencent OCR SDK's result listener (not served).
package com.tencent.ocr.sdk.common;

public interface ISDKKitResultListener {
    void onProcessSucceed(String resultJson, String imagePath, String requestId);

    void onProcessFailed(String errorCode, String message, String requestId);
}
