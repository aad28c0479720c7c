/*
 * Stores and reads black-listed Wi-Fi rows keyed by BSSID through Room. The constructor builds an
 * insert adapter, a delete adapter and a shared delete-everything statement on the given database.
 * Each write method runs its one statement inside a transaction, and a finally block always ends
 * that transaction. insert replaces any row with the same BSSID, delete and get match on BSSID
 * alone, and deleteAll empties the table. None of the methods may be called from inside a
 * suspending Room transaction.
 */
package me.dorrera.sdk.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * The `black_listed_wifi` table maps to BlackListedWifi, one row a BSSID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlackListedWifiDao_Impl implements BlackListedWifiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlackListedWifi> __insertionAdapterOfBlackListedWifi;

  private final EntityDeletionOrUpdateAdapter<BlackListedWifi> __deletionAdapterOfBlackListedWifi;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlackListedWifiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlackListedWifi = new EntityInsertionAdapter<BlackListedWifi>(__db) {
      @Override
      public String createQuery() {
        // bssid is the primary key and the statement is INSERT OR REPLACE, so inserting a BSSID
        // that is already listed overwrites its row instead of failing; for example, inserting
        // retries 3 over a row with retries 1 leaves one row with 3.
        return "INSERT OR REPLACE INTO `black_listed_wifi` (`bssid`,`inserted_at`,`retries`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlackListedWifi value) {
        if (value.getBssid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBssid());
        }
        // Positions 1 to 3 must follow the column order in createQuery above; reordering one
        // without the other writes values into the wrong columns.
        stmt.bindLong(2, value.getInsertedAt());
        stmt.bindLong(3, value.getRetries());
      }
    };
    this.__deletionAdapterOfBlackListedWifi = new EntityDeletionOrUpdateAdapter<BlackListedWifi>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `black_listed_wifi` WHERE `bssid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlackListedWifi value) {
        // A null BSSID is bound as SQL NULL, and bssid = NULL is never true in a WHERE clause, so
        // deleting an entity with a null BSSID removes nothing.
        if (value.getBssid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBssid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM black_listed_wifi";
        return _query;
      }
    };
  }

  @Override
  public void insert(BlackListedWifi blackListedWifi) {
    // Room's check runs before the blocking transaction opens. The transaction commits only if
    // setTransactionSuccessful was reached, and the finally block ends it even when insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlackListedWifi.insert(blackListedWifi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BlackListedWifi blackListedWifi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBlackListedWifi.handle(blackListedWifi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it returns to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The row of the BSSID, or null when there is none.
   */
  @Override
  public BlackListedWifi get(String bssid) {
    final String _sql = "SELECT * FROM black_listed_wifi WHERE bssid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // get(null) binds NULL, which no row's bssid can equal in SQL, so it always returns null.
    if (bssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bssid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws instead of
      // letting a wrong field be read.
      final int _cursorIndexOfBssid = CursorUtil.getColumnIndexOrThrow(_cursor, "bssid");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
      final int _cursorIndexOfRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "retries");
      final BlackListedWifi _result;
      // Only the first row is read; bssid is the primary key, so at most one row can match a
      // non-null argument.
      if (_cursor.moveToFirst()) {
        final String _tmpBssid;
        if (_cursor.isNull(_cursorIndexOfBssid)) {
          _tmpBssid = null;
        } else {
          _tmpBssid = _cursor.getString(_cursorIndexOfBssid);
        }
        final long _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final int _tmpRetries = _cursor.getInt(_cursorIndexOfRetries);
        _result = new BlackListedWifi(_tmpBssid, _tmpInsertedAt, _tmpRetries);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so both happen even when
      // mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because no column of this table needs a type converter; SdkDatabase_Impl
  // puts this list in its converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
