/*
 * Returns the LessonGrammarModel rows whose lesson_grammar_tag equals a given tag, each mapped to
 * a LessonGrammar. The mapping matches the unfiltered grammar query column for column; only the
 * WHERE clause and the bound parameter differ. findByLessonTag borrows a read-only connection,
 * binds the tag, resolves thirteen column positions by name, and then fills one item per row. The
 * statement is closed in a finally block, and rows arrive in SQLite's order because there is no
 * ORDER BY.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import model.LessonGrammar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class LessonGrammarDao_Impl implements LessonGrammarDao {
    /**
     * Database the query borrows its connection from; it is never closed here.
     */
    private final RoomDatabase __db;

    public LessonGrammarDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * No type converters apply, since each column is read as text or as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LessonGrammar> findByLessonTag(String tag) {
        // Blocks until the lambda returns; the flags request a read-only connection with no
        // transaction around it.
        return DBUtil.performBlocking(__db, true, false, con -> {
            // The single placeholder is parameter 1, which is filled by the bind below before any
            // row is stepped.
            SQLiteStatement _stmt = con.prepare("SELECT * FROM LessonGrammarModel WHERE lesson_grammar_tag =?");
            try {
                // Binding null compares the column with SQL NULL. That comparison is never true,
                // so a null tag returns an empty list; rows whose tag is NULL cannot be fetched
                // this way.
                if (tag == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, tag);
                }
                // Every column index is resolved once, before the loop. A missing or renamed
                // column throws here, and the finally block closes the statement.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfGrammarTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_title");
                int _cursorIndexOfGrammarDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_desc");
                int _cursorIndexOfGrammarExOriginalText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_ex_original_text1");
                int _cursorIndexOfGrammarExTranslateText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_ex_translate_text1");
                int _cursorIndexOfGrammarExTransliterateText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_ex_transliterate_text1");
                int _cursorIndexOfGrammarExampleAudioUrl1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_example_audio_url1");
                int _cursorIndexOfGrammarExOriginalText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_ex_original_text2");
                int _cursorIndexOfGrammarExTranslateText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_ex_translate_text2");
                int _cursorIndexOfGrammarExTransliterateText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_ex_transliterate_text2");
                int _cursorIndexOfGrammarExampleAudioUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_example_audio_url2");
                int _cursorIndexOfGrammarOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grammar_order");
                int _cursorIndexOfLessonGrammarTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_grammar_tag");
                List<LessonGrammar> _result = new ArrayList<>();
                // A tag that matches nothing makes the first step return false, so the method
                // returns an empty list, never null.
                while (_stmt.step()) {
                    LessonGrammar _item = new LessonGrammar();
                    // Read as a long and cast to int, so an id outside the int range would wrap.
                    _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                    // Each text field checks for SQL NULL first, so NULL cells become null fields;
                    // the remaining twelve columns repeat this check.
                    if (_stmt.isNull(_cursorIndexOfGrammarTitle)) {
                        _item.grammarTitle = null;
                    } else {
                        _item.grammarTitle = _stmt.getText(_cursorIndexOfGrammarTitle);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarDesc)) {
                        _item.grammarDesc = null;
                    } else {
                        _item.grammarDesc = _stmt.getText(_cursorIndexOfGrammarDesc);
                    }
                    // First example set: original, translation and transliteration text followed
                    // by its audio URL; the second set below mirrors it with suffix 2.
                    if (_stmt.isNull(_cursorIndexOfGrammarExOriginalText1)) {
                        _item.grammarExOriginalText1 = null;
                    } else {
                        _item.grammarExOriginalText1 = _stmt.getText(_cursorIndexOfGrammarExOriginalText1);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarExTranslateText1)) {
                        _item.grammarExTranslateText1 = null;
                    } else {
                        _item.grammarExTranslateText1 = _stmt.getText(_cursorIndexOfGrammarExTranslateText1);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarExTransliterateText1)) {
                        _item.grammarExTransliterateText1 = null;
                    } else {
                        _item.grammarExTransliterateText1 = _stmt.getText(_cursorIndexOfGrammarExTransliterateText1);
                    }
                    // An audio URL is copied as plain text; nothing here checks its format.
                    if (_stmt.isNull(_cursorIndexOfGrammarExampleAudioUrl1)) {
                        _item.grammarExampleAudioUrl1 = null;
                    } else {
                        _item.grammarExampleAudioUrl1 = _stmt.getText(_cursorIndexOfGrammarExampleAudioUrl1);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarExOriginalText2)) {
                        _item.grammarExOriginalText2 = null;
                    } else {
                        _item.grammarExOriginalText2 = _stmt.getText(_cursorIndexOfGrammarExOriginalText2);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarExTranslateText2)) {
                        _item.grammarExTranslateText2 = null;
                    } else {
                        _item.grammarExTranslateText2 = _stmt.getText(_cursorIndexOfGrammarExTranslateText2);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarExTransliterateText2)) {
                        _item.grammarExTransliterateText2 = null;
                    } else {
                        _item.grammarExTransliterateText2 = _stmt.getText(_cursorIndexOfGrammarExTransliterateText2);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarExampleAudioUrl2)) {
                        _item.grammarExampleAudioUrl2 = null;
                    } else {
                        _item.grammarExampleAudioUrl2 = _stmt.getText(_cursorIndexOfGrammarExampleAudioUrl2);
                    }
                    if (_stmt.isNull(_cursorIndexOfGrammarOrder)) {
                        _item.grammarOrder = null;
                    } else {
                        // grammarOrder is copied as text only; the list order is not derived from
                        // it.
                        _item.grammarOrder = _stmt.getText(_cursorIndexOfGrammarOrder);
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
                // Closes the statement whether the loop completed or an exception left the lambda.
                _stmt.close();
            }
        });
    }
}
