/*
 * Renders text as a QR bitmap with ZXing, optionally over a background image and with a centred
 * logo.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** QR codes with ZXing. */
public class QrCodeEncoder {
    /**
     * A {@code width}x{@code height} QR code of {@code content}; {@code ecLevel} is L/M/Q/H and
     * {@code margin} the quiet zone in modules. Light modules show {@code bg} (scaled) when given;
     * {@code logo} is drawn in the centre at {@code logoPercent} of the width. null when it cannot
     * be encoded.
     */
    public static Bitmap createQrCode(String content, int width, int height, String charset, String ecLevel, String margin,
                                      int colorBlack, int colorWhite, Bitmap logo, float logoPercent, Bitmap bg) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        // valueOf needs exactly L, M, Q or H; anything else throws IllegalArgumentException.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(ecLevel));
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // Scaled to the exact output size, so getPixel(x, y) stays in range.
        Bitmap back = bg == null ? null : Bitmap.createScaledBitmap(bg, width, height, false);
        int[] px = new int[width * height];
        // Pixels are row-major at index y*width+x; dark modules take colorBlack.
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                px[y * width + x] = m.get(x, y) ? colorBlack : back != null ? back.getPixel(x, y) : colorWhite;
        Bitmap qr = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride is width, matching the array's row length.
        qr.setPixels(px, 0, width, 0, 0, width, height);
        if (logo != null) {
            // Height keeps the logo's aspect: width 400, percent 0.2 and a 100x50 logo give 80x40,
            // placed at left 160 and top 180 for height 400.
            int w = (int) (width * logoPercent), h = w * logo.getHeight() / logo.getWidth();
            int l = (width - w) / 2, t = (height - h) / 2;
            // Drawn last, over the modules; a higher ecLevel lets more of the covered modules
            // still be read.
            new Canvas(qr).drawBitmap(logo, null, new Rect(l, t, l + w, t + h), null);
        }
        return qr;
    }
}
