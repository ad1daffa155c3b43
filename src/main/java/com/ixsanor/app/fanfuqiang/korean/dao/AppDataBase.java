/*
 * Holds the app's single Room database, built once from a bundled SQLite asset and shared through
 * getInstance. It declares the five entity tables and schema version 4, hands out the DAOs whose
 * implementations Room generates, and carries one migration for each older version from 0 to 3.
 * Every migration jumps straight to version 4 with the same SQL. It drops the dialogue table, then
 * creates each table that is missing, so the dialogue table is rebuilt with its current columns
 * while the other tables are only created when absent. Callers reach the DAOs through getInstance.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import android.content.Context;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import model.ClockInModel;
import model.DailyPhrase;
import model.LessonDialogue;
import model.LetterItem;
import model.VideoPhrase;

/**
 * Without fallbackToDestructiveMigration, Room fails to open a file whose stored version has no
 * migration path to this version. So raising the version number also needs a matching migration
 * for every version users may still have.
 */
@Database(entities = {VideoPhrase.class,LetterItem.class,DailyPhrase.class, ClockInModel.class, LessonDialogue.class}, version = 4,exportSchema = true)
public abstract class AppDataBase extends RoomDatabase {
    private static final String TAG = "AppDataBase";
    // Null until the first getInstance call stores the built database here.
    public static AppDataBase instance;

    // Returns the shared database and creates it on the first call. The outer null check skips the
    // lock once the instance exists. The second check inside the lock stops two threads that both
    // saw null from building two databases. The application context is used so the database does
    // not keep the caller's activity alive.
    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    // On first open, when sample.db does not yet exist on the device, Room copies
                    // the bundled asset into it. Later opens use the copied file and run a
                    // migration only when its stored version is below 4. Each addMigrations call
                    // adds to the same set, and Room picks the migration whose start version
                    // matches the file. For example, a file at version 2 runs only MIGRATION_2_4.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "sample.db")
                            .createFromAsset("database/koreanbookbeginner.db")
                            .addMigrations(MIGRATION_0_4)
                            .addMigrations(MIGRATION_1_4)
                            .addMigrations(MIGRATION_2_4)
                            .addMigrations(MIGRATION_3_4)
                            .build();

                    // Logs only when the database is built, since later calls return before
                    // reaching this block.
                    Log.i(TAG, "instance create" + instance);
                }
            }
        }
        return instance;
    }

    // Room generates the bodies of these abstract getters, and each returns a DAO that runs its
    // queries on this database.
    public abstract LessonsCatalogueDao getLessonsCatalogueDao();

    public abstract VideoPhrasesDao getVideoPhrasesDao();
    public abstract LettersDao getLettersDao();

    public abstract DailyPhrasesDao getDailyPhrasesDao();
    public abstract ClockInDao getClockInDao();

    public abstract LessonGrammarDao getLessonGrammarDao();

    public abstract LessonGrammarAllDao getLessonGrammarAllDao();

    public abstract LessonDialogueDao getLessonDialogueDao();

    public abstract LessonDialogueAllDao getLessonAllDialogueDao();
    public abstract LessonWordsDao getLessonWordsDao();


    // Brings a version 0 file straight to 4. DROP TABLE has no IF EXISTS, so the file must already
    // hold LessonDialogueModel. Its rows are discarded, and the last statement recreates the table
    // with the new column list.
    public static final Migration MIGRATION_0_4 = new Migration(0, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //升级更新操作
            database.execSQL("DROP TABLE LessonDialogueModel");
            //创建升级数据库表
            database.execSQL("CREATE TABLE if not exists VideoPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailVoice TEXT,DetailVideo TEXT,DetailImage TEXT,DetailKoreanText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT,DetailImageUrl TEXT,DetailVideoUrl TEXT)");
            // IF NOT EXISTS leaves an existing table and its rows as they are. These statements
            // therefore only add tables the older file lacks and never change the columns of a
            // table that is already there.
            database.execSQL("CREATE TABLE if not exists LettersModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,letter TEXT,letterImage TEXT,letterSpell TEXT,letterFVoice TEXT,letterSVoice TEXT,letterVoice TEXT,letterExamplesOriginal TEXT,letterExamplesOriginalVoice TEXT,letterExamplesTranslate TEXT,letterSpellSkill TEXT,letterNameVoice TEXT,letterName TEXT,letterExamplesOriginal2 TEXT,letterExamplesOriginalVoice2 TEXT,letterExamplesTranslate2 TEXT,letterExamplesOriginal3 TEXT,letterExamplesOriginalVoice3 TEXT,letterExamplesTranslate3 TEXT)");
            database.execSQL("CREATE TABLE if not exists DailyPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailImage TEXT,DetailVideo TEXT,DetailVoice TEXT,DetailOriginalText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT)");
            // Only id is NOT NULL and AUTOINCREMENT, so inserted rows get increasing ids. Duration
            // and the seventeen reserve columns are all nullable TEXT.
            database.execSQL("CREATE TABLE if not exists ClockInModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,duration TEXT,reserve1 TEXT,reserve2 TEXT,reserve3 TEXT,reserve4 TEXT,reserve5 TEXT,reserve6 TEXT,reserve7 TEXT,reserve8 TEXT,reserve9 TEXT,reserve10 TEXT,reserve11 TEXT,reserve12 TEXT,reserve13 TEXT,reserve14 TEXT,reserve15 TEXT,reserve16 TEXT,reserve17 TEXT)");
            // Runs after the drop, so this is the dialogue table's only definition once migration
            // ends. Moving it before the drop would leave the file with no dialogue table at all.
            database.execSQL("CREATE TABLE if not exists LessonDialogueModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,lesson_dialog_tag TEXT,dialog_order TEXT,dialog_original_text TEXT,dialog_start_time TEXT,dialog_end_time TEXT,dialog_translate_text TEXT,dialog_transliterate_text TEXT,role_flag TEXT,dialog_original_word TEXT,dialog_original_sbj TEXT)");
        }
    };
    // Same statements as MIGRATION_0_4, for a file at version 1. A schema change means editing all
    // four migrations alike.
    public static final Migration MIGRATION_1_4 = new Migration(1, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //升级更新操作
            database.execSQL("DROP TABLE LessonDialogueModel");
            //创建升级数据库表
            database.execSQL("CREATE TABLE if not exists VideoPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailVoice TEXT,DetailVideo TEXT,DetailImage TEXT,DetailKoreanText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT,DetailImageUrl TEXT,DetailVideoUrl TEXT)");
            database.execSQL("CREATE TABLE if not exists LettersModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,letter TEXT,letterImage TEXT,letterSpell TEXT,letterFVoice TEXT,letterSVoice TEXT,letterVoice TEXT,letterExamplesOriginal TEXT,letterExamplesOriginalVoice TEXT,letterExamplesTranslate TEXT,letterSpellSkill TEXT,letterNameVoice TEXT,letterName TEXT,letterExamplesOriginal2 TEXT,letterExamplesOriginalVoice2 TEXT,letterExamplesTranslate2 TEXT,letterExamplesOriginal3 TEXT,letterExamplesOriginalVoice3 TEXT,letterExamplesTranslate3 TEXT)");
            database.execSQL("CREATE TABLE if not exists DailyPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailImage TEXT,DetailVideo TEXT,DetailVoice TEXT,DetailOriginalText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT)");
            database.execSQL("CREATE TABLE if not exists ClockInModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,duration TEXT,reserve1 TEXT,reserve2 TEXT,reserve3 TEXT,reserve4 TEXT,reserve5 TEXT,reserve6 TEXT,reserve7 TEXT,reserve8 TEXT,reserve9 TEXT,reserve10 TEXT,reserve11 TEXT,reserve12 TEXT,reserve13 TEXT,reserve14 TEXT,reserve15 TEXT,reserve16 TEXT,reserve17 TEXT)");
            database.execSQL("CREATE TABLE if not exists LessonDialogueModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,lesson_dialog_tag TEXT,dialog_order TEXT,dialog_original_text TEXT,dialog_start_time TEXT,dialog_end_time TEXT,dialog_translate_text TEXT,dialog_transliterate_text TEXT,role_flag TEXT,dialog_original_word TEXT,dialog_original_sbj TEXT)");
        }
    };
    // Same statements again, for a file at version 2.
    public static final Migration MIGRATION_2_4 = new Migration(2, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //升级更新操作
            database.execSQL("DROP TABLE LessonDialogueModel");
            //创建升级数据库表
            database.execSQL("CREATE TABLE if not exists VideoPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailVoice TEXT,DetailVideo TEXT,DetailImage TEXT,DetailKoreanText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT,DetailImageUrl TEXT,DetailVideoUrl TEXT)");
            database.execSQL("CREATE TABLE if not exists LettersModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,letter TEXT,letterImage TEXT,letterSpell TEXT,letterFVoice TEXT,letterSVoice TEXT,letterVoice TEXT,letterExamplesOriginal TEXT,letterExamplesOriginalVoice TEXT,letterExamplesTranslate TEXT,letterSpellSkill TEXT,letterNameVoice TEXT,letterName TEXT,letterExamplesOriginal2 TEXT,letterExamplesOriginalVoice2 TEXT,letterExamplesTranslate2 TEXT,letterExamplesOriginal3 TEXT,letterExamplesOriginalVoice3 TEXT,letterExamplesTranslate3 TEXT)");
            database.execSQL("CREATE TABLE if not exists DailyPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailImage TEXT,DetailVideo TEXT,DetailVoice TEXT,DetailOriginalText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT)");
            database.execSQL("CREATE TABLE if not exists ClockInModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,duration TEXT,reserve1 TEXT,reserve2 TEXT,reserve3 TEXT,reserve4 TEXT,reserve5 TEXT,reserve6 TEXT,reserve7 TEXT,reserve8 TEXT,reserve9 TEXT,reserve10 TEXT,reserve11 TEXT,reserve12 TEXT,reserve13 TEXT,reserve14 TEXT,reserve15 TEXT,reserve16 TEXT,reserve17 TEXT)");
            database.execSQL("CREATE TABLE if not exists LessonDialogueModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,lesson_dialog_tag TEXT,dialog_order TEXT,dialog_original_text TEXT,dialog_start_time TEXT,dialog_end_time TEXT,dialog_translate_text TEXT,dialog_transliterate_text TEXT,role_flag TEXT,dialog_original_word TEXT,dialog_original_sbj TEXT)");
        }
    };
    // Same statements again, for a file at version 3.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //升级更新操作
            database.execSQL("DROP TABLE LessonDialogueModel");
            //创建升级数据库表
            database.execSQL("CREATE TABLE if not exists VideoPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailVoice TEXT,DetailVideo TEXT,DetailImage TEXT,DetailKoreanText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT,DetailImageUrl TEXT,DetailVideoUrl TEXT)");
            database.execSQL("CREATE TABLE if not exists LettersModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,letter TEXT,letterImage TEXT,letterSpell TEXT,letterFVoice TEXT,letterSVoice TEXT,letterVoice TEXT,letterExamplesOriginal TEXT,letterExamplesOriginalVoice TEXT,letterExamplesTranslate TEXT,letterSpellSkill TEXT,letterNameVoice TEXT,letterName TEXT,letterExamplesOriginal2 TEXT,letterExamplesOriginalVoice2 TEXT,letterExamplesTranslate2 TEXT,letterExamplesOriginal3 TEXT,letterExamplesOriginalVoice3 TEXT,letterExamplesTranslate3 TEXT)");
            database.execSQL("CREATE TABLE if not exists DailyPhrasesModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,DetailImage TEXT,DetailVideo TEXT,DetailVoice TEXT,DetailOriginalText TEXT,DetailTranslateText TEXT,DetailTranscriptionText TEXT,UnitName TEXT)");
            database.execSQL("CREATE TABLE if not exists ClockInModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,duration TEXT,reserve1 TEXT,reserve2 TEXT,reserve3 TEXT,reserve4 TEXT,reserve5 TEXT,reserve6 TEXT,reserve7 TEXT,reserve8 TEXT,reserve9 TEXT,reserve10 TEXT,reserve11 TEXT,reserve12 TEXT,reserve13 TEXT,reserve14 TEXT,reserve15 TEXT,reserve16 TEXT,reserve17 TEXT)");
            database.execSQL("CREATE TABLE if not exists LessonDialogueModel (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,lesson_dialog_tag TEXT,dialog_order TEXT,dialog_original_text TEXT,dialog_start_time TEXT,dialog_end_time TEXT,dialog_translate_text TEXT,dialog_transliterate_text TEXT,role_flag TEXT,dialog_original_word TEXT,dialog_original_sbj TEXT)");
        }
    };
}
