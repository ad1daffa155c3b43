/*
 * Sells a one-time upgrade through Google Play Billing, alongside a swipeable carousel of feature
 * pages with dot indicators. onCreate builds the pages and dots, then creates the billing client
 * and connects; a successful setup triggers queryProducts, which shows the formatted price and
 * dismisses the loading dialog. Tapping purchase sets launchPending and either queries again or
 * reconnects, and the next successful query launches the purchase flow. handlePurchases receives
 * the results and either sets the member flag at once or acknowledges first, with the acknowledge
 * callback setting it.
 */
package com.ixsanor.app.fanfuqiang.korean.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import app.util2.FirebaseEventLogger;
import app.util2.SupportEmailUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VipMembershipActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public BillingClient billingClient;
    private static List activeInstances=new ArrayList();
    public TextView priceText;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private PageViewAdapter pagerAdapter;
    /**
     * Index of the page whose dot is enabled; starts at 0 to match the first dot enabled in
     * onCreate.
     */
    private int currentPage = 0;
    /**
     * Views inflated once from pageLayouts, one per entry, and reused by the adapter; their order
     * matches the indicator dots.
     */
    private List pageViews = new ArrayList();
    private int[] pageLayouts = {R.layout.korean_layout, R.layout.vip_recite_words, R.layout.browse_webtoon, R.layout.many_dictionary, R.layout.perusal_one_grammar};
    /**
     * Set by the purchase button and cleared after launchBillingFlow, so a query triggered only by
     * connection setup shows the price without opening the purchase sheet.
     */
    private boolean launchPending=false;
    /**
     * Set on successful setup and cleared on disconnect; the purchase button uses it to choose
     * between querying now and reconnecting.
     */
    private boolean connected=false;
    private FirebaseEventLogger eventTracker;

    /**
     * Codes follow the billing library: 0 is OK, 1 is user cancelled, and 7 is item already owned,
     * which also grants membership.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        Log.e("VipMembershipActivity", "onPurchasesUpdated:"+billingResult.toString());
        switch (billingResult.getResponseCode()) {
            case 0:
                handlePurchases(purchases);
                break;
            case 1:
                Toast toast = Toast.makeText(this, R.string.cancel_pay, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case 7:
                sp.setMember(true);
                Toast toast1 = Toast.makeText(this, R.string.last_pay_infinity, Toast.LENGTH_SHORT);
                toast1.setGravity(Gravity.CENTER, 0, 0);
                toast1.show();
                break;
            default:
                showToast(R.string.unkown_error);
        }
    };

    /**
     * Does nothing when the client is missing or not ready, which leaves the purchase
     * unacknowledged.
     */
    public void acknowledgePurchase(String purchaseToken) {
        if (billingClient != null && billingClient.isReady()) {
            com.android.billingclient.api.AcknowledgePurchaseParams acknowledgePurchaseParams = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
        }
    }

    private com.android.billingclient.api.AcknowledgePurchaseResponseListener acknowledgeListener = new com.android.billingclient.api.AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            // Membership is granted here for purchases that were not yet acknowledged when
            // handlePurchases saw them.
            if (billingResult.getResponseCode() == 0) {
                sp.setMember(true);
                Log.e("VipMembershipActivity", "onAcknowledgePurchaseResponse success:"+billingResult);
                showToast(R.string.unlock);
            }  else {
                Log.e("VipMembershipActivity", "onAcknowledgePurchaseResponse failed:"+billingResult);
            }
        }
    };

    public BillingClientStateListener billingStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingServiceDisconnected() {
            connected=false;
            // Retries after one second via reconnectTask, which reconnects only if the client
            // still reports the disconnected state.
            handler.postDelayed(reconnectTask,1000);
        }

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            // Any other setup result leaves connected false and the loading dialog showing; the
            // next purchase tap retries the connection.
            if (billingResult.getResponseCode() == 0) {
                Log.i("VipMembershipActivity", "BillingClient.BillingResponseCode.OK");
                connected=true;
                queryProducts();
            }
        }
    };

    /**
     * Posts to this thread's looper when it has one and to the main looper otherwise.
     */
    private Handler handler=new Handler(Looper.myLooper()==null? Looper.getMainLooper():Looper.myLooper());
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            // Reconnect only while the client reports the disconnected state
            if (billingClient.getConnectionState() == 0) {
                billingClient.startConnection(billingStateListener);
            }
        }
    };

    private void setupBackButton() {
        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_membership);
        priceText = findViewById(R.id.price_tv);
        viewPager = findViewById(R.id.view_pager);
        indicatorLayout = findViewById(R.id.indicator_layout);
        eventTracker=new FirebaseEventLogger(this);

        // Must run before setupViewPager, because the adapter's page count comes from the
        // pageViews filled here.
        setupIndicators();
        setupViewPager();
        setupFeedbackLink();
        indicatorLayout.getChildAt(0).setEnabled(true);
        viewPager.addOnPageChangeListener(this);
        setupBackButton();
        setupPurchaseButton();

        // Stays visible until a product query returns, whether it succeeds or fails.
        loadingDialog.show();
        // Pending one-time purchases are enabled; handlePurchases skips any purchase whose state
        // is not 1.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder()
                                .enableOneTimeProducts()
                                .build()
                ).enableAutoServiceReconnection().build();
        billingClient.startConnection(billingStateListener);
    }

    private void setupIndicators() {
        for (int layoutId : pageLayouts) {
            View pageView = LayoutInflater.from(this).inflate(layoutId, null);
            pageViews.add(pageView);
            View indicatorDot = new View(this);
            indicatorDot.setBackgroundResource(R.drawable.vip_membership_sign);
            indicatorDot.setEnabled(false);
            // Each dot is 18 by 18 pixels with a 15-pixel left gap, added in the same order as
            // pageViews.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(18, 18);
            layoutParams.leftMargin = 15;
            indicatorLayout.addView(indicatorDot, layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any queued reconnect before ending the connection, so the task cannot restart it
        // after the activity is destroyed.
        handler.removeCallbacks(reconnectTask);
        if (billingClient!=null){
            billingClient.endConnection();
        }

        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int pageIndex) {
        // Disables the previous dot and enables the new one, so only the current page's dot stays
        // enabled.
        indicatorLayout.getChildAt(currentPage).setEnabled(false);
        indicatorLayout.getChildAt(pageIndex).setEnabled(true);
        currentPage = pageIndex;
    }

    private void setupViewPager() {
        pagerAdapter = new PageViewAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Serves the pre-inflated views directly instead of inflating on demand, adding a view on
     * instantiate and removing it on destroy.
     */
    private class PageViewAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = (View) pageViews.get(position);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself, so an identity
            // comparison is enough.
            return view == object;
        }
    }

    private void setupFeedbackLink() {
        TextView feedbackLink = findViewById(R.id.feedback_tv);
        feedbackLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a support email body with a prompt plus device brand, language, system
                // version, model and app version, to help diagnose payment failures.
                StringBuilder emailBody = new StringBuilder();
                emailBody.append("\n")
                        .append("\n")
                        .append("Please tell us why you pay fail? And what pay way do you support?")
                        .append("\n")
                        .append("\n")
                        .append("Brand: ").append(SystemUtil.getDeviceBrand())
                        .append("\n")
                        .append("Language: ").append(SystemUtil.getSystemLanguage())
                        .append("\n")
                        .append("SystemVersion: ").append(SystemUtil.getSystemVersion())
                        .append("\n")
                        .append("SystemModel: ").append(SystemUtil.getSystemModel())
                        .append("\n")
                        .append("Version: ").append(SystemUtil.packageVersionName(VipMembershipActivity.this));

                String emailSubject = "Korean GG Google Play Pay Fail";
                SupportEmailUtil.sendSupportEmail(VipMembershipActivity.this, emailSubject, emailBody.toString());
            }
        });
    }

    private void setupPurchaseButton() {
        View purchaseButton = findViewById(R.id.purchase_btn);
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventTracker.logPurchase("Purchase","PurchaseClick","Purchase");
                Log.e("VipMembershipActivity", "purchaseBtnView onClick");
                // Flags that the next successful product query should open the purchase flow.
                launchPending=true;
                if (connected){
                    queryProducts();
                }else {
                    billingClient.startConnection(billingStateListener);
                }
            }
        });
    }

    private void queryProducts() {
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                Collections.singletonList(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("korean_letter_pro_version")
                                .setProductType("inapp") // "inapp" is for one-time purchases
                                .build()))
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new com.android.billingclient.api.ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
                List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                // Requires an OK result and at least one product; otherwise it logs the result
                // code and the unfetched products and only dismisses the dialog.
                if (billingResult.getResponseCode() == 0 && productDetailsList != null && !productDetailsList.isEmpty()) {
                    for (ProductDetails productDetails : productDetailsList) {
                        Log.d("ProductDetails", "Product ID: " + productDetails.getProductId());
                        Log.d("ProductDetails", "Title: " + productDetails.getTitle());
                        Log.d("ProductDetails", "Description: " + productDetails.getDescription());
                    }
                    Log.e("VipMembershipActivity",billingResult.toString());
                    // Only the first product is used, since the query asks for a single product
                    // id.
                    ProductDetails proProductDetails = productDetailsList.get(0);
                    Log.e("VipMembershipActivity",proProductDetails.toString());
                    // Leaves the price text unchanged when the product has no one-time offer.
                    if (proProductDetails.getOneTimePurchaseOfferDetails() != null) {
                        priceText.setText(proProductDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                    }
                    loadingDialog.dismiss();
                    if (launchPending){
                        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Collections.singletonList(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(proProductDetails)
                                        .build()
                        );

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();

                        BillingResult launchBillingFlowResult = billingClient.launchBillingFlow(VipMembershipActivity.this, billingFlowParams);
                        Log.e("VipMembershipActivity","launchBillingFlowResult:"+launchBillingFlowResult.getResponseCode());
                        // Cleared after the launch attempt whatever its result code, so trying
                        // again needs another tap.
                        launchPending=false;
                    }
                } else {
                    Log.e("BillingError", "Error code: " + billingResult.getResponseCode());
                    Log.e("BillingError", "Unfetched products: " + queryProductDetailsResult.getUnfetchedProductList());
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Takes the raw list from the purchase listener; a null or empty list is logged and ignored.
     */
    private void handlePurchases(List purchases) {
        if (purchases == null || purchases.isEmpty()) {
            Log.w("VipMembershipActivity", "handlePurchases: empty purchase list");
            return;
        }
        boolean acknowledged = false;
        boolean success = false;
        for (Purchase purchase : (List<Purchase>) purchases) {
            Log.e("VipMembershipActivity", "handlePurchases:" + purchase);
            // 1 is the purchased state
            if (purchase.getPurchaseState() != 1) {
                Log.w("VipMembershipActivity", "Purchase is not completed yet, state=" + purchase.getPurchaseState());
                continue;
            }
            success = true;
            // Already acknowledged purchases grant membership directly; the others go through
            // acknowledgePurchase, whose callback grants membership and shows the unlock toast.
            if (purchase.isAcknowledged()) {
                sp.setMember(true);
                acknowledged = true;
            } else {
                acknowledgePurchase(purchase.getPurchaseToken());
            }
        }
        // Shows the unlock toast only when at least one purchase was already acknowledged, because
        // newly acknowledged ones get their toast from the acknowledge callback.
        if (success&&acknowledged) {
            showToast(R.string.unlock);
        }
    }

    /**
     * Shows a short toast centred on screen.
     */
    private void showToast(int messageId) {
        Toast toast = Toast.makeText(this, messageId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
