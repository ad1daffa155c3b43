/*
 * Bridges binder load callbacks to a ResultCallback, delivering the stored value on success or an
 * error-derived value on failure.
 */
package app.ads.loader;

import com.google.android.gms.ads.internal.client.zze;

import callback.ResultCallback;

public final class CallbackAdapter extends LoadCallbackStub {
	public final ResultCallback callback;
	public final Object value;

	public CallbackAdapter(ResultCallback callback, Object value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void onLoaded() {
		ResultCallback callback = this.callback;
		// Success is reported only when both the callback and the value are non-null; otherwise
		// nothing is delivered.
		if (callback != null) {
			Object value = this.value;
			if (value != null) {
				callback.onSuccess(value);
			}
		}
	}

	@Override
	public final void onLoadFailed(zze zzeVar) {
		ResultCallback callback = this.callback;
		if (callback != null) {
			// The failure path needs only a callback, and it passes on zzeVar.I() rather than the
			// error object itself.
			callback.onFailure(zzeVar.I());
		}
	}
}
