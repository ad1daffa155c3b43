/*
 * Rebuilds a ModuleInstallIntentResponse from a parcel and keeps only field 1, which is read as a
 * PendingIntent through PendingIntent.CREATOR. Every other field id is skipped until the end
 * offset read at the start. When field 1 is absent, the response gets a null PendingIntent.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            if (ParcelFieldReader.fieldId(header) != 1) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        // Runs after the loop, with the end offset read at the start of the object.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallIntentResponse[size];
    }
}
