/*
 * Gives each animation name a fixed int identifier; the values rise with the names, with a gap
 * between anim_fade_out and slide_in_left.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$anim {
    public static final int actionsheet_dialog_in = 2130771980;
    public static final int actionsheet_dialog_out = 2130771981;
    public static final int anim_fade_in = 2130771982;
    public static final int anim_fade_out = 2130771983;
    public static final int slide_in_left = 2130772018;
    public static final int slide_out_left = 2130772019;

    private R$anim() {
    }
}
