/*
 * Records a finished play session into a per-day clock-in table and recomputes streak figures on a
 * background thread. recordPlayTime adds the session length to a running daily total kept in
 * SecurePrefs and writes that total, plus the daily goal, into the row keyed by today's midnight.
 * It then reloads every row and keeps only days whose play time exceeded their goal. It stores
 * that count as the cumulative figure and counts back from today for the consecutive-day figure.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.content.Context;
import android.util.Log;

import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.dao.ClockInDao;

import model.ClockInModel;

import app.util2.SecurePrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlayTimeRecorder {
    /**
     * Local midnight of the latest run's day in epoch milliseconds; it is also the key of today's
     * row.
     */
    public long todayStartMillis;
    public SecurePrefs timeStore;
    /**
     * Streak counter incremented inside the worker loop; the reset after the loop keeps it at zero
     * when the next run starts.
     */
    public int sessionCount=0;
    public List<ClockInModel> historyRecords=new ArrayList<>();
    /**
     * After a run, holds only the rows whose play time beat their goal, not just today's row.
     */
    public List<ClockInModel> todayRecords=new ArrayList<>();
    public List<ClockInModel> pendingRecords =new ArrayList<>();

    /**
     * Returns at once, because all database and preference work runs on a new thread; for example,
     * start 1000 and end 61000 add 60000 ms to today's total.
     */
    public void recordPlayTime(final Context context, final long startMillis, final long endMillis) {
        timeStore=SecurePrefs.getInstance(context.getApplicationContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ClockInDao clockInDao = AppDataBase.getInstance(context).getClockInDao();
                long duration = endMillis-startMillis;
                // Truncates the current time to 00:00:00.000 local time, so every session on the
                // same day maps to one row key.
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(new Date());
                startCal.set(Calendar.MINUTE, 0);
                startCal.set(Calendar.SECOND, 0);
                startCal.set(Calendar.HOUR_OF_DAY,0);
                startCal.set(Calendar.MILLISECOND, 0);
                Date today = startCal.getTime();
                todayStartMillis=today.getTime();
                ClockInModel todayRecord = new ClockInModel();
                // 按今天零点的日期查询当天记录
                todayRecord.setDate(todayStartMillis);
                ClockInModel query = clockInDao.getClockInModelById(todayRecord.getDate());
                // No row exists for today, so the stored total is overwritten with this session's
                // duration rather than added to, starting a fresh daily count.
                if (query == null){
                    timeStore.setPlCount(duration);
                    todayRecord.setPlayTime(String.valueOf(timeStore.getPlCount()));
                    todayRecord.setGoalTime(String.valueOf(timeStore.getEvDayPlTime()));
                    clockInDao.insertClockInModel(todayRecord);
                }else {
                    timeStore.setPlCount(timeStore.getPlCount() + duration);
                    query.setGoalTime(String.valueOf(timeStore.getEvDayPlTime()));
                    Log.i("getEveryDayPLTimeGG", String.valueOf(timeStore.getEvDayPlTime()));
                    query.setPlayTime(String.valueOf(timeStore.getPlCount()));
                    clockInDao.updateMoods(query);
                }
                todayRecords = clockInDao.getAllClockInModel();
                Log.i("getEveryDayPLTimeGG", String.valueOf(todayRecords.size()));
                if (todayRecords != null) {
                    Log.i("getEveryDayPLTimeGG1", String.valueOf(todayRecords.get(0).getDate()));
                    Log.i("getEveryDayPLTimeGG10", String.valueOf(todayStartMillis));

                    List<ClockInModel> filteredRecords = new ArrayList<>();
                    for (ClockInModel clockInModel1 : todayRecords) {
                        // Null or non-numeric values read as 0, so a row with an unreadable goal
                        // but positive play time counts as a met day.
                        long startValue=parseRecordValue(clockInModel1.getPlayTime());
                        long endValue=parseRecordValue(clockInModel1.getGoalTime());
                        Log.i("getEveryDaydurGG1dur", String.valueOf(startValue+"---------"+endValue));

                        if (startValue>endValue) {
                            filteredRecords.add(clockInModel1);
                        }
                    }
                    todayRecords.clear();
                    todayRecords.addAll(filteredRecords);
                    Log.i("countcount231-GG", String.valueOf(todayRecords.size()));
                    for (ClockInModel clockInModel1 : todayRecords) {
                        Log.i("clockInModel1-GG", String.valueOf(clockInModel1.toString()));
                    }
                    // 从今天往前数连续打卡的天数
                    for (int i = 0; i < todayRecords.size(); i++) {
                        // Distance in ms from today's midnight back to this row's day; row i may
                        // be at most i+1 days back to extend the streak.
                        long sevenDayFlag = todayStartMillis -  todayRecords.get(i).getDate();
                        if (todayStartMillis == todayRecords.get(0).getDate())
                            sevenDayFlag=sevenDayFlag+1;
                        Log.i("countcountss-3GG--"+i, String.valueOf(sevenDayFlag));
                        Log.i("countcountss-3GG+++"+i, String.valueOf(86400000L+i * 86400000L));
                        // Trace with met days today, 1 day back and 4 days back in that list
                        // order: i=0 gives 1 ≤ 86400000, i=1 gives 86400000 ≤ 172800000, and i=2
                        // gives 345600000 > 259200000, so the loop breaks with a streak of 2.
                        if (sevenDayFlag>86400000L+i * 86400000L){
                            Log.i("sevenDayFlag-小于GG", todayStartMillis+"----"+todayRecords.get(i).getDate()+"-----------"+(todayStartMillis - todayRecords.get(i).getDate())+"-----------"+todayRecords.get(i).getPlayTime());
                            timeStore.setLleijiXuexiTime(todayRecords.size());
                            Log.i("countcount-3GG", String.valueOf(sessionCount));
                            timeStore.setLianxuXuexiTime(sessionCount);
                            break;
                        }else {
                            Log.i("countcount-ee3GG", String.valueOf(++sessionCount));
                            timeStore.setLleijiXuexiTime(todayRecords.size());
                            Log.i("countcount-3GGii", String.valueOf(i));
                            timeStore.setLianxuXuexiTime(sessionCount);
                        }
                    }
                    // Clears the field so the next call counts its streak from zero.
                    sessionCount=0;
                }
                Log.i("countcount-fffffff", String.valueOf(timeStore.getPlCount()));
            }
        }).start();
    }

    /**
     * Trims the text and parses it as a long; null gives 0, and non-numeric text is logged and
     * also gives 0.
     */
    private long parseRecordValue(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            Log.w("GetTmieActivity", "Invalid clock-in numeric value: " + value, e);
            return 0L;
        }
    }
}
