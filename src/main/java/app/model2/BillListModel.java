/*
 * Pulls a BillListBean from getBillList with a pid and the map held in mParams; execute passes
 * MyApplication.AUTH as that pid. Each outcome maps to one ResultCallback method. A successful
 * response goes to onSuccess with the message and result, a non-success response goes to onFailure
 * with errno and errmsg, and a thrown error goes to onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.BillListBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class BillListModel extends BaseModel<BillListBean> {
    @Override
    public void execute(ResultCallback<BillListBean> callback) {
        requestBillList(MyApplication.AUTH, callback);
    }

    /**
     * 获取账单列表页
     */
    public void requestBillList(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getBillList(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<BillListBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<BillListBean> t) throws Exception {

                        // Example: a response with isSuccess false never reaches onSuccess, even
                        // if it carries a result; the caller gets only errno and errmsg.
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
