/*
 * Holds int identifiers for four mipmap names, using the consecutive values 2131623936 to
 * 2131623939 in name order.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$mipmap {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_round = 2131623937;
    public static final int list_arrow = 2131623938;
    public static final int selected_right = 2131623939;

    private R$mipmap() {
    }
}
