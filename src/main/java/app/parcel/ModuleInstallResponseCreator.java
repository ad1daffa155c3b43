/*
 * Rebuilds a ModuleInstallResponse from a parcel. Field 1 is read as the int code and field 2 as
 * the installed flag, while any other id is skipped so the loop runs on to the object's end
 * offset. Fields that never appear default to 0 and false.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        int code = 0;
        boolean installed = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int id = ParcelFieldReader.fieldId(header);
            if (id == 1) {
                code = ParcelFieldReader.readInt(parcel, header);
            } else if (id != 2) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                installed = ParcelFieldReader.readBoolean(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The constructor takes the code first and the flag second, matching field ids 1 and 2.
        return new ModuleInstallResponse(code, installed);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }
}
