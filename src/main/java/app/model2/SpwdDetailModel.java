/*
 * Loads a SpwdDetailBean by calling getSpwdDetail on the app ApiClient instance with the
 * organization id, the literal "App" and the inherited parameter map. An anonymous BaseObserver
 * forwards completion, raised errors and the server's success or failure verdict to the caller's
 * ResultCallback.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.SpwdDetailBean;
import io.reactivex.disposables.Disposable;

public class SpwdDetailModel extends BaseModel<SpwdDetailBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // mParams must be filled before execute, because its map is read as this call is built.
        ApiClient.getAppInstance().getApiService().getSpwdDetail(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity<SpwdDetailBean>>setThread()).subscribe(new BaseObserver<SpwdDetailBean>() {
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
            public void onSuccees(BaseEntity<SpwdDetailBean> t) throws Exception {
                if (t.isSuccess()) {
                    resultCallback.onSuccess(t.getErrmsg(), t.getResult());
                } else {
                    // A failed response is reported with the server's errno and errmsg, not as an
                    // exception through onError.
                    resultCallback.onFailure(t.getErrno(), t.getErrmsg());
                }
            }

            @Override
            public void onRequestStart(Disposable disposable) {

            }
        });

    }

    @Override
    public void execute(ResultCallback<SpwdDetailBean> resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}
