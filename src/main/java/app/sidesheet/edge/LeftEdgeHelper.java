/*
 * Supplies left-edge geometry to a SideSheetBehavior. Positions are measured from the parent's
 * left, the hidden position is minus d0, and swiping out means a positive x velocity. Every bound
 * and threshold is read from the sheet on each call, so nothing is cached here.
 */
package app.sidesheet.edge;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftEdgeHelper extends EdgeHelper {

  public final SideSheetBehavior sheet;

  public LeftEdgeHelper(SideSheetBehavior sheet) {
    this.sheet = sheet;
  }

  @Override
  public float getSlideFraction(int currentParentOffset) {
    float minPosition = getMinPosition();
    // minPosition is a float, so this is float division. With min -300 and max 0, an offset of
    // -150 gives 150 / 300 = 0.5. If max equals min, the result is NaN or infinite rather than an
    // exception.
    return (currentParentOffset - minPosition) / (getMaxPosition() - minPosition);
  }

  @Override
  public int getViewOuterEdge(View view) {
    return view.getRight() + sheet.k0();
  }

  @Override
  public int getMinPosition() {
    return -sheet.d0() - sheet.k0();
  }

  @Override
  public int getMaxPosition() {
    // Math.max clamps the upper bound so it never drops below 0.
    return Math.max(0, sheet.m0() + sheet.k0());
  }

  @Override
  public int getSettlePosition() {
    return sheet.k0();
  }

  @Override
  public int getHiddenPosition() {
    return -sheet.d0();
  }

  @Override
  public int getParentEdge(CoordinatorLayout parent) {
    return parent.getLeft();
  }

  @Override
  public int getSwipeDirection() {
    return 1;
  }

  @Override
  public boolean isSwipingOut(float xVelocity) {
    return xVelocity > 0.0f;
  }

  @Override
  public boolean isPastHalfway(View child) {
    // Integer division truncates the cutoff: with min -300 and max 0 it is 150, so a right edge at
    // 100 counts as past halfway.
    return child.getRight() < (getMaxPosition() - getMinPosition()) / 2;
  }

  @Override
  public boolean shouldFlingOut(float xVelocity, float yVelocity) {
    return DragUtil.isHorizontalDominant(xVelocity, yVelocity)
        && Math.abs(xVelocity) > sheet.o0();
  }

  @Override
  public boolean isPastSettleThreshold(View child, float distanceFling) {
    // Projects the left edge by distanceFling scaled by i0, then compares the magnitude of that
    // point with j0.
    return Math.abs(child.getLeft() + (distanceFling * sheet.i0()))
        > sheet.j0();
  }

  @Override
  public int getCollapsedMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.leftMargin;
  }

  @Override
  public int getExpandedMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
    // Reads the same field as getCollapsedMargin.
    return marginLayoutParams.leftMargin;
  }

  @Override
  public void setOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int outerEdgeOffset) {
    marginLayoutParams.leftMargin = outerEdgeOffset;
  }

  @Override
  public void setMarginForOffset(
      ViewGroup.MarginLayoutParams marginLayoutParams, int childLeft, int left) {
    // The margin is set only when childLeft is at or below n0; a larger childLeft leaves it
    // unchanged.
    if (childLeft <= sheet.n0()) {
      marginLayoutParams.leftMargin = left;
    }
  }
}
