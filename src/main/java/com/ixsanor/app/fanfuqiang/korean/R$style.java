/*
 * Gives each style name a fixed int identifier; the values rise in character-code order, so all
 * the capitalised names come before anim_fade and the other lowercase ones.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$style {
    public static final int ActionSheetDialogAnimation = 2131886083;
    public static final int ActionSheetDialogStyle = 2131886084;
    public static final int AppTheme = 2131886096;
    public static final int BaseAppTheme = 2131886376;
    /**
     * BaseAppTheme_Trans sits just one above BaseAppTheme, at 2131886377.
     */
    public static final int BaseAppTheme_Trans = 2131886377;
    public static final int MyEditText = 2131886407;
    public static final int TabLayoutTextStyle = 2131886542;
    public static final int anim_fade = 2131887332;
    public static final int main_theme_light = 2131887335;
    public static final int ontextoff = 2131887336;
    public static final int scstyle = 2131887338;

    private R$style() {
    }
}
