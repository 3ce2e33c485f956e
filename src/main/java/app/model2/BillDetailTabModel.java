/*
 * Loads a BillDetailTabBean from getBillCategory for the pid given, which execute fixes to
 * MyApplication.AUTH, and sends the map from mParams along. The server's isSuccess flag picks the
 * path: true forwards errmsg and the result to onSuccess, and false forwards errno and errmsg to
 * onFailure. Thrown errors reach onError, and onComplete is passed on to the callback.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.BillDetailTabBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class BillDetailTabModel extends BaseModel<BillDetailTabBean> {
    @Override
    public void execute(ResultCallback<BillDetailTabBean> callback) {
        requestBillDetailTab(MyApplication.AUTH, callback);
    }

    /**
     * callback is a raw ResultCallback, so the compiler does not check that onSuccess receives a
     * BillDetailTabBean; only the BaseObserver type argument fixes the result type.
     */
    public void requestBillDetailTab(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getBillCategory(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<BillDetailTabBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<BillDetailTabBean> t) throws Exception {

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
