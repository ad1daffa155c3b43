/*
 * Converts a raw IBinder into an AdLoaderBuilderCreatorProxy, and is shared through the INSTANCE
 * singleton wherever a BinderConverter is expected.
 */
package app.ads.loader;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderConverter;

public final class AdLoaderCreatorConverter implements BinderConverter {
	public static final AdLoaderCreatorConverter INSTANCE = new AdLoaderCreatorConverter();

	@Override
	public final Object convert(Object obj) {
		IInterface localInterface;
		IBinder iBinder = (IBinder) obj;
		// A null binder converts to null rather than to a proxy.
		if (iBinder == null) {
			localInterface = null;
		} else {
			localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
			// A local interface found under the descriptor is kept only if it is already the proxy
			// type; anything else makes the code wrap the binder in a new proxy, so the final cast
			// cannot fail.
			if (!(localInterface instanceof AdLoaderBuilderCreatorProxy)) {
				localInterface = new AdLoaderBuilderCreatorProxy(iBinder);
			}
		}
		return (AdLoaderBuilderCreatorProxy) localInterface;
	}
}
