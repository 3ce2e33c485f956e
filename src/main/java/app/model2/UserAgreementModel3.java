/*
 * Fetches a UserAgreementBean from getHehuorenAgreement using the base model's parameter map and
 * reports it to a ResultCallback. execute hands its typed callback to request. There an observer
 * routes the envelope by isSuccess to onSuccess or onFailure, thrown errors to onError and
 * completion to onComplete.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.bean.UserAgreementBean;
import io.reactivex.disposables.Disposable;

public class UserAgreementModel3 extends BaseModel<UserAgreementBean> {


    @Override
    public void execute(ResultCallback<UserAgreementBean> callback) {
        request(callback);
    }

    /**
     * No url is passed here; the service call takes the parameter map alone.
     */
    public void request(ResultCallback callback){

        ApiClient.getInstance().getApiService().getHehuorenAgreement(mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<UserAgreementBean>() {

                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity<UserAgreementBean> t) throws Exception {
                        if (t.isSuccess()){
                            // The result handed over is the UserAgreementBean from the envelope,
                            // together with its message.
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        }else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean b) throws Exception {
                        // e.getMessage() may be null for an exception without a message.
                        callback.onError(e.getMessage(), b);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }
                });
    }

}
