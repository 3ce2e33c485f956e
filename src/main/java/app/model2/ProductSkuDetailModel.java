/*
 * Loads SKU detail as a ProductSkuDetailBean for a pid and forwards it to a ResultCallback. As
 * with the product detail model, the request goes through ApiClient.getProductInstance() and
 * passes the literal "App" after the pid, followed by the mParams map. The observer converts
 * responses to onSuccess or onFailure by isSuccess(), errors to onError, and completion to
 * onComplete. execute fixes the pid to MyApplication.AUTH.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.ProductSkuDetailBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class ProductSkuDetailModel extends BaseModel<ProductSkuDetailBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // Which SKU is requested depends on what the caller put in mParams before execute.
        ApiClient.getProductInstance().getApiService().getSkuDetail(pid, "App", mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<ProductSkuDetailBean>() {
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
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<ProductSkuDetailBean> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            // A reply with isSuccess() false yields onFailure(errno, errmsg), and
                            // getResult() is not read on this path.
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<ProductSkuDetailBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
