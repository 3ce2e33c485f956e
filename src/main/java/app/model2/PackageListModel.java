/*
 * Retrieves a PackageListBean from getPackageList with a pid and the map from mParams, where
 * execute supplies MyApplication.AUTH as pid. The anonymous BaseObserver sorts the outcome into
 * ResultCallback calls. A response with isSuccess true gives onSuccess(errmsg, result), one with
 * isSuccess false gives onFailure(errno, errmsg), and a thrown error gives onError(message,
 * isNetWorkError); completion is passed on through onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.PackageListBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class PackageListModel extends BaseModel<PackageListBean> {
    @Override
    public void execute(ResultCallback<PackageListBean> callback) {
        requestPackageList(MyApplication.AUTH, callback);
    }

    public void requestPackageList(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getPackageList(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<PackageListBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<PackageListBean> t) throws Exception {

                        // errmsg is passed as the first argument even on success, so the callback
                        // receives the server's message for both outcomes.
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
