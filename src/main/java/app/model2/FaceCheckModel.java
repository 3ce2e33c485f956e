/*
 * Submits a face check request for a pid and reports a FaceCheckBean through a ResultCallback.
 * fetch builds the call from the pid and the request fields held in mParams, runs it through
 * setThread(), and subscribes an observer. For each decoded response, isSuccess() selects either
 * onSuccess or onFailure. execute uses MyApplication.AUTH as the pid.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.FaceCheckBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class FaceCheckModel extends BaseModel<FaceCheckBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // The request carries exactly whatever was placed in mParams before this call.
        ApiClient.getInstance().getApiService().faceCheck(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<FaceCheckBean>() {

                    @Override
                    public void onRequestStart(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<FaceCheckBean> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<FaceCheckBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
