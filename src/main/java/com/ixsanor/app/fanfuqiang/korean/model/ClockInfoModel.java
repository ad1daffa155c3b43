package com.ixsanor.app.fanfuqiang.korean.model;

import java.util.List;

/**
 * Clock-in summary sent to and read from the server as JSON (clockInData): accumulated and
 * consecutive days, the daily goal and one entry per day. fastjson writes it through the getters.
 */
public class ClockInfoModel {
    /**
     * All values are strings, as they appear in the clock-in JSON.
     */
    private String accumulatedDays;
    private String consecutiveDays;
    private String dailyGoalTimes;
    /**
     * One EveryDayData per clock-in day. This is null until set or parsed.
     */
    private List<EveryDayData> clockDays;

    public String getAccumulatedDays() {
        return accumulatedDays;
    }

    public void setAccumulatedDays(String accumulatedDays) {
        this.accumulatedDays = accumulatedDays;
    }

    public String getConsecutiveDays() {
        return consecutiveDays;
    }

    public void setConsecutiveDays(String consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }

    public String getDailyGoalTimes() {
        return dailyGoalTimes;
    }

    public void setDailyGoalTimes(String dailyGoalTimes) {
        this.dailyGoalTimes = dailyGoalTimes;
    }

    public List<EveryDayData> getClockDays() {
        return clockDays;
    }

    public void setClockDays(List<EveryDayData> clockDays) {
        this.clockDays = clockDays;
    }
}
