/*
 * Wraps one text string, set by the constructor and returned by getText.
 */
package model;

public class ClockRefreshEvent {
    public String text;

    public ClockRefreshEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
