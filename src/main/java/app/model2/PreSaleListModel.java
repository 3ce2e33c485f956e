/*
 * Fetches the pre-order list for a pid as a List of PreSaleListBean and passes it to a
 * ResultCallback. execute uses MyApplication.AUTH as the pid. fetch calls getPreOrderList with the
 * mParams map, applies setThread(), and subscribes. The observer routes a decoded BaseEntity by
 * isSuccess(): true calls onSuccess(errmsg, list), and false calls onFailure(errno, errmsg).
 * Thrown errors go to onError, and completion goes to onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.PreSaleListBean;

import java.util.List;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class PreSaleListModel extends BaseModel<List<PreSaleListBean>> {
    public void fetch(String pid, final ResultCallback callback) {
        // Paging or filter fields, if any, travel only through mParams, which must be set
        // beforehand.
        ApiClient.getInstance().getApiService().getPreOrderList(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<List<PreSaleListBean>>() {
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
                        // The Throwable itself is not passed on; the callback gets only its
                        // message and the network flag.
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<List<PreSaleListBean>> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<List<PreSaleListBean>> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
