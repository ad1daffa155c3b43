package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.a0_2;
import androidx.room.util.b_2;
import androidx.room.util.j_2;

import entity.LessonDialogue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m1.e_2;

/**
 * Read-only access to the whole LessonDialogueModel table.
 */
public final class LessonDialogueAllDao_Impl implements LessonDialogueAllDao {
    private final a0_2 __db;

    public LessonDialogueAllDao_Impl(a0_2 __db) {
        this.__db = __db;
    }

    @Override
    public List<LessonDialogue> findAllDialogueByLessonTag() {
        // There is no WHERE and no ORDER BY, so all lessons come back in an unspecified order.
        // Callers needing an order or a filter must apply it themselves.
        final String _sql = "SELECT * FROM LessonDialogueModel";
        return b_2.c(__db, true, false, (db) -> {
            final e_2 _stmt = db.P0(_sql);
            try {
                // Columns are found by name, so changing the table's column order does not break
                // the reads.
                final int _cursorIndexOfId = j_2.c(_stmt, "id");
                final int _cursorIndexOfDialogOriginalText = j_2.c(_stmt, "dialog_original_text");
                final int _cursorIndexOfDialogTranslateText = j_2.c(_stmt, "dialog_translate_text");
                final int _cursorIndexOfDialogTransliterateText = j_2.c(_stmt, "dialog_transliterate_text");
                final int _cursorIndexOfDialogStartTime = j_2.c(_stmt, "dialog_start_time");
                final int _cursorIndexOfDialogEndTime = j_2.c(_stmt, "dialog_end_time");
                final int _cursorIndexOfRoleFlag = j_2.c(_stmt, "role_flag");
                final int _cursorIndexOfDialogOrder = j_2.c(_stmt, "dialog_order");
                final int _cursorIndexOfLessonDialogTag = j_2.c(_stmt, "lesson_dialog_tag");
                final int _cursorIndexOfDialogOriginalWord = j_2.c(_stmt, "dialog_original_word");
                final int _cursorIndexOfDialogOriginalSbj = j_2.c(_stmt, "dialog_original_sbj");
                final List<LessonDialogue> _result = new ArrayList<>();
                while (_stmt.H0()) {
                    final LessonDialogue _item;
                    _item = new LessonDialogue();
                    final int _tmpId;
                    // The cast keeps only the low 32 bits: a stored 4294967297 becomes 1.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    _item.id = _tmpId;
                    final String _tmpDialogOriginalText;
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalText)) {
                        _tmpDialogOriginalText = null;
                    } else {
                        _tmpDialogOriginalText = _stmt.m0(_cursorIndexOfDialogOriginalText);
                    }
                    _item.dialogOriginalText = _tmpDialogOriginalText;
                    final String _tmpDialogTranslateText;
                    if (_stmt.isNull(_cursorIndexOfDialogTranslateText)) {
                        _tmpDialogTranslateText = null;
                    } else {
                        _tmpDialogTranslateText = _stmt.m0(_cursorIndexOfDialogTranslateText);
                    }
                    _item.dialogTranslateText = _tmpDialogTranslateText;
                    final String _tmpDialogTransliterateText;
                    if (_stmt.isNull(_cursorIndexOfDialogTransliterateText)) {
                        _tmpDialogTransliterateText = null;
                    } else {
                        _tmpDialogTransliterateText = _stmt.m0(_cursorIndexOfDialogTransliterateText);
                    }
                    _item.dialogTransliterateText = _tmpDialogTransliterateText;
                    // Start and end times are kept as text, so any number-based comparison must
                    // parse them first.
                    final String _tmpDialogStartTime;
                    if (_stmt.isNull(_cursorIndexOfDialogStartTime)) {
                        _tmpDialogStartTime = null;
                    } else {
                        _tmpDialogStartTime = _stmt.m0(_cursorIndexOfDialogStartTime);
                    }
                    _item.dialogStartTime = _tmpDialogStartTime;
                    final String _tmpDialogEndTime;
                    if (_stmt.isNull(_cursorIndexOfDialogEndTime)) {
                        _tmpDialogEndTime = null;
                    } else {
                        _tmpDialogEndTime = _stmt.m0(_cursorIndexOfDialogEndTime);
                    }
                    _item.dialogEndTime = _tmpDialogEndTime;
                    final String _tmpRoleFlag;
                    if (_stmt.isNull(_cursorIndexOfRoleFlag)) {
                        _tmpRoleFlag = null;
                    } else {
                        _tmpRoleFlag = _stmt.m0(_cursorIndexOfRoleFlag);
                    }
                    _item.roleFlag = _tmpRoleFlag;
                    // dialog_order is read as a string, so sorting on it directly gives text
                    // order: "10" comes before "9".
                    final String _tmpDialogOrder;
                    if (_stmt.isNull(_cursorIndexOfDialogOrder)) {
                        _tmpDialogOrder = null;
                    } else {
                        _tmpDialogOrder = _stmt.m0(_cursorIndexOfDialogOrder);
                    }
                    _item.dialogOrder = _tmpDialogOrder;
                    final String _tmpLessonDialogTag;
                    if (_stmt.isNull(_cursorIndexOfLessonDialogTag)) {
                        _tmpLessonDialogTag = null;
                    } else {
                        _tmpLessonDialogTag = _stmt.m0(_cursorIndexOfLessonDialogTag);
                    }
                    _item.lessonDialogTag = _tmpLessonDialogTag;
                    final String _tmpDialogOriginalWord;
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalWord)) {
                        _tmpDialogOriginalWord = null;
                    } else {
                        _tmpDialogOriginalWord = _stmt.m0(_cursorIndexOfDialogOriginalWord);
                    }
                    _item.dialogOriginalWord = _tmpDialogOriginalWord;
                    final String _tmpDialogOriginalSbj;
                    if (_stmt.isNull(_cursorIndexOfDialogOriginalSbj)) {
                        _tmpDialogOriginalSbj = null;
                    } else {
                        _tmpDialogOriginalSbj = _stmt.m0(_cursorIndexOfDialogOriginalSbj);
                    }
                    _item.dialogOriginalSbj = _tmpDialogOriginalSbj;
                    _result.add(_item);
                }
                // An empty table gives an empty list, never null.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Empty because every column maps straight to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
