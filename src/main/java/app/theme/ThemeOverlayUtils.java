/*
 * Reads theme-overlay attributes from a view's XML attributes and wraps its Context so those
 * overlays take effect. wrapWithThemeOverlays looks up materialThemeOverlay and wraps the context
 * in ThemeContextWrapper only when it is set and not already applied by the parent. It then
 * applies any additional overlay attributes and finally android:theme or app theme, each
 * applyStyle forcing its values over the earlier ones.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;

import wrapper.ThemeContextWrapper;

public abstract class ThemeOverlayUtils {
    /**
     * readThemeOverlayId reads indexes 0 and 1 by position, so this order must stay.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme,
            R.attr.theme
    };
    public static final int[] materialOverlayAttrs = {
            com.google.android.material.R.attr.materialThemeOverlay
    };

    public static int readThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int systemTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins over the appcompat theme; 0 when neither is set.
        return systemTheme != 0 ? systemTheme : appTheme;
    }

    public static int[] readResourceIds(
            Context context,
            AttributeSet attrs,
            int[] ids,
            int defStyleAttr,
            int defStyleRes) {
        // Unset attributes stay 0; empty ids return an empty array without obtaining a TypedArray.
        int[] resourceIds = new int[ids.length];
        if (ids.length > 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, defStyleRes);
            for (int i = 0; i < ids.length; i++) {
                resourceIds[i] = a.getResourceId(i, 0);
            }
            a.recycle();
        }
        return resourceIds;
    }

    public static int readMaterialThemeOverlay(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Index 0 exists because materialOverlayAttrs has one entry; 0 means no overlay.
        return readResourceIds(context, attrs, materialOverlayAttrs, defStyleAttr, defStyleRes)[0];
    }

    public static Context wrapWithMaterialTheme(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Same path with no extra overlay attributes.
        return wrapWithThemeOverlays(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context wrapWithThemeOverlays(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            int[] additionalThemeOverlayAttrs) {
        int materialThemeOverlayId =
                readMaterialThemeOverlay(context, attrs, defStyleAttr, defStyleRes);
        // Avoids stacking the same overlay when nested views inflate from an already-wrapped
        // context.
        boolean parentHasMaterialOverlay =
                (context instanceof ThemeContextWrapper)
                        && (((ThemeContextWrapper) context).getThemeResId() == materialThemeOverlayId);
        // On this early return the additional overlays and the theme attributes are not applied
        // either.
        boolean skipMaterialOverlayWrap = (materialThemeOverlayId == 0) || parentHasMaterialOverlay;
        if (skipMaterialOverlayWrap) {
            // No overlay is set, or the parent Context already has it.
            return context;
        }
        Context themeOverlaidCtx = new ThemeContextWrapper(context, materialThemeOverlayId);
        int[] additionalMaterialThemeOverlayIds =
                readResourceIds(
                        context, attrs, additionalThemeOverlayAttrs, defStyleAttr, defStyleRes);
        for (int additionalMaterialThemeOverlayId : additionalMaterialThemeOverlayIds) {
            if (additionalMaterialThemeOverlayId != 0) {
                themeOverlaidCtx.getTheme().applyStyle(additionalMaterialThemeOverlayId, true);
            }
        }
        // Applied last with force set to true, so the view's own theme overrides both the material
        // overlay and the additional ones.
        int themeOverlayId = readThemeOverlayId(context, attrs);
        if (themeOverlayId != 0) {
            themeOverlaidCtx.getTheme().applyStyle(themeOverlayId, true);
        }
        return themeOverlaidCtx;
    }
}
