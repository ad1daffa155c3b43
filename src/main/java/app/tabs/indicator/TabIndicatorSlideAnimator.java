/*
 * Animates a tab indicator between two tabs by passing a different eased fraction for each
 * horizontal edge. One edge's fraction uses a sine ease-in and the other a sine ease-out, chosen
 * by the direction of travel. Top and bottom stay at the drawable's current values.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorSlideAnimator extends com.google.android.material.tabs.a_2 {
    /**
     * Returns 1 - cos(fraction·π/2), which maps 0 to 0 and 1 to 1; at 0.5 it gives about 0.293.
     */
    public static float easeInSine(float fraction) {
        return (float) (1.0d - Math.cos((fraction * 3.141592653589793d) / 2.0d));
    }

    /**
     * Returns sin(fraction·π/2), which maps 0 to 0 and 1 to 1; at 0.5 it gives about 0.707.
     */
    public static float easeOutSine(float fraction) {
        return (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
    }

    @Override // com.google.android.material.tabs.a_2
    public void d(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        float leftFraction;
        float rightFraction;
        RectF startBounds = a(tabLayout, startView);
        RectF endBounds = a(tabLayout, endView);
        // The edge in the direction of travel eases out, the other edge eases in
        if (startBounds.left < endBounds.left) {
            leftFraction = easeInSine(fraction);
            rightFraction = easeOutSine(fraction);
        } else {
            leftFraction = easeOutSine(fraction);
            rightFraction = easeInSine(fraction);
        }
        drawable.setBounds(
                f6.a_2.c((int) startBounds.left, (int) endBounds.left, leftFraction),
                drawable.getBounds().top,
                f6.a_2.c((int) startBounds.right, (int) endBounds.right, rightFraction),
                drawable.getBounds().bottom);
    }
}
