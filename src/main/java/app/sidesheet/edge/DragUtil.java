/*
 * Decides whether a fling is mainly horizontal; equal magnitudes count as not horizontal.
 */
package app.sidesheet.edge;

public abstract class DragUtil {

  public static boolean isHorizontalDominant(float xVelocity, float yVelocity) {
    return Math.abs(xVelocity) > Math.abs(yVelocity);
  }
}
