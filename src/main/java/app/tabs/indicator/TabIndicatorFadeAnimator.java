/*
 * Animates a tab indicator by switching between two tabs at the halfway point of the fraction. The
 * drawable's horizontal bounds come from the chosen tab, and its alpha from a value computed
 * separately for each half.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorFadeAnimator extends com.google.android.material.tabs.a_2 {
    @Override // com.google.android.material.tabs.a_2
    public void d(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        // Fractions below 0.5 take the start tab's bounds, and 0.5 and above take the end tab's.
        RectF bounds = a(tabLayout, fraction < 0.5f ? startView : endView);
        // Fades out over the first half, then fades in on the new tab
        float alpha = fraction < 0.5f ? f6.a_2.b(1.0f, 0.0f, 0.0f, 0.5f, fraction) : f6.a_2.b(0.0f, 1.0f, 0.5f, 1.0f, fraction);
        // Only left and right change; top and bottom keep the drawable's current values.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        // Alpha is scaled to 0–255 and truncated, so 0.5 gives 127.
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
