package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The backend Base64-encodes the UTF-8 JSON of a reply before encrypting it; this turns the
 * decrypted text back into that JSON.
 */
public class ResponseDecoder {

    public static String decode(String data) {
        // Run on the text AesUtil.decrypt returns. Malformed Base64 throws
        // IllegalArgumentException.
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
