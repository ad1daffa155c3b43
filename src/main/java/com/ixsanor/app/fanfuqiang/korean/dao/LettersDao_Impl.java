/*
 * Loads every LettersModel row and builds an immutable-style LetterItem from each through its
 * nineteen-argument constructor, instead of assigning fields. For each row, getAll first reads all
 * nineteen column values into locals, converting each SQL NULL to null, and then passes them to
 * the constructor in one call. A read-only connection is borrowed and blocked on. The statement is
 * closed in a finally block, and rows keep SQLite's order because there is no ORDER BY.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import model.LetterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class LettersDao_Impl implements LettersDao {
    /**
     * Database the query runs against; this class does not manage its lifetime.
     */
    private final RoomDatabase __db;

    public LettersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Nothing needs a type converter, because each column is read as an integer or as text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<LetterItem> getAll() {
        // Blocks until the lambda returns, using a read-only connection with no transaction around
        // it.
        return DBUtil.performBlocking(__db, true, false, con -> {
            // No filter and no parameters; an empty table returns an empty list.
            SQLiteStatement _stmt = con.prepare("SELECT * FROM LettersModel");
            try {
                // These column names are camelCase, unlike the snake_case names in the other
                // tables. Each must match exactly, or the lookup throws before any row is read.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfLetter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letter");
                int _cursorIndexOfLetterImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterImage");
                int _cursorIndexOfLetterSpell = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterSpell");
                int _cursorIndexOfLetterFVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterFVoice");
                int _cursorIndexOfLetterSVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterSVoice");
                int _cursorIndexOfLetterVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterVoice");
                int _cursorIndexOfLetterExamplesOriginal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesOriginal");
                int _cursorIndexOfLetterExamplesOriginalVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesOriginalVoice");
                int _cursorIndexOfLetterExamplesTranslate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesTranslate");
                int _cursorIndexOfLetterSpellSkill = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterSpellSkill");
                int _cursorIndexOfLetterNameVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterNameVoice");
                int _cursorIndexOfLetterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterName");
                int _cursorIndexOfLetterExamplesOriginal2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesOriginal2");
                int _cursorIndexOfLetterExamplesOriginalVoice2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesOriginalVoice2");
                int _cursorIndexOfLetterExamplesTranslate2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesTranslate2");
                int _cursorIndexOfLetterExamplesOriginal3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesOriginal3");
                int _cursorIndexOfLetterExamplesOriginalVoice3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesOriginalVoice3");
                int _cursorIndexOfLetterExamplesTranslate3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "letterExamplesTranslate3");
                List<LetterItem> _result = new ArrayList<>();
                // Every pass gathers one row into locals before the item is built, so each
                // LetterItem is created with all of its values at once.
                while (_stmt.step()) {
                    // Narrowed from long to int; an id past the int range would wrap.
                    int tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    // Starts as null and is filled after the other columns, only when the letter
                    // cell is not NULL.
                    String tmpLetter = null;
                    // Each ternary turns a NULL cell into null and otherwise reads its text; the
                    // seventeen lines below follow the same rule.
                    String tmpLetterImage = _stmt.isNull(_cursorIndexOfLetterImage) ? null : _stmt.getText(_cursorIndexOfLetterImage);
                    String tmpLetterSpell = _stmt.isNull(_cursorIndexOfLetterSpell) ? null : _stmt.getText(_cursorIndexOfLetterSpell);
                    String tmpLetterFVoice = _stmt.isNull(_cursorIndexOfLetterFVoice) ? null : _stmt.getText(_cursorIndexOfLetterFVoice);
                    String tmpLetterSVoice = _stmt.isNull(_cursorIndexOfLetterSVoice) ? null : _stmt.getText(_cursorIndexOfLetterSVoice);
                    String tmpLetterVoice = _stmt.isNull(_cursorIndexOfLetterVoice) ? null : _stmt.getText(_cursorIndexOfLetterVoice);
                    String tmpLetterExamplesOriginal = _stmt.isNull(_cursorIndexOfLetterExamplesOriginal) ? null : _stmt.getText(_cursorIndexOfLetterExamplesOriginal);
                    String tmpLetterExamplesOriginalVoice = _stmt.isNull(_cursorIndexOfLetterExamplesOriginalVoice) ? null : _stmt.getText(_cursorIndexOfLetterExamplesOriginalVoice);
                    String tmpLetterExamplesTranslate = _stmt.isNull(_cursorIndexOfLetterExamplesTranslate) ? null : _stmt.getText(_cursorIndexOfLetterExamplesTranslate);
                    String tmpLetterSpellSkill = _stmt.isNull(_cursorIndexOfLetterSpellSkill) ? null : _stmt.getText(_cursorIndexOfLetterSpellSkill);
                    String tmpLetterNameVoice = _stmt.isNull(_cursorIndexOfLetterNameVoice) ? null : _stmt.getText(_cursorIndexOfLetterNameVoice);
                    String tmpLetterName = _stmt.isNull(_cursorIndexOfLetterName) ? null : _stmt.getText(_cursorIndexOfLetterName);
                    String tmpLetterExamplesOriginal2 = _stmt.isNull(_cursorIndexOfLetterExamplesOriginal2) ? null : _stmt.getText(_cursorIndexOfLetterExamplesOriginal2);
                    String tmpLetterExamplesOriginalVoice2 = _stmt.isNull(_cursorIndexOfLetterExamplesOriginalVoice2) ? null : _stmt.getText(_cursorIndexOfLetterExamplesOriginalVoice2);
                    String tmpLetterExamplesTranslate2 = _stmt.isNull(_cursorIndexOfLetterExamplesTranslate2) ? null : _stmt.getText(_cursorIndexOfLetterExamplesTranslate2);
                    String tmpLetterExamplesOriginal3 = _stmt.isNull(_cursorIndexOfLetterExamplesOriginal3) ? null : _stmt.getText(_cursorIndexOfLetterExamplesOriginal3);
                    String tmpLetterExamplesOriginalVoice3 = _stmt.isNull(_cursorIndexOfLetterExamplesOriginalVoice3) ? null : _stmt.getText(_cursorIndexOfLetterExamplesOriginalVoice3);
                    String tmpLetterExamplesTranslate3 = _stmt.isNull(_cursorIndexOfLetterExamplesTranslate3) ? null : _stmt.getText(_cursorIndexOfLetterExamplesTranslate3);
                    // Reading letter last does not change its position: it is still passed as the
                    // constructor's second argument.
                    if (!_stmt.isNull(_cursorIndexOfLetter)) {
                        tmpLetter = _stmt.getText(_cursorIndexOfLetter);
                    }
                    // Arguments are positional, and all except the first are Strings. Two swapped
                    // values would still compile but would land in the wrong properties, so this
                    // order must match the constructor's parameter order exactly.
                    _result.add(new LetterItem(tmpId, tmpLetter, tmpLetterImage, tmpLetterSpell, tmpLetterFVoice, tmpLetterSVoice, tmpLetterVoice, tmpLetterExamplesOriginal, tmpLetterExamplesOriginalVoice, tmpLetterExamplesTranslate, tmpLetterSpellSkill, tmpLetterNameVoice, tmpLetterName, tmpLetterExamplesOriginal2, tmpLetterExamplesOriginalVoice2, tmpLetterExamplesTranslate2, tmpLetterExamplesOriginal3, tmpLetterExamplesOriginalVoice3, tmpLetterExamplesTranslate3));
                }
                return _result;
            } finally {
                // Ensures the statement is closed whether the rows were mapped or an exception
                // ended the lambda.
                _stmt.close();
            }
        });
    }
}
