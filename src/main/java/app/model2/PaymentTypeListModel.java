/*
 * Fetches a list of PaymentTypeBean from getPayTypeList on the pay client,
 * ApiClient.getPayInstance(), unlike PayTypeListModel, which calls getPayTypes on the default
 * instance. The request carries the pid (MyApplication.AUTH from execute), the string "App" and
 * the map from mParams. isSuccess true sends errmsg and the list to onSuccess, false sends errno
 * and errmsg to onFailure, and thrown errors go to onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.PaymentTypeBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PaymentTypeListModel extends BaseModel<List<PaymentTypeBean>> {
    @Override
    public void execute(ResultCallback<List<PaymentTypeBean>> callback) {
        requestPaymentTypeList(MyApplication.AUTH, callback);
    }

    /**
     * 获取支付类型列表
     */
    public void requestPaymentTypeList(String pid, final ResultCallback callback) {
        ApiClient.getPayInstance().getApiService().getPayTypeList(pid, "App", mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<List<PaymentTypeBean>>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<List<PaymentTypeBean>> t) throws Exception {

                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());

                        } else {

                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onError(t.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onComplete() {
                        // The base observer's onComplete runs first; callback.onComplete then
                        // tells the caller that the stream has completed.
                        super.onComplete();
                        callback.onComplete();
                    }
                });


    }
}
