/*
 * Rebuilds a zzga from a safe-parcel stream by reading tagged fields until the end offset that the
 * header validation returns. Fields 2, 3 and 4 map to the three constructor booleans in order.
 */
package app.ads.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzga;

import safeparcel.ParcelReader;

public final class AdSettingsParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		boolean boolean5 = false;
		boolean boolean6 = false;
		boolean boolean7 = false;
		// Any field absent from the stream keeps its default of false; for example, a stream that
		// sets only field 3 to true yields zzga(false, true, false).
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 2:
					boolean5 = ParcelReader.readBoolean(parcel, header);
					break;
				case 3:
					boolean6 = ParcelReader.readBoolean(parcel, header);
					break;
				case 4:
					boolean7 = ParcelReader.readBoolean(parcel, header);
					break;
				default:
					// Unknown field ids are skipped rather than rejected, so extra fields do not
					// break parsing.
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		// Checks that reading stopped exactly at the end offset taken from the header.
		ParcelReader.ensureAtEnd(parcel, end);
		return new zzga(boolean5, boolean6, boolean7);
	}

	@Override
	public final Object[] newArray(int i10) {
		return new zzga[i10];
	}
}
