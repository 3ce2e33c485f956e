/*
 * Fetches a UserAgreementBean from getUserAgreement with only the map from mParams; unlike most
 * models here, it takes no pid and does not read MyApplication.AUTH. The observer maps the
 * response onto ResultCallback. isSuccess true gives onSuccess(errmsg, result), false gives
 * onFailure(errno, errmsg), and a thrown error gives onError(message, isNetWorkError). Completion
 * is forwarded after the base observer's own onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.bean.UserAgreementBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class UserAgreementModel extends BaseModel<UserAgreementBean> {
    @Override
    public void execute(ResultCallback<UserAgreementBean> callback) {
        requestUserAgreement(callback);
    }

    /**
     * 获取用户用户协议
     */
    public void requestUserAgreement(final ResultCallback callback) {
        // Any query parameters must already be in mParams, because getMap is read here when the
        // request is created.
        ApiClient.getInstance().getApiService().getUserAgreement(mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<UserAgreementBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<UserAgreementBean> t) throws Exception {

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
                        super.onComplete();
                        callback.onComplete();
                    }
                });


    }
}
