/*
 * Loads an interstitial ad at startup and lets callers show it once it is loaded, unless the ad
 * has been suppressed for today. setDate stores the current day of month in shared preferences,
 * and isNeedShow gates both loading and showing on it.
 */
package com.ixsanor.app.fanfuqiang.korean;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class KoreanApplication extends Application {
    static KoreanApplication mApplication;
    public InterstitialAd mInterstitialAd;

    public static KoreanApplication getApplication() {
        return mApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before init, because isNeedShow reads preferences through this static
        // reference.
        mApplication = this;

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        init();
    }

    private void init() {
        if (isNeedShow()) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    public boolean isReadyToshow() {
        // The null check covers starts where init skipped creating the ad.
        return isNeedShow() && mInterstitialAd != null && mInterstitialAd.isLoaded();
    }

    public void showInterstitialAd(AdListener listener) {
        // When not ready, nothing is shown and the listener is never attached.
        if (isReadyToshow()) {
            mInterstitialAd.setAdListener(listener);
            mInterstitialAd.show();
        }
    }

    public static void setDate(Context context) {
        // Only the day of month is stored, so a mark made on March 5 also suppresses April 5.
        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        SharedPreferences sharedPreferences = context.getSharedPreferences("Settins", Context.MODE_APPEND);
        sharedPreferences.edit().putInt("date", date).commit();
    }

    // True unless setDate was called on the current day of the month.
    public static boolean isNeedShow() {
        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        SharedPreferences sharedPreferences = getApplication().getSharedPreferences("Settins", Context.MODE_APPEND);
        // The default 0 never equals a real day (1–31), so true when nothing is stored.
        return (sharedPreferences.getInt("date", 0)) != date;
    }
}
