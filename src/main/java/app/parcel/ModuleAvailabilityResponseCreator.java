/*
 * Rebuilds a ModuleAvailabilityResponse from a parcel by reading tagged fields until the object's
 * end offset. Field 1 is the availability flag and field 2 the status int; any other id is
 * skipped. Fields missing from the parcel keep the defaults false and 0, so a parcel with no
 * fields gives ModuleAvailabilityResponse(false, 0).
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        boolean available = false;
        int availabilityStatus = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int id = ParcelFieldReader.fieldId(header);
            if (id == 1) {
                available = ParcelFieldReader.readBoolean(parcel, header);
            } else if (id != 2) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                availabilityStatus = ParcelFieldReader.readInt(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(available, availabilityStatus);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the typed array; its slots stay null.
        return new ModuleAvailabilityResponse[size];
    }
}
