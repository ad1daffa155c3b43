package com.ixsanor.app.fanfuqiang.korean.model;

/**
 * One clock-in day of ClockInfoModel: the day's local midnight, the time played and the daily
 * goal, all in ms as strings.
 */
public class EveryDayData {
    private String date;
    private String clockTimes;
    private String tarTimes;

    /**
     * The no-argument constructor lets JSON parsing create instances and fill them through the
     * setters.
     */
    public EveryDayData() {
    }

    /**
     * All three values are ms as decimal strings. For example, a 20-minute goal is "1200000".
     */
    public EveryDayData(String date, String clockTimes, String tarTimes) {
        this.date = date;
        this.clockTimes = clockTimes;
        this.tarTimes = tarTimes;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClockTimes() {
        return clockTimes;
    }

    public void setClockTimes(String clockTimes) {
        this.clockTimes = clockTimes;
    }

    public String getTarTimes() {
        return tarTimes;
    }

    public void setTarTimes(String tarTimes) {
        this.tarTimes = tarTimes;
    }
}
