/*
 * Supplies the three search ad manager creation paths for AdCreationTask: a remote service call, a
 * direct local creation, or a recorded fallback to StubAdManager. Unlike
 * InterstitialLoaderFactory, it carries no options object.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;

import java.util.Objects;

import wrapper.ObjectWrapper;

public final class SearchAdLoaderFactory extends AdCreationTask {
  public final Context context;
  public final zzr adSize;
  public final String adUnitId;
  public final AdManagerCreator creator;

  public SearchAdLoaderFactory(AdManagerCreator creator, Context context, zzr adSize, String adUnitId) {
    this.context = context;
    this.adSize = adSize;
    this.adUnitId = adUnitId;
    // Only the creator is null-checked, so a missing creator fails at construction.
    this.creator = Objects.requireNonNull(creator);
  }

  @Override
  public final Object createFallback() {
    // Logs the fallback under "search" before returning a stub, so a result is still produced.
    AdManagerCreator.recordFallback(context, "search");
    return new StubAdManager();
  }

  @Override
  public final Object createDirect() {
    // Passes null options and 3 as the last argument, where the interstitial path passes its
    // options and 2.
    return creator.getLocalCreator().create(context, adSize, adUnitId, null, 3);
  }

  @Override
  public final Object createFromService(AdCreatorService creatorService) {
    // Uses the service method that takes no options argument, with the context wrapped by
    // ObjectWrapper.
    return creatorService.createSearchAdManager(ObjectWrapper.wrap(context), adSize, adUnitId, 254715000);
  }
}
