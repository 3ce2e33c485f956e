// Stand-in for Tencent OCR SDK's OcrSDKConfig (not served): the cloud keys and default recognition, which the stand-in kit has no use for.
package com.tencent.ocr.sdk.common;

public class OcrSDKConfig {
    public static Builder newBuilder(String secretId, String secretKey, String tempToken) {
        return new Builder();
    }

    public static class Builder {
        public Builder ocrType(OcrType type) {
            return this;
        }

        public Builder setModeType(OcrModeType type) {
            return this;
        }

        public OcrSDKConfig build() {
            return new OcrSDKConfig();
        }
    }
}
