/*
 * Robolectric tests that play the dictation quiz of a practice topic screen by screen. Before each
 * test, the life count is set to five and 242 letter rows are written whose texts carry their ids,
 * so an option's text names the letter it stands for. answerOf reads the expected letter id from a
 * step's intent, and start builds that step's screen and waits until its options respond. answer
 * clicks a matching or non-matching option, presses check and follows to the screen started next.
 * The tests check lives, progress, the retry of a missed step, the finish screen and the no-life
 * screen, using helpers shared with PracticeTabTest.
 */
package com.ixsanor.app.fanfuqiang.korean.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixsanor.app.fanfuqiang.korean.R;
import com.ixsanor.app.fanfuqiang.korean.dao.AppDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executors;

import androidx.sqlite.db.SupportSQLiteDatabase;
import app.util2.SecurePrefs;

/** The 15-step dictation quiz of a practice topic, with its lives and its retry queue. */
@RunWith(RobolectricTestRunner.class)
public class DictationQuizTest {
    /**
     * The same preferences instance the quiz screens read lives from.
     */
    final SecurePrefs prefs = SecurePrefs.getInstance(RuntimeEnvironment.getApplication());

    /** Per screen: the text prefix of its options, the option buttons, check, go on when right, go on when wrong. */
    static final Map<Class<?>, Object[]> SCREENS = Map.of(
            PracticeWhatYouListenLetterOneActivity.class, new Object[]{"L", new int[]{R.id.first_button, R.id.second_button, R.id.third_button, R.id.forth_button},
                    R.id.practice_next_button, R.id.btn_proceed, R.id.btn_proceed1},
            PracticeSelectRightLetterTwoActivity.class, new Object[]{"L", new int[]{R.id.bt_select_correct_letter1, R.id.bt_select_correct_letter2, R.id.bt_select_correct_letter3, R.id.bt_select_correct_letter4},
                    R.id.bt_practise_detail_check, R.id.bt_practise_detail_right, R.id.bt_practise_detail_wrong},
            PracticeTranslateThisSentenceFourActivity.class, new Object[]{"W", new int[]{R.id.btLetter1, R.id.btLetter2, R.id.btLetter3, R.id.btLetter4, R.id.btLetter5},
                    R.id.btSubmit, R.id.button_choices_1, R.id.button_choices_2},
            PracticeWhatYouListenWordsFiveActivity.class, new Object[]{"W", new int[]{R.id.option1_button, R.id.option2_button, R.id.option3_button, R.id.option4_button, R.id.option5_button},
                    R.id.next_button, R.id.proceed_button, R.id.proceed_alt_button});

    /** Five lives, as the splash gives; letter rows 1..242 here name their ids, so each option can be told apart. */
    @Before
    public void letters() throws Exception {
        // Lives are reset before each test, so counts asserted below start from 5 unless a test
        // sets them.
        prefs.setLifeCount(5);
        // Rows are written through the open helper's writable database.
        SupportSQLiteDatabase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        // The inserts run on one worker thread and are awaited with get(), so every row exists
        // before a test starts and any insert failure surfaces here.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (int id = 1; id <= 242; id++) {
                // INSERT OR REPLACE overwrites any existing row with the same id; row 7, for
                // instance, becomes letter L7, spell s7, example W7 and translation T7.
                db.execSQL("INSERT OR REPLACE INTO LettersModel (id, letter, letterSpell, letterExamplesOriginal, letterExamplesTranslate) VALUES (?,?,?,?,?)",
                        new Object[]{id, "L" + id, "s" + id, "W" + id, "T" + id});
            }
        }).get();
    }

    /**
     * Builds the activity named by the intent, then polls up to 50 times (20 ms sleep plus 10 ms
     * of looper time) until the first option button has a click listener, which shows its data has
     * loaded.
     */
    static Activity start(Intent intent) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(PracticeTabTest.classOf(intent), intent).setup().get();
        // The tap-the-pairs screen is polled on btLetter1; any other screen must have an entry in
        // SCREENS, or the lookup returns null and this line throws.
        for (int i = 0; i < 50 && !screen.findViewById(screen instanceof PracticeTapThePairsThreeActivity ? R.id.btLetter1 : ((int[]) SCREENS.get(screen.getClass())[1])[0]).hasOnClickListeners(); i++) {
            Thread.sleep(20);
            PracticeTabTest.idle(10);
        }
        return screen;
    }

    /**
     * progressIndex is 1-based, and each letterArray entry is a list whose element 0 is the
     * answer's letter id; progressIndex 2, for example, reads letterArray[1][0].
     */
    static int answerOf(Intent intent) {
        int step = intent.getIntExtra("progressIndex", 0);
        return (int) ((ArrayList) ((ArrayList) intent.getSerializableExtra("letterArray")).get(step - 1)).get(0);
    }

    /** Answers the screen right or wrong and returns the screen it goes on to. */
    static Intent answer(Activity screen, int answer, boolean right) {
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        // On the tap-the-pairs screen, each enabled W-prefixed button is clicked, then the button
        // whose text is T plus the same id, e.g. W7 with T7. This matches the example and
        // translation seeded for the same row.
        if (screen instanceof PracticeTapThePairsThreeActivity) {
            for (String prefix : new String[]{"W", "T"}) {
                for (int i = 0; i < 10; i++) {
                    // The ten buttons are looked up by resource name, since they are numbered
                    // btLetter1 to btLetter10.
                    Button button = screen.findViewById(screen.getResources().getIdentifier("btLetter" + (i + 1), "id", screen.getPackageName()));
                    if (button.isEnabled() && button.getText().toString().startsWith(prefix)) {
                        String id = button.getText().toString().substring(1);
                        button.performClick();
                        for (int j = 1; j <= 10; j++) {
                            Button other = screen.findViewById(screen.getResources().getIdentifier("btLetter" + j, "id", screen.getPackageName()));
                            if (other.getText().toString().equals("T" + id)) other.performClick();
                        }
                    }
                }
            }
            // Every pair is matched on this screen before going on, so the answer and right
            // arguments have no effect here.
            screen.findViewById(R.id.nextButton).performClick();
            return shadowOf(screen).getNextStartedActivity();
        }
        // Other screens are answered through their SCREENS entry.
        Object[] views = SCREENS.get(screen.getClass());
        for (int option : (int[]) views[1]) {
            Button button = screen.findViewById(option);
            // When right is true, this clicks the option whose text equals prefix plus answer,
            // e.g. "L7". When false, it clicks the first option that differs. If no option fits,
            // nothing is clicked.
            if (button.getText().toString().equals(views[0] + "" + answer) == right) {
                button.performClick();
                break;
            }
        }
        // Pressing check is the point where a wrong answer with no life left already leaves the
        // screen.
        screen.findViewById((int) views[2]).performClick();
        Intent noLife = shadowOf(screen).getNextStartedActivity();
        // A screen started straight from check is the no-life screen, and it is returned in place
        // of the next step.
        if (noLife != null) return noLife;
        // Index 3 is the go-on button for a right answer and index 4 the one for a wrong answer.
        screen.findViewById((int) views[right ? 3 : 4]).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Opens topic 0's catalogue and returns the intent of the first dictation step without
     * building it.
     */
    static Intent dictation() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeCatalogueActivity.class).putExtra("PRAME_TYPE", 0);
        Activity catalogue = Robolectric.buildActivity(PracticeCatalogueActivity.class, intent).setup().get();
        return PracticeTabTest.clickAndFollow(catalogue, R.id.practice_listen_dictation);
    }

    /** Topic 14 (holidays) has no letters to dictate, so its catalogue offers no dictation. */
    @Test
    public void aTopicWithNoLettersToDictateOffersNoDictation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeCatalogueActivity.class).putExtra("PRAME_TYPE", 14);
        Activity catalogue = Robolectric.buildActivity(PracticeCatalogueActivity.class, intent).setup().get();
        assertEquals(View.GONE, catalogue.findViewById(R.id.practice_listen_dictation).getVisibility());
    }

    @Test
    public void rightAnswersGoOnAMissedOneCostsALifeAndComesBackBeforeTheEnd() throws Exception {
        // The first step's answer is kept so its retry can be checked at the end.
        Intent step = dictation();
        int missed = answerOf(step);
        step = answer(start(step), missed, false);
        // The wrong answer costs one life, 5 to 4, and the quiz still moves on to step 2.
        assertEquals(4, prefs.getLifeCount());
        assertEquals(2, step.getIntExtra("progressIndex", 0));
        // Steps 2 to 15 are all answered right.
        for (int i = 2; i <= 15; i++) {
            assertEquals(i, step.getIntExtra("progressIndex", 0));
            step = answer(start(step), answerOf(step), true);
        }
        // After step 15 the missed step comes back as a letter-listening screen with the same
        // answer.
        assertEquals(PracticeWhatYouListenLetterOneActivity.class.getName(), step.getComponent().getClassName());
        assertEquals(missed, answerOf(step));
        step = answer(start(step), missed, true);
        assertEquals(PracticeFinishActivity.class.getName(), step.getComponent().getClassName());
        // Right answers and the retry leave the count at 4.
        assertEquals(4, prefs.getLifeCount());
    }

    @Test
    public void outOfLivesANonMemberGetsTheNoLifeScreenWhereAnAdGivesOneBack() throws Exception {
        prefs.setLifeCount(1);
        Intent step = dictation();
        // With one life, a wrong answer drops the count to 0.
        step = answer(start(step), answerOf(step), false);
        assertEquals(0, prefs.getLifeCount());
        // A second wrong answer with no life left opens the no-life screen straight from check.
        Intent noLife = answer(start(step), answerOf(step), false);
        assertEquals(PracticeNoLifeActivity.class.getName(), noLife.getComponent().getClassName());
        // Starting dictation again from the catalogue also leads to the no-life screen while the
        // count is 0.
        assertEquals(PracticeNoLifeActivity.class.getName(), dictation().getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(PracticeNoLifeActivity.class, noLife).setup().get();
        // Lets the screen's ad load before the button is pressed.
        PracticeTabTest.idle(100);
        screen.findViewById(R.id.button_general_practice_watchad).performClick();
        assertEquals(1, prefs.getLifeCount());
        // Getting a life back also stores the life-left time used for the next refill.
        assertTrue(!prefs.getLifeLeftTime().isEmpty());
    }
}
