/*
 * Loads a UserBean from getUserInfo with a pid and the map from mParams; execute passes
 * MyApplication.AUTH as that pid. isSuccess tells a successful call from a failed one. true
 * forwards errmsg and the result to onSuccess, and false forwards errno and errmsg to onFailure. A
 * thrown error goes to onError, and onComplete is forwarded.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.UserBean;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class UserModel extends BaseModel<UserBean> {
    @Override
    public void execute(ResultCallback<UserBean> callback) {
        requestUser(MyApplication.AUTH, callback);
    }

    /**
     * 获取用户信息
     */
    public void requestUser(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().getUserInfo(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity<UserBean> t) throws Exception {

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
