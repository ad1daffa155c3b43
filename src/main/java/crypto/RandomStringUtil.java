package crypto;

import java.security.SecureRandom;

/**
 * Per-request keys: each call to the backend uses a fresh random string, sent with the signed
 * request and used as the AES key of the reply.
 */
public class RandomStringUtil {

    /**
     * 62 ASCII characters, one byte each in UTF-8, so a 16-character string gives a 16-byte AES
     * key.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
