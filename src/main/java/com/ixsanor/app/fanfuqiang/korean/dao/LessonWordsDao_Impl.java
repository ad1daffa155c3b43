package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import model.LessonWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sqlite.DbStatement;

/**
 * Maps LessonWordsModel rows to LessonWord through its setters rather than direct field writes.
 */
public final class LessonWordsDao_Impl implements LessonWordsDao {
    private final RoomDatabase __db;

    public LessonWordsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * No type converters are needed, because all columns are strings or integers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LessonWord> findByLessonTag(String tag) {
        return DBUtil.c(__db, true, false, con -> {
            DbStatement _stmt = con.P0("SELECT * FROM LessonWordsModel WHERE lesson_words_tag =?");
            try {
                // A null tag uses its own branch. SQL equality never matches NULL columns.
                if (tag == null) {
                    _stmt.k(1);
                } else {
                    _stmt.T(1, tag);
                }
                int _cursorIndexOfId = SQLiteStatementUtil.c(_stmt, "id");
                int _cursorIndexOfLessonWordsTag = SQLiteStatementUtil.c(_stmt, "lesson_words_tag");
                int _cursorIndexOfWordOriginalText = SQLiteStatementUtil.c(_stmt, "word_original_text");
                int _cursorIndexOfWordTranslateText = SQLiteStatementUtil.c(_stmt, "word_translate_text");
                int _cursorIndexOfWordTransliterateText = SQLiteStatementUtil.c(_stmt, "word_transliterate_text");
                int _cursorIndexOfWordOrder = SQLiteStatementUtil.c(_stmt, "word_order");
                int _cursorIndexOfWordStartTime = SQLiteStatementUtil.c(_stmt, "word_start_time");
                int _cursorIndexOfWordEndTime = SQLiteStatementUtil.c(_stmt, "word_end_time");
                List<LessonWord> _result = new ArrayList<>();
                while (_stmt.H0()) {
                    LessonWord _item = new LessonWord();
                    // The id is narrowed to int and wraps above 2147483647.
                    _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                    // Starts as null, so a NULL end-time column leaves the word's end time null.
                    String tmpWordEndTime = null;
                    _item.setLessonWordsTag(_stmt.isNull(_cursorIndexOfLessonWordsTag) ? null : _stmt.m0(_cursorIndexOfLessonWordsTag));
                    _item.setWordOriginalText(_stmt.isNull(_cursorIndexOfWordOriginalText) ? null : _stmt.m0(_cursorIndexOfWordOriginalText));
                    _item.setWordTranslateText(_stmt.isNull(_cursorIndexOfWordTranslateText) ? null : _stmt.m0(_cursorIndexOfWordTranslateText));
                    _item.setWordTransliterateText(_stmt.isNull(_cursorIndexOfWordTransliterateText) ? null : _stmt.m0(_cursorIndexOfWordTransliterateText));
                    // wordOrder is text, so "10" sorts before "2" as a string.
                    _item.setWordOrder(_stmt.isNull(_cursorIndexOfWordOrder) ? null : _stmt.m0(_cursorIndexOfWordOrder));
                    _item.setWordStartTime(_stmt.isNull(_cursorIndexOfWordStartTime) ? null : _stmt.m0(_cursorIndexOfWordStartTime));
                    if (!_stmt.isNull(_cursorIndexOfWordEndTime)) {
                        tmpWordEndTime = _stmt.m0(_cursorIndexOfWordEndTime);
                    }
                    _item.setWordEndTime(tmpWordEndTime);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The statement is closed whether the loop completes or throws.
                _stmt.close();
            }
        });
    }
}
