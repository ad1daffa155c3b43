// Stand-in for the ExpandableLayout library (no registry serves it): a FrameLayout whose height
// follows an expansion fraction, from 0 (collapsed, hidden) to 1 (expanded), at once or animated.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0, COLLAPSING = 1, EXPANDING = 2, EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion;
    private int state = COLLAPSED;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        if (animator != null) animator.cancel();
        if (!animate) {
            setExpansion(expand ? 1 : 0, expand ? EXPANDED : COLLAPSED);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, expand ? 1 : 0);
        animator.setInterpolator(interpolator);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            setExpansion(f, f == 1 ? EXPANDED : f == 0 ? COLLAPSED : expand ? EXPANDING : COLLAPSING);
        });
        state = expand ? EXPANDING : COLLAPSING;
        animator.start();
    }

    private void setExpansion(float fraction, int newState) {
        expansion = fraction;
        state = newState;
        setVisibility(fraction == 0 ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(fraction, newState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
