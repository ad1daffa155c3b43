/*
 * Reads DailyPhrase rows from the DailyPhrasesModel table for one unit name, implementing
 * DailyPhrasesDao over a Room database. findByLessonTag binds the tag into the UnitName filter and
 * runs the SELECT on a read-only connection through DBUtil.performBlocking, blocking until all
 * rows are read. It builds each DailyPhrase with its eight-argument constructor, passing the
 * columns in order.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import model.DailyPhrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class DailyPhrasesDao_Impl implements DailyPhrasesDao {
    /**
     * This is the only state; each call borrows a connection from it for the duration of the
     * query.
     */
    private final RoomDatabase __db;

    public DailyPhrasesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * lessonTag is compared with = against UnitName, and an empty result comes back as an empty
     * list, not null. A null tag binds NULL, and since NULL = NULL is not true in SQL, it matches
     * no rows at all.
     */
    @Override
    public List<DailyPhrase> findByLessonTag(String lessonTag) {
        // Only the bound tag changes between calls; the SQL text stays fixed.
        final String _sql = "SELECT * FROM DailyPhrasesModel WHERE UnitName =?";
        // The arguments true and false ask for a read-only connection and no transaction.
        return DBUtil.performBlocking(__db, true, false, (db) -> {
            final SQLiteStatement _stmt = db.prepare(_sql);
            try {
                int _argIndex = 1;
                if (lessonTag == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, lessonTag);
                }
                // Indexes are looked up by name because SELECT * returns the table's own column
                // order; a renamed or missing column throws before any row is read.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfDetailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DetailImage");
                final int _cursorIndexOfDetailVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DetailVideo");
                final int _cursorIndexOfDetailVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DetailVoice");
                final int _cursorIndexOfDetailOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DetailOriginalText");
                final int _cursorIndexOfDetailTranslateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DetailTranslateText");
                final int _cursorIndexOfDetailTranscriptionText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DetailTranscriptionText");
                final int _cursorIndexOfUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UnitName");
                final List<DailyPhrase> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final DailyPhrase _item;
                    final int _tmpId;
                    // The stored integer is read as a long and cast to int, which keeps only its
                    // low 32 bits.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final String _tmpDetailImage;
                    // Each text column is read only when it is not NULL, so a NULL column becomes
                    // a null constructor argument.
                    if (_stmt.isNull(_cursorIndexOfDetailImage)) {
                        _tmpDetailImage = null;
                    } else {
                        _tmpDetailImage = _stmt.getText(_cursorIndexOfDetailImage);
                    }
                    final String _tmpDetailVideo;
                    if (_stmt.isNull(_cursorIndexOfDetailVideo)) {
                        _tmpDetailVideo = null;
                    } else {
                        _tmpDetailVideo = _stmt.getText(_cursorIndexOfDetailVideo);
                    }
                    final String _tmpDetailVoice;
                    if (_stmt.isNull(_cursorIndexOfDetailVoice)) {
                        _tmpDetailVoice = null;
                    } else {
                        _tmpDetailVoice = _stmt.getText(_cursorIndexOfDetailVoice);
                    }
                    final String _tmpDetailOriginalText;
                    if (_stmt.isNull(_cursorIndexOfDetailOriginalText)) {
                        _tmpDetailOriginalText = null;
                    } else {
                        _tmpDetailOriginalText = _stmt.getText(_cursorIndexOfDetailOriginalText);
                    }
                    final String _tmpDetailTranslateText;
                    if (_stmt.isNull(_cursorIndexOfDetailTranslateText)) {
                        _tmpDetailTranslateText = null;
                    } else {
                        _tmpDetailTranslateText = _stmt.getText(_cursorIndexOfDetailTranslateText);
                    }
                    final String _tmpDetailTranscriptionText;
                    if (_stmt.isNull(_cursorIndexOfDetailTranscriptionText)) {
                        _tmpDetailTranscriptionText = null;
                    } else {
                        _tmpDetailTranscriptionText = _stmt.getText(_cursorIndexOfDetailTranscriptionText);
                    }
                    final String _tmpUnitName;
                    if (_stmt.isNull(_cursorIndexOfUnitName)) {
                        _tmpUnitName = null;
                    } else {
                        _tmpUnitName = _stmt.getText(_cursorIndexOfUnitName);
                    }
                    // Arguments follow the order id, image, video, voice, original text,
                    // translation, transcription, unit. Swapping two String arguments would still
                    // compile but would put values into the wrong fields.
                    _item = new DailyPhrase(_tmpId,_tmpDetailImage,_tmpDetailVideo,_tmpDetailVoice,_tmpDetailOriginalText,_tmpDetailTranslateText,_tmpDetailTranscriptionText,_tmpUnitName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a column lookup or read
                // throws.
                _stmt.close();
            }
        });
    }

    /**
     * No type converters are needed because every column maps directly to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
