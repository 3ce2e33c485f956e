/*
 * Places a prepay request through the pay client, ApiClient.getPayInstance(), rather than the
 * default instance, and returns an OrderPayBean through a ResultCallback. The call takes the pid
 * (MyApplication.AUTH from execute), the fixed string "App" and the map from mParams. isSuccess
 * true leads to onSuccess with errmsg and the result, false leads to onFailure with errno and
 * errmsg, and thrown errors lead to onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.OrderPayBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class OrderPayModel extends BaseModel<OrderPayBean> {
    @Override
    public void execute(ResultCallback<OrderPayBean> callback) {
        requestOrderPay(MyApplication.AUTH, callback);
    }

    /**
     * 订单支付
     */
    public void requestOrderPay(String pid, final ResultCallback callback) {
        ApiClient.getPayInstance().getApiService().prepay(pid, "App", mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<OrderPayBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<OrderPayBean> t) throws Exception {

                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());

                        } else {

                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // Network and other thrown errors both arrive through onError, never
                        // onFailure; isNetWorkError is the only thing that tells them apart.
                        callback.onError(t.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }
                });


    }
}
