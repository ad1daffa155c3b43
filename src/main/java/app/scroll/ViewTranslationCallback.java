/*
 * Holds a view at a recorded screen position through translationY, then brings that offset back to
 * zero. c stores the view's on-screen Y, and e turns the gap to the current Y into the offset, so
 * c must run before e. d passes the offset, 0 and animation.b() to Interpolation.lerp for the
 * first listed animation whose c() bits overlap d2_2.m_2.b(); b resets the translation to 0.
 */
package app.scroll;

import android.view.View;

import androidx.core.view.d2_2;
import androidx.core.view.q1_2;

import app.animation.Interpolation;

import java.util.List;

public class ViewTranslationCallback extends q1_2.b_2 {
    public final int[] screenLocation = new int[2];
    public int initialScreenY;
    public int translationOffset;
    public final View view;

    public ViewTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void b(q1_2 animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public void c(q1_2 animation) {
        this.view.getLocationOnScreen(this.screenLocation);
        this.initialScreenY = this.screenLocation[1];
    }

    @Override
    public d2_2 d(d2_2 insets, List list) {
        for (q1_2 animation : (List<q1_2>) list) {
            if ((animation.c() & d2_2.m_2.b()) != 0) {
                this.view.setTranslationY(Interpolation.lerp(this.translationOffset, 0, animation.b()));
                break;
            }
        }
        return insets;
    }

    @Override
    public q1_2.a_2 e(q1_2 animation, q1_2.a_2 bounds) {
        this.view.getLocationOnScreen(this.screenLocation);
        int currentY = this.screenLocation[1];
        // Shift the view back to where it was before the layout change
        this.translationOffset = this.initialScreenY - currentY;
        // Example: a recorded Y of 1200 and a current Y of 800 give an offset of 400, so the view
        // is drawn 400 px lower, back at 1200.
        this.view.setTranslationY(this.translationOffset);
        return bounds;
    }
}
