package app.availability;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.zzp;

/** A certificate policy that can create a {@link zzp} query. */
public final class CertificatePolicy {
    public final java.lang.String packageName;
    public final boolean allowTestKeys;
    public final boolean googleOnly;

    public CertificatePolicy(java.lang.String packageName, boolean allowTestKeys, boolean unused1,
                              boolean unused2, boolean googleOnly, boolean unused3, byte[] unused4) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.googleOnly = googleOnly;
    }

    /** Returns whether this policy only accepts Google or platform signatures. */
    public final boolean isGoogleOnly() {
        return this.googleOnly;
    }

    /** Creates a query that carries this policy and the wrapped context. */
    public final zzp createQuery(Context context) {
        r5.a_2 contextWrapper = r5.b_2.S0(context);
        return new zzp(this.packageName, this.allowTestKeys, false, (IBinder) contextWrapper, false, true, false);
    }
}
