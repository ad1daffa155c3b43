package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the WaveLineView library (jaygoo.widget.wlv), which no registry here serves: the
 * members the app calls, a sine line that moves while started (shown while recording) and lies
 * flat when stopped.
 */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running;
    private float phase;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF2196F3);
    }

    public void startAnim() {
        running = true;
        invalidate();
    }

    public void stopAnim() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float amplitude = running ? getHeight() / 3f : 0;
        path.reset();
        path.moveTo(0, getHeight() / 2f);
        for (int x = 4; x <= getWidth(); x += 4) {
            path.lineTo(x, getHeight() / 2f + amplitude * (float) Math.sin(x * 0.05 + phase));
        }
        canvas.drawPath(path, paint);
        if (running) {
            phase += 0.3f;
            postInvalidateDelayed(16);
        }
    }
}
