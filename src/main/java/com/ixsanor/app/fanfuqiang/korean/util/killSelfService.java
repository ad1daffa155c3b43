/*
 * Started service that waits for the delay given in the Delayed extra (default 50 ms), launches
 * the app named by the PackageName extra, and then stops itself.
 */
package com.ixsanor.app.fanfuqiang.korean.util;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {
//结束自己的服务
    public String targetPackage;
    /**
     * Static, so each start command overwrites the value shared by all instances.
     */
    public static long restartDelay = 50;
    /**
     * Created with the looper of the thread that builds the service, the main thread, so the
     * delayed launch runs there.
     */
    public Handler handler = new Handler();
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts the service, and then there is no
        // package to launch, so the service stops at once.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        restartDelay = intent.getLongExtra("Delayed", 50);
        targetPackage = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity.
                Intent ite = getPackageManager().getLaunchIntentForPackage(targetPackage);
                startActivity(ite);
                stopSelf();
            }
        },restartDelay);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
