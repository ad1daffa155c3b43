/*
 * Looks up the video phrases for one unit in the Room database and turns each matching row into a
 * VideoPhrase. findByLessonTag prepares one parameterised SELECT on a connection handed out by
 * DBUtil.performBlocking and binds the unit name. It then resolves each column position by name,
 * steps through the rows, and copies the columns into the constructor in a fixed order. The only
 * state is the database reference passed in at construction, so one instance can serve repeated
 * calls.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.VideoPhrase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class VideoPhrasesDao_Impl implements VideoPhrasesDao {
  /**
   * Database whose connections back every query; it is set once in the constructor and never
   * replaced.
   */
  private final RoomDatabase __db;

  public VideoPhrasesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The list is empty because every mapped column is read as a plain integer or text value, so no
   * type converters take part.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<VideoPhrase> findByLessonTag(String unitName) {
    final String _sql = "SELECT * FROM VideoPhrasesModel WHERE UnitName =?";
    // Runs the block on the calling thread and returns its value; the true and false arguments ask
    // for a read-only connection outside a transaction.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final int _argIndex = 1;
      final SQLiteConnection _stmt = (SQLiteConnection) _connection;
      final SQLiteStatement _stmt_1 = _stmt.prepare(_sql);
      try {
        // A null name binds SQL NULL, and UnitName = NULL never compares true in SQL, so a null
        // argument returns an empty list rather than the rows that have no unit.
        if (unitName == null) {
          _stmt_1.bindNull(_argIndex);
        } else {
          {
            _stmt_1.bindText(_argIndex, unitName);
          }
        }
        // Positions are resolved by column name once, before the loop, so the column order of
        // SELECT * does not matter; a missing column makes this throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "id");
        final int _columnIndexOfDetailVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailVoice");
        final int _columnIndexOfDetailVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailVideo");
        final int _columnIndexOfDetailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailImage");
        final int _columnIndexOfDetailKoreanText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailKoreanText");
        final int _columnIndexOfDetailTranslateText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailTranslateText");
        final int _columnIndexOfDetailTranscriptionText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailTranscriptionText");
        final int _columnIndexOfUnitName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "UnitName");
        final int _columnIndexOfDetailImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailImageUrl");
        final int _columnIndexOfDetailVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "DetailVideoUrl");
        // Starts empty and is returned unchanged when nothing matches, so callers get an empty
        // list, never null.
        final List<VideoPhrase> _result = new ArrayList<VideoPhrase>();
        while (_stmt_1.step()) {
          final int _item_id;
          // The 64-bit id is narrowed to int; a stored id of 2147483648, one above
          // Integer.MAX_VALUE, would wrap to -2147483648.
          _item_id = (int) (_stmt_1.getLong(_columnIndexOfId));
          final String _item_detailVoice;
          // Each text column is checked for NULL first, so a missing value reaches the model as
          // null instead of being read through getText.
          if (_stmt_1.isNull(_columnIndexOfDetailVoice)) {
            _item_detailVoice = null;
          } else {
            _item_detailVoice = _stmt_1.getText(_columnIndexOfDetailVoice);
          }
          final String _item_detailVideo;
          if (_stmt_1.isNull(_columnIndexOfDetailVideo)) {
            _item_detailVideo = null;
          } else {
            _item_detailVideo = _stmt_1.getText(_columnIndexOfDetailVideo);
          }
          final String _item_detailImage;
          if (_stmt_1.isNull(_columnIndexOfDetailImage)) {
            _item_detailImage = null;
          } else {
            _item_detailImage = _stmt_1.getText(_columnIndexOfDetailImage);
          }
          final String _item_detailKoreanText;
          if (_stmt_1.isNull(_columnIndexOfDetailKoreanText)) {
            _item_detailKoreanText = null;
          } else {
            _item_detailKoreanText = _stmt_1.getText(_columnIndexOfDetailKoreanText);
          }
          final String _item_detailTranslateText;
          if (_stmt_1.isNull(_columnIndexOfDetailTranslateText)) {
            _item_detailTranslateText = null;
          } else {
            _item_detailTranslateText = _stmt_1.getText(_columnIndexOfDetailTranslateText);
          }
          final String _item_detailTranscriptionText;
          if (_stmt_1.isNull(_columnIndexOfDetailTranscriptionText)) {
            _item_detailTranscriptionText = null;
          } else {
            _item_detailTranscriptionText = _stmt_1.getText(_columnIndexOfDetailTranscriptionText);
          }
          final String _item_unitName;
          if (_stmt_1.isNull(_columnIndexOfUnitName)) {
            _item_unitName = null;
          } else {
            _item_unitName = _stmt_1.getText(_columnIndexOfUnitName);
          }
          final String _item_detailImageUrl;
          if (_stmt_1.isNull(_columnIndexOfDetailImageUrl)) {
            _item_detailImageUrl = null;
          } else {
            _item_detailImageUrl = _stmt_1.getText(_columnIndexOfDetailImageUrl);
          }
          final String _item_detailVideoUrl;
          if (_stmt_1.isNull(_columnIndexOfDetailVideoUrl)) {
            _item_detailVideoUrl = null;
          } else {
            _item_detailVideoUrl = _stmt_1.getText(_columnIndexOfDetailVideoUrl);
          }
          // Arguments are positional, so their order must match the VideoPhrase constructor
          // exactly; swapping two text columns would still compile but would put values in the
          // wrong fields.
          final VideoPhrase _item = new VideoPhrase(_item_id,_item_detailVoice,_item_detailVideo,_item_detailImage,_item_detailKoreanText,_item_detailTranslateText,_item_detailTranscriptionText,_item_unitName,_item_detailImageUrl,_item_detailVideoUrl);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, column lookup or
        // stepping throws.
        _stmt_1.close();
      }
    });
  }
}
