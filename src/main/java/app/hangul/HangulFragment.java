/*
 * Builds the Hangul tab as a three-column grid of three sections. The fragment is the listener of
 * all three sections, so every tap comes back here. onCreateView reads SecurePrefs, starts loading
 * one rewarded ad and attaches the sectioned adapter. A header tap toggles its section and reports
 * the changed item range. A letter tap either opens the detail screen or, past a limit, shows the
 * unlock dialog. The tapped letter is parked in pendingVowel or pendingConsonant so that the
 * reward callback, which runs later, knows which letter to mark as rewarded and open.
 */
package app.hangul;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.hangul.AboutHangulDetailActivity;
import com.ixsanor.app.fanfuqiang.korean.hangul.HangulBatchimActivity;
import com.ixsanor.app.fanfuqiang.korean.hangul.HangulConsonantsActivity;
import com.ixsanor.app.fanfuqiang.korean.hangul.HangulVowelConsonantsDetailActivity;
import com.ixsanor.app.fanfuqiang.korean.hangul.HangulVowelsActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.util2.AdConfig;
import app.util2.ResourcesUtils;
import app.util2.SecurePrefs;

/**
 * Hangul tab: the about, vowels and consonants sections in a grid. Letters beyond the
 * free limit need a VIP membership or a watched rewarded ad.
 */
public class HangulFragment extends Fragment implements HistorySection.HistoryListener, VowelSection.VowelListener, ConsonantSection.ConsonantListener{
    public RecyclerView recyclerView;

    public View rootView;
    public SectionedRecyclerViewAdapter sectionAdapter;

    public int sectionIndex;
    public String sectionTitle;
    /**
     * Intent extra key used for the selected letter number sent to the detail activity.
     */
    public String extraSelectKey = "SELECT_LETTER";
    /**
     * Start offset passed with the insert and remove notices of both the vowel and the consonant
     * section when they expand or collapse.
     */
    public int vowelsOffset=6;
    /**
     * Column count of the grid. Full-width rows return this value from the span lookup.
     */
    public int spanCount=3;

    public SecurePrefs prefs;
    /**
     * Null until an ad loads, and null again after it is dismissed or fails to show.
     * showRewardDialog offers the watch option only while this is set.
     */
    public RewardedAd rewardedAd;
    /**
     * Vowels at index 12 and up and consonants at index 9 and up are gated. Each limit is set to 0
     * the first time a member taps and stays 0 for this fragment instance.
     */
    public int vowelsLimit = 12;
    public int consonantsLimit = 9;
    /**
     * -1 means no vowel is waiting. The reward callback checks pendingVowel before
     * pendingConsonant, so the consonant handler resets it to make the consonant branch run.
     */
    public int pendingVowel = -1;
    public int pendingConsonant = -1;

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * Loads asynchronously and stores the ad only in onAdLoaded. It is called only from
     * onCreateView, so after the ad is shown and cleared no new one loads until the view is
     * recreated.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(requireContext(),
                AdConfig.adUnitId, adRequest, new  RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, so the unlock dialog has no watch
                        // button.
                        Log.d(TAG, loadAdError.toString());
                        HangulFragment.this.rewardedAd = null;
                    }
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        HangulFragment.this.rewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                        // Dismissal and a failure to show both clear the field, so the same ad
                        // object is never offered twice.
                        HangulFragment.this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                HangulFragment.this.rewardedAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                HangulFragment.this.rewardedAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                    }
                });
    }
    /*

        展示引导奖励广告视频

     */
    private static final String TAG = "ContentFragmentHangul";
    /**
     * The dialog has cancel and membership buttons. A watch-ad button is added only if an ad is
     * loaded at the moment the dialog is built.
     */
    public final void showRewardDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext())
                .setTitle(requireContext().getString(R.string.unlock_letter_title));
                dialog.setMessage(requireContext().getString(R.string.tv_sign_in_tip));
                dialog.setNegativeButton(requireContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        if( rewardedAd != null){
            Log.i(TAG,"展示广告");
            dialog.setNeutralButton(requireContext().getString(R.string.tv_watch_ad), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Activity activityContext = requireActivity();
                    // The listener runs only when the user earns the reward. Leaving the ad early
                    // keeps the letter locked and the pending fields unchanged.
                    rewardedAd.show(activityContext, new  OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // Handle the reward.

                            Log.d(TAG, "The user earned the reward.");
                            // A set pendingVowel means the last gated tap was a vowel. Its reward
                            // flag is stored, the field is cleared and its detail screen opens.
                            // Otherwise the pending consonant is stored and opened.
                            if(pendingVowel != -1){
                                prefs.setVowelsRewarded(true, pendingVowel);
                                Intent intent = new Intent(requireContext(), HangulVowelConsonantsDetailActivity.class);
                                intent.putExtra(extraSelectKey, pendingVowel);
                                pendingVowel = -1;
                                startActivity(intent);
                            }else{
                                prefs.setConsonantsRewarded(true,pendingConsonant);
                                Intent intent = new Intent(requireContext(), HangulVowelConsonantsDetailActivity.class);
                                intent.putExtra(extraSelectKey, pendingConsonant);
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
        }else{
            // Without a loaded ad the dialog still opens, with only cancel and membership.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
        dialog.setPositiveButton(requireContext().getString(R.string.tv_membership), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openVipMembership();
            }
        });

        AlertDialog alertDialog = dialog.create();


        alertDialog.show();

        // Buttons are coloured only after show(), when AlertDialog has created them.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPink));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.colorPink));

    }

    /*

            打开VIP 会员付费展示界面

     */
    public void openVipMembership(){

        Intent intent = new Intent(requireContext() , VipMembershipActivity.class);

        startActivity(intent);
    }
    @Override
    public void onItemSelected(String key, int position) {
        Log.i(TAG,"onItemRootViewClicked:"+position);
        // Rows 2, 3 and 4 open the list screens. Every other row opens the about detail screen
        // with its row number as the index extra, so row 5 sends 5.
        if(position ==2){
            // goto vowels
            startActivity(new Intent(requireContext(),HangulVowelsActivity.class));
        }else if(position==3){
            // goto consonants
            startActivity(new Intent(requireContext(),HangulConsonantsActivity.class));
        }else if(position==4){
            // goto batchim
            startActivity(new Intent(requireContext(),HangulBatchimActivity.class));
        }else {
            Intent detail = new Intent(requireContext(), AboutHangulDetailActivity.class);
            detail.putExtra("HISTORY_DETAIL_SELECT_INDEX",position);
            startActivity(detail);
        }
    }

    /**
     * The content count is read before and after flipping the selection, so the difference is the
     * number of cells shown or hidden. For example, with 6 items collapsed and 21 expanded,
     * collapsing removes 15 items starting at offset 6.
     */
    @Override
    public void onHeaderSelected(String key, VowelSection headerSection) {
        SectionAdapter sectionState = sectionAdapter.getAdapterForSection(headerSection);

        // Toggle the state
        boolean expanded = headerSection.isSelected();
        int size = headerSection.getContentItemsTotal();
        headerSection.setSelected(!expanded);
        int sizeAfter = headerSection.getContentItemsTotal();

        // The header is refreshed first so its selected state redraws, then the item range is
        // reported.
        sectionState.notifyHeaderChanged();

        if (expanded) {
            sectionState.notifyItemRangeRemoved(vowelsOffset, size - sizeAfter);
        } else {
            sectionState.notifyItemRangeInserted(vowelsOffset, sizeAfter - size);
        }
    }

    /**
     * Same toggle as for vowels, using the same vowelsOffset start for the changed range.
     */
    @Override
    public void onHeaderSelected(String key, ConsonantSection headerSection) {
        SectionAdapter sectionState = sectionAdapter.getAdapterForSection(headerSection);

        // Toggle the state
        boolean expanded = headerSection.isSelected();
        int size = headerSection.getContentItemsTotal();
        headerSection.setSelected(!expanded);
        int sizeAfter = headerSection.getContentItemsTotal();

        sectionState.notifyHeaderChanged();

        if (expanded) {
            sectionState.notifyItemRangeRemoved(vowelsOffset, size - sizeAfter);
        } else {
            sectionState.notifyItemRangeInserted(vowelsOffset, sizeAfter - size);
        }
    }

    /**
     * position is the letter number sent to the detail screen and used as the reward key.
     * realIndex is what is compared with the limit. Numbers 11 and 12 are ignored.
     */
    @Override
    public void onVowelSelected(String key, int position, int realIndex) {
        Log.i(TAG,"onItemVowelsViewClicked:"+position);
        if(position==11||position==12) return;

        // Stored before the gate so the reward callback can open this vowel if the dialog leads to
        // a watched ad.
        pendingVowel = position;

        if(prefs.isMember()){
            vowelsLimit=0;
        }

        // A non-member tapping realIndex 13 with no stored reward for that position gets the
        // dialog. Once the reward is saved, the same tap opens the detail screen directly.
        if (vowelsLimit > 0 && realIndex >= vowelsLimit && !prefs.isVowelsRewarded(position)) {
            showRewardDialog();
        } else {
            Intent detail = new Intent(requireContext(), HangulVowelConsonantsDetailActivity.class);
            detail.putExtra(extraSelectKey, position);
            startActivity(detail);
        }
    }

    /**
     * Same toggle as the other sections, except the changed range starts at row 3 of the history
     * section.
     */
    @Override
    public void onHeaderSelected(String key, HistorySection headerSection) {
        SectionAdapter sectionState = sectionAdapter.getAdapterForSection(headerSection);

        // Toggle the state
        boolean expanded = headerSection.isSelected();
        int size = headerSection.getContentItemsTotal();
        headerSection.setSelected(!expanded);
        int sizeAfter = headerSection.getContentItemsTotal();

        sectionState.notifyHeaderChanged();

        if (expanded) {
            sectionState.notifyItemRangeRemoved(3, size - sizeAfter);
        } else {
            sectionState.notifyItemRangeInserted(3, sizeAfter - size);
        }
    }

    @Override
    public void onItemSelected(String key, int position, int realIndex) {
        Log.i(TAG,"onItemConsonantsViewClicked:"+position);

        // realIndex 14 is ignored before any pending state changes.
        if(realIndex==14) return;

        if(prefs.isMember()){
            consonantsLimit=0;
        }
        pendingConsonant=position;
        // Cleared so that a reward earned from this dialog is applied to this consonant and not to
        // an earlier vowel.
        pendingVowel = -1;
        if (consonantsLimit > 0 && realIndex >= consonantsLimit && !prefs.isConsonantsRewarded(position)) {
            showRewardDialog();
        } else {
            Intent detail = new Intent(requireContext(), HangulVowelConsonantsDetailActivity.class);
            detail.putExtra(extraSelectKey, position);
            startActivity(detail);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_hangul, container, false);
        recyclerView = rootView.findViewById(R.id.rv_hangul);

        // initial vip
        prefs = SecurePrefs.getInstance(requireContext());
        loadRewardedAd();

        sectionAdapter = new SectionedRecyclerViewAdapter();



        // Each section gets this fragment as its listener, which is how its taps reach the
        // handlers above.
        Section headerSection = new HistorySection(ResourcesUtils.getStringOrName(requireContext(),"about_hangul"), this,requireContext());
        Section vowelsSection = new VowelSection(ResourcesUtils.getStringOrName(requireContext(),"vowels"), this,requireContext());
        Section consonantsSection = new ConsonantSection(ResourcesUtils.getStringOrName(requireContext(),"consonants"), this,requireContext());


        sectionAdapter.addSection(headerSection);
        sectionAdapter.addSection(vowelsSection);
        sectionAdapter.addSection(consonantsSection);



        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);

        // The about section and section headers span the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                Section section = sectionAdapter.getSectionForPosition(i);
                Log.i(TAG,"getSection:"+section.equals(headerSection));
                Log.i(TAG,"getPositionInSection:"+sectionAdapter.getPositionInSection(i));
                if (section.equals(headerSection)) {
                    return spanCount;
                }
                if(sectionAdapter.getPositionInSection(i)==-1){
                    return spanCount;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(sectionAdapter);

        return rootView;

    }
}
