/*
 * Draws a span's text in its own size and color over a rounded, shadowed rectangle that replaces
 * the normal glyphs. getSize measures the text at the span's size and stores the result in width,
 * which draw uses for the rectangle. Draw therefore relies on getSize having run first for the
 * same text, as text layout does.
 */
package app.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.Log;

import com.ixsanor.app.fanfuqiang.korean.R;

public class RoundedBackgroundSpan extends ReplacementSpan {
    public int backgroundColor;
    /**
     * Set by getSize, not the constructor; zero until the first measurement.
     */
    public int width;
    public int textColor;
    public int cornerRadius;
    public int padding;
    public int textSize;
    public Context context;

    public RoundedBackgroundSpan(Context context, int backgroundColor, int textColor, int textSize, int cornerRadius, int padding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        int oriColor = paint.getColor();
        float oriSize = paint.getTextSize();
        paint.setColor(backgroundColor);
        // The shadow blur radius reuses cornerRadius.
        paint.setShadowLayer(cornerRadius,0,0,context.getResources().getColor(R.color.White70));
        int margin = 15;
        int margin1 = 10;
        // The box uses the surrounding paint's metrics. It reaches 15 px past the measured width
        // on each side and 20 px beyond the ascent and descent. With x = 100 and width 80 it spans
        // 85 to 195.
        RectF oval = new RectF(x-margin, y + paint.ascent()-margin1*2, x + width + margin, y + paint.descent()+margin1*2);
        canvas.drawRoundRect(oval, cornerRadius, cornerRadius, paint);
        float backgroundHeight = paint.descent() - paint.ascent();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        float textHeight = paint.descent() - paint.ascent();
        // Lifts the baseline by a quarter of the height difference: line height 38 and span text
        // height 30 give a 2 px lift.
        float diff = (backgroundHeight - textHeight) / 4;
        Log.i("textHeight", String.valueOf(oval));
        Log.i("textHeight", String.valueOf(textHeight));
        Log.i("textHeightdiff", String.valueOf(diff));
        canvas.drawText(text, start, end, x + padding, y - diff, paint);
        // Color and size are restored because the paint is shared with the rest of the line.
        paint.setColor(oriColor);
        paint.setTextSize(oriSize);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        float oriSize = paint.getTextSize();
        paint.setTextSize(textSize);
        // Padding counts on both sides: text measuring 50 with padding 10 gives a width of 70.
        width = (int) (paint.measureText(text, start, end) + padding * 2);
        paint.setTextSize(oriSize);
        return width;
    }
}
