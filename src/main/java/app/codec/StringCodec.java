package app.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Turns a seed string into the Base64 text of its UTF-8 bytes.
 */
public class StringCodec {
    public static String encode(String text) throws UnsupportedEncodingException {
        // NO_WRAP leaves out line breaks, so the result is always a single line.
        return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
