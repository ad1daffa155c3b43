/*
 * Keeps per-day study records in the local database in step with a remote account service, along
 * two paths that each read the database on a worker thread and then continue in a Handler. The
 * boot path, started by loadRecordsForBoot, keeps only days whose duration beats their target and
 * uploads them with the prefs totals in a signed request. The merge path, started by
 * loadRecordsForMerge, keeps qualifying days plus today, fetches and decrypts the server's days,
 * and rebuilds the table with remote days winning per date. It then recomputes the accumulated and
 * consecutive day counts into SecurePrefs and posts a ClockRefreshEvent. The mutable fields are
 * shared between the worker threads and the handlers, and the lenient JSON and number helpers turn
 * bad input into empty strings, nulls or defaults instead of exceptions.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.ClockInDao;
import com.ixsanor.app.fanfuqiang.korean.model.ClockInfoModel;
import com.ixsanor.app.fanfuqiang.korean.model.EveryDayData;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import model.ClockInModel;
import model.ClockRefreshEvent;

import app.util2.SecurePrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import crypto.AesUtil;
import crypto.ResponseDecoder;
import crypto.RequestSigner;
import crypto.RandomStringUtil;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClockInDataHandler {
    public SecurePrefs userInfo;
    public List<ClockInModel> bootRecords = new ArrayList<>();//启动
    public List<ClockInModel> mergeRecords = new ArrayList<>();//合并
    public int count = 0;
    public List<ClockInModel> loginRecords = new ArrayList<>();//登录
    public ClockInDao clockInDao;
    /**
     * Midnight of the current day in the default time zone, recomputed by each upload and query;
     * rows are matched to today by exact equality with this value, so stored timeMill values must
     * be midnight-aligned too.
     */
    public long todayMillis;
    /**
     * Last server payload parsed by queryClockData, read by the merge worker thread.
     */
    public ClockInfoModel clockInfo;
    /**
     * Running streak counter used only inside the merge worker; it is reset to 0 after each
     * calculation so the next run starts fresh.
     */
    public int consecutiveCount = 0;
    /**
     * Account email captured by loadRecordsForBoot on the calling thread; uploadClockData reads
     * it, so that call must come first.
     */
    public String bootEmail;
    /**
     * Created with the no-argument Handler constructor, so messages run on the Looper of the
     * thread that built this object; it receives the signal posted after bootRecords is loaded.
     */
    public Handler bootHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //下面就是处理消息
            List<ClockInModel> bootRecords2 = new ArrayList<>();

            if (bootRecords != null) {
                for (ClockInModel item : bootRecords) {

                    Log.i("lessonGrammarDao11-启动", item.getTimeMill() + "     item=" + item.getClockTimes() + "     item= " + item.getTarTimes());
                    // Strictly greater, so a day exactly at its target is not uploaded: "30" vs
                    // "30" is dropped, "45" vs "30" kept; unparsable values count as 0, so "5"
                    // with an empty target is kept and "abc" with "10" is dropped.
                    if (parseLongOrDefault(item.getClockTimes(), 0L, "upload duration") > parseLongOrDefault(item.getTarTimes(), 0L, "upload daily target")) {
                        bootRecords2.add(item);
                        Log.i("lessonGrammarDao12-启动", item.getTimeMill() + "     item=" + item.getClockTimes() + "     item= " + item.getTarTimes());
                    }
                }
                // The filtered days are written back into the same list object instead of
                // assigning a new one, so uploadClockData, which reads bootRecords, sees only
                // qualifying days.
                bootRecords.clear();
                bootRecords.addAll(bootRecords2);

                // Any exception from the upload is printed and swallowed, leaving the local table
                // unchanged.
                try {
                    //启动时上传本地数据到服务器
                    uploadClockData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //上传本地数据到服务器
    @SuppressLint("StaticFieldLeak")
    public final void uploadClockData() {

        // Truncates now to 00:00:00.000 of the same day, e.g. 15:42 today becomes today's
        // midnight.
        Calendar tc = Calendar.getInstance();
        tc.setTime(new Date());
        tc.set(Calendar.MINUTE, 0);
        tc.set(Calendar.SECOND, 0);
        tc.set(Calendar.HOUR_OF_DAY, 0);
        tc.set(Calendar.MILLISECOND, 0);
        todayMillis = tc.getTime().getTime();

        // Nothing is sent while no email was stored when the records were loaded. Local records
        // stay as they are until a logged-in run.
        if (!bootEmail.equals("")) {
            try {
                Log.i("everyDayDataList", "上传本地数据到服务器后台");
                List<EveryDayData> everyDayDataList = new ArrayList<>();
                // Each qualifying day is sent with its millis as the date string plus its duration
                // and target strings unchanged.
                for (ClockInModel item : bootRecords) {
                    everyDayDataList.add(new EveryDayData(String.valueOf(item.getTimeMill()), item.getClockTimes(), item.getTarTimes()));
                }
                Log.i("everyDayDataList", String.valueOf(everyDayDataList.size()));
                // If no day beat its target, a single entry for today with duration "0" and the
                // current daily target is sent, so clockDays is never empty.
                if (everyDayDataList.size() == 0) {
                    everyDayDataList.add(new EveryDayData(String.valueOf(todayMillis), "0", userInfo.getEvDayPlTime() + ""));
                }

                // This local variable shadows the clockInfo field, which the upload leaves
                // untouched.
                ClockInfoModel clockInfo = new ClockInfoModel();
                // The totals come from prefs, as last written by the merge path's streak
                // calculation.
                clockInfo.setAccumulatedDays(String.valueOf(userInfo.getLleijiXuexiTime()));
                clockInfo.setConsecutiveDays(String.valueOf(userInfo.getLianxuXuexiTime()));
                clockInfo.setDailyGoalTimes(String.valueOf(userInfo.getEvDayPlTime()));
                clockInfo.setClockDays(everyDayDataList);

                // A TreeMap, so the parameters iterate in sorted key order when passed to
                // RequestSigner.sign.
                TreeMap<String, String> map = new TreeMap<String, String>();
                map.put("email", bootEmail);
                map.put("accessToken", userInfo.getToken());
                map.put("userId", userInfo.getUserId());
                String json = JSON.toJSONString(clockInfo);
                map.put("clockInData", json);
                Log.i("TAG", "更改用户名发送字符json上传。------" + json);
                // A fresh 16-character random key is generated for every upload.
                ArrayList parameter = RequestSigner.sign(map, RandomStringUtil.randomString(16));
                // Overwrites the shared responseHandler field; the field holds only the handler of
                // the most recent upload or query.
                responseHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // arg1 0 means the request failed, 1 means msg.obj holds the response
                        // body; other values are ignored.
                        if (msg.arg1 == 0) {
                            Log.i("TAG", "更改用户名失败。");
                        } else if (msg.arg1 == 1) {
                            String response = (String) msg.obj;
                            System.out.println(response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("msg");
                                // Only 10091 counts as success, and either outcome is only logged;
                                // nothing local changes.
                                if (code == 10091) {
                                    Log.i("TAG", "更改用户名成功。");
                                } else {
                                    Log.i("TAG", "更改用户名失败。");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                NetworkUtil.postRequest(parameter, NetworkUtil.connectURL() + "/chaojia_ssm_app/appuser/modifyClockInData.do", responseHandler);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Receives the signal posted by loadRecordsForMerge once mergeRecords is loaded from the
     * database.
     */
    public Handler mergeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //下面就是处理消息
            List<ClockInModel> mergeRecords2 = new ArrayList<>();
            Calendar tc = Calendar.getInstance();
            tc.setTime(new Date());
            tc.set(Calendar.MINUTE, 0);
            tc.set(Calendar.SECOND, 0);
            tc.set(Calendar.HOUR_OF_DAY, 0);
            tc.set(Calendar.MILLISECOND, 0);
            long today = tc.getTime().getTime();
            if (mergeRecords != null) {
                for (ClockInModel item : mergeRecords) {
                    Log.i("lessonGrammarDao11-合并", item.getTimeMill() + "     item=" + item.getClockTimes() + "     item= " + item.getTarTimes());
                    // Today's row is kept even below target so its partial progress joins the
                    // merge: today at "10" of "30" is kept, yesterday at "10" of "30" is dropped.
                    if (parseLongOrDefault(item.getClockTimes(), 0L, "local duration") > parseLongOrDefault(item.getTarTimes(), 0L, "local daily target") || today == item.getTimeMill()) {
                        mergeRecords2.add(item);
                        Log.i("lessonGrammarDao12-合并", item.getTimeMill() + "     item=" + item.getClockTimes() + "     item= " + item.getTarTimes());
                    }
                }
                // Filtered in place so the merge worker thread sees only the surviving local days.
                mergeRecords.clear();
                mergeRecords.addAll(mergeRecords2);

                try {
                    queryClockData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //查询打卡数据更新本地
    @SuppressLint("StaticFieldLeak")
    public final void queryClockData() {
        Calendar tc = Calendar.getInstance();
        tc.setTime(new Date());
        tc.set(Calendar.MINUTE, 0);
        tc.set(Calendar.SECOND, 0);
        tc.set(Calendar.HOUR_OF_DAY, 0);
        tc.set(Calendar.MILLISECOND, 0);
        todayMillis = tc.getTime().getTime();

        // Uses the email stored in prefs at call time, not bootEmail, and does nothing when it is
        // empty.
        if (!userInfo.getEmail().equals("")) {
            Log.i("TAG", "查询打卡数据更新本地  login handlerQueryClockInCallBack。");
            try {
                TreeMap<String, String> map = new TreeMap<String, String>();
                map.put("email", userInfo.getEmail());
                map.put("accessToken", userInfo.getToken());
                map.put("userId", userInfo.getUserId());
                // The clockInData parameter carries the email string here, not the record JSON the
                // upload sends.
                map.put("clockInData", userInfo.getEmail());
                // The key is kept in a local because the response's data field is decrypted with
                // this same key below.
                String secretKey = RandomStringUtil.randomString(16);
                ArrayList parameter = RequestSigner.sign(map, secretKey);
                responseHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.arg1 == 0) {
                            Log.i("TAG", "查询数据失败。");
                        } else if (msg.arg1 == 1) {
                            String response = (String) msg.obj;
                            System.out.println(response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The merge thread below starts whatever this code is; the code
                                // only picks which line is logged.
                                int code = jsonObject.getInt("msg");
                                String data = jsonObject.getString("data");
                                // The payload is unwrapped in stages: decrypt with the request
                                // key, decode, then read clockData as a JSON string and
                                // clockInData inside it; a JSONException in these steps skips the
                                // merge, so the table is not cleared.
                                String data1 = AesUtil.decrypt(data, secretKey);
                                String data11 = ResponseDecoder.decode(data1);
                                JSONObject jsonObject1 = new JSONObject(data11);
                                String clockData = jsonObject1.getString("clockData");
                                JSONObject jsonObject2 = new JSONObject(clockData);
                                String clockInData = jsonObject2.getString("clockInData");
                                Log.d("TAG", ", clockDatatoken登录:" + clockInData);
                                // parseClockInfo never returns null and gives an empty clockDays
                                // list for empty or "null" text.
                                clockInfo = parseClockInfo(clockInData);

                                //可能存在缺失数据的日期，也就是对应未打卡的日期，
                                //这时不需要处理，因为默认插入当前日期数据
                                new Thread(new Runnable() {
                                    @SuppressLint("StaticFieldLeak")
                                    @Override
                                    public void run() {
                                        // The table is emptied first, so the rebuilt rows come
                                        // only from mergeRecords and the server data; if the
                                        // thread dies midway, the removed rows are not restored.
                                        clockInDao.deleteClockInData();
                                        // Keyed by the millis string, so a later put for the same
                                        // day replaces the earlier one; remote days are put after
                                        // local ones and therefore win.
                                        Map<String, ClockInModel> map1 = new HashMap<>();
                                        for (ClockInModel item : mergeRecords) {
                                            map1.put(String.valueOf(item.getTimeMill()), item);
                                            Log.i("insertClockInModel2", String.valueOf(todayMillis + "----------" + item.getTimeMill()) + "--------" + item.getClockTimes());
                                            // Today's local record seeds prefs before remote data
                                            // is compared; unparsable values keep the current pref
                                            // values.
                                            if (item.getTimeMill() == todayMillis) {
                                                Log.i("insertClockInModel2", String.valueOf(userInfo.getPlCount()));
                                                Log.i("insertClockInModel2内 ", String.valueOf(item.getTimeMill()) + "--------" + item.getClockTimes());
                                                userInfo.setPlCount(parseLongOrDefault(item.getClockTimes(), userInfo.getPlCount(), "local current-day duration"));
                                                userInfo.setEvDayPlTime(parseLongOrDefault(item.getTarTimes(), userInfo.getEvDayPlTime(), "local current-day target"));
                                            }
                                        }

                                        if (clockInfo != null && clockInfo.getClockDays() != null && !clockInfo.getClockDays().isEmpty()) {
                                            List<EveryDayData> everyDayDataModel = clockInfo.getClockDays();
                                            Log.i("TAG", "everyDayDataModel " + everyDayDataModel.size());

                                            for (EveryDayData item : everyDayDataModel) {
                                                // Remote entries whose date is missing or not an
                                                // integer are skipped instead of stored under a bad
                                                // key.
                                                Long item1 = parseLongOrNull(item.getDate(), "remote clock day date");
                                                if (item1 == null) {
                                                    Log.w("SERVICEDATAHANDLER", "Skip invalid remote clock day: " + item);
                                                    continue;
                                                }
                                                long plCount = parseLongOrDefault(item.getClockTimes(), 0L, "remote clockTimes");
                                                // The target stays null when absent so today's row
                                                // can fall back to the pref target, while past days
                                                // fall back to 0.
                                                Long evTarget = parseLongOrNull(item.getTarTimes(), "remote tarTimes");
                                                long evDay = evTarget != null ? evTarget : 0L;
                                                ClockInModel clockInModel = new ClockInModel();
                                                Log.i("TAG", "everyDayDataModel " + item);
                                                Log.i("TAG", "设置有效日期11----" + userInfo.getPlCount() + "--- onResume-----" + plCount);
                                                Log.i("TAG", "设置有效日期11----" + item1 + "--- onResume-----" + plCount);
                                                try {
                                                    // Unboxes item1 and compares numerically with
                                                    // todayMillis.
                                                    if (item1 == todayMillis) {
                                                        long localCount = userInfo.getPlCount();
                                                        // Today's duration is the larger of local and
                                                        // remote: local 1200 with remote 900 stays 1200;
                                                        // remote 1500 raises the pref to 1500.
                                                        if (localCount < plCount) {
                                                            userInfo.setPlCount(plCount);
                                                            localCount = plCount;
                                                        }
                                                        clockInModel.setClockTimes(String.valueOf(localCount));
                                                        if (evTarget != null) {
                                                            userInfo.setEvDayPlTime(evTarget);
                                                            evDay = evTarget;
                                                        } else {
                                                            evDay = userInfo.getEvDayPlTime();
                                                        }
                                                    } else {
                                                        // Past days take the remote duration outright, even
                                                        // when the local row for that date was larger, since
                                                        // this model replaces it in map1.
                                                        clockInModel.setClockTimes(String.valueOf(plCount));
                                                        Log.i("insertClockInModel1远程2", item1 + "--------" + plCount);
                                                    }
                                                } catch (Exception e) {
                                                    Log.e("SERVICEDATAHANDLER", "Failed to merge remote clock day: " + item, e);
                                                    continue;
                                                }
                                                clockInModel.setTimeMill(item1);
                                                clockInModel.setTarTimes(String.valueOf(evDay));
                                                Log.i("insertClockInModel1远程", item1 + "--------" + plCount);
                                                map1.put(String.valueOf(item1), clockInModel);
                                            }
                                        }
                                        //生成clockInData模型完成合并更新数据到库中
                                        for (Map.Entry<String, ClockInModel> item : map1.entrySet()) {
                                            clockInDao.insertClockInModel(item.getValue());
                                            Log.i("insertClockInModelIN", item.getKey() + "------" + item.getValue().getClockTimes());
                                        }

                                        //设置好本地当前日期plcount及数据库当前日期记录后
                                        if (clockInDao.getAllClockInModel() != null) {
                                            // When neither side had a row for today, the pref
                                            // count resets to 0 and a zero-duration row with the
                                            // current target is inserted.
                                            if (clockInDao.getClockInModelById(todayMillis) == null) {
                                                //当前日期无记录时插入一条
                                                userInfo.setPlCount(0);
                                                ClockInModel clockInModel = new ClockInModel();
                                                clockInModel.setTimeMill(todayMillis);
                                                clockInModel.setClockTimes(String.valueOf(userInfo.getPlCount()));
                                                clockInModel.setTarTimes(String.valueOf(userInfo.getEvDayPlTime()));
                                                clockInDao.insertClockInModel(clockInModel);
                                            }


                                            //下面开始计算累计和连续学习天数
                                            List<ClockInModel> mergeRecords2 = new ArrayList<>();
                                            // Re-reads the merged table and keeps only days
                                            // strictly above target, so a zero or partial row for
                                            // today does not count toward either total.
                                            loginRecords = clockInDao.getAllClockInModel();
                                            if (loginRecords != null) {
                                                for (ClockInModel item : loginRecords) {
                                                    Log.i("lessonGrammarDao登录", item.getTimeMill() + "     item=" + item.getClockTimes() + "     item= " + item.getTarTimes());
                                                    if (parseLongOrDefault(item.getClockTimes(), 0L, "merged duration") > parseLongOrDefault(item.getTarTimes(), 0L, "merged daily target")) {
                                                        mergeRecords2.add(item);
                                                        Log.i("lessonGrammarDao12-登录启动", item.getTimeMill() + "     item=" + item.getClockTimes() + "     item= " + item.getTarTimes());
                                                    }
                                                }
                                                loginRecords.clear();
                                                loginRecords.addAll(mergeRecords2);
                                                // Index i is treated as the i-th day back, so a
                                                // streak is found only when rows come back newest
                                                // first with one row per day; if none qualify, the
                                                // loop never runs and both pref totals keep their
                                                // old values.
                                                for (int i = 0; i < loginRecords.size(); i++) {
                                                    //连续学习时间
                                                    long sevenDayFlag = todayMillis - loginRecords.get(i).getTimeMill();
                                                    // With today at index 0, row i should be i days
                                                    // back; the extra millisecond makes a one-day gap
                                                    // fail: [T, T-2d] gives 2d+1 > 2d at i=1, streak 1.
                                                    // Without today, row i may be i+1 days back, so
                                                    // [T-1d, T-2d] still gives a streak of 2.
                                                    if (todayMillis == loginRecords.get(0).getTimeMill()) {
                                                        sevenDayFlag = todayMillis - loginRecords.get(i).getTimeMill() + 1;
                                                    }

                                                    // Example with today T and rows [T, T-1d, T-2d,
                                                    // T-5d]: gaps 1, 1d+1 and 2d+1 fit limits 1d, 2d and
                                                    // 3d, but 5d+1 exceeds 4d, so the streak is 3.
                                                    if (sevenDayFlag <= 1 * 86400000L + i * 86400000L) {
                                                        consecutiveCount++;
                                                        Log.i("countcount-ee3GG", String.valueOf(consecutiveCount));

                                                        //累计学习时间
                                                        userInfo.setLleijiXuexiTime(loginRecords.size());

                                                        //连续学习时间，累计多个启动时间YYYY-MM-dd
                                                        userInfo.setLianxuXuexiTime(consecutiveCount);
                                                    } else {
                                                        Log.i("sevenDayFlag-小于GG", String.valueOf(todayMillis) + "----" + loginRecords.get(i).getTimeMill() + "-----------" + String.valueOf(todayMillis - loginRecords.get(i).getTimeMill()) + "-----------" + loginRecords.get(i).getClockTimes());
                                                        //累计学习时间
                                                        userInfo.setLleijiXuexiTime(loginRecords.size());
                                                        Log.i("countcount-3GG", String.valueOf(consecutiveCount));
                                                        //连续学习时间，累计多个启动时间YYYY-MM-dd
                                                        userInfo.setLianxuXuexiTime(consecutiveCount);
                                                        // The first gap ends the streak; the count already
                                                        // saved to prefs is what remains.
                                                        consecutiveCount = 0;
                                                        //查找到断签验证后获取待累加的连续日期
                                                        break;
                                                    }
                                                }
                                                //清理非连续登录的统计次数
                                                consecutiveCount = 0;
                                            }
                                        }
                                        // Posted whenever the worker reaches this point, including
                                        // when getAllClockInModel returned null and nothing was
                                        // recounted.
                                        EventBus.getDefault().post(new ClockRefreshEvent("2222"));
                                    }
                                }).start();

                                if (code == 10111) {
                                    Log.i("TAG", "查询数据成功。");

                                } else {
                                    Log.i("TAG", "查询数据失败。");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                NetworkUtil.postRequest(parameter, NetworkUtil.connectURL() + "/chaojia_ssm_app/appuser/queryClockInData.do", responseHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by uploadClockData and queryClockData; each assigns a new handler before posting its
     * request.
     */
    public Handler responseHandler;

    /**
     * Assigns userInfo and clockInDao on the calling thread before the worker starts, which
     * queryClockData relies on.
     */
    public void loadRecordsForMerge(Context context) {
        this.userInfo = SecurePrefs.getInstance(context);
        this.clockInDao = AppDataBase.getInstance(context).getClockInDao();
        //后台线程   处理完后给handler发消息
        new Thread(new Runnable() {
            public void run() {
                mergeRecords = clockInDao.getAllClockInModel();
                // A null list sends no message, so no query and no merge happen.
                if (mergeRecords != null) {
                    // 合并账户  比较本地账户时长跟服务器账户时长，选择时间长的展示出来
                    // 获取本地时长  获取服务器时长
                    Message message = new Message();
                    message.what = 0;
                    mergeHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Starts the upload path; this must run before uploadClockData, which reads bootEmail.
     */
    public void loadRecordsForBoot(Context context) {
        // The account is read now, so a log-out right after this call still uploads its days.
        bootEmail = SecurePrefs.getInstance(context).getEmail();
        //后台线程   处理完后给handler发消息
        new Thread(new Runnable() {
            public void run() {
                // userInfo and clockInDao are assigned on the worker before the message is sent,
                // so bootHandler and uploadClockData see them set.
                userInfo = SecurePrefs.getInstance(context);
                clockInDao = AppDataBase.getInstance(context).getClockInDao();
                bootRecords = clockInDao.getAllClockInModel();
                if (bootRecords != null) {
                    Message message = new Message();
                    message.what = 0;
                    bootHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Never returns null and always sets a non-null clockDays list; missing fields become "" and
     * malformed JSON is logged, returning whatever was filled before the error.
     */
    public final ClockInfoModel parseClockInfo(String clockInData) {
        ClockInfoModel clockInfoModel = new ClockInfoModel();
        clockInfoModel.setClockDays(new ArrayList<>());
        if (TextUtils.isEmpty(clockInData) || "null".equalsIgnoreCase(clockInData.trim())) {
            return clockInfoModel;
        }
        try {
            JSONObject jsonObject = new JSONObject(clockInData);
            clockInfoModel.setAccumulatedDays(optStringField(jsonObject, "accumulatedDays"));
            clockInfoModel.setConsecutiveDays(optStringField(jsonObject, "consecutiveDays"));
            clockInfoModel.setDailyGoalTimes(optStringField(jsonObject, "dailyGoalTimes"));
            clockInfoModel.setClockDays(parseClockDays(jsonObject.opt("clockDays")));
        } catch (JSONException e) {
            Log.e("SERVICEDATAHANDLER", "Failed to parse clock info json: " + clockInData, e);
        }
        return clockInfoModel;
    }

    /**
     * Accepts clockDays as a JSONArray or as a string holding one; each item may be an object or a
     * string holding one, and anything else is skipped.
     */
    public final List<EveryDayData> parseClockDays(Object clockDays) {
        List<EveryDayData> everyDayDataModel = new ArrayList<>();
        JSONArray jsonArray = toJsonArray(clockDays);
        if (jsonArray == null) {
            return everyDayDataModel;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item == null) {
                Object rawItem = jsonArray.opt(i);
                if (rawItem instanceof String) {
                    try {
                        item = new JSONObject((String) rawItem);
                    } catch (JSONException e) {
                        Log.e("SERVICEDATAHANDLER", "Failed to parse clock day item: " + rawItem, e);
                    }
                }
            }
            if (item == null) {
                continue;
            }
            EveryDayData everyDayData = new EveryDayData();
            everyDayData.setDate(optStringField(item, "date"));
            everyDayData.setClockTimes(optStringField(item, "clockTimes"));
            everyDayData.setTarTimes(optStringField(item, "tarTimes"));
            everyDayDataModel.add(everyDayData);
        }
        return everyDayDataModel;
    }

    /**
     * Returns null for blank or "null" text, for text that fails to parse, and for any other type
     * such as a JSONObject or number.
     */
    public final JSONArray toJsonArray(Object clockDays) {
        if (clockDays instanceof JSONArray) {
            return (JSONArray) clockDays;
        }
        if (clockDays instanceof String) {
            String jsonArrayText = ((String) clockDays).trim();
            if (TextUtils.isEmpty(jsonArrayText) || "null".equalsIgnoreCase(jsonArrayText)) {
                return null;
            }
            try {
                return new JSONArray(jsonArrayText);
            } catch (JSONException e) {
                Log.e("SERVICEDATAHANDLER", "Failed to parse clockDays array: " + jsonArrayText, e);
            }
        }
        return null;
    }

    /**
     * Missing keys and JSON null both give "", and other values go through String.valueOf, so a
     * numeric 1200 becomes "1200".
     */
    public final String optStringField(JSONObject jsonObject, String name) {
        if (jsonObject == null) {
            return "";
        }
        Object value = jsonObject.opt(name);
        if (value == null || value == JSONObject.NULL) {
            return "";
        }
        return String.valueOf(value);
    }

    /**
     * Parse failures and missing values both give defaultValue; only bad text is logged.
     */
    public final long parseLongOrDefault(String value, long defaultValue, String fieldName) {
        Long parsed = parseLongOrNull(value, fieldName);
        return parsed != null ? parsed : defaultValue;
    }

    /**
     * Trims before parsing, so " 42 " gives 42; null or blank returns null silently, while "4.5"
     * or "abc" returns null with a warning naming fieldName.
     */
    public final Long parseLongOrNull(String value, String fieldName) {
        if (value == null) {
            return null;
        }
        String normalized = value.trim();
        if (TextUtils.isEmpty(normalized)) {
            return null;
        }
        try {
            return Long.parseLong(normalized);
        } catch (NumberFormatException e) {
            Log.w("SERVICEDATAHANDLER", "Invalid " + fieldName + ": " + value, e);
            return null;
        }
    }

}
