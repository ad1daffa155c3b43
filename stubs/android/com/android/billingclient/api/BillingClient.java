// Stand-in for Google Play Billing (never the real SDK here): a store that connects, lists the
// app's one product with a price, and answers every purchase unpaid (USER_CANCELED, no purchase).
// Only a test's own call to reportPurchaseForTest makes the next purchase flow report a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    private static final int OK = 0, USER_CANCELED = 1, SERVICE_DISCONNECTED = -1, ITEM_UNAVAILABLE = 4, ITEM_NOT_OWNED = 8;
    private static final int DISCONNECTED = 0, CONNECTED = 2, CLOSED = 3;
    /** The store's catalogue: the app's one-time product. */
    private static final ProductDetails PRO = new ProductDetails("korean_letter_pro_version", "inapp",
            "Korean Letter Pro", "Every letter, lesson and practice unlocked", "$4.99");

    private static Boolean testPurchaseAcknowledged;
    private static final Set<String> purchaseTokens = new HashSet<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next purchase flow reports a completed purchase (acknowledged or not). */
    public static void reportPurchaseForTest(boolean acknowledged) {
        testPurchaseAcknowledged = acknowledged;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    public int getConnectionState() {
        return state;
    }

    /**
     * Connects at once without any Play service and never calls onBillingServiceDisconnected. The
     * real client binds to the Google Play service asynchronously and can report a lost connection
     * later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        state = CONNECTED;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK)));
    }

    public void endConnection() {
        state = CLOSED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        List<QueryProductDetailsParams.Product> unfetched = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (isReady() && PRO.getProductId().equals(product.productId) && PRO.productType.equals(product.productType)) {
                found.add(PRO);
            } else {
                unfetched.add(product);
            }
        }
        BillingResult result = new BillingResult(isReady() ? OK : SERVICE_DISCONNECTED);
        main.post(() -> responseListener.onProductDetailsResponse(result, new QueryProductDetailsResult(found, unfetched)));
    }

    /**
     * Shows no purchase screen and ignores the activity. The real client opens Google Play's
     * purchase UI over that activity; here only the listener reports the outcome.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return new BillingResult(SERVICE_DISCONNECTED);
        }
        if (params.productDetailsParamsList.get(0).productDetails != PRO) {
            return new BillingResult(ITEM_UNAVAILABLE);
        }
        Boolean acknowledged = testPurchaseAcknowledged;
        testPurchaseAcknowledged = null;
        if (acknowledged == null) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
        } else {
            String token = UUID.randomUUID().toString();
            purchaseTokens.add(token);
            Purchase purchase = new Purchase(Purchase.PURCHASED, acknowledged, token);
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(OK), Collections.singletonList(purchase)));
        }
        return new BillingResult(OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = new BillingResult(!isReady() ? SERVICE_DISCONNECTED
                : purchaseTokens.contains(params.purchaseToken) ? OK : ITEM_NOT_OWNED);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignores its argument; the real builder enables pending purchases, which this stub never
         * produces.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
