/*
 * Re-exports j_2's constant a as CLIENT_VERSION and forwards getResources to j_2.d with the given
 * context.
 */
package app.availability;

import android.content.Context;
import android.content.res.Resources;

import app.availability.j_2;

public abstract class AvailabilityResources extends j_2 {
    public static final int CLIENT_VERSION = j_2.a;

    public static Resources getResources(Context context) {

        return j_2.d(context);
    }

}
