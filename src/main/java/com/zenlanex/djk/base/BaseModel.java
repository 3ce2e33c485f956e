/*
 * Base for one request type: params stores the parameters, a subclass sends them in execute and
 * reports to the callback, and setThread supplies the thread switch to apply with compose.
 */
package com.zenlanex.djk.base;

import app.api.http.ResultCallback;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** One server call: set its parameters with params, then execute reports to the callback. */
public abstract class BaseModel<T> {
    protected BaseReq mParams;

    public BaseModel<T> params(BaseReq params) {
        mParams = params;
        return this;
    }

    /** The flag is accepted for the callers that pass it; it changes nothing. */
    public BaseModel<T> params(BaseReq params, boolean flag) {
        return params(params);
    }

    public abstract void execute(ResultCallback<T> callback);

    /** Request on the io thread, answer on the main thread. */
    protected <R> ObservableTransformer<R, R> setThread() {
        // subscribeOn moves the network work off the main thread. observeOn brings results back to
        // it so callbacks can touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
