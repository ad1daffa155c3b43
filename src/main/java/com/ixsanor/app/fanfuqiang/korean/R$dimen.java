/*
 * Holds int identifiers for two dimension names, with values far apart.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$dimen {
    public static final int container_margin = 2131165279;
    public static final int png_conner = 2131166226;

    private R$dimen() {
    }
}
