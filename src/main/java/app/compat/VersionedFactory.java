/*
 * Chooses which object b() returns from the device SDK level. The level is read once by reflection
 * into a static field, so the class still loads where the Android Build class is absent.
 */
package app.compat;

import j9.c_2;

import java.lang.reflect.Field;

public class VersionedFactory extends d9.a_2 {
    @Override
    public c_2 b() {
        // Example: SDK_INT 33 makes this false and the superclass result is returned; 34 or higher
        // returns a new k9.a_2.
        if (isSdkAtLeast(34)) {
            return new k9.a_2();
        }
        return super.b();
    }

    public final boolean isSdkAtLeast(int sdkInt) {
        Integer sdkVersion = SdkVersion.sdkInt;
        // An unknown level (null) counts as new enough, so off-device every check returns true.
        return sdkVersion == null || sdkVersion >= sdkInt;
    }

    // Reads Build.VERSION.SDK_INT reflectively once; null when it is not available
    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        static {
            Integer value = null;
            Integer sdkIntValue;
            try {
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersionClass.getField("SDK_INT");
                Object raw = sdkIntField.get(null);
                if (raw instanceof Integer) {
                    sdkIntValue = (Integer) raw;
                } else {
                    sdkIntValue = null;
                }
            } catch (Throwable th) {
                sdkIntValue = null;
            }
            // A zero or negative reading is treated like a failed read; value is still null here,
            // so sdkInt ends as either a positive level or null.
            sdkInt = sdkIntValue != null && sdkIntValue > 0 ? sdkIntValue : value;
        }
    }
}
