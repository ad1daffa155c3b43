/*
 * Serves paid event calls on the receiving side. asInterface turns a binder into a usable
 * PaidEventListener, and T5 decodes incoming codes 1 and 2 into calls on the abstract listener
 * methods.
 */
package app.ads.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.lt;

public abstract class PaidEventListenerStub extends kt implements PaidEventListener {
  public PaidEventListenerStub() {
    super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
  }

  public static PaidEventListener asInterface(IBinder binder) {
    // A null binder yields null.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    // A same-process implementation found under the descriptor is returned directly; otherwise
    // calls go through a new PaidEventListenerProxy.
    return localInterface instanceof PaidEventListener ? (PaidEventListener) localInterface : new PaidEventListenerProxy(binder);
  }

  @Override
  public final boolean T5(int i10, Parcel parcel, Parcel parcel2, int i11) {
    boolean
    enabled;
    if (i10 == 1) {
      zzt zztVar = (zzt) lt.b(parcel, zzt.CREATOR);
      lt.h(parcel);
      onPaidEvent(zztVar);
      parcel2.writeNoException();
    } else {
      // Any code other than 1 or 2 returns false and writes no reply.
      if (i10 != 2) {
        return false;
      }
      enabled = isPaidEventEnabled();
      parcel2.writeNoException();
      ClassLoader classLoader = lt.a;
      // The boolean is written as 1 or 0, which is the int form PaidEventListenerProxy reads back.
      parcel2.writeInt(enabled ? 1 : 0);
    }
    return true;
  }
}
