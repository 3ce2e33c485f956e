/*
 * Loads a product detail as a ProductDetailBean for a pid and reports it through a ResultCallback.
 * The call is made on ApiClient.getProductInstance() rather than getInstance(). The request sends
 * the pid, the literal "App", and the mParams map, and setThread() is applied before subscribing.
 * The observer maps the BaseEntity to onSuccess or onFailure, and thrown errors to onError.
 * execute passes MyApplication.AUTH as the pid.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.ProductDetailBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class ProductDetailModel extends BaseModel<ProductDetailBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // The fixed "App" argument sits between the pid and the params map, so a change to
        // getGoodsDetail's signature must keep that order.
        ApiClient.getProductInstance().getApiService().getGoodsDetail(pid, "App", mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<ProductDetailBean>() {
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
                    public void onSuccees(BaseEntity<ProductDetailBean> t) throws Exception {
                        if (t.isSuccess()) {
                            // On success the server message comes first and the ProductDetailBean
                            // second.
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<ProductDetailBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}
