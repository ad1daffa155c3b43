/*
 * Supplies the three interstitial creation paths that AdCreationTask overrides: through a remote
 * AdCreatorService, through the creator's local creator, or through a StubAdManager fallback. All
 * three paths use the same context, size, ad unit id and options captured at construction.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.pd0;

import java.util.Objects;

import wrapper.ObjectWrapper;

public final class InterstitialLoaderFactory extends AdCreationTask {
  public final Context context;
  public final zzr adSize;
  public final String adUnitId;
  public final pd0 options;
  public final AdManagerCreator creator;

  public InterstitialLoaderFactory(AdManagerCreator creator, Context context, zzr adSize, String adUnitId, pd0 options) {
    this.context = context;
    this.adSize = adSize;
    this.adUnitId = adUnitId;
    this.options = options;
    // Only the creator is checked, so a null creator fails here in the constructor, while the
    // other fields may be null.
    this.creator = Objects.requireNonNull(creator);
  }

  @Override
  public final Object createFallback() {
    // Records the fallback under the "interstitial" label before returning a stub manager, so
    // callers still get a non-null result.
    AdManagerCreator.recordFallback(context, "interstitial");
    return new StubAdManager();
  }

  @Override
  public final Object createDirect() {
    // Passes 2 as the last argument, where SearchAdLoaderFactory passes 3 with null options.
    return creator.getLocalCreator().create(context, adSize, adUnitId, options, 2);
  }

  @Override
  public final Object createFromService(AdCreatorService creatorService) {
    // The Context is wrapped with ObjectWrapper because the service interface takes WrappedObject,
    // not Context.
    return creatorService.createInterstitialAdManager(ObjectWrapper.wrap(context), adSize, adUnitId, options, 254715000);
  }
}
