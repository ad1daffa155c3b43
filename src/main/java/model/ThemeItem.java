/*
 * Pairs a text label with an int code, both set by the constructor and read by getters.
 */
package model;

public class ThemeItem {
    public String label;
    public int code;

    public ThemeItem(String label, int code) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
