/*
 * Offers a user with no lives two ways back to practice: the membership screen, or a rewarded ad
 * that grants one extra life. onCreate wires the close and membership buttons and starts the first
 * ad load. loadRewardedAd holds at most one loaded ad in rewardedAd. After a load failure,
 * dismissal, show failure or earned reward it clears the field and loads again, and each call also
 * re-attaches the watch-ad listener. That listener shows the ad only when one is ready, and the
 * reward callback raises the stored life count by one.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.util2.AdConfig;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class PracticeNoLifeActivity extends BaseActivity {
    public Button closeButton;
    public Button watchAdButton;
    public Button vipButton;
    /**
     * Null until a load succeeds and null again after the ad is dismissed, fails or pays its
     * reward; the watch-ad button checks it before showing.
     */
    public RewardedAd rewardedAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_no_life);

        closeButton =findViewById(R.id.finish_bt_finish);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vipButton =findViewById(R.id.button_general_practice_vip);
        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PracticeNoLifeActivity.this,VipMembershipActivity.class);
                startActivity(intent);
            }
        });

        // The first load starts as soon as the screen opens, so an ad may be ready by the time the
        // user taps.
        loadRewardedAd();
    }

    public final void loadRewardedAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from AdConfig; the result arrives later through the callback below.
        RewardedAd.load(this, AdConfig.adUnitId,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error.
                        Log.d("PracticeNoLifeActivity", adError.toString());
                        rewardedAd = null;
                        // Retries at once with a new request, with no delay and no attempt limit.
                        loadRewardedAd();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("PracticeNoLifeActivity", "Ad was loaded.");
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("PracticeNoLifeActivity", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("PracticeNoLifeActivity", "Ad dismissed fullscreen content.");
                                rewardedAd = null;
                                // A rewarded ad can be shown only once, so a new one is loaded for
                                // the next tap.
                                loadRewardedAd();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e("PracticeNoLifeActivity", "Ad failed to show fullscreen content.");
                                rewardedAd = null;
                                // Clears the ad that failed to show and requests another one.
                                loadRewardedAd();

                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("PracticeNoLifeActivity", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("PracticeNoLifeActivity", "Ad showed fullscreen content.");
                            }
                        });
                    }
                });

        // Runs on every loadRewardedAd call, so the listener is replaced each time. It reads
        // rewardedAd when tapped, so it always uses the current ad.
        watchAdButton =findViewById(R.id.button_general_practice_watchad);
        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 广告异步加载，点击时再检查是否已就绪
                if (rewardedAd != null) {
                    Log.i("PracticeNoLifeActivity","展示广告");
                    Activity activityContext = PracticeNoLifeActivity.this;
                    rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            /*
                             * 显示广告视频结束，给用户+1的生命值
                             */
                            int lifesCount = sp.getLifeCount();
                            // The count is incremented before saving, so a stored 2 becomes 3.
                            sp.setLifeCount(++lifesCount);
                            // Only a count of exactly 5 resets the stored life-left time.
                            if(sp.getLifeCount()==5){
                                sp.setLifeLeftTime("");
                            }

                            // Handle the reward.
                            rewardedAd=null;
                            // Drops the ad that was just used and starts loading the next one.
                            loadRewardedAd();

                        }
                    });
                } else {
                    // A tap before any ad has loaded only writes this log, and the user sees no
                    // message.
                    Log.d("PracticeNoLifeActivity", "The rewarded ad wasn't ready yet.");
                }
            }
        });

    }
}
