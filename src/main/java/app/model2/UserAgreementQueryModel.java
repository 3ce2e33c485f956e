/*
 * Loads a UserAgreementBean through getNengliangAgreement with the base model's parameter map and
 * passes the outcome to a ResultCallback. execute only forwards to request. There an observer
 * turns a successful envelope into onSuccess with its message and bean, and any other envelope
 * into onFailure with its error number. Stream errors go to onError and completion goes to
 * onComplete.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.bean.UserAgreementBean;
import io.reactivex.disposables.Disposable;

public class UserAgreementQueryModel extends BaseModel<UserAgreementBean> {


    @Override
    public void execute(ResultCallback<UserAgreementBean> callback) {
        request(callback);
    }

    public void request(ResultCallback callback){

        // The parameter map is read when the request is built, so it must be filled before
        // execute.
        ApiClient.getInstance().getApiService().getNengliangAgreement(mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<UserAgreementBean>() {

                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity<UserAgreementBean> t) throws Exception {
                        if (t.isSuccess()){
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        }else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean b) throws Exception {
                        callback.onError(e.getMessage(), b);
                    }

                    @Override
                    public void onComplete() {
                        // Callers see onComplete only after the base observer has finished its own
                        // completion step.
                        super.onComplete();
                        callback.onComplete();
                    }
                });
    }

}
