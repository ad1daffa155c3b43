/*
 * Loads every row of LessonGrammarModel as a LessonGrammar object. Although the method name
 * mentions a tag, the query does not filter on lesson_grammar_tag. findAllByLessonTag borrows a
 * read-only connection from the held database, prepares a query with no parameters, and resolves
 * thirteen column positions by name. It then copies each row's id and twelve text columns into a
 * new item. The statement is closed in a finally block, and row order is whatever SQLite returns,
 * because there is no ORDER BY.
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

public final class LessonGrammarAllDao_Impl implements LessonGrammarAllDao {
    /**
     * Database that provides the connection for the query; this class holds it but does not close
     * it.
     */
    private final RoomDatabase __db;

    public LessonGrammarAllDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Empty because every mapped column is plain text or an integer, so no type converter is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LessonGrammar> findAllByLessonTag() {
        // Runs the lambda synchronously on a read-only connection outside any transaction and
        // returns the lambda's list to the caller.
        return DBUtil.performBlocking(__db, true, false, con -> {
            // With no WHERE clause and nothing to bind, an empty table yields an empty list. A
            // large table is loaded into memory in full before the call returns.
            SQLiteStatement _stmt = con.prepare("SELECT * FROM LessonGrammarModel");
            try {
                // Looked up once by name before iterating; renaming any of these columns makes the
                // lookup throw, and the finally block still closes the statement.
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
                // Each successful step exposes one row; the loop ends when step returns false.
                while (_stmt.step()) {
                    LessonGrammar _item = new LessonGrammar();
                    // Narrowed from a 64-bit read to int; an id beyond the int range would wrap.
                    _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                    // A NULL cell is checked first and stored as a null field instead of being
                    // read as text; every column below follows the same rule.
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
                    // The examples form two numbered sets of four: original text, translation,
                    // transliteration and audio URL. Each field is copied on its own, so one set
                    // can be entirely null while the other is filled.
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
                        // grammar_order is kept as text and plays no part in the list order.
                        _item.grammarOrder = _stmt.getText(_cursorIndexOfGrammarOrder);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonGrammarTag)) {
                        _item.lessonGrammarTag = null;
                    } else {
                        // The tag is still copied into each item, which lets a caller of this
                        // unfiltered query tell rows from different lessons apart.
                        _item.lessonGrammarTag = _stmt.getText(_cursorIndexOfLessonGrammarTag);
                    }
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Runs whether mapping finished or threw, so the statement is released on every
                // path.
                _stmt.close();
            }
        });
    }
}
