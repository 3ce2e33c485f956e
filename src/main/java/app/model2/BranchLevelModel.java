/*
 * Requests a BranchLevelBean from the getExpert endpoint, sending a pid and the map from mParams;
 * execute uses MyApplication.AUTH as pid. The observer turns the response into ResultCallback
 * calls. isSuccess true yields onSuccess(errmsg, result), false yields onFailure(errno, errmsg),
 * and a thrown error yields onError(message, isNetWorkError). onComplete is forwarded after the
 * base observer's own handling.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.BranchLevelBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class BranchLevelModel extends BaseModel<BranchLevelBean> {
    @Override
    public void execute(ResultCallback<BranchLevelBean> callback) {
        requestBranchLevel(MyApplication.AUTH, callback);
    }

    /**
     * This method can be called directly with another pid, but the parameters still come from
     * mParams, which is read here when the request is built, so they must be set before the call.
     */
    public void requestBranchLevel(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getExpert(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<BranchLevelBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<BranchLevelBean> t) throws Exception {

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
