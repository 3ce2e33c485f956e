// Stand-in for Tencent OCR SDK's OcrModeType (not served): how the capture is taken.
package com.tencent.ocr.sdk.common;

public enum OcrModeType { OCR_DETECT_AUTO_MANUAL }
