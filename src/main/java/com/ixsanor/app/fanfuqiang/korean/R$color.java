/*
 * Gives each color name a fixed int identifier. The values rise in the same order as the names
 * sorted by character code, so capitals come before underscores and underscores come before
 * lowercase letters. The values still leave gaps, so no value can be worked out from a neighbour
 * by adding an offset. Each field is a static final int set from a literal, so code that reads it
 * has the number built in at compile time and may use it as a switch case label.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$color {
    /**
     * app_background_color, black and black18 sit at 2131099677, 2131099682 and 2131099683, so
     * only the last two are adjacent.
     */
    public static final int app_background_color = 2131099677;
    public static final int black = 2131099682;
    public static final int black18 = 2131099683;
    /**
     * From colorAccent at 2131099702 to colortest3red at 2131099738, the 37 constants run without
     * a gap, one value per line.
     */
    public static final int colorAccent = 2131099702;
    public static final int colorBG = 2131099703;
    public static final int colorBlue = 2131099704;
    public static final int colorBrown = 2131099705;
    public static final int colorCheckGreen = 2131099706;
    public static final int colorCoffee = 2131099707;
    public static final int colorDarkBrown = 2131099708;
    public static final int colorFocused = 2131099709;
    public static final int colorGrassGreen = 2131099710;
    public static final int colorGrayBlue = 2131099711;
    public static final int colorGrayGreen = 2131099712;
    public static final int colorGrayPink = 2131099713;
    public static final int colorGreen = 2131099714;
    public static final int colorKeyBoardBG = 2131099715;
    public static final int colorLightBlue = 2131099716;
    public static final int colorLightGray = 2131099717;
    public static final int colorLightGreen = 2131099718;
    public static final int colorLightPink = 2131099719;
    public static final int colorLightRed = 2131099720;
    public static final int colorOrange = 2131099721;
    public static final int colorOrange1 = 2131099722;
    public static final int colorPink = 2131099723;
    public static final int colorPinkPro = 2131099724;
    public static final int colorPinkPurchase = 2131099725;
    public static final int colorPrimary = 2131099726;
    public static final int colorPrimaryDark = 2131099727;
    public static final int colorPrimaryDark15 = 2131099728;
    public static final int colorRed = 2131099729;
    public static final int colorRightGreen = 2131099730;
    public static final int colorWhite = 2131099731;
    public static final int color_bg_1 = 2131099732;
    public static final int color_bg_DN_same = 2131099733;
    public static final int color_bg_a = 2131099734;
    public static final int color_light = 2131099735;
    public static final int color_main_1 = 2131099736;
    public static final int color_text_0 = 2131099737;
    public static final int colortest3red = 2131099738;
    /**
     * From here the values jump unevenly, for example from dark_grey at 2131099750 to
     * divider_color at 2131099793.
     */
    public static final int dark_grey = 2131099750;
    public static final int divider_color = 2131099793;
    public static final int essence_tab_bg = 2131099796;
    public static final int essence_tab_text_color_normal = 2131099797;
    public static final int essence_tab_text_color_press = 2131099798;
    public static final int fill_in_blank = 2131099799;
    public static final int gray70 = 2131099802;
    public static final int gray75 = 2131099803;
    public static final int gray83 = 2131099804;
    public static final int gray93 = 2131099805;
    public static final int green = 2131099806;
    public static final int image_placeholder_background_color = 2131099809;
    public static final int item_selected_background_color = 2131099810;
    public static final int line = 2131099811;
    public static final int lineGray = 2131099812;
    public static final int loading_background = 2131099813;
    /**
     * The seven main_ constants run in a row from 2131100420 to 2131100426, and each dark variant
     * sits just before its light one.
     */
    public static final int main_bg_color_dark = 2131100420;
    public static final int main_bg_color_light = 2131100421;
    public static final int main_bottom_bg = 2131100422;
    public static final int main_bottom_text_normal = 2131100423;
    public static final int main_botton_text_select = 2131100424;
    public static final int main_text_color_dark = 2131100425;
    public static final int main_text_color_light = 2131100426;
    public static final int png = 2131100648;
    public static final int red = 2131100657;
    public static final int white = 2131100672;

    /**
     * Private so no instance can exist; all access goes through the static fields.
     */
    private R$color() {
    }
}
