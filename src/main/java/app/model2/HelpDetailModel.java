/*
 * Loads one FAQ detail entry as a HelpDetailBean for a pid and reports the outcome via a
 * ResultCallback. fetch calls getFaqDetail with the pid and the mParams map, applies setThread(),
 * and subscribes. The observer turns a successful BaseEntity into onSuccess(errmsg, result) and an
 * unsuccessful one into onFailure(errno, errmsg). execute fixes the pid to MyApplication.AUTH.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.HelpDetailBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class HelpDetailModel extends BaseModel<HelpDetailBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // Whatever selects the FAQ entry must already be in mParams, because only the pid and that
        // map are sent.
        ApiClient.getInstance().getApiService().getFaqDetail(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<HelpDetailBean>() {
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
                        // Transport and other thrown failures arrive here, separate from server
                        // responses that report failure.
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<HelpDetailBean> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<HelpDetailBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
