package com.ixsanor.app.fanfuqiang.korean.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that clips its drawable to a circle, a rounded rect or an oval through a
 * BitmapShader.
 */
public class ZQImageViewRoundOval extends AppCompatImageView {

  private static final int TYPE_CIRCLE = 0;
  private static final int TYPE_ROUND = 1;
  private static final int TYPE_OVAL = 2;

  public int radius; // only used for TYPE_CIRCLE
  public int diameter; // only used for TYPE_CIRCLE
  public int roundRadius; // only used for TYPE_ROUND, set to 10 by initPaint
  public int shapeType; // shape type: CIRCLE/ROUND/OVAL, default is CIRCLE

  public Paint paint;
  public Matrix shaderMatrix;
  public BitmapShader bitmapShader;
  public RectF viewRect;

  public ZQImageViewRoundOval(Context context) {
    this(context, null);
  }

  public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initPaint();
  }

  /**
   * Convert Drawable to Bitmap
   */
  public final Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }

    // A drawable with no intrinsic size, such as a color, returns -1 here, so the view size is
    // used instead.
    int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
    int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, w, h);
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * 初始化画笔
   */
  public final void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    shaderMatrix = new Matrix();
    roundRadius = 10;
  }

  /**
   * 更新BitmapShader, 即更新View显示的内容
   */
  public final void updateShader() {

    float vRectH=viewRect.height();    float vRectW=viewRect.width();


    // A newly created DisplayMetrics is not filled in, so both screen values are 0; these deltas are
    // only logged, and the shader is centred on the view below.
    DisplayMetrics dm=new DisplayMetrics();//创建了一个DisplayMetrics对象
    int screenHeights=dm.heightPixels;
    int screenWeiths=dm.widthPixels;
    Log.i("DisplayMetricHeights", String.valueOf(vRectH));
    Log.i("DisplayMetricWidth", String.valueOf(screenWeiths));

    // With zero screen size, e.g. vRectH 200 at top 0, deltaY = (0 - 200 + 100) / 2 = -50.
    float deltaY = (screenHeights - vRectH + 100) / 2 - viewRect.top;
    float deltaX = screenWeiths/2 - viewRect.left ;

    Log.i("DisplayMetricsdeltaY", String.valueOf(deltaY));
    Log.i("DisplayMetricsdeltaX", String.valueOf(deltaX));

    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }
    Bitmap bitmap = drawableToBitmap(drawable);
    bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    float widthScale = 1.0f, heightScale = 1.0f, scale = 1.0f;

    // 根据类型计算BitmapShader的变换矩阵
    switch (shapeType) {
      case TYPE_CIRCLE: {
        int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Scales the shorter bitmap side to the measured diameter; e.g. 400x300 with diameter 150
        // gives 0.5.
        scale = diameter * 1.0f / bitmapSize;
        break;
      }
      case TYPE_ROUND:
      case TYPE_OVAL: {
        widthScale = getWidth() * 1.0f / bitmap.getWidth();
        heightScale = getHeight() * 1.0f / bitmap.getHeight();
        // Taking the larger factor fills the view on both axes, like center-crop.
        scale = Math.max(widthScale, heightScale);
        break;
      }
    }

    shaderMatrix.setScale(scale, scale);
    shaderMatrix.postTranslate((vRectW - bitmap.getWidth() * scale) / 2, (vRectH - bitmap.getHeight() * scale) / 2);
    bitmapShader.setLocalMatrix(shaderMatrix);
    paint.setShader(bitmapShader);
  }

  /**
   * For shape TYPE_ROUND
   */
  public void setRoundRadius(int roundRadius) {
    if (this.roundRadius != roundRadius) {
      this.roundRadius = roundRadius;
      invalidate();
    }
  }

  /**
   * For shape TYPE_ROUND
   */
  public int getRoundRadius() {
    return roundRadius;
  }

  /**
   * Set shape type: CIRCLE/ROUND/OVAL.
   */
  public void setType(int type) {
    if (shapeType != type) {
      shapeType = type;
      invalidate();
    }
  }

  /**
   * Get shape type: CIRCLE/ROUND/OVAL
   */
  public int getType() {
    return shapeType;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (getDrawable() == null) {
      return; // couldn't do shader
    }

    // The shader is rebuilt on every draw, so a new drawable shows up without extra calls.
    updateShader();

    // draw shape
    switch (shapeType) {
      case TYPE_OVAL: {
        canvas.drawOval(viewRect, paint);
        break;
      }
      case TYPE_ROUND: {
        // round rect:  rect, radiusX, radiusY, paint

        paint.setColor(Color.RED );
        canvas.drawRoundRect(viewRect, roundRadius, roundRadius, paint);

        break;
      }
      case TYPE_CIRCLE: {
        // cx, cy, radius, paint
        canvas.drawCircle(radius, radius, radius, paint);
        break;
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Circle mode forces a square view of the smaller measured side; diameter and radius are set
    // only here.
    if (shapeType == TYPE_CIRCLE) {
      int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
      diameter = size;
      radius = size / 2;
      setMeasuredDimension(size, size);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    // 视图的上，左，右，下坐标
    viewRect = new RectF(0, 0, getWidth(), getHeight());
  }

}
