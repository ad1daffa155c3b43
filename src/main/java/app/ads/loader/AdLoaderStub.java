/*
 * Receives binder calls for the ad loader and routes each transaction code to the matching
 * AdLoaderInterface method, which concrete subclasses implement. Replies start with
 * writeNoException, and results are written after it.
 */
package app.ads.loader;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.lt;

public abstract class AdLoaderStub extends kt implements AdLoaderInterface {

	public AdLoaderStub() {
		// The descriptor must match the one the calling side uses, or its transactions are not
		// routed here.
		super("com.google.android.gms.ads.internal.client.IAdLoader");
	}

	// Dispatches incoming binder transactions by their code.
	@Override
	public final boolean T5(int i10, Parcel parcel, Parcel parcel2, int i11) {
		String responseInfo;
		switch (i10) {
			case 1: {
				// Code 1 reads only the zzm argument, while code 5 reads a zzm and then an int;
				// the read order must match the order the caller wrote them in.
				zzm zzmVar = (zzm) lt.b(parcel, zzm.CREATOR);
				lt.h(parcel);
				loadAdOnce(zzmVar);
				parcel2.writeNoException();
				break;
			}
			case 2: {
				responseInfo = getResponseInfo();
				parcel2.writeNoException();
				parcel2.writeString(responseInfo);
				break;
			}
			case 3: {
				boolean loading = isLoading();
				parcel2.writeNoException();
				ClassLoader classLoader = lt.a;
				// Booleans cross the binder as ints, for example true becomes 1 and false becomes
				// 0.
				parcel2.writeInt(loading ? 1 : 0);
				break;
			}
			case 4: {
				responseInfo = getMediationAdapterClassName();
				parcel2.writeNoException();
				parcel2.writeString(responseInfo);
				break;
			}
			case 5: {
				zzm zzmVar = (zzm) lt.b(parcel, zzm.CREATOR);
				int readInt = parcel.readInt();
				lt.h(parcel);
				loadAd(zzmVar, readInt);
				parcel2.writeNoException();
				break;
			}
			default:
				// Returning false leaves an unknown transaction code unhandled by this method.
				return false;
		}
		return true;
	}
}
