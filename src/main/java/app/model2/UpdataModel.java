/*
 * Calls checkUpgrade on the default ApiClient instance and hands the resulting UpdataBean to a
 * ResultCallback. request takes an organizationId like the other models, but checkUpgrade receives
 * only mParams.getMap(). The anonymous BaseObserver maps completion, errors and the server's
 * success flag onto the callback.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.bean.UpdataBean;
import io.reactivex.disposables.Disposable;

public class UpdataModel extends BaseModel<UpdataBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // mParams must be populated before execute, since its map is read as this call is built.
        ApiClient.getInstance().getApiService().checkUpgrade(mParams.getMap()).compose(this.<BaseEntity<UpdataBean>>setThread()).subscribe(new BaseObserver<UpdataBean>() {
            @Override
            public void onComplete() {
                super.onComplete();
                resultCallback.onComplete();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                resultCallback.onError(e.getMessage(), isNetWorkError);
            }

            @Override
            public void onSuccees(BaseEntity<UpdataBean> t) throws Exception {
                if (t.isSuccess()) {
                    // Success forwards errmsg and the UpdataBean; failure forwards errno and
                    // errmsg.
                    resultCallback.onSuccess(t.getErrmsg(), t.getResult());
                } else {
                    resultCallback.onFailure(t.getErrno(), t.getErrmsg());
                }
            }

            @Override
            public void onRequestStart(Disposable disposable) {

            }
        });

    }

    @Override
    public void execute(ResultCallback<UpdataBean> resultCallback) {
        request("",resultCallback);
    }
}
