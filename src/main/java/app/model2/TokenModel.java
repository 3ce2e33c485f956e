/*
 * Performs a login call with the base model's parameter map and delivers a TokenBean to a
 * ResultCallback. execute issues the request itself, with no url argument. The observer sends the
 * TokenBean and message on success, and the error number and message on failure. Stream errors go
 * to onError and completion goes to onComplete.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.bean.TokenBean;
import io.reactivex.disposables.Disposable;

public class TokenModel extends BaseModel<TokenBean> {


    @Override
    public void execute(ResultCallback<TokenBean> callback) {

        ApiClient.getInstance().getApiService().login(mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<TokenBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity<TokenBean> t) throws Exception {
                        if (t.isSuccess()){
                            // The TokenBean comes from the envelope's result and is passed on only
                            // when isSuccess is true.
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
                        super.onComplete();
                        callback.onComplete();
                    }
                });

    }

}
