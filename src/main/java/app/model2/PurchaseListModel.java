/*
 * Retrieves the order list for a pid as a PurchaseListBean and delivers it through a
 * ResultCallback. execute supplies MyApplication.AUTH to fetch. fetch calls getOrderLists with the
 * pid and the mParams map, applies setThread(), and subscribes an observer. The observer splits
 * each decoded response into onSuccess or onFailure and forwards thrown errors and completion.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.PurchaseListBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class PurchaseListModel extends BaseModel<PurchaseListBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // Only the pid and the current mParams map are sent, so list criteria must be put into
        // mParams before the call.
        ApiClient.getInstance().getApiService().getOrderLists(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<PurchaseListBean>() {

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
                        // The isNetWorkError flag from BaseObserver is passed through so callers
                        // can branch on it.
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<PurchaseListBean> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<PurchaseListBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
