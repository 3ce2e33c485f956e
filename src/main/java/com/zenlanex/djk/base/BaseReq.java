/*
 * Collects request parameters and signs them. build stamps the current milliseconds under "t",
 * then stores the MD5 sign under "sign". Parameters keep insertion order for sending, but the sign
 * is computed over a sorted copy, so the order in which keys are set does not change it.
 */
package com.zenlanex.djk.base;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import app.api.AppConfig;

/**
 * Request parameters in the order set. The sign is the lower-case hex MD5 of
 * "k1=v1&k2=v2&...&key=SECRET" over every key but "sign", keys sorted; getSign uses
 * AppConfig.signingKey, getSign1 AppConfig.apiSecret.
 */
public class BaseReq {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void setKey(String key, Object value) {
        map.put(key, value);
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public String getSign() {
        return sign(AppConfig.signingKey);
    }

    public String getSign1() {
        return sign(AppConfig.apiSecret);
    }

    /** Sets "t" to the current time and "sign" last. */
    public BaseReq build() {
        setKey("t", System.currentTimeMillis() + "");
        // "t" is set first so the sign covers it. A second build replaces both values, and the old
        // "sign" is skipped when signing again.
        setKey("sign", getSign());
        return this;
    }

    public String getString() {
        return map.toString();
    }

    private String sign(String secret) {
        StringBuilder sb = new StringBuilder();
        // Example: {b=2, a=1} is signed as "a=1&b=2&key=SECRET". A null value appears as "null".
        for (Map.Entry<String, Object> e : new TreeMap<>(map).entrySet()) {
            if (!e.getKey().equals("sign")) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(secret);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            // Zero-padded to 32 hex digits, so a digest with leading zero bytes keeps its length.
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
