/*
 * Declares the paid event listener contract that PaidEventListenerProxy and PaidEventListenerStub
 * implement over binder.
 */
package app.ads.loader;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzt;

public interface PaidEventListener extends IInterface {
  void onPaidEvent(zzt zztVar);

  boolean isPaidEventEnabled();
}
