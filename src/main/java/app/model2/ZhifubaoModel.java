/*
 * Creates an order through createIdentificationOrder with a pid and the map from mParams, then
 * returns the ZhifubaoBean from the response to a ResultCallback; execute supplies
 * MyApplication.AUTH as pid. isSuccess true yields onSuccess(errmsg, result), false yields
 * onFailure(errno, errmsg), and a thrown error yields onError(message, isNetWorkError).
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.ZhifubaoBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class ZhifubaoModel extends BaseModel<ZhifubaoBean> {
    @Override
    public void execute(ResultCallback<ZhifubaoBean> callback) {
        requestZhifubao(MyApplication.AUTH, callback);
    }

    public void requestZhifubao(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().createIdentificationOrder(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<ZhifubaoBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<ZhifubaoBean> t) throws Exception {

                        if (t.isSuccess()) {
                            // The result is passed as returned, with no null check, so the
                            // callback has to cope with a null ZhifubaoBean.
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
                        // The base observer's completion step runs before callback.onComplete
                        // notifies the caller.
                        super.onComplete();
                        callback.onComplete();
                    }
                });


    }
}
