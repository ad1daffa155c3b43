// Stand-in for Google Play Billing (never the real SDK here): a purchase the store reports.
package com.android.billingclient.api;

/**
 * Has no product IDs or order ID, which the real class reports through getProducts() and
 * getOrderId().
 */
public final class Purchase {
    static final int PURCHASED = 1;
    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;

    Purchase(int purchaseState, boolean acknowledged, String purchaseToken) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase{state=" + purchaseState + ", acknowledged=" + acknowledged + "}";
    }
}
