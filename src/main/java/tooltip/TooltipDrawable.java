package tooltip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shape.CornerTreatment;
import shape.EdgeTreatment;
import shape.ShapeAppearanceDrawable;
import shape.TriangleEdgeTreatment;

import com.google.android.material.R;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;

import resources.TextAppearance;
import resources.TextAppearanceResolver;
import color.ColorUtils;
import graphics.ColorAlpha;
import animation.AnimationUtils;

/**
 * Tooltip shape with centered text and an optional bottom arrow. When drawn, it shifts sideways so
 * that, with the anchor's screen x added, it stays inside the anchor's visible window frame.
 */
public class TooltipDrawable extends ShapeAppearanceDrawable
    implements TextDrawableHelper.TextDrawableDelegate {

  public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_Tooltip;
  public static final int DEF_STYLE_ATTR = R.attr.tooltipStyle;

  public final Context context;
  public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
  public final TextDrawableHelper textDrawableHelper = new TextDrawableHelper(this);
  /**
   * Each anchor layout pass refreshes anchorX and windowFrame, so the next draw uses current
   * positions.
   */
  public final View.OnLayoutChangeListener onLayoutChangeListener =
      new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
          updateAnchorBounds(v);
        }
      };
  public final Rect windowFrame = new Rect();
   public int padding;
  public int minWidth;
    public int minHeight;
    public int layoutMargin;

  public CharSequence text;

  public int arrowSize;
  public int anchorX;
    /** The Arrow is visible only when showMarker is true. */
    public boolean showMarker;

  /**
   * The scaleX and scaleY values scale the tooltip on the x and y axis around the pivot point
   * during enter and exit animations. They default to 1, which is how the tooltip appears once any
   * animations are complete.
   */
  public float scaleX = 1.0f;
  public float scaleY = 1.0f;

  /**
   * The pivotX and pivotY values represent the point from which the scaling should be applied. They
   * are expressed in terms of percentage throughout the bounds of the tooltip. A value of 0.5
   * represents the center of the tooltip on any axis.
   */
  public float pivotX = 0.5f;
  public float pivotY = 0.5f;

  /**
   * The reveal percentage (0 to 1) is used to compute the text alpha so the text can disappear
   * when the reveal percentage is zero.
   */
  public float revealFraction = 1.0f;

  public TooltipDrawable(Context context,
                          AttributeSet attrs,
                          int defStyleAttr,
                          int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    // Gives the text paint the display density, so sizes resolved from the text appearance match
    // this screen.
    textDrawableHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
    // Center alignment is why drawText passes bounds.centerX() as x rather than the left edge.
    textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Creates a new TooltipDrawable from XML attributes.
     *
     * @param context Context used to obtain styled attributes
     * @param set Attribute set from which tooltip style attributes will be parsed
     * @param defStyleAttr Optional default style attribute
     * @param defStyleRes Optional default style resource
     * @return a new Tooltip Drawable
     */
    public static TooltipDrawable create(Context context,
                                         AttributeSet set,
                                         int defStyleAttr,
                                         int defStyleRes) {
      TooltipDrawable dialog = new TooltipDrawable(context, set, defStyleAttr, defStyleRes);
      // Attributes are read after construction because readAttributes depends on the context field
      // the constructor sets.
      dialog.readAttributes(set, defStyleAttr, defStyleRes);
      return dialog;
    }

  /**
   * Reads tooltip style attributes and applies them to this drawable.
   *
   * @param set Attribute set from which tooltip style attributes will be parsed
   * @param defStyleAttr Optional default style attribute
   * @param defStyleRes Optional default style resource
   */
  private void readAttributes(AttributeSet set, int defStyleAttr, int defStyleRes) {
    TypedArray arr = ThemeEnforcement.obtainStyledAttributes(context, set, R.styleable.Tooltip, defStyleAttr, defStyleRes);

      // This resource value is used only when showMarker is true. Otherwise it is reset to 0,
      // which also makes the upward shift in draw zero.
      arrowSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);
      // Update shape appearance depending on if showMarker is true or not
      showMarker = arr.getBoolean(R.styleable.Tooltip_showMarker, true);
      if (showMarker) {
          // The arrow is built from the bounds at this moment. onBoundsChange rebuilds it once
          // real bounds arrive.
          setShapeAppearanceModel(
              getShapeAppearanceModel().toBuilder().setBottomEdge(createArrowEdgeTreatment()).build());
      } else {
          arrowSize = 0;
      }

        setText(arr.getText(R.styleable.Tooltip_android_text));

    TextAppearance textAppearance =
        TextAppearanceResolver.fromContext(context, arr, R.styleable.Tooltip_android_textAppearance);
      // An explicit textColor overrides the appearance's color, but only when an appearance was
      // resolved.
      if (textAppearance != null && arr.hasValue(R.styleable.Tooltip_android_textColor)) {
          textAppearance.setTextColor(
              TextAppearanceResolver.getColorStateList(
                  context, arr, R.styleable.Tooltip_android_textColor));
      }
    setTextAppearance(textAppearance);

      /*
       * The default background blends the theme background color with the on-background color.
       */
      final int themeOnBgColor = ColorUtils.getThemeColor(context, R.attr.colorOnBackground,
        TooltipDrawable.class.getCanonicalName());
      // Default fill: colorBackground at alpha 229/255 (about 90%) blended with colorOnBackground
      // at alpha 153/255 (60%).
      final int blendedDefaultBgColor =
          ColorUtils.blendColors(
              ColorAlpha.compositeARGBWithAlpha(
                  ColorUtils.getThemeColor(context, android.R.attr.colorBackground,
                    TooltipDrawable.class.getCanonicalName()),
                  229),
              ColorAlpha.compositeARGBWithAlpha(themeOnBgColor, 153));
      // A backgroundTint attribute replaces the blended default completely.
      final ColorStateList tempList =
          ColorStateList.valueOf(arr.getColor(R.styleable.Tooltip_backgroundTint,
        blendedDefaultBgColor));
      setFillColor(tempList);

        setStrokeColor(ColorStateList.valueOf(ColorUtils.getThemeColor(context, R.attr.colorSurface,
          TooltipDrawable.class.getCanonicalName())));

        // Read padding and margin values.
        padding = arr.getDimensionPixelSize(R.styleable.Tooltip_android_padding, 0);
        minWidth = arr.getDimensionPixelSize(R.styleable.Tooltip_android_minWidth, 0);
        minHeight = arr.getDimensionPixelSize(R.styleable.Tooltip_android_minHeight, 0);
        layoutMargin = arr.getDimensionPixelSize(R.styleable.Tooltip_android_layout_margin, 0);

        // Recycle only after the last read. Reading arr after this point is not allowed.
        arr.recycle();
      }

  /**
   * Returns the horizontal shift that keeps the tooltip within the window frame: 0 if none is
   * needed, negative to shift left, positive to shift right.
   */
  public final float getHorizontalOffset() {
      int horizontalOffset = 0;
      int screenMargin = layoutMargin;
      // The right-side overflow is checked first, so if both sides overflow, the left shift wins.
      // Example: right=300, anchorX=800, margin=16, frame right=1080. Then 1116 > 1080, so the
      // offset is -36.
      if (getBounds().right + anchorX + screenMargin > windowFrame.right) {
          horizontalOffset = windowFrame.right - getBounds().right - anchorX - screenMargin;
      } else if (getBounds().left + anchorX - screenMargin < windowFrame.left) {
          horizontalOffset = windowFrame.left - getBounds().left - anchorX + screenMargin;
      }
      return horizontalOffset;
  }

  public final float getTextYOffset(Rect bounds) {
    // Subtracting the middle of the glyph box centers the text vertically. Example: ascent -30,
    // descent 8 gives an offset of -11, so y = centerY + 11.
    return bounds.centerY() - getTextBaselineOffset();
  }

  /** Builds the bottom edge with the arrow, keeping the arrow within the bounds. */
  public final EdgeTreatment createArrowEdgeTreatment() {
    // Draw the bottom arrow using a TriangleEdgeTreatment.
    float midX = -getHorizontalOffset();
    // The arrow base is arrowSize·√2 wide, and this is half the room left for its midpoint.
    // Example: width 200 and arrowSize 10 give (200 - 14.14) / 2 ≈ 92.9.
    float adjustedDiagonal = (float) ((getBounds().width() - arrowSize * Math.sqrt(2.0)) / 2.0);
    // Keeps the arrow on the body. midX is the negated body shift, so the arrow moves against the
    // shift and stays toward the anchor. If the width is under the arrow base, adjustedDiagonal is
    // negative and midX always ends at that value.
    midX = Math.min(Math.max(midX, -adjustedDiagonal), adjustedDiagonal);
    return new TriangleEdgeTreatment(new CornerTreatment(arrowSize), midX);
  }

    /**
     * Stops listening to layout changes of the anchor view.
     *
     * @param view TextDrawable anchor
     */
    public void detachFromView(@Nullable View view) {
      if (view == null) {
        return;
      }
      view.removeOnLayoutChangeListener(onLayoutChangeListener);
    }

    public final void drawText(@NonNull Canvas canvas) {
      // Null text draws nothing and returns before any paint state changes.
      if (text == null) {
        return;
      }
      final Rect bounds = getBounds();
      final int x = (int) bounds.centerX();
      final int y = (int) getTextYOffset(bounds);
      if (textDrawableHelper.getTextAppearance() != null) {
        // The paint receives the current drawable state before updateTextPaintDrawState, so
        // state-dependent colors match it.
        textDrawableHelper.getTextPaint().drawableState = getState();
        textDrawableHelper.updateTextPaintDrawState(context);
        // Text fades with the reveal, e.g. revealFraction 0.5 gives alpha 127. Without a text
        // appearance, alpha is left as it was.
        textDrawableHelper.getTextPaint().setAlpha((int) (255.0f * revealFraction));
      }
      canvas.drawText(text, 0, text.length(), x, y, textDrawableHelper.getTextPaint());
    }

    /** Gets the measured text width, or 0 when there is no text. */
    public final float getTextWidth() {
      if (text == null) {
        return 0;
      }
      return (textDrawableHelper.getTextWidth(text.toString()));
    }

    /**
     * Returns the offset of the tooltip text when drawn to compensate for the text height and to
     * ensure the text is vertically centered inside of the safe drawing space.
     */
    private float getTextBaselineOffset() {
      textDrawableHelper.getTextPaint().getFontMetrics(fontMetrics);
      // ascent is negative, so this is half the signed height of the glyph box, measured from the
      // baseline.
      return (fontMetrics.descent + fontMetrics.ascent) / 2.0f;
    }

    public void setPivot(float pivotX, float pivotY) {
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      invalidateSelf();
    }

    /**
     * Records the anchor's position and listens to its layout changes.
     *
     * @param anchor TextDrawable anchor
     */
    public void attachToView(@Nullable View anchor) {
      if (anchor == null) {
        return;
      }
      // Positions are read once immediately, so a draw before the first layout change still has a
      // valid anchorX and frame.
      updateAnchorBounds(anchor);
      anchor.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * Sets the scale of the tooltip on both the x and y axis, updates the reveal fraction and
     * invalidates the shape.
     */
    public void setScale(float reveal) {
      // Scale tracks reveal directly, while the text alpha is derived from reveal through lerp
      // with bounds 0.19 and 1.0.
      this.scaleX = reveal;
      this.scaleY = reveal;
      this.revealFraction = AnimationUtils
        .lerp(0.0F, 1.0F, 0.19F, 1.0F, reveal);

      invalidateSelf();
    }

    public void setText(@Nullable CharSequence text) {
      // TextUtils.equals accepts null on either side. Unchanged text skips remeasuring and
      // redrawing.
      if (!TextUtils.equals(this.text, text)) {
        this.text = text;
        // Forces getTextWidth to measure again for the new text.
        textDrawableHelper.setTextWidthDirty(true);
        invalidateSelf();
      }
    }

    public void setTextAppearance(TextAppearance textAppearance) {
      textDrawableHelper.setTextAppearance(textAppearance, context);
    }

    public final void updateAnchorBounds(View anchorView) {
      int[] point = new int[2];
      anchorView.getLocationOnScreen(point);
      // Only the horizontal screen position is kept, because only getHorizontalOffset uses it.
      anchorX = point[0];
      anchorView.getWindowVisibleDisplayFrame(windowFrame);
    }

    @Override
    public void onTextSizeChange() {
      invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
      canvas.save();

      // Shift drawable to keep tooltip within window bounds (if necessary).
      float translationX = getHorizontalOffset();
      // Shift drawable up if arrow is visible
      float translationY = (float) (-(arrowSize * Math.sqrt(2.0) - arrowSize));

      canvas.scale(
          scaleX,
          scaleY,
          getBounds().left + getBounds().width() * pivotX,
          getBounds().top + getBounds().height() * pivotY);
      // Translating after scaling means the shift is also scaled around the pivot.
      canvas.translate(translationX, translationY);

      // The shape is drawn before the text, so the text sits on top. restore then undoes the scale
      // and translate.
      super.draw(canvas);
      drawText(canvas);
      canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
      // Height is the larger of text size and minHeight. padding is not added vertically.
      return (int) Math.max(textDrawableHelper.getTextPaint().getTextSize(), minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
      // Example: padding 8, text width 100, minWidth 64 give max(116, 64) = 116.
      return (int) Math.max(padding * 2 + getTextWidth(), minWidth);
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
      super.onBoundsChange(bounds);
      // Update shape appearance depending on the new bounds
      if (showMarker) {
        setShapeAppearanceModel(
            getShapeAppearanceModel().toBuilder().setBottomEdge(createArrowEdgeTreatment()).build());
      }
    }

    @Override
    public boolean onStateChange(int[] state) {
      return super.onStateChange(state);
    }
  }
