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

public class PhrasesFragment extends Fragment
        implements VideoSection.VideoListener, PhrasesSection.PhrasesListener{

    public t8.d_2 adapter;
    public View rootView;
    public SecurePrefs settings;
    public FirebaseEventLogger analytics;
    /**
     * Non-members open phrases 0 to 4 directly. Members get the limit set to 0, which means no
     * limit.
     */
    public int phraseFreeLimit = 5;
    public int videoFreeLimit = 1;
    /**
     * Row count passed to the insert and remove notifications when a section toggles. It matches
     * the 6 rows a collapsed section shows.
     */
    public int sectionId = 6;
    public int selectedPhraseIndex=-1;


    public y4.c_2 interstitialAd;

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
     * Requests an interstitial. After a load failure, a dismissal or a failed show, it requests
     * again at once, so it retries until one loads.
     */
    private void loadInterstitialAd(){
        e4.g_2 adRequest = new e4.g_2.a_2().k();

        y4.c_2.b(y(),AdConfig.adUnitId, adRequest,
                new y4.d_2() {
                    @Override
                    public void b(y4.c_2 ad) {
                        interstitialAd = ad;
                        Log.d("PhrasesFragment", "Ad was loaded.");
                        interstitialAd.c(new e4.j_2() {
                            @Override
                            public void a() {
                                Log.d("PhrasesFragment", "Ad was clicked.");
                            }

                            @Override
                            public void b() {
                                Log.d("PhrasesFragment", "Ad dismissed fullscreen content.");
                                // The ad cannot be shown twice, so the reference is cleared before
                                // the next load.
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void c(e4.b_2 adError) {
                                Log.e("PhrasesFragment", "Ad failed to show fullscreen content.");
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void d() {
                                Log.d("PhrasesFragment", "Ad recorded an impression.");
                            }

                            @Override
                            public void e() {
                                Log.d("PhrasesFragment", "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void a(e4.k_2 loadAdError) {
                        Log.d("PhrasesFragment", loadAdError.toString());
                        interstitialAd = null;
                        // try loading again right away
                        loadInterstitialAd();
                    }
                });

    }

    /**
     * Always offers cancel and membership. The watch-ad button appears only if an ad has finished
     * loading.
     */
    private void showRewardedAdDialog() {

        AlertDialog.Builder dlg=new AlertDialog.Builder(y());
        dlg.setTitle(y().getString(R.string.info_warning));
        dlg.setMessage(y().getString(R.string.info_member_to_open));

        dlg.setNegativeButton(y().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // With no ad loaded there is no neutral button, and getButton(BUTTON_NEUTRAL) below may
        // return null.
        if (interstitialAd!=null) {
            Log.i("PhrasesFragment","展示广告");
            dlg.setNeutralButton(y().getString(R.string.go_watch_ad), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    interstitialAd.d(s(), new e4.n_2() {
                        @Override
                        public void a(y4.b_2 rewardItem) {
                            // Once the reward is granted, the index stored at selection time opens
                            // that phrase catalogue and a new ad is requested.
                            interstitialAd=null;
                            loadInterstitialAd();
                            Intent intent = new Intent(y(), DailyPhrasesCatalogueActivity.class);
                            intent.putExtra("PRAME_TYPE",selectedPhraseIndex);
                            startActivity(intent);
                        }
                    });
                }
            });
        } else {
            Log.d("PhrasesFragment", "The rewarded ad wasn't ready yet.");
        }

        dlg.setPositiveButton(y().getString(R.string.join_vip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent=new Intent(y(), VipMembershipActivity.class);
                startActivity(intent);
            }
        });

        AlertDialog normalDialog = dlg.create();
        normalDialog.show();
        normalDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.Red_600));
        normalDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        normalDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.Red_600));

    }

    private void showVipDialog() {
        AlertDialog normalDialog =
                new AlertDialog.Builder(y())
                        .setTitle(y().getString(R.string.info_warning))
                        .setMessage(y().getString(R.string.info_member_to_open))
                        .setNegativeButton(y().getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(y().getString(R.string.join_vip),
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
        Intent intent = new Intent(y(), VipMembershipActivity.class);
        startActivity(intent);
    }


    @Override
    public void onPhraseSelected(String title, int position) {
        selectedPhraseIndex=position;
        try {
            String[] PhraseTags=getResources().getStringArray(R.array.one_daily);
            // The try block keeps a position outside one_daily or a logging error from stopping
            // navigation.
            analytics.logSelectContent("Phrases"+position,
                    "PhrasesList", PhraseTags[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("PhrasesFragment",title+" "+position);
        if(settings.isMember()){
            phraseFreeLimit = 0;
        }
        // With a limit of 5, positions 0 to 4 open directly, positions 5 to 19 can be opened by
        // watching an ad, and 20 and above need membership.
        if(phraseFreeLimit<=0 || position<phraseFreeLimit){
            Intent intent = new Intent(y(), DailyPhrasesCatalogueActivity.class);
            intent.putExtra("PRAME_TYPE",position);
            startActivity(intent);
        }else{
            if(position<20){
                showRewardedAdDialog();
            }else{
                showVipDialog();
            }
        }
    }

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

        // Videos need the network, so even members stop here when offline.
        if(!NetworkUtil.isNetworkConnected(y())){
            AppUtils.showInfoDialog(y());
            return;
        }

        // Only video 0 is free to non-members. Everything else shows the membership dialog, with
        // no ad option.
        if(videoFreeLimit<=0 || position < videoFreeLimit){
            Intent intent = new Intent(y(), VideoListActivity.class);
            intent.putExtra("SELECT_INDEX",position);
            startActivity(intent);
        }else{
            showVipDialog();
        }
    }

    @Override
    public void onVideoToggled(String title, VideoSection section) {
        // Reads the state and current count before flipping, so the notifications below describe
        // the change that actually happened.
        t8.b_2 updater = adapter.l(section);
        boolean wasExpanded = section.isSelected();
        int sectionFrom = section.a();

        section.setSelected(!wasExpanded);
        // Notifies the header so its icon and text redraw.
        updater.d();

        // Collapsing removes rows and expanding adds them, counted from index sectionId. Example:
        // 6 rows from index 6 are removed or inserted.
        if (wasExpanded) {
            updater.f(sectionId, sectionFrom);
        } else {
            updater.e(sectionId, sectionFrom);
        }

    }

    @Override
    public void onPhraseToggled(String title, PhrasesSection section) {

        t8.b_2 updater = adapter.l(section);
        boolean wasExpanded = section.isSelected();
        int sectionFrom = section.a();

        section.setSelected(!wasExpanded);
        updater.d();

        if (wasExpanded) {
            updater.f(sectionId, sectionFrom);
        } else {
            updater.e(sectionId, sectionFrom);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v("PhrasesFragment", "FragmentPlayer");
        settings =SecurePrefs.getInstance(y());
        analytics = new FirebaseEventLogger(y());
        this.rootView = inflater.inflate(R.layout.fragment_phrases, container, false);

        // The sections are added in order, phrases then videos, and that order sets their adapter
        // positions.
        adapter = new t8.d_2();

        PhraseParser parser=new PhraseParser();

        adapter.a(new PhrasesSection(getString(R.string.block_daily),this,y()));
        adapter.a(new VideoSection(getString(R.string.block_kpop),parser.loadItems(u1(),R.array.video_list),this,y()));

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_player_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(y(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // A span count of 3 against span 1 for item rows puts three items in each row.
            @Override
            public int getSpanSize(int position) {
                // rows of view type 0 fill the whole grid width
                return adapter.w(position) == 0 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // Preloaded so an ad can already be ready when the rewarded dialog opens.
        loadInterstitialAd();

        return rootView;

    }


}
