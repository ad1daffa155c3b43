/*
 * Declares the ad loader operations that AdLoaderStub serves over binder, with two load variants
 * and three state queries.
 */
package app.ads.loader;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdLoaderInterface extends IInterface {
	String getResponseInfo();

	boolean isLoading();

	String getMediationAdapterClassName();

	void loadAd(zzm zzmVar, int i10);

	void loadAdOnce(zzm zzmVar);
}
