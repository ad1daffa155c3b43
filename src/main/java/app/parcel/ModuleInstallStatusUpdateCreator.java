/*
 * Rebuilds a ModuleInstallStatusUpdate from a parcel by dispatching on each field id until the
 * object's end offset: 1 is the status code, 2 the state, 3 progress, 4 total and 5 the error
 * code; any other id is skipped. The int fields default to 0. Progress and total are read as Long
 * objects and stay null when their fields are absent.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        int statusCode = 0;
        int state = 0;
        int errorCode = 0;
        Long progress = null;
        Long total = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int id = ParcelFieldReader.fieldId(header);
            if (id == 1) {
                statusCode = ParcelFieldReader.readInt(parcel, header);
            } else if (id == 2) {
                state = ParcelFieldReader.readInt(parcel, header);
            } else if (id != 3) {
                if (id == 4) {
                    total = ParcelFieldReader.readLongObject(parcel, header);
                } else if (id != 5) {
                    ParcelFieldReader.skipField(parcel, header);
                } else {
                    errorCode = ParcelFieldReader.readInt(parcel, header);
                }
            } else {
                progress = ParcelFieldReader.readLongObject(parcel, header);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new ModuleInstallStatusUpdate(statusCode, state, progress, total, errorCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallStatusUpdate[size];
    }
}
