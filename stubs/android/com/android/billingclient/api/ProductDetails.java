// Stand-in for Google Play Billing (never the real SDK here): a product of the store's catalogue.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    /**
     * Package-private with no getter, unlike the real class's public getProductType(). The stub's
     * BillingClient reads the field directly to match queries.
     */
    final String productType;
    private final String title;
    private final String description;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(String productId, String productType, String title, String description, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.offer = new OneTimePurchaseOfferDetails(formattedPrice);
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + offer.getFormattedPrice() + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
