package com.ixsanor.app.fanfuqiang.korean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;

/**
 * Starts the app as a device would, with the host's part only: the manifest's launcher activity
 * is started with the backend stand-in on this machine, the clock runs on, each activity the app
 * starts is followed, and every screen reached is written as a PNG under target/screens/.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most ten screens; the walk ends early when a screen starts no other activity.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The app's own timers (the splash waits 3 s) and its network replies run here.
            for (int i = 0; i < 40 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                // Up to 40 × 100 ms = 4 s of looper time, past the splash's 3 s wait.
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            View root = activity.getWindow().getDecorView();
            // Bitmap.createBitmap rejects a width or height of 0, so an unmeasured view still gets
            // a 1 × 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Two-digit numbers keep the files in visit order, as 01-SplashActivity.png.
            File png = new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + screen + ": " + type.getName() + " -> " + png);
            // Consumes the intent; null ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        BackendStandIn.stop();
    }
}
