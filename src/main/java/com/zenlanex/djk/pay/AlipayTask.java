/*
 * A caller builds it with a callback and then calls pay with the order string, once for each
 * payment. The callback field is shared by every pay call made on the same instance.
 */
package com.zenlanex.djk.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment: runs PayTask.payV2 off the main thread and reports on the main thread 1 when
 * Alipay answers resultStatus "9000" (paid), else 0.
 */
public class AlipayTask {
    public interface PayResultCallback {
        void onPayResult(int resultCode);
    }

    private final PayResultCallback callback;

    public AlipayTask(PayResultCallback callback) {
        this.callback = callback;
    }

    public void pay(Activity activity, String orderInfo) {
        // payV2 blocks until Alipay returns, so it must not run on the main thread; each pay call
        // starts a fresh thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A null result or any resultStatus other than 9000 yields 0.
            int code = result != null && "9000".equals(result.get("resultStatus")) ? 1 : 0;
            // The callback is posted to the main Looper so that it can update views safely from
            // the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> callback.onPayResult(code));
        }).start();
    }
}
