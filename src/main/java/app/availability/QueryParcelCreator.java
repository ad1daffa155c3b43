/*
 * Rebuilds a zzp from a parcel. It reads the int from L, then loops while the data position is
 * below it. Each pass reads an int with C and dispatches on v of that int to the reader for ids 1
 * to 6 and 8. The collected values are then passed to the zzp constructor.
 */
package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzp;

/** Reads a {@link zzp} from a parcel, field by field. */
public final class QueryParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h5.a_2.L(parcel);
        // Defaults kept when an id never appears in the parcel: null for the string and binder,
        // false for every boolean.
        boolean field8 = false;
        String packageName = null;
        IBinder binder = null;
        boolean allowTestKeys = false;
        boolean field3 = false;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int header = h5.a_2.C(parcel);
            switch (h5.a_2.v(header)) {
                case 1:
                    // Id 1 is read with p into the String; ids 2, 3, 5, 6 and 8 go through w into
                    // booleans, and id 4 through D into the IBinder.
                    packageName = h5.a_2.p(parcel, header);
                    break;
                case 2:
                    allowTestKeys = h5.a_2.w(parcel, header);
                    break;
                case 3:
                    field3 = h5.a_2.w(parcel, header);
                    break;
                case 4:
                    binder = h5.a_2.D(parcel, header);
                    break;
                case 5:
                    field5 = h5.a_2.w(parcel, header);
                    break;
                case 6:
                    field6 = h5.a_2.w(parcel, header);
                    break;
                case 8:
                    field8 = h5.a_2.w(parcel, header);
                    break;
                default:
                    // Any other id, including 7, is handed to K so the loop can move on.
                    h5.a_2.K(parcel, header);
                    break;
            }
        }
        h5.a_2.u(parcel, end);
        // The argument positions match those used by CertificatePolicy.createQuery, where ids 1,
        // 2, 3, 4, 5, 6 and 8 fill the seven slots in order.
        return new zzp(packageName, allowTestKeys, field3, binder, field5, field6, field8);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array holds i null elements.
        return new zzp[i];
    }
}
