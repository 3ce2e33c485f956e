/*
 * Reads a bundled asset into a string.
 */
package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {
    /** The asset's text (UTF-8), or "" when it cannot be read. */
    public String read(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream, which ends the loop. Chunks are joined before
            // decoding, so multi-byte characters split across reads stay whole.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.log("asset " + name + ": " + e);
            // An empty asset also gives "", so callers cannot tell it from a failure.
            return "";
        }
    }
}
