/*
 * Shows a three-column grid of two collapsible sections, daily phrases then videos, and gates each
 * tap behind membership, free-item limits, an optional rewarded ad or the VIP screen. Taps and
 * header clicks arrive through the two section listener interfaces. onPhraseSelected and
 * onVideoSelected either launch a detail activity or open a dialog, while the toggle callbacks
 * flip a section's expanded flag and notify the adapter of the changed row range. A single
 * RewardedAd is kept in a field; it is loaded once the view is created and reloaded after each use
 * or failure, and the phrase dialog offers it only when it is present.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import app.util2.AdConfig;
import app.util2.AppUtils;
import app.util2.FirebaseEventLogger;
import app.util2.SecurePrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class PhrasesFragment extends Fragment
        implements VideoSection.VideoListener, PhrasesSection.PhrasesListener{

    /**
     * Holds both sections; the toggle callbacks ask it for a per-section SectionAdapter to send
     * row notifications.
     */
    public SectionedRecyclerViewAdapter adapter;
    public View rootView;
    /**
     * Read on each tap to check membership; it is set in onCreateView, so no listener callback may
     * run before the view is created.
     */
    public SecurePrefs settings;
    public FirebaseEventLogger analytics;
    /**
     * Phrases at positions below this number open for free. onPhraseSelected sets it to 0 for
     * members, which the access check treats as no limit, and nothing here raises it again for
     * this fragment instance.
     */
    public int phraseFreeLimit = 5;
    /**
     * Same rule for videos: only position 0 is free for non-members.
     */
    public int videoFreeLimit = 1;
    /**
     * Start position passed to the insert and remove notifications when a section toggles. It
     * matches the 6 rows a collapsed section shows.
     */
    public int collapsedRows = 6;
    /**
     * Phrase position from the last tap, -1 until then; the reward callback reads it to know which
     * catalogue to open.
     */
    public int selectedPhraseIndex=-1;


    /**
     * Null while no ad is ready; each show, dismissal or failure clears it and starts a new load.
     */
    public RewardedAd interstitialAd;

    /**
     * Analytics tags indexed by video position in onVideoSelected; a position of 10 or more has no
     * tag, and the lookup throws inside that method's try block.
     */
    public static String[] VIDEO_TAGS={
            "video_Relationship",
            "video_Love",
            "video_Imperative",
            "video_Swear",
            "video_Honorific",
            "video_Daily",
            "video_Numbers",
            "video_Question",
            "video_Feelings",
            "video_Yes"
    };

    /**
     * Starts an async load of one rewarded ad into interstitialAd. On success it attaches a
     * full-screen callback that clears the field and loads the next ad once the current one is
     * dismissed or fails to show, so the next locked tap can be offered a fresh ad.
     */
    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(getContext(),AdConfig.adUnitId, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        interstitialAd = ad;
                        Log.d("PhrasesFragment", "Ad was loaded.");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d("PhrasesFragment", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("PhrasesFragment", "Ad dismissed fullscreen content.");
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e("PhrasesFragment", "Ad failed to show fullscreen content.");
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdImpression() {
                                Log.d("PhrasesFragment", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("PhrasesFragment", "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("PhrasesFragment", loadAdError.toString());
                        interstitialAd = null;
                        // try loading again right away
                        loadInterstitialAd();
                    }
                });

    }

    /**
     * Builds the locked-phrase dialog: Cancel closes it, Join VIP opens VipMembershipActivity, and
     * the watch-ad button is added only when interstitialAd is loaded. Earning the reward opens
     * the phrase catalogue for selectedPhraseIndex, so onPhraseSelected must set that index before
     * calling here.
     */
    private void showRewardedAdDialog() {

        AlertDialog.Builder dlg=new AlertDialog.Builder(getContext());
        dlg.setTitle(getContext().getString(R.string.info_warning));
        dlg.setMessage(getContext().getString(R.string.info_member_to_open));

        dlg.setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        if (interstitialAd!=null) {
            Log.i("PhrasesFragment","展示广告");
            dlg.setNeutralButton(getContext().getString(R.string.go_watch_ad), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    interstitialAd.show(getActivity(), new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // Cleared and reloaded before navigating so the spent ad is not
                            // offered again from the next dialog.
                            interstitialAd=null;
                            loadInterstitialAd();
                            Intent intent = new Intent(getContext(), DailyPhrasesCatalogueActivity.class);
                            intent.putExtra("PRAME_TYPE",selectedPhraseIndex);
                            startActivity(intent);
                        }
                    });
                }
            });
        } else {
            Log.d("PhrasesFragment", "The rewarded ad wasn't ready yet.");
        }

        dlg.setPositiveButton(getContext().getString(R.string.join_vip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent=new Intent(getContext(), VipMembershipActivity.class);
                startActivity(intent);
            }
        });

        AlertDialog normalDialog = dlg.create();
        normalDialog.show();
        // Button colours are applied after show() because AlertDialog builds its buttons when it
        // is shown.
        normalDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.Red_600));
        normalDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        normalDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.Red_600));

    }

    /**
     * Membership-only dialog with no ad option, used for videos past the free one and for phrases
     * at position 20 or later.
     */
    private void showVipDialog() {
        AlertDialog normalDialog =
                new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getString(R.string.info_warning))
                        .setMessage(getContext().getString(R.string.info_member_to_open))
                        .setNegativeButton(getContext().getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(getContext().getString(R.string.join_vip),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        openVipMembership();
                                    }
                                })
                        .create();
        normalDialog.show();
        normalDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.Red_600));
        normalDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }

    public void openVipMembership(){
        Intent intent = new Intent(getContext(), VipMembershipActivity.class);
        startActivity(intent);
    }


    /**
     * Handles a phrase tap with its zero-based index in the phrase list. Example for a non-member:
     * index 3 is below 5 and opens DailyPhrasesCatalogueActivity, index 7 gets the ad-or-VIP
     * dialog, and index 25 gets only the VIP dialog. For a member the limit becomes 0 and every
     * index opens.
     */
    @Override
    public void onPhraseSelected(String title, int position) {
        selectedPhraseIndex=position;
        // The analytics lookup is wrapped so that a bad index or a logging error only prints a
        // stack trace and does not block navigation.
        try {
            String[] PhraseTags=getResources().getStringArray(R.array.one_daily);
            analytics.logSelectContent("Phrases"+position,
                    "PhrasesList", PhraseTags[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("PhrasesFragment",title+" "+position);
        if(settings.isMember()){
            phraseFreeLimit = 0;
        }
        if(phraseFreeLimit<=0 || position<phraseFreeLimit){
            Intent intent = new Intent(getContext(), DailyPhrasesCatalogueActivity.class);
            intent.putExtra("PRAME_TYPE",position);
            startActivity(intent);
        }else{
            // Positions 5 to 19 can be unlocked with a rewarded ad; 20 and beyond need membership.
            if(position<20){
                showRewardedAdDialog();
            }else{
                showVipDialog();
            }
        }
    }

    /**
     * Handles a video tap with its position in the video list. Analytics runs first, then the
     * network check returns early with an info dialog before any access rule is applied, so
     * offline taps open neither VideoListActivity nor the VIP dialog.
     */
    @Override
    public void onVideoSelected(String title, int position) {
        Log.i("PhrasesFragment",title+" "+position);
        try {
            analytics.logSelectContent("Video"+position,
                    "VideoList", VIDEO_TAGS[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(settings.isMember()){
            videoFreeLimit = 0;
        }

        if(!NetworkUtil.isNetworkConnected(getContext())){
            AppUtils.showInfoDialog(getContext());
            return;
        }

        // Non-members pass only for position 0; members have the limit set to 0 and always pass.
        if(videoFreeLimit<=0 || position < videoFreeLimit){
            Intent intent = new Intent(getContext(), VideoListActivity.class);
            intent.putExtra("SELECT_INDEX",position);
            startActivity(intent);
        }else{
            showVipDialog();
        }
    }

    /**
     * Expands or collapses the video section. The count is read before and after setSelected
     * because getContentItemsTotal depends on the flag, and the header is re-bound so its
     * plus/minus icon and label follow the new state.
     */
    @Override
    public void onVideoToggled(String title, VideoSection section) {
        SectionAdapter updater = adapter.getAdapterForSection(section);
        boolean wasExpanded = section.isSelected();
        int sectionFrom = section.getContentItemsTotal();

        section.setSelected(!wasExpanded);
        int sectionTo = section.getContentItemsTotal();
        updater.notifyHeaderChanged();

        // Collapsing removes rows and expanding adds them, counted from index collapsedRows. Example:
        // the rows beyond the first 6 are removed or inserted from index 6.
        if (wasExpanded) {
            updater.notifyItemRangeRemoved(collapsedRows, sectionFrom - sectionTo);
        } else {
            updater.notifyItemRangeInserted(collapsedRows, sectionTo - sectionFrom);
        }

    }

    /**
     * Same toggle flow for the phrase section, which starts collapsed. Example with 20 phrases:
     * expanding changes the total from 6 to 20 and inserts 14 rows at index 6; collapsing removes
     * those 14 again.
     */
    @Override
    public void onPhraseToggled(String title, PhrasesSection section) {

        SectionAdapter updater = adapter.getAdapterForSection(section);
        boolean wasExpanded = section.isSelected();
        int sectionFrom = section.getContentItemsTotal();

        section.setSelected(!wasExpanded);
        int sectionTo = section.getContentItemsTotal();
        updater.notifyHeaderChanged();

        if (wasExpanded) {
            updater.notifyItemRangeRemoved(collapsedRows, sectionFrom - sectionTo);
        } else {
            updater.notifyItemRangeInserted(collapsedRows, sectionTo - sectionFrom);
        }

    }


    /**
     * Creates prefs and analytics first so the listener callbacks can use them, then builds the
     * grid and starts the first ad load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v("PhrasesFragment", "FragmentPlayer");
        settings =SecurePrefs.getInstance(getContext());
        analytics = new FirebaseEventLogger(getContext());
        this.rootView = inflater.inflate(R.layout.fragment_phrases, container, false);

        adapter = new SectionedRecyclerViewAdapter();

        PhraseParser parser=new PhraseParser();

        // Phrases are added first so their header sits at adapter position 0, which
        // PhrasesSection.onPhraseClick relies on when it subtracts 1.
        adapter.addSection(new PhrasesSection(getString(R.string.block_daily),this,getContext()));
        // The parsed video_list items go to VideoSection; every entry must contain a '|' or
        // parsing throws.
        adapter.addSection(new VideoSection(getString(R.string.block_kpop),parser.loadItems(requireActivity(),R.array.video_list),this,getContext()));

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_player_recycler_view);
        // A grid of 3 columns, where each content item takes one span, so items sit three to a
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // rows of view type 0 fill the whole grid width
                return adapter.getSectionItemViewType(position) == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // Until this load finishes, the phrase dialog shows no ad button.
        loadInterstitialAd();

        return rootView;

    }


}
