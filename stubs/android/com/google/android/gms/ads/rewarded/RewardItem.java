// Stand-in for Google Mobile Ads (not rebuilt here): the reward a shown rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public String getType() {
        return "reward";
    }

    public int getAmount() {
        return 1;
    }
}
