/*
 * Loads a list of PayTypeBean from getPayTypes on the default ApiClient instance, with the pid
 * (MyApplication.AUTH via execute) and the map from mParams. The model is typed on
 * List<PayTypeBean>, so onSuccess hands the caller the list from the response next to errmsg. A
 * non-success response goes to onFailure with errno and errmsg, and a thrown error goes to
 * onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.PayTypeBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PayTypeListModel extends BaseModel<List<PayTypeBean>> {
    @Override
    public void execute(ResultCallback<List<PayTypeBean>> callback) {
        requestPayTypeList(MyApplication.AUTH, callback);
    }

    /**
     * 支付类型列表
     */
    public void requestPayTypeList(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getPayTypes(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<List<PayTypeBean>>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<List<PayTypeBean>> t) throws Exception {

                        if (t.isSuccess()) {
                            // No null or empty check is made: whatever getResult returns,
                            // including null or an empty list, is passed straight to onSuccess.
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
