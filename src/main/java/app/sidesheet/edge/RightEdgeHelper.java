/*
 * Supplies right-edge geometry to a SideSheetBehavior, mirroring LeftEdgeHelper. Positions are
 * measured toward the parent's right, minPosition is n0, and the bounds run downward from it.
 * Swiping out means a negative x velocity. All values are read from the sheet on each call.
 */
package app.sidesheet.edge;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightEdgeHelper extends EdgeHelper {

  public final SideSheetBehavior sheet;

  public RightEdgeHelper(SideSheetBehavior sheet) {
    this.sheet = sheet;
  }

  @Override
  public float getSlideFraction(int currentParentOffset) {
    float minPosition = getMinPosition();
    // Because the bounds decrease, both operands are flipped. With min 1080 and max 780, an offset
    // of 930 gives 150 / 300 = 0.5; 780 gives 1.0, and 1080 gives 0.
    return (minPosition - currentParentOffset) / (minPosition - getMaxPosition());
  }

  @Override
  public int getViewOuterEdge(View view) {
    return view.getLeft() - sheet.k0();
  }

  @Override
  public int getMinPosition() {
    return sheet.n0();
  }

  @Override
  public int getMaxPosition() {
    // Clamped at 0 so the bound never goes negative.
    return Math.max(0, getMinPosition() - sheet.d0() - sheet.k0());
  }

  @Override
  public int getSettlePosition() {
    return sheet.n0();
  }

  @Override
  public int getHiddenPosition() {
    // On this edge the hidden position and the max position are the same value.
    return getMaxPosition();
  }

  @Override
  public int getParentEdge(CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public int getSwipeDirection() {
    return 0;
  }

  @Override
  public boolean isSwipingOut(float xVelocity) {
    return xVelocity < 0.0f;
  }

  @Override
  public boolean isPastHalfway(View child) {
    // With min 1080 and max 780 the midpoint is (1080 + 780) / 2 = 930, so a left edge at 1000
    // counts as past halfway.
    return child.getLeft() > (getMinPosition() + getMaxPosition()) / 2;
  }

  @Override
  public boolean shouldFlingOut(float xVelocity, float yVelocity) {
    return DragUtil.isHorizontalDominant(xVelocity, yVelocity)
        && Math.abs(xVelocity) > sheet.o0();
  }

  @Override
  public boolean isPastSettleThreshold(View child, float distanceFling) {
    // Projects the right edge rather than the left before comparing the magnitude with j0.
    return Math.abs(child.getRight() + (distanceFling * sheet.i0()))
        > sheet.j0();
  }

  @Override
  public int getCollapsedMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.rightMargin;
  }

  @Override
  public int getExpandedMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.rightMargin;
  }

  @Override
  public void setOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int outerEdgeOffset) {
    marginLayoutParams.rightMargin = outerEdgeOffset;
  }

  @Override
  public void setMarginForOffset(
      ViewGroup.MarginLayoutParams marginLayoutParams, int childLeft, int left) {
    int rightLimit = sheet.n0();

    // With n0 at 1080 and childLeft at 900, the right margin becomes 180; a childLeft above n0
    // leaves the margin unchanged.
    if (childLeft <= rightLimit) {
      // The right margin spans from the child's left edge to the right limit.
      marginLayoutParams.rightMargin = rightLimit - childLeft;
    }
  }
}
