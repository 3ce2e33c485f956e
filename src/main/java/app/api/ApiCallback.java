/*
 * Carries one server reply to the caller on the main thread.
 */
package app.api;

/** Result of an ApiRequest: success, the result as JSON text (null on failure), the server's message. */
public interface ApiCallback {
    void onResult(boolean success, String data, String error);
}
