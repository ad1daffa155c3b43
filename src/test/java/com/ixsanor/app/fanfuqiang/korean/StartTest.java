package com.ixsanor.app.fanfuqiang.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ixsanor.app.fanfuqiang.korean.activity.SplashActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.URL;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.util2.SecurePrefs;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startBackend() throws Exception {
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void firstStartRegistersTheDeviceStoresTodayAndReachesMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash is built from the manifest's launcher intent, as a device starts it.
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        SecurePrefs prefs = SecurePrefs.getInstance(app);
        // Up to 50 rounds of 100 ms looper time plus 20 ms sleep, stopping only once both the next
        // screen and the token exist.
        for (int i = 0; i < 50 && (splash.peekNextStartedActivity() == null || prefs.getToken().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(MainActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getToken().isEmpty());
        assertFalse(prefs.getUserId().isEmpty());
        assertEquals(5, prefs.getLifeCount());

        // Today's row id is local midnight in ms, so the time of day is cleared before reading it.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long id = today.getTimeInMillis();
        // The query runs on a worker thread because Room refuses the main thread.
        assertNotNull(Executors.newSingleThreadExecutor().submit(() -> AppDataBase.getInstance(app).getClockInDao().getClockInModelById(id)).get());
    }
}
