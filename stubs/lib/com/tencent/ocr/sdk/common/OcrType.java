// Stand-in for Tencent OCR SDK's OcrType (not served): what to recognise.
package com.tencent.ocr.sdk.common;

public enum OcrType { BankCardOCR, IDCardOCR_FRONT, IDCardOCR_BACK }
