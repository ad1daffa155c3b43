package app.util2;

import android.content.Context;

/** Screen size helpers: pixels to dp, and the screen's height. */
public abstract class DisplayUtil {

    public static int pxToDp(Context context, float px) {
        // Adding 0.5 before the cast rounds to the nearest dp. For example, 75 px at density 2
        // gives 37.5 + 0.5, which is 38 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
