/*
 * Loads every row of the LessonDialogueModel table into LessonDialogue objects, implementing
 * LessonDialogueAllDao over a Room database. findAllDialogueByLessonTag takes no tag and the SQL
 * has no WHERE clause, so it returns the whole table. The query runs on a read-only connection
 * through DBUtil.performBlocking and blocks until all rows are mapped. Each object is created with
 * a no-argument constructor, and its eleven public fields are then assigned one at a time from the
 * matching columns.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import model.LessonDialogue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class LessonDialogueAllDao_Impl implements LessonDialogueAllDao {
    /**
     * This is the only state; each call borrows a connection from it for the duration of the
     * query.
     */
    private final RoomDatabase __db;

    public LessonDialogueAllDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns a new list on each call, and an empty table gives an empty list. Rows from every
     * lesson tag come back together; lessonDialogTag is the field that tells them apart.
     */
    @Override
    public List<LessonDialogue> findAllDialogueByLessonTag() {
        // With no ORDER BY, the list is in whatever order SQLite returns. dialogOrder is read as
        // text, so sorting it as a String puts "10" before "2".
        final String _sql = "SELECT * FROM LessonDialogueModel";
        // The arguments true and false ask for a read-only connection and no transaction.
        return DBUtil.performBlocking(__db, true, false, (db) -> {
            final SQLiteStatement _stmt = db.prepare(_sql);
            try {
                // All eleven column positions are looked up by name once, before the loop; a
                // missing column throws before any row is mapped.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfDialogOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_original_text");
                final int _cursorIndexOfDialogTranslateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_translate_text");
                final int _cursorIndexOfDialogTransliterateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_transliterate_text");
                // Start and end times are kept as the stored text, with no parsing or unit
                // conversion.
                final int _cursorIndexOfDialogStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_start_time");
                final int _cursorIndexOfDialogEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_end_time");
                final int _cursorIndexOfRoleFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role_flag");
                final int _cursorIndexOfDialogOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_order");
                final int _cursorIndexOfLessonDialogTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_dialog_tag");
                final int _cursorIndexOfDialogOriginalWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_original_word");
                final int _cursorIndexOfDialogOriginalSbj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_original_sbj");
                final List<LessonDialogue> _result = new ArrayList<>();
                // Each step() moves to one row and returns false after the last, which ends the
                // loop.
                while (_stmt.step()) {
                    final LessonDialogue _item;
                    // The object is created first and then filled field by field, so each column
                    // here needs a matching assignable field on LessonDialogue.
                    _item = new LessonDialogue();
                    final int _tmpId;
                    // The long is cast to int, which keeps only its low 32 bits.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    _item.id = _tmpId;
                    final String _tmpDialogOriginalText;
                    // Each text column is read only when it is not NULL, so a NULL column gives a
                    // null field.
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalText)) {
                        _tmpDialogOriginalText = null;
                    } else {
                        _tmpDialogOriginalText = _stmt.getText(_cursorIndexOfDialogOriginalText);
                    }
                    _item.dialogOriginalText = _tmpDialogOriginalText;
                    final String _tmpDialogTranslateText;
                    if (_stmt.isNull(_cursorIndexOfDialogTranslateText)) {
                        _tmpDialogTranslateText = null;
                    } else {
                        _tmpDialogTranslateText = _stmt.getText(_cursorIndexOfDialogTranslateText);
                    }
                    _item.dialogTranslateText = _tmpDialogTranslateText;
                    final String _tmpDialogTransliterateText;
                    if (_stmt.isNull(_cursorIndexOfDialogTransliterateText)) {
                        _tmpDialogTransliterateText = null;
                    } else {
                        _tmpDialogTransliterateText = _stmt.getText(_cursorIndexOfDialogTransliterateText);
                    }
                    _item.dialogTransliterateText = _tmpDialogTransliterateText;
                    final String _tmpDialogStartTime;
                    if (_stmt.isNull(_cursorIndexOfDialogStartTime)) {
                        _tmpDialogStartTime = null;
                    } else {
                        _tmpDialogStartTime = _stmt.getText(_cursorIndexOfDialogStartTime);
                    }
                    _item.dialogStartTime = _tmpDialogStartTime;
                    final String _tmpDialogEndTime;
                    if (_stmt.isNull(_cursorIndexOfDialogEndTime)) {
                        _tmpDialogEndTime = null;
                    } else {
                        _tmpDialogEndTime = _stmt.getText(_cursorIndexOfDialogEndTime);
                    }
                    _item.dialogEndTime = _tmpDialogEndTime;
                    final String _tmpRoleFlag;
                    if (_stmt.isNull(_cursorIndexOfRoleFlag)) {
                        _tmpRoleFlag = null;
                    } else {
                        _tmpRoleFlag = _stmt.getText(_cursorIndexOfRoleFlag);
                    }
                    _item.roleFlag = _tmpRoleFlag;
                    final String _tmpDialogOrder;
                    if (_stmt.isNull(_cursorIndexOfDialogOrder)) {
                        _tmpDialogOrder = null;
                    } else {
                        _tmpDialogOrder = _stmt.getText(_cursorIndexOfDialogOrder);
                    }
                    _item.dialogOrder = _tmpDialogOrder;
                    final String _tmpLessonDialogTag;
                    if (_stmt.isNull(_cursorIndexOfLessonDialogTag)) {
                        _tmpLessonDialogTag = null;
                    } else {
                        _tmpLessonDialogTag = _stmt.getText(_cursorIndexOfLessonDialogTag);
                    }
                    _item.lessonDialogTag = _tmpLessonDialogTag;
                    final String _tmpDialogOriginalWord;
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalWord)) {
                        _tmpDialogOriginalWord = null;
                    } else {
                        _tmpDialogOriginalWord = _stmt.getText(_cursorIndexOfDialogOriginalWord);
                    }
                    _item.dialogOriginalWord = _tmpDialogOriginalWord;
                    final String _tmpDialogOriginalSbj;
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalSbj)) {
                        _tmpDialogOriginalSbj = null;
                    } else {
                        _tmpDialogOriginalSbj = _stmt.getText(_cursorIndexOfDialogOriginalSbj);
                    }
                    _item.dialogOriginalSbj = _tmpDialogOriginalSbj;
                    // Each row gets its own new LessonDialogue, so the list shares no objects
                    // between rows.
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a lookup or read throws.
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
