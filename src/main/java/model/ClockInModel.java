package model;

/**
 * Plain record with public fields: an id, a letter and seventeen reserve strings. Only id, letter
 * and reserve1 have accessors. reserve2 to reserve17 are reached only through the fields.
 */
public class ClockInModel {
    public long id;
    public String letter;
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
        return letter;
    }

    public long getId() {
        return id;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. A new field shows up here only if it is added by
        // hand.
        return "ClockInModel{" +
                "id=" + id +
                ", letter='" + letter + '\'' +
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
