/*
 * Converts between millisecond durations, minute-and-second text, and formatted dates in the
 * device's default time zone.
 */
package com.ixsanor.app.fanfuqiang.korean.util;

import android.util.Log;

import java.text.SimpleDateFormat;

public class DateUtil {
    private static final String TAG = "DateUtil";
    /**
     * Builds mm:ss from milliseconds with seconds rounded, e.g. 125400 gives 2 minutes and
     * round(5.4) = 5 seconds, so "02:05"; minutes are not wrapped into hours.
     */
    public static String timeParse(long duration){
        String time="";
            long minute = duration / 60000;
            long seconds = Math.round(duration % 60000 / 1000f);

        if(minute<10){
            time+="0";
        }
        time+=minute+":";
        if(seconds<10){
            time+="0";
        }
        time+=seconds;
        return time;
    }

    /**
     * Expects exactly two second digits after a one-character separator, e.g. "03:25" gives (25 +
     * 3*60)*1000 = 205000; other shapes throw from substring or Long.valueOf.
     */
    public static long timeToInt(String time){
        long result=0;
        String strSeconds=time.substring(time.length()-2, time.length());
        String strMinutes=time.substring(0, time.length()-3);

        long seconds = Long.valueOf(strSeconds).longValue();
        long minutes = Long.valueOf(strMinutes).longValue();
        result=(seconds+minutes*60)*1000;
        return result;




    }

    /**
     * Takes the last six characters as seconds with fraction, e.g. "01:23.456" gives (23.456 +
     * 60)*1000 = 83456.0.
     */
    public static float timeToFloat(String time){
        String strSeconds=time.substring(time.length()-6, time.length());
        String strMinutes=time.substring(0, time.length()-7);

        Log.i(TAG, "strMinutes:" + strMinutes);
        Log.i(TAG, "strSeconds:" + strSeconds);

        float seconds = Float.valueOf(strSeconds).floatValue();
        float minutes = Float.valueOf(strMinutes).floatValue();
        float result = (seconds+minutes*60)*1000;

        Log.i(TAG, "time:" + result);


        return result;




    }

    /**
     * DateFormat.format accepts the boxed long as epoch milliseconds.
     */
    public static String timestampToString(long timestamp){
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        timeString=sdf.format(timestamp);


        return timeString;
    }

    public static String timestampToStringMonth(long timestamp){
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat ("MM/dd");
        timeString=sdf.format(timestamp);


        return timeString;
    }


}
