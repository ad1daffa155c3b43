/*
 * Rebuilds a zzt from a parcel. It loops until the data position reaches the int from L and routes
 * each int read by C through v. Id 1 is read into a String, id 2 into an IBinder, and ids 3 and 4
 * into booleans.
 */
package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzt;

/** Reads a {@link zzt} from a parcel, field by field. */
public final class TokenParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h5.a_2.L(parcel);
        // Missing ids leave null for the string and binder and false for both booleans.
        String field1 = null;
        IBinder binder = null;
        boolean field3 = false;
        boolean field4 = false;
        while (parcel.dataPosition() < end) {
            int header = h5.a_2.C(parcel);
            int v = h5.a_2.v(header);
            if (v == 1) {
                field1 = h5.a_2.p(parcel, header);
            } else if (v == 2) {
                binder = h5.a_2.D(parcel, header);
            } else if (v == 3) {
                field3 = h5.a_2.w(parcel, header);
            } else if (v != 4) {
                h5.a_2.K(parcel, header);
            } else {
                field4 = h5.a_2.w(parcel, header);
            }
        }
        h5.a_2.u(parcel, end);
        return new zzt(field1, binder, field3, field4);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns i null slots for the caller to fill.
        return new zzt[i];
    }
}
