/*
 * Handwriting pad that records finger strokes on an offscreen 512 by 512 bitmap with guide lines.
 * It draws that bitmap scaled and centred into the view. A draw matrix maps bitmap space to the
 * view, and its inverse maps touch points back into bitmap pixels. Touch events extend one shared
 * path, which is stamped onto the bitmap from both onTouchEvent and onDraw. recreateBitmap or
 * resetCanvas must run before touches arrive, because drawing goes through the bitmap's canvas.
 * getPixelData exports the bitmap as 262144 floats for further processing.
 */
package com.ixsanor.app.fanfuqiang.korean.hangul;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixsanor.app.fanfuqiang.korean.R;

import java.util.ArrayList;

public class PaintView extends View {
    /**
     * Offscreen drawing surface in bitmap coordinates; it is null before recreateBitmap and after
     * clearCanvas, and onDraw then draws nothing.
     */
    private Bitmap bitmap;

    private Canvas canvas;

    private Paint strokePaint;

    /**
     * Hint view hidden on the first touch after setDrawText.
     */
    private View drawTextView;

    private boolean hintPending;

    private OnEventUpListener eventUpListener;

    /**
     * Maps bitmap coordinates to view coordinates; inverseMatrix is its inverse and stays identity
     * until the first onDraw builds both.
     */
    private Matrix drawMatrix = new Matrix();

    private Matrix inverseMatrix = new Matrix();

    /**
     * Set once in updateMatrix and never cleared, so the mapping is computed from the view size at
     * the first draw only.
     */
    private boolean matrixReady;

    private PointF touchPoint = new PointF();

    public interface OnEventUpListener {

        void onEventUp();
    }

    /**
     * For example, with a scale of 2.109 and a y offset of 210, a touch at (540, 960) maps to
     * about (256, 355.6) in the bitmap.
     */
    private void mapTouchPoint(float x, float y, PointF dest) {

        float[] pt = new float[]{x, y};
        inverseMatrix.mapPoints(pt);

        dest.x = pt[0];
        dest.y = pt[1];
    }

    /**
     * Each ACTION_MOVE appends an item that refers to the same currentPath and strokePaint, so the
     * last item always draws the whole current path.
     */
    private ArrayList< StrokeItem> strokes = new ArrayList<>();

    /**
     * Accumulates every touch since the last drawGuides call, which is the only place it is reset.
     */
    private Path currentPath = new Path();

    // 内部类的定义
    private class StrokeItem {

        private Paint paint;
        private Path path;

        public Paint getPaint() {
            return paint;
        }

        public Path getPath() {
            return path;
        }

        public void setPaint(Paint paint) {
            this.paint = paint;
        }

        public void setPath(Path path) {
            this.path = path;
        }
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化画笔等
        strokePaint = new Paint();

        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(R.color.colorPaintStroke)); // 画笔颜色
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(16); // 画笔宽度
        strokePaint.setFilterBitmap(true);

    }

    /**
     * Recycles any earlier bitmap first, then makes a blank 512 by 512 surface with guides and a
     * fresh canvas.
     */
    public void recreateBitmap(){
        if(bitmap != null){
            bitmap.recycle();
        }
        bitmap = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        drawGuides();
    }


    /**
     * 清空当前画布
     */
    public void clearCanvas() {
        releaseBitmap();
    }

    /**
     * 重新创建
     */
    public void resetCanvas() {
        recreateBitmap();
    }


    /**
     * 清空当前画布
     */
    protected void releaseBitmap() {
          // After this, canvas is null, so touches fail until recreateBitmap runs; drawGuides here
          // only resets the path.
          if(bitmap != null) {
              // 回收位图资源
              bitmap.recycle();
              bitmap = null;
              canvas = null;
          }
          drawGuides();
    }

    /**
     * 绘制参考线
     */
    protected void drawGuides() {
        currentPath.reset();

          if(bitmap != null) {
              // Filling the whole bitmap with the background colour wipes earlier strokes before
              // the guides are drawn.
              bitmap.eraseColor( getResources().getColor(R.color.paintBgColor));
              // 绘制你的参考线
              Paint guidePaint = new Paint();
              guidePaint.setStyle(Paint.Style.STROKE);
              guidePaint.setColor(getResources().getColor(R.color.colorPrimary)); // 参考线颜色
              guidePaint.setStrokeWidth(1); // 参考线宽度
              Paint guideLineV = new Paint();
              guideLineV.setStyle(Paint.Style.STROKE);
              guideLineV.setColor(getResources().getColor(R.color.colorPrimary)); // 参考线颜色
              guideLineV.setStrokeWidth(1); // 参考线宽度
              // Dash pattern of 4 pixels drawn and 4 pixels skipped.
              guideLineV.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

              Paint guideLineH = new Paint();
              guideLineH.setStyle(Paint.Style.STROKE);
              guideLineH.setColor(getResources().getColor(R.color.colorPrimary)); // 参考线颜色
              guideLineH.setStrokeWidth(1); // 参考线宽度
              guideLineH.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

              // Dashed horizontal centre line at y 256, from x 2 to 510.
              canvas.drawLine ( // 横向参考线
                      2,
                      canvas.getHeight() / 2,
                      ( canvas.getWidth() -2),
                      canvas.getHeight() / 2,
                      guideLineH
              );

              canvas.drawLine ( // 纵向参考线
                      canvas.getWidth() / 2,
                      2,
                      canvas.getHeight() / 2,
                      (canvas.getHeight() -2),
                      guideLineV
              );
              // 绘制矩形边框
              RectF rect = new RectF(2, 2, canvas.getWidth()-3, canvas.getHeight()-3); // 定义矩形的位置和大小
              // 绘制矩形
              canvas.drawRect(rect, guidePaint);


          }

    }

    private void updateMatrix() {

        float viewW = getWidth();
        float viewH = getHeight();
        final float bmpSize = 512.0f;


        // Uses the smaller of the width and height ratios so the whole square fits; for a 1080 by
        // 1500 view, 2.109 beats 2.93, the bitmap becomes 1080 pixels square, and it is centred
        // with x offset 0 and y offset 210.
        float scale = viewW / bmpSize;


        final float scaleH = viewH / bmpSize;

        if (scale > scaleH)
            scale = scaleH;


        final float scaledTotal = bmpSize * scale;

        final float xo = (viewW / 2.0f) - (scaledTotal / 2.0f);
        final float yo = (viewH / 2.0f) - (scaledTotal / 2.0f);


        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(xo, yo);


        // touchPoint mapping depends on this inverse being taken after the scale and translate are
        // set.
        drawMatrix.invert(inverseMatrix);


        matrixReady = true;
    }


    /**
     * Assumes the bitmap exists, since createScaledBitmap reads it directly.
     */
    public float[] getPixelData() {

        // 将位图缩放到 512x512
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, false);

        // 获取像素数据
        int size = 512*512;
        int[] pixels = new int[size]; // 存储像素数据
        // Row-major layout, so the pixel at (x, y) lands at index y * 512 + x.
        scaledBitmap.getPixels(pixels, 0, 512, 0, 0, 512, 512);

        // 将像素数据转换为 float 数组
        float[] floatPixels = new float[size];
        for (int i = 0; i < size; i++) {
            // 取蓝色通道并归一化
            floatPixels[i] =  (float)(((pixels[i]) &0xFF) / 255.0);
        }

        return floatPixels;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if(!matrixReady){
            updateMatrix();
        }

        if (bitmap == null){
            return;
        }

        // strokePaint has bitmap filtering on, so the bitmap is smoothed when it is scaled up.
        canvas.drawBitmap(bitmap, drawMatrix, strokePaint); // 绘制位图到 canvas 上

        // 把最后一笔绘制到位图上
        if(strokes.size() > 0) {
            // Stamps the current path onto the bitmap here; it becomes visible on the next frame.
            this.canvas.drawPath( strokes.get(strokes.size()-1).getPath(), strokes.get(strokes.size()-1).getPaint());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only once per setDrawText call.
        if(hintPending) {
            drawTextView.setVisibility(View.INVISIBLE);
            hintPending = false;
        }


        StrokeItem strokeItem = new StrokeItem();
        // 在这里处理触摸事件并绘制笔画

        this.canvas.drawPath(currentPath, strokePaint);

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            mapTouchPoint(event.getX(),event.getY(),touchPoint);

            currentPath.moveTo(touchPoint.x, touchPoint.y);
            // A zero-length segment with a round cap leaves a dot for a single tap.
            currentPath.lineTo(touchPoint.x, touchPoint.y);

        }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mapTouchPoint(event.getX(),event.getY(),touchPoint);
            // 使用得到的转换后的坐标绘制线段
            currentPath.lineTo(touchPoint.x, touchPoint.y);
            strokeItem.setPath(currentPath);
            new Paint();
            strokePaint.setColor(getResources().getColor(R.color.colorPaintStroke));
            strokeItem.setPaint(strokePaint);
            strokes.add(strokeItem);
        }else if (event.getAction() == MotionEvent.ACTION_UP){
            // The up listener must be set before a touch ends, as it is called without a null
            // check.
            this.eventUpListener.onEventUp();
        }

        // Triggers onDraw, which shows the bitmap and stamps the latest stroke.
        invalidate(); // 请求重绘
        return true;
    }

    public void setDrawText(View drawTextView){
        this.drawTextView = drawTextView;
        // Marks the hint as showing, so the next touch hides it.
        this.hintPending = true;
    }

    public void setEventUpListener(OnEventUpListener listener){
        this.eventUpListener = listener;
    }
}
