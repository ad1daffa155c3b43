package com.ixsanor.app.fanfuqiang.korean.hangul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsanor.app.fanfuqiang.korean.MainActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.SplashActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.hangul.HangulFragment;
import app.hangul.HangulTabsFragment;
import app.util2.DownloadFiles;
import app.util2.SecurePrefs;
import backend.BackendStandIn;
import cn.jzvd.Jzvd;

/** The Hangul tab, reached from the home screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HangulTabTest {
    /**
     * Set by each openPage call; tests read its assets and the activities it starts.
     */
    private MainActivity main;
    private HangulTabsFragment tabs;

    @Before
    public void startBackend() throws Exception {
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
    }

    /**
     * Stopping after each test frees the port for the next test's start.
     */
    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Polls up to 100 times; each turn advances the main looper 100 ms of simulated time, then
     * sleeps 20 ms of real time so background threads can post their results. At most that is
     * about 10 s simulated and 2 s real.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Checked once more so a timeout fails here rather than at a later, less clear assertion.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds a fresh MainActivity on every call, so state from an earlier call is not reused.
     */
    private <T> T openPage(int index, Class<T> type) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes the Hangul tabs fragment is the activity's first fragment; any other fragment
        // there makes this cast throw ClassCastException.
        tabs = (HangulTabsFragment) main.getSupportFragmentManager().getFragments().get(0);
        tabs.tabLayout.getTabAt(index).select();
        // Selecting a tab attaches its page asynchronously, so the page is awaited before it is
        // looked up.
        waitUntil(() -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return tabs.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /**
     * GridView children hold only the visible cells, so the child index is the adapter position
     * minus the first visible position. For example, position 25 with cell 20 first visible clicks
     * child 5. The position is also passed as the item id.
     */
    private static void tap(GridView grid, int position) {
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, position);
    }

    @Test
    public void chartTapPlaysTheSyllable() throws Exception {
        // Tab 0 holds the letter chart.
        LetterFragment chart = openPage(0, LetterFragment.class);
        // The letters load in the background, so the grid is tapped only after they arrive.
        waitUntil(() -> chart.letters != null);
        // a played asset is told apart by where it starts in the app's package
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        // Cell 25 is expected to play the asset named after its position, korean25.mp3.
        tap(chart.contentView.gridView, 25);
        // With the transform above, a data source is just this start offset, so comparing offsets
        // identifies which asset the player was given.
        long start = main.getAssets().openFd("korean25.mp3").getStartOffset();
        assertEquals(DataSource.toDataSource(String.valueOf(start)), shadowOf(chart.audioPlayer.player).getDataSource());
        // STARTED shows playback began, not only that the source was set.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(chart.audioPlayer.player).getState());

        // spelled, then left before the parts that follow have played
        chart.spellButton.performClick();
        // The chart is removed synchronously while spelling playback is still pending. The
        // following 3 s of looper time then run the delayed playback callbacks against a detached
        // fragment, and the test passes only if none of them throws.
        tabs.getChildFragmentManager().beginTransaction().remove(chart).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
    }

    @Test
    public void nonMembersSeeAnAdEveryEighthTapAndNoDetailPastTheFreeRows() throws Exception {
        LetterFragment chart = openPage(0, LetterFragment.class);
        // The interstitial ad must be loaded as well, or the eighth tap would have nothing to
        // show.
        waitUntil(() -> chart.letters != null && chart.mInterstitialAd != null);
        // Seven taps, on cells 1 to 7, count up without reaching the ad.
        for (int i = 1; i <= 7; i++) {
            tap(chart.contentView.gridView, i);
        }
        assertEquals(7, chart.adsShowTimes);
        // The eighth tap resets the counter to 0, which is the point where the ad is shown.
        tap(chart.contentView.gridView, 99);
        assertEquals(0, chart.adsShowTimes);
        // For a non-member, cell 99 still shows the examples button, while cell 110 hides it.
        assertEquals(View.VISIBLE, chart.examplesButton.getVisibility());
        tap(chart.contentView.gridView, 110);
        assertEquals(View.GONE, chart.examplesButton.getVisibility());
    }

    @Test
    public void secondChartShowsMembersTheLettersCard() throws Exception {
        // The member flag is stored before the activity is built, so the page sees it from the
        // start.
        SecurePrefs.getInstance(RuntimeEnvironment.getApplication()).setMember(true);
        LetterDetailFragment chart = openPage(1, LetterDetailFragment.class);
        waitUntil(() -> chart.letterList != null);
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        // Cell 13 of the second chart opens the letter's card inside the grid's own content view.
        tap(chart.letterContentView.gridView, 13);
        assertSame(chart.letterContentView, chart.letterCardView.getParent());
        // 개 (ㄱ + ㅐ): its card translates it and its sound plays
        assertEquals("dog", chart.exampleText.getText().toString());
        // The card's voice is expected to be the asset korean13two.mp3, matched by start offset as
        // in the first test.
        long start = main.getAssets().openFd("korean13two.mp3").getStartOffset();
        assertEquals(DataSource.toDataSource(String.valueOf(start)), shadowOf(chart.voicePlayer.player).getDataSource());
    }

    @Test
    public void lockedVowelIsUnlockedForGoodByARewardedAd() throws Exception {
        // Tab 2 is the about page, backed by a RecyclerView.
        HangulFragment about = openPage(2, HangulFragment.class);
        SecurePrefs prefs = SecurePrefs.getInstance(main);
        RecyclerView grid = about.recyclerView;
        // the 13th vowel (ㅐ, letter 220) follows the about header, its 3 rows and the vowel header
        int cell = 1 + 3 + 1 + 12;
        // A view holder exists only for laid-out positions, so the list is scrolled there first.
        grid.scrollToPosition(cell);
        // The rewarded ad must be loaded before the tap, or the offer could not play it.
        waitUntil(() -> about.rewardedAd != null && grid.findViewHolderForAdapterPosition(cell) != null);
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button takes the watch-an-ad path; afterwards vowel 220 is stored as
        // rewarded and its detail screen opens.
        offer.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the reward callback that the ad posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isVowelsRewarded(220));
        assertEquals(220, shadowOf(main).getNextStartedActivity().getIntExtra("SELECT_LETTER", -1));

        // The offer is dismissed here; this second half checks that the unlock persists.
        offer.dismiss();
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        // The same dialog is still the latest, which proves no new offer appeared; the tap goes
        // straight to the detail screen.
        assertSame(offer, ShadowDialog.getLatestDialog());
        assertEquals(220, shadowOf(main).getNextStartedActivity().getIntExtra("SELECT_LETTER", -1));
    }

    @Test
    public void secondChartSendsNonMembersToMembership() throws Exception {
        LetterDetailFragment chart = openPage(1, LetterDetailFragment.class);
        // No member flag is set in this test, so tapping cell 13 shows the membership offer
        // instead of the card.
        tap(chart.letterContentView.gridView, 13);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button leads to the membership screen.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipMembershipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void letterDetailFetchesAMissingVideoAndPlaysIt() throws Exception {
        // the app's start registers the device, which the download request is signed for
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The wait ends only when the splash has moved on and a token is stored, so the request
        // that follows can be signed.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null && !SecurePrefs.getInstance(splash).getToken().isEmpty());
        LetterFragment chart = openPage(0, LetterFragment.class);
        waitUntil(() -> chart.letters != null);
        // Cell 11 is tapped, then its examples button; that button starts the detail activity,
        // whose intent is captured here.
        tap(chart.contentView.gridView, 11);
        chart.examplesButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        File video = DownloadFiles.getDownloadFile(RuntimeEnvironment.getApplication(), "letter_pronunciation_11.mp4");
        // The video must be absent here, so that the detail screen has to fetch it.
        assertFalse(video.exists());

        // The detail screen is built from the captured intent, as the system would launch it.
        HangulVowelConsonantsDetailActivity detail = Robolectric.buildActivity(HangulVowelConsonantsDetailActivity.class, open).setup().get();
        // The play overlay is hidden once the downloaded file is ready.
        waitUntil(() -> video.exists() && detail.pronunciationPlayButton.getVisibility() == View.GONE);
        // The player points at the downloaded file's absolute path, not at a remote URL.
        assertEquals(video.getAbsolutePath(), detail.pronunciationVideo.jzDataSource.getCurrentUrl());
        detail.pronunciationVideo.startButton.performClick();
        // Clicking start moves the player into its preparing state.
        assertEquals(Jzvd.STATE_PREPARING, detail.pronunciationVideo.state);
    }
}
