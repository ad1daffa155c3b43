/*
 * Receives the status list for a StatusDispatcher and then notifies every listener that was
 * pending at that moment. State changes happen under the dispatcher's lock, but the callbacks run
 * after the lock is released.
 */
package app.ads.loader;

import com.google.android.gms.internal.ads.ga0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import status.StatusListener;
import status.StatusReport;

public final class ListenerBatchStub extends ga0 {
  public final StatusDispatcher listenerHolder;

  public ListenerBatchStub(StatusDispatcher listenerHolder, byte[] unused) {
    this.listenerHolder = Objects.requireNonNull(listenerHolder);
  }

  @Override
  public final void C4(List list) {
    StatusDispatcher dispatcher = listenerHolder;
    ArrayList
    arrayList;
    // Clearing the loading flag, setting initialized and taking the pending listeners happen as
    // one step under the lock, so a listener is either in this snapshot or is added after it,
    // never both.
    synchronized (dispatcher.getLock()) {
      dispatcher.setLoading(false);
      dispatcher.setInitialized(true);
      arrayList = new ArrayList(dispatcher.getPendingListeners());
      dispatcher.getPendingListeners().clear();
    }
    // The report is built once and the same object goes to each listener; with no pending
    // listeners it is still built, but no one is called.
    StatusReport report = StatusDispatcher.buildStatus(list);
    int
    size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ((StatusListener) arrayList.get(i)).onStatusReady(report);
    }
  }
}
