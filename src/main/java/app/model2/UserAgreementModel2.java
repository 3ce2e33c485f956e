/*
 * Loads an agreement document as a UserAgreementBean and passes it to a ResultCallback. fetch
 * takes no pid and sends only the mParams map through getCouponAgreement, so execute calls
 * fetch(callback) directly. After setThread(), the observer turns a decoded BaseEntity into
 * onSuccess or onFailure by isSuccess(), thrown errors into onError, and completion into
 * onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.bean.UserAgreementBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class UserAgreementModel2 extends BaseModel<UserAgreementBean> {
    public void fetch(final ResultCallback callback) {
        // Only the params map is sent, so any selector for the agreement must be in mParams
        // beforehand.
        ApiClient.getInstance().getApiService().getCouponAgreement(mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<UserAgreementBean>() {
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
                    public void onSuccees(BaseEntity<UserAgreementBean> t) throws Exception {
                        if (t.isSuccess()) {
                            // The UserAgreementBean is delivered with errmsg as the accompanying
                            // message.
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<UserAgreementBean> callback) {
        fetch(callback);
    }
}
