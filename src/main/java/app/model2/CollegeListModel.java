/*
 * Loads the college list for a pid and reports it through a ResultCallback typed to
 * CollegeListBean. fetch sends the pid and the mParams map to getCollegeLists on the shared
 * ApiClient, then subscribes after setThread(). The inline observer routes a decoded BaseEntity to
 * onSuccess or onFailure by isSuccess(), a thrown error to onError, and completion to onComplete.
 * execute is the entry point and fixes the pid to MyApplication.AUTH.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.CollegeListBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class CollegeListModel extends BaseModel<CollegeListBean> {
    public void fetch(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getCollegeLists(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<CollegeListBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // The base observer's own completion step runs first, and only then is the
                        // caller told the request finished.
                        super.onComplete();
                        callback.onComplete();
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<CollegeListBean> t) throws Exception {
                        if (t.isSuccess()) {
                            // On success the callback receives the server message first and the
                            // CollegeListBean payload second.
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<CollegeListBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
