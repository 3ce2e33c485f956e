/*
 * Retrieves the transfer log for a pid as a GiveListBean and hands it to a ResultCallback. execute
 * supplies MyApplication.AUTH as the pid. fetch calls getTransferLog, applies setThread(), and
 * subscribes an observer. The observer converts the BaseEntity into onSuccess or onFailure,
 * converts thrown errors into onError, and forwards completion.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.GiveListBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class GiveListModel extends BaseModel<GiveListBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // getTransferLog takes the pid as its first argument and the mParams map as its second.
        ApiClient.getInstance().getApiService().getTransferLog(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<GiveListBean>() {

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
                    public void onSuccees(BaseEntity<GiveListBean> t) throws Exception {
                        // For example, a body whose isSuccess() is false produces
                        // callback.onFailure(errno, errmsg), and its result payload is not
                        // delivered.
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<GiveListBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
