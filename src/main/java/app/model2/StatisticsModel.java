/*
 * Fetches a StatisticsBean by calling getMissionStatistics on the default ApiClient instance with
 * the organization id and the inherited parameter map. The observable is composed with the
 * inherited setThread transformer and subscribed to by an anonymous BaseObserver. That observer
 * relays completion, errors and the server's success flag to a ResultCallback.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.StatisticsBean;
import io.reactivex.disposables.Disposable;

public class StatisticsModel extends BaseModel<StatisticsBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        ApiClient.getInstance().getApiService().getMissionStatistics(organizationId,mParams.getMap()).compose(this.<BaseEntity<StatisticsBean>>setThread()).subscribe(new BaseObserver<StatisticsBean>() {
            @Override
            public void onComplete() {
                super.onComplete();
                resultCallback.onComplete();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Raised errors arrive here with BaseObserver's network-error flag, and the
                // message passed on can be null.
                resultCallback.onError(e.getMessage(), isNetWorkError);
            }

            @Override
            public void onSuccees(BaseEntity<StatisticsBean> t) throws Exception {
                if (t.isSuccess()) {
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
    public void execute(ResultCallback<StatisticsBean> resultCallback) {
        // The organization id comes from MyApplication.AUTH, so only mParams varies between calls.
        request(MyApplication.AUTH,resultCallback);
    }
}
