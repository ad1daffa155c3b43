package com.ixsanor.app.fanfuqiang.test;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that closes when swiped to the right: from its left edge, or from anywhere once
 * setSwipeAnyWhere(true) is set.
 */
public class SwipeActivity extends AppCompatActivity {
    private boolean swipeAnyWhere;
    private float downX;
    private float downY;

    public void setSwipeAnyWhere(boolean swipeAnyWhere) {
        this.swipeAnyWhere = swipeAnyWhere;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int width = getScreenWidth(this);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // -1 marks a touch outside the swipe zone, the left twentieth of the screen: 54 px on
            // a 1080 px screen.
            downX = swipeAnyWhere || ev.getX() < width / 20f ? ev.getX() : -1;
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downX >= 0) {
            // dx is positive only for a move to the right. On a 1080 px screen it must pass 360 px
            // and be more than twice the vertical move.
            float dx = ev.getX() - downX;
            // A mostly horizontal move over a third of the screen closes the screen.
            if (dx > width / 3f && dx > 2 * Math.abs(ev.getY() - downY)) {
                finish();
                return true;
            }
        }
        // All other events, and lifts that don't close, reach the views as usual.
        return super.dispatchTouchEvent(ev);
    }
}
