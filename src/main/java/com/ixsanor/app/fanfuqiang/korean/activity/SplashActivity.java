/*
 * Launch screen that opens MainActivity after about three seconds and does start-up work in the
 * meantime. When no token is stored it reports device details to get a user ID and token, and it
 * resets a life count stored as -5 to 5. A background thread adds a ClockInModel row keyed by
 * today's local midnight if none exists, resetting plCount to zero. The delay runs through
 * handler: a Runnable posted for 3000 ms sends an empty message, and handling it calls goToMain.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.ClockInDao;
import com.ixsanor.app.fanfuqiang.korean.util.MD5Util;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import app.util2.SecurePrefs;

import model.ClockInModel;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import crypto.AesUtil;
import crypto.RandomStringUtil;
import crypto.RequestSigner;
import crypto.ResponseDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Any message, whatever its what or arguments, leads to goToMain. The field is created while
     * the activity is constructed on the main thread, so it runs there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goToMain(); // 进入主Activity
        }
    };

    /**
     * Set in onCreate before anything reads it; the background thread and postSystemInfo's handler
     * both use it.
     */
    public SecurePrefs preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Bar colours are applied before super.onCreate runs.
        darkmode();
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A launcher MAIN intent while this is not the task root means the app is already running.
        // Finishing here leaves the existing stack in place instead of starting another splash and
        // main screen.
        if( !isTaskRoot()
                && intent != null
                && "android.intent.action.MAIN".equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        preferences = SecurePrefs.getInstance(getApplicationContext());
        if (preferences.getLifeCount() == -5){
            preferences.setLifeCount(5);
        }

        // 没有token时上报系统信息获取token
        try{
            // An empty stored token starts the device report. If signing throws, the error is
            // printed and the splash continues.
            if (preferences.getToken().equals("")) {
                postSystemInfo();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // 插入ClockInMODEL， 存入目前零点的毫秒时间
        final ClockInDao clockInDao = AppDataBase.getInstance(getApplicationContext()).getClockInDao();
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Uses the default time zone, and every field below the day is cleared. A launch
                // at 15:42:10.123 gives that day's 00:00:00.000, so all launches on one day
                // produce the same ID.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MILLISECOND, 0);


                // 目前零点
                long curDayZeroTime = calendar.getTime().getTime();
                ClockInModel clockInModel = new ClockInModel();
                // The midnight epoch milliseconds is the lookup key, so this code adds at most one
                // row per day.
                clockInModel.setId(curDayZeroTime);
                // 判断存在判断  |  按ID查找
                ClockInModel clockIn= clockInDao.getClockInModelById(clockInModel.getId());

                // 目前零点的ID数据
                if(clockIn == null){
                    Log.i("curDayZeroTime 启动增加", String.valueOf(curDayZeroTime));
                    preferences.setPlCount(0L);
                    clockInModel.setPlCount(String.valueOf(preferences.getPlCount()));
                    clockInModel.setEvDayPlTime(String.valueOf(preferences.getEvDayPlTime()));
                    // insert
                    clockInDao.insertClockInModel(clockInModel);
                }
                //  已经存在 零点数据，什么都不做 因为已存在
            }
        }).start();

        // After 3000 ms an empty message goes to handler, which calls goToMain.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 3000);
    }

    public final void goToMain() {
        getDelegate().setLocalNightMode(1);

        // finish removes the splash, so back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Sends the stored or newly made UUID plus device details, signed with a fresh random key. On
     * code 20201 the handler decrypts the data with that key and stores userId and accessToken.
     * Code 20200 is only logged.
     */
    public final void postSystemInfo() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException{
        //数据的上报
        TreeMap<String, String> reqParams = new TreeMap<String, String>();

        // An empty stored UUID means none exists yet, so one is generated, hashed and saved before
        // it is sent.
        if(preferences.getUuid().equals("")) {

            String uuid = MD5Util.md5(SystemUtil.getUUID());

            preferences.setUuid(uuid);

            reqParams.put("uuid", uuid);

        }else{
            reqParams.put("uuid", preferences.getUuid());

        }
        reqParams.put("deviceBrand", SystemUtil.getDeviceBrand());
        reqParams.put("systemLanguage", SystemUtil.getSystemLanguage());
        reqParams.put("systemModel", SystemUtil.getSystemModel());
        reqParams.put("systemVersion", SystemUtil.getSystemVersion());

        // 数据的加密与校对
        String key = RandomStringUtil.randomString(16);
        // The key stays in a local, and the handler below decrypts the reply with it.
        ArrayList<String> PostParam = RequestSigner.sign(reqParams, key);

        Handler mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // A connection failure does nothing here. The token stays empty, so onCreate tries
                // the report again on the next launch.
                if (msg.arg1 == 0) {

                } else if (msg.arg1 == 1) {

                    String responseData = (String) msg.obj;
                    System.out.println(responseData);
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        int JsonMsg = jsonObject.getInt("msg");
                        Log.d("SplashActivity", "msg:" + JsonMsg);
                        if ( JsonMsg == 20201 ){
                            // ok

                            // 对数据data解码, jsonObject.getString("data")是response响应内容的data值
                            String data = AesUtil.decrypt(jsonObject.getString("data"), key);

                            String decodeData = ResponseDecoder.decode(data);

                            JSONObject DecoderData = new JSONObject(decodeData);

                            String userId = DecoderData.getString("userId");
                            String token = DecoderData.getString("accessToken");
                            Log.d("SplashActivity", JsonMsg + ", userId:" + userId);

                            //设置UserId和Token值
                            preferences.setUserId(userId);
                            // Once a token is stored, later launches skip this request, because
                            // onCreate only calls it while the token is empty.
                            preferences.setToken(token);

                        }else if( JsonMsg == 20200 ){
                            Log.d("acmetech", "获取token失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // 进行http请求，回到Handler中
        NetworkUtil.postRequest(PostParam, NetworkUtil.connectURL() + "/acme_ssm_app/appuser/postSystemInfo.do", mHandler);
    }


    /**
     * Sets the status bar to the fixed colour #E8CBC8 and clears system UI flags with
     * SYSTEM_UI_FLAG_VISIBLE. It then passes the same colour to BaseActivity's helper for the
     * status and navigation bars.
     */
    public void darkmode(){

        getWindow().getDecorView();

        Window window = getWindow();
        int colors = Color.parseColor("#E8CBC8");

        window.setStatusBarColor(colors);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        BaseActivity.setStatubarAndNaviColor(this, Color.parseColor("#E8CBC8"));

    }
}
