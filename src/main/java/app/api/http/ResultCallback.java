/*
 * Models turn a success reply into onSuccess, a refusal into onFailure and a thrown error into
 * onError.
 */
package app.api.http;

/** Outcome of a model call: success, a server refusal (errno, errmsg), or a transport error. */
public interface ResultCallback<T> {
    void onSuccess(String msg, T data);

    void onFailure(String errno, String errmsg);

    void onError(String msg, boolean isNetworkError);

    void onComplete();
}
