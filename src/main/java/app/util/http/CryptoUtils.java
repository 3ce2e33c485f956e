/*
 * Decrypts server data by splitting the Base64-decoded bytes into IV and ciphertext, deriving the
 * AES key again on each call. Any failure is logged and returned as "", so callers cannot tell it
 * apart from an empty plain text.
 */
package app.util.http;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.api.AppConfig;
import app.util.LogUtils;

/**
 * Data the server sends encrypted: Base64 of (16-byte IV + AES/CBC/PKCS5Padding ciphertext of the
 * UTF-8 text), key = SHA-256 of the UTF-8 bytes of AppConfig.apiSecret (AES-256).
 */
public class CryptoUtils {
    /** The plain text, or "" when it cannot be decrypted. */
    public static String decrypt(String data) {
        try {
            byte[] all = Base64.decode(data, Base64.DEFAULT);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(AppConfig.apiSecret.getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes are the IV. Input shorter than that throws here and ends in "".
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
            // Decrypts from offset 16 to the end. A wrong key or altered data normally fails the
            // padding check and also yields "".
            return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.log("decrypt: " + e);
            return "";
        }
    }
}
