/*
 * Tests the Room database AppDataBase opens from its asset file, working through the DAOs on a
 * worker thread since Room refuses the main thread. One test checks the schema against Room's
 * expectations and round-trips clock-in rows by their day id. The other replaces each content
 * table's rows with one row whose columns hold their own names, then runs each content query and
 * checks, by reflection, that every String field got the column named after it. The singleton is
 * closed and cleared after each test.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import model.ClockInModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86400000L;

    // Room refuses queries on the main thread, as the app's callers know: run them on a worker.
    private static <T> T offMain(Callable<T> work) throws Exception {
        // A new executor per call; get() blocks until the work ends and rethrows its failure
        // wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @After
    public void closeDatabase() {
        // Closing and nulling the singleton makes the next test's getInstance open a fresh
        // database.
        AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    @Test
    public void clockInRowsRoundTripThroughTheAssetDatabase() throws Exception {
        AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());
        offMain(() -> {
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            // Room trusts the asset's identity hash and skips this check, so it is made here.
            RoomOpenDelegate.ValidationResult schema = new AppDataBase_Impl().createOpenDelegate()
                    .onValidateSchema(DBUtil.toSQLiteConnection(sqlite));
            // The message lists expected versus found schema when they differ.
            assertTrue(schema.expectedFoundMsg, schema.isValid);

            ClockInDao dao = db.getClockInDao();
            // Day 20 is 20 * 86400000 = 1728000000 ms, used as the row id.
            long today = 20 * DAY;
            ClockInModel day = new ClockInModel();
            // Written through setTimeMill, setClockTimes and setTarTimes but read below through
            // getPlayTime and getGoalTime, so each pair must reach the same column.
            day.setTimeMill(today);
            day.setClockTimes("1200");
            day.setTarTimes("900");
            dao.insertClockInModel(day);
            ClockInModel yesterday = new ClockInModel();
            yesterday.setDate(today - DAY);
            dao.insertClockInModel(yesterday);

            ClockInModel stored = dao.getClockInModelById(today);
            assertEquals("1200", stored.getPlayTime());
            assertEquals("900", stored.getGoalTime());
            stored.setPlayTime("1500");
            dao.updateMoods(stored);
            assertEquals("1500", dao.getClockInModelById(today).getClockTimes());
            // An id with no row gives null, not an empty model.
            assertNull(dao.getClockInModelById(today + DAY));

            List<ClockInModel> all = dao.getAllClockInModel();
            assertEquals(2, all.size());
            // Today, the larger id, comes before yesterday in the returned list.
            assertEquals(today, all.get(0).getDate());
            dao.deleteClockInData();
            assertTrue(dao.getAllClockInModel().isEmpty());
            return null;
        });
    }

    /**
     * Fills one row per content table, each column holding its own name, and checks that every
     * query hands each column to the field named after it.
     */
    @Test
    public void contentQueriesMapEachColumnToItsField() throws Exception {
        AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());
        offMain(() -> {
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            for (String table : new String[]{"DailyPhrasesModel", "LessonsCatalogueModel", "LessonDialogueModel",
                    "LessonWordsModel", "LessonGrammarModel", "VideoPhrasesModel", "LettersModel"}) {
                List<String> columns = new ArrayList<>();
                // Column 1 of each table_info row is the column name, in table order.
                try (Cursor c = sqlite.query("PRAGMA table_info(`" + table + "`)")) {
                    while (c.moveToNext()) columns.add(c.getString(1));
                }
                // the asset database ships content rows: this check works on one row of its own
                sqlite.execSQL("DELETE FROM `" + table + "`");
                // Each column's value is its own name, except the first, set to 1 as the id
                // checked at the end.
                Object[] values = columns.toArray();
                values[0] = 1;
                // One placeholder per column, e.g. three columns give "?,?,?".
                sqlite.execSQL("INSERT INTO `" + table + "` (`" + String.join("`,`", columns) + "`) VALUES ("
                        + "?,".repeat(columns.size() - 1) + "?)", values);
            }
            // Tag arguments equal the filter column's name because that column now holds its name;
            // the number is the count of String fields each row class must fill.
            assertColumnsMapped(db.getDailyPhrasesDao().findByLessonTag("UnitName"), 7);
            assertColumnsMapped(db.getLessonsCatalogueDao().getAll(), 10);
            assertColumnsMapped(db.getLessonDialogueDao().findByLessonTag("lesson_dialog_tag"), 10);
            assertColumnsMapped(db.getLessonAllDialogueDao().findAllDialogueByLessonTag(), 10);
            assertColumnsMapped(db.getLessonWordsDao().findByLessonTag("lesson_words_tag"), 7);
            assertColumnsMapped(db.getLessonGrammarDao().findByLessonTag("lesson_grammar_tag"), 12);
            assertColumnsMapped(db.getLessonGrammarAllDao().findAllByLessonTag(), 12);
            assertColumnsMapped(db.getVideoPhrasesDao().findByLessonTag("UnitName"), 9);
            assertColumnsMapped(db.getLettersDao().getAll(), 18);
            return null;
        });
    }

    // Each String field must hold the column of its name (lesson_words_tag may land in wordsTag).
    private static void assertColumnsMapped(List<?> rows, int textColumns) throws Exception {
        // The query must find exactly the one planted row.
        assertEquals(1, rows.size());
        int mapped = 0;
        for (Field field : rows.get(0).getClass().getFields()) {
            Object value = field.get(rows.get(0));
            // Only filled String fields are checked; numeric fields and fields no column reached
            // are skipped.
            if (field.getType() != String.class || value == null) continue;
            String column = "";
            // Snake case turns into capitalised parts, e.g. "lesson_words_tag" becomes
            // "LessonWordsTag", which ends with "WordsTag" from wordsTag.
            for (String part : ((String) value).split("_")) {
                column += Character.toUpperCase(part.charAt(0)) + part.substring(1);
            }
            String name = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
            assertTrue(field.getName() + " <- " + value, column.endsWith(name));
            mapped++;
        }
        // The count catches a query that leaves expected text fields null.
        assertEquals(textColumns, mapped);
        // The id column, set to 1 on insert, must arrive in the id field.
        assertEquals(1, rows.get(0).getClass().getField("id").getInt(rows.get(0)));
    }
}
