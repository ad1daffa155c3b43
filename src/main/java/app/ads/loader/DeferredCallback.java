/*
 * A Runnable that completes its StatusDispatcher with null when run; the label passed to the
 * constructor is not stored.
 */
package app.ads.loader;

public final class DeferredCallback implements Runnable {
  public final StatusDispatcher owner;

  public DeferredCallback(StatusDispatcher owner, String label) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.complete(null);
  }
}
