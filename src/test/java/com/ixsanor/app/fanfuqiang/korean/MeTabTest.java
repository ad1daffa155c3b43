package com.ixsanor.app.fanfuqiang.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;
import com.ixsanor.app.fanfuqiang.korean.activity.BaseActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.CalendarActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.EveryTargetActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.ForgotPasswordEmailActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.LanguageActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.LoginActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.PlayTimeRecorder;
import com.ixsanor.app.fanfuqiang.korean.activity.RegisterActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.SettingActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.SplashActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.ThemeActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.UserInfoActivity;
import com.ixsanor.app.fanfuqiang.korean.activity.VipMembershipActivity;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;
import com.ixsanor.app.fanfuqiang.korean.player.DailyPhrasesCatalogueActivity;
import com.ixsanor.app.fanfuqiang.korean.player.PlayerListActivity;
import com.ixsanor.app.fanfuqiang.korean.practice.PracticeTabTest;
import com.ixsanor.app.fanfuqiang.korean.util.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.util2.CourseFiles;
import app.util2.PrefsHelper;
import app.util2.SecurePrefs;
import app.util2.SupportEmailUtil;
import backend.BackendStandIn;
import model.ClockInModel;

/** The Me tab and the screens it leads to, each reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Every account in these tests uses this one email, so a second register call with it hits the
     * taken-email path.
     */
    static final String EMAIL = "kim@example.com";
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same SecurePrefs singleton the app writes, so the tests read the app's own stored state.
     */
    final SecurePrefs prefs = SecurePrefs.getInstance(app);
    /**
     * The latest home controller; tests call home.pause().resume() on it to make the Me tab
     * re-read prefs and show fresh values.
     */
    ActivityController<MainActivity> home;

    @Before
    public void startBackend() throws Exception {
        BackendStandIn.start(new URL(NetworkUtil.connectURL()).getPort());
    }

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void registeringATakenEmailIsRefused() throws Exception {
        register(openMeTab(), EMAIL);
        assertTrue(prefs.isLoggedIn());
        MainActivity main = openMeTab();
        logOut(main);
        register(main, EMAIL);
        assertEquals(app.getString(R.string.email_exist), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void loggingOutUploadsThatAccountsStudyTime() throws Exception {
        register(openMeTab(), EMAIL);
        // Records play from 0 to 21 minutes, i.e. 21 * 60000 = 1260000 ms, which is the clockTimes
        // value the logout upload must carry below.
        new PlayTimeRecorder().recordPlayTime(app, 0, 21 * 60000L);
        // Both counters reaching 1 shows the 21 minutes were counted as a clocked-in day before
        // logout starts.
        waitFor(() -> prefs.getLleijiXuexiTime() == 1 && prefs.getLianxuXuexiTime() == 1);
        logOut(openMeTab());
        waitFor(() -> BackendStandIn.clockInData(EMAIL).contains("\"clockTimes\":\"1260000\""));
    }

    @Test
    public void loginWithAWrongPasswordThenTheRightOne() throws Exception {
        register(openMeTab(), EMAIL);
        MainActivity main = openMeTab();
        logOut(main);
        // Row 4 is the log-in row while logged out and the log-out row while logged in, as
        // register and logOut both use it.
        clickRow(main, R.id.recyclerView2, 4);
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.login_email, EMAIL);
        type(login, R.id.login_password, "wrong-pass");
        login.findViewById(R.id.login_button).performClick();
        // A wrong password must leave the account logged out and show huoquyanzheng_fail rather
        // than start any screen.
        waitFor(() -> app.getString(R.string.huoquyanzheng_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.isLoggedIn());

        type(login, R.id.login_password, "secret1");
        login.findViewById(R.id.login_button).performClick();
        waitFor(prefs::isLoggedIn);
        assertEquals(EMAIL, prefs.getEmail());
        assertFalse(prefs.isMember());
        // After a successful login the next activity is started with reconnectFlag set to 1.
        assertEquals(1, shadowOf(login).getNextStartedActivity().getIntExtra("reconnectFlag", 0));
    }

    @Test
    public void goalPickedInEveryTargetShowsOnProfileAndPlayedTimeOverItClocksIn() throws Exception {
        MainActivity main = openMeTab();
        // daytime_moyan opens CalendarActivity, whose iv_add leads to EveryTargetActivity where
        // the daily goal is picked.
        main.findViewById(R.id.daytime_moyan).performClick();
        CalendarActivity calendar = next(main, CalendarActivity.class);
        calendar.findViewById(R.id.iv_add).performClick();
        EveryTargetActivity target = next(calendar, EveryTargetActivity.class);
        shadowOf((ListView) target.findViewById(R.id.every_target_list)).performItemClick(0);
        assertTrue(target.isFinishing());
        home.pause().resume();
        // Picking item 0 sets a 10-minute goal, which day_h shows as "/10".
        assertEquals("/10", text(main, R.id.day_h));

        // todayRow inserts today's row keyed by local midnight, so the played time can be read
        // back by that id.
        long today = todayRow().getId();
        new PlayTimeRecorder().recordPlayTime(app, 0, 9 * 60000L);
        // 9 minutes is 9 * 60000 = 540000 ms, stored as the row's play time; it is under the
        // 10-minute goal.
        waitFor(() -> "540000".equals(onDbThread(() -> AppDataBase.getInstance(app).getClockInDao().getClockInModelById(today).getPlayTime())));
        // A pause is needed before checking that nothing happened, since waitFor can only wait for
        // a change, not for its absence.
        Thread.sleep(200);
        assertEquals(0, prefs.getLleijiXuexiTime());
        // 2 more minutes bring the day to 11, past the goal of 10, so the day now counts and both
        // counters become 1.
        new PlayTimeRecorder().recordPlayTime(app, 0, 2 * 60000L);
        waitFor(() -> prefs.getLleijiXuexiTime() == 1 && prefs.getLianxuXuexiTime() == 1);
        home.pause().resume();
        // daytime shows the 11 minutes played today; alltime and count_time show the one
        // clocked-in day.
        assertEquals("11", text(main, R.id.daytime));
        assertEquals("1", text(main, R.id.alltime));
        assertEquals("1", text(main, R.id.count_time));
    }

    @Test
    public void calendarMarksClockedInDaysOfTheShownMonth() throws Exception {
        Calendar day = Calendar.getInstance();
        // Uses the 15th, or the 16th when today is the 15th, so the planted day is never today.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15);
        String month = new SimpleDateFormat("yyyy-MM").format(day.getTime());
        // Plants a day row with 1000000 ms played, enough for the calendar to mark that day.
        dayRow(day, "1000000");

        MainActivity main = openMeTab();
        main.findViewById(R.id.alltime_lay).performClick();
        CalendarActivity calendar = next(main, CalendarActivity.class);
        // The calendar fills its adapter asynchronously; the checks below need its items.
        waitFor(() -> !calendar.dateAdapter.items.isEmpty());
        assertEquals(month, text(calendar, R.id.tv_month));
        // The planted day is drawn in blue_500; day numbers are built without padding, which
        // matches here as 15, 16, 20 and 21 are all two digits.
        assertEquals(calendar.getColor(R.color.blue_500), dayColor(calendar, month + "-" + day.get(Calendar.DAY_OF_MONTH)));
        // Day 20, or 21 when today is the 20th, is neither today nor the planted day, so it must
        // keep the plain black_800 colour.
        assertEquals(calendar.getColor(R.color.black_800), dayColor(calendar, month + (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 20 ? "-21" : "-20")));

        // The left arrow moves the shown month back by one, mirrored here by
        // day.add(Calendar.MONTH, -1).
        calendar.findViewById(R.id.iv_month_left).performClick();
        day.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(day.getTime()), text(calendar, R.id.tv_month));
    }

    @Test
    public void forgotPasswordMailsTheEmailToSupport() {
        MainActivity main = openMeTab();
        clickRow(main, R.id.recyclerView2, 4);
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.tv_forgot_password).performClick();
        ForgotPasswordEmailActivity forgot = next(login, ForgotPasswordEmailActivity.class);
        // "kim@" is not a full address, so send_email_right is shown instead of a mail.
        type(forgot, R.id.et_forgot_password_email, "kim@");
        forgot.findViewById(R.id.bt_forgot_send).performClick();
        assertEquals(app.getString(R.string.send_email_right), ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.et_forgot_password_email, EMAIL);
        forgot.findViewById(R.id.bt_forgot_send).performClick();
        // A full address gives the lost message with the support address formatted into it.
        assertEquals(app.getString(R.string.lost, SupportEmailUtil.SUPPORT_EMAIL), ShadowToast.getTextOfLatestToast());
    }

    /** Japanese: the home screen's texts, and a daily-phrase topic's clips in Japanese (_JP). */
    @Test
    @Config(shadows = PracticeTabTest.MediaPlayerWithSpeed.class)
    public void languagePickedTranslatesTheHomeScreenAndPlaysItsPhraseClips() throws Exception {
        // The splash screen registers the device; the token it stores is needed before the home
        // screen's requests work.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !prefs.getToken().isEmpty());
        MainActivity main = openMeTab();
        clickRow(main, R.id.recyclerView2, 1);
        LanguageActivity language = next(main, LanguageActivity.class);
        // Position 3 in the language list is Japanese, and the same index is stored under
        // KEY_LANGUAGE.
        shadowOf((ListView) language.findViewById(R.id.language_list)).performItemClick(3);
        assertEquals(3, PrefsHelper.getInstance().getInt("KEY_LANGUAGE", -1));
        Intent back = shadowOf(language).getNextStartedActivity();
        assertEquals(BaseActivity.ACTION_LANGUAGE_CAHNGE, back.getAction());
        // The home screen is rebuilt from the intent LanguageActivity started, carrying
        // ACTION_LANGUAGE_CAHNGE, so its texts are reloaded in the new language.
        home = Robolectric.buildActivity(MainActivity.class, back).setup();
        TabLayout tabs = home.get().findViewById(R.id.main_tabs);
        assertEquals("ハングル", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        RecyclerView rows = home.get().findViewById(R.id.recyclerView2);
        assertEquals("言語", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_key)).getText().toString());

        // PRAME_TYPE 3 picks the daily-phrase topic whose first clip is dp3_1_JP.mp3 in Japanese.
        Intent topic = new Intent(app, DailyPhrasesCatalogueActivity.class).putExtra("PRAME_TYPE", 3);
        DailyPhrasesCatalogueActivity catalogue = Robolectric.buildActivity(DailyPhrasesCatalogueActivity.class, topic).setup().get();
        waitFor(() -> catalogue.findViewById(R.id.cv_class_reading).hasOnClickListeners());
        catalogue.findViewById(R.id.cv_class_reading).performClick();
        PlayerListActivity player = next(catalogue, PlayerListActivity.class);
        ImageView play = player.findViewById(R.id.play_button);
        // Passes once the clip is downloaded and the play button's drawable was created from
        // R.drawable.suspend.
        waitFor(() -> new File(CourseFiles.getDownloadDir(app), "dp3_1_JP.mp3").exists()
                && play.getDrawable() != null && shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.suspend);
    }

    /** Until a language is picked, the device's own one is checked: here Traditional Chinese. */
    @Test
    @Config(qualifiers = "zh-rTW")
    public void theDevicesLanguageIsCheckedUntilOneIsPicked() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // With the device set to zh-rTW and no language stored, list position 2 is the checked
        // one.
        assertEquals(2, ((ListView) language.findViewById(R.id.language_list)).getCheckedItemPosition());
    }

    @Test
    public void themeIsStoredAndApplied() {
        MainActivity main = openMeTab();
        clickRow(main, R.id.recyclerView2, 2);
        ThemeActivity theme = next(main, ThemeActivity.class);
        shadowOf((ListView) theme.findViewById(R.id.theme_list)).performItemClick(1);
        // The theme choice is kept as "position" in the "korean" shared preferences; item 1 turns
        // night mode on.
        assertEquals(1, app.getSharedPreferences("korean", 0).getInt("position", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void vipReachedFromTheProfileStaysUnpaidUntilTheStoreReportsAPurchase() {
        MainActivity main = openMeTab();
        assertEquals(app.getString(R.string.explore_advantage), text(main, R.id.tv_status));
        main.findViewById(R.id.tip_vip).performClick();
        VipMembershipActivity vip = next(main, VipMembershipActivity.class);
        // Idling lets the billing client's price query return before price_tv is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$4.99", text(vip, R.id.price_tv));
        vip.findViewById(R.id.purchase_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.isMember());
        // With no purchase reported, a purchase click shows cancel_pay and leaves membership off.
        assertEquals(app.getString(R.string.cancel_pay), ShadowToast.getTextOfLatestToast());

        // This billing client hook makes the next purchase flow report a completed purchase.
        BillingClient.reportPurchaseForTest(true);
        vip.findViewById(R.id.purchase_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isMember());
        // Resuming makes the profile re-read membership, so tv_status switches to vip_member.
        home.pause().resume();
        assertEquals(app.getString(R.string.vip_member), text(main, R.id.tv_status));
    }

    @Test
    public void restorePurchaseMakesAMemberOnlyWhenTheServerSaysSo() throws Exception {
        register(openMeTab(), EMAIL);
        MainActivity main = openMeTab();
        clickRow(main, R.id.recyclerView2, 3);
        SettingActivity settings = next(main, SettingActivity.class);
        // Settings row 2 restores purchases: a dialog shows while the server is asked and closes
        // when it answers.
        clickRow(settings, R.id.setting_items, 2);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs.isMember());
        // A non-member answer must start no screen.
        assertNull(shadowOf(settings).getNextStartedActivity());

        BackendStandIn.setMember(EMAIL, true);
        clickRow(settings, R.id.setting_items, 2);
        waitFor(prefs::isMember);
    }

    @Test
    public void deletingTheAccountClearsItsKeysAndRowsAndTheProfileFollows() throws Exception {
        register(openMeTab(), EMAIL);
        // Inserts today's row so that deletion has a row to clear.
        todayRow();
        prefs.setLleijiXuexiTime(3);
        MainActivity main = openMeTab();
        // alltime mirrors getLleijiXuexiTime, here set to 3, so its reset to 0 shows the profile
        // followed the deletion.
        assertEquals("3", text(main, R.id.alltime));
        clickRow(main, R.id.recyclerView2, 0);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // Row 3 of the user-info list asks to delete the account; the dialog's positive button
        // confirms it.
        clickRow(info, R.id.listView, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !prefs.isLoggedIn());
        waitFor(() -> onDbThread(() -> AppDataBase.getInstance(app).getClockInDao().getAllClockInModel().isEmpty()));
        assertEquals("", prefs.getToken());
        assertEquals("", prefs.getEmail());
        waitFor(() -> "0".equals(text(main, R.id.alltime)));
    }

    /** The home screen with its last tab, Me, selected. */
    MainActivity openMeTab() {
        // Each call builds a fresh home screen and stores its controller in home for later pause
        // and resume.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // Drains every intent the home screen started on setup, so the next call to next reads
        // only the one the test's own click starts.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
        }
        TabLayout tabs = home.get().findViewById(R.id.main_tabs);
        // Me is the last tab, so it is reached whatever the tab count is.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // Lets the selected tab's content lay out before its rows are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return home.get();
    }

    /** Me tab -> Log in -> Register, with a new account's email and password. */
    void register(MainActivity main, String email) throws Exception {
        // Row 4 leads to LoginActivity while logged out; callers log out first when an account
        // exists.
        clickRow(main, R.id.recyclerView2, 4);
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.register_button).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_email, email);
        // The same password as loginWithAWrongPasswordThenTheRightOne types to log in.
        type(register, R.id.et_pwd, "secret1");
        type(register, R.id.et_pwd2, "secret1");
        // A new toast is the sign that the register reply arrived, whether it succeeded or the
        // email was taken.
        int toasts = ShadowToast.shownToastCount();
        register.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** Me tab -> Log out: the account keys go and the home screen comes back. */
    void logOut(MainActivity main) {
        // While logged in, row 4 logs out at once and restarts the home screen, with no screen in
        // between.
        clickRow(main, R.id.recyclerView2, 4);
        assertFalse(prefs.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Pops the intent, so a second call sees the next one; fails on a null intent if nothing
        // was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps its extras and action for the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Rows off screen have no view holder; scrolling then idling binds the row so
        // findViewHolderForAdapterPosition is not null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static int dayColor(CalendarActivity calendar, String date) {
        // Finds the cell by its date string, then scrolls to it so its view holder exists before
        // the colour is read.
        for (int i = 0; i < calendar.dateAdapter.items.size(); i++) {
            if (calendar.dateAdapter.items.get(i).getDate().equals(date)) {
                RecyclerView grid = calendar.findViewById(R.id.rv_date);
                grid.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                return ((CalendarActivity.DateAdapter.DateViewHolder) grid.findViewHolderForAdapterPosition(i)).dayText.getCurrentTextColor();
            }
        }
        // Reached only when no cell has that date; the date is the failure message.
        throw new AssertionError(date);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    ClockInModel todayRow() throws Exception {
        // A row with no play time, keyed by today's local midnight.
        return dayRow(Calendar.getInstance(), "0");
    }

    /** The day's row as the app keeps it: id = local midnight, played and goal in ms. */
    ClockInModel dayRow(Calendar midnight, String played) throws Exception {
        // Clears the time of day so the id matches the app's key for that day; the passed Calendar
        // itself is changed.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        ClockInModel row = new ClockInModel();
        row.setId(midnight.getTimeInMillis());
        row.setPlayTime(played);
        // The goal is the current daily goal from prefs, in ms as the app keeps it.
        row.setGoalTime(String.valueOf(prefs.getEvDayPlTime()));
        onDbThread(() -> {
            AppDataBase.getInstance(app).getClockInDao().insertClockInModel(row);
            return null;
        });
        return row;
    }

    static <T> T onDbThread(Callable<T> query) throws Exception {
        // Blocks the test until the query finishes on its own thread, since Room refuses database
        // work on the main thread.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    public interface Condition {
        /**
         * May throw, so a condition can run database queries through onDbThread.
         */
        boolean holds() throws Exception;
    }

    public static void waitFor(Condition condition) throws Exception {
        // Up to 100 rounds, each running 100 ms of main-looper time and sleeping 20 ms of real
        // time for network and database threads.
        for (int i = 0; i < 100 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Checks once more so a condition that never held fails here with an assertion.
        assertTrue(condition.holds());
    }
}
