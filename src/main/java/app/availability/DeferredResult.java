package app.availability;

import java.util.concurrent.Callable;

/** A failed result whose message is computed by a callable when requested. */
public final class DeferredResult extends CertificateResult {
    public final java.util.concurrent.Callable callable;

    public DeferredResult(Callable callable, byte[] unused) {
      super(false, 1, 5, null, null, -1, null);
        this.callable = callable;
    }

    @Override
    public final java.lang.String getMessage() {
        try {
            return (java.lang.String) callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
