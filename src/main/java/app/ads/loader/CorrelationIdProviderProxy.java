/*
 * Binds the correlation id provider descriptor to a binder through the jt base class and adds no
 * methods of its own.
 */
package app.ads.loader;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.jt;

public final class CorrelationIdProviderProxy extends jt implements IInterface {
	public CorrelationIdProviderProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
	}
}
