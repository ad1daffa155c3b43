package com.ixsanor.app.fanfuqiang.korean.util;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;

import app.util2.SecurePrefs;

/**
 * Video player view that records watch time from the last tap up to the completion callback.
 */
public class JzvdStdMp4 extends JzvdStd {
    public SecurePrefs appCache;
    public Context appContext;
    public long atPLtime;
    public long pauseTime;

    public JzvdStdMp4(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
        appCache = SecurePrefs.getInstance(getApplicationContext());
    }

    public JzvdStdMp4(Context context) {
        super(context);
        appContext = context;
        appCache = SecurePrefs.getInstance(getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        // Every tap, not only the play tap, resets the interval start.
        atPLtime = System.currentTimeMillis();

        Log.i("JZVD", "点击播放mp4");
        getContext().sendBroadcast(new Intent("ACTION_PLAYER_CLICK"));
        super.onClick(v);
    }

    @Override
    public void onAutoCompletion() {
        Log.i("JZVD", "点击播放mp4完成");
        pauseTime = System.currentTimeMillis();
        // If completion comes before any tap, atPLtime is still 0 and the interval begins at the epoch.
        new PlayTimeRecorder()
                .recordPlayTime(appContext,atPLtime,pauseTime);
        super.onAutoCompletion();
     
    }


}
