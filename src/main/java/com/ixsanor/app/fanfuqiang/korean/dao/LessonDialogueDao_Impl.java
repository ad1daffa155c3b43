/*
 * Fetches the LessonDialogueModel rows whose lesson_dialog_tag equals a given tag and turns each
 * row into a LessonDialogue. findByLessonTag borrows a connection from the held database, prepares
 * the query, binds the tag, and finds every column's position by name once. It then steps through
 * the rows, copying the id and ten text columns into a new item for each row. The statement is
 * closed in a finally block. Rows come back in whatever order SQLite yields them, because the
 * query has no ORDER BY.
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

public final class LessonDialogueDao_Impl implements LessonDialogueDao {
    /**
     * Database that supplies the connection for each query; this class borrows it and never closes
     * it.
     */
    private final RoomDatabase __db;

    public LessonDialogueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns an empty list because every column here is read as plain text or an integer, so no
     * type converter takes part.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LessonDialogue> findByLessonTag(String tag) {
        // Blocks the caller until the lambda returns its list; the flags ask for a read-only
        // connection with no surrounding transaction.
        return DBUtil.performBlocking(__db, true, false, con -> {
            SQLiteStatement _stmt = con.prepare("SELECT * FROM LessonDialogueModel WHERE lesson_dialog_tag =?");
            try {
                // A null tag is bound as SQL NULL, and NULL = NULL is not true in SQL, so the
                // WHERE clause matches nothing and the result is an empty list rather than an
                // error.
                if (tag == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, tag);
                }
                // Positions are resolved before the loop, so the table's physical column order
                // does not matter, but each name must match exactly or the lookup throws.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfDialogOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_original_text");
                int _cursorIndexOfDialogTranslateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_translate_text");
                int _cursorIndexOfDialogTransliterateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_transliterate_text");
                int _cursorIndexOfDialogStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_start_time");
                int _cursorIndexOfDialogEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_end_time");
                int _cursorIndexOfRoleFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role_flag");
                int _cursorIndexOfDialogOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_order");
                int _cursorIndexOfLessonDialogTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lesson_dialog_tag");
                int _cursorIndexOfDialogOriginalWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_original_word");
                int _cursorIndexOfDialogOriginalSbj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dialog_original_sbj");
                List<LessonDialogue> _result = new ArrayList<>();
                // step returns false once the rows run out, so a tag with no rows skips the loop
                // and returns an empty, non-null list.
                while (_stmt.step()) {
                    LessonDialogue _item = new LessonDialogue();
                    // The id is read as a 64-bit value and narrowed to int, so a value above
                    // Integer.MAX_VALUE would wrap.
                    _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                    // Each text column is tested for SQL NULL before it is read, so a NULL cell
                    // becomes a null field; the nine blocks below repeat this pattern.
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalText)) {
                        _item.dialogOriginalText = null;
                    } else {
                        _item.dialogOriginalText = _stmt.getText(_cursorIndexOfDialogOriginalText);
                    }
                    if (_stmt.isNull(_cursorIndexOfDialogTranslateText)) {
                        _item.dialogTranslateText = null;
                    } else {
                        _item.dialogTranslateText = _stmt.getText(_cursorIndexOfDialogTranslateText);
                    }
                    if (_stmt.isNull(_cursorIndexOfDialogTransliterateText)) {
                        _item.dialogTransliterateText = null;
                    } else {
                        _item.dialogTransliterateText = _stmt.getText(_cursorIndexOfDialogTransliterateText);
                    }
                    if (_stmt.isNull(_cursorIndexOfDialogStartTime)) {
                        _item.dialogStartTime = null;
                    } else {
                        _item.dialogStartTime = _stmt.getText(_cursorIndexOfDialogStartTime);
                    }
                    if (_stmt.isNull(_cursorIndexOfDialogEndTime)) {
                        _item.dialogEndTime = null;
                    } else {
                        _item.dialogEndTime = _stmt.getText(_cursorIndexOfDialogEndTime);
                    }
                    if (_stmt.isNull(_cursorIndexOfRoleFlag)) {
                        _item.roleFlag = null;
                    } else {
                        _item.roleFlag = _stmt.getText(_cursorIndexOfRoleFlag);
                    }
                    if (_stmt.isNull(_cursorIndexOfDialogOrder)) {
                        _item.dialogOrder = null;
                    } else {
                        // dialog_order is copied as text and is not used for sorting; if it were
                        // compared as a string, "10" would sort before "2".
                        _item.dialogOrder = _stmt.getText(_cursorIndexOfDialogOrder);
                    }
                    if (_stmt.isNull(_cursorIndexOfLessonDialogTag)) {
                        _item.lessonDialogTag = null;
                    } else {
                        _item.lessonDialogTag = _stmt.getText(_cursorIndexOfLessonDialogTag);
                    }
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalWord)) {
                        _item.dialogOriginalWord = null;
                    } else {
                        _item.dialogOriginalWord = _stmt.getText(_cursorIndexOfDialogOriginalWord);
                    }
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalSbj)) {
                        _item.dialogOriginalSbj = null;
                    } else {
                        _item.dialogOriginalSbj = _stmt.getText(_cursorIndexOfDialogOriginalSbj);
                    }
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Releases the prepared statement on every path, including a throw from a column
                // lookup or from step.
                _stmt.close();
            }
        });
    }
}
