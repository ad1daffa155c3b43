/*
 * Rebuilds a zzr from a parcel. It loops until the data position reaches the int from L and
 * dispatches each int read by C through v. Ids 1 to 5 fill a boolean, a String, two ints and a
 * long.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzr;

/** Reads a {@link zzr} from a parcel, field by field. */
public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h5.a_2.L(parcel);
        boolean field1 = false;
        String field2 = null;
        int field3 = 0;
        int field4 = 0;
        // The long defaults to -1 rather than 0, so a parcel lacking id 5 yields -1.
        long field5 = -1;
        while (parcel.dataPosition() < end) {
            int header = h5.a_2.C(parcel);
            int v = h5.a_2.v(header);
            if (v == 1) {
                field1 = h5.a_2.w(parcel, header);
            } else if (v == 2) {
                field2 = h5.a_2.p(parcel, header);
            } else if (v == 3) {
                field3 = h5.a_2.E(parcel, header);
            } else if (v == 4) {
                field4 = h5.a_2.E(parcel, header);
            } else if (v != 5) {
                h5.a_2.K(parcel, header);
            } else {
                field5 = h5.a_2.G(parcel, header);
            }
        }
        // Called with the end value read before the loop.
        h5.a_2.u(parcel, end);
        return new zzr(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzr[i];
    }
}
