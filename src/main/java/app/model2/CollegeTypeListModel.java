/*
 * Fetches college types as a List of CollegeTypeBean and forwards the outcome to a ResultCallback.
 * execute passes MyApplication.AUTH to fetch. fetch calls getCollegeTypes with that pid and the
 * mParams map, applies setThread(), and subscribes an observer. The observer splits a server-side
 * success from a server-side failure and passes thrown errors and completion straight to the
 * callback.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.CollegeTypeBean;

import java.util.List;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class CollegeTypeListModel extends BaseModel<List<CollegeTypeBean>> {
    public void fetch(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getCollegeTypes(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<List<CollegeTypeBean>>() {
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
                        // The isNetWorkError flag computed by BaseObserver is forwarded unchanged
                        // beside the message.
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<List<CollegeTypeBean>> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            // errno and errmsg from the response body are passed in that order
                            // when isSuccess() is false.
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<List<CollegeTypeBean>> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
