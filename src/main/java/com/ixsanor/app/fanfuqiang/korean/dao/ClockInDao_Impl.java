/*
 * Stores and reads ClockInModel rows in the ClockInModel table through a Room database: it inserts
 * one row, updates a batch, deletes in bulk, and reads either all rows or one row by id. The
 * constructor builds two statement adapters that hold the SQL text and the column binding for
 * insert and update. Each public method passes a lambda to DBUtil.performBlocking, which runs it
 * on a connection from __db and blocks the caller until it returns. Writes ask for a writable
 * connection inside a transaction; reads ask for a read-only connection with no transaction. The
 * column order (id, duration, reserve1 to reserve17, nineteen in all) must match across the SQL
 * strings, the bind indexes and the row readers.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import model.ClockInModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method runs synchronously: it returns only after its SQL has finished, and any SQLite error
 * reaches the caller as an exception from that same call.
 */
public final class ClockInDao_Impl implements ClockInDao {

    /**
     * Every method passes this database to DBUtil.performBlocking; the lambdas use only the
     * connection handed to them for that one call and keep no connection of their own.
     */
    private final RoomDatabase __db;

    /**
     * Owns the INSERT text and the binding of one ClockInModel into its 19 placeholders; only
     * insertClockInModel uses it.
     */
    private final EntityInsertAdapter<ClockInModel> __insertAdapterOfClockInModel;

    /**
     * Uses the same column binding as the insert, plus a 20th placeholder for the WHERE id; only
     * updateMoods uses it.
     */
    private final EntityDeleteOrUpdateAdapter<ClockInModel> __updateAdapterOfClockInModel;

    public ClockInDao_Impl(RoomDatabase database) {
        // Only the database reference is kept; all connection handling is left to performBlocking.
        this.__db = database;
        // Both adapters are built once here and only describe SQL and binding; a statement is
        // prepared on a connection each time insert or handleMultiple runs.
        this.__insertAdapterOfClockInModel = new EntityInsertAdapter<ClockInModel>() {
            @Override
            public String createQuery() {
                // Placeholder n fills the nth column in the list, so adding a column means
                // changing this list, the count of question marks and both bind methods together.
                // OR ABORT makes a constraint conflict fail the statement with an exception rather
                // than replacing or skipping the row.
                return "INSERT OR ABORT INTO `ClockInModel` (`id`,`duration`,`reserve1`,`reserve2`,`reserve3`,`reserve4`,`reserve5`,`reserve6`,`reserve7`,`reserve8`,`reserve9`,`reserve10`,`reserve11`,`reserve12`,`reserve13`,`reserve14`,`reserve15`,`reserve16`,`reserve17`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the model's columns in table order; null strings are bound as NULL
            @Override
            public void bind(SQLiteStatement stmt, ClockInModel value) {
                // id is bound as a plain integer with no null check, so the model's id value is
                // written as given rather than left for SQLite to choose.
                stmt.bindLong(1, value.id);
                // duration is bound as text like the reserve fields, so SQLite keeps whatever
                // string the model holds and the readers below return it unchanged.
                if (value.duration == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.duration);
                }
                // reserve1 to reserve17 go to placeholders 3 to 19, where the index is always the
                // reserve number plus 2; for example, reserve10 binds at 12.
                if (value.reserve1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.reserve1);
                }
                if (value.reserve2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.reserve2);
                }
                if (value.reserve3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.reserve3);
                }
                if (value.reserve4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.reserve4);
                }
                if (value.reserve5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindText(7, value.reserve5);
                }
                if (value.reserve6 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, value.reserve6);
                }
                if (value.reserve7 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindText(9, value.reserve7);
                }
                if (value.reserve8 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindText(10, value.reserve8);
                }
                if (value.reserve9 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindText(11, value.reserve9);
                }
                if (value.reserve10 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindText(12, value.reserve10);
                }
                if (value.reserve11 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindText(13, value.reserve11);
                }
                if (value.reserve12 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindText(14, value.reserve12);
                }
                if (value.reserve13 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindText(15, value.reserve13);
                }
                if (value.reserve14 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindText(16, value.reserve14);
                }
                if (value.reserve15 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindText(17, value.reserve15);
                }
                if (value.reserve16 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindText(18, value.reserve16);
                }
                if (value.reserve17 == null) {
                    stmt.bindNull(19);
                } else {
                    // This is the last insert placeholder; binding index 20 here would fail
                    // against the 19-placeholder INSERT.
                    stmt.bindText(19, value.reserve17);
                }
            }
        };
        // Unlike the insert, this adapter rewrites every column of the row whose id matches.
        // Fields that are null in the model overwrite the stored text with NULL instead of keeping
        // the old value.
        this.__updateAdapterOfClockInModel = new EntityDeleteOrUpdateAdapter<ClockInModel>() {
            @Override
            public String createQuery() {
                // SET also writes id, using the same value that is bound for WHERE, so the key
                // itself does not change. A model whose id matches no row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `ClockInModel` SET `id` = ?,`duration` = ?,`reserve1` = ?,`reserve2` = ?,`reserve3` = ?,`reserve4` = ?,`reserve5` = ?,`reserve6` = ?,`reserve7` = ?,`reserve8` = ?,`reserve9` = ?,`reserve10` = ?,`reserve11` = ?,`reserve12` = ?,`reserve13` = ?,`reserve14` = ?,`reserve15` = ?,`reserve16` = ?,`reserve17` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement stmt, ClockInModel value) {
                // Placeholders 1 to 19 are bound exactly as in the insert adapter, so the two bind
                // methods must be changed together.
                stmt.bindLong(1, value.id);
                if (value.duration == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.duration);
                }
                if (value.reserve1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.reserve1);
                }
                if (value.reserve2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.reserve2);
                }
                if (value.reserve3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.reserve3);
                }
                if (value.reserve4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.reserve4);
                }
                if (value.reserve5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindText(7, value.reserve5);
                }
                if (value.reserve6 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, value.reserve6);
                }
                if (value.reserve7 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindText(9, value.reserve7);
                }
                if (value.reserve8 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindText(10, value.reserve8);
                }
                if (value.reserve9 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindText(11, value.reserve9);
                }
                if (value.reserve10 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindText(12, value.reserve10);
                }
                if (value.reserve11 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindText(13, value.reserve11);
                }
                if (value.reserve12 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindText(14, value.reserve12);
                }
                if (value.reserve13 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindText(15, value.reserve13);
                }
                if (value.reserve14 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindText(16, value.reserve14);
                }
                if (value.reserve15 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindText(17, value.reserve15);
                }
                if (value.reserve16 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindText(18, value.reserve16);
                }
                if (value.reserve17 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindText(19, value.reserve17);
                }
                // id for the WHERE clause
                stmt.bindLong(20, value.id);
            }
        };
    }

    /**
     * Writes one row inside a write transaction. If the insert throws, for example on a constraint
     * conflict, the exception propagates out of performBlocking and the transaction is not
     * committed.
     */
    @Override
    public void insertClockInModel(final ClockInModel model) {
        // The arguments false and true ask for a writable connection and wrap the block in a
        // transaction.
        DBUtil.performBlocking(this.__db, false, true, database -> {
            ClockInDao_Impl.this.__insertAdapterOfClockInModel.insert(database, model);
            // The lambda's result type is generic, so this void operation returns null, and
            // performBlocking's result is discarded.
            return null;
        });
    }

    /**
     * Updates each given model by its id within a single transaction, so one failing update stops
     * the batch and none of it is committed. When called with no arguments the array is empty and
     * no row changes.
     */
    @Override
    public void updateMoods(final ClockInModel... models) {
        // The same transaction settings as insert apply: a writable connection with every update
        // in one transaction.
        DBUtil.performBlocking(this.__db, false, true, database -> {
            // handleMultiple binds and steps the update once per model in array order; the count
            // of changed rows it returns is ignored here.
            ClockInDao_Impl.this.__updateAdapterOfClockInModel.handleMultiple(database, models);
            return null;
        });
    }

    /**
     * Deletes rows in one write transaction. LIKE compares the id as text, and the pattern has no
     * wildcards, so only a row whose id is 0 survives; for example, ids 0, 3 and 7 leave just 0.
     */
    @Override
    public void deleteClockInData() {
        DBUtil.performBlocking(this.__db, false, true, database -> {
            // The SQL is fixed, with no bound arguments.
            String _sql = "DELETE  FROM ClockInModel where id not like 0";
            // The statement is prepared on the transaction's connection, and the finally block
            // closes it even if step throws.
            SQLiteStatement _stmt = database.prepare(_sql);
            try {
                // A DELETE yields no result rows, so a single step() runs it to completion.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns every row in a new list, highest id first; for example, ids 2, 9 and 5 come back as
     * 9, 5, 2. An empty table gives an empty list, never null.
     */
    @Override
    public List<ClockInModel> getAllClockInModel() {
        RoomDatabase db = this.__db;
        // The arguments true and false ask for a read-only connection and no transaction, since
        // one SELECT needs none.
        return DBUtil.performBlocking(db, true, false, database -> {
            // ORDER BY id DESC fixes the list order; with no LIMIT, every row is read into memory.
            String _sql = "SELECT * FROM ClockInModel order by id desc";
            SQLiteStatement _stmt = database.prepare(_sql);
            try {
                // Column positions are looked up by name once, before the loop, because SELECT *
                // returns the table's own column order. A missing column throws here, before any
                // row is read.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                int _cursorIndexOfReserve1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve1");
                int _cursorIndexOfReserve2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve2");
                int _cursorIndexOfReserve3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve3");
                int _cursorIndexOfReserve4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve4");
                int _cursorIndexOfReserve5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve5");
                int _cursorIndexOfReserve6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve6");
                int _cursorIndexOfReserve7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve7");
                int _cursorIndexOfReserve8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve8");
                int _cursorIndexOfReserve9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve9");
                int _cursorIndexOfReserve10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve10");
                int _cursorIndexOfReserve11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve11");
                int _cursorIndexOfReserve12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve12");
                int _cursorIndexOfReserve13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve13");
                int _cursorIndexOfReserve14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve14");
                int _cursorIndexOfReserve15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve15");
                int _cursorIndexOfReserve16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve16");
                int _cursorIndexOfReserve17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve17");
                // The list is filled in the order the statement returns its rows.
                List<ClockInModel> _result = new ArrayList<>();
                // Each step() moves to the next row and returns false after the last one, which
                // ends the loop.
                while (_stmt.step()) {
                    ClockInModel _item = new ClockInModel();
                    // id is read with getLong and no isNull check, unlike the text columns below.
                    _item.id = _stmt.getLong(_cursorIndexOfId);
                    // Each text column is read only when it is not NULL, so a NULL column gives a
                    // null field, matching how the adapters bind a null field.
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _item.duration = null;
                    } else {
                        _item.duration = _stmt.getText(_cursorIndexOfDuration);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve1)) {
                        _item.reserve1 = null;
                    } else {
                        _item.reserve1 = _stmt.getText(_cursorIndexOfReserve1);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve2)) {
                        _item.reserve2 = null;
                    } else {
                        _item.reserve2 = _stmt.getText(_cursorIndexOfReserve2);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve3)) {
                        _item.reserve3 = null;
                    } else {
                        _item.reserve3 = _stmt.getText(_cursorIndexOfReserve3);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve4)) {
                        _item.reserve4 = null;
                    } else {
                        _item.reserve4 = _stmt.getText(_cursorIndexOfReserve4);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve5)) {
                        _item.reserve5 = null;
                    } else {
                        _item.reserve5 = _stmt.getText(_cursorIndexOfReserve5);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve6)) {
                        _item.reserve6 = null;
                    } else {
                        _item.reserve6 = _stmt.getText(_cursorIndexOfReserve6);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve7)) {
                        _item.reserve7 = null;
                    } else {
                        _item.reserve7 = _stmt.getText(_cursorIndexOfReserve7);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve8)) {
                        _item.reserve8 = null;
                    } else {
                        _item.reserve8 = _stmt.getText(_cursorIndexOfReserve8);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve9)) {
                        _item.reserve9 = null;
                    } else {
                        _item.reserve9 = _stmt.getText(_cursorIndexOfReserve9);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve10)) {
                        _item.reserve10 = null;
                    } else {
                        _item.reserve10 = _stmt.getText(_cursorIndexOfReserve10);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve11)) {
                        _item.reserve11 = null;
                    } else {
                        _item.reserve11 = _stmt.getText(_cursorIndexOfReserve11);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve12)) {
                        _item.reserve12 = null;
                    } else {
                        _item.reserve12 = _stmt.getText(_cursorIndexOfReserve12);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve13)) {
                        _item.reserve13 = null;
                    } else {
                        _item.reserve13 = _stmt.getText(_cursorIndexOfReserve13);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve14)) {
                        _item.reserve14 = null;
                    } else {
                        _item.reserve14 = _stmt.getText(_cursorIndexOfReserve14);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve15)) {
                        _item.reserve15 = null;
                    } else {
                        _item.reserve15 = _stmt.getText(_cursorIndexOfReserve15);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve16)) {
                        _item.reserve16 = null;
                    } else {
                        _item.reserve16 = _stmt.getText(_cursorIndexOfReserve16);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve17)) {
                        _item.reserve17 = null;
                    } else {
                        _item.reserve17 = _stmt.getText(_cursorIndexOfReserve17);
                    }
                    // Each row gets its own new ClockInModel, so the list shares no objects
                    // between rows.
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement whether mapping succeeds or a column
                // lookup throws.
                _stmt.close();
            }
        });
    }

    /**
     * Returns the row matching id, or null when none matches. LIKE without wildcards compares the
     * texts, so id 42 matches only a row whose id is 42.
     */
    @Override
    public ClockInModel getClockInModelById(final long id) {
        RoomDatabase db = this.__db;
        // Same read-only, no-transaction settings as getAllClockInModel.
        return DBUtil.performBlocking(db, true, false, database -> {
            String _sql = "SELECT * FROM ClockInModel WHERE id LIKE?";
            SQLiteStatement _stmt = database.prepare(_sql);
            try {
                // The id is bound as an argument, not spliced into the SQL text.
                _stmt.bindLong(1, id);
                // The same name-based column lookup as the list query, done before the single
                // step.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                int _cursorIndexOfReserve1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve1");
                int _cursorIndexOfReserve2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve2");
                int _cursorIndexOfReserve3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve3");
                int _cursorIndexOfReserve4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve4");
                int _cursorIndexOfReserve5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve5");
                int _cursorIndexOfReserve6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve6");
                int _cursorIndexOfReserve7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve7");
                int _cursorIndexOfReserve8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve8");
                int _cursorIndexOfReserve9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve9");
                int _cursorIndexOfReserve10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve10");
                int _cursorIndexOfReserve11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve11");
                int _cursorIndexOfReserve12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve12");
                int _cursorIndexOfReserve13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve13");
                int _cursorIndexOfReserve14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve14");
                int _cursorIndexOfReserve15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve15");
                int _cursorIndexOfReserve16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve16");
                int _cursorIndexOfReserve17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve17");
                // Stays null unless step() finds a row.
                ClockInModel _result = null;
                // Only the first row is mapped; any further matching rows are not read.
                if (_stmt.step()) {
                    ClockInModel _item = new ClockInModel();
                    _item.id = _stmt.getLong(_cursorIndexOfId);
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _item.duration = null;
                    } else {
                        _item.duration = _stmt.getText(_cursorIndexOfDuration);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve1)) {
                        _item.reserve1 = null;
                    } else {
                        _item.reserve1 = _stmt.getText(_cursorIndexOfReserve1);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve2)) {
                        _item.reserve2 = null;
                    } else {
                        _item.reserve2 = _stmt.getText(_cursorIndexOfReserve2);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve3)) {
                        _item.reserve3 = null;
                    } else {
                        _item.reserve3 = _stmt.getText(_cursorIndexOfReserve3);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve4)) {
                        _item.reserve4 = null;
                    } else {
                        _item.reserve4 = _stmt.getText(_cursorIndexOfReserve4);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve5)) {
                        _item.reserve5 = null;
                    } else {
                        _item.reserve5 = _stmt.getText(_cursorIndexOfReserve5);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve6)) {
                        _item.reserve6 = null;
                    } else {
                        _item.reserve6 = _stmt.getText(_cursorIndexOfReserve6);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve7)) {
                        _item.reserve7 = null;
                    } else {
                        _item.reserve7 = _stmt.getText(_cursorIndexOfReserve7);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve8)) {
                        _item.reserve8 = null;
                    } else {
                        _item.reserve8 = _stmt.getText(_cursorIndexOfReserve8);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve9)) {
                        _item.reserve9 = null;
                    } else {
                        _item.reserve9 = _stmt.getText(_cursorIndexOfReserve9);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve10)) {
                        _item.reserve10 = null;
                    } else {
                        _item.reserve10 = _stmt.getText(_cursorIndexOfReserve10);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve11)) {
                        _item.reserve11 = null;
                    } else {
                        _item.reserve11 = _stmt.getText(_cursorIndexOfReserve11);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve12)) {
                        _item.reserve12 = null;
                    } else {
                        _item.reserve12 = _stmt.getText(_cursorIndexOfReserve12);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve13)) {
                        _item.reserve13 = null;
                    } else {
                        _item.reserve13 = _stmt.getText(_cursorIndexOfReserve13);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve14)) {
                        _item.reserve14 = null;
                    } else {
                        _item.reserve14 = _stmt.getText(_cursorIndexOfReserve14);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve15)) {
                        _item.reserve15 = null;
                    } else {
                        _item.reserve15 = _stmt.getText(_cursorIndexOfReserve15);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve16)) {
                        _item.reserve16 = null;
                    } else {
                        _item.reserve16 = _stmt.getText(_cursorIndexOfReserve16);
                    }
                    if (_stmt.isNull(_cursorIndexOfReserve17)) {
                        _item.reserve17 = null;
                    } else {
                        _item.reserve17 = _stmt.getText(_cursorIndexOfReserve17);
                    }
                    _result = _item;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * No type converters are needed because every column maps directly to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
