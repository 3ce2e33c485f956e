/*
 * Sends the transfer parameters to transferBalance with the login token and no platform value, and
 * maps the reply onto a ResultCallback. isSuccess picks onSuccess with the server message, else
 * onFailure with errno and errmsg; thrown errors go to onError with their message.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

/** Transfers balance to another user (mobile, number, pass, source); success carries no data. */
public class TransferModel extends BaseModel {

    @Override
    public void execute(final ResultCallback resultCallback) {
        // Uses getInstance, whereas AddressEditModel goes through getAppInstance; both return the
        // same client.
        ApiClient.getInstance().getApiService().transferBalance(MyApplication.AUTH, mParams.getMap()).compose(this.<BaseEntity>setThread()).subscribe(new BaseObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                resultCallback.onComplete();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
                resultCallback.onError(e.getMessage(), isNetWorkError);
            }

            @Override
            public void onSuccees(BaseEntity t) {
                if (t.isSuccess()) {
                    // No data is passed; only the message tells the caller how it went.
                    resultCallback.onSuccess(t.getErrmsg(), null);
                } else {
                    resultCallback.onFailure(t.getErrno(), t.getErrmsg());
                }
            }

            @Override
            public void onRequestStart(Disposable disposable) {
            }
        });
    }
}
