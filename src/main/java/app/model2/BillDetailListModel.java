/*
 * Requests a BillDetailListBean through getBalanceLists, sending the map from mParams along with a
 * pid; execute uses MyApplication.AUTH as that pid. The answer reaches the ResultCallback by one
 * of three paths. A response with isSuccess true gives onSuccess(errmsg, result), one with
 * isSuccess false gives onFailure(errno, errmsg), and a thrown error gives onError with its
 * message and the network flag.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.BillDetailListBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class BillDetailListModel extends BaseModel<BillDetailListBean> {
    @Override
    public void execute(ResultCallback<BillDetailListBean> callback) {
        requestBillDetailList(MyApplication.AUTH, callback);
    }

    /**
     * 获取账单明细列表
     */
    public void requestBillDetailList(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getBalanceLists(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<BillDetailListBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<BillDetailListBean> t) throws Exception {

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
                        // super.onComplete() runs before callback.onComplete(), so the base
                        // observer finishes its own completion step before the caller is told the
                        // request ended.
                        super.onComplete();
                        callback.onComplete();
                    }
                });


    }
}
