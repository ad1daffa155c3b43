/*
 * Builds the app's Room database on SQLite, with eight tables and ten DAO accessors over them.
 * Each DAO getter creates its implementation on first use under a lock and then hands back the
 * same instance through a volatile field. createOpenDelegate supplies the schema logic that Room
 * runs when it opens the file: create or drop the tables, start change tracking on open, and check
 * that every table on disk has the layout declared here. The same eight table names appear in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so adding or renaming a table means updating all five places.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The raw HashSet locals used for foreign keys and indices in onValidateSchema are what the
 * rawtypes and unchecked suppressions cover.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is filled once by its getter. Being volatile lets the unlocked
  // first read in the getter see a fully built instance that another thread published inside the
  // lock.
  private volatile ClockInDao _clockInDao;

  private volatile DailyPhrasesDao _dailyPhrasesDao;

  private volatile LessonDialogueAllDao _lessonDialogueAllDao;

  private volatile LessonDialogueDao _lessonDialogueDao;

  private volatile LessonGrammarAllDao _lessonGrammarAllDao;

  private volatile LessonGrammarDao _lessonGrammarDao;

  private volatile LessonWordsDao _lessonWordsDao;

  private volatile LessonsCatalogueDao _lessonsCatalogueDao;

  private volatile LettersDao _lettersDao;

  // As with the other nine fields, no code here resets this field, so one VideoPhrasesDao_Impl
  // serves this database object for its whole life.
  private volatile VideoPhrasesDao _videoPhrasesDao;

  @Override
  public void clearAllTables() {
    // Deletes the rows of the eight tables through Room's shared clear routine but keeps the
    // tables themselves. The false argument matches the schema, where every foreign-key set
    // checked in onValidateSchema is empty. room_master_table is left out, so the stored schema
    // hash survives a clear.
    super.performClear(false, "DailyPhrasesModel", "LessonsCatalogueModel", "LessonDialogueModel",
        "LessonWordsModel", "LessonGrammarModel", "VideoPhrasesModel", "LettersModel",
        "ClockInModel");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text shadow tables and no views. The
    // tracker therefore has no aliases to resolve and watches only the plain table names passed
    // below.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can raise change notifications. A table added to createAllTables but
    // not listed here would change silently for observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "DailyPhrasesModel", "LessonsCatalogueModel", "LessonDialogueModel", "LessonWordsModel", "LessonGrammarModel", "VideoPhrasesModel", "LettersModel", "ClockInModel");
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty whatever specs are passed
    // in.
    final List<Migration> returnValue = new ArrayList<Migration>();
    return returnValue;
  }

  @Override
  public ClockInDao getClockInDao() {
    // This is double-checked locking. The common path reads the volatile field without taking a
    // lock. Only the first callers, who find it null, fall through to the synchronized block.
    if (_clockInDao != null) {
      return _clockInDao;
    } else {
      // The lock is the database object itself, which all ten getters share. Two threads creating
      // different DAOs at the same moment therefore wait for each other, but only until both
      // fields are set.
      synchronized(this) {
        // The second null check is needed because a thread may have waited at the lock while
        // another thread created the DAO. Without it, two ClockInDao_Impl objects could be built
        // and the first one handed out would be replaced.
        if(_clockInDao == null) {
          // Passing this hands the DAO the database it runs its queries against.
          _clockInDao = new ClockInDao_Impl(this);
        }
        return _clockInDao;
      }
    }
  }

  @Override
  public DailyPhrasesDao getDailyPhrasesDao() {
    // Follows the same lock-and-recheck sequence as getClockInDao, so every caller receives a
    // single DailyPhrasesDao_Impl.
    if (_dailyPhrasesDao != null) {
      return _dailyPhrasesDao;
    } else {
      synchronized(this) {
        if(_dailyPhrasesDao == null) {
          _dailyPhrasesDao = new DailyPhrasesDao_Impl(this);
        }
        return _dailyPhrasesDao;
      }
    }
  }

  @Override
  public LessonDialogueAllDao getLessonAllDialogueDao() {
    // The method name orders its words differently from the field and type, LessonDialogueAllDao.
    // Callers use getLessonAllDialogueDao, but the instance is still cached in
    // _lessonDialogueAllDao.
    if (_lessonDialogueAllDao != null) {
      return _lessonDialogueAllDao;
    } else {
      synchronized(this) {
        if(_lessonDialogueAllDao == null) {
          _lessonDialogueAllDao = new LessonDialogueAllDao_Impl(this);
        }
        return _lessonDialogueAllDao;
      }
    }
  }

  @Override
  public LessonDialogueDao getLessonDialogueDao() {
    // Lazy creation under the shared lock works here as in the other getters.
    if (_lessonDialogueDao != null) {
      return _lessonDialogueDao;
    } else {
      synchronized(this) {
        if(_lessonDialogueDao == null) {
          _lessonDialogueDao = new LessonDialogueDao_Impl(this);
        }
        return _lessonDialogueDao;
      }
    }
  }

  @Override
  public LessonGrammarAllDao getLessonGrammarAllDao() {
    // A second thread that arrives while the first is still inside the lock sees null, waits, then
    // finds the field set on the recheck and returns the same instance.
    if (_lessonGrammarAllDao != null) {
      return _lessonGrammarAllDao;
    } else {
      synchronized(this) {
        if(_lessonGrammarAllDao == null) {
          _lessonGrammarAllDao = new LessonGrammarAllDao_Impl(this);
        }
        return _lessonGrammarAllDao;
      }
    }
  }

  @Override
  public LessonGrammarDao getLessonGrammarDao() {
    // Same single-instance pattern as the getters above.
    if (_lessonGrammarDao != null) {
      return _lessonGrammarDao;
    } else {
      synchronized(this) {
        if(_lessonGrammarDao == null) {
          _lessonGrammarDao = new LessonGrammarDao_Impl(this);
        }
        return _lessonGrammarDao;
      }
    }
  }

  @Override
  public LessonWordsDao getLessonWordsDao() {
    // Same single-instance pattern. Once it is set, later calls never take the lock.
    if (_lessonWordsDao != null) {
      return _lessonWordsDao;
    } else {
      synchronized(this) {
        if(_lessonWordsDao == null) {
          _lessonWordsDao = new LessonWordsDao_Impl(this);
        }
        return _lessonWordsDao;
      }
    }
  }

  @Override
  public LessonsCatalogueDao getLessonsCatalogueDao() {
    // Same single-instance pattern, with the DAO bound to this database.
    if (_lessonsCatalogueDao != null) {
      return _lessonsCatalogueDao;
    } else {
      synchronized(this) {
        if(_lessonsCatalogueDao == null) {
          _lessonsCatalogueDao = new LessonsCatalogueDao_Impl(this);
        }
        return _lessonsCatalogueDao;
      }
    }
  }

  @Override
  public LettersDao getLettersDao() {
    // Same single-instance pattern as the other getters.
    if (_lettersDao != null) {
      return _lettersDao;
    } else {
      synchronized(this) {
        if(_lettersDao == null) {
          _lettersDao = new LettersDao_Impl(this);
        }
        return _lettersDao;
      }
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set stays empty to match getAutoMigrations, because there are no automatic migrations
    // that would need spec classes.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the ten DAO interfaces to the converter classes its implementation reports
    // through a static getRequiredConverters call. This lets Room check the converters registered
    // for the database against what each DAO needs. The entry order does not matter, because the
    // result is a HashMap.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LessonsCatalogueDao.class, LessonsCatalogueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonGrammarDao.class, LessonGrammarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonGrammarAllDao.class, LessonGrammarAllDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDialogueDao.class, LessonDialogueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDialogueAllDao.class, LessonDialogueAllDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonWordsDao.class, LessonWordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyPhrasesDao.class, DailyPhrasesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPhrasesDao.class, VideoPhrasesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LettersDao.class, LettersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockInDao.class, ClockInDao_Impl.getRequiredConverters());
    // The returned map always holds exactly ten keys, one for each DAO field in this class.
    return _typeConvertersMap;
  }

  @Override
  public VideoPhrasesDao getVideoPhrasesDao() {
    // Same single-instance pattern as the other getters. VideoPhrasesDao is the only DAO whose
    // getter comes after the migration and converter methods.
    if (_videoPhrasesDao != null) {
      return _videoPhrasesDao;
    } else {
      synchronized(this) {
        if(_videoPhrasesDao == null) {
          _videoPhrasesDao = new VideoPhrasesDao_Impl(this);
        }
        return _videoPhrasesDao;
      }
    }
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // 4 is the schema version. The first string is the same value that createAllTables writes into
    // room_master_table, and Room compares the stored value with these strings when it opens an
    // existing file. If the table layouts are changed, this string, the inserted value and the
    // version must stay consistent with each other.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "873600e97463983528483ff83cf3da5f", "af1b588b6694a1ceb56131d0576cebd9") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // IF NOT EXISTS makes each statement a no-op when the table is already there, so running
        // createAllTables twice does no harm. Every table uses the same shape: an id column that
        // is INTEGER NOT NULL and the primary key, and all other columns as nullable TEXT.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `DailyPhrasesModel` (`id` INTEGER NOT NULL, `DetailImage` TEXT, `DetailVideo` TEXT, `DetailVoice` TEXT, `DetailOriginalText` TEXT, `DetailTranslateText` TEXT, `DetailTranscriptionText` TEXT, `UnitName` TEXT, PRIMARY KEY(`id`))");
        // The four tag columns here also appear as single columns in the dialogue, words and
        // grammar tables. No foreign key links these tables, so the database does not enforce that
        // matching tag values exist.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LessonsCatalogueModel` (`id` INTEGER NOT NULL, `chapter` TEXT, `lesson_image_url` TEXT, `lesson_title` TEXT, `lesson_grammar_title` TEXT, `lesson_dialog_audio_url` TEXT, `lesson_words_audio_url` TEXT, `lesson_dialog_tag` TEXT, `lesson_exercise_tag` TEXT, `lesson_words_tag` TEXT, `lesson_grammar_tag` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LessonDialogueModel` (`id` INTEGER NOT NULL, `dialog_original_text` TEXT, `dialog_translate_text` TEXT, `dialog_transliterate_text` TEXT, `dialog_start_time` TEXT, `dialog_end_time` TEXT, `role_flag` TEXT, `dialog_order` TEXT, `lesson_dialog_tag` TEXT, `dialog_original_word` TEXT, `dialog_original_sbj` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LessonWordsModel` (`id` INTEGER NOT NULL, `lesson_words_tag` TEXT, `word_original_text` TEXT, `word_translate_text` TEXT, `word_transliterate_text` TEXT, `word_order` TEXT, `word_start_time` TEXT, `word_end_time` TEXT, PRIMARY KEY(`id`))");
        // The two grammar examples are stored as numbered column groups, suffixed 1 and 2, rather
        // than as rows in a separate table.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LessonGrammarModel` (`id` INTEGER NOT NULL, `grammar_title` TEXT, `grammar_desc` TEXT, `grammar_ex_original_text1` TEXT, `grammar_ex_translate_text1` TEXT, `grammar_ex_transliterate_text1` TEXT, `grammar_example_audio_url1` TEXT, `grammar_ex_original_text2` TEXT, `grammar_ex_translate_text2` TEXT, `grammar_ex_transliterate_text2` TEXT, `grammar_example_audio_url2` TEXT, `grammar_order` TEXT, `lesson_grammar_tag` TEXT, PRIMARY KEY(`id`))");
        // This table has the same columns as DailyPhrasesModel, except that DetailKoreanText takes
        // the place of DetailOriginalText and two URL columns are added, for 10 columns in all.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `VideoPhrasesModel` (`id` INTEGER NOT NULL, `DetailVoice` TEXT, `DetailVideo` TEXT, `DetailImage` TEXT, `DetailKoreanText` TEXT, `DetailTranslateText` TEXT, `DetailTranscriptionText` TEXT, `UnitName` TEXT, `DetailImageUrl` TEXT, `DetailVideoUrl` TEXT, PRIMARY KEY(`id`))");
        // The letter examples follow the numbered pattern: a first set without a suffix, then sets
        // suffixed 2 and 3, which brings the total to 19 columns.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `LettersModel` (`id` INTEGER NOT NULL, `letter` TEXT, `letterImage` TEXT, `letterSpell` TEXT, `letterFVoice` TEXT, `letterSVoice` TEXT, `letterVoice` TEXT, `letterExamplesOriginal` TEXT, `letterExamplesOriginalVoice` TEXT, `letterExamplesTranslate` TEXT, `letterSpellSkill` TEXT, `letterNameVoice` TEXT, `letterName` TEXT, `letterExamplesOriginal2` TEXT, `letterExamplesOriginalVoice2` TEXT, `letterExamplesTranslate2` TEXT, `letterExamplesOriginal3` TEXT, `letterExamplesOriginalVoice3` TEXT, `letterExamplesTranslate3` TEXT, PRIMARY KEY(`id`))");
        // ClockInModel has id, duration and reserve1 to reserve17, which makes 19 columns. This
        // count must match the 19 entries checked in onValidateSchema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ClockInModel` (`id` INTEGER NOT NULL, `duration` TEXT, `reserve1` TEXT, `reserve2` TEXT, `reserve3` TEXT, `reserve4` TEXT, `reserve5` TEXT, `reserve6` TEXT, `reserve7` TEXT, `reserve8` TEXT, `reserve9` TEXT, `reserve10` TEXT, `reserve11` TEXT, `reserve12` TEXT, `reserve13` TEXT, `reserve14` TEXT, `reserve15` TEXT, `reserve16` TEXT, `reserve17` TEXT, PRIMARY KEY(`id`))");
        // This bookkeeping table is created after the model tables and is not dropped by dropAllTables.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 means repeated calls overwrite a single row
        // instead of adding more. The hash literal must be identical to the first string passed to
        // the RoomOpenDelegate constructor.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '873600e97463983528483ff83cf3da5f')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Drops the eight model tables one at a time. Because no foreign keys exist, the order of
        // the drops has no effect. IF EXISTS lets this run safely on a partly built file.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `DailyPhrasesModel`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `LessonsCatalogueModel`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `LessonDialogueModel`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `LessonWordsModel`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `LessonGrammarModel`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `VideoPhrasesModel`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `LettersModel`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ClockInModel`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // This must run on every open so that the invalidation tracker can prepare its change
        // tracking on this connection. Without it, observers of the eight tables would not be told
        // about writes.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection db) {
      }

      @Override
      public void onPreMigrate(final SQLiteConnection db) {
        // Removes full-text sync triggers before a migration changes tables. This schema has no
        // shadow tables, so there may be nothing to remove, but the call runs on every migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares every expected table layout with the one found in the database.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
        // The map capacity of 8 equals this table's column count. In each Column, the arguments
        // after the type give whether the column is NOT NULL and its position in the primary key:
        // true and 1 for id, and false and 0 for the nullable columns that are not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsDailyPhrasesModel = new HashMap<String, TableInfo.Column>(8);
        _columnsDailyPhrasesModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDailyPhrasesModel.put("DetailImage", new TableInfo.Column("DetailImage", "TEXT", false, 0, null, 1));
        _columnsDailyPhrasesModel.put("DetailVideo", new TableInfo.Column("DetailVideo", "TEXT", false, 0, null, 1));
        _columnsDailyPhrasesModel.put("DetailVoice", new TableInfo.Column("DetailVoice", "TEXT", false, 0, null, 1));
        _columnsDailyPhrasesModel.put("DetailOriginalText", new TableInfo.Column("DetailOriginalText", "TEXT", false, 0, null, 1));
        _columnsDailyPhrasesModel.put("DetailTranslateText", new TableInfo.Column("DetailTranslateText", "TEXT", false, 0, null, 1));
        _columnsDailyPhrasesModel.put("DetailTranscriptionText", new TableInfo.Column("DetailTranscriptionText", "TEXT", false, 0, null, 1));
        _columnsDailyPhrasesModel.put("UnitName", new TableInfo.Column("UnitName", "TEXT", false, 0, null, 1));
        // Both sets are empty because the table declares no foreign keys or indices. An index
        // added to the database without being listed here would make the equals check below fail.
        final HashSet _foreignKeysDailyPhrasesModel = new HashSet(0);
        final HashSet _indicesDailyPhrasesModel = new HashSet(0);
        final TableInfo _infoDailyPhrasesModel = new TableInfo("DailyPhrasesModel", _columnsDailyPhrasesModel, _foreignKeysDailyPhrasesModel, _indicesDailyPhrasesModel);
        // TableInfo.read gets the layout that is actually on disk, and equals compares its
        // columns, foreign keys and indices with the expected layout.
        final TableInfo _existingDailyPhrasesModel = TableInfo.read(db, "DailyPhrasesModel");
        if (!_infoDailyPhrasesModel.equals(_existingDailyPhrasesModel)) {
          // Validation stops at the first mismatch, so the tables after it are not checked. The
          // message gives the table name and model class, followed by the expected and found
          // layouts, for diagnosis.
          return new RoomOpenDelegate.ValidationResult(false, "DailyPhrasesModel(com.ixsanor.app.fanfuqiang.korean.model.DailyPhrasesModel).\n"
                  + " Expected:\n" + _infoDailyPhrasesModel + "\n"
                  + " Found:\n" + _existingDailyPhrasesModel);
        }
        // Capacity 11 matches the id column plus the ten TEXT columns of the catalogue table.
        final HashMap<String, TableInfo.Column> _columnsLessonsCatalogueModel = new HashMap<String, TableInfo.Column>(11);
        _columnsLessonsCatalogueModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLessonsCatalogueModel.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_image_url", new TableInfo.Column("lesson_image_url", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_title", new TableInfo.Column("lesson_title", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_grammar_title", new TableInfo.Column("lesson_grammar_title", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_dialog_audio_url", new TableInfo.Column("lesson_dialog_audio_url", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_words_audio_url", new TableInfo.Column("lesson_words_audio_url", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_dialog_tag", new TableInfo.Column("lesson_dialog_tag", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_exercise_tag", new TableInfo.Column("lesson_exercise_tag", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_words_tag", new TableInfo.Column("lesson_words_tag", "TEXT", false, 0, null, 1));
        _columnsLessonsCatalogueModel.put("lesson_grammar_tag", new TableInfo.Column("lesson_grammar_tag", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLessonsCatalogueModel = new HashSet(0);
        final HashSet _indicesLessonsCatalogueModel = new HashSet(0);
        final TableInfo _infoLessonsCatalogueModel = new TableInfo("LessonsCatalogueModel", _columnsLessonsCatalogueModel, _foreignKeysLessonsCatalogueModel, _indicesLessonsCatalogueModel);
        // The check runs in the same order as the tables in createAllTables, so a failure names
        // the earliest mismatching table in that order.
        final TableInfo _existingLessonsCatalogueModel = TableInfo.read(db, "LessonsCatalogueModel");
        if (!_infoLessonsCatalogueModel.equals(_existingLessonsCatalogueModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "LessonsCatalogueModel(com.ixsanor.app.fanfuqiang.korean.model.LessonsCatalogueModel).\n"
                  + " Expected:\n" + _infoLessonsCatalogueModel + "\n"
                  + " Found:\n" + _existingLessonsCatalogueModel);
        }
        // Capacity 11 matches the dialogue table's column count.
        final HashMap<String, TableInfo.Column> _columnsLessonDialogueModel = new HashMap<String, TableInfo.Column>(11);
        _columnsLessonDialogueModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLessonDialogueModel.put("dialog_original_text", new TableInfo.Column("dialog_original_text", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("dialog_translate_text", new TableInfo.Column("dialog_translate_text", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("dialog_transliterate_text", new TableInfo.Column("dialog_transliterate_text", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("dialog_start_time", new TableInfo.Column("dialog_start_time", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("dialog_end_time", new TableInfo.Column("dialog_end_time", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("role_flag", new TableInfo.Column("role_flag", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("dialog_order", new TableInfo.Column("dialog_order", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("lesson_dialog_tag", new TableInfo.Column("lesson_dialog_tag", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("dialog_original_word", new TableInfo.Column("dialog_original_word", "TEXT", false, 0, null, 1));
        _columnsLessonDialogueModel.put("dialog_original_sbj", new TableInfo.Column("dialog_original_sbj", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLessonDialogueModel = new HashSet(0);
        final HashSet _indicesLessonDialogueModel = new HashSet(0);
        final TableInfo _infoLessonDialogueModel = new TableInfo("LessonDialogueModel", _columnsLessonDialogueModel, _foreignKeysLessonDialogueModel, _indicesLessonDialogueModel);
        final TableInfo _existingLessonDialogueModel = TableInfo.read(db, "LessonDialogueModel");
        // A column renamed in createAllTables but not here, or the other way round, fails at this
        // point and the open is refused.
        if (!_infoLessonDialogueModel.equals(_existingLessonDialogueModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "LessonDialogueModel(com.ixsanor.app.fanfuqiang.korean.model.LessonDialogueModel).\n"
                  + " Expected:\n" + _infoLessonDialogueModel + "\n"
                  + " Found:\n" + _existingLessonDialogueModel);
        }
        // Capacity 8 matches the words table's column count.
        final HashMap<String, TableInfo.Column> _columnsLessonWordsModel = new HashMap<String, TableInfo.Column>(8);
        _columnsLessonWordsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLessonWordsModel.put("lesson_words_tag", new TableInfo.Column("lesson_words_tag", "TEXT", false, 0, null, 1));
        _columnsLessonWordsModel.put("word_original_text", new TableInfo.Column("word_original_text", "TEXT", false, 0, null, 1));
        _columnsLessonWordsModel.put("word_translate_text", new TableInfo.Column("word_translate_text", "TEXT", false, 0, null, 1));
        _columnsLessonWordsModel.put("word_transliterate_text", new TableInfo.Column("word_transliterate_text", "TEXT", false, 0, null, 1));
        _columnsLessonWordsModel.put("word_order", new TableInfo.Column("word_order", "TEXT", false, 0, null, 1));
        _columnsLessonWordsModel.put("word_start_time", new TableInfo.Column("word_start_time", "TEXT", false, 0, null, 1));
        _columnsLessonWordsModel.put("word_end_time", new TableInfo.Column("word_end_time", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLessonWordsModel = new HashSet(0);
        final HashSet _indicesLessonWordsModel = new HashSet(0);
        final TableInfo _infoLessonWordsModel = new TableInfo("LessonWordsModel", _columnsLessonWordsModel, _foreignKeysLessonWordsModel, _indicesLessonWordsModel);
        final TableInfo _existingLessonWordsModel = TableInfo.read(db, "LessonWordsModel");
        if (!_infoLessonWordsModel.equals(_existingLessonWordsModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "LessonWordsModel(com.ixsanor.app.fanfuqiang.korean.model.LessonWordsModel).\n"
                  + " Expected:\n" + _infoLessonWordsModel + "\n"
                  + " Found:\n" + _existingLessonWordsModel);
        }
        // Capacity 13 matches the grammar table's column count, with its two numbered example
        // groups of four columns each.
        final HashMap<String, TableInfo.Column> _columnsLessonGrammarModel = new HashMap<String, TableInfo.Column>(13);
        _columnsLessonGrammarModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLessonGrammarModel.put("grammar_title", new TableInfo.Column("grammar_title", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_desc", new TableInfo.Column("grammar_desc", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_ex_original_text1", new TableInfo.Column("grammar_ex_original_text1", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_ex_translate_text1", new TableInfo.Column("grammar_ex_translate_text1", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_ex_transliterate_text1", new TableInfo.Column("grammar_ex_transliterate_text1", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_example_audio_url1", new TableInfo.Column("grammar_example_audio_url1", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_ex_original_text2", new TableInfo.Column("grammar_ex_original_text2", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_ex_translate_text2", new TableInfo.Column("grammar_ex_translate_text2", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_ex_transliterate_text2", new TableInfo.Column("grammar_ex_transliterate_text2", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_example_audio_url2", new TableInfo.Column("grammar_example_audio_url2", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("grammar_order", new TableInfo.Column("grammar_order", "TEXT", false, 0, null, 1));
        _columnsLessonGrammarModel.put("lesson_grammar_tag", new TableInfo.Column("lesson_grammar_tag", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLessonGrammarModel = new HashSet(0);
        final HashSet _indicesLessonGrammarModel = new HashSet(0);
        final TableInfo _infoLessonGrammarModel = new TableInfo("LessonGrammarModel", _columnsLessonGrammarModel, _foreignKeysLessonGrammarModel, _indicesLessonGrammarModel);
        final TableInfo _existingLessonGrammarModel = TableInfo.read(db, "LessonGrammarModel");
        if (!_infoLessonGrammarModel.equals(_existingLessonGrammarModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "LessonGrammarModel(com.ixsanor.app.fanfuqiang.korean.model.LessonGrammarModel).\n"
                  + " Expected:\n" + _infoLessonGrammarModel + "\n"
                  + " Found:\n" + _existingLessonGrammarModel);
        }
        // Capacity 10 matches the video phrases table. This list has to follow its own column
        // names, not those of DailyPhrasesModel.
        final HashMap<String, TableInfo.Column> _columnsVideoPhrasesModel = new HashMap<String, TableInfo.Column>(10);
        _columnsVideoPhrasesModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoPhrasesModel.put("DetailVoice", new TableInfo.Column("DetailVoice", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("DetailVideo", new TableInfo.Column("DetailVideo", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("DetailImage", new TableInfo.Column("DetailImage", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("DetailKoreanText", new TableInfo.Column("DetailKoreanText", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("DetailTranslateText", new TableInfo.Column("DetailTranslateText", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("DetailTranscriptionText", new TableInfo.Column("DetailTranscriptionText", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("UnitName", new TableInfo.Column("UnitName", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("DetailImageUrl", new TableInfo.Column("DetailImageUrl", "TEXT", false, 0, null, 1));
        _columnsVideoPhrasesModel.put("DetailVideoUrl", new TableInfo.Column("DetailVideoUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVideoPhrasesModel = new HashSet(0);
        final HashSet _indicesVideoPhrasesModel = new HashSet(0);
        final TableInfo _infoVideoPhrasesModel = new TableInfo("VideoPhrasesModel", _columnsVideoPhrasesModel, _foreignKeysVideoPhrasesModel, _indicesVideoPhrasesModel);
        final TableInfo _existingVideoPhrasesModel = TableInfo.read(db, "VideoPhrasesModel");
        if (!_infoVideoPhrasesModel.equals(_existingVideoPhrasesModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "VideoPhrasesModel(com.ixsanor.app.fanfuqiang.korean.model.VideoPhrasesModel).\n"
                  + " Expected:\n" + _infoVideoPhrasesModel + "\n"
                  + " Found:\n" + _existingVideoPhrasesModel);
        }
        // Capacity 19 matches the letters table, including the second and third example sets.
        final HashMap<String, TableInfo.Column> _columnsLettersModel = new HashMap<String, TableInfo.Column>(19);
        _columnsLettersModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLettersModel.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterImage", new TableInfo.Column("letterImage", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterSpell", new TableInfo.Column("letterSpell", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterFVoice", new TableInfo.Column("letterFVoice", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterSVoice", new TableInfo.Column("letterSVoice", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterVoice", new TableInfo.Column("letterVoice", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesOriginal", new TableInfo.Column("letterExamplesOriginal", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesOriginalVoice", new TableInfo.Column("letterExamplesOriginalVoice", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesTranslate", new TableInfo.Column("letterExamplesTranslate", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterSpellSkill", new TableInfo.Column("letterSpellSkill", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterNameVoice", new TableInfo.Column("letterNameVoice", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterName", new TableInfo.Column("letterName", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesOriginal2", new TableInfo.Column("letterExamplesOriginal2", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesOriginalVoice2", new TableInfo.Column("letterExamplesOriginalVoice2", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesTranslate2", new TableInfo.Column("letterExamplesTranslate2", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesOriginal3", new TableInfo.Column("letterExamplesOriginal3", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesOriginalVoice3", new TableInfo.Column("letterExamplesOriginalVoice3", "TEXT", false, 0, null, 1));
        _columnsLettersModel.put("letterExamplesTranslate3", new TableInfo.Column("letterExamplesTranslate3", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLettersModel = new HashSet(0);
        final HashSet _indicesLettersModel = new HashSet(0);
        final TableInfo _infoLettersModel = new TableInfo("LettersModel", _columnsLettersModel, _foreignKeysLettersModel, _indicesLettersModel);
        final TableInfo _existingLettersModel = TableInfo.read(db, "LettersModel");
        if (!_infoLettersModel.equals(_existingLettersModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "LettersModel(com.ixsanor.app.fanfuqiang.korean.model.LettersModel).\n"
                  + " Expected:\n" + _infoLettersModel + "\n"
                  + " Found:\n" + _existingLettersModel);
        }
        // The ClockInModel layout is checked last, so a mismatch here is reported only after the
        // other seven tables have passed.
        final HashMap<String, TableInfo.Column> _columnsClockInModel = new HashMap<String, TableInfo.Column>(19);
        _columnsClockInModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClockInModel.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve1", new TableInfo.Column("reserve1", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve2", new TableInfo.Column("reserve2", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve3", new TableInfo.Column("reserve3", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve4", new TableInfo.Column("reserve4", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve5", new TableInfo.Column("reserve5", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve6", new TableInfo.Column("reserve6", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve7", new TableInfo.Column("reserve7", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve8", new TableInfo.Column("reserve8", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve9", new TableInfo.Column("reserve9", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve10", new TableInfo.Column("reserve10", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve11", new TableInfo.Column("reserve11", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve12", new TableInfo.Column("reserve12", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve13", new TableInfo.Column("reserve13", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve14", new TableInfo.Column("reserve14", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve15", new TableInfo.Column("reserve15", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve16", new TableInfo.Column("reserve16", "TEXT", false, 0, null, 1));
        _columnsClockInModel.put("reserve17", new TableInfo.Column("reserve17", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysClockInModel = new HashSet(0);
        final HashSet _indicesClockInModel = new HashSet(0);
        final TableInfo _infoClockInModel = new TableInfo("ClockInModel", _columnsClockInModel, _foreignKeysClockInModel, _indicesClockInModel);
        // Reads the clock-in table's layout from disk for the last comparison.
        final TableInfo _existingClockInModel = TableInfo.read(db, "ClockInModel");
        if (!_infoClockInModel.equals(_existingClockInModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClockInModel(com.ixsanor.app.fanfuqiang.korean.model.ClockInModel).\n"
                  + " Expected:\n" + _infoClockInModel + "\n"
                  + " Found:\n" + _existingClockInModel);
        }
        // This result is reached only when all eight tables matched their expected layouts. The
        // null message signals that there is nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }
}
