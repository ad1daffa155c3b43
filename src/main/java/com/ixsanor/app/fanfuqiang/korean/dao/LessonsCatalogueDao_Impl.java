/*
 * Loads the entire LessonsCatalogueModel table as LessonItem objects, copying the id and ten text
 * columns of each row. Three of those columns, lesson_dialog_tag, lesson_words_tag and
 * lesson_grammar_tag, have the same names as the columns the dialogue, words and grammar queries
 * filter on. getAll borrows a read-only connection from the held database and blocks until the
 * list is built. It closes the statement in a finally block. The list follows SQLite's row order
 * because there is no ORDER BY.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import model.LessonItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class LessonsCatalogueDao_Impl implements LessonsCatalogueDao {
    /**
     * Source of the connection used by getAll; it is not closed by this class.
     */
    private final RoomDatabase __db;

    public LessonsCatalogueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns an empty list, because no column needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LessonItem> getAll() {
        // The first flag makes the connection read-only and the second skips wrapping the work in
        // a transaction.
        return DBUtil.performBlocking(__db, true, false, con -> {
            // Reads the table without a filter, so an empty table gives an empty list and every
            // row is held in memory at once.
            SQLiteStatement _stmt = con.prepare("SELECT * FROM LessonsCatalogueModel");
            try {
                // Resolved by name a single time; a renamed column throws here, and the statement
                // is still closed below.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfChapter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter");
                int _cursorIndexOfLessonImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_image_url");
                int _cursorIndexOfLessonTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_title");
                int _cursorIndexOfLessonGrammarTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_grammar_title");
                int _cursorIndexOfLessonDialogAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_dialog_audio_url");
                int _cursorIndexOfLessonWordsAudioUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_words_audio_url");
                int _cursorIndexOfLessonDialogTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_dialog_tag");
                int _cursorIndexOfLessonExerciseTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_exercise_tag");
                int _cursorIndexOfLessonWordsTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_words_tag");
                int _cursorIndexOfLessonGrammarTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_grammar_tag");
                List<LessonItem> _result = new ArrayList<>();
                // One LessonItem is built per row; the loop stops when step reports no more rows.
                while (_stmt.step()) {
                    LessonItem _item = new LessonItem();
                    // The 64-bit value is cast to int and would wrap past the int range.
                    _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                    // Checking for NULL first makes a NULL cell a null field rather than text;
                    // every column that follows uses this check.
                    if (_stmt.isNull(_cursorIndexOfChapter)) {
                        _item.chapter = null;
                    } else {
                        _item.chapter = _stmt.getText(_cursorIndexOfChapter);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonImageUrl)) {
                        _item.lessonImageUrl = null;
                    } else {
                        _item.lessonImageUrl = _stmt.getText(_cursorIndexOfLessonImageUrl);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonTitle)) {
                        _item.lessonTitle = null;
                    } else {
                        _item.lessonTitle = _stmt.getText(_cursorIndexOfLessonTitle);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonGrammarTitle)) {
                        _item.lessonGrammarTitle = null;
                    } else {
                        _item.lessonGrammarTitle = _stmt.getText(_cursorIndexOfLessonGrammarTitle);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonDialogAudioUrl)) {
                        _item.lessonDialogAudioUrl = null;
                    } else {
                        _item.lessonDialogAudioUrl = _stmt.getText(_cursorIndexOfLessonDialogAudioUrl);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonWordsAudioUrl)) {
                        _item.lessonWordsAudioUrl = null;
                    } else {
                        _item.lessonWordsAudioUrl = _stmt.getText(_cursorIndexOfLessonWordsAudioUrl);
                    }
                    // These tag values can be passed to the tag-filtered queries; a null tag here
                    // would match no rows there.
                    if (_stmt.isNull(_cursorIndexOfLessonDialogTag)) {
                        _item.lessonDialogTag = null;
                    } else {
                        _item.lessonDialogTag = _stmt.getText(_cursorIndexOfLessonDialogTag);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonExerciseTag)) {
                        _item.lessonExerciseTag = null;
                    } else {
                        _item.lessonExerciseTag = _stmt.getText(_cursorIndexOfLessonExerciseTag);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonWordsTag)) {
                        _item.lessonWordsTag = null;
                    } else {
                        _item.lessonWordsTag = _stmt.getText(_cursorIndexOfLessonWordsTag);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonGrammarTag)) {
                        _item.lessonGrammarTag = null;
                    } else {
                        _item.lessonGrammarTag = _stmt.getText(_cursorIndexOfLessonGrammarTag);
                    }
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Frees the statement on every path out of the lambda.
                _stmt.close();
            }
        });
    }
}
