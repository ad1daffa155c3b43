/*
 * Declares the binder interface for creating ad objects. Every method takes at least one
 * WrappedObject, and most also take a pd0 and an int. The four AdManager methods share one shape
 * and differ only by ad format, with the search variant taking no pd0. InterstitialLoaderFactory
 * and SearchAdLoaderFactory call this interface from their createFromService overrides, wrapping a
 * Context with ObjectWrapper as the first argument.
 */
package app.ads.loader;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.fh0;
import com.google.android.gms.internal.ads.hk0;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.n90;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.pd0;
import com.google.android.gms.internal.ads.tj0;
import com.google.android.gms.internal.ads.yg0;
import com.google.android.gms.internal.ads.z40;

import wrapper.WrappedObject;

public interface AdCreatorService extends IInterface {
	AdLoaderBuilder createAdLoaderBuilder(WrappedObject wrappedObject, String str, pd0 pd0Var, int i10);

	LoaderBuilderService getAdLoaderBuilder(WrappedObject wrappedObject, pd0 pd0Var, int i10);

	AdResponseSource getAdResponseBuilder(WrappedObject wrappedObject, pd0 pd0Var, int i10);

	fh0 getAdWebView(WrappedObject wrappedObject);

	nm0 getOutOfContextTester(WrappedObject wrappedObject, pd0 pd0Var, int i10);

	hk0 createOutOfContextAdLoader(WrappedObject wrappedObject, String str, pd0 pd0Var, int i10);

	tj0 createNewRewardedVideoAd(WrappedObject wrappedObject, pd0 pd0Var, int i10);

	ReportStringSource getReportStringBuilder(WrappedObject wrappedObject, int i10);

	/**
	 * Takes two wrapped objects and no int, unlike the pd0-based builders above it.
	 */
	z40 createMediationAdLoaderBuilder(WrappedObject wrappedObject, WrappedObject wrappedObject2);

	yg0 createAdOverlay(WrappedObject wrappedObject, pd0 pd0Var, int i10);

	n90 asInterface(WrappedObject wrappedObject, pd0 pd0Var, int i10, l90 l90Var);

	/**
	 * Takes three separately wrapped objects, each passed as its own WrappedObject.
	 */
	f50 getReportBuilder(WrappedObject wrappedObject, WrappedObject wrappedObject2, WrappedObject wrappedObject3);

	/**
	 * The only AdManager method without a pd0 argument; SearchAdLoaderFactory calls it with a
	 * wrapped Context, the ad size, the ad unit id and a fixed int.
	 */
	AdManager createSearchAdManager(WrappedObject wrappedObject, zzr adSize, String str, int i10);

	/**
	 * InterstitialLoaderFactory calls this with a wrapped Context, the ad size, the ad unit id,
	 * its pd0 options and a fixed int.
	 */
	AdManager createInterstitialAdManager(WrappedObject wrappedObject, zzr adSize, String str, pd0 pd0Var, int i10);

	AdManager createBannerAdManager(WrappedObject wrappedObject, zzr adSize, String str, pd0 pd0Var, int i10);

	AdManager createAppOpenAdManager(WrappedObject wrappedObject, zzr adSize, String str, pd0 pd0Var, int i10);
}
