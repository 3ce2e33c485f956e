/*
 * Gson fills the private fields from the reply, so the field names must match the JSON keys.
 * Callers get data only through the getters.
 */
package com.zenlanex.djk.base;

/** The server's reply envelope: errno "0" is success, errmsg the message, result the payload. */
public class BaseEntity<T> {
    /** Token missing, unknown or expired: log in again. */
    public static final String FILE_CODE = "401";
    /** Real-name verification required. */
    public static final String FILE_RZ_CODE = "402";
    /** Pay password not set. */
    public static final String FILE_PAY_CODE = "403";
    /** Server under maintenance. */
    public static final String WEIHU_CODE = "503";

    private String errno;
    private String errmsg;
    private T result;

    public boolean isSuccess() {
        // The comparison is written this way round so a missing errno gives false instead of
        // throwing.
        return "0".equals(errno);
    }

    public String getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getResult() {
        return result;
    }
}
