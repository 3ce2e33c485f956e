/*
 * Requests real-name information for a pid as a RealInfoBean and reports the outcome through a
 * ResultCallback. fetch calls getRealInfo with the pid and the mParams map, applies setThread(),
 * and subscribes an observer. For each decoded response the observer picks onSuccess or onFailure
 * by isSuccess(), and thrown errors become onError. execute always passes MyApplication.AUTH as
 * the pid.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RealInfoBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class RealInfoModel extends BaseModel<RealInfoBean> {
    public void fetch(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getRealInfo(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<RealInfoBean>() {

                    // Left empty, so the Disposable is not held and this class cannot cancel the
                    // request.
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
                    public void onSuccees(BaseEntity<RealInfoBean> t) throws Exception {
                        if (t.isSuccess()) {
                            // The result is delivered as the RealInfoBean held in the entity, with
                            // errmsg as the accompanying message.
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<RealInfoBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
