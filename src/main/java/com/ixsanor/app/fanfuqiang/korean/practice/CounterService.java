/*
 * An Android service that logs its lifecycle callbacks and returns an empty binder to clients that
 * bind to it. It holds a five-hour countdown timer that formats the remaining time as hh:mm:ss on
 * each one-second tick.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public class CounterService extends Service {

    /**
     * 18,000,000 ms is five hours, counted down in ticks of 1,000 ms.
     */
    public CountDownTimer timer = new CountDownTimer(18000000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each field subtracts the whole larger units: 3,725,000 ms gives 1 h, 62 - 60 = 2 min
            // and 3,725 - 3,720 = 5 s, formatted as 01:02:05.
            String time = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString("time", time);
            msg.setData(bundle);
        }

        @Override
        public void onFinish() {
        }
    };

    public class CounterBinder extends Binder {
    }
    @Override
    public IBinder onBind(Intent intent) {
        Log.i("CounterService", "onBind Start!");
        // Each bind gets a new CounterBinder, which adds no methods to Binder.
        return new CounterBinder();
    }


    @Override
    public void onCreate() {
        Log.i("CounterService", "onCreate Start!");

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.i("CounterService", "onDestroy Start!");
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("CounterService", "onStartCommand() executed");
        return super.onStartCommand(intent, flags, startId);
    }
}
