/*
 * Returns the LessonWordsModel rows whose lesson_words_tag equals a given tag, each filled into a
 * LessonWord. Unlike the other mappers in this package, it sets the text values through the item's
 * setter methods and assigns only id directly. A read-only connection is borrowed and blocked on,
 * and the statement is closed in a finally block.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import model.LessonWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class LessonWordsDao_Impl implements LessonWordsDao {
    private final RoomDatabase __db;

    public LessonWordsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Empty list: only text and integer columns are read, so no converter is required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LessonWord> findByLessonTag(String tag) {
        return DBUtil.performBlocking(__db, true, false, con -> {
            SQLiteStatement _stmt = con.prepare("SELECT * FROM LessonWordsModel WHERE lesson_words_tag =?");
            try {
                // A null tag binds SQL NULL, which equals no value, so the result is empty.
                if (tag == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, tag);
                }
                // Positions come from column names, so the statement's column order can change
                // freely, but the names must exist or the lookup throws.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfLessonWordsTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_words_tag");
                int _cursorIndexOfWordOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_original_text");
                int _cursorIndexOfWordTranslateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_translate_text");
                int _cursorIndexOfWordTransliterateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_transliterate_text");
                int _cursorIndexOfWordOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_order");
                int _cursorIndexOfWordStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_start_time");
                int _cursorIndexOfWordEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word_end_time");
                List<LessonWord> _result = new ArrayList<>();
                while (_stmt.step()) {
                    LessonWord _item = new LessonWord();
                    _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                    // Starts as null and stays null when word_end_time is NULL in this row.
                    String tmpWordEndTime = null;
                    // Each setter receives null for a NULL cell and the cell's text otherwise.
                    _item.setLessonWordsTag(_stmt.isNull(_cursorIndexOfLessonWordsTag) ? null : _stmt.getText(_cursorIndexOfLessonWordsTag));
                    _item.setWordOriginalText(_stmt.isNull(_cursorIndexOfWordOriginalText) ? null : _stmt.getText(_cursorIndexOfWordOriginalText));
                    _item.setWordTranslateText(_stmt.isNull(_cursorIndexOfWordTranslateText) ? null : _stmt.getText(_cursorIndexOfWordTranslateText));
                    _item.setWordTransliterateText(_stmt.isNull(_cursorIndexOfWordTransliterateText) ? null : _stmt.getText(_cursorIndexOfWordTransliterateText));
                    _item.setWordOrder(_stmt.isNull(_cursorIndexOfWordOrder) ? null : _stmt.getText(_cursorIndexOfWordOrder));
                    _item.setWordStartTime(_stmt.isNull(_cursorIndexOfWordStartTime) ? null : _stmt.getText(_cursorIndexOfWordStartTime));
                    if (!_stmt.isNull(_cursorIndexOfWordEndTime)) {
                        tmpWordEndTime = _stmt.getText(_cursorIndexOfWordEndTime);
                    }
                    _item.setWordEndTime(tmpWordEndTime);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Always runs, so the statement is released even when a lookup or setter throws.
                _stmt.close();
            }
        });
    }
}
