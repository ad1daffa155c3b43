/*
 * Declares the edge-specific geometry a side sheet relies on: slide fraction, position bounds,
 * fling and halfway tests, and margin access. LeftEdgeHelper and RightEdgeHelper implement it as
 * mirror images, so callers can hold one type whichever edge the sheet is on.
 */
package app.sidesheet.edge;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class EdgeHelper {

  public abstract float getSlideFraction(int currentParentOffset);

  public abstract int getViewOuterEdge(View view);

  public abstract int getMinPosition();

  public abstract int getMaxPosition();

  public abstract int getSettlePosition();

  public abstract int getHiddenPosition();

  public abstract int getParentEdge(CoordinatorLayout parent);

  /**
   * Each implementation returns a fixed constant: 1 for the left edge and 0 for the right.
   */
  public abstract int getSwipeDirection();

  public abstract boolean isSwipingOut(float xVelocity);

  public abstract boolean isPastHalfway(View child);

  public abstract boolean shouldFlingOut(float xVelocity, float yVelocity);

  public abstract boolean isPastSettleThreshold(View child, float distanceFling);

  public abstract int getCollapsedMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

  public abstract int getExpandedMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

  public abstract void setOuterMargin(
      ViewGroup.MarginLayoutParams marginLayoutParams, int outerEdgeOffset);

  public abstract void setMarginForOffset(
      ViewGroup.MarginLayoutParams marginLayoutParams, int childLeft, int left);
}
