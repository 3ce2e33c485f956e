/*
 * Fetches a BankapsBean from getBankApsInfo and hands the outcome to a ResultCallback. execute
 * supplies MyApplication.AUTH as pid, and the request also carries the parameter map that the base
 * model holds in mParams. A response whose isSuccess is true reaches onSuccess with the server
 * message and the result. A response with isSuccess false goes to onFailure with the error number
 * and message, and a thrown error goes to onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.BankapsBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class BankapsModel extends BaseModel<BankapsBean> {
    @Override
    public void execute(ResultCallback<BankapsBean> callback) {
        requestBankaps(MyApplication.AUTH, callback);
    }

    public void requestBankaps(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getBankApsInfo(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<BankapsBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<BankapsBean> t) throws Exception {

                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());

                        } else {

                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // t.getMessage() can be null when the Throwable carries no message, so
                        // onError may receive null text.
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
