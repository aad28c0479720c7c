/*
 * Carries out GenericDataDao on the generic_data table. get reads at most one row by key, delete
 * removes a row by key, and upsert writes a key and value through an insert adapter paired with an
 * update adapter. Each method runs through DBUtil.performBlocking; the writes ask for a
 * transaction and the read is read-only.
 */
package it.telnotor.myfastweb.utils.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import it.telnotor.myfastweb.utils.database.entities.GenericDataRecord;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for GenericDataRecord; every call blocks the calling thread until the database work
 * finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericDataDao_Impl implements GenericDataDao {
  private final RoomDatabase __db;

  // Built once in the constructor; it pairs the INSERT below with the UPDATE used when the key
  // already exists.
  private final EntityUpsertAdapter<GenericDataRecord> __upsertAdapterOfGenericDataRecord;

  public GenericDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // An upsert tries the insert first and, when the key already exists, updates that row.
    this.__upsertAdapterOfGenericDataRecord = new EntityUpsertAdapter<GenericDataRecord>(new EntityInsertAdapter<GenericDataRecord>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT INTO `generic_data` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final GenericDataRecord entity) {
        // value is bound with bindLong and no null check, matching the NOT NULL value column.
        statement.bindText(1, entity.getKey());
        statement.bindLong(2, entity.getValue());
      }
    }, new EntityDeleteOrUpdateAdapter<GenericDataRecord>() {
      @Override
      protected @NonNull String createQuery() {
        // key is set to the same key it is matched on (binds 1 and 3), so only value changes:
        // upserting (x, 5) over (x, 3) leaves one row, (x, 5).
        return "UPDATE `generic_data` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final GenericDataRecord entity) {
        statement.bindText(1, entity.getKey());
        statement.bindLong(2, entity.getValue());
        statement.bindText(3, entity.getKey());
      }
    });
  }

  @Override
  public GenericDataRecord get(final String key) {
    final String _sql = "SELECT * FROM generic_data WHERE `key` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, key);
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final GenericDataRecord _result;
        // Only the first row is read; key is the primary key, so there is at most one. No row
        // gives null.
        if (_stmt.step()) {
          _result = new GenericDataRecord(_stmt.getText(_columnIndexOfKey), _stmt.getLong(_columnIndexOfValue));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void upsert(final GenericDataRecord record) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs in a write transaction, like delete.
      __upsertAdapterOfGenericDataRecord.upsert(_connection, record);
      return null;
    });
  }

  @Override
  public void delete(final String key) {
    final String _sql = "DELETE FROM generic_data WHERE `key` = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, key);
        // A key with no row deletes nothing and raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter is required from the builder.
    return Collections.emptyList();
  }
}
