/*
 * Holds one daily row as three used values, a long id and two strings, each reached through
 * several getters and setters that read or write the same field. A write through any of these
 * names is seen by all the others for that field. No accessor checks, parses or converts, so a
 * string stays null until something sets it.
 */
package model;

/**
 * Plain record with public fields: an id, a duration and seventeen reserve strings. Only id, duration
 * and reserve1 have accessors. reserve2 to reserve17 are reached only through the fields.
 * One row per day: id is the day's local midnight in ms, duration the time played that day and
 * reserve1 the day's goal, both as ms strings; the callers name them under several names.
 */
public class ClockInModel {
    /**
     * Key of the row; getId, getTimeMill, getDate and getClockInTime all return it, and setId,
     * setTimeMill and setDate all overwrite it, so these names are one value.
     */
    public long id;
    /**
     * Read by getLetter, getClockTimes, getPlayTime and getEndTime, and written by setLetter,
     * setClockTimes, setPlCount and setPlayTime; for example, after setPlCount("5000"),
     * getEndTime() returns "5000".
     */
    public String duration;
    /**
     * Read by getReserve1, getTarTimes, getGoalTime and getStartTime, and written by setReserve1,
     * setTarTimes, setEvDayPlTime and setGoalTime, so a goal set under one name is read back under
     * any of the others.
     */
    public String reserve1;
    public String reserve2;
    public String reserve3;
    public String reserve4;
    public String reserve5;
    public String reserve6;
    public String reserve7;
    public String reserve8;
    public String reserve9;
    public String reserve10;
    public String reserve11;
    public String reserve12;
    public String reserve13;
    public String reserve14;
    public String reserve15;
    public String reserve16;
    public String reserve17;

    public String getLetter() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setLetter(String letter) {
        this.duration = letter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public long getTimeMill() {
        return id;
    }

    public void setTimeMill(long timeMill) {
        this.id = timeMill;
    }

    public long getDate() {
        return id;
    }

    public void setDate(long date) {
        this.id = date;
    }

    public long getClockInTime() {
        return id;
    }

    public String getClockTimes() {
        return duration;
    }

    public void setClockTimes(String clockTimes) {
        this.duration = clockTimes;
    }

    public void setPlCount(String plCount) {
        this.duration = plCount;
    }

    public String getPlayTime() {
        return duration;
    }

    public void setPlayTime(String playTime) {
        this.duration = playTime;
    }

    public String getEndTime() {
        return duration;
    }

    public String getTarTimes() {
        return reserve1;
    }

    public void setTarTimes(String tarTimes) {
        this.reserve1 = tarTimes;
    }

    public void setEvDayPlTime(String evDayPlTime) {
        this.reserve1 = evDayPlTime;
    }

    public String getGoalTime() {
        return reserve1;
    }

    public void setGoalTime(String goalTime) {
        this.reserve1 = goalTime;
    }

    public String getStartTime() {
        return reserve1;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, each string in quotes; string concatenation
        // renders an unset string as 'null'.
        return "ClockInModel{" +
                "id=" + id +
                ", duration='" + duration + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", reserve3='" + reserve3 + '\'' +
                ", reserve4='" + reserve4 + '\'' +
                ", reserve5='" + reserve5 + '\'' +
                ", reserve6='" + reserve6 + '\'' +
                ", reserve7='" + reserve7 + '\'' +
                ", reserve8='" + reserve8 + '\'' +
                ", reserve9='" + reserve9 + '\'' +
                ", reserve10='" + reserve10 + '\'' +
                ", reserve11='" + reserve11 + '\'' +
                ", reserve12='" + reserve12 + '\'' +
                ", reserve13='" + reserve13 + '\'' +
                ", reserve14='" + reserve14 + '\'' +
                ", reserve15='" + reserve15 + '\'' +
                ", reserve16='" + reserve16 + '\'' +
                ", reserve17='" + reserve17 + '\'' +
                '}';
    }
}
