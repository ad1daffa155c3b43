/*
 * Sends paid event calls across a binder under the listener descriptor, using code 1 for
 * onPaidEvent and code 2 for isPaidEventEnabled. These codes must match the switch in
 * PaidEventListenerStub.
 */
package app.ads.loader;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.lt;

public final class PaidEventListenerProxy extends jt implements PaidEventListener {
  public PaidEventListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
  }

  @Override
  public final void onPaidEvent(zzt zztVar) {
    Parcel data = M();
    lt.c(data, zztVar);
    // Sent through N0, and no reply parcel is read.
    N0(1, data);
  }

  @Override
  public final boolean isPaidEventEnabled() {
    Parcel reply = g0(2, M());
    // The reply carries the boolean that the stub writes as an int; the reply parcel is recycled
    // after it is read.
    boolean enabled = lt.a(reply);
    reply.recycle();
    return enabled;
  }
}
