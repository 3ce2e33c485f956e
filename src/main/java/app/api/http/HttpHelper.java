/*
 * Only refreshes the shared ApiClient; nothing of the model is read or changed.
 */
package app.api.http;

import com.zenlanex.djk.base.BaseModel;

/** Called before each model request: makes sure the client for the current base URL is built. */
public class HttpHelper {
    public static void attach(BaseModel<?> model) {
        ApiClient.getInstance();
    }
}
