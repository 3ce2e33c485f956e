/*
 * Requests a HelpListBean from getFaqList, passing a url plus the base model's parameter map, and
 * relays the outcome to a ResultCallback. execute supplies MyApplication.AUTH as the url. The
 * observer maps each response envelope to onSuccess or onFailure by its success flag.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.HelpListBean;
import io.reactivex.disposables.Disposable;

public class HelpListModel extends BaseModel<HelpListBean> {


    @Override
    public void execute(ResultCallback<HelpListBean> callback) {
        request(MyApplication.AUTH, callback);
    }

    /**
     * Callers can reach this method with any url; execute is the path that fixes it to
     * MyApplication.AUTH.
     */
    public void request(String url, ResultCallback callback){

        ApiClient.getInstance().getApiService().getFaqList(url, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<HelpListBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity<HelpListBean> t) throws Exception {
                        if (t.isSuccess()){
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        }else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean b) throws Exception {
                        // Errors raised by the stream arrive here rather than in onSuccees, and
                        // e.getMessage() may be null for an exception built without a message.
                        callback.onError(e.getMessage(), b);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }
                });
    }

}
