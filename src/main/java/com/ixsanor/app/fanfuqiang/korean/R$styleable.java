/*
 * Lists the two attribute identifiers of PreferenceWithTip in an array, and each index constant
 * gives one attribute's position in it.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$styleable {
    public static final int PreferenceWithTip_main_bg_color = 0;
    public static final int PreferenceWithTip_main_text_color = 1;
    /**
     * Index 1 reads R$attr.main_text_color, which is 2130969430; if this array is reordered, the
     * two index constants above must be changed to match.
     */
    public static final int[] PreferenceWithTip = {R$attr.main_bg_color, R$attr.main_text_color};

    private R$styleable() {
    }
}
