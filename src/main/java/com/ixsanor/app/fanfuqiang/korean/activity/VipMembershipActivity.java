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
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.w_2;
import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.util.SystemUtil;

import app.util2.FirebaseEventLogger;
import app.util2.SupportEmailUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VipMembershipActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public g_2 billingClient;
    private static List activeInstances=new ArrayList();
    public TextView priceText;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private PageViewAdapter pagerAdapter;
    private int currentPage = 0;
    private List pageViews = new ArrayList();
    private int[] pageLayouts = {R.layout.korean_layout, R.layout.vip_recite_words, R.layout.browse_webtoon, R.layout.many_dictionary, R.layout.perusal_one_grammar};
    private boolean launchPending=false;
    private boolean connected=false;
    private FirebaseEventLogger eventTracker;

    private u_2 purchasesUpdatedListener = (billingResult, purchases) -> {
        Log.e("VipMembershipActivity", "onPurchasesUpdated:"+billingResult.toString());
        switch (billingResult.c()) {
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

    public void acknowledgePurchase(String purchaseToken) {
        if (billingClient != null && billingClient.d()) {
            com.android.billingclient.api.a_2 acknowledgePurchaseParams = com.android.billingclient.api.a_2.b().b(purchaseToken).a();
            billingClient.a(acknowledgePurchaseParams, acknowledgeListener);
        }
    }

    private com.android.billingclient.api.b_2 acknowledgeListener = new com.android.billingclient.api.b_2() {
        @Override
        public void a(l_2 billingResult) {
            if (billingResult.c() == 0) {
                sp.setMember(true);
                Log.e("VipMembershipActivity", "onAcknowledgePurchaseResponse success:"+billingResult);
                showToast(R.string.unlock);
            }  else {
                Log.e("VipMembershipActivity", "onAcknowledgePurchaseResponse failed:"+billingResult);
            }
        }
    };

    public j_2 billingStateListener = new j_2() {
        @Override
        public void b() {
            connected=false;
            handler.postDelayed(reconnectTask,1000);
        }

        @Override
        public void a(l_2 billingResult) {
            if (billingResult.c() == 0) {
                Log.i("VipMembershipActivity", "BillingClient.BillingResponseCode.OK");
                connected=true;
                queryProducts();
            }
        }
    };

    private Handler handler=new Handler(Looper.myLooper()==null? Looper.getMainLooper():Looper.myLooper());
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            // Reconnect only while the client reports the disconnected state
            if (billingClient.c() == 0) {
                billingClient.h(billingStateListener);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_membership);
        priceText = findViewById(R.id.price_tv);
        viewPager = findViewById(R.id.view_pager);
        indicatorLayout = findViewById(R.id.indicator_layout);
        eventTracker=new FirebaseEventLogger(this);

        setupIndicators();
        setupViewPager();
        setupFeedbackLink();
        indicatorLayout.getChildAt(0).setEnabled(true);
        viewPager.addOnPageChangeListener(this);
        setupBackButton();
        setupPurchaseButton();

        loadingDialog.show();
        billingClient = g_2.f(this)
                .d(purchasesUpdatedListener)
                .c(
                        r_2.c()
                                .b()
                                .a()
                ).b().a();
        billingClient.h(billingStateListener);
    }

    private void setupIndicators() {
        for (int layoutId : pageLayouts) {
            View pageView = LayoutInflater.from(this).inflate(layoutId, null);
            pageViews.add(pageView);
            View indicatorDot = new View(this);
            indicatorDot.setBackgroundResource(R.drawable.vip_membership_sign);
            indicatorDot.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(18, 18);
            layoutParams.leftMargin = 15;
            indicatorLayout.addView(indicatorDot, layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(reconnectTask);
        if (billingClient!=null){
            billingClient.b();
        }

        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {}

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageSelected(int pageIndex) {
        indicatorLayout.getChildAt(currentPage).setEnabled(false);
        indicatorLayout.getChildAt(pageIndex).setEnabled(true);
        currentPage = pageIndex;
    }

    private void setupViewPager() {
        pagerAdapter = new PageViewAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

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
            return view == object;
        }
    }

    private void setupFeedbackLink() {
        TextView feedbackLink = findViewById(R.id.feedback_tv);
        feedbackLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                launchPending=true;
                if (connected){
                    queryProducts();
                }else {
                    billingClient.h(billingStateListener);
                }
            }
        });
    }

    private void queryProducts() {
        v_2 queryProductDetailsParams = v_2.a().b(
                Collections.singletonList(
                        v_2.b_2.a()
                                .b("korean_letter_pro_version")
                                .c("inapp") // "inapp" is for one-time purchases
                                .a()))
                .a();

        billingClient.g(queryProductDetailsParams, new com.android.billingclient.api.t_2() {
            @Override
            public void a(l_2 billingResult, w_2 queryProductDetailsResult) {
                List<s_2> productDetailsList = queryProductDetailsResult.a();
                if (billingResult.c() == 0 && productDetailsList != null && !productDetailsList.isEmpty()) {
                    for (s_2 productDetails : productDetailsList) {
                        Log.d("ProductDetails", "Product ID: " + productDetails.d());
                        Log.d("ProductDetails", "Title: " + productDetails.g());
                        Log.d("ProductDetails", "Description: " + productDetails.a());
                    }
                    Log.e("VipMembershipActivity",billingResult.toString());
                    s_2 proProductDetails = productDetailsList.get(0);
                    Log.e("VipMembershipActivity",proProductDetails.toString());
                    if (proProductDetails.b() != null) {
                        priceText.setText(proProductDetails.b().a());
                    }
                    loadingDialog.dismiss();
                    if (launchPending){
                        List<k_2.b_2> productDetailsParamsList = Collections.singletonList(
                                k_2.b_2.b()
                                        .b(proProductDetails)
                                        .a()
                        );

                        k_2 billingFlowParams = k_2.b()
                                .b(productDetailsParamsList)
                                .a();

                        l_2 launchBillingFlowResult = billingClient.e(VipMembershipActivity.this, billingFlowParams);
                        Log.e("VipMembershipActivity","launchBillingFlowResult:"+launchBillingFlowResult.c());
                        launchPending=false;
                    }
                } else {
                    Log.e("BillingError", "Error code: " + billingResult.c());
                    Log.e("BillingError", "Unfetched products: " + queryProductDetailsResult.b());
                    loadingDialog.dismiss();
                }
            }
        });
    }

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
            if (purchase.b() != 1) {
                Log.w("VipMembershipActivity", "Purchase is not completed yet, state=" + purchase.b());
                continue;
            }
            success = true;
            if (purchase.e()) {
                sp.setMember(true);
                acknowledged = true;
            } else {
                acknowledgePurchase(purchase.c());
            }
        }
        if (success&&acknowledged) {
            showToast(R.string.unlock);
        }
    }

    private void showToast(int messageId) {
        Toast toast = Toast.makeText(this, messageId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
