/*
 * Persists requests waiting to be sent in stored_requests through Room. insert adds or replaces a
 * row, delete removes the row whose body matches, and getAll reads every row back. Each write runs
 * its single statement inside a transaction that the finally block ends, and the transaction
 * commits only when the statement completed.
 */
package me.dorrera.sdk.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The `stored_requests` table maps to StoredRequest, keyed by its body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoredRequestDao_Impl implements StoredRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoredRequest> __insertionAdapterOfStoredRequest;

  private final EntityDeletionOrUpdateAdapter<StoredRequest> __deletionAdapterOfStoredRequest;

  public StoredRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoredRequest = new EntityInsertionAdapter<StoredRequest>(__db) {
      @Override
      public String createQuery() {
        // body_string is the primary key, so storing a request with the same body as a stored one
        // replaces that row; for example, two requests with one body and different urls leave only
        // the later one.
        return "INSERT OR REPLACE INTO `stored_requests` (`url`,`method`,`body_string`,`last_retry`,`retries`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredRequest value) {
        // All five values are bound without null checks, since every column of stored_requests is
        // NOT NULL; the positions follow the column list in createQuery.
        stmt.bindString(1, value.getUrl());
        stmt.bindString(2, value.getMethod());
        stmt.bindString(3, value.getBodyString());
        stmt.bindLong(4, value.getLastRetry());
        stmt.bindLong(5, value.getRetries());
      }
    };
    this.__deletionAdapterOfStoredRequest = new EntityDeletionOrUpdateAdapter<StoredRequest>(__db) {
      @Override
      public String createQuery() {
        // Only the body is compared, so any StoredRequest carrying the same body removes the row.
        return "DELETE FROM `stored_requests` WHERE `body_string` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoredRequest value) {
        stmt.bindString(1, value.getBodyString());
      }
    };
  }

  @Override
  public void insert(StoredRequest storedRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoredRequest.insert(storedRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StoredRequest storedRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStoredRequest.handle(storedRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StoredRequest> getAll() {
    // There is no ORDER BY, so rows come back in no fixed order; an empty table gives an empty
    // list.
    final String _sql = "SELECT * FROM stored_requests";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfBodyString = CursorUtil.getColumnIndexOrThrow(_cursor, "body_string");
      final int _cursorIndexOfLastRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "last_retry");
      final int _cursorIndexOfRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "retries");
      final List<StoredRequest> _result = new ArrayList<StoredRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor arguments follow the column order url, method, body_string, last_retry,
        // retries; retries is read as an int even though it is bound with bindLong.
        final StoredRequest _item = new StoredRequest(
            _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfMethod),
            _cursor.getString(_cursorIndexOfBodyString),
            _cursor.getLong(_cursorIndexOfLastRetry),
            _cursor.getInt(_cursorIndexOfRetries));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because no column needs a type converter; SdkDatabase_Impl reads it into its
  // converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
