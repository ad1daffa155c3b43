/*
 * Handles messages on a looper. A message whose what is 1 makes it call availability.g with the
 * application context and pass the resulting int to j; only when j returns true does it call o
 * with the context and that int. Any other what is logged as a warning and dropped.
 */
package app.availability;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.availability.e_2;
import v5.i_2;

public final class AvailabilityHandler extends i_2 {
    public final e_2 availability;
    public final Context appContext;

    public AvailabilityHandler(e_2 availability, Context context) {
        // Uses the calling thread's looper when it has one, otherwise the main looper, so
        // construction also works on threads that never prepared a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int g = this.availability.g(this.appContext);
        if (this.availability.j(g)) {
            this.availability.o(this.appContext, g);
        }
    }
}
