/*
 * Holds two consecutive int identifiers, which R$styleable.PreferenceWithTip lists in this same
 * order.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$attr {
    public static final int main_bg_color = 2130969429;
    public static final int main_text_color = 2130969430;

    private R$attr() {
    }
}
