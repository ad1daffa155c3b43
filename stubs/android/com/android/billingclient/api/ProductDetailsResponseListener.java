// Stand-in for Google Play Billing (never the real SDK here): hears the products a query found.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
