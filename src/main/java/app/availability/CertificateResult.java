package app.availability;

import android.util.Log;

/** The result of a certificate check. This can be a success or a failure. On failure a message
 * may be logged, together with a cause if there is one.
 */
public class CertificateResult {
    /** True if the certificate check succeeded. */
    public final boolean success;
    public final int statusCode;
    /** Logged on failures. */
    public final String message;
    /** Nullable! If not null is logged on failures. */
    public final Throwable throwable;
    public static final CertificateResult SUCCESS = new CertificateResult(true, 3, 1, null, null, -1);


    public CertificateResult(boolean success, int statusCode, int unused2, String message,
                              Throwable throwable, long unused) {
        this.success = success;
        this.statusCode = statusCode;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * Return a reusable success result.
     */
    public static CertificateResult getSuccess() {
        return SUCCESS;
    }

    /**
     * Return a failure with the passed String as the message.
     */
    public static CertificateResult createFailure(java.lang.String message) {
        return new CertificateResult(false, 1, 5, message, null, -1);
    }

    /**
     * Return a failure with the passed String that explains the problem and with an exception
     * related to this failure.
     */
    public static CertificateResult createFailureWithCause(
            java.lang.String message, java.lang.Throwable cause) {
        return new CertificateResult(false, 1, 5, message, cause, -1);
    }

    /**
     * Returns a CertificateResult that has succeeded and also contains an integer status code.
     *
     * @param statusCode The status code for this success result.
     */
    public static CertificateResult createSuccess(int statusCode, long unused) {
        return new CertificateResult(true, statusCode, 1, null, null, unused);
    }

    /**
     * Returns a CertificateResult that has failed and also contains a string that explains the
     * problem encountered and a Throwable cause.
     *
     * @param statusCode The status code for this failure result.
     * @param message An error message explaining the failure.
     * @param cause Nullable! The Throwable that caused this failure or null if there was no
     * Throwable to report as a cause.
     */
    public static CertificateResult createFailureWithCode(int statusCode, int unused2,
                                                          java.lang.String message, java.lang.Throwable cause) {
        return new CertificateResult(false, statusCode, unused2, message, cause, -1);
    }

    public java.lang.String getMessage() {
        return message;
    }

    /** If the result failed we might log info. */
    public final void logIfFailed() {
        if (success) return;
        if (Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG)) {
            if (throwable != null) {
                Log.d("GoogleCertificatesRslt", this.getMessage(), this.throwable);
            } else {
                Log.d("GoogleCertificatesRslt", this.getMessage());
            }
        }
    }

    /** Always builds a plain failure; the arguments are ignored. */
    public CertificateResult(boolean unused1, int unused2, int unused3, String unused4,
                             Throwable unused5, long unused6, byte[] unused7) {
        this(false, 1, 5, null, null, -1);
    }
}
