/*
 * Adapts an RxJava reply stream to start, success and failure callbacks. Exceptions thrown inside
 * onSuccees are sent back through onError. onFailure then sees them as non-network failures unless
 * they are I/O or HTTP exceptions.
 */
package com.zenlanex.djk.base;

import java.io.IOException;
import java.util.Arrays;

import app.model.NameHolder;
import app.util.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands every reply envelope to onSuccees and every transport or parse failure to onFailure;
 * isNetWorkError is true for I/O and HTTP status failures. An errno among BaseEntity's codes
 * (login expired, maintenance, ...) is also posted on RxBus as a NameHolder for MainActivity.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    public abstract void onRequestStart(Disposable d);

    public abstract void onSuccees(BaseEntity<T> t) throws Exception;

    public abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart(d);
    }

    @Override
    public void onNext(BaseEntity<T> t) {
        // The code is posted before onSuccees runs, so the bus sees it even if the subclass
        // throws. onSuccees still receives the envelope and must check isSuccess itself.
        if (Arrays.asList(BaseEntity.FILE_CODE, BaseEntity.WEIHU_CODE, BaseEntity.FILE_RZ_CODE, BaseEntity.FILE_PAY_CODE).contains(t.getErrno())) {
            RxBus.getInstance().post(new NameHolder(t.getErrno()));
        }
        try {
            onSuccees(t);
        } catch (Exception e) {
            // Sends the subclass's exception down the same failure path as a transport error.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(e, e instanceof IOException || e instanceof HttpException);
        } catch (Exception ex) {
            // Observer methods cannot throw checked exceptions, so the exception is wrapped and
            // rethrown on the observing thread.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onComplete() {
    }
}
