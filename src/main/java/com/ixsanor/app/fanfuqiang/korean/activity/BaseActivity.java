/*
 * Sets up each screen that extends this class: it wraps the context in a stored language, applies
 * a saved theme choice to night mode and the system bar colours before views exist, and restarts
 * the activity on configuration changes unless a stored flag is set. Theme state lives in the
 * "korean" SharedPreferences file under "position" and "dnstatus". Subclasses must call
 * setContentView(int) before using sp or loadingDialog, and must assign mAdView before calling
 * loadBannerAdmob.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.ProjectApplication;
import com.ixsanor.app.fanfuqiang.test.SwipeActivity;

import app.util2.LanguageUtil;
import app.util2.LoadingDialog;
import app.util2.PrefsHelper;
import app.util2.SecurePrefs;

public class BaseActivity extends SwipeActivity {

    protected SecurePrefs sp;
    protected LoadingDialog loadingDialog;
    protected AdView mAdView;
    public static final String ACTION_LANGUAGE_CAHNGE = "ACTION_LANGUAGE_CAHNGE";

    @Override
    public void attachBaseContext(Context base) {
        Log.i("Language","attachBaseContext");
        // The language value comes from PrefsHelper, with -1 when nothing is stored. Wrapping
        // here, before onCreate, makes every resource lookup in the activity use that language.
        super.attachBaseContext(LanguageUtil.wrapContext(base, PrefsHelper.getInstance().getInt(base, "KEY_LANGUAGE", -1)));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // sp and loadingDialog are created only in this overload, so they stay null for screens
        // that set their content any other way.
        sp = SecurePrefs.getInstance(getApplicationContext());
        loadingDialog = new LoadingDialog(this, 1);
    }

    public void loadBannerAdmob(){
        // mAdView is never assigned in this class, so a subclass has to set it first or this line
        // throws a NullPointerException.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdOpened() {

            }
        });

    }

    public static void setStatubarAndNaviColor(Activity activity, int color){                           //change color

        Window window = activity.getWindow();
        // Both translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added
        // because the window paints the status and navigation bar colours only under these flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    public static boolean getDarkModeStatus(Context context) {                                  //get mode py phone status
        // Masking uiMode keeps only the night bits, so an undefined night mode counts as light and
        // returns false.
        int darkModeFlag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return darkModeFlag == Configuration.UI_MODE_NIGHT_YES;
    }

    public void darkmode(){

        SharedPreferences prefs = getSharedPreferences("korean", MODE_PRIVATE);
        // A position of 1 forces dark and 2 follows the system. Any other value, including the
        // default 0, forces light.
        int themePosition = prefs.getInt("position",0);
        boolean switchdark1 = prefs.getBoolean("dnstatus",false);
        Window window = getWindow();
        Log.i("windowwindow", String.valueOf(themePosition));

        if (themePosition == 1){
            BaseActivity.setStatubarAndNaviColor(this, Color.parseColor("#121212"));
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else if (themePosition== 2){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            // When following the system, the bars are recoloured only while dnstatus is false. If
            // it is true, they keep their current colours.
            if (!switchdark1) {
                if (getDarkModeStatus(BaseActivity.this)) {
                    window.setStatusBarColor(Color.parseColor("#121212"));
                    // SYSTEM_UI_FLAG_VISIBLE drops the light-status-bar flag, so the icons draw
                    // light on #121212. The light branch sets that flag so the icons draw dark on
                    // #F7F7F7.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    BaseActivity.setStatubarAndNaviColor(this, Color.parseColor("#121212"));
                } else {
                    BaseActivity.setStatubarAndNaviColor(BaseActivity.this, Color.parseColor("#F7F7F7"));
                    window.setStatusBarColor(Color.parseColor("#F7F7F7"));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }

        }else {
            BaseActivity.setStatubarAndNaviColor(BaseActivity.this, Color.parseColor("#F7F7F7"));
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            window.setStatusBarColor(Color.parseColor("#F7F7F7"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Only the incoming uiMode, the night mode chosen by the delegate, is kept. Everything
        // else is copied from the base context's configuration, so the locale from
        // attachBaseContext is not replaced.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        SharedPreferences prefs = getSharedPreferences("korean", MODE_PRIVATE);
        boolean switchdark = prefs.getBoolean("dnstatus",false);
        // With dnstatus false, any configuration change, such as toggling system dark mode,
        // finishes this activity and starts a new instance of the same class. The new instance
        // runs darkmode again in onCreate. The new intent carries no extras from the old one.
        if (!switchdark){
            finish();
            startActivity(new Intent(this, getClass()));
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("modeC", String.valueOf(ProjectApplication.applyNightMode));
        // Theme is applied only while ProjectApplication.applyNightMode is false, and before super.onCreate so
        // the delegate mode takes effect before views are created.
        if (!ProjectApplication.applyNightMode){
            darkmode();
        }
        setSwipeAnyWhere(true);
        super.onCreate(savedInstanceState);
    }
}
