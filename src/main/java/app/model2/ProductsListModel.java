/*
 * Requests a ProductsListBena from getScoreGoodsPrices on the pay client,
 * ApiClient.getPayInstance(), sending the pid, the string "App" and the map from mParams; execute
 * takes the pid from MyApplication.AUTH. Each outcome reaches the ResultCallback by one route.
 * onSuccess gets errmsg and the result when isSuccess is true, and onFailure gets errno and errmsg
 * when it is false. Thrown errors go to onError, and onComplete follows when the stream completes.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.ProductsListBena;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class ProductsListModel extends BaseModel<ProductsListBena> {
    @Override
    public void execute(ResultCallback<ProductsListBena> callback) {
        requestProductsList(MyApplication.AUTH, callback);
    }

    /**
     * 支付产品类型列表
     */
    public void requestProductsList(String pid, final ResultCallback callback) {
        // Any parameters the endpoint needs must already be in mParams, because the map is read
        // here when the request is built.
        ApiClient.getPayInstance().getApiService().getScoreGoodsPrices(pid, "App", mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<ProductsListBena>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<ProductsListBena> t) throws Exception {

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
