/*
 * Sets up process-wide state when the app starts and watches when it moves between foreground and
 * background. onCreate publishes the main-thread Handler, the application context and the instance
 * in static fields. It then opens SecurePrefs and the clock-in DAO, applies the saved night-mode
 * choice and language, and starts ClockInDataHandler's merge load. A lifecycle callback counts
 * started activities; when the count drops back to zero the app has gone to the background, and
 * ClockInDataHandler's boot load runs.
 */
package com.ixsanor.app.fanfuqiang.korean.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixsanor.app.fanfuqiang.korean.activity.ClockInDataHandler;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.ClockInDao;

import app.util2.LanguageUtil;
import app.util2.SecurePrefs;

import java.util.ArrayList;
import java.util.List;

public class ProjectApplication extends Application {

    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static ProjectApplication instance;
    public static boolean applyNightMode = true;
    /**
     * Bound to the main looper in onCreate; volatile so other threads see the assignment.
     */
    public static volatile Handler mainHandler = null;
    public List listenerList = new ArrayList();
    public List stackRecords = new ArrayList();
    public SecurePrefs appCache;
    public List cachedItems = new ArrayList();
    static public Context appContext;
    /**
     * Number of activities between onStart and onStop; zero means none is visible. It changes only
     * on the main thread, where lifecycle callbacks run.
     */
    public int startedActivityCount = 0;
    public ClockInDao clockInDao;
    public int pageCount = 0;
    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getAppContext(){

            return appContext;
        }


        public ProjectApplication() {


        }

    @Override
    public void onCreate() {

        super.onCreate();
        mainHandler = new Handler(getMainLooper());
        appContext = getApplicationContext();

        appCache = SecurePrefs.getInstance(getApplicationContext());
        clockInDao = AppDataBase.getInstance(this).getClockInDao();

        instance = this;
        // Stored position 1 forces dark mode, 2 follows the system, and anything else, including
        // the default 0, forces light mode.
        SharedPreferences positionrec = getSharedPreferences("korean", MODE_PRIVATE);
        int position = positionrec.getInt("position", 0);
        // When this static flag is false, the saved choice is not applied and the AppCompat
        // default stays in effect.
        if(applyNightMode){
            if (position == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            }else if (position==2){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            }
        }


        LanguageUtil.initLanguage(this);

        new ClockInDataHandler().loadRecordsForMerge(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStarted(Activity activity) {
                Log.v("appwatch", activity+"onActivityStarted");
                // A count of zero before this start means no activity was visible, so the app is
                // coming to the foreground.
                if (startedActivityCount == 0) {
                    Log.v("appwatch", ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
                    //app 从后台唤醒，进入前台
                }
                startedActivityCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.v("appwatch", activity+"onActivityStopped");
                startedActivityCount--;
                // Zero after this stop means the last visible activity has gone, so the app is now
                // in the background.
                if (startedActivityCount == 0) {
                    Log.v("appwatch", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                    //app 进入后台
                    new ClockInDataHandler().loadRecordsForBoot(ProjectApplication.this.getApplicationContext());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }



            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }



            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
    }
