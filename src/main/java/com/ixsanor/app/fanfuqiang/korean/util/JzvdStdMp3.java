/*
 * Audio variant of the JzvdStd player view that uses its own layout and changes how clicks are
 * handled.
 */
package com.ixsanor.app.fanfuqiang.korean.util;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.ixsanor.app.fanfuqiang.korean.R;

public class JzvdStdMp3 extends JzvdStd {
    public JzvdStdMp3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JzvdStdMp3(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_jzvd_standard;
    }


    @Override
    public void onClick(View v) {
        Log.i("JZVD", "点击播放mp3");
        getContext().sendBroadcast(new Intent("ACTION_PLAYER_CLICK"));
        if (v.getId() == R.id.start){
            if (c == 5 || c == 6){
                K0();
                return;
            }
           
        }
        if (v.getId()==R.id.fullscreen) {
            return;
        }
        super.onClick(v);
    }

    @Override
    public void n0() {
        super.n0();
    }

    @Override
    public void o0() {
        super.o0();
    }

    @Override
    public void p0() {
        super.p0();
    }

    /**
     * q0, r0, s0 and t0 each run the superclass step and then make C0 visible.
     */
    @Override
    public void q0() {
        super.q0();
        C0.setVisibility(VISIBLE);
    }

    @Override
    public void r0() {
        super.r0();
        C0.setVisibility(VISIBLE);
    }

    @Override
    public void s0() {
        super.s0();
        C0.setVisibility(VISIBLE);
    }

    @Override
    public void t0() {
        super.t0();
        C0.setVisibility(VISIBLE);
    }

    @Override
    public void u0() {
        super.u0();
     
    }

}
